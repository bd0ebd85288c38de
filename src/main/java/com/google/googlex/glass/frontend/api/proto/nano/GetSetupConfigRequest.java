/*
 * A nano protobuf message that declares no fields. Whatever fields arrive while parsing are stored
 * as unknown data, and equals and hashCode depend only on that data and the class. A static
 * extension descriptor lets it travel as a message-typed field of an extendable message, under the
 * same tag that GetSetupConfigResponse uses.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetSetupConfigRequest extends ExtendableMessageNano
    implements Cloneable {
  /**
   * The extension is keyed by this long tag; the response class declares the same one.
   */
  public static final Extension getSetupConfig = Extension.createMessageTyped(
      11, GetSetupConfigRequest.class, 604057082L);

  private static final GetSetupConfigRequest[] EMPTY_ARRAY = new GetSetupConfigRequest[0];
  public static GetSetupConfigRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetSetupConfigRequest() {
    clear();
  }

  public final GetSetupConfigRequest clear() {
    unknownFieldData = null;
    // Setting cachedSize to -1 forces the serialized size to be recomputed on its next use,
    // instead of trusting an old figure.
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetSetupConfigRequest clone() {
    try {
      GetSetupConfigRequest cloned = (GetSetupConfigRequest) super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
      // super.clone cannot fail here since the class implements Cloneable, so reaching this line
      // means an invariant was broken.
      throw new AssertionError(e);
    }
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSetupConfigRequest)) {
      return false;
    }
    GetSetupConfigRequest other = (GetSetupConfigRequest) o;
    // Null and empty unknown-field data are equal to each other, so two messages without extra
    // fields compare equal however they were built.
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
    // A hash of 0 for both null and empty unknown data keeps hashCode consistent with equals.
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final GetSetupConfigRequest mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      // Reading tag 0 means the input is exhausted. Other tags are kept as unknown fields, and a
      // false return from storeUnknownField ends the parse early with what has been read.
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

  public static GetSetupConfigRequest parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // The helper throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
    return MessageNano.mergeFrom(new GetSetupConfigRequest(), input);
  }

  public static GetSetupConfigRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetSetupConfigRequest().mergeFrom(input);
  }
}
