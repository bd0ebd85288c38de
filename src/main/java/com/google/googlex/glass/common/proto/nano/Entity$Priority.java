package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

  /**
   * Nested message held in Entity.priority. All four fields are unsigned varints on the wire, with
   * presence tracked in bitField0_.
   */
  public final class Entity$Priority extends
          ExtendableMessageNano {
    private static volatile Entity$Priority[] _emptyArray;

    /**
     * Bits 0x1 to 0x8 mark glasswareAffinity_, usageCount_, contentUsageTimestampMs_ and
     * phoneUsageTimestampMs_ as set.
     */
    private int bitField0_;

    private int glasswareAffinity_;

    private int usageCount_;

    private long contentUsageTimestampMs_;

    private long phoneUsageTimestampMs_;

    public static Entity$Priority[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Entity$Priority[0];
          }
        }
      }
      return _emptyArray;
    }
    public final int getGlasswareAffinity() {
      return glasswareAffinity_;
    }
    public final boolean hasGlasswareAffinity() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public final Entity$Priority clearGlasswareAffinity() {
      glasswareAffinity_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    /**
     * Any int is accepted. A negative one is written as its unsigned 32-bit pattern, five varint
     * bytes. usageCount follows the same rule.
     */
    public final Entity$Priority setGlasswareAffinity(int value) {
      bitField0_ |= 0x00000001;
      glasswareAffinity_ = value;
      return this;
    }
    public final int getUsageCount() {
      return usageCount_;
    }
    public final boolean hasUsageCount() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public final Entity$Priority clearUsageCount() {
      usageCount_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    public final Entity$Priority setUsageCount(int value) {
      bitField0_ |= 0x00000002;
      usageCount_ = value;
      return this;
    }
    public final long getContentUsageTimestampMs() {
      return contentUsageTimestampMs_;
    }
    public final boolean hasContentUsageTimestampMs() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public final Entity$Priority clearContentUsageTimestampMs() {
      contentUsageTimestampMs_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * A negative long is accepted but is written as a ten-byte uint64 varint. This also applies to
     * phoneUsageTimestampMs.
     */
    public final Entity$Priority setContentUsageTimestampMs(long value) {
      bitField0_ |= 0x00000004;
      contentUsageTimestampMs_ = value;
      return this;
    }
    public final long getPhoneUsageTimestampMs() {
      return phoneUsageTimestampMs_;
    }
    public final boolean hasPhoneUsageTimestampMs() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public final Entity$Priority clearPhoneUsageTimestampMs() {
      phoneUsageTimestampMs_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    public final Entity$Priority setPhoneUsageTimestampMs(long value) {
      bitField0_ |= 0x00000008;
      phoneUsageTimestampMs_ = value;
      return this;
    }
    public Entity$Priority() {
      
      clear();
    }

    /**
     * Zeroes all four values and drops presence bits and unknown data. cachedSize -1 marks the
     * size as stale.
     */
    public final Entity$Priority clear() {
      bitField0_ = 0;
      glasswareAffinity_ = 0;
      usageCount_ = 0;
      contentUsageTimestampMs_ = 0L;
      phoneUsageTimestampMs_ = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * A value counts as equal only when presence matches too, so an explicit 0 is not equal to an
     * unset field.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Entity$Priority)) {
        return false;
      }
      Entity$Priority other = (Entity$Priority) o;
      return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && (glasswareAffinity_ == other.glasswareAffinity_))
       && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && (usageCount_ == other.usageCount_))
       && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && (contentUsageTimestampMs_ == other.contentUsageTimestampMs_))
       && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && (phoneUsageTimestampMs_ == other.phoneUsageTimestampMs_))
      && ((unknownFieldData == null || unknownFieldData.isEmpty())
        ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
        : unknownFieldData.equals(other.unknownFieldData));
    }

    /**
     * Presence bits are left out. Equal messages still hash alike, because their values match.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (glasswareAffinity_);
      result = 31 * result + (usageCount_);
      // Folds the high 32 bits into the low ones, as Long.hashCode does.
      result = 31 * result + (int) (contentUsageTimestampMs_ ^ (contentUsageTimestampMs_ >>> 32));
      result = 31 * result + (int) (phoneUsageTimestampMs_ ^ (phoneUsageTimestampMs_ >>> 32));
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Unset fields are omitted, and unknown data is appended after field 4.
     */
    @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                        throws CodedOutputByteBufferNano$OutOfSpaceException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(1, glasswareAffinity_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeUInt32(2, usageCount_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeUInt64(3, contentUsageTimestampMs_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeUInt64(4, phoneUsageTimestampMs_);
      }
      super.writeTo(output);
    }

    /**
     * Its guards must match writeTo. Each tag costs one byte, because the field numbers are 1 to
     * 4.
     */
    @Override
  protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, glasswareAffinity_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, usageCount_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, contentUsageTimestampMs_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, phoneUsageTimestampMs_);
      }
      return size;
    }

    /**
     * Scalars overwrite, so when a field repeats, the last value wins. Tag 0 ends the input, and
     * other tags are kept as unknown data.
     */
    @Override
  public final Entity$Priority mergeFrom(
          CodedInputByteBufferNano input) {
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
            // readUInt32 returns the raw 32 bits, so values above 2147483647 come back negative.
            glasswareAffinity_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            usageCount_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            contentUsageTimestampMs_ = input.readUInt64();
            bitField0_ |= 0x00000004;
            break;
          }
          case 32: {
            phoneUsageTimestampMs_ = input.readUInt64();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    public static Entity$Priority parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new Entity$Priority(), data);
    }

    public static Entity$Priority parseFrom(CodedInputByteBufferNano input) {
      return new Entity$Priority().mergeFrom(input);
    }
  }
