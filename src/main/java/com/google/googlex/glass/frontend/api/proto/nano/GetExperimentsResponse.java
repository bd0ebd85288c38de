/*
 * Holds a repeated int32 list and converts it to and from the wire format. mergeFrom accepts both
 * encodings protobuf allows for repeated scalars: one tag per value (tag 8), or a packed
 * length-delimited block (tag 10). Either way it appends to the current array. writeTo always
 * emits the unpacked form, one tag per value, and computeSerializedSize measures that same form.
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

public final class GetExperimentsResponse extends ExtendableMessageNano<GetExperimentsResponse>
        implements Cloneable {

    public static final Extension getExperiments =
        Extension.createMessageTyped(Extension.TYPE_MESSAGE,
        GetExperimentsResponse.class, 595840154L);

    private static final GetExperimentsResponse[] EMPTY_ARRAY = new GetExperimentsResponse[0];

    public static GetExperimentsResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    // repeated int32 field 1
    public int[] experimentId;

    public GetExperimentsResponse() {
        clear();
    }

    public final GetExperimentsResponse clear() {
        // WireFormatNano.EMPTY_INT_ARRAY is a shared empty array, so clear allocates nothing.
        experimentId = WireFormatNano.EMPTY_INT_ARRAY;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final GetExperimentsResponse clone() {
        GetExperimentsResponse cloned;
        try {
            cloned = (GetExperimentsResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // int elements need no deep copy. Cloning the array keeps the copy from sharing storage
        // with the original; an empty array stays shared because it cannot change.
        if (experimentId != null && experimentId.length > 0) {
            cloned.experimentId = experimentId.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetExperimentsResponse)) {
            return false;
        }
        GetExperimentsResponse other = (GetExperimentsResponse) o;
        if (!InternalNano.equals(experimentId, other.experimentId)) {
            return false;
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
        String className = getClass().getName();
        result = 31 * result + className.hashCode();
        result = 31 * result + InternalNano.hashCode(experimentId);
        result = 31 * result
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (experimentId != null && experimentId.length > 0) {
            for (int i = 0; i < experimentId.length; i++) {
                // Each value gets its own tag 8 (field 1, varint), which is the form
                // computeSerializedSize measures.
                output.writeInt32(1, experimentId[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (experimentId != null && experimentId.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < experimentId.length; i++) {
                // Varint size of each value without its tag. For example, 5 takes 1 byte and 300
                // takes 2, while a negative int32 is sign-extended and takes 10.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(experimentId[i]);
            }
            size += dataSize;
            // Tag 8 fits in one byte, so each value adds exactly one tag byte. For [5, 300]: 3
            // data bytes plus 2 tag bytes gives 5.
            size += 1 * experimentId.length;
        }
        return size;
    }

    @Override
    public final GetExperimentsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 8:
                    // Counts the run of consecutive tag-8 values without consuming them. New
                    // values are appended after any already present, so separate runs of the field
                    // accumulate.
                    int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = experimentId == null ? 0 : experimentId.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(experimentId, 0, newArray, 0, i);
                    }
                    // Reads each value and then the next tag, which is known to be another 8. The
                    // tag after the last value is left for the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    experimentId = newArray;
                    break;
                case 10:
                    // packed encoding: count the values first, then read them
                    int length = input.readRawVarint32();
                    // pushLimit confines reads to the block's byte length and returns the previous
                    // limit, which popLimit restores below. Example: a 3-byte block holding 5 (1
                    // byte) and 300 (2 bytes) gives arraySize 2.
                    int limit = input.pushLimit(length);
                    int pos0 = input.getPosition();
                    int arraySize = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arraySize++;
                    }
                    // Returns to the block's start so the counted values can be read again into
                    // the sized array.
                    input.rewindToPosition(pos0);

                    i = experimentId == null ? 0 : experimentId.length;
                    newArray = new int[i + arraySize];
                    if (i != 0) {
                        System.arraycopy(experimentId, 0, newArray, 0, i);
                    }
                    // Unlike the tag-8 case, no tags sit between packed values, so the loop fills
                    // every slot including the last.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    experimentId = newArray;
                    // Restores the outer limit. This has to come after the reads, because the
                    // pushed limit is what stopped the counting loop at the block's end.
                    input.popLimit(limit);
                    break;
            }
        }
    }

    public static GetExperimentsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetExperimentsResponse(), data);
    }

    public static GetExperimentsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetExperimentsResponse().mergeFrom(input);
    }
}
