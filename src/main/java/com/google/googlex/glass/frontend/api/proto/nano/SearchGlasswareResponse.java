/*
 * A protobuf nano message holding one repeated field of Glassware messages. clear() resets it to
 * the shared empty array, and mergeFrom appends each run of field-1 entries to whatever is already
 * there. writeTo and computeSerializedSize walk the array in the same way and skip null entries,
 * so the computed size matches the bytes written. Fields the class does not know are kept as
 * unknown data and written after the results.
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
 * Answer of the glassware search endpoint: the glassware found, field 1 as in
 * SearchGlasswareNano.SearchGlasswareResponse.
 */
public final class SearchGlasswareResponse extends ExtendableMessageNano {
    private static volatile SearchGlasswareResponse[] _emptyArray;
    /**
     * Field 1; never null after clear(), but callers may assign null or arrays with null entries,
     * and both are skipped when writing and sizing.
     */
    public Glassware[] result;

    public static SearchGlasswareResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SearchGlasswareResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public SearchGlasswareResponse() {
        clear();
    }

    public final SearchGlasswareResponse clear() {
        // Starts on the shared empty array rather than null, so readers can iterate it without a
        // null check.
        this.result = Glassware.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchGlasswareResponse)) {
            return false;
        }
        SearchGlasswareResponse other = (SearchGlasswareResponse) o;
        // InternalNano.equals compares the two arrays element by element, using each Glassware's
        // own equals.
        if (!InternalNano.equals(this.result, other.result)) {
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
        result = 31 * result + InternalNano.hashCode(this.result);
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != null) {
            for (Glassware element : this.result) {
                if (element != null) {
                    // Each element goes out under its own field-1 tag, as a length-prefixed
                    // message.
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != null) {
            for (Glassware element : this.result) {
                if (element != null) {
                    // Must skip exactly the elements writeTo skips, or the computed size would not
                    // match the bytes written.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final SearchGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10:
                    {
                        // Counts how many tag-10 entries follow in a row and rewinds to the first
                        // one, so the array grows once per run instead of once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing entries are kept and the new run is appended after them.
                        // Example: 2 existing results and a run of 3 give a new length of 5, and
                        // reading starts at index 2.
                        int i = this.result == null ? 0 : this.result.length;
                        Glassware[] newArray = new Glassware[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.result, 0, newArray, 0, i);
                        }
                        // The loop reads all but the last element of the run, each time consuming
                        // the tag of the next one. For the run of 3 above it fills indexes 2 and
                        // 3.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Glassware();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read outside the loop without reading the next tag,
                        // so the loop's readTag sees the tag that follows the run.
                        newArray[i] = new Glassware();
                        input.readMessage(newArray[i]);
                        this.result = newArray;
                    }
                    break;
            }
        }
    }

    public static SearchGlasswareResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SearchGlasswareResponse(), data);
    }

    public static SearchGlasswareResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SearchGlasswareResponse().mergeFrom(input);
    }
}
