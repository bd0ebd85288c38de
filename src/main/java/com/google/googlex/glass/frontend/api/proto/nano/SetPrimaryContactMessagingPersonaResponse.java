/*
 * Defines a response message with no fields of its own that carries only unknown or extension
 * data, so its equality, hashing and parsing look at that data alone. The parseFrom helpers build
 * a cleared instance and merge input into it.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A response from setting the primary contact messaging persona.
 */
public final class SetPrimaryContactMessagingPersonaResponse extends ExtendableMessageNano implements Cloneable {

    private static final SetPrimaryContactMessagingPersonaResponse[] EMPTY_ARRAY = {};

    public static SetPrimaryContactMessagingPersonaResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    public SetPrimaryContactMessagingPersonaResponse() {
        clear();
    }

    /**
     * Nothing but unknown data and the cached size needs resetting; -1 marks the size as not
     * computed.
     */
    public SetPrimaryContactMessagingPersonaResponse clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Registers this response as a message-typed extension keyed by the given number.
     */
    public static final Extension
            setPrimaryContactCallingPersona =
                    Extension.createMessageTyped(Extension.TYPE_MESSAGE,
                            SetPrimaryContactMessagingPersonaResponse.class, 510655690L);

    @Override
    public SetPrimaryContactMessagingPersonaResponse clone() {
        try {
            SetPrimaryContactMessagingPersonaResponse cloned =
                    (SetPrimaryContactMessagingPersonaResponse) super.clone();

            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetPrimaryContactMessagingPersonaResponse)) {
            return false;
        }
        SetPrimaryContactMessagingPersonaResponse other = (SetPrimaryContactMessagingPersonaResponse) o;
        // With no fields, two responses are equal exactly when their unknown field data match,
        // with null and empty counting as the same.
        return ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
                   unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
        // Empty and null unknown data both add 0, keeping the hash consistent with equals.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public SetPrimaryContactMessagingPersonaResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Every nonzero tag goes to storeUnknownField because the message declares no fields; the
        // loop ends at a zero tag or when that call returns false.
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
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance, throwing InvalidProtocolBufferNanoException
     * on malformed data.
     */
    public static SetPrimaryContactMessagingPersonaResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
            {
        return (SetPrimaryContactMessagingPersonaResponse) MessageNano.mergeFrom(new SetPrimaryContactMessagingPersonaResponse(), data);
    }

    public static SetPrimaryContactMessagingPersonaResponse parseFrom(CodedInputByteBufferNano input) throws IOException
            {
        return new SetPrimaryContactMessagingPersonaResponse().mergeFrom(input);
    }
}
