package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Mirror glassware metadata.
 */
public final class Glassware$MirrorGlassware extends ExtendableMessageNano
    implements Cloneable {

  private static volatile Glassware$MirrorGlassware[] _emptyArray;

  /**
   * Returns one shared zero-length array, created once under the common lazy-initialization lock.
   */
  public static Glassware$MirrorGlassware[] emptyArray() {

    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Glassware$MirrorGlassware[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bits marking which optional fields have been set.
   */
  private int bitField0_;

  /**
   * The project ID of this Mirror glassware.
   *
   * optional int64 projectId = 1;
   */
  private long projectId_;

  /**
   * The project ID of this Mirror glassware.
   *
   * @return the project id
   */
  public long getProjectId() {
    // Returns 0 when unset. hasProjectId() tells it apart from an explicit 0.
    return projectId_;
  }

  /**
   * Whether an <code>int64 projectId = 1;</code> has been set.
   */
  public boolean hasProjectId() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Clears the current <code>int64 projectId = 1;</code> value.
   */
  public Glassware$MirrorGlassware clearProjectId() {
    projectId_ = 0L;
    bitField0_ &= ~0x00000001;
    return this;
  }

  /**
   * Sets <code>projectId = value</code>.
   *
   * @see #hasProjectId
   */
  public Glassware$MirrorGlassware setProjectId(long value) {
    bitField0_ |= 0x00000001;
    projectId_ = value;
    return this;
  }

  public Glassware$MirrorGlassware() {
    clear();
  }

  /**
   * Resets projectId and its bit, drops unknown fields, and marks the size as not yet computed.
   */
  public Glassware$MirrorGlassware clear() {
    bitField0_ = 0;
    projectId_ = 0L;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public Glassware$MirrorGlassware clone() {
    Glassware$MirrorGlassware cloned;
    try {
      // A shallow copy suffices because the only field is a primitive long.
      cloned = (Glassware$MirrorGlassware) super.clone();
    } catch (java.lang.CloneNotSupportedException e) {
      throw new java.lang.AssertionError(e);
    }
    return cloned;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Glassware$MirrorGlassware)) {
      return false;
    }
    Glassware$MirrorGlassware other = (Glassware$MirrorGlassware) o;
    if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && this.projectId_ == other.projectId_) {
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return this.unknownFieldData.equals(other.unknownFieldData);
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    // Folds the high and low halves of the long the way Long.hashCode does.
    result = 31 * result
        + (int) (this.projectId_ ^ (this.projectId_ >>> 32));
    result =
        31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.bitField0_ & 0x00000001) != 0) {
      output.writeInt64(1, this.projectId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.projectId_);
    }
    return size;
  }

  /**
   * The only known key is 8 = (1 << 3) | 0, a varint. A repeated projectId keeps the last value,
   * and other keys are kept as unknown fields.
   */
  @Override
  public Glassware$MirrorGlassware mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.projectId_ = input.readInt64();
          this.bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static Glassware$MirrorGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Glassware$MirrorGlassware(), data);
  }

  public static Glassware$MirrorGlassware parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new Glassware$MirrorGlassware().mergeFrom(input);
  }
}
