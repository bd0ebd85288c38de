package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Nested progress message with one optional string, label (field 1). Presence is bit 0x1 of
 * bitField0_, not a null label_.
 */
public final class TimelineItem$ProgressStatus
  extends ExtendableMessageNano
{
  private static volatile TimelineItem$ProgressStatus[] _emptyArray;
  private int bitField0_;
  private String label_;
  
  public static TimelineItem$ProgressStatus[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null) {
          _emptyArray = new TimelineItem$ProgressStatus[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public String getLabel()
  {
    return label_;
  }
  
  public boolean hasLabel()
  {
    return (bitField0_ & 0x1) != 0;
  }
  
  public TimelineItem$ProgressStatus clearLabel()
  {
    label_ = "";
    bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  /**
   * Rejects null so label_ is never null. An empty label set here still counts as present and is
   * written.
   */
  public TimelineItem$ProgressStatus setLabel(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1;
    label_ = value;
    return this;
  }
  
  public TimelineItem$ProgressStatus()
  {
    clear();
  }
  
  /**
   * Resets label_ to "" and clears its presence bit. Setting cachedSize to -1 forces the size to
   * be recomputed.
   */
  public TimelineItem$ProgressStatus clear()
  {
    bitField0_ = 0;
    label_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineItem$ProgressStatus)) {
      return false;
    }
    TimelineItem$ProgressStatus other = (TimelineItem$ProgressStatus)o;
    // The labels match only when both presence and text match.
    if (((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!label_.equals(other.label_))) {
      return false;
    }
    // Null and empty unknown-field data count as the same.
    if ((unknownFieldData == null) || (unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }
  
  public int hashCode()
  {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + label_.hashCode();
    result = 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }
  
  public void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, label_);
    }
    super.writeTo(output);
  }
  
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label_);
    }
    return size;
  }
  
  public TimelineItem$ProgressStatus mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tag 10 = 1 << 3 | 2, a length-delimited string. A later label overwrites an earlier one.
      case 10: 
        label_ = input.readString();
        bitField0_ |= 0x1;
        break;
      }
    }
  }
  
  public static TimelineItem$ProgressStatus parseFrom(byte[] data)
  {
    return (TimelineItem$ProgressStatus)MessageNano.mergeFrom(new TimelineItem$ProgressStatus(), data);
  }
  
  public static TimelineItem$ProgressStatus parseFrom(CodedInputByteBufferNano input)
  {
    return new TimelineItem$ProgressStatus().mergeFrom(input);
  }
}
