/*
 * A protobuf nano request with no declared fields, so it is normally sent with no content. clear()
 * empties the unknown field data and marks the cached size as not computed, and the constructor
 * calls it. mergeFrom keeps any fields that arrive as unknown data, and writeTo and
 * computeSerializedSize leave that data to the base class. parseFrom always fills a new instance.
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
 * Request of the glassware search endpoint. The app sends it empty and gets every glassware
 * that the frontend offers.
 */
public final class SearchGlasswareRequest extends ExtendableMessageNano {
    /**
     * Lazily created zero-length array shared by all callers; the double null check inside
     * InternalNano.LAZY_INIT_LOCK creates it only once, even when threads race.
     */
    private static volatile SearchGlasswareRequest[] _emptyArray;

    public static SearchGlasswareRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SearchGlasswareRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public SearchGlasswareRequest() {
        clear();
    }

    public final SearchGlasswareRequest clear() {
        this.unknownFieldData = null;
        // -1 means the size must be recomputed before the next serialization.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchGlasswareRequest)) {
            return false;
        }
        SearchGlasswareRequest other = (SearchGlasswareRequest) o;
        // Only unknown data can differ between two requests; null and empty are treated as the
        // same state.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // The class name goes into the hash, so empty messages of different types hash
        // differently.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // All the bytes written come from the unknown field data kept by mergeFrom.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    @Override
    public final SearchGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false result comes from an end-group tag and stops reading; any other
                    // field is stored and the loop reads the next tag.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static SearchGlasswareRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SearchGlasswareRequest(), data);
    }

    public static SearchGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SearchGlasswareRequest().mergeFrom(input);
    }
}
