/*
 * Defines an empty request message and a response message that holds a list of Glassware messages,
 * both in protobuf nano form. Each message writes itself in writeTo and reads itself back in
 * mergeFrom, and each static parseFrom starts from a new instance and merges into it. The response
 * keeps its list as a public array that starts as a shared zero-length array. Its
 * getSerializedSize returns the encoded length and also stores it in the inherited cachedSize, and
 * its clone, equals and hashCode walk that array one element at a time.
 */
package com.google.googlex.glass.frontend.api.proto;

import java.util.Arrays;

/**
 * Interface for nano protos.
 *
 */
public interface GetGlasswareNano {

  public static final class GetGlasswareRequest extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetGlasswareNano.GetGlasswareRequest[] EMPTY_ARRAY =
        new GetGlasswareNano.GetGlasswareRequest[0];
    public GetGlasswareRequest() {
    }

    @Override
    public GetGlasswareNano.GetGlasswareRequest clone() {
      // The class has no fields, so the shallow copy from super.clone is already complete.
      // CloneNotSupportedException is not expected because the class implements Cloneable, so it
      // is turned into an AssertionError.
      try {
        GetGlasswareNano.GetGlasswareRequest cloned = 
            (GetGlasswareNano.GetGlasswareRequest) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {

    }

    @Override
    public GetGlasswareNano.GetGlasswareRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Reads tags until readTag returns 0, which marks the end of input. Every other tag is
      // skipped through parseUnknownField, and reading stops early if that call returns false.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetGlasswareNano.GetGlasswareRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetGlasswareNano.GetGlasswareRequest(), data);
    }

    public static GetGlasswareNano.GetGlasswareRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetGlasswareNano.GetGlasswareRequest().mergeFrom(input);
    }
  }

  public static final class GetGlasswareResponse extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetGlasswareNano.GetGlasswareResponse[] EMPTY_ARRAY =
        new GetGlasswareNano.GetGlasswareResponse[0];
    /**
     * <code>repeated .Glassware glassware = 1;</code>
     */
    public com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware[] glassware;

    public GetGlasswareResponse() {
      // Starts with the shared empty Glassware array rather than null, so a new response has zero
      // elements and writeTo emits nothing.
      glassware = com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware.EMPTY_ARRAY;
    }

    @Override
    public GetGlasswareNano.GetGlasswareResponse clone() {
      GetGlasswareNano.GetGlasswareResponse cloned;
      try {
        cloned = (GetGlasswareNano.GetGlasswareResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // A null or empty array stays shared with the original, which is harmless because it has no
      // slots to change. Otherwise a new array is made and each non-null Glassware is cloned, so
      // later edits to the copy's elements leave the original alone. Null entries stay null.
      if (this.glassware != null && this.glassware.length > 0) {
        cloned.glassware = 
            new com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware[this.glassware.length];
        for (int i = 0; i < this.glassware.length; i++) {
          if (this.glassware[i] != null) {
            cloned.glassware[i] = this.glassware[i].clone();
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
      if (!(o instanceof GetGlasswareNano.GetGlasswareResponse)) {
        return false;
      }
      GetGlasswareNano.GetGlasswareResponse other = (GetGlasswareNano.GetGlasswareResponse) o;
      // Arrays.equals compares the arrays element by element using Glassware.equals, and it treats
      // a null array as unequal to an empty one.
      return Arrays.equals(glassware, other.glassware);
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // A null array multiplies the seed by 31, while an empty array leaves it unchanged, so the
      // two hash differently, just as equals tells them apart.
      if (this.glassware == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.glassware.length; i++) {
          result = 31 * result + (this.glassware[i] == null ? 0 : this.glassware[i].hashCode());
        }
      }
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each non-null element becomes one field-1 entry, and null entries are skipped.
      // getSerializedSize skips the same entries, so the two agree on the length.
      if (this.glassware != null) {
        for (int i = 0; i < this.glassware.length; i++) {
          com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware element = this.glassware[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (this.glassware != null) {
        for (int i = 0; i < this.glassware.length; i++) {
          com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware element = this.glassware[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetGlasswareNano.GetGlasswareResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, a length-delimited message: (1 << 3) | 2 = 10.
          case 10: {
            // Counts the field-1 entries that follow back to back, so the array grows once per run
            // rather than once per element.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 10);
            int i = this.glassware == null ? 0 : this.glassware.length;
            com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware[] newArray =
                new com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware[i + arrayLength];
            // Existing elements are copied to the front, so a second mergeFrom appends to the list
            // instead of replacing it.
            if (i != 0) {
              System.arraycopy(this.glassware, 0, newArray, 0, i);
            }
            this.glassware = newArray;
            // Every new element but the last is read here, and each read is followed by readTag to
            // step over the next tag 10, which has already been counted. The last element is read
            // after the loop with no readTag, so the outer loop reads whatever tag follows.
            // Example: 2 existing elements and 3 incoming give a 5-slot array. Slots 2 and 3 are
            // filled in the loop and slot 4 after it.
            for (; i < this.glassware.length - 1; i++) {
              this.glassware[i] = new com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware();
              input.readMessage(this.glassware[i]);
              input.readTag();
            }
            this.glassware[i] = new com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware();
            input.readMessage(this.glassware[i]);
            break;
          }
        }
      }
    }

    public static GetGlasswareNano.GetGlasswareResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetGlasswareNano.GetGlasswareResponse(), data);
    }

    public static GetGlasswareNano.GetGlasswareResponse parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetGlasswareNano.GetGlasswareResponse().mergeFrom(input);
    }
  }
}
