/*
 * Protocol buffer message with no declared fields, used as an empty reply that can be parsed,
 * compared, hashed and cloned. Any fields found on the wire are kept by the ExtendableMessageNano
 * base as unknown data, and since this class overrides neither writeTo nor computeSerializedSize,
 * the inherited versions handle that data when the message is written.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class FactoryResetResponse extends ExtendableMessageNano
implements Cloneable {

  /**
   * Registered under the same tag as FactoryResetRequest.factoryReset, with this class as the
   * payload type.
   */
  public static final Extension factoryReset =
      Extension.createMessageTyped(11, FactoryResetResponse.class, 507522906L);
  private static final FactoryResetResponse[] EMPTY_ARRAY = new FactoryResetResponse[0];

  public static FactoryResetResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public FactoryResetResponse() {
    clear();
  }

  /**
   * Only base-class state exists to reset; cachedSize -1 forces the next size query to recompute.
   */
  public final FactoryResetResponse clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final FactoryResetResponse clone() {
    // A plain field copy is enough because the class declares no fields of its own; it implements
    // Cloneable, so the exception branch is not expected to run.
    try {
      return (FactoryResetResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof FactoryResetResponse))
      return false;
    final FactoryResetResponse that = (FactoryResetResponse) _that;
    // With no fields, equality rests on unknown data alone, with null and empty counting as the
    // same.
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    // Mixing in the class name keeps different field-less message types from all hashing to the
    // same value.
    _h = 31 * _h + getClass().getName().hashCode();
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final FactoryResetResponse mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        // Every tag other than 0 is unknown here and stored; parsing ends on tag 0 or when
        // storeUnknownField returns false.
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      }
    }
  }

  public static FactoryResetResponse parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (FactoryResetResponse) MessageNano.mergeFrom(new FactoryResetResponse(), _data);
  }

  public static FactoryResetResponse parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new FactoryResetResponse().mergeFrom(_is);
  }
}
