/*
 * A nano protobuf message with one optional SetupConfig message in field 1, plus unknown fields. A
 * null value marks the field as absent: it is then left out of the output and size, and handled as
 * its own case in equals and hashCode. clone gives the copy its own SetupConfig. Several field-1
 * records in the input are merged into one object.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetSetupConfigResponse extends ExtendableMessageNano
    implements Cloneable {
  /**
   * The tag equals the one used by GetSetupConfigRequest's extension.
   */
  public static final Extension getSetupConfig = Extension.createMessageTyped(
      11, GetSetupConfigResponse.class, 604057082L);

  private static final GetSetupConfigResponse[] EMPTY_ARRAY = new GetSetupConfigResponse[0];
  public static GetSetupConfigResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  /**
   * Null when unset. mergeFrom allocates the object on the first field-1 record, and later records
   * merge into it.
   */
  public SetupConfig setupConfig;

  public GetSetupConfigResponse() {
    clear();
  }

  public final GetSetupConfigResponse clear() {
    this.setupConfig = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetSetupConfigResponse clone() {
    GetSetupConfigResponse cloned;
    try {
      cloned = (GetSetupConfigResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // The nested message is cloned so that changes to the copy's SetupConfig leave this message
    // untouched.
    if (this.setupConfig != null) {
      cloned.setupConfig = this.setupConfig.clone();
    }
    return cloned;
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSetupConfigResponse)) {
      return false;
    }
    GetSetupConfigResponse other = (GetSetupConfigResponse) o;
    // Equal on this field only when both are null, or both are non-null and their SetupConfig
    // values are equal.
    if (this.setupConfig == null) {
      if (other.setupConfig != null) {
        return false;
      }
    } else if (!this.setupConfig.equals(other.setupConfig)) {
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
    // 0 stands in for null, so two messages with no setupConfig hash alike, as equals requires.
    result = 31 * result + (this.setupConfig == null ? 0 : this.setupConfig.hashCode());
    result = 31 * result;
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
      throws IOException {
    if (this.setupConfig != null) {
      out.writeMessage(1, this.setupConfig);
    }
    // The unknown fields follow field 1 in the output.
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    // This begins with the unknown fields' size and adds field 1 only when writeTo would write it,
    // keeping the two in agreement.
    int idx = super.computeSerializedSize();
    if (this.setupConfig != null) {
      idx += CodedOutputByteBufferNano.computeMessageSize(1, this.setupConfig);
    }
    return idx;
  }

  @Override
  public final GetSetupConfigResponse mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;
      default: {
        // break here leaves the switch only, and the while loop reads the next tag.
        if (super.storeUnknownField(in, tag)) {
          break;
        } else {
          return this;
        }
      }
      // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2). Reusing an existing SetupConfig means a
      // repeated record merges its fields in rather than starting from a blank object.
      case 10: {
        if (this.setupConfig == null) {
          this.setupConfig = new SetupConfig();
        }
        in.readMessage(this.setupConfig);
        break;
      }
      }
    }
  }

  public static GetSetupConfigResponse parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // Invalid bytes lead to InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new GetSetupConfigResponse(), input);
  }

  public static GetSetupConfigResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetSetupConfigResponse().mergeFrom(input);
  }
}
