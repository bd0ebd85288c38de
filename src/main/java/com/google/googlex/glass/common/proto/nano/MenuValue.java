/*
 * Declares no fields of its own: mergeFrom sends every tag to the unknown-field store, and writeTo
 * and computeSerializedSize defer entirely to the base class, which emits that store. Equality and
 * hashing look only at the store.
 */
package com.google.googlex.glass.common.proto.nano;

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
 * One value of a MenuItem (MenuItem.value, field 3). The code reads and writes none of its
 * fields; what it carries is kept as unknown field data, so it passes through unchanged.
 */
public final class MenuValue extends ExtendableMessageNano {
    private static volatile MenuValue[] _emptyArray;

    /**
     * Shares one zero-length array among all callers, built lazily with double-checked locking on
     * the library's lock.
     */
    public static MenuValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MenuValue[0];
                }
            }
        }
        return _emptyArray;
    }

    public MenuValue() {
        clear();
    }

    public final MenuValue clear() {
        // Clearing drops every stored byte, so a cleared instance serializes to nothing.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MenuValue)) {
            return false;
        }
        MenuValue other = (MenuValue) o;
        // A null store and an empty one count as equal, so a fresh instance equals one parsed from
        // empty input.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // With no stored bytes the hash depends only on the class name, so all empty instances
        // hash alike.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    @Override
    public final MenuValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Only tag 0, the end of input, and an end-group tag stop the loop; any other tag is
            // kept as unknown data.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * An empty array gives an instance with nothing stored.
     */
    public static MenuValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MenuValue(), data);
    }

    public static MenuValue parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MenuValue().mergeFrom(input);
    }
}
