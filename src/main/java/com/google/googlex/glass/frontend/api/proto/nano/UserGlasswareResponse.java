/*
 * Carries a list of Glassware results, encoded as repeated field 1, and converts it to and from
 * protobuf wire bytes. The result array is public and may be replaced directly, so writeTo,
 * computeSerializedSize and clone each tolerate a null array and skip null elements. Parsing
 * appends new elements to any existing array rather than replacing it. clone copies each non-null
 * element, so a copy shares no Glassware objects with the original. Unknown tags are kept and
 * count in equality and hashing.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Response to the request to query glassware details.
 *
 */
public final class UserGlasswareResponse extends ExtendableMessageNano<UserGlasswareResponse>
    implements Cloneable {

  public static final Extension userGlassware =
      Extension.createMessageTyped(
          11, UserGlasswareResponse.class, 406798514L);
  public static UserGlasswareResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  private static final UserGlasswareResponse[] EMPTY_ARRAY = new UserGlasswareResponse[0];

  /** The glassware details. */
  public Glassware[] result;

  public UserGlasswareResponse() {
    clear();
  }

  /**
   * Starts from Glassware's shared empty array rather than null.
   */
  public UserGlasswareResponse clear() {
    result = Glassware.emptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public UserGlasswareResponse clone() {
    UserGlasswareResponse cloned;
    try {
      cloned = (UserGlasswareResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // Null or empty arrays keep the reference the superclass clone produced; only a non-empty
    // array is rebuilt, with null slots left null.
    if (this.result != null && this.result.length > 0) {
      cloned.result = new Glassware[this.result.length];
      for (int i = 0; i < this.result.length; ++i) {
        if (this.result[i] != null) {
          cloned.result[i] = this.result[i].clone();
        }
      }
    }
    return cloned;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserGlasswareResponse)) {
      return false;
    }
    UserGlasswareResponse other = (UserGlasswareResponse) o;
    if (!InternalNano.equals((Object[]) result, (Object[]) other.result)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    // The local int named result shadows the field, hence this.result here.
    result = 31 * result + InternalNano.hashCode(this.result);
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
        unknownFieldData.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (result != null && result.length > 0) {
      for (int i = 0; i < result.length; i++) {
        Glassware element = result[i];
        if (element != null) {
          // Each element becomes its own field-1 entry and a null slot writes nothing;
          // computeSerializedSize skips the same slots, so the two agree.
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (result != null && result.length > 0) {
      for (int i = 0; i < result.length; i++) {
        Glassware element = result[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public UserGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1, length-delimited. getRepeatedFieldArrayLength counts how many
        // consecutive tag-10 entries follow, including this one, so the array grows once per run.
        // Example: with 2 existing elements and 3 entries in a row, newArray has 5 slots and the 2
        // old ones are copied. Slots 2 and 3 are then read, each followed by a readTag that
        // consumes the next tag 10.
        case 10: {
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 10);
          int i = result == null ? 0 : result.length;
          Glassware[] newArray = new Glassware[i + arrayLength];
          if (i != 0) {
            System.arraycopy(result, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Glassware();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Glassware();
          // Slot 4 in the example gets no readTag after it, since the while loop's own readTag
          // must see the tag that follows the run.
          input.readMessage(newArray[i]);
          result = newArray;
          break;
        }
      }
    }
  }

  public static UserGlasswareResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UserGlasswareResponse(), data);
  }

  public static UserGlasswareResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new UserGlasswareResponse().mergeFrom(input);
  }
}
