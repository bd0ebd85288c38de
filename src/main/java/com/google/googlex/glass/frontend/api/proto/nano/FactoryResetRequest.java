/*
 * Holds one optional string, the device id, as a protocol buffer message and converts it to and
 * from the wire format. A bit in bitField0_ records whether the id was set, and writeTo,
 * computeSerializedSize and mergeFrom all read or update that bit, so the id is serialized only
 * after setDeviceId or a parse has stored it. Fields the parser does not recognize are kept by the
 * ExtendableMessageNano base and written back after the known field.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class FactoryResetRequest extends ExtendableMessageNano
implements Cloneable {

  /**
   * Extension descriptor that lets this message be carried inside another extendable message,
   * registered as message-typed under the given long tag.
   */
  public static final Extension factoryReset =
      Extension.createMessageTyped(11, FactoryResetRequest.class, 507522906L);
  /**
   * Shared zero-length array, so callers needing an empty array of this type get one without
   * allocating.
   */
  private static final FactoryResetRequest[] EMPTY_ARRAY = new FactoryResetRequest[0];

  public static FactoryResetRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * Presence bits; bit 0x1 is set when deviceId_ holds a value that must be serialized.
   */
  private int bitField0_;
  /**
   * Kept non-null: the constructor and clear reset it to the empty string, and setDeviceId rejects
   * null.
   */
  private String deviceId_;

  public final String getDeviceId() {
    return deviceId_;
  }

  public final boolean hasDeviceId() {
    return (bitField0_ & 0x1) != 0;
  }

  /**
   * Resets both the value and the presence bit, so a later writeTo omits field 1 entirely.
   */
  public final FactoryResetRequest clearDeviceId() {
    deviceId_ = "";
    bitField0_ &= ~0x1;
    return this;
  }

  /**
   * Null is refused with NullPointerException; an empty string is accepted and still marks the
   * field present, so it is written.
   */
  public final FactoryResetRequest setDeviceId(String deviceId__) {
    if (deviceId__ == null)
      throw new NullPointerException();
    bitField0_ |= 0x1;
    deviceId_ = deviceId__;
    return this;
  }

  public FactoryResetRequest() {
    clear();
  }

  /**
   * Also drops unknown fields and sets cachedSize to -1 so the next size query recomputes instead
   * of reusing a stale value.
   */
  public final FactoryResetRequest clear() {
    bitField0_ = 0;
    deviceId_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final FactoryResetRequest clone() {
    try {
      return (FactoryResetRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof FactoryResetRequest))
      return false;
    final FactoryResetRequest that = (FactoryResetRequest) _that;
    // Presence and value must both match: a cleared message and one set to the empty string hold
    // the same string but differ in bit 0x1.
    final boolean deviceIdEq = (bitField0_ & 0x1) == (that.bitField0_ & 0x1)
        && deviceId_.equals(that.deviceId_);
    if (!deviceIdEq)
      return false;
    // A null and an empty unknown-field store count as equal.
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    _h = 31 * _h + getClass().getName().hashCode();
    _h = 31 * _h + deviceId_.hashCode();
    _h = 31 * _h;
    // Null and empty unknown fields both add 0, matching equals.
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano _os)
      throws IOException {
    if ((bitField0_ & 0x1) != 0)
      _os.writeString(1, deviceId_);
    // Unknown and extension fields are written by the base class after field 1.
    super.writeTo(_os);
  }

  @Override
  protected final int computeSerializedSize() {
    int _size = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0)
      _size += CodedOutputByteBufferNano.computeStringSize(1, deviceId_);
    return _size;
  }

  @Override
  public final FactoryResetRequest mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; tag 0 means the input
      // has ended.
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        // Unrecognized tags are stored for later re-serialization; a false result stops parsing
        // and returns what was read so far.
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      case 10: break;
      }
      // If field 1 occurs again, this overwrites the earlier value, so the last occurrence wins.
      deviceId_ = _is.readString();
      bitField0_ |= 0x1;
    }
  }

  /**
   * Malformed or truncated bytes surface as InvalidProtocolBufferNanoException.
   */
  public static FactoryResetRequest parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (FactoryResetRequest) MessageNano.mergeFrom(new FactoryResetRequest(), _data);
  }

  public static FactoryResetRequest parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new FactoryResetRequest().mergeFrom(_is);
  }
}
