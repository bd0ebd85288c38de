/*
 * A nano protobuf message with no fields of its own. Any field read during parsing is kept as
 * unknown data, and that data together with the class decides equality and the hash code. Its
 * static extension lets it be carried as a message-typed field of an extendable message, with the
 * same tag as GetSettingsResponse's extension.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetSettingsRequest extends ExtendableMessageNano
    implements Cloneable {
  /**
   * The descriptor is keyed by this long tag; the matching response class uses the same value.
   */
  public static final Extension getSettings = Extension.createMessageTyped(
      11, GetSettingsRequest.class, 499487058L);

  private static final GetSettingsRequest[] EMPTY_ARRAY = new GetSettingsRequest[0];
  public static GetSettingsRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetSettingsRequest() {
    clear();
  }

  public final GetSettingsRequest clear() {
    unknownFieldData = null;
    // -1 means the serialized size has not been computed yet, so it will be measured again before
    // use.
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetSettingsRequest clone() {
    try {
      GetSettingsRequest cloned = (GetSettingsRequest) super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
      // This is unreachable because the class is Cloneable. The AssertionError marks that
      // invariant as violated rather than hiding it.
      throw new AssertionError(e);
    }
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSettingsRequest)) {
      return false;
    }
    GetSettingsRequest other = (GetSettingsRequest) o;
    // Missing and empty unknown-field data compare equal, which keeps an unparsed message equal to
    // one parsed from empty input.
    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
      return unknownFieldData.equals(other.unknownFieldData);
    } else {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result;
    // Null and empty unknown data both hash as 0, matching how equals treats them.
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final GetSettingsRequest mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      // A tag of 0 ends the message. Any other tag is stored as unknown; if storeUnknownField
      // returns false, parsing stops with what has been read.
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;
      default: {
        if (super.storeUnknownField(in, tag)) {
          break;
        } else {
          return this;
        }
      }
      }
    }
  }

  public static GetSettingsRequest parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // On malformed bytes the library helper throws InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new GetSettingsRequest(), input);
  }

  public static GetSettingsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetSettingsRequest().mergeFrom(input);
  }
}
