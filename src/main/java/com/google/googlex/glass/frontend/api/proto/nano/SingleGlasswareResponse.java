/*
 * Wraps an optional Glassware message as a protobuf nano message and exposes a message-typed
 * Extension for embedding in extendable containers. The field counts as present when the public
 * result field is non-null; there is no has-bit. For that reason writeTo, computeSerializedSize,
 * equals and hashCode all branch on null. clone copies the nested message through its own clone.
 * mergeFrom reads every occurrence of field 1 into one nested instance.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A single glassware response object.
 *
 */
public final class SingleGlasswareResponse extends ExtendableMessageNano
        implements Cloneable {

    /**
     * Extension descriptor tying this class to the given long tag for use on an extendable
     * container message.
     */
    public static final Extension singleGlassware =
            Extension.createMessageTyped(Extension.TYPE_MESSAGE, SingleGlasswareResponse.class, 453116506L);

    private static final SingleGlasswareResponse[] EMPTY_ARRAY = new SingleGlasswareResponse[0];
    public static SingleGlasswareResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    // optional Glassware result = 1
    public Glassware result;

    public SingleGlasswareResponse() {
        clear();
    }

    public final SingleGlasswareResponse clear() {
        // Only the reference is dropped; a Glassware previously handed out by a caller is left as
        // it was.
        result = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final SingleGlasswareResponse clone() {
        SingleGlasswareResponse cloned;
        try {
            cloned = (SingleGlasswareResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // The nested message gets its own clone, so the copy and the original do not share one
        // Glassware object; a null result stays null.
        if (result != null) {
            cloned.result = result.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleGlasswareResponse)) {
            return false;
        }
        SingleGlasswareResponse other = (SingleGlasswareResponse) o;
        // Two absent results are equal; otherwise the nested message's equals decides.
        if (result == null) {
            if (other.result != null) {
                return false;
            }
        } else {
            if (!result.equals(other.result)) {
                return false;
            }
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        // The local result shadows the field, so the nested message is reached through
        // this.result; a null result contributes 0.
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
        result = 31 * result +
                (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
        if (result != null) {
            // A null result is left out entirely, which is how absence is expressed for this
            // field.
            output.writeMessage(1, result);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (result != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, result);
        }
        return size;
    }

    @Override
    public final SingleGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 10: {
                    // An existing nested instance is reused, so readMessage merges each occurrence
                    // of field 1 into the same object instead of starting fresh.
                    if (result == null) {
                        result = new Glassware();
                    }
                    input.readMessage(result);
                    break;
                }
            }
        }
    }

    public static SingleGlasswareResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Merges the bytes into a fresh instance, so result stays null unless the input contains
        // field 1.
        return (SingleGlasswareResponse) MessageNano.mergeFrom(new SingleGlasswareResponse(), data);
    }

    public static SingleGlasswareResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SingleGlasswareResponse().mergeFrom(input);
    }
}
