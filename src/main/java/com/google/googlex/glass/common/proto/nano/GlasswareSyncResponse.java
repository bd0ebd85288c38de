/*
 * Holds a sync response: a timestamp and a completed-tutorial flag, each tracked by a presence bit
 * in bitField0_, plus two public repeated lists of nested messages for installed glassware and
 * accounts. Scalars change only through their set and clear methods, which keep value and bit in
 * step, while the arrays are assigned directly. writeTo and computeSerializedSize walk the same
 * fields in ascending field number. mergeFrom reads tags until the input ends and appends runs of
 * repeated entries to whatever arrays are already present.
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

public final class GlasswareSyncResponse extends ExtendableMessageNano {
  private static volatile GlasswareSyncResponse[] _emptyArray;
  /**
   * Returns a shared zero-length array built on first use; the volatile field and the second check
   * inside the lock keep it to a single instance across threads.
   */
  public static GlasswareSyncResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GlasswareSyncResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bit 0x01 marks sync_timestamp_us as set and 0x02 marks has_completed_tutorial_task.
   */
  private int bitField0_;

  // int64 sync_timestamp_us = 2;
  private long syncTimestampUs_;
  public final long getSyncTimestampUs() {
    return syncTimestampUs_;
  }
  public final boolean hasSyncTimestampUs() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public final GlasswareSyncResponse clearSyncTimestampUs() {
    syncTimestampUs_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public final GlasswareSyncResponse setSyncTimestampUs(long value) {
    bitField0_ |= 0x00000001;
    syncTimestampUs_ = value;
    return this;
  }

  // repeated InstalledGlassware installed_glassware = 1;
  public InstalledGlassware[] installedGlassware;

  // repeated Account account = 3;
  public Account[] account;

  // bool has_completed_tutorial_task = 4;
  private boolean hasCompletedTutorialTask_;
  public final boolean getHasCompletedTutorialTask() {
    return hasCompletedTutorialTask_;
  }
  /**
   * Reports whether the flag was set at all, which is separate from its value: a flag explicitly
   * set to false still returns true here.
   */
  public final boolean hasHasCompletedTutorialTask() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public final GlasswareSyncResponse clearHasCompletedTutorialTask() {
    hasCompletedTutorialTask_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
  public final GlasswareSyncResponse setHasCompletedTutorialTask(boolean value) {
    bitField0_ |= 0x00000002;
    hasCompletedTutorialTask_ = value;
    return this;
  }

  /**
   * Begins cleared: timestamp 0, flag false, both lists empty and no presence bits set.
   */
  public GlasswareSyncResponse() {
    clear();
  }

  public final GlasswareSyncResponse clear() {
    bitField0_ = 0;
    syncTimestampUs_ = 0L;
    // Uses each nested type's shared empty array, so a fresh message allocates no list storage.
    installedGlassware = InstalledGlassware.emptyArray();
    account = Account.emptyArray();
    hasCompletedTutorialTask_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GlasswareSyncResponse)) {
      return false;
    }
    GlasswareSyncResponse other = (GlasswareSyncResponse) o;
    // Scalars must match in both presence bit and value, the two lists are compared element by
    // element through InternalNano, and a null unknown-field store equals an empty one.
    return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && syncTimestampUs_ == other.syncTimestampUs_)
        && InternalNano.equals(installedGlassware, other.installedGlassware)
        && InternalNano.equals(account, other.account)
        && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && hasCompletedTutorialTask_ == other.hasCompletedTutorialTask_)
        && ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
            : unknownFieldData.equals(other.unknownFieldData));
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + (int) (syncTimestampUs_ ^ (syncTimestampUs_ >>> 32));
    result = 31 * result + InternalNano.hashCode(installedGlassware);
    result = 31 * result + InternalNano.hashCode(account);
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    result = 31 * result + (hasCompletedTutorialTask_ ? 1231 : 1237);
    result = 31 * result +
        ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                      throws IOException {
    // Written in field-number order: installed glassware (1), timestamp (2), accounts (3), flag
    // (4). Null list entries are skipped, so a list of three with one null writes two messages.
    if (installedGlassware != null && installedGlassware.length > 0) {
      for (int i = 0; i < installedGlassware.length; i++) {
        InstalledGlassware element = installedGlassware[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt64(2, syncTimestampUs_);
    }
    if (account != null && account.length > 0) {
      for (int i = 0; i < account.length; i++) {
        Account element = account[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    // The flag is written whenever its bit is set, even when its value is false.
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeBool(4, hasCompletedTutorialTask_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the size of the stored unknown fields, then adds the same fields under the same
    // conditions as writeTo.
    int size = super.computeSerializedSize();
    if (installedGlassware != null && installedGlassware.length > 0) {
      for (int i = 0; i < installedGlassware.length; i++) {
        InstalledGlassware element = installedGlassware[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, syncTimestampUs_);
    }
    if (account != null && account.length > 0) {
      for (int i = 0; i < account.length; i++) {
        Account element = account[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(4, hasCompletedTutorialTask_);
    }
    return size;
  }

  @Override
  public final GlasswareSyncResponse mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags combine field number and wire type: 10 is field 1 length-delimited, 16 is field 2
      // varint, 26 is field 3 length-delimited and 32 is field 4 varint. Zero means the input has
      // ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are stored so they can be written out again; a false result stops
          // parsing and returns what was read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Sizes the array for the existing installed glassware entries plus the run of
          // consecutive field-1 entries ahead; earlier entries are kept, so merging twice appends
          // rather than replaces.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = installedGlassware == null ? 0 : installedGlassware.length;
          InstalledGlassware[] newArray =
              new InstalledGlassware[i + arrayLength];
          if (i != 0) {
            System.arraycopy(installedGlassware, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new InstalledGlassware();
            input.readMessage(newArray[i]);
            // Consumes the next entry's tag; the final entry's trailing tag is left for the loop
            // to read.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new InstalledGlassware();
          input.readMessage(newArray[i]);
          installedGlassware = newArray;
          break;
        }
        case 16: {
          syncTimestampUs_ = input.readInt64();
          bitField0_ |= 0x00000001;
          break;
        }
        case 26: {
          // Uses the same appending scheme as field 1: an empty account list and a run of 2
          // accounts gives a 2-slot array, the first filled inside the loop and the second after
          // it.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = account == null ? 0 : account.length;
          Account[] newArray =
              new Account[i + arrayLength];
          if (i != 0) {
            System.arraycopy(account, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Account();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Account();
          input.readMessage(newArray[i]);
          account = newArray;
          break;
        }
        case 32: {
          // A later value for the flag overwrites an earlier one, as with the timestamp.
          hasCompletedTutorialTask_ = input.readBool();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static GlasswareSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    // Parses a complete byte array into a new response; malformed data raises
    // InvalidProtocolBufferNanoException.
    return (GlasswareSyncResponse) MessageNano.mergeFrom(new GlasswareSyncResponse(), data);
  }

  public static GlasswareSyncResponse parseFrom(
          CodedInputByteBufferNano input) throws IOException {
    return new GlasswareSyncResponse().mergeFrom(input);
  }
}
