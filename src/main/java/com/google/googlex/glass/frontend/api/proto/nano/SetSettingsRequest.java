/*
 * Wraps a single nested Settings message as field 1 of a request and converts it to and from wire
 * format. There is no bit field here: a null settings reference means absent, and writeTo,
 * computeSerializedSize, equals, hashCode and clone all test for that null. mergeFrom reads the
 * nested message into the existing Settings object when there is one and creates one otherwise.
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
 * A request to set settings.
 */
public final class SetSettingsRequest extends ExtendableMessageNano implements Cloneable {

    private static final SetSettingsRequest[] EMPTY_ARRAY = {};

    /**
     * Null means not set; the field is public and assigned directly, with no setter or presence
     * bit.
     */
    public Settings settings;

    public static SetSettingsRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    public SetSettingsRequest() {
        clear();
    }

    /**
     * Drops the nested settings along with unknown data and sets cachedSize to -1 so the size is
     * recomputed.
     */
    public SetSettingsRequest clear() {
        settings = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public static final Extension
            setSettings =
                    Extension.createMessageTyped(Extension.TYPE_MESSAGE,
                            SetSettingsRequest.class, 499488538L);

    @Override
    public SetSettingsRequest clone() {
        try {
            SetSettingsRequest cloned =
                    (SetSettingsRequest) super.clone();
            // The nested message is replaced by its own clone, so the copy does not hold the same
            // Settings reference as the original.
            if (settings != null) {
                cloned.settings = settings.clone();
            }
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
        if (!(o instanceof SetSettingsRequest)) {
            return false;
        }
        SetSettingsRequest other = (SetSettingsRequest) o;
        // Null settings match only null; otherwise Settings.equals decides, and null or empty
        // unknown data count as the same.
        return (settings == null ? other.settings == null : settings.equals(other.settings)) &&
               ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
                   unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (settings == null ? 0 : settings.hashCode());
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Written as a length-delimited nested message under field 1, only when present.
        if (settings != null) {
            output.writeMessage(1, settings);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (settings != null) {
            // Must match writeTo; computeMessageSize counts the tag, the length prefix and the
            // nested message bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(1, settings);
        }
        return size;
    }

    @Override
    public SetSettingsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with the length-delimited wire type; an existing Settings
                    // object is reused, so a repeated field 1 merges into it instead of replacing
                    // it, as protocol buffers require for singular message fields.
                    if (settings == null) {
                        settings = new Settings();
                    }
                    input.readMessage(settings);
                    break;
                }
            }
        }
    }

    public static SetSettingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
            {
        return (SetSettingsRequest) MessageNano.mergeFrom(new SetSettingsRequest(), data);
    }

    /**
     * Merges from the buffer's current position into a new cleared instance.
     */
    public static SetSettingsRequest parseFrom(CodedInputByteBufferNano input) throws IOException
            {
        return new SetSettingsRequest().mergeFrom(input);
    }
}
