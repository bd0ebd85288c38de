/*
 * Field-less request message for fetching the common configuration. It carries no data of its own,
 * so its members only construct, reset, parse, compare, hash and clone it over whatever unknown
 * fields the ExtendableMessageNano base collected. Serialization is inherited unchanged from that
 * base, which writes those unknown fields back out.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetCommonConfigurationRequest extends ExtendableMessageNano
implements Cloneable {

  /**
   * Extension descriptor keyed by this tag; GetCommonConfigurationResponse registers its extension
   * under the same tag.
   */
  public static final Extension getCommonConfiguration =
      Extension.createMessageTyped(11, GetCommonConfigurationRequest.class, 503622826L);
  /**
   * Reusable zero-length array returned by emptyArray instead of allocating a new one each time.
   */
  private static final GetCommonConfigurationRequest[] EMPTY_ARRAY = new GetCommonConfigurationRequest[0];

  public static GetCommonConfigurationRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetCommonConfigurationRequest() {
    clear();
  }

  /**
   * Leaves the message in the same state as a fresh instance: no unknown data and no cached size.
   */
  public final GetCommonConfigurationRequest clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final GetCommonConfigurationRequest clone() {
    try {
      // No fields of this class need copying; the Cloneable marker means the catch branch is not
      // expected to run.
      return (GetCommonConfigurationRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof GetCommonConfigurationRequest))
      return false;
    final GetCommonConfigurationRequest that = (GetCommonConfigurationRequest) _that;
    // Two instances differ only if their unknown fields differ; null and an empty store are
    // treated alike.
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    _h = 31 * _h + getClass().getName().hashCode();
    // The multiply with nothing added is the step where unknown fields are folded in; they add 0
    // when null or empty, so equal messages hash alike.
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final GetCommonConfigurationRequest mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        // Every nonzero tag goes to the unknown-field store, because no field numbers are
        // declared.
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      }
    }
  }

  /**
   * Rejects truncated or malformed input with InvalidProtocolBufferNanoException.
   */
  public static GetCommonConfigurationRequest parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (GetCommonConfigurationRequest) MessageNano.mergeFrom(new GetCommonConfigurationRequest(), _data);
  }

  public static GetCommonConfigurationRequest parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new GetCommonConfigurationRequest().mergeFrom(_is);
  }
}
