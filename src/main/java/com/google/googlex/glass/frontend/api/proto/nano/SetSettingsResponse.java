/*
 * Defines an empty response message that holds only unknown or extension data, so equality,
 * hashing and parsing all work on that data alone.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A response from setting settings.
 */
public final class SetSettingsResponse extends ExtendableMessageNano implements Cloneable {

    private static final SetSettingsResponse[] EMPTY_ARRAY = {};

    public static SetSettingsResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    public SetSettingsResponse() {
        clear();
    }

    /**
     * Only unknown data and the cached size need resetting; -1 means the size is not computed.
     */
    public SetSettingsResponse clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Registers this type as a message-typed extension keyed by the given number.
     */
    public static final Extension
            setSettings =
                    Extension.createMessageTyped(Extension.TYPE_MESSAGE,
                            SetSettingsResponse.class, 499488538L);

    @Override
    public SetSettingsResponse clone() {
        try {
            // The message has no fields of its own, so nothing is copied here beyond the
            // superclass clone.
            SetSettingsResponse cloned =
                    (SetSettingsResponse) super.clone();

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
        if (!(o instanceof SetSettingsResponse)) {
            return false;
        }
        SetSettingsResponse other = (SetSettingsResponse) o;
        // Equal exactly when the unknown data match, treating null and empty alike; hashCode below
        // does the same, so equal objects hash alike.
        return ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
                   unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public SetSettingsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // All nonzero tags are stored as unknown fields; a zero tag or a false return from
        // storeUnknownField ends the merge.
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
     * Parses a byte array into a fresh instance, throwing InvalidProtocolBufferNanoException on
     * malformed data.
     */
    public static SetSettingsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
            {
        return (SetSettingsResponse) MessageNano.mergeFrom(new SetSettingsResponse(), data);
    }

    /**
     * Merges from the buffer's current position into a new cleared instance.
     */
    public static SetSettingsResponse parseFrom(CodedInputByteBufferNano input) throws IOException
            {
        return new SetSettingsResponse().mergeFrom(input);
    }
}
