/*
 * Holds an optional timestamp and one enum-like mode as a protobuf nano message, with presence
 * bits 0x1 and 0x2 in bitField0_. Parsing sets the values and bits. Serialization and size
 * computation emit only fields whose bit is set. A mode value outside 0 to 2 is retained as
 * unknown data, so it is still written back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TimedStateMessage extends ExtendableMessageNano
{
  private int bitField0_;
  private long timestamp_;
  private int mode_;
  
  public TimedStateMessage()
  {
    reset();
  }

  private TimedStateMessage reset()
  {
    this.bitField0_ = 0;
    this.timestamp_ = 0L;
    this.mode_ = 0;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o)
  {
    boolean equal = true;
    if (o == this)
    	equal = true;
    else if (!(o instanceof TimedStateMessage))
    	equal = false;
    else
    {
      TimedStateMessage other = (TimedStateMessage)o;
      // Presence bits and values must both match. Null and empty unknown data then count as the
      // same.
      if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.timestamp_ != other.timestamp_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.mode_ != other.mode_))
      {
        equal = false;
      }
      else if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      	equal = this.unknownFieldData.equals(other.unknownFieldData);
      else if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty()))
      	equal = false;
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    int result = getClass().getName().hashCode() + 527;
    // Folds the long timestamp into 32 bits by XORing its two halves; presence bits are left out
    // of the hash.
    result = 31 * result + (int)(this.timestamp_ ^ this.timestamp_ >>> 32);
    result = 31 * result + this.mode_;
    result = 31 * result;
    return ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0) + result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Only fields whose bit is set are written, so a new message serializes to just its unknown
    // data.
    if ((this.bitField0_ & 0x1) != 0)
      output.writeInt64(1, this.timestamp_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeInt32(2, this.mode_);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Follows the same bit checks as writeTo, so the size matches the bytes written.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode_);
    return size;
  }

  private TimedStateMessage mergeFields(CodedInputByteBufferNano input)
    throws IOException
  {
	TimedStateMessage message = this;
    while (true)
    {
      // Tag 8 is field 1 and tag 16 is field 2, both varints; 0 ends parsing.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (super.storeUnknownField(input, tag))
          break;
        // field could not be stored: falls through and stops reading
      case 0:
    	return message;
      case 8:
        message.timestamp_ = input.readInt64();
        message.bitField0_ = (0x1 | message.bitField0_);
        break;
      case 16:
        // The position is saved, so a rejected value can be rewound and kept whole as unknown
        // data.
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // Only 0 to 2 are stored in mode_. Any other value, such as 5, leaves mode_ and bit 0x2
        // unchanged.
        case 0:
        case 1:
        case 2:
        	message.mode_ = value;
          message.bitField0_ = (0x2 | message.bitField0_);
        }
      }
    }
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    // Merges into this instance, so bits set by an earlier parse stay set.
    return mergeFields(input);
  }
}
