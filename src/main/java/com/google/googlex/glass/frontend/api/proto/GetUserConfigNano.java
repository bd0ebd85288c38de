/*
 * Provides an empty user-config request and a response holding at most one UserConfig message as
 * field 1, both encoded with protobuf nano. The response keeps the message in a private field
 * where null means absent, and accessor methods read, set, test and clear it. writeTo and
 * getSerializedSize emit and size the field only when it is present. mergeFrom rebuilds it from
 * encoded input, and both parseFrom overloads create a fresh instance and merge into it.
 */
package com.google.googlex.glass.frontend.api.proto;

/**
 * Interface for nano protos.
 *
 */
public interface GetUserConfigNano {

  public static final class GetUserConfigRequest extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetUserConfigNano.GetUserConfigRequest[] EMPTY_ARRAY =
        new GetUserConfigNano.GetUserConfigRequest[0];
    public GetUserConfigRequest() {
    }

    @Override
    public GetUserConfigNano.GetUserConfigRequest clone() {
      // Since the class has no fields, the shallow super.clone copy is complete. Because the class
      // implements Cloneable, the exception is not expected and is wrapped in an AssertionError.
      try {
        GetUserConfigNano.GetUserConfigRequest cloned = 
            (GetUserConfigNano.GetUserConfigRequest) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {

    }

    @Override
    public GetUserConfigNano.GetUserConfigRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Reads until tag 0, the end of input, and passes any other tag to parseUnknownField to be
      // skipped. It returns early if that call returns false.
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

    public static GetUserConfigNano.GetUserConfigRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetUserConfigNano.GetUserConfigRequest(), data);
    }

    public static GetUserConfigNano.GetUserConfigRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserConfigNano.GetUserConfigRequest().mergeFrom(input);
    }
  }

  public static final class GetUserConfigResponse extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetUserConfigNano.GetUserConfigResponse[] EMPTY_ARRAY =
        new GetUserConfigNano.GetUserConfigResponse[0];
    /**
     * <code>optional .UserConfig userConfig = 1;</code>
     */
    private com.google.googlex.glass.frontend.api.proto.UserConfigProto.UserConfig userConfig_;

    public GetUserConfigResponse() {
      // The field begins absent, so a new response encodes to nothing and hasUserConfig returns
      // false.
      userConfig_ = null;
    }

    public com.google.googlex.glass.frontend.api.proto.UserConfigProto.UserConfig getUserConfig() {
      return userConfig_;
    }


    public GetUserConfigNano.GetUserConfigResponse setUserConfig(
        com.google.googlex.glass.frontend.api.proto.UserConfigProto.UserConfig value) {
      // A null value throws, since null is what marks the field as absent, and clearUserConfig is
      // the way to remove it. The object itself is stored, not a copy.
      if (value == null) {
        throw new NullPointerException();
      }

      this.userConfig_ = value;
      return this;
    }


    public boolean hasUserConfig() {
      return userConfig_ != null;
    }

    public GetUserConfigNano.GetUserConfigResponse clearUserConfig() {
      userConfig_ = null;
      return this;
    }

    @Override
    public GetUserConfigNano.GetUserConfigResponse clone() {
      GetUserConfigNano.GetUserConfigResponse cloned;
      try {
        cloned = (GetUserConfigNano.GetUserConfigResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // The copy gets its own clone of the UserConfig, so the two responses do not share a nested
      // message.
      if (this.userConfig_ != null) {
        cloned.userConfig_ = this.userConfig_.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GetUserConfigNano.GetUserConfigResponse)) {
        return false;
      }
      GetUserConfigNano.GetUserConfigResponse other = (GetUserConfigNano.GetUserConfigResponse) o;
      // Equal when both responses lack a user config, or when both hold configs that
      // UserConfig.equals reports as equal.
      if (userConfig_ == null) {
        if (other.userConfig_ != null) {
          return false;
        }
      } else {
      if (!userConfig_.equals(other.userConfig_)) {
        return false;
      }
      }


      return true;
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // Absence contributes 0, so equal responses, including two empty ones, produce equal hashes.
      result = 31 * result + (userConfig_ == null ? 0 : userConfig_.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Nothing is written for an absent field, matching the zero that getSerializedSize adds for
      // it.
      if (this.userConfig_ != null) {
        output.writeMessage(1, this.userConfig_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (this.userConfig_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.userConfig_);
      }
      // Besides returning the size, this stores it in the inherited cachedSize field.
      cachedSize = size;
      return size;
    }

    @Override
    public GetUserConfigNano.GetUserConfigResponse mergeFrom(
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
          // Tag 10 is field 1 as a length-delimited message, (1 << 3) | 2. When a UserConfig
          // already exists, readMessage merges into it, so two occurrences of the field combine
          // instead of the second replacing the first.
          case 10: {
            if (this.userConfig_ == null) {
              this.userConfig_ = new com.google.googlex.glass.frontend.api.proto.UserConfigProto.UserConfig();
            }
            input.readMessage(this.userConfig_);
            break;
          }
        }
      }
    }

    public static GetUserConfigNano.GetUserConfigResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Builds a new response from a whole byte array, and malformed bytes raise
      // InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetUserConfigNano.GetUserConfigResponse(), data);
    }

    public static GetUserConfigNano.GetUserConfigResponse parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserConfigNano.GetUserConfigResponse().mergeFrom(input);
    }
  }
}
