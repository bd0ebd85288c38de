/*
 * Holds an optional timestamp and two small enum-like codes as a protobuf nano message, tracking
 * presence in bitField0_ (0x1 for timestamp_, 0x2 for mode_, 0x4 for level_). mergeFrom fills the
 * fields and bits from wire data. writeTo and computeSerializedSize emit only present fields in
 * field-number order, followed by retained unknown data. equals and hashCode compare values and
 * unknown data. Codes outside their accepted range are kept as unknown data rather than stored.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TimedModeMessage extends ExtendableMessageNano
{
  private int bitField0_;
  private long timestamp_;
  private int mode_;
  private int level_;
  
  public TimedModeMessage()
  {
    reset();
  }

  private TimedModeMessage reset()
  {
    this.bitField0_ = 0;
    this.timestamp_ = 0L;
    this.mode_ = 0;
    this.level_ = 0;
    this.unknownFieldData = null;
    // -1 marks the size as not yet computed, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o)
  {
    boolean equal = true;
    if (o == this)
    	equal = true;
    else if (!(o instanceof TimedModeMessage))
    	equal = false;
    else
    {
      TimedModeMessage other = (TimedModeMessage)o;
      // Each field must match in both presence bit and value. Null and empty unknown data are then
      // treated as equal.
      if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.timestamp_ != other.timestamp_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.mode_ != other.mode_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.level_ != other.level_))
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
    // The timestamp is folded to an int by XORing its high half into its low half.
    result = 31 * result + (int)(this.timestamp_ ^ this.timestamp_ >>> 32);
    result = 31 * result + this.mode_;
    result = 31 * result + this.level_;
    result = 31 * result;
    return ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0) + result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Checks the same bits as computeSerializedSize, so the written length matches the computed
    // one.
    if ((this.bitField0_ & 0x1) != 0)
      output.writeInt64(1, this.timestamp_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeInt32(2, this.mode_);
    if ((this.bitField0_ & 0x4) != 0)
      output.writeInt32(3, this.level_);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode_);
    if ((this.bitField0_ & 0x4) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.level_);
    return size;
  }

  private TimedModeMessage mergeFields(CodedInputByteBufferNano input)
    throws IOException
  {
	TimedModeMessage message = this;
    while (true)
    {
      // Tag 8 is field 1, 16 is field 2 and 24 is field 3, all as varints; 0 ends parsing.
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
      {
        // The position is saved, so a rejected value can be rewound and stored whole as unknown
        // data, with mode_ and its bit left unchanged.
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        default:
          input.rewindToPosition(position);
          message.storeUnknownField(input, tag);
          break;
        // mode_ accepts 0 to 2. A 3, for example, goes to unknown data and is written back later
        // by the superclass.
        case 0:
        case 1:
        case 2:
          message.mode_ = value;
          message.bitField0_ = (0x2 | message.bitField0_);
        }
        break;
      }
      case 24:
      {
    	  int position = input.getPosition();
          int value = input.readInt32();
          switch (value)
          {
          // level_ accepts 0 to 5. Listing the accepted cases before default behaves the same as
          // in the mode_ switch.
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
        	  message.level_ = value;
            message.bitField0_ = (0x4 | message.bitField0_);
            break;
          default:
            input.rewindToPosition(position);
            message.storeUnknownField(input, tag);
        }
        break;
      }
      }
    }
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    // Merges into this instance: present input fields overwrite values and bits accumulate, so
    // repeated calls combine inputs.
    return mergeFields(input);
  }
}
