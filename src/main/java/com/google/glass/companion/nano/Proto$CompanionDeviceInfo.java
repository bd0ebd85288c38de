package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with three optional bools. Each has a presence bit in bitField0_, so an explicitly sent
 * false is distinct from an absent field.
 */
public final class Proto$CompanionDeviceInfo extends ExtendableMessageNano {
  /**
   * Shared zero-length array, created at most once. The volatile field plus the second check under
   * the shared lock keep the lazy creation race-free.
   */
  private static volatile Proto$CompanionDeviceInfo[] _emptyArray;
  // Presence bits of the optional fields
  private int bitField0_;
  private boolean wifiConnected_;
  private boolean isInteractiveState_;
  private boolean gpsEnabled_;

  public static Proto$CompanionDeviceInfo[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$CompanionDeviceInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public final boolean getWifiConnected()
  {
    return this.wifiConnected_;
  }

  public final boolean hasWifiConnected()
  {
    return (this.bitField0_ & 0x1) != 0;
  }

  public final Proto$CompanionDeviceInfo clearWifiConnected()
  {
    this.wifiConnected_ = false;
    // -2 is ~0x1, so only the wifi presence bit is dropped.
    this.bitField0_ &= -2;
    return this;
  }

  public final Proto$CompanionDeviceInfo setWifiConnected(boolean value)
  {
    this.bitField0_ |= 1;
    this.wifiConnected_ = value;
    return this;
  }

  public final boolean getIsInteractiveState()
  {
    return this.isInteractiveState_;
  }

  public final boolean hasIsInteractiveState()
  {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final Proto$CompanionDeviceInfo clearIsInteractiveState()
  {
    this.isInteractiveState_ = false;
    this.bitField0_ &= -3;
    return this;
  }

  public final Proto$CompanionDeviceInfo setIsInteractiveState(boolean value)
  {
    this.bitField0_ |= 2;
    this.isInteractiveState_ = value;
    return this;
  }

  public final boolean getGpsEnabled()
  {
    return this.gpsEnabled_;
  }

  public final boolean hasGpsEnabled()
  {
    return (this.bitField0_ & 0x4) != 0;
  }

  /**
   * Clearing restores the default true, not false. getGpsEnabled() on an absent field returns
   * true, so use hasGpsEnabled() to tell absent from set.
   */
  public final Proto$CompanionDeviceInfo clearGpsEnabled()
  {
    this.gpsEnabled_ = true;
    // -5 is ~0x4, so only the gps presence bit is dropped.
    this.bitField0_ &= -5;
    return this;
  }

  public final Proto$CompanionDeviceInfo setGpsEnabled(boolean value)
  {
    this.bitField0_ |= 4;
    this.gpsEnabled_ = value;
    return this;
  }

  public Proto$CompanionDeviceInfo()
  {
    clear();
  }

  /**
   * Also runs from the constructor. It drops unknown fields, and cachedSize -1 marks the
   * serialized size as not yet computed.
   */
  public final Proto$CompanionDeviceInfo clear()
  {
    this.bitField0_ = 0;
    this.wifiConnected_ = false;
    this.isInteractiveState_ = false;
    this.gpsEnabled_ = true;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  /**
   * Presence bits are compared as well as values, so a field set in one message and absent in the
   * other makes them unequal even when the values match. Null and empty unknown-field data count
   * as equal.
   */
  public final boolean equals(Object o)
  {
    boolean equals = true;
    if (o == this)
      return true;
    if (!(o instanceof Proto$CompanionDeviceInfo)) {
      return false;
    }
    Proto$CompanionDeviceInfo other = (Proto$CompanionDeviceInfo)o;
    if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.wifiConnected_ != other.wifiConnected_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.isInteractiveState_ != other.isInteractiveState_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.gpsEnabled_ != other.gpsEnabled_))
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

  /**
   * Presence bits are left out, which still keeps equal messages hashing equal. 1231/1237 are the
   * Boolean hash values.
   */
  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + (this.wifiConnected_ ? 1231 : 1237);
    result = 31 * result + (this.isInteractiveState_ ? 1231 : 1237);
    result = 31 * result + (this.gpsEnabled_ ? 1231 : 1237);
    result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

    return result;
  }

  /**
   * Only fields whose presence bit is set are written, in field-number order, followed by any
   * preserved unknown fields. Keep the conditions identical to computeSerializedSize.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    if ((this.bitField0_ & 0x1) != 0)
      output.writeBool(1, this.wifiConnected_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeBool(2, this.isInteractiveState_);
    if ((this.bitField0_ & 0x4) != 0)
      output.writeBool(3, this.gpsEnabled_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.wifiConnected_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.isInteractiveState_);
    if ((this.bitField0_ & 0x4) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.gpsEnabled_);
    return size;
  }

  /**
   * Tags are (field number << 3) | wire type, so 8, 16 and 24 are fields 1 to 3 as varints. A
   * repeated field overwrites the earlier value and sets its presence bit.
   */
  public final Proto$CompanionDeviceInfo mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // End of input
        return this;
      case 8:
        this.wifiConnected_ = input.readBool();
        this.bitField0_ |= 1;
        break;
      case 16:
        this.isInteractiveState_ = input.readBool();
        this.bitField0_ |= 2;
        break;
      case 24:
        this.gpsEnabled_ = input.readBool();
        this.bitField0_ |= 4;
        break;
      // Unrecognised tags are kept for re-serialisation. A false return stops parsing here.
      default:
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  public static Proto$CompanionDeviceInfo parseFrom(byte[] data)
  {
    return (Proto$CompanionDeviceInfo)MessageNano.mergeFrom(new Proto$CompanionDeviceInfo(), data);
  }

  public static Proto$CompanionDeviceInfo parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$CompanionDeviceInfo().mergeFrom(input);
  }
}
