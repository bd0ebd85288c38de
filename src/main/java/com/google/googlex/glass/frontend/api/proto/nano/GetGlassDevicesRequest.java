/*
 * Request message with two optional int32 fields, a limit and a sort order, each tracked by a
 * presence bit in bitField0_. Setters set the bit, and the clear methods drop it and restore the
 * default. writeTo and computeSerializedSize include a field only when its bit is set, so a
 * default value set explicitly is still written. When parsing, mergeFrom accepts only the
 * SortOrder constants for the sort order; other numbers are kept as unknown fields.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetGlassDevicesRequest extends ExtendableMessageNano<GetGlassDevicesRequest>
        implements Cloneable {

    /**
     * Registers this type as a message-typed extension under the tag number given.
     */
    public static final Extension getGlassDevices =
        Extension.createMessageTyped(Extension.TYPE_MESSAGE,
        GetGlassDevicesRequest.class, 466254266L);

    private static final GetGlassDevicesRequest[] EMPTY_ARRAY = new GetGlassDevicesRequest[0];

    public static GetGlassDevicesRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    // presence bits: 1 = limit, 2 = sort order
    private int bitField0_;

    // int32 field 1, default -1
    private int limit_;

    /**
     * Returns -1 when the limit is unset; hasLimit tells that apart from an explicit -1.
     */
    public final int getLimit() {
        return limit_;
    }

    public final boolean hasLimit() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Resets both the value and the bit, so equals treats this field like one on a fresh instance.
     */
    public final GetGlassDevicesRequest clearLimit() {
        limit_ = -1;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public final GetGlassDevicesRequest setLimit(int value) {
        bitField0_ |= 0x00000001;
        limit_ = value;
        return this;
    }

    // SortOrder enum field 2, default ACTIVITY
    private int sortOrder_;

    /**
     * Returns ACTIVITY when the sort order is unset.
     */
    public final int getSortOrder() {
        return sortOrder_;
    }

    /**
     * Any int is stored here; only mergeFrom limits the wire value to the SortOrder constants.
     */
    public final GetGlassDevicesRequest setSortOrder(int value) {
        sortOrder_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public final boolean hasSortOrder() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public final GetGlassDevicesRequest clearSortOrder() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sortOrder_ = GetGlassDevicesRequest.SortOrder.ACTIVITY;
        return this;
    }

    public GetGlassDevicesRequest() {
        clear();
    }

    /**
     * bitField0_ 0 marks both fields absent; the defaults are limit -1 and ACTIVITY.
     */
    public final GetGlassDevicesRequest clear() {
        bitField0_ = 0;
        limit_ = -1;
        sortOrder_ = GetGlassDevicesRequest.SortOrder.ACTIVITY;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final GetGlassDevicesRequest clone() {
        GetGlassDevicesRequest cloned;
        try {
            // All state declared here is primitive, so the shallow copy from super.clone needs no
            // further work.
            cloned = (GetGlassDevicesRequest) super.clone();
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
        if (!(o instanceof GetGlassDevicesRequest)) {
            return false;
        }
        GetGlassDevicesRequest other = (GetGlassDevicesRequest) o;
        // Presence is compared as well as value: an unset limit and one explicitly set to -1 hold
        // the same value but differ here.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
            return false;
        }
        if (!(limit_ == other.limit_)) {
            return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
            return false;
        }
        if (!(sortOrder_ == other.sortOrder_)) {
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
        // Presence bits are left out of the hash. Equal messages still hash equally, because
        // equals also requires equal values.
        result = 31 * result + limit_;
        result = 31 * result + sortOrder_;
        result = 31 * result
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // A field is written only when its presence bit is set, and an explicitly set default is
        // written too.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, limit_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, sortOrder_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, limit_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sortOrder_);
        }
        return size;
    }

    @Override
    public final GetGlassDevicesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the earlier
                    // value.
                    limit_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                case 16:
                    // Saves the position just after the tag so an unrecognized value can be
                    // re-read and stored.
                    int pos1 = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case GetGlassDevicesRequest.SortOrder.ACTIVITY:
                            // fall through
                        case GetGlassDevicesRequest.SortOrder.REGISTERED:
                            sortOrder_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                        default:
                            // unrecognized enum value is kept as an unknown field
                            input.rewindToPosition(pos1);
                            // Re-reads the value together with its tag into the unknown-field
                            // store. super.writeTo then emits it again, while sortOrder_ and its
                            // bit stay unchanged.
                            storeUnknownField(input, tag);
                    }
                    break;
            }
        }
    }

    public static GetGlassDevicesRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGlassDevicesRequest(), data);
    }

    public static GetGlassDevicesRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetGlassDevicesRequest().mergeFrom(input);
    }

  /**
   * Numbers accepted for sortOrder_ when parsing.
   */
  public static interface SortOrder {

      /**
       * <code>ACTIVITY = 1;</code>
       */
      public static final int ACTIVITY = 1;

      /**
       * <code>REGISTERED = 2;</code>
       */
      public static final int REGISTERED = 2;
  }
}
