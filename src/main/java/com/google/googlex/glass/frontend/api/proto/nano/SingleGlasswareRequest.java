/*
 * Carries one optional string token as a protobuf nano message and exposes a message-typed
 * Extension so it can travel inside another extendable message. A single has-bit tracks the token:
 * setToken and mergeFrom raise it, while clearToken and clear lower it. writeTo and
 * computeSerializedSize emit the token only while that bit is up. Unknown fields seen while
 * parsing are kept by the base class and written back after the token.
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
 * A request object for retrieving information about a single glassware.
 *
 */
public final class SingleGlasswareRequest extends ExtendableMessageNano
        implements Cloneable {

    /**
     * Extension descriptor that ties this class to the given long tag, so a container message can
     * read or write a SingleGlasswareRequest through the library under that tag.
     */
    public static final Extension singleGlassware =
            Extension.createMessageTyped(Extension.TYPE_MESSAGE, SingleGlasswareRequest.class, 453116506L);

    /**
     * Built once when the class loads, so emptyArray needs no lock and always returns the same
     * instance.
     */
    private static final SingleGlasswareRequest[] EMPTY_ARRAY = new SingleGlasswareRequest[0];
    public static SingleGlasswareRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    /**
     * Only bit 0x1 is used; it records whether token_ was set.
     */
    private int bitField0_;
    // optional string token = 1
    private String token_;

    // optional string token = 1
    public final String getToken() {
        return token_;
    }
    public final boolean hasToken() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public final SingleGlasswareRequest clearToken() {
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    public final SingleGlasswareRequest setToken(String value) {
        // Null is refused so token_ stays non-null for equals and hashCode; "" is allowed and
        // still counts as set.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        token_ = value;
        return this;
    }

    public SingleGlasswareRequest() {
        clear();
    }

    public final SingleGlasswareRequest clear() {
        bitField0_ = 0;
        token_ = "";
        unknownFieldData = null;
        // -1 marks the cached serialized size as stale so it is recomputed on the next size query.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SingleGlasswareRequest clone() {
        try {
            return (SingleGlasswareRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleGlasswareRequest)) {
            return false;
        }
        SingleGlasswareRequest other = (SingleGlasswareRequest) o;
        // An unset token and a token explicitly set to "" hold the same string but still compare
        // unequal here.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                || !token_.equals(other.token_)) {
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
        result = 31 * result + getClass().getName().hashCode();
        // Only the token value is hashed, not its has-bit, so equal messages always share a hash.
        result = 31 * result + token_.hashCode();
        result = 31 * result +
                (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, token_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, token_);
        }
        return size;
    }

    @Override
    public final SingleGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 with the length-delimited wire type and 0 ends the input; any
            // other tag goes to the base class, and parsing stops when the base class returns
            // false.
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
                    // A repeated field 1 overwrites the earlier token, so the last occurrence
                    // wins.
                    token_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static SingleGlasswareRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SingleGlasswareRequest) MessageNano.mergeFrom(new SingleGlasswareRequest(), data);
    }

    public static SingleGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SingleGlasswareRequest().mergeFrom(input);
    }
}
