package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Request/response message. id has no presence bit and is always serialized, and
 * responseLocaleInfo uses null rather than a bit to mean absent.
 */
public final class Proto$CompanionInfo extends ExtendableMessageNano {
  private static volatile Proto$CompanionInfo[] _emptyArray;
  // Presence bits of the optional fields
  private int bitField0_;
  /**
   * Public and without presence tracking, so 0 is written like any other value.
   */
  public long id;
  private boolean requestNetwork_;
  private boolean responseIsNetworkOk_;
  private int responseAndroidVersion_;
  private boolean requestLog_;
  private String responseLog_;
  private boolean requestLocaleInfo_;
  public Proto$LocaleInfo responseLocaleInfo;

  public static Proto$CompanionInfo[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$CompanionInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public final boolean getRequestNetwork()
  {
    return this.requestNetwork_;
  }

  public final boolean hasRequestNetwork()
  {
    return (this.bitField0_ & 0x1) != 0;
  }

  public final Proto$CompanionInfo clearRequestNetwork()
  {
    this.requestNetwork_ = false;
    this.bitField0_ &= -2;
    return this;
  }

  public final Proto$CompanionInfo setRequestNetwork(boolean value)
  {
    this.bitField0_ |= 1;
    this.requestNetwork_ = value;
    return this;
  }

  public final boolean getResponseIsNetworkOk()
  {
    return this.responseIsNetworkOk_;
  }

  public final boolean hasResponseIsNetworkOk()
  {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final Proto$CompanionInfo clearResponseIsNetworkOk()
  {
    this.responseIsNetworkOk_ = false;
    this.bitField0_ &= -3;
    return this;
  }

  public final Proto$CompanionInfo setResponseIsNetworkOk(boolean value)
  {
    this.bitField0_ |= 2;
    this.responseIsNetworkOk_ = value;
    return this;
  }

  public final int getResponseAndroidVersion()
  {
    return this.responseAndroidVersion_;
  }

  public final boolean hasResponseAndroidVersion()
  {
    return (this.bitField0_ & 0x4) != 0;
  }

  public final Proto$CompanionInfo clearResponseAndroidVersion()
  {
    this.responseAndroidVersion_ = 0;
    this.bitField0_ &= -5;
    return this;
  }

  public final Proto$CompanionInfo setResponseAndroidVersion(int value)
  {
    this.bitField0_ |= 4;
    this.responseAndroidVersion_ = value;
    return this;
  }

  public final boolean getRequestLog()
  {
    return this.requestLog_;
  }

  public final boolean hasRequestLog()
  {
    return (this.bitField0_ & 0x8) != 0;
  }

  public final Proto$CompanionInfo clearRequestLog()
  {
    this.requestLog_ = false;
    this.bitField0_ &= -9;
    return this;
  }

  public final Proto$CompanionInfo setRequestLog(boolean value)
  {
    this.bitField0_ |= 8;
    this.requestLog_ = value;
    return this;
  }

  public final String getResponseLog()
  {
    return this.responseLog_;
  }

  public final boolean hasResponseLog()
  {
    return (this.bitField0_ & 0x10) != 0;
  }

  public final Proto$CompanionInfo clearResponseLog()
  {
    this.responseLog_ = "";
    // -17 is ~0x10, so only the responseLog presence bit is dropped. The empty string, never null,
    // is restored.
    this.bitField0_ &= -17;
    return this;
  }

  public final Proto$CompanionInfo setResponseLog(String value)
  {
    // Rejecting null keeps responseLog_ non-null for equals, hashCode and writeString.
    if (value == null) throw new NullPointerException();
    this.bitField0_ |= 16;
    this.responseLog_ = value;
    return this;
  }

  public final boolean getRequestLocaleInfo() {
    return this.requestLocaleInfo_;
  }

  public final boolean hasRequestLocaleInfo() {
    return (this.bitField0_ & 0x20) != 0;
  }

  public final Proto$CompanionInfo clearRequestLocaleInfo() {
    this.requestLocaleInfo_ = false;
    // -33 is ~0x20, so only the requestLocaleInfo presence bit is dropped.
    this.bitField0_ &= -33;
    return this;
  }

  public final Proto$CompanionInfo setRequestLocaleInfo(boolean value) {
    this.bitField0_ |= 32;
    this.requestLocaleInfo_ = value;
    return this;
  }

  public Proto$CompanionInfo()
  {
    clear();
  }

  /**
   * The sub-message is reset to null, not to an empty instance. cachedSize -1 invalidates the
   * memoized size.
   */
  public final Proto$CompanionInfo clear()
  {
    this.bitField0_ = 0;
    this.id = 0L;
    this.requestNetwork_ = false;
    this.responseIsNetworkOk_ = false;
    this.responseAndroidVersion_ = 0;
    this.requestLog_ = false;
    this.responseLog_ = "";
    this.requestLocaleInfo_ = false;
    this.responseLocaleInfo = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object o)
  {
    boolean equals = true;
    if (o == this)
      return true;
    if (!(o instanceof Proto$CompanionInfo)) {
      return false;
    }
    Proto$CompanionInfo other = (Proto$CompanionInfo)o;
    // id is compared by value only. Each optional field is compared by presence bit and by value.
    if ((this.id != other.id) || ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.requestNetwork_ != other.requestNetwork_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.responseIsNetworkOk_ != other.responseIsNetworkOk_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.responseAndroidVersion_ != other.responseAndroidVersion_) || ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) || (this.requestLog_ != other.requestLog_) || ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) || (!this.responseLog_.equals(other.responseLog_)) || ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) || (this.requestLocaleInfo_ != other.requestLocaleInfo_))
    {
      return false;
    }if (this.responseLocaleInfo == null) { if (other.responseLocaleInfo != null)
        return false;  } else if (!this.responseLocaleInfo.equals(other.responseLocaleInfo))
    {
      return false;
    }if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
    {
      if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty())) {
        equals = false;
      }
    }
    else equals = this.unknownFieldData.equals(other.unknownFieldData);
    return equals;
  }

  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    // Folds the 64-bit id into 32 bits by XOR of its halves. For example, id 0x100000001 hashes to
    // 0 here.
    result = 31 * result + (int)(this.id ^ this.id >>> 32);
    result = 31 * result + (this.requestNetwork_ ? 1231 : 1237);
    result = 31 * result + (this.responseIsNetworkOk_ ? 1231 : 1237);
    result = 31 * result + this.responseAndroidVersion_;
    result = 31 * result + (this.requestLog_ ? 1231 : 1237);
    result = 31 * result + this.responseLog_.hashCode();
    result = 31 * result + (this.requestLocaleInfo_ ? 1231 : 1237);
    result = 31 * result + (this.responseLocaleInfo == null ? 0 : this.responseLocaleInfo.hashCode());
    result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

    return result;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Written even when 0, so every serialized CompanionInfo carries field 1.
    output.writeInt64(1, this.id);
    if ((this.bitField0_ & 0x1) != 0)
      output.writeBool(2, this.requestNetwork_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeBool(3, this.responseIsNetworkOk_);
    if ((this.bitField0_ & 0x4) != 0)
      output.writeInt32(4, this.responseAndroidVersion_);
    if ((this.bitField0_ & 0x8) != 0)
      output.writeBool(5, this.requestLog_);
    if ((this.bitField0_ & 0x10) != 0)
      output.writeString(6, this.responseLog_);
    if ((this.bitField0_ & 0x20) != 0) {
      output.writeBool(7, this.requestLocaleInfo_);
    }
    // A non-null but empty sub-message is still written, as a zero-length field 8.
    if (this.responseLocaleInfo != null)
      output.writeMessage(8, this.responseLocaleInfo);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    // Must mirror writeTo exactly: id is counted unconditionally and the rest on the same
    // conditions.
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.requestNetwork_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.responseIsNetworkOk_);
    if ((this.bitField0_ & 0x4) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.responseAndroidVersion_);
    if ((this.bitField0_ & 0x8) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(5, this.requestLog_);
    if ((this.bitField0_ & 0x10) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(6, this.responseLog_);
    if ((this.bitField0_ & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(7, this.requestLocaleInfo_);
    }
    if (this.responseLocaleInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, this.responseLocaleInfo);
    }
    return size;
  }

  /**
   * Tags are (field << 3) | wire type. 8, 16, 24, 32, 40 and 56 are varint fields 1 to 5 and 7; 50
   * is field 6, length-delimited (6 << 3 | 2); 66 is field 8, a length-delimited sub-message.
   */
  public final Proto$CompanionInfo mergeFrom(CodedInputByteBufferNano input) {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // End of input
        return this;
      case 8:
        // No presence bit is set, and a later occurrence overwrites the earlier id.
        this.id = input.readInt64();
        break;
      case 16:
        this.requestNetwork_ = input.readBool();
        this.bitField0_ |= 1;
        break;
      case 24:
        this.responseIsNetworkOk_ = input.readBool();
        this.bitField0_ |= 2;
        break;
      case 32:
        this.responseAndroidVersion_ = input.readInt32();
        this.bitField0_ |= 4;
        break;
      case 40:
        this.requestLog_ = input.readBool();
        this.bitField0_ |= 8;
        break;
      case 50:
        this.responseLog_ = input.readString();
        this.bitField0_ |= 16;
        break;
      case 56:
        this.requestLocaleInfo_ = input.readBool();
        this.bitField0_ |= 32;
        break;
      case 66:
        // A repeated field 8 is merged into the same instance rather than replacing it.
        if (this.responseLocaleInfo == null) {
          this.responseLocaleInfo = new Proto$LocaleInfo();
        }
        input.readMessage(this.responseLocaleInfo);
        break;
      default:
        // Unknown tags are preserved for re-serialisation. A false return ends parsing.
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  public static Proto$CompanionInfo parseFrom(byte[] data)
  {
    return (Proto$CompanionInfo)MessageNano.mergeFrom(new Proto$CompanionInfo(), data);
  }

  public static Proto$CompanionInfo parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$CompanionInfo().mergeFrom(input);
  }
}
