/*
 * Request message with no fields of its own. It carries only the unknown fields and extensions
 * held by the base class, which mergeFrom, equals and hashCode take into account. Parsing sends
 * every tag except 0 to storeUnknownField, and serialization is left entirely to the base class.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetExperimentsRequest extends ExtendableMessageNano<GetExperimentsRequest>
        implements Cloneable {

    /**
     * Registers this type as a message-typed extension under the tag number given.
     */
    public static final Extension getExperiments =
        Extension.createMessageTyped(Extension.TYPE_MESSAGE,
        GetExperimentsRequest.class, 595840154L);

    private static final GetExperimentsRequest[] EMPTY_ARRAY = new GetExperimentsRequest[0];

    public static GetExperimentsRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    public GetExperimentsRequest() {
        clear();
    }

    /**
     * Only base-class state needs resetting; cachedSize -1 marks the serialized size as not yet
     * computed.
     */
    public final GetExperimentsRequest clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final GetExperimentsRequest clone() {
        GetExperimentsRequest cloned;
        try {
            // No array fields are declared here, so the result of super.clone is returned without
            // further copying.
            cloned = (GetExperimentsRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetExperimentsRequest)) {
            return false;
        }
        GetExperimentsRequest other = (GetExperimentsRequest) o;
        // Two requests are equal when both have no unknown data (null or empty), or when their
        // unknown data is equal.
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
        result = 31 * result
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final GetExperimentsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input. Every other tag is stored as an unknown field so it survives
            // re-serialization; a false result from storeUnknownField ends this message.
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
     * Parses a whole byte array into a new instance and reports malformed input as
     * InvalidProtocolBufferNanoException.
     */
    public static GetExperimentsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetExperimentsRequest(), data);
    }

    public static GetExperimentsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetExperimentsRequest().mergeFrom(input);
    }
}
