/*
 * Reply message holding a repeated list of Contact messages as field 1 and converting it to and
 * from the protocol buffer wire format. Callers may set the public array to null or leave null
 * slots, and every method checks for both. writeTo and computeSerializedSize skip null elements in
 * the same way, so the computed size matches the bytes written. Parsing appends to the current
 * array in batches of consecutive field-1 entries, and clone gives the copy its own array whose
 * elements are each element's clone.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetContactsResponse extends ExtendableMessageNano
implements Cloneable {

  public static final Extension getContacts =
      Extension.createMessageTyped(11, GetContactsResponse.class, 466943810L);
  private static final GetContactsResponse[] EMPTY_ARRAY = new GetContactsResponse[0];

  public static GetContactsResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * Public and replaceable; may be null or hold null slots, which serialization skips.
   */
  public Contact[] contact;

  public GetContactsResponse() {
    clear();
  }

  public final GetContactsResponse clear() {
    // Uses the shared empty array from Contact.emptyArray() instead of null.
    contact = Contact.emptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final GetContactsResponse clone() {
    GetContactsResponse _clone;
    try {
      _clone = (GetContactsResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // Without this the clone would share the array with the original; null slots stay null, and a
    // null or empty array stays as super.clone() copied it.
    if (contact != null && contact.length > 0) {
      _clone.contact = new Contact[contact.length];
      for (int _i = 0; _i < contact.length; ++_i) {
        if (contact[_i] != null)
          _clone.contact[_i] = contact[_i].clone();
      }
    }
    return _clone;
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof GetContactsResponse))
      return false;
    final GetContactsResponse that = (GetContactsResponse) _that;
    // Array comparison is delegated to InternalNano and paired with InternalNano.hashCode below,
    // so equal messages hash alike.
    if (!InternalNano.equals(contact, that.contact))
      return false;
    if (unknownFieldData == null || unknownFieldData.isEmpty())
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    else
      return unknownFieldData.equals(that.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int _h = 17;
    _h = 31 * _h + getClass().getName().hashCode();
    _h = 31 * _h + InternalNano.hashCode(contact);
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano _os)
      throws IOException {
    // Each non-null contact becomes its own field-1 entry; a null slot writes nothing.
    if (contact != null && contact.length > 0) {
      for (int _i = 0; _i < contact.length; ++_i) {
        final Contact item = contact[_i];
        if (item != null)
          _os.writeMessage(1, item);
      }
    }
    super.writeTo(_os);
  }

  @Override
  protected final int computeSerializedSize() {
    int _size = super.computeSerializedSize();
    // Skips nulls exactly as writeTo does, so the size matches what is written.
    if (contact != null && contact.length > 0) {
      for (int _i = 0; _i < contact.length; ++_i) {
        final Contact item = contact[_i];
        if (item != null)
          _size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      }
    }
    return _size;
  }

  @Override
  public final GetContactsResponse mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      // Tag 10 is field 1, length-delimited; each occurrence holds one Contact.
      case 10: break;
      }
      // Counts how many field-1 entries follow in a row, starting with the one whose tag was just
      // read, so the array grows once per run rather than once per contact.
      final int _arrayLength = WireFormatNano.getRepeatedFieldArrayLength(_is, 10);
      // Existing contacts are kept and the new ones are appended after them.
      final int _i = contact == null ? 0 : contact.length;
      final Contact[] merged = new Contact[_arrayLength + _i];
      if (_i != 0)
        System.arraycopy(contact, 0, merged, 0, _i);
      // Each entry but the last is followed by another tag 10 in the run, which readTag consumes
      // before the next message; the last one is read below without it, so the loop top reads the
      // following tag. Example: 2 existing contacts and a run of 3 give length 5, with indices 2
      // and 3 read here and index 4 below.
      for (int index = _i; index < merged.length - 1; ++index) {
        merged[index] = new Contact();
        _is.readMessage(merged[index]);
        _is.readTag();
      }
      merged[merged.length - 1] = new Contact();
      _is.readMessage(merged[merged.length - 1]);
      // A later field-1 run that is not adjacent repeats this step and appends again.
      contact = merged;
    }
  }

  public static GetContactsResponse parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (GetContactsResponse) MessageNano.mergeFrom(new GetContactsResponse(), _data);
  }

  public static GetContactsResponse parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new GetContactsResponse().mergeFrom(_is);
  }
}
