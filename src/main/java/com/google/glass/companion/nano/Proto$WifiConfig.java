package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Wi-Fi settings with three optional fields. Presence is tracked in bitField0_, so a field
 * explicitly set to "" or 0 still counts as set.
 */
public final class Proto$WifiConfig extends
    ExtendableMessageNano {
 
  private static volatile Proto$WifiConfig[] _emptyArray;

  public static Proto$WifiConfig[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$WifiConfig[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bit 0x1 marks ssid as set, 0x2 marks encryption and 0x4 marks key.
   */
  private int bitField0_;
  private String ssid_;

  public final String getSsid() {
    return ssid_;
  }

  public final boolean hasSsid() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final Proto$WifiConfig clearSsid() {
    ssid_ = "";
    // 0xFFFFFFFE clears only bit 0x1, so the presence of the other fields is kept.
    bitField0_ = (bitField0_ & 0xFFFFFFFE);
    return this;
  }

  public final Proto$WifiConfig setSsid(String value) {
    // Null is refused so ssid_ is never null, which equals and hashCode rely on. Use clearSsid to
    // unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    ssid_ = value;
    return this;
  }


  private int encryption_;


  public final int getEncryption() {
    return encryption_;
  }


  public final Proto$WifiConfig setEncryption(int value) {

    // Any int is accepted here, including numbers outside Proto$WifiConfig$Encryption.
    encryption_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }

  public final boolean hasEncryption() {
    return (bitField0_ & 0x00000002) != 0;
  }


  public final Proto$WifiConfig clearEncryption() {
    bitField0_ = (bitField0_ & 0xFFFFFFFD);
    encryption_ = 0;
    return this;
  }


  private String key_;


  public final String getKey() {
    return key_;
  }


  public final boolean hasKey() {
    return (bitField0_ & 0x00000004) != 0;
  }

  public final Proto$WifiConfig clearKey() {
    key_ = "";
    bitField0_ = (bitField0_ & 0xFFFFFFFB);
    return this;
  }


  public final Proto$WifiConfig setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    key_ = value;
    return this;
  }


  public Proto$WifiConfig() {
    clear();
  }

  public final Proto$WifiConfig clear() {
    bitField0_ = 0;
    ssid_ = "";
    encryption_ = 0;
    key_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null || !(o instanceof Proto$WifiConfig)) {
      return false;
    }
    Proto$WifiConfig other = (Proto$WifiConfig) o;
    // Presence and value must both match. A cleared ssid differs from one set to "".
    if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
        !ssid_.equals(other.ssid_)) {
      return false;
    }

    if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
        (encryption_ != other.encryption_)) {
      return false;
    }

    if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) ||
        !key_.equals(other.key_)) {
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

    hash = 31 * hash + encryption_;

    hash = 31 * hash + key_.hashCode();

    hash = 31 * hash + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 :
        this.unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano$OutOfSpaceException {
    // Only set fields are written, so a field set to its default value still goes on the wire.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(1, ssid_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, encryption_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(3, key_);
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
          .computeInt32Size(2, encryption_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano
          .computeStringSize(3, key_);
    }
    return size;
  }

  @Override
  public final Proto$WifiConfig mergeFrom(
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
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
        case 10: {
          ssid_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        }
        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint.
        case 16: {
          bitField0_ |= 0x00000002;
          // The start of the varint is saved so an unrecognised value can be re-read as an unknown
          // field.
          int position = input.getPosition();
          int rawValue = input.readInt32();
          switch (rawValue) {
            case Proto$WifiConfig$Encryption.NONE:
            case Proto$WifiConfig$Encryption.WPA:
            case Proto$WifiConfig$Encryption.WEP:
            case Proto$WifiConfig$Encryption.WPA_EAP:
              encryption_ = rawValue;
              bitField0_ |= 0x00000002;
              break;
            default:
              // Unknown enum values are kept as unknown fields
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-delimited string.
        case 26: {
          key_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  public static Proto$WifiConfig parseFrom(
      byte[] data) {
    return (Proto$WifiConfig) MessageNano.mergeFrom(new Proto$WifiConfig(), data);
  }

  public static Proto$WifiConfig parseFrom(
      CodedInputByteBufferNano input) {
    return new Proto$WifiConfig().mergeFrom(input);
  }
}
