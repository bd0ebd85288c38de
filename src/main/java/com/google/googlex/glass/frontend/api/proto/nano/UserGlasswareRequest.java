/*
 * Message with no declared fields: parsing stores every tag except 0 as unknown field data. equals
 * and hashCode look only at that data, so two requests are equal exactly when their unknown fields
 * are, with null and empty treated alike. It also publishes an extension descriptor,
 * userGlassware, for attaching a request of this type to another extendable message.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Represents the request for querying glassware details.
 */
public final class UserGlasswareRequest extends ExtendableMessageNano<UserGlasswareRequest>
    implements Cloneable {

  /**
   * Type 11 is the protobuf message field type; UserGlasswareResponse declares an extension with
   * the same type and tag but its own class.
   */
  public static final Extension userGlassware =
      Extension.createMessageTyped(
          11, UserGlasswareRequest.class, 406798514L);
  /**
   * Returns one eagerly created shared zero-length array, unlike the lazily created one in
   * UserConfig.
   */
  public static UserGlasswareRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  private static final UserGlasswareRequest[] EMPTY_ARRAY = new UserGlasswareRequest[0];


  public UserGlasswareRequest() {
    clear();
  }

  /**
   * Only base-class state needs resetting; cachedSize -1 marks the size as not computed.
   */
  public UserGlasswareRequest clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public UserGlasswareRequest clone() {
    try {
      UserGlasswareRequest cloned = (UserGlasswareRequest) super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserGlasswareRequest)) {
      return false;
    }
    UserGlasswareRequest other = (UserGlasswareRequest) o;
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
        unknownFieldData.hashCode());
    return result;
  }

  @Override
  public UserGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // storeUnknownField returning false means an end-group tag, which ends parsing of this
          // message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static UserGlasswareRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UserGlasswareRequest(), data);
  }

  public static UserGlasswareRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new UserGlasswareRequest().mergeFrom(input);
  }
}
