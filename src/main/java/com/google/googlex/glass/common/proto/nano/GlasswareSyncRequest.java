/*
 * Holds the fields of a sync request message and converts it to and from the protocol buffer wire
 * format. Each scalar field has a value plus a bit in bitField0_ that records whether it was set:
 * getters return the value, has methods test the bit, and set and clear methods change both
 * together. writeTo and computeSerializedSize emit only fields whose bit is set, plus every
 * non-null apkMetadata entry and any stored unknown fields. mergeFrom reads tags until the input
 * ends and sets the matching bit for each field it reads, and the static parseFrom methods run it
 * on a new instance.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GlasswareSyncRequest extends ExtendableMessageNano {
  private static volatile GlasswareSyncRequest[] _emptyArray;
  /**
   * Returns one shared zero-length array, created on the first call under the library's lazy-init
   * lock; the volatile field and the second null check inside the lock keep two threads from each
   * building one, and let later calls skip the lock.
   */
  public static GlasswareSyncRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GlasswareSyncRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Presence bits: 0x01 device id, 0x02 glass version, 0x04 build type, 0x08 build fingerprint,
   * 0x10 last synced timestamp. The bits follow declaration order, not the field numbers used on
   * the wire.
   */
  private int bitField0_;

  // string device_id = 5;
  private String deviceId_;
  public final String getDeviceId() {
    return deviceId_;
  }
  public final boolean hasDeviceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * Resets to the empty string rather than null, because equals and hashCode call methods on the
   * string fields without null checks.
   */
  public final GlasswareSyncRequest clearDeviceId() {
    deviceId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public final GlasswareSyncRequest setDeviceId(String value) {
    // Null is refused so the string fields stay non-null for equals, hashCode and the writers.
    if (value == null) {
      throw new NullPointerException();
    } else {
      bitField0_ |= 0x00000001;
      deviceId_ = value;
      return this;
    }
  }

  // int32 glass_version = 1;
  private int glassVersion_;
  public final int getGlassVersion() {
    return glassVersion_;
  }
  public final boolean hasGlassVersion() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public final GlasswareSyncRequest clearGlassVersion() {
    glassVersion_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
  public final GlasswareSyncRequest setGlassVersion(int value) {
    bitField0_ |= 0x00000002;
    glassVersion_ = value;
    return this;
  }

  // string glass_build_type = 3;
  private String glassBuildType_;
  public final String getGlassBuildType() {
    return glassBuildType_;
  }
  public final boolean hasGlassBuildType() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public final GlasswareSyncRequest clearGlassBuildType() {
    glassBuildType_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }
  public final GlasswareSyncRequest setGlassBuildType(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      bitField0_ |= 0x00000004;
      glassBuildType_ = value;
      return this;
    }
  }

  // string glass_build_fingerprint = 6;
  private String glassBuildFingerprint_;
  public final String getGlassBuildFingerprint() {
    return glassBuildFingerprint_;
  }
  public final boolean hasGlassBuildFingerprint() {
    return (bitField0_ & 0x00000008) != 0;
  }
  public final GlasswareSyncRequest clearGlassBuildFingerprint() {
    glassBuildFingerprint_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }
  public final GlasswareSyncRequest setGlassBuildFingerprint(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      bitField0_ |= 0x00000008;
      glassBuildFingerprint_ = value;
      return this;
    }
  }

  // int64 last_synced_timestamp_us = 4;
  private long lastSyncedTimestampUs_;
  public final long getLastSyncedTimestampUs() {
    return lastSyncedTimestampUs_;
  }
  public final boolean hasLastSyncedTimestampUs() {
    return (bitField0_ & 0x00000010) != 0;
  }
  public final GlasswareSyncRequest clearLastSyncedTimestampUs() {
    lastSyncedTimestampUs_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }
  public final GlasswareSyncRequest setLastSyncedTimestampUs(long value) {
    bitField0_ |= 0x00000010;
    lastSyncedTimestampUs_ = value;
    return this;
  }

  // repeated ApkMetadata apk_metadata = 2;
  public ApkMetadata[] apkMetadata;

  /**
   * Starts from the cleared state, so every string is empty, numbers are zero and no presence bit
   * is set.
   */
  public GlasswareSyncRequest() {
    clear();
  }

  public final GlasswareSyncRequest clear() {
    bitField0_ = 0;
    deviceId_ = "";
    glassVersion_ = 0;
    glassBuildType_ = "";
    glassBuildFingerprint_ = "";
    lastSyncedTimestampUs_ = 0L;
    // An empty array rather than null; the field is public, so the write, size and merge code
    // still checks for null.
    apkMetadata = ApkMetadata.emptyArray();
    unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed, so it is worked out again after a
    // reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GlasswareSyncRequest)) {
      return false;
    }
    GlasswareSyncRequest other = (GlasswareSyncRequest) o;
    // Two messages are equal only if each field has the same presence bit and the same value, so a
    // field set explicitly to its default differs from one never set; a null unknown-field store
    // counts the same as an empty one.
    return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && deviceId_.equals(other.deviceId_))
        && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && glassVersion_ == other.glassVersion_)
        && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
        && glassBuildType_.equals(other.glassBuildType_))
        && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
        && glassBuildFingerprint_.equals(other.glassBuildFingerprint_))
        && (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
        && lastSyncedTimestampUs_ == other.lastSyncedTimestampUs_)
        && InternalNano.equals(apkMetadata, other.apkMetadata)
        && ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
            : unknownFieldData.equals(other.unknownFieldData));
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Presence bits are left out, which stays consistent with equals: equal messages have equal
    // values and so equal hashes.
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + deviceId_.hashCode();
    result = 31 * result + glassVersion_;
    result = 31 * result + glassBuildType_.hashCode();
    result = 31 * result + glassBuildFingerprint_.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, the same way
    // Long.hashCode does.
    result = 31 * result + (int) (lastSyncedTimestampUs_ ^ (lastSyncedTimestampUs_ >>> 32));
    result = 31 * result + InternalNano.hashCode(apkMetadata);
    result = 31 * result +
        ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                      throws IOException {
    // Fields are written in ascending field number, 1 to 6, not in declaration order, and only
    // when their presence bit is set; computeSerializedSize must test the same conditions or the
    // size it reports will not match the bytes written.
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(1, glassVersion_);
    }
    if (apkMetadata != null && apkMetadata.length > 0) {
      for (int i = 0; i < apkMetadata.length; i++) {
        ApkMetadata element = apkMetadata[i];
        // Null entries in the public array are skipped, not written as empty messages.
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(3, glassBuildType_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.writeInt64(4, lastSyncedTimestampUs_);
    }
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(5, deviceId_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeString(6, glassBuildFingerprint_);
    }
    // Unknown fields kept from an earlier parse are appended after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, glassVersion_);
    }
    if (apkMetadata != null && apkMetadata.length > 0) {
      for (int i = 0; i < apkMetadata.length; i++) {
        ApkMetadata element = apkMetadata[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, glassBuildType_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, lastSyncedTimestampUs_);
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, deviceId_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, glassBuildFingerprint_);
    }
    return size;
  }

  @Override
  public final GlasswareSyncRequest mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left by three, OR'd with the wire type; for example
      // 42 is field 5 (5<<3 = 40) with wire type 2, a length-delimited string. A tag of 0 means
      // the input has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Tags for fields this class does not know are kept so they can be written out again; if
          // storeUnknownField returns false, parsing stops and the message read so far is
          // returned.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          glassVersion_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        case 18: {
          // Counts how many field-2 entries follow in a row so they can be read in one pass. For
          // example, with 2 entries already present and 3 in a row on the wire, the new array has
          // 5 slots, the first 2 are copied and 3 are parsed.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = apkMetadata == null ? 0 : apkMetadata.length;
          ApkMetadata[] newArray =
              new ApkMetadata[i + arrayLength];
          if (i != 0) {
            System.arraycopy(apkMetadata, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ApkMetadata();
            input.readMessage(newArray[i]);
            // Consumes the tag of the next entry in the run, which is known to be another field 2.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new ApkMetadata();
          // The tag after the last entry is left unread here; the while loop reads it next and
          // dispatches it like any other.
          input.readMessage(newArray[i]);
          apkMetadata = newArray;
          break;
        }
        case 26: {
          glassBuildType_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
        case 32: {
          lastSyncedTimestampUs_ = input.readInt64();
          bitField0_ |= 0x00000010;
          break;
        }
        case 42: {
          deviceId_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        }
        case 50: {
          glassBuildFingerprint_ = input.readString();
          bitField0_ |= 0x00000008;
          break;
        }
      }
    }
  }

  /**
   * Parses a whole byte array into a new message; malformed input is reported as
   * InvalidProtocolBufferNanoException.
   */
  public static GlasswareSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (GlasswareSyncRequest) MessageNano.mergeFrom(new GlasswareSyncRequest(), data);
  }

  public static GlasswareSyncRequest parseFrom(
          CodedInputByteBufferNano input) throws IOException {
    // Reads from the stream's current position until a zero tag, or a tag that storeUnknownField
    // rejects, stops mergeFrom.
    return new GlasswareSyncRequest().mergeFrom(input);
  }
}
