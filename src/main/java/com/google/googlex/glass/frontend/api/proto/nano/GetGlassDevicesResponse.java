/*
 * Holds a list of GlassDevice messages and converts it to and from the protobuf wire format. clear
 * starts the list empty, and mergeFrom appends every field-1 element it reads. writeTo emits each
 * non-null element followed by the base class's unknown fields and extensions.
 * computeSerializedSize sums the same elements, so the two agree. clone copies each element, so
 * the copy and the original share no GlassDevice objects.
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

public final class GetGlassDevicesResponse extends ExtendableMessageNano<GetGlassDevicesResponse>
        implements Cloneable {

    /**
     * Registers this type as a message-typed extension under the tag number given.
     */
    public static final Extension getGlassDevices =
        Extension.createMessageTyped(Extension.TYPE_MESSAGE,
        GetGlassDevicesResponse.class, 466254266L);

    private static final GetGlassDevicesResponse[] EMPTY_ARRAY = new GetGlassDevicesResponse[0];

    public static GetGlassDevicesResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    // repeated message field 1
    public GlassDevice[] glassDevice;

    public GetGlassDevicesResponse() {
        clear();
    }

    /**
     * cachedSize -1 marks the serialized size as stale, so it is recomputed after a reset.
     */
    public final GetGlassDevicesResponse clear() {
        glassDevice = GlassDevice.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final GetGlassDevicesResponse clone() {
        GetGlassDevicesResponse cloned;
        try {
            cloned = (GetGlassDevicesResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // A new array of per-element clones replaces the reference that super.clone copied; null
        // slots are left null.
        if (glassDevice != null && glassDevice.length > 0) {
            cloned.glassDevice = new GlassDevice[glassDevice.length];
            for (int i = 0; i < glassDevice.length; i++) {
                if (glassDevice[i] != null) {
                    cloned.glassDevice[i] = glassDevice[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetGlassDevicesResponse)) {
            return false;
        }
        GetGlassDevicesResponse other = (GetGlassDevicesResponse) o;
        if (!InternalNano.equals(glassDevice, other.glassDevice)) {
            return false;
        }
        // Null and empty unknown data count the same, matching hashCode, which adds 0 for both.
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
        result = 31 * result + InternalNano.hashCode(glassDevice);
        result = 31 * result
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (glassDevice != null && glassDevice.length > 0) {
            for (int i = 0; i < glassDevice.length; i++) {
                GlassDevice element = glassDevice[i];
                // Null slots are not written, and computeSerializedSize skips them too.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (glassDevice != null && glassDevice.length > 0) {
            for (int i = 0; i < glassDevice.length; i++) {
                GlassDevice element = glassDevice[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final GetGlassDevicesResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1, length-delimited, and tag 0 is end of input. Other tags are kept
            // as unknown fields; a false result from storeUnknownField stops parsing this message.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // Counts the consecutive tag-10 entries ahead without consuming them; parsed
                    // devices are appended after existing ones. Example: with an empty list and 1
                    // device on the wire, the array has 1 slot, the loop runs zero times, and the
                    // single device is read after it.
                    int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = glassDevice == null ? 0 : glassDevice.length;
                    GlassDevice[] newArray = new GlassDevice[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(glassDevice, 0, newArray, 0, i);
                    }
                    // Reads the tag between elements; the tag after the last element is read by
                    // the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new GlassDevice();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new GlassDevice();
                    input.readMessage(newArray[i]);
                    glassDevice = newArray;
                    break;
            }
        }
    }

    /**
     * Parses a full byte array into a new instance.
     */
    public static GetGlassDevicesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGlassDevicesResponse(), data);
    }

    /**
     * Reads from the stream until the input ends or storeUnknownField returns false.
     */
    public static GetGlassDevicesResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetGlassDevicesResponse().mergeFrom(input);
    }
}
