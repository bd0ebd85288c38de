package com.google.glass.companion.nano;

import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Fields 1 to 3 use presence bits 0x1, 0x2 and 0x4. timelineItem (field 4) is absent when null.
 * attachmentContent is the repeated bytes field 5.
 */
public final class Proto$ApiRequest extends ExtendableMessageNano
{
  private static volatile Proto$ApiRequest[] _emptyArray;
  public byte[][] attachmentContent;
  private int bitField0_;
  private String projectId_;
  public TimelineItem timelineItem;
  private String token_;
  private int type_;

  public static Proto$ApiRequest[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Proto$ApiRequest[0];
      }
    return _emptyArray;
  }

  public final String getProjectId()
  {
    return this.projectId_;
  }

  public final boolean hasProjectId()
  {
    return (0x1 & this.bitField0_) != 0;
  }

  public final Proto$ApiRequest clearProjectId()
  {
    this.projectId_ = "";
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    return this;
  }

  public final Proto$ApiRequest setProjectId(String projectId)
  {
    // Null is rejected. clearProjectId is the way to unset the field.
    if (projectId == null)
      throw new NullPointerException();
    this.bitField0_ = (0x1 | this.bitField0_);
    this.projectId_ = projectId;
    return this;
  }

  public final String getToken()
  {
    return this.token_;
  }

  public final boolean hasToken()
  {
    return (0x2 & this.bitField0_) != 0;
  }

  public final Proto$ApiRequest clearToken()
  {
    this.token_ = "";
    this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
    return this;
  }

  public final Proto$ApiRequest setToken(String token)
  {
    if (token == null)
      throw new NullPointerException();
    this.bitField0_ = (0x2 | this.bitField0_);
    this.token_ = token;
    return this;
  }

  public final int getType()
  {
    return this.type_;
  }

  public final Proto$ApiRequest setType(int type)
  {
    this.type_ = type;
    this.bitField0_ = (0x4 | this.bitField0_);
    return this;
  }

  public final boolean hasType()
  {
    return (0x4 & this.bitField0_) != 0;
  }

  public final Proto$ApiRequest clearType()
  {
    this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
    this.type_ = 0;
    return this;
  }

  public Proto$ApiRequest()
  {
    clear();
  }

  public final Proto$ApiRequest clear()
  {
    this.bitField0_ = 0;
    this.projectId_ = "";
    this.token_ = "";
    this.type_ = 0;
    this.timelineItem = null;
    this.attachmentContent = WireFormatNano.EMPTY_BYTES_ARRAY;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object other)
  {
    boolean bool = false;
    if (other == this)
      bool = true;
    else if ((other instanceof Proto$ApiRequest))
    {
      Proto$ApiRequest request = (Proto$ApiRequest)other;
      // Each presence bit is compared along with its value, so an unset field and one holding its
      // default are unequal.
      if (((0x1 & this.bitField0_) == (0x1 & request.bitField0_))
          && (this.projectId_.equals(request.projectId_))
          && ((0x2 & this.bitField0_) == (0x2 & request.bitField0_))
          && (this.token_.equals(request.token_))
          && ((0x4 & this.bitField0_) == (0x4 & request.bitField0_))
          && (this.type_ == request.type_)
          && ((this.timelineItem == null) ? request.timelineItem == null : this.timelineItem.equals(request.timelineItem))
          && (InternalNano.equals(this.attachmentContent, request.attachmentContent)))
      {
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
          bool = this.unknownFieldData.equals(request.unknownFieldData);
        else if ((request.unknownFieldData == null) || (request.unknownFieldData.isEmpty()))
          bool = true;
      }
    }
    return bool;
  }

  public final int hashCode()
  {
    int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.projectId_.hashCode());
    int j = 31 * (31 * (i + this.token_.hashCode()) + this.type_);
    int k;
    if (this.timelineItem == null)
      k = 0;
    else
      k = this.timelineItem.hashCode();
    int m = 31 * (j + k);
    m = 31 * (m + InternalNano.hashCode(this.attachmentContent));
    int n;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      n = 0;
    else
      n = this.unknownFieldData.hashCode();
    return n + m;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    if ((0x1 & this.bitField0_) != 0)
      output.writeString(1, this.projectId_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeString(2, this.token_);
    if ((0x4 & this.bitField0_) != 0)
      output.writeInt32(3, this.type_);
    // Written whenever non-null, even if the item itself has no fields set.
    if (this.timelineItem != null)
      output.writeMessage(4, this.timelineItem);
    // Null entries in the array are skipped here. computeSerializedSize skips them too, so the
    // computed size matches the bytes written.
    if ((this.attachmentContent != null) && (this.attachmentContent.length > 0))
    {
      for (int i = 0; i < this.attachmentContent.length; i++)
      {
        byte[] element = this.attachmentContent[i];
        if (element != null)
          output.writeBytes(5, element);
      }
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeStringSize(1, this.projectId_);
    if ((0x2 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeStringSize(2, this.token_);
    if ((0x4 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeInt32Size(3, this.type_);
    if (this.timelineItem != null)
      i += CodedOutputByteBufferNano.computeMessageSize(4, this.timelineItem);
    if ((this.attachmentContent != null) && (this.attachmentContent.length > 0))
    {
      int dataSize = 0;
      int dataCount = 0;
      for (int n = 0; n < this.attachmentContent.length; n++)
      {
        byte[] element = this.attachmentContent[n];
        if (element != null)
        {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
        }
      }
      // Each non-null element carries a one-byte tag.
      i = i + dataSize + dataCount * 1;
    }
    return i;
  }

  public final Proto$ApiRequest mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        if (!super.storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      // Tags are (field << 3) | wire type. 10 is field 1 and 18 is field 2, both length-delimited.
      // 24 is field 3 as a varint. 34 and 42 are fields 4 and 5, length-delimited.
      case 10:
        this.projectId_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 18:
        this.token_ = input.readString();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      case 24:
        this.bitField0_ = (0x4 | this.bitField0_);
        // The position is saved so that a type value outside 0 to 1 can be re-read and stored raw.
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
        case 1:
          this.type_ = k;
          this.bitField0_ = (0x4 | this.bitField0_);
        }
        break;
      case 34:
        // Several field-4 entries merge into the same TimelineItem rather than replacing it.
        if (this.timelineItem == null)
          this.timelineItem = new TimelineItem();
        input.readMessage(this.timelineItem);
        break;
      case 42:
        // Counts the run of consecutive field-5 entries starting here. For example, 2 stored
        // entries plus a run of 3 gives a 5-element array.
        int m = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int n;
        if (this.attachmentContent == null)
          n = 0;
        else
          n = this.attachmentContent.length;
        // New entries are appended after any already held, so parsing into a filled message adds
        // to it.
        byte[][] values = new byte[n + m][];
        if (n != 0)
          System.arraycopy(this.attachmentContent, 0, values, 0, n);
        // Reads all but the last entry. The readTag between entries consumes the next tag-42
        // header so the outer loop never sees it.
        while (n < -1 + values.length)
        {
          values[n] = input.readBytes();
          input.readTag();
          n++;
        }
        // The last entry is read without a following readTag, which leaves the next tag for the
        // outer loop.
        values[n] = input.readBytes();
        this.attachmentContent = values;
        break;
      }
    }
  }

  public static Proto$ApiRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Proto$ApiRequest)MessageNano.mergeFrom(new Proto$ApiRequest(), data);
  }

  public static Proto$ApiRequest parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Proto$ApiRequest().mergeFrom(input);
  }
}
