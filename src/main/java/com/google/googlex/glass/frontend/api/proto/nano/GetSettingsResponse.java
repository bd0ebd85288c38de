/*
 * A nano protobuf message with one optional Settings message in field 1, plus unknown fields. A
 * null settings value means absent: writeTo and computeSerializedSize skip it, and equals and
 * hashCode treat it as its own state. clone gives the copy its own Settings object. Parsing merges
 * repeated field-1 records into a single Settings instead of replacing it.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetSettingsResponse extends ExtendableMessageNano
    implements Cloneable {
  /**
   * The tag matches the one GetSettingsRequest registers for its extension.
   */
  public static final Extension getSettings = Extension.createMessageTyped(
      11, GetSettingsResponse.class, 499487058L);

  private static final GetSettingsResponse[] EMPTY_ARRAY = new GetSettingsResponse[0];
  public static GetSettingsResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * Null means the field is not set. mergeFrom creates the object the first time field 1 appears.
   */
  public Settings settings;

  public GetSettingsResponse() {
    clear();
  }

  public final GetSettingsResponse clear() {
    this.settings = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetSettingsResponse clone() {
    GetSettingsResponse cloned;
    try {
      cloned = (GetSettingsResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // Cloning the nested message keeps later edits to the copy's Settings from reaching this
    // message.
    if (this.settings != null) {
      cloned.settings = this.settings.clone();
    }
    return cloned;
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSettingsResponse)) {
      return false;
    }
    GetSettingsResponse other = (GetSettingsResponse) o;
    // The field matches only when both sides are null, or when both are set and their Settings are
    // equal.
    if (this.settings == null) {
      if (other.settings != null) {
        return false;
      }
    } else if (!this.settings.equals(other.settings)) {
      return false;
    }
    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
      return unknownFieldData.equals(other.unknownFieldData);
    } else {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    // A null Settings contributes 0, in line with equals treating two nulls as equal.
    result = 31 * result + (this.settings == null ? 0 : this.settings.hashCode());
    result = 31 * result;
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
      throws IOException {
    if (this.settings != null) {
      out.writeMessage(1, this.settings);
    }
    // Unknown fields are appended after field 1.
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    // This must count the same field that writeTo emits, or the cached size will not match the
    // written bytes.
    int idx = super.computeSerializedSize();
    if (this.settings != null) {
      idx += CodedOutputByteBufferNano.computeMessageSize(1, this.settings);
    }
    return idx;
  }

  @Override
  public final GetSettingsResponse mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;
      default: {
        // break exits only the switch; the loop then reads the next tag.
        if (super.storeUnknownField(in, tag)) {
          break;
        } else {
          return this;
        }
      }
      // Tag 10 is field 1, length-delimited ((1 << 3) | 2). An existing Settings is reused, so a
      // second field-1 record updates only the fields it carries and keeps the rest.
      case 10: {
        if (this.settings == null) {
          this.settings = new Settings();
        }
        in.readMessage(this.settings);
        break;
      }
      }
    }
  }

  public static GetSettingsResponse parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // Malformed input surfaces as InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new GetSettingsResponse(), input);
  }

  public static GetSettingsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetSettingsResponse().mergeFrom(input);
  }
}
