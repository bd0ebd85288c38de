/*
 * Holds a request message with no fields and a response that carries a repeated list of
 * GlasswareNano.Glassware messages as field 1. The request's writeTo emits nothing, and its
 * mergeFrom consumes and discards every field. The response exposes the list as a public array
 * that callers assign directly. Its writeTo and getSerializedSize skip null entries, and its
 * mergeFrom appends incoming elements by copying the existing array into a larger one.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Protocol buffers for user Glassware API requests and responses.
 */
public interface UserGlasswareNano {

  public static final class UserGlasswareRequest extends MessageNano implements Cloneable {

    public static final UserGlasswareRequest[] EMPTY_ARRAY = new UserGlasswareRequest[0];

    @Override
    public UserGlasswareRequest clone() {
      try {
        return (UserGlasswareRequest) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
    }

    @Override
    public UserGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            // Every field is unknown to this message, so each one is skipped until the input ends
            // or parseUnknownField returns false.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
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

    public UserGlasswareRequest() {
      cachedSize = -1;
    }
  }

  public static final class UserGlasswareResponse extends MessageNano implements Cloneable {

    /**
     * This array is public and mutable. Null entries are allowed and are skipped when writing, and
     * a null array is treated as empty by writeTo and getSerializedSize.
     */
    public GlasswareNano.Glassware[] result;

    public static final UserGlasswareResponse[] EMPTY_ARRAY = new UserGlasswareResponse[0];

    @Override
    public UserGlasswareResponse clone() {
      UserGlasswareResponse clone = null;
      try {
        clone = (UserGlasswareResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // An empty array stays shared with the original, which does no harm because it has no slots.
      // Otherwise a new array holds deep copies, and null entries stay null.
      if (result != null && result.length > 0) {
        clone.result = new GlasswareNano.Glassware[result.length];
        for (int i = 0; i< result.length; i++) {
          if (result[i] != null) {
            clone.result[i] = result[i].clone();
          }
        }
      }
      return clone;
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
      // Arrays.equals compares element by element through Glassware.equals. A null array equals
      // only another null array, not an empty one.
      return Arrays.equals(result, other.result);
    }

    @Override
    public int hashCode() {
      int hash = 527 + getClass().getName().hashCode();
      // A null array multiplies the seed by 31, while an empty one leaves it unchanged. So the two
      // hash differently, just as equals tells them apart.
      if (result == null) {
        hash = 31 * hash;
      } else {
        for (GlasswareNano.Glassware element : result) {
          hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
      }
      return hash;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each element becomes its own field 1 record, so a list of three writes three tagged
      // messages.
      if (result != null) {
        for (GlasswareNano.Glassware element : result) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (result != null) {
        for (GlasswareNano.Glassware element : result) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public UserGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // The count covers this run of consecutive field 1 tags and includes the element whose
            // tag was just read.
            int length 
                = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = result == null ? 0 : result.length;
            // A new array is always allocated, so the shared EMPTY_ARRAY from the constructor is
            // never written into. For example, 2 existing elements plus a run of 3 gives 5 slots,
            // and indices 2 to 4 are filled.
            GlasswareNano.Glassware[] newElements = new GlasswareNano.Glassware[i + length];
            if (i != 0) {
              System.arraycopy(result, 0, newElements, 0, i);
            }
            result = newElements;
            // Every element but the last is followed by readTag, which consumes the next field 1
            // tag in the run. The tag after the last element is left for the outer loop, so a
            // different field after the run is still dispatched. With slots 2 to 4, indices 2 and
            // 3 consume a tag and index 4 does not.
            while (i < result.length - 1) {
              result[i] = new GlasswareNano.Glassware();
              input.readMessage(result[i]);
              input.readTag();
              i++;
            }
            result[i] = new GlasswareNano.Glassware();
            input.readMessage(result[i]);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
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

    public UserGlasswareResponse() {
      // Starts as the shared empty array instead of null, so the field is non-null until a caller
      // sets it.
      result = GlasswareNano.Glassware.EMPTY_ARRAY;
      cachedSize = -1;
    }
  }

}
