/*
 * Defines the messages for a factory-reset call: a request naming a device by a string id, and a
 * response with no fields. The request tracks whether deviceId was set in bitField0_, separately
 * from its value. setDeviceId rejects null and raises the bit, while clearDeviceId restores the
 * default and drops it. writeTo and getSerializedSize emit field 1 only while the bit is up.
 * mergeFrom reads length-delimited field 1 into deviceId and skips other fields until input ends.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface FactoryResetNano {

    public static final class FactoryResetRequest extends MessageNano implements Cloneable {
        private int bitField0_;
        /**
         * Assigned only from the constructor default, a non-null setter argument, the clear
         * default, or readString.
         */
        private String deviceId;

        public static final FactoryResetRequest[] EMPTY_ARRAY = new FactoryResetRequest[0];

        public FactoryResetRequest() {
            this.deviceId = "";
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final FactoryResetRequest setDeviceId(String value) {
            if (value == null) {
                // Rejecting null keeps deviceId usable by writeTo and getSerializedSize, which
                // encode it without a null check.
                throw new NullPointerException();
            }
            this.deviceId = value;
            this.bitField0_ |= 1;
            return this;
        }

        public final boolean hasDeviceId() {
            return (this.bitField0_ & 1) != 0;
        }

        public final FactoryResetRequest clearDeviceId() {
            this.deviceId = "";
            // -2 is ~1, which clears the only presence bit, so writeTo then omits the id.
            this.bitField0_ &= -2;
            return this;
        }

        public final FactoryResetRequest clone() {
            try {
                // The shallow copy shares the deviceId reference; because Java strings are
                // immutable, neither copy can alter the other's id.
                return (FactoryResetRequest)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
              if (!(o instanceof FactoryResetRequest)) {
                  return false;
              } else {
                  FactoryResetRequest other = (FactoryResetRequest)o;

                  // Compares the id text only and ignores the presence bit, so a cleared request
                  // equals a freshly built one.
                  if ((this.deviceId == null ? other.deviceId == null : this.deviceId.equals(other.deviceId))) {
                      return true;
                  } else {
                      return false;
                  }
              }
            }
        }

        @Override
        public final int hashCode() {
            int result = (FactoryResetRequest.class).getName().hashCode() + 527;
            // Adds the string's own hash to the class-name seed, so requests with equal ids hash
            // equally, as equals requires.
            result = 31 * result + (this.deviceId == null ? 0 : this.deviceId.hashCode());
            return result;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                // writeString encodes the id as UTF-8 bytes, preceded by the tag and the byte
                // length.
                output.writeString(1, this.deviceId);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                // The size counts the id's UTF-8 bytes plus its tag and length prefix, so a
                // non-ASCII id takes more bytes than it has chars.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
            }
            this.cachedSize = size;
            return size;
        }

        public final FactoryResetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown tags are skipped; a false return from the helper ends parsing with
                    // the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); a repeated
                // occurrence replaces the earlier id.
                case 10:
                    this.deviceId = input.readString();
                    this.bitField0_ |= 1;
                }
            }
        }

        public static FactoryResetRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (FactoryResetRequest)MessageNano.mergeFrom(new FactoryResetRequest(), data);
        }

        public static FactoryResetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FactoryResetRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields: writeTo writes nothing and mergeFrom discards every field until input ends.
     */
    public static final class FactoryResetResponse extends MessageNano implements Cloneable {
        public static final FactoryResetResponse[] EMPTY_ARRAY = new FactoryResetResponse[0];

        public FactoryResetResponse() {
        }

        public final FactoryResetResponse clone() {
            try {
                return (FactoryResetResponse)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        public final void writeTo(CodedOutputByteBufferNano output) {
        }

        public final FactoryResetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static FactoryResetResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (FactoryResetResponse)MessageNano.mergeFrom(new FactoryResetResponse(), data);
        }

        public static FactoryResetResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FactoryResetResponse().mergeFrom(input);
        }
    }
}
