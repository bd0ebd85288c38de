/*
 * Holds eight optional numeric fields as a protobuf nano message, with one presence bit per field
 * in bitField0_ (0x1 for field 1 up to 0x80 for field 8). mergeFrom parses wire data into the
 * fields and sets their bits. writeTo and computeSerializedSize emit only the fields whose bit is
 * set. equals and hashCode compare the stored values and any retained unknown data. While parsing,
 * the enum-like fields accept only a fixed range of numbers; a value outside that range is kept as
 * unknown field data, and the superclass writes it back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DisplayOptionsMessage extends ExtendableMessageNano {
  /**
   * Presence mask where bit n-1 marks field number n as set, so 0x20 marks field 6 (startTime_).
   * Only parsing sets bits, and reset clears them all.
   */
  private int bitField0_;
  private int typeCode_;
  private int styleCode_;
  private int sizeCode_;
  private int alignCode_;
  private int flagCode_;
  private long startTime_;
  private long endTime_;
  private int colorCode_;

  /**
   * Construction goes through reset, so a new instance has no fields present, no unknown data and
   * no cached size.
   */
  public DisplayOptionsMessage() {
    reset();
  }

  private DisplayOptionsMessage reset() {
    this.bitField0_ = 0;
    this.typeCode_ = 0;
    this.styleCode_ = 0;
    this.sizeCode_ = 0;
    this.alignCode_ = 0;
    this.flagCode_ = 0;
    this.startTime_ = 0L;
    this.endTime_ = 0L;
    this.colorCode_ = 0;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o == this)
      equal = true;
    else if (!(o instanceof DisplayOptionsMessage))
      equal = false;
    else {
    	DisplayOptionsMessage other = (DisplayOptionsMessage)o;
      // Each field must match in both its presence bit and its value. Because reset zeroes every
      // value, an absent field and a parsed field holding 0 differ only by their bits.
      if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.typeCode_ != other.typeCode_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.styleCode_ != other.styleCode_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.sizeCode_ != other.sizeCode_) || ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) || (this.alignCode_ != other.alignCode_) || ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) || (this.flagCode_ != other.flagCode_) || ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) || (this.startTime_ != other.startTime_) || ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40)) || (this.endTime_ != other.endTime_) || ((this.bitField0_ & 0x80) != (other.bitField0_ & 0x80)) || (this.colorCode_ != other.colorCode_))
        equal = false;
      else if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
        equal = this.unknownFieldData.equals(other.unknownFieldData);
      else if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty()))
        equal = false;
    }
    // Null and empty unknown-field data count as the same, so a parsed message with no unknown
    // fields can equal a new one.
    return equal;
  }

  @Override
  public final int hashCode() {
    // Seeds the hash with the class name's hash plus 527 (17*31), then folds in each value with a
    // multiplier of 31. Presence bits are not hashed; this stays consistent with equals, because
    // equal messages also have equal values.
    int result = getClass().getName().hashCode() + 527;
    result = 31 * result + this.typeCode_;
    result = 31 * result + this.styleCode_;
    result = 31 * result + this.sizeCode_;
    result = 31 * result + this.alignCode_;
    result = 31 * result + this.flagCode_;
    // A long is folded to an int by XORing its high 32 bits into the low ones. For example,
    // 0x100000002 folds to 1 ^ 2 = 3.
    result = 31 * result + (int)(this.startTime_ ^ this.startTime_ >>> 32);
    result = 31 * result + (int)(this.endTime_ ^ this.endTime_ >>> 32);
    result = 31 * result + this.colorCode_;
    result = 31 * result;
    // Unknown data adds to the hash only when it is non-empty, which matches how equals treats
    // null and empty.
    return ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0) + result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
    // Fields are written in field-number order and only when their bit is set. A parsed 0 is
    // therefore written, while the default 0 of a new message is not.
    if ((this.bitField0_ & 0x1) != 0)
      output.writeInt32(1, this.typeCode_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeInt32(2, this.styleCode_);
    if ((this.bitField0_ & 0x4) != 0)
      output.writeInt32(3, this.sizeCode_);
    if ((this.bitField0_ & 0x8) != 0)
      output.writeInt32(4, this.alignCode_);
    if ((this.bitField0_ & 0x10) != 0)
      output.writeInt32(5, this.flagCode_);
    if ((this.bitField0_ & 0x20) != 0)
      output.writeInt64(6, this.startTime_);
    if ((this.bitField0_ & 0x40) != 0)
      output.writeInt64(7, this.endTime_);
    if ((this.bitField0_ & 0x80) != 0)
      output.writeInt32(8, this.colorCode_);
    // Unknown fields kept from parsing are appended after the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Checks the same bits as writeTo, so the computed size matches the bytes actually written.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.typeCode_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.styleCode_);
    if ((this.bitField0_ & 0x4) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.sizeCode_);
    if ((this.bitField0_ & 0x8) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.alignCode_);
    if ((this.bitField0_ & 0x10) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.flagCode_);
    if ((this.bitField0_ & 0x20) != 0)
      size += CodedOutputByteBufferNano.computeInt64Size(6, this.startTime_);
    if ((this.bitField0_ & 0x40) != 0)
      size += CodedOutputByteBufferNano.computeInt64Size(7, this.endTime_);
    if ((this.bitField0_ & 0x80) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(8, this.colorCode_);
    return size;
  }

  private DisplayOptionsMessage mergeFields(CodedInputByteBufferNano input)
    throws IOException {
	  DisplayOptionsMessage message = this;
    while (true) {
      // Each tag is the field number shifted left by 3, ORed with the wire type. For example, 8 is
      // field 1 as a varint and 48 is field 6 as a varint, and 0 comes back at the end of input.
      int tag = input.readTag();
      int position;
      int value;
      switch (tag) {
      default:
        if (super.storeUnknownField(input, tag))
          break;
        // field could not be stored: falls through and stops reading
      case 0:
    	return message;
      case 8:
        // The position is saved before reading, so an out-of-range value can be rewound and stored
        // whole as unknown data. In that case typeCode_ and its bit stay untouched.
        position = input.getPosition();
        value = input.readInt32();
        // Only 0 to 3 are accepted. A 7, for example, is not stored in typeCode_; it is kept as
        // unknown data and emitted again by writeTo.
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        case 0:
        case 1:
        case 2:
        case 3:
          message.typeCode_ = value;
          message.bitField0_ = (0x1 | message.bitField0_);
          break;
        }
        break;
      case 16:
        position = input.getPosition();
        value = input.readInt32();
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
          message.styleCode_ = value;
          message.bitField0_ |= 2;
          break;
        }
        break;
      case 24:
        position = input.getPosition();
        value = input.readInt32();
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // sizeCode_ accepts 0 to 20; a 21 goes to unknown data with bit 0x4 left clear.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
          message.sizeCode_ = value;
          message.bitField0_ |= 4;
          break;
        }
        break;
      case 32:
        position = input.getPosition();
        value = input.readInt32();
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // alignCode_ uses the same 0 to 20 range as sizeCode_.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
          message.alignCode_ = value;
          message.bitField0_ |= 8;
          break;
        }
        break;
      case 40:
        position = input.getPosition();
        value = input.readInt32();
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // flagCode_ accepts 0 to 7.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
          message.flagCode_ = value;
          message.bitField0_ |= 16;
          break;
        }
        break;
      // The two time fields are read without any range check, and each read marks its field
      // present.
      case 48:
        message.startTime_ = input.readInt64();
        message.bitField0_ |= 32;
        break;
      case 56:
        message.endTime_ = input.readInt64();
        message.bitField0_ |= 64;
        break;
      case 64:
        position = input.getPosition();
        value = input.readInt32();
        switch (value) {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // colorCode_ accepts 0 to 6.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
          message.colorCode_ = value;
          message.bitField0_ |= 128;
          break;
        }
        break;
      }
    }
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException {
    // Merges into this instance. Fields found in the input overwrite current values and bits only
    // accumulate, so parsing twice combines the two inputs rather than replacing the first.
    return mergeFields(input);
  }
}
