/*
 * Defines the messages for enabling a glassware item: a request with one optional 64-bit
 * glasswareId, and a response with no fields. The request pairs the value with a presence bit in
 * bitField0_. setGlasswareId raises that bit, clearGlasswareId drops it and mergeFrom raises it on
 * read. writeTo and getSerializedSize include field 1 only while the bit is set. parseFrom builds
 * a new instance and merges the input into it.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface EnableGlasswareNano {
    
    public static final class EnableGlasswareRequest extends MessageNano implements Cloneable {
        /**
         * Only bit value 1 is used, and it marks glasswareId as present.
         */
        private int bitField0_;
        private long glasswareId;
        
        public static final EnableGlasswareRequest[] EMPTY_ARRAY = new EnableGlasswareRequest[0];
        
        public EnableGlasswareRequest() {
            glasswareId = 0L;
        }
        
        public final long getGlasswareId() {
            return this.glasswareId;
        }

        public final EnableGlasswareRequest setGlasswareId(long value) {
            this.glasswareId = value;
            this.bitField0_ |= 1;
            return this;
        }

        public final boolean hasGlasswareId() {
            return (this.bitField0_ & 1) != 0;
        }

        public final EnableGlasswareRequest clearGlasswareId() {
            this.glasswareId = 0L;
            // -2 is ~1; clearing resets both the value to 0 and the bit, so hasGlasswareId turns
            // false.
            this.bitField0_ &= -2;
            return this;
        }

        public final EnableGlasswareRequest clone() {
            try {
                return (EnableGlasswareRequest)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
              if (!(o instanceof EnableGlasswareRequest)) {
                  return false;
              } else {
                  EnableGlasswareRequest other = (EnableGlasswareRequest)o;

                  // Presence is ignored, so a request with glasswareId explicitly set to 0 equals
                  // a fresh one.
                  if ((this.glasswareId == other.glasswareId)) {
                      return true;
                  } else {
                      return false;
                  }
              }
            }
        }

        @Override
        public final int hashCode() {
            // For glasswareId = 0x200000003 the fold XORs it with its high half 0x2, giving
            // 0x200000001, and the int cast keeps 1; the result is then 31 × (name hash + 527) +
            // 1.
            int result = (EnableGlasswareRequest.class).getName().hashCode() + 527;
            result = 31 * result + (int)(this.glasswareId ^ this.glasswareId >>> 32);
            return result;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A negative id still encodes, because writeInt64 writes a varint of all 64 bits,
            // which takes ten bytes for any negative value.
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt64(1, this.glasswareId);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.glasswareId);
            }
            // cachedSize reflects the field state at this call; after a later set or clear it
            // stays stale until this method is called again.
            this.cachedSize = size;
            return size;
        }

        public final EnableGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 ends input, and tag 8 is field 1 with varint wire type (1 << 3 | 0). Other
                // tags go to parseUnknownField and are skipped; its false return stops parsing
                // with what was read so far. A second tag 8 overwrites the first value.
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
                    this.bitField0_ |= 1;
                }
            }
        }

        public static EnableGlasswareRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (EnableGlasswareRequest)MessageNano.mergeFrom(new EnableGlasswareRequest(), data);
        }

        public static EnableGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new EnableGlasswareRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields: writeTo writes nothing and mergeFrom skips whatever it reads, so any
     * well-formed bytes parse to an empty response.
     */
    public static final class EnableGlasswareResponse extends MessageNano implements Cloneable {
        public static final EnableGlasswareResponse[] EMPTY_ARRAY = new EnableGlasswareResponse[0];

        public EnableGlasswareResponse() {
        }

        public final EnableGlasswareResponse clone() {
            try {
                return (EnableGlasswareResponse)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        public final void writeTo(CodedOutputByteBufferNano output) {
        }

        public final EnableGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
         */
        public static EnableGlasswareResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (EnableGlasswareResponse)MessageNano.mergeFrom(new EnableGlasswareResponse(), data);
        }

        public static EnableGlasswareResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EnableGlasswareResponse().mergeFrom(input);
        }
    }
}
