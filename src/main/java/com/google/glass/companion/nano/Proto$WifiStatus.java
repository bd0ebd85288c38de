package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Wi-Fi connection state with two optional fields. bitField0_ tracks presence: 0x1 for ssid and
 * 0x2 for isConnected.
 */
public final class Proto$WifiStatus extends ExtendableMessageNano {

  private static volatile Proto$WifiStatus[] _emptyArray;

  public static Proto$WifiStatus[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$WifiStatus[0];
        }
      }
    }
    return _emptyArray;
  }

  private int bitField0_;
  private String ssid_;

  public final String getSsid() {
    return ssid_;
  }


  public final boolean hasSsid() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final Proto$WifiStatus clearSsid() {
    ssid_ = "";
    // 0xFFFFFFFE clears only bit 0x1, so the isConnected presence bit is kept.
    bitField0_ = (bitField0_ & 0xFFFFFFFE);
    return this;
  }


  public final Proto$WifiStatus setSsid(String value) {
    // Null is refused so ssid_ is never null, which equals and hashCode rely on.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    ssid_ = value;
    return this;
  }


  private boolean isConnected_;


 
  public final boolean getIsConnected() {
    return isConnected_;
  }


  public final boolean hasIsConnected() {
    return (bitField0_ & 0x00000002) != 0;
  }


  public final Proto$WifiStatus clearIsConnected() {
    // After clearing, getIsConnected returns false. Only hasIsConnected tells this apart from an
    // explicit false.
    bitField0_ = (bitField0_ & 0xFFFFFFFD);
    isConnected_ = false;
    return this;
  }


  public final Proto$WifiStatus setIsConnected(boolean value) {

    isConnected_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }


  public Proto$WifiStatus() {
    clear();
  }

  public final Proto$WifiStatus clear() {
    bitField0_ = 0;
    ssid_ = "";
    isConnected_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null || !(o instanceof Proto$WifiStatus)) {
      return false;
    }
    Proto$WifiStatus other = (Proto$WifiStatus) o;
    if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
        !ssid_.equals(other.ssid_)) {
      return false;
    }

    // Presence must match too. An unset flag differs from one explicitly set to false.
    if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
        (isConnected_ != other.isConnected_)) {
      return false;
    }

    return (unknownFieldData == null || unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + ssid_.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash = 31 * hash + (isConnected_ ? 1231 : 1237);
    hash = 31 * hash + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 :
        this.unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano$OutOfSpaceException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(1, ssid_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      // Written only when set, so an explicit false is still serialized.
      output.writeBool(2, isConnected_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano
          .computeStringSize(1, ssid_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano
          .computeBoolSize(2, isConnected_);
    }
    return size;
  }

  @Override
  public final Proto$WifiStatus mergeFrom(
          CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          ssid_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        }
        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint bool.
        case 16: {
          isConnected_ = input.readBool();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static Proto$WifiStatus parseFrom(
      byte[] data) {
    return (Proto$WifiStatus) MessageNano.mergeFrom(new Proto$WifiStatus(), data);
  }

  public static Proto$WifiStatus parseFrom(
      CodedInputByteBufferNano input) {
    return new Proto$WifiStatus().mergeFrom(input);
  }
}
