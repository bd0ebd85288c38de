/*
 * Carries two optional 64-bit ids, a glassware id (field 1) and a project id (field 2), encoded as
 * protocol buffer varints. The static extension field lets the type be attached to an extendable
 * message under a fixed extension tag. Presence of each id lives in bitField0_. The setters and
 * mergeFrom set it, and writeTo, computeSerializedSize and equals read it, so an id set to 0 is
 * still written while an unset one is not.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DisableGlasswareRequest extends ExtendableMessageNano implements Cloneable {
  /**
   * Declares this class as a message-typed extension, so an extendable message can hold it under
   * the given tag and read it back as a DisableGlasswareRequest.
   */
  public static final Extension disableGlasswareRequest = Extension.createMessageTyped(
      11, DisableGlasswareRequest.class, 468656122L);
  /**
   * Built eagerly, so emptyArray needs no locking.
   */
  private static final DisableGlasswareRequest[] EMPTY_ARRAY = new DisableGlasswareRequest[0];
  /**
   * Bit 0x1 marks glasswareId as set; bit 0x2 marks projectId as set.
   */
  private int bitField0_;
  private long glasswareId_ = 0L;
  private long projectId_ = 0L;

  public static DisableGlasswareRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public final long getGlasswareId() {
    return glasswareId_;
  }

  public final boolean hasGlasswareId() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final DisableGlasswareRequest clearGlasswareId() {
    glasswareId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public final DisableGlasswareRequest setGlasswareId(long value) {
    bitField0_ |= 0x00000001;
    glasswareId_ = value;
    return this;
  }

  public final long getProjectId() {
    return projectId_;
  }

  public final boolean hasProjectId() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final DisableGlasswareRequest clearProjectId() {
    projectId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public final DisableGlasswareRequest setProjectId(long value) {
    bitField0_ |= 0x00000002;
    projectId_ = value;
    return this;
  }

  public DisableGlasswareRequest() {
    clear();
  }

  public final DisableGlasswareRequest clear() {
    bitField0_ = 0;
    glasswareId_ = 0L;
    projectId_ = 0L;
    unknownFieldData = null;
    // -1 marks the cached serialized size as stale, forcing the next size query to recompute after
    // a reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public final DisableGlasswareRequest clone() {
    try {
      return (DisableGlasswareRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DisableGlasswareRequest)) {
      return false;
    }
    DisableGlasswareRequest other = (DisableGlasswareRequest) o;
    if (!(((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && glasswareId_ == other.glasswareId_)) {
      return false;
    }
    if (!(((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && projectId_ == other.projectId_)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For an id of 1L << 32, the
    // high word 1 XOR the low word 0 gives 1.
    hash = 31 * hash + (int) (glasswareId_ ^ (glasswareId_ >>> 32));
    hash = 31 * hash + (int) (projectId_ ^ (projectId_ >>> 32));
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      // writeInt64 encodes the id as a varint, so a negative id takes the full ten bytes;
      // computeInt64Size below must count the same.
      output.writeInt64(1, glasswareId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt64(2, projectId_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, glasswareId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, projectId_);
    }
    return size;
  }

  @Override
  public final DisableGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          glasswareId_ = input.readInt64();
          bitField0_ |= 0x00000001;
          break;
        case 16:
          projectId_ = input.readInt64();
          bitField0_ |= 0x00000002;
          break;
      }
    }
  }

  /**
   * Malformed or truncated bytes surface as InvalidProtocolBufferNanoException rather than as a
   * partial message.
   */
  public static DisableGlasswareRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (DisableGlasswareRequest) MessageNano.mergeFrom(new DisableGlasswareRequest(), data);
  }

  /**
   * Consumes the stream until tag 0 or an end-group tag, leaving it positioned just after whatever
   * ended the loop.
   */
  public static DisableGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new DisableGlasswareRequest().mergeFrom(input);
  }
}
