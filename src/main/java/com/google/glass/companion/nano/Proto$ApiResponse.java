package com.google.glass.companion.nano;

import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.googlex.glass.common.proto.nano.UserAction;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * type (field 1) uses presence bit 0x1. timelineItem and userAction are absent when null and are
 * written whenever they are non-null.
 */
public final class Proto$ApiResponse extends ExtendableMessageNano
{
  private static volatile Proto$ApiResponse[] _emptyArray;
  private int bitField0_;
  private int type_;
  public TimelineItem timelineItem;
  public UserAction userAction;

  public static Proto$ApiResponse[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Proto$ApiResponse[0];
      }
    return _emptyArray;
  }

  public final int getType()
  {
    return this.type_;
  }

  public final Proto$ApiResponse setType(int type)
  {
    this.type_ = type;
    this.bitField0_ = (0x1 | this.bitField0_);
    return this;
  }

  public final boolean hasType()
  {
    return (0x1 & this.bitField0_) != 0;
  }

  public final Proto$ApiResponse clearType()
  {
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    this.type_ = 0;
    return this;
  }

  public Proto$ApiResponse()
  {
    clear();
  }

  public final Proto$ApiResponse clear()
  {
    this.bitField0_ = 0;
    this.type_ = 0;
    this.timelineItem = null;
    this.userAction = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object other)
  {
    boolean bool = false;
    if (other == this)
      bool = true;
    else if ((other instanceof Proto$ApiResponse))
    {
      Proto$ApiResponse response = (Proto$ApiResponse)other;
      // The presence bit is compared, so an unset type is not equal to type set to USER_ACTION
      // (0).
      if (((0x1 & this.bitField0_) == (0x1 & response.bitField0_))
          && (this.type_ == response.type_)
          && ((this.timelineItem == null) ? response.timelineItem == null : this.timelineItem.equals(response.timelineItem))
          && ((this.userAction == null) ? response.userAction == null : this.userAction.equals(response.userAction)))
      {
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
          bool = this.unknownFieldData.equals(response.unknownFieldData);
        else if ((response.unknownFieldData == null) || (response.unknownFieldData.isEmpty()))
          bool = true;
      }
    }
    return bool;
  }

  public final int hashCode()
  {
    int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.type_);
    int j;
    if (this.timelineItem == null)
      j = 0;
    else
      j = this.timelineItem.hashCode();
    int k = 31 * (i + j);
    int m;
    if (this.userAction == null)
      m = 0;
    else
      m = this.userAction.hashCode();
    int n = 31 * (k + m);
    int i1 = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      i1 = this.unknownFieldData.hashCode();
    return i1 + n;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    if ((0x1 & this.bitField0_) != 0)
      output.writeInt32(1, this.type_);
    if (this.timelineItem != null)
      output.writeMessage(2, this.timelineItem);
    if (this.userAction != null)
      output.writeMessage(3, this.userAction);
    // Stored unknown fields are written last, after the known fields.
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
    if (this.timelineItem != null)
      i += CodedOutputByteBufferNano.computeMessageSize(2, this.timelineItem);
    if (this.userAction != null)
      i += CodedOutputByteBufferNano.computeMessageSize(3, this.userAction);
    return i;
  }

  public final Proto$ApiResponse mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // Unrecognised tags are stored as unknown fields. Parsing stops when storeUnknownField
        // returns false.
        if (!super.storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      // Tag 8 is field 1 as a varint. Only 0 is accepted. Any other value is rewound and stored
      // raw.
      case 8:
        this.bitField0_ = (0x1 | this.bitField0_);
        // The position is saved so that an unaccepted value can be re-read as part of an unknown
        // field.
        int j = input.getPosition();
        int k = input.readInt32();
        switch (k)
        {
        default:
          // Unknown enum values are kept as unknown fields.
          input.rewindToPosition(j);
          storeUnknownField(input, i);
          break;
        case 0:
          this.type_ = k;
          this.bitField0_ = (0x1 | this.bitField0_);
        }
        break;
      case 18:
        // Several field-2 entries merge into one TimelineItem.
        if (this.timelineItem == null)
          this.timelineItem = new TimelineItem();
        input.readMessage(this.timelineItem);
        break;
      case 26:
        // Several field-3 entries merge into one UserAction.
        if (this.userAction == null)
          this.userAction = new UserAction();
        input.readMessage(this.userAction);
        break;
      }
    }
  }

  public static Proto$ApiResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Proto$ApiResponse)MessageNano.mergeFrom(new Proto$ApiResponse(), data);
  }

  public static Proto$ApiResponse parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Proto$ApiResponse().mergeFrom(input);
  }
}
