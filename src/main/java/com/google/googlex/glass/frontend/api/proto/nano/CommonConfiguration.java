/*
 * Holds one protobuf nano message with a single repeated message field of GlassLocale entries,
 * plus any unknown fields. The array is a public field rather than a getter and setter, so callers
 * may replace it or leave null slots, and writeTo and computeSerializedSize skip nulls. Parsing
 * appends to whatever array is already there, and clone makes a deep copy.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * Configuration the frontend gives every user (GetCommonConfigurationResponse, field 1): the
 * languages Glass can be set to, field 1 as in CommonConfigurationProto.CommonConfiguration.
 */
public final class CommonConfiguration extends ExtendableMessageNano implements Cloneable {
    private static volatile CommonConfiguration[] _emptyArray;
    /**
     * Set to an empty array by clear, not null; an empty array means no locales.
     */
    public GlassLocale[] supportedLocale;

    public static CommonConfiguration[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CommonConfiguration[0];
                }
            }
        }
        return _emptyArray;
    }

    public CommonConfiguration() {
        clear();
    }

    public final CommonConfiguration clear() {
        // One shared zero-length array, so a cleared instance allocates nothing.
        this.supportedLocale = GlassLocale.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final CommonConfiguration clone() {
        CommonConfiguration cloned;
        try {
            // super.clone copies fields shallowly, so without the loop below the copy and the
            // original would share the same array and locale objects.
            cloned = (CommonConfiguration) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
        // A null or empty array is left as is in the copy; it holds no elements to copy.
        if (this.supportedLocale != null && this.supportedLocale.length > 0) {
            cloned.supportedLocale = new GlassLocale[this.supportedLocale.length];
            for (int i = 0; i < this.supportedLocale.length; i++) {
                // Null slots stay null in the copy.
                if (this.supportedLocale[i] != null) {
                    cloned.supportedLocale[i] = this.supportedLocale[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonConfiguration)) {
            return false;
        }
        CommonConfiguration other = (CommonConfiguration) o;
        if (!InternalNano.equals(this.supportedLocale, other.supportedLocale)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.supportedLocale);
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.supportedLocale != null) {
            for (GlassLocale element : this.supportedLocale) {
                if (element != null) {
                    // Null slots are skipped on write and in computeSerializedSize, so they vanish
                    // after a round trip.
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each element adds its tag, a length prefix and its own serialized size.
        int size = super.computeSerializedSize();
        if (this.supportedLocale != null) {
            for (GlassLocale element : this.supportedLocale) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final CommonConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // 10 is field 1 with wire type 2 (length-delimited), the encoding of every
                // embedded message.
                case 10:
                    {
                        // Counts how many tag-10 entries follow one another from here, including
                        // the one just read, then rewinds, so the array grows once per run rather
                        // than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New entries go after any already held, so merging twice appends rather
                        // than replaces; for example, two locales held and a run of three give an
                        // array of five, filled at indices 2, 3 and 4.
                        int i = this.supportedLocale == null ? 0 : this.supportedLocale.length;
                        GlassLocale[] newArray = new GlassLocale[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.supportedLocale, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GlassLocale();
                            input.readMessage(newArray[i]);
                            // Consumes the tag before the next element of the run; the last
                            // element skips this, so the outer loop reads whatever tag follows the
                            // run.
                            input.readTag();
                        }
                        newArray[i] = new GlassLocale();
                        input.readMessage(newArray[i]);
                        this.supportedLocale = newArray;
                    }
                    break;
            }
        }
    }

    public static CommonConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CommonConfiguration(), data);
    }

    public static CommonConfiguration parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CommonConfiguration().mergeFrom(input);
    }
}
