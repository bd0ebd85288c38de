/*
 * Holds the request and response for fetching the common configuration: an empty request, and a
 * response wrapping one optional nested CommonConfiguration message. The response has no presence
 * bits and treats a null reference as absent. So setCommonConfiguration refuses null,
 * clearCommonConfiguration sets it to null, and writeTo, getSerializedSize, equals and hashCode
 * all branch on null. clone copies the nested message so the copy can change without touching the
 * source. mergeFrom merges a nested field into any configuration already present.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Encapsulates the messages for the frontend API method that retrieves the
 * common configuration.
 */
public interface GetCommonConfigurationNano {
    
    public static final class GetCommonConfigurationResponse extends MessageNano implements Cloneable {
        /**
         * Null means absent; no separate presence bit exists for this field.
         */
        private CommonConfigurationProto.CommonConfiguration commonConfiguration;

        public static final GetCommonConfigurationResponse[] EMPTY_ARRAY = new GetCommonConfigurationResponse[0];

        public GetCommonConfigurationResponse() {
            this.commonConfiguration = null;
        }

        public final CommonConfigurationProto.CommonConfiguration getCommonConfiguration() {
            return this.commonConfiguration;
        }

        public final GetCommonConfigurationResponse setCommonConfiguration(
            CommonConfigurationProto.CommonConfiguration value) {
          // Null is refused here; clearCommonConfiguration is the way to remove the value, after
          // which hasCommonConfiguration reports false.
          if (value == null)
            throw new NullPointerException();
          this.commonConfiguration = value;
          return this;
        }

        public final boolean hasCommonConfiguration() {
          return this.commonConfiguration != null;
        }

        public final GetCommonConfigurationResponse clearCommonConfiguration() {
          this.commonConfiguration = null;
          return this;
        }

        public final GetCommonConfigurationResponse clone() {
            try {
              GetCommonConfigurationResponse result =
                  (GetCommonConfigurationResponse) super.clone();
              // Deep-copies the nested message; without this, the clone and the original would
              // share one mutable CommonConfiguration, and a change through either would show in
              // both.
              if (this.commonConfiguration != null)
                result.commonConfiguration = this.commonConfiguration.clone();
              return result;
            } catch (CloneNotSupportedException cnse) {
              throw new AssertionError(cnse);
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
              if (!(o instanceof GetCommonConfigurationResponse)) {
                  return false;
              } else {
                  GetCommonConfigurationResponse other = (GetCommonConfigurationResponse)o;

                  // Delegates to the nested message's equals, so two responses match when both
                  // lack a configuration or when their configurations are equal.
                  if ((this.commonConfiguration == null ? other.commonConfiguration == null : this.commonConfiguration.equals(other.commonConfiguration))) {
                      return true;
                  } else {
                      return false;
                  }
              }
            }
        }

        @Override
        public final int hashCode() {
            int result = (GetCommonConfigurationResponse.class).getName().hashCode() + 527;
            // An absent configuration adds 0 to the class-name seed, so every empty response
            // hashes the same.
            result = 31 * result + (this.commonConfiguration == null ? 0 : this.commonConfiguration.hashCode());
            return result;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.commonConfiguration != null) {
                // writeMessage writes the tag, then the nested message's length, then its bytes.
                output.writeMessage(1, this.commonConfiguration);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if (this.commonConfiguration != null) {
                // computeMessageSize covers the nested message's serialized size plus its length
                // prefix and tag, so the nested size is computed as part of this call.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.commonConfiguration);
            }
            this.cachedSize = size;
            return size;
        }

        public final GetCommonConfigurationResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). An existing
                // configuration is reused rather than replaced, so if the field appears twice, the
                // second occurrence merges into the first instead of discarding it.
                case 10:
                    if (this.commonConfiguration == null) {
                        this.commonConfiguration = new CommonConfigurationProto.CommonConfiguration();
                    }
                    // readMessage reads the length prefix and merges exactly that many bytes into
                    // the target before the loop continues.
                    input.readMessage(this.commonConfiguration);
                }
            }
        }

        public static GetCommonConfigurationResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed.
            return (GetCommonConfigurationResponse)MessageNano.mergeFrom(new GetCommonConfigurationResponse(), data);
        }

        public static GetCommonConfigurationResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetCommonConfigurationResponse().mergeFrom(input);
        }
    }

    /**
     * Has no fields: writeTo writes nothing and mergeFrom skips every field it meets, so the
     * request body is empty on the wire.
     */
    public static final class GetCommonConfigurationRequest extends MessageNano implements Cloneable {
        public static final GetCommonConfigurationRequest[] EMPTY_ARRAY = new GetCommonConfigurationRequest[0];

        public GetCommonConfigurationRequest() {
        }

        public final GetCommonConfigurationRequest clone() {
            try {
                return (GetCommonConfigurationRequest)super.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse);
            }
        }

        public final void writeTo(CodedOutputByteBufferNano output) {
        }

        public final GetCommonConfigurationRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static GetCommonConfigurationRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (GetCommonConfigurationRequest)MessageNano.mergeFrom(new GetCommonConfigurationRequest(), data);
        }

        public static GetCommonConfigurationRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetCommonConfigurationRequest().mergeFrom(input);
        }
    }
}
