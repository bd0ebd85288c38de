/*
 * Field-less request message for asking for the enabled contacts, which is only built, parsed,
 * compared, hashed and cloned. Whatever arrives on the wire is held as unknown fields by the
 * ExtendableMessageNano base and written back by its inherited serialization.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetEnabledContactsRequest extends ExtendableMessageNano
implements Cloneable {

  /**
   * Extension descriptor for carrying this request inside another extendable message under the
   * given tag.
   */
  public static final Extension getEnabledContacts =
      Extension.createMessageTyped(11, GetEnabledContactsRequest.class, 513983322L);
  /**
   * Single zero-length array reused by emptyArray.
   */
  private static final GetEnabledContactsRequest[] EMPTY_ARRAY = new GetEnabledContactsRequest[0];

  public static GetEnabledContactsRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetEnabledContactsRequest() {
    clear();
  }

  /**
   * Clears unknown data and the cached size, matching a newly constructed instance.
   */
  public final GetEnabledContactsRequest clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final GetEnabledContactsRequest clone() {
    // There are no fields of this class to copy, and the Cloneable marker means the catch is not
    // expected to run.
    try {
      return (GetEnabledContactsRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof GetEnabledContactsRequest))
      return false;
    final GetEnabledContactsRequest that = (GetEnabledContactsRequest) _that;
    // Only unknown fields can differ, and a null store equals an empty one.
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    // Including the class name separates this hash from other field-less messages with no unknown
    // data.
    _h = 31 * _h + getClass().getName().hashCode();
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final GetEnabledContactsRequest mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        // Every nonzero tag is unrecognized here and stored; parsing stops on tag 0 or when
        // storing fails.
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      }
    }
  }

  /**
   * Parses a whole byte array into a new instance, throwing InvalidProtocolBufferNanoException on
   * malformed input.
   */
  public static GetEnabledContactsRequest parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (GetEnabledContactsRequest) MessageNano.mergeFrom(new GetEnabledContactsRequest(), _data);
  }

  public static GetEnabledContactsRequest parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new GetEnabledContactsRequest().mergeFrom(_is);
  }
}
