/*
 * Holds the two wire messages for disabling a glassware item: a request carrying two optional
 * 64-bit ids, and a response with no fields. Each request field pairs its value with a presence
 * bit in bitField0_. Setters raise the bit and clear methods drop it. writeTo, getSerializedSize
 * and mergeFrom all read or update that bit, so only fields marked present go on the wire.
 * parseFrom starts from a fresh instance and folds tags into it until input ends.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface DisableGlasswareNano {

    public static final class DisableGlasswareRequest extends MessageNano implements Cloneable {
        /**
         * Bit value 1 marks glasswareId as set and bit value 2 marks projectId; the long fields
         * alone cannot tell an explicit 0 from unset.
         */
        private int bitField0_;
        private long glasswareId;
        private long projectId;

        public static final DisableGlasswareRequest[] EMPTY_ARRAY = new DisableGlasswareRequest[0];

        public DisableGlasswareRequest() {
            glasswareId = 0L;
            projectId = 0L;
        }

        public final long getGlasswareId() {
            return this.glasswareId;
        }

        public final DisableGlasswareRequest setGlasswareId(long value) {
            this.glasswareId = value;
            // Setting raises the bit even for 0, so the field is then written out with value 0
            // instead of being omitted.
            this.bitField0_ |= 1;
            return this;
        }

        public final boolean hasGlasswareId() {
            return (this.bitField0_ & 1) != 0;
        }

        public final DisableGlasswareRequest clearGlasswareId() {
            this.glasswareId = 0L;
            // -2 is ~1, so only the glasswareId bit is cleared and the projectId bit survives;
            // afterwards hasGlasswareId is false and writeTo omits field 1.
            this.bitField0_ &= -2;
            return this;
        }

        public final long getProjectId() {
            return this.projectId;
        }

        public final DisableGlasswareRequest setProjectId(long value) {
            this.projectId = value;
            this.bitField0_ |= 2;
            return this;
        }

        public final boolean hasProjectId() {
            return (this.bitField0_ & 2) != 0;
        }

        public final DisableGlasswareRequest clearProjectId() {
            this.projectId = 0L;
            // -3 is ~2, which clears only the projectId presence bit.
            this.bitField0_ &= -3;
            return this;
        }

        /**
         * A shallow copy is a full copy here because every field is a primitive; Object.clone only
         * throws this exception for classes that don't implement Cloneable.
         */
        public final DisableGlasswareRequest clone() {
            try {
                return (DisableGlasswareRequest)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (!(o instanceof DisableGlasswareRequest)) {
                  return false;
                } else {
                    DisableGlasswareRequest other = (DisableGlasswareRequest)o;
            
                    // Compares values only, not presence bits, so a request whose glasswareId was
                    // cleared equals one where it was explicitly set to 0.
                    if ((this.glasswareId == other.glasswareId)
                      && (this.projectId == other.projectId)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        @Override
        public final int hashCode() {
            // Seeds with the class name's hash plus 527 (17 × 31), then folds each long by XORing
            // its high and low halves; for glasswareId = 0x100000005 the fold gives 0x100000004,
            // which the int cast truncates to 4.
            int result = (DisableGlasswareRequest.class).getName().hashCode() + 527;
            result = 31 * result + (int)(this.glasswareId ^ this.glasswareId >>> 32);
            result = 31 * result + (int)(this.projectId ^ this.projectId >>> 32);
            return result;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written only when its bit is set, so a request built with
            // setGlasswareId(0) emits the field while a fresh request emits nothing.
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt64(1, this.glasswareId);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeInt64(2, this.projectId);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.glasswareId);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.projectId);
            }
            // Stores the total in the inherited cachedSize; that value goes stale after any later
            // set or clear until this method runs again.
            this.cachedSize = size;
            return size;
        }

        public final DisableGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 marks end of input. Tag 8 is field 1 with varint wire type (1 << 3 | 0)
                // and tag 16 is field 2 with varint wire type. Any other tag goes to
                // parseUnknownField, which skips it; if that call returns false, parsing stops
                // with the fields read so far.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.glasswareId = input.readInt64();
                    // Reading also raises the presence bit, so a parsed request that is written
                    // again keeps the field even when its value is 0.
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.projectId = input.readInt64();
                    // As the last case this needs no break; control returns to the loop for the
                    // next tag. A repeated tag 16 overwrites the earlier projectId.
                    this.bitField0_ |= 2;
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a plain
         * IOException.
         */
        public static DisableGlasswareRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (DisableGlasswareRequest)MessageNano.mergeFrom(new DisableGlasswareRequest(), data);
        }

        public static DisableGlasswareRequest parseFrom(CodedInputByteBufferNano input)
          throws IOException {
            return new DisableGlasswareRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields: writeTo emits zero bytes and mergeFrom discards every field it meets until
     * input ends.
     */
    public static final class DisableGlasswareResponse extends MessageNano implements Cloneable {
        
        public static final DisableGlasswareResponse[] EMPTY_ARRAY = new DisableGlasswareResponse[0];

        public DisableGlasswareResponse() { }

        public final DisableGlasswareResponse clone() {
            try {
                return (DisableGlasswareResponse)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        public final void writeTo(CodedOutputByteBufferNano output) {
        }

        public final DisableGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static DisableGlasswareResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (DisableGlasswareResponse)MessageNano.mergeFrom(new DisableGlasswareResponse(), data);
        }

        public static DisableGlasswareResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DisableGlasswareResponse().mergeFrom(input);
        }
    }
}
