/*
 * Reply message that wraps at most one nested CommonConfiguration, stored as field 1, and moves it
 * to and from the protocol buffer wire format. Presence is expressed by a null or non-null
 * reference rather than a bit field, so writeTo, computeSerializedSize, equals and hashCode all
 * branch on null. Parsing reuses an existing nested instance, and clone replaces the nested
 * reference with that message's own clone.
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

public final class GetCommonConfigurationResponse extends ExtendableMessageNano
implements Cloneable {

  public static final Extension getCommonConfiguration =
      Extension.createMessageTyped(11, GetCommonConfigurationResponse.class, 503622826L);
  private static final GetCommonConfigurationResponse[] EMPTY_ARRAY = new GetCommonConfigurationResponse[0];

  public static GetCommonConfigurationResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * Null means absent; field 1 is written only when this is non-null.
   */
  public CommonConfiguration commonConfiguration;

  public GetCommonConfigurationResponse() {
    clear();
  }

  public final GetCommonConfigurationResponse clear() {
    // Drops the reference rather than clearing the nested object, so anyone else holding that
    // object sees no change.
    commonConfiguration = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final GetCommonConfigurationResponse clone() {
    GetCommonConfigurationResponse _clone;
    try {
      _clone = (GetCommonConfigurationResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // super.clone() copies only the reference, so the nested message is cloned separately; a null
    // reference stays null.
    if (commonConfiguration != null)
      _clone.commonConfiguration = commonConfiguration.clone();
    return _clone;
  }

  @Override
  public final boolean equals(Object _that) {
    if (_that == this)
      return true;
    if (!(_that instanceof GetCommonConfigurationResponse))
      return false;
    final GetCommonConfigurationResponse that = (GetCommonConfigurationResponse) _that;
    // Null on one side and non-null on the other is unequal; otherwise the nested message's own
    // equals decides.
    if (commonConfiguration == null ? that.commonConfiguration != null
        : !commonConfiguration.equals(that.commonConfiguration))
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
    // A null nested message contributes 0, consistent with equals treating two nulls as equal.
    _h = 31 * _h + (commonConfiguration == null ? 0 : commonConfiguration.hashCode());
    _h = 31 * _h;
    _h += unknownFieldData == null || unknownFieldData.isEmpty()
          ? 0 : unknownFieldData.hashCode();
    return _h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano _os)
      throws IOException {
    // The nested message is written length-delimited under field 1, ahead of the unknown fields
    // the base class writes.
    if (commonConfiguration != null)
      _os.writeMessage(1, commonConfiguration);
    super.writeTo(_os);
  }

  @Override
  protected final int computeSerializedSize() {
    int _size = super.computeSerializedSize();
    // Must mirror writeTo: the size includes field 1 under the same non-null condition, or the
    // cached size would not match the bytes written.
    if (commonConfiguration != null)
      _size += CodedOutputByteBufferNano.computeMessageSize(1, commonConfiguration);
    return _size;
  }

  @Override
  public final GetCommonConfigurationResponse mergeFrom(CodedInputByteBufferNano _is) throws IOException {
    for (;;) {
      final int _t = _is.readTag();
      switch (_t) {
      case 0:
        return this;
      default:
        if (super.storeUnknownField(_is, _t))
          continue;
        return this;
      // Tag 10 is field 1 in the length-delimited wire type.
      case 10: break;
      }
      // An existing nested message is reused, so when field 1 appears twice the second occurrence
      // merges into the first instead of replacing it.
      if (commonConfiguration == null)
        commonConfiguration = new CommonConfiguration();
      _is.readMessage(commonConfiguration);
    }
  }

  public static GetCommonConfigurationResponse parseFrom(final byte[] _data) throws InvalidProtocolBufferNanoException {
    return (GetCommonConfigurationResponse) MessageNano.mergeFrom(new GetCommonConfigurationResponse(), _data);
  }

  public static GetCommonConfigurationResponse parseFrom(final CodedInputByteBufferNano _is) throws IOException {
    return new GetCommonConfigurationResponse().mergeFrom(_is);
  }
}
