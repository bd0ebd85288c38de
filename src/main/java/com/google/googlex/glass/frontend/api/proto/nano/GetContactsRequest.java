/*
 * Field-less request message for asking for contacts. Anything it carries arrives as unknown
 * fields kept by the ExtendableMessageNano base, and it inherits that base's serialization; its
 * own members construct, reset, clone, compare and parse such a message.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetContactsRequest extends ExtendableMessageNano
implements Cloneable {

  /**
   * Extension registered under this tag with this class as payload; GetContactsResponse uses the
   * same tag.
   */
  public static final Extension getContacts =
      Extension.createMessageTyped(11, GetContactsRequest.class, 466943810L);
  /**
   * Shared empty array handed out by emptyArray.
   */
  private static final GetContactsRequest[] EMPTY_ARRAY = new GetContactsRequest[0];

  public static GetContactsRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetContactsRequest() {
    clear();
  }

  /**
   * Resets to the fresh-instance state; cachedSize -1 makes the next size query recompute.
   */
  public final GetContactsRequest clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final GetContactsRequest clone() {
    // Nothing of this class's own needs copying; implementing Cloneable means the exception is not
    // expected.
    try {
      return (GetContactsRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof GetContactsRequest))
      return false;
    final GetContactsRequest that = (GetContactsRequest) _that;
    // Equality depends only on the unknown fields, with null and empty treated the same.
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    // The class name keeps this empty message from hashing like other field-less message types.
    _h = 31 * _h + getClass().getName().hashCode();
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final GetContactsRequest mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        // All nonzero tags are unknown to this class and kept; a false result ends the parse
        // early.
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      }
    }
  }

  public static GetContactsRequest parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (GetContactsRequest) MessageNano.mergeFrom(new GetContactsRequest(), _data);
  }

  /**
   * Builds a fresh message and reads from the stream until tag 0 or an unstorable tag.
   */
  public static GetContactsRequest parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new GetContactsRequest().mergeFrom(_is);
  }
}
