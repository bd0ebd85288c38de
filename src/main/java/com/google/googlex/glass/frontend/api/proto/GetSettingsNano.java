/*
 * Holds an empty settings request and a response that carries at most one Settings message as
 * field 1, both encoded with protobuf nano. The response keeps that message in a private field,
 * which outside code reaches only through getSettings, setSettings, hasSettings and clearSettings;
 * null means the field is absent. writeTo and getSerializedSize both skip an absent field, so they
 * agree on the length. mergeFrom reads the field back, and the static parseFrom methods merge into
 * a new instance.
 */
package com.google.googlex.glass.frontend.api.proto;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public interface GetSettingsNano {

  public static final class GetSettingsRequest extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetSettingsNano.GetSettingsRequest[] EMPTY_ARRAY =
        new GetSettingsNano.GetSettingsRequest[0];
    public GetSettingsRequest() {
    }

    @Override
    public GetSettingsNano.GetSettingsRequest clone() {
      // With no fields, the shallow copy from super.clone is already complete. The checked
      // exception is not expected because the class implements Cloneable, so it becomes an
      // AssertionError.
      try {
        GetSettingsNano.GetSettingsRequest cloned = 
            (GetSettingsNano.GetSettingsRequest) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {

    }

    @Override
    public GetSettingsNano.GetSettingsRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Skips every tag through parseUnknownField and returns at tag 0, the end of input, or when
      // that call returns false. An empty input therefore yields an empty request.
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

    public static GetSettingsNano.GetSettingsRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetSettingsNano.GetSettingsRequest(), data);
    }

    public static GetSettingsNano.GetSettingsRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetSettingsNano.GetSettingsRequest().mergeFrom(input);
    }
  }

  public static final class GetSettingsResponse extends com.google.protobuf.nano.MessageNano
      implements Cloneable {

    public static final GetSettingsNano.GetSettingsResponse[] EMPTY_ARRAY =
        new GetSettingsNano.GetSettingsResponse[0];
    /**
     * <code>optional .Settings settings = 1;</code>
     */
    private Settings settings_;

    public GetSettingsResponse() {
      // Null marks the settings field as absent, so hasSettings is false and writeTo emits
      // nothing.
      settings_ = null;
    }

    public Settings getSettings() {
      return settings_;
    }


    public GetSettingsNano.GetSettingsResponse setSettings(
        Settings value) {
      // Null is refused because null already means absent, and clearSettings is the way to unset
      // the field. The given object is stored, not copied, so later changes to it show through
      // this response.
      if (value == null) {
        throw new NullPointerException();
      }

      this.settings_ = value;
      return this;
    }


    public boolean hasSettings() {
      return settings_ != null;
    }

    public GetSettingsNano.GetSettingsResponse clearSettings() {
      settings_ = null;
      return this;
    }

    @Override
    public GetSettingsNano.GetSettingsResponse clone() {
      GetSettingsNano.GetSettingsResponse cloned;
      try {
        cloned = (GetSettingsNano.GetSettingsResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // super.clone copies only the reference, so the nested Settings is cloned to keep the copy
      // apart from the original.
      if (this.settings_ != null) {
        cloned.settings_ = this.settings_.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GetSettingsNano.GetSettingsResponse)) {
        return false;
      }
      GetSettingsNano.GetSettingsResponse other = (GetSettingsNano.GetSettingsResponse) o;
      // Two responses are equal when both lack settings, or when both hold settings that are equal
      // by Settings.equals.
      if (settings_ == null) {
        if (other.settings_ != null) {
          return false;
        }
      } else {
      if (!settings_.equals(other.settings_)) {
        return false;
      }
      }


      return true;
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // An absent field adds 0, so responses without settings all get the same hash.
      result = 31 * result + (settings_ == null ? 0 : settings_.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // An absent field writes nothing, which matches the zero size that getSerializedSize reports
      // for it.
      if (this.settings_ != null) {
        output.writeMessage(1, this.settings_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (this.settings_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.settings_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GetSettingsNano.GetSettingsResponse mergeFrom(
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
          // Tag 10 is field 1 as a length-delimited message, (1 << 3) | 2. If settings are already
          // present, readMessage merges the new bytes into the existing object instead of
          // replacing it, so a field that appears twice combines both occurrences.
          case 10: {
            if (this.settings_ == null) {
              this.settings_ = new Settings();
            }
            input.readMessage(this.settings_);
            break;
          }
        }
      }
    }

    public static GetSettingsNano.GetSettingsResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole byte array into a fresh response, and malformed data raises
      // InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new GetSettingsNano.GetSettingsResponse(), data);
    }

    public static GetSettingsNano.GetSettingsResponse parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetSettingsNano.GetSettingsResponse().mergeFrom(input);
    }
  }
}
