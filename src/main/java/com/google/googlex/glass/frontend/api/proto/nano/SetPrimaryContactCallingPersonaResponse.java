/*
 * Models a reply that declares no fields of its own, so its content is only the unknown data and
 * extensions held in the inherited unknownFieldData. mergeFrom routes every nonzero tag into that
 * store, and the inherited serialization writes it back unchanged. equals and hashCode compare
 * only that store, so any two new or cleared instances are equal. The static
 * setPrimaryContactCallingPersona extension attaches this type to a containing message under the
 * same field number that the request class uses.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

// Set the calling persona for a contact.
public final class SetPrimaryContactCallingPersonaResponse extends ExtendableMessageNano implements Cloneable {
    public static final Extension setPrimaryContactCallingPersona =
        Extension.createMessageTyped(
            Extension.TYPE_MESSAGE, SetPrimaryContactCallingPersonaResponse.class, 511088138L);
    /**
     * The shared empty array avoids allocating one on each emptyArray call.
     */
    private static final SetPrimaryContactCallingPersonaResponse[] EMPTY_ARRAY = {  };

    public static SetPrimaryContactCallingPersonaResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }


    public SetPrimaryContactCallingPersonaResponse() {
        clear();
    }

    public final SetPrimaryContactCallingPersonaResponse clear() {
        unknownFieldData = null;
        // With no fields to reset, clearing drops unknown data and marks the cached size as stale.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SetPrimaryContactCallingPersonaResponse clone() {
        try {
            return (SetPrimaryContactCallingPersonaResponse) super.clone();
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
        if (!(o instanceof SetPrimaryContactCallingPersonaResponse)) {
            return false;
        }
        SetPrimaryContactCallingPersonaResponse other = (SetPrimaryContactCallingPersonaResponse) o;
        // Unknown data is the only thing that can tell two instances apart. A null store and an
        // empty one are treated as the same.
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
        // This mirrors equals: null and empty stores give the same hash, so equal instances hash
        // alike.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            result = 31 * result;
        } else {
            result = 31 * result + unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public final SetPrimaryContactCallingPersonaResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Every tag is unknown to this type and is kept. If storeUnknownField returns
                    // false, parsing stops with what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static SetPrimaryContactCallingPersonaResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance. Malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return (SetPrimaryContactCallingPersonaResponse) MessageNano.mergeFrom(new SetPrimaryContactCallingPersonaResponse(), data);
    }

    public static SetPrimaryContactCallingPersonaResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream into a new instance until the input ends or a stop tag is met.
        return new SetPrimaryContactCallingPersonaResponse().mergeFrom(input);
    }
}
