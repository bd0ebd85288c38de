/*
 * Models a response with no declared fields, so its whole content is whatever sits in the
 * inherited unknownFieldData. mergeFrom stores every nonzero tag there, and the inherited
 * serialization writes it back out. equals and hashCode look only at that store, so any two new or
 * cleared instances are equal. The static setAcknowledgements extension attaches this type to a
 * containing message under the same field number that the request class uses.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class SetAcknowledgementsResponse extends ExtendableMessageNano implements Cloneable {
    public static final Extension setAcknowledgements =
        Extension.createMessageTyped(
            Extension.TYPE_MESSAGE, SetAcknowledgementsResponse.class, 530063738L);
    /**
     * The shared empty array avoids allocating one on each emptyArray call.
     */
    private static final SetAcknowledgementsResponse[] EMPTY_ARRAY = {  };

    public static SetAcknowledgementsResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }


    public SetAcknowledgementsResponse() {
        clear();
    }

    public final SetAcknowledgementsResponse clear() {
        unknownFieldData = null;
        // There are no fields to reset, so clearing only drops unknown data and marks the cached
        // size as stale.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SetAcknowledgementsResponse clone() {
        try {
            return (SetAcknowledgementsResponse) super.clone();
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this exception cannot occur and is rethrown as an
            // AssertionError.
            throw new AssertionError(ex);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetAcknowledgementsResponse)) {
            return false;
        }
        SetAcknowledgementsResponse other = (SetAcknowledgementsResponse) o;
        // Unknown data is the only thing that can tell instances apart. A null store and an empty
        // store count as equal.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null ||
                other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            // This mirrors equals: a null store and an empty store give the same hash.
            result = 31 * result;
        } else {
            result = 31 * result + unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public final SetAcknowledgementsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // No tag is known to this type, so each one is kept as unknown data. A false
                    // return from storeUnknownField ends parsing with the data read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static SetAcknowledgementsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance. Malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return (SetAcknowledgementsResponse) MessageNano.mergeFrom(new SetAcknowledgementsResponse(), data);
    }

    public static SetAcknowledgementsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetAcknowledgementsResponse().mergeFrom(input);
    }
}
