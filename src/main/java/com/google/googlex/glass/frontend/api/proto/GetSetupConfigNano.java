/*
 * Pairs an empty setup-config request with a response that may carry one SetupConfig message as
 * field 1, both in protobuf nano form. The response stores the message in a private field, with
 * null standing for absent. It exposes that field through get, set, has and clear methods, and
 * clone, equals and hashCode all treat null as a distinct state. Encoding goes through writeTo and
 * getSerializedSize, which skip an absent field together. Decoding goes through mergeFrom, which
 * the parseFrom helpers call on a new instance.
 */
package com.google.googlex.glass.frontend.api.proto;

public interface GetSetupConfigNano {

  public static final class GetSetupConfigRequest extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetSetupConfigNano.GetSetupConfigRequest[] EMPTY_ARRAY =
        new GetSetupConfigNano.GetSetupConfigRequest[0];
    public GetSetupConfigRequest() {
    }

    @Override
    public GetSetupConfigNano.GetSetupConfigRequest clone() {
      // No fields exist, so super.clone yields a full copy. The class is Cloneable, so the
      // CloneNotSupportedException branch is not expected and is rethrown as an AssertionError.
      try {
        GetSetupConfigNano.GetSetupConfigRequest cloned = 
            (GetSetupConfigNano.GetSetupConfigRequest) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {

    }

    @Override
    public GetSetupConfigNano.GetSetupConfigRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Each tag other than 0 is passed to parseUnknownField and dropped. The loop ends at tag 0,
      // which marks the end of input, or when that call returns false.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetSetupConfigNano.GetSetupConfigRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetSetupConfigNano.GetSetupConfigRequest(), data);
    }

    public static GetSetupConfigNano.GetSetupConfigRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetSetupConfigNano.GetSetupConfigRequest().mergeFrom(input);
    }
  }

  public static final class GetSetupConfigResponse extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    /**
     * One zero-length array that can stand in wherever an empty array of responses is needed,
     * without a new allocation.
     */
    public static final GetSetupConfigNano.GetSetupConfigResponse[] EMPTY_ARRAY =
        new GetSetupConfigNano.GetSetupConfigResponse[0];
    /**
     * <code>optional .SetupConfig setupConfig = 1;</code>
     */
    private com.google.googlex.glass.frontend.api.proto.SetupConfigProto.SetupConfig setupConfig_;

    public GetSetupConfigResponse() {
      // Starts with the field absent, so hasSetupConfig is false and nothing is encoded.
      setupConfig_ = null;
    }

    public com.google.googlex.glass.frontend.api.proto.SetupConfigProto.SetupConfig getSetupConfig() {
      return setupConfig_;
    }


    public GetSetupConfigNano.GetSetupConfigResponse setSetupConfig(
        com.google.googlex.glass.frontend.api.proto.SetupConfigProto.SetupConfig value) {
      // Null is rejected because it is reserved for "absent", and clearSetupConfig unsets the
      // field. The reference is kept as given, so changes made to the object afterwards are
      // visible here.
      if (value == null) {
        throw new NullPointerException();
      }

      this.setupConfig_ = value;
      return this;
    }


    public boolean hasSetupConfig() {
      return setupConfig_ != null;
    }

    public GetSetupConfigNano.GetSetupConfigResponse clearSetupConfig() {
      setupConfig_ = null;
      return this;
    }

    @Override
    public GetSetupConfigNano.GetSetupConfigResponse clone() {
      GetSetupConfigNano.GetSetupConfigResponse cloned;
      try {
        cloned = (GetSetupConfigNano.GetSetupConfigResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // The nested SetupConfig is cloned rather than shared, so editing the copy does not change
      // the original.
      if (this.setupConfig_ != null) {
        cloned.setupConfig_ = this.setupConfig_.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GetSetupConfigNano.GetSetupConfigResponse)) {
        return false;
      }
      GetSetupConfigNano.GetSetupConfigResponse other = (GetSetupConfigNano.GetSetupConfigResponse) o;
      // Equal when neither side has a setup config, or when both have one and those configs are
      // equal by their own equals.
      if (setupConfig_ == null) {
        if (other.setupConfig_ != null) {
          return false;
        }
      } else {
      if (!setupConfig_.equals(other.setupConfig_)) {
        return false;
      }
      }


      return true;
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // An absent field contributes 0 after the seed is multiplied by 31, which keeps the hash
      // consistent with equals.
      result = 31 * result + (setupConfig_ == null ? 0 : setupConfig_.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Field 1 is written only when present, and getSerializedSize uses the same check so the two
      // lengths agree.
      if (this.setupConfig_ != null) {
        output.writeMessage(1, this.setupConfig_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (this.setupConfig_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.setupConfig_);
      }
      // The computed length is also stored in the inherited cachedSize field before it is
      // returned.
      cachedSize = size;
      return size;
    }

    @Override
    public GetSetupConfigNano.GetSetupConfigResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10. An existing SetupConfig is
          // reused, so readMessage merges a repeated occurrence into it rather than replacing it.
          case 10: {
            if (this.setupConfig_ == null) {
              this.setupConfig_ = new com.google.googlex.glass.frontend.api.proto.SetupConfigProto.SetupConfig();
            }
            input.readMessage(this.setupConfig_);
            break;
          }
        }
      }
    }

    public static GetSetupConfigNano.GetSetupConfigResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Decodes a complete byte array into a new response, and bad input raises
      // InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetSetupConfigNano.GetSetupConfigResponse(), data);
    }

    public static GetSetupConfigNano.GetSetupConfigResponse parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetSetupConfigNano.GetSetupConfigResponse().mergeFrom(input);
    }
  }
}
