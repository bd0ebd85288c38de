/*
 * A nano protobuf message that holds a repeated list of Glassware entries in field 1, plus unknown
 * fields. Parsing appends entries in the order they arrive. Writing emits each non-null entry as
 * its own field-1 record and then the unknown fields, and computeSerializedSize must count exactly
 * what writeTo emits. clone copies entries one by one, so the copy owns separate Glassware
 * objects.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetGlasswareResponse extends ExtendableMessageNano
    implements Cloneable {
  /**
   * This is the same tag value as the GetGlasswareRequest extension.
   */
  public static final Extension getGlasswareResponse = Extension.createMessageTyped(
      11, GetGlasswareResponse.class, 474756034L);

  private static final GetGlasswareResponse[] EMPTY_ARRAY = new GetGlasswareResponse[0];
  public static GetGlasswareResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * clear sets this to the shared zero-length array rather than null. Null slots are allowed:
   * writeTo and computeSerializedSize skip them, and they stay null in a clone.
   */
  public Glassware[] glassware;

  public GetGlasswareResponse() {
    clear();
  }

  public final GetGlasswareResponse clear() {
    glassware = Glassware.emptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetGlasswareResponse clone() {
    GetGlasswareResponse cloned;
    try {
      cloned = (GetGlasswareResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // Only a non-empty array is rebuilt. A null or empty array stays shared with the original
    // through the shallow super.clone copy.
    if (this.glassware != null && this.glassware.length > 0) {
      cloned.glassware = new Glassware[this.glassware.length];
      for (int i = 0; i < this.glassware.length; i++) {
        if (this.glassware[i] != null) {
          cloned.glassware[i] = this.glassware[i].clone();
        }
      }
    }
    return cloned;
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetGlasswareResponse)) {
      return false;
    }
    GetGlasswareResponse other = (GetGlasswareResponse) o;
    if (!InternalNano.equals(glassware, other.glassware)) {
      return false;
    }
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
    // The array hash is combined before the unknown-field hash, mirroring the order in which
    // equals compares them.
    result = 31 * result + InternalNano.hashCode(this.glassware);
    result = 31 * result;
    final int unknownFieldsHash = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + unknownFieldsHash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
      throws IOException {
    if (this.glassware != null && this.glassware.length > 0) {
      for (int i = 0; i < this.glassware.length; i++) {
        Glassware element = this.glassware[i];
        if (element != null) {
          out.writeMessage(1, element);
        }
      }
    }
    // Unknown fields are written after the known field, so they follow the Glassware records in
    // the output.
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    // This starts from the unknown fields' size and adds each non-null entry, using the same skip
    // rule as writeTo. If the two disagree, the cached size would not match the bytes actually
    // written.
    int size = super.computeSerializedSize();
    if (this.glassware != null && this.glassware.length > 0) {
      for (int i = 0; i < this.glassware.length; i++) {
        Glassware element = this.glassware[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public final GetGlasswareResponse mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;
      default: {
        // The default label appears before case 10, but Java still routes tag 10 to its own case.
        // This break only leaves the switch, so the loop goes on to read the next tag.
        if (super.storeUnknownField(in, tag)) {
          break;
        } else {
          return this;
        }
      }
      // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), the length-delimited form used for each
      // embedded Glassware.
      case 10: {
        // This counts the run of consecutive tag-10 records, starting with the one just read. The
        // array then grows once per run instead of once per entry.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
        int i = this.glassware == null ? 0 : this.glassware.length;
        Glassware[] newArray = new Glassware[i + arrayLength];
        if (i != 0) {
          System.arraycopy(this.glassware, 0, newArray, 0, i);
        }
        // Each entry except the last is followed by readTag, which consumes the next tag-10. The
        // last entry is read below without this, leaving its following tag for the outer loop.
        // Example: 2 existing entries plus a run of 3 gives a length of 5; this loop fills slots 2
        // and 3, and slot 4 is read after it.
        for (; i < newArray.length - 1; i++) {
          newArray[i] = new Glassware();
          in.readMessage(newArray[i]);
          in.readTag();
        }
        newArray[i] = new Glassware();
        in.readMessage(newArray[i]);
        // New entries are appended, so merging the same bytes twice into one message doubles the
        // list.
        this.glassware = newArray;
        break;
      }
      }
    }
  }

  public static GetGlasswareResponse parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // Bad input is reported as InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new GetGlasswareResponse(), input);
  }

  public static GetGlasswareResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetGlasswareResponse().mergeFrom(input);
  }
}
