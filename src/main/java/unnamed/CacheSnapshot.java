/*
 * Holds a protobuf-nano message made of one repeated LongPair field and fourteen optional scalar
 * fields, and converts it to and from the wire format. Each scalar has a bit in presentFlags,
 * which mergeFrom sets when it reads that field. writeTo and computeSerializedSize emit only
 * fields whose bit is set, and equals compares the bits as well as the values. The constructor
 * runs clear, so a new instance starts with no fields present and no entries.
 * computeSerializedSize must count exactly the bytes that writeTo writes.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Instances are mutable and mergeFrom adds to the current state rather than replacing it; since
 * clear is private, a fresh parse needs a new object.
 */
public final class CacheSnapshot extends ExtendableMessageNano {

    /**
     * Field 2, written as int64, presence bit 0x1.
     */
    private long sequenceNumber;

    /**
     * Field 3, int32, presence bit 0x2.
     */
    private int widthPx;

    /**
     * Field 4, int32, presence bit 0x4.
     */
    private int heightPx;

    /**
     * Field 5, int32, presence bit 0x8.
     */
    private int depth;

    /**
     * Field 8, int32, presence bit 0x10; bit order here does not follow field-number order, as
     * also for flagsA and lastModified.
     */
    private int quality;

    /**
     * Field 10, fixed32, so its value always takes four bytes; presence bit 0x20.
     */
    private int checksumA;

    /**
     * Field 11, fixed32, presence bit 0x40.
     */
    private int checksumB;

    /**
     * Field 6, int32, presence bit 0x80.
     */
    private int flagsA;

    /**
     * Field 7, int64, presence bit 0x100.
     */
    private long lastModified;

    /**
     * Field 9, int32, presence bit 0x200.
     */
    private int rowCount;

    /**
     * Field 12, int32, presence bit 0x400.
     */
    private int columnCount;

    /**
     * Field 13, int32, presence bit 0x800.
     */
    private int pageCount;

    /**
     * Field 15, int32 that mergeFrom only accepts as -1, 0, 1, 7, 14 or 15; presence bit 0x2000.
     */
    private int mode;

    /**
     * Field 14, bool, presence bit 0x1000.
     */
    private boolean enabled;

    /**
     * Repeated field 1 with no presence bit, where an empty array means absent; callers may
     * replace it or set it to null, and writeTo and computeSerializedSize skip both null arrays
     * and null elements.
     */
    public LongPair[] entries;

    // Bit mask of which optional scalar fields have been set.
    private int presentFlags;

    public CacheSnapshot() {
        clear();
    }

    /**
     * Resets every scalar to its default, clears all presence bits and drops unknown fields;
     * entries gets LongPair.emptyArray() rather than null, and cachedSize of -1 marks the
     * serialized size as not yet computed.
     */
    private CacheSnapshot clear() {
        presentFlags = 0;
        entries = LongPair.emptyArray();
        sequenceNumber = 0L;
        widthPx = 0;
        heightPx = 0;
        depth = 0;
        quality = 0;
        checksumA = 0;
        checksumB = 0;
        flagsA = 0;
        lastModified = 0L;
        rowCount = 0;
        columnCount = 0;
        pageCount = 0;
        enabled = false;
        mode = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheSnapshot)) {
            return false;
        }
        final CacheSnapshot other = (CacheSnapshot) o;
        // Entries compare element by element through InternalNano, then each scalar needs both the
        // same presence bit and the same value, so a widthPx read from the wire as 0 makes the
        // message unequal to a fresh one. Null and empty unknown-field data count as the same.
        return InternalNano.equals(entries, other.entries)
                && (presentFlags & 0x1) == (other.presentFlags & 0x1)
                && sequenceNumber == other.sequenceNumber
                && (presentFlags & 0x2) == (other.presentFlags & 0x2)
                && widthPx == other.widthPx
                && (presentFlags & 0x4) == (other.presentFlags & 0x4)
                && heightPx == other.heightPx
                && (presentFlags & 0x8) == (other.presentFlags & 0x8)
                && depth == other.depth
                && (presentFlags & 0x10) == (other.presentFlags & 0x10)
                && quality == other.quality
                && (presentFlags & 0x20) == (other.presentFlags & 0x20)
                && checksumA == other.checksumA
                && (presentFlags & 0x40) == (other.presentFlags & 0x40)
                && checksumB == other.checksumB
                && (presentFlags & 0x80) == (other.presentFlags & 0x80)
                && flagsA == other.flagsA
                && (presentFlags & 0x100) == (other.presentFlags & 0x100)
                && lastModified == other.lastModified
                && (presentFlags & 0x200) == (other.presentFlags & 0x200)
                && rowCount == other.rowCount
                && (presentFlags & 0x400) == (other.presentFlags & 0x400)
                && columnCount == other.columnCount
                && (presentFlags & 0x800) == (other.presentFlags & 0x800)
                && pageCount == other.pageCount
                && (presentFlags & 0x1000) == (other.presentFlags & 0x1000)
                && enabled == other.enabled
                && (presentFlags & 0x2000) == (other.presentFlags & 0x2000)
                && mode == other.mode
                && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData
                .isEmpty())
                : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
        // Mixes the class name, entries and every scalar value but no presence bits, so messages
        // differing only in presence share a hash; equal messages still hash alike because equals
        // also demands equal values.
        int result = 17;
         result = 31 * result + getClass().getName().hashCode();
        result =
                31
                        * result
                        + InternalNano.hashCode(entries);
        // Folds the 64-bit value into 32 bits by XORing its halves, as Long.hashCode does; for
        // example 1L<<32 gives 1.
        result = 31 * result + (int) (sequenceNumber ^ (sequenceNumber >>> 32));
        result = 31 * result + widthPx;
        result = 31 * result + heightPx;
        result = 31 * result + depth;
        result = 31 * result + quality;
        result = 31 * result + checksumA;
        result = 31 * result + checksumB;
        result = 31 * result + flagsA;
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        result = 31 * result + rowCount;
        result = 31 * result + columnCount;
        result = 31 * result + pageCount;
        // 1231 and 1237 are the constants Boolean.hashCode uses.
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + mode;
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Each entry is written under field 1 as a length-delimited embedded message; null
        // elements are skipped, so a reader can see fewer entries than entries.length.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final LongPair element = entries[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Scalars are written in field-number order, which differs from the order of their
        // presence bits.
        if ((presentFlags & 0x1) != 0) {
            output.writeInt64(2, sequenceNumber);
        }
        if ((presentFlags & 0x2) != 0) {
            output.writeInt32(3, widthPx);
        }
        if ((presentFlags & 0x4) != 0) {
            output.writeInt32(4, heightPx);
        }
        if ((presentFlags & 0x8) != 0) {
            output.writeInt32(5, depth);
        }
        if ((presentFlags & 0x80) != 0) {
            output.writeInt32(6, flagsA);
        }
        if ((presentFlags & 0x100) != 0) {
            output.writeInt64(7, lastModified);
        }
        if ((presentFlags & 0x10) != 0) {
            output.writeInt32(8, quality);
        }
        if ((presentFlags & 0x200) != 0) {
            output.writeInt32(9, rowCount);
        }
        if ((presentFlags & 0x20) != 0) {
            output.writeFixed32(10, checksumA);
        }
        if ((presentFlags & 0x40) != 0) {
            output.writeFixed32(11, checksumB);
        }
        if ((presentFlags & 0x400) != 0) {
            output.writeInt32(12, columnCount);
        }
        if ((presentFlags & 0x800) != 0) {
            output.writeInt32(13, pageCount);
        }
        if ((presentFlags & 0x1000) != 0) {
            output.writeBool(14, enabled);
        }
        if ((presentFlags & 0x2000) != 0) {
            output.writeInt32(15, mode);
        }
        // Appends unknown fields kept from mergeFrom after all known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the size of stored unknown fields and adds tag plus value size under the
        // same conditions as writeTo; a change to either method must be mirrored in the other.
        int size = super.computeSerializedSize();
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final LongPair element = entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if ((presentFlags & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, sequenceNumber);
        }
        if ((presentFlags & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, widthPx);
        }
        if ((presentFlags & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, heightPx);
        }
        if ((presentFlags & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, depth);
        }
        if ((presentFlags & 0x80) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, flagsA);
        }
        if ((presentFlags & 0x100) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, lastModified);
        }
        if ((presentFlags & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, quality);
        }
        if ((presentFlags & 0x200) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, rowCount);
        }
        if ((presentFlags & 0x20) != 0) {
            // A fixed32 field always adds 5 bytes: one tag byte for field 10 plus four value
            // bytes.
            size += CodedOutputByteBufferNano.computeFixed32Size(10, checksumA);
        }
        if ((presentFlags & 0x40) != 0) {
            size += CodedOutputByteBufferNano.computeFixed32Size(11, checksumB);
        }
        if ((presentFlags & 0x400) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, columnCount);
        }
        if ((presentFlags & 0x800) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, pageCount);
        }
        if ((presentFlags & 0x1000) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(14, enabled);
        }
        if ((presentFlags & 0x2000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, mode);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left three bits plus the wire type, so 16 is field
        // 2 as a varint and 85 is field 10 as fixed32 (10<<3|5). A scalar seen twice keeps the
        // last value read, and entries grow.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts how many field-1 tags follow in a row, then rewinds; with 2 existing
                    // entries and 3 incoming, the array gets 5 slots, the old 2 are copied and 3
                    // are parsed.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = (entries == null) ? 0 : entries.length;
                    final LongPair[] newArray = new LongPair[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    // After each message but the last, the next tag, already known to be 10, is
                    // consumed; the last is read without consuming a tag so the outer readTag sees
                    // the following field.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new LongPair();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new LongPair();
                    input.readMessage(newArray[i]);
                    entries = newArray;
                    break;
                }
                case 16: {
                    sequenceNumber = input.readInt64();
                    presentFlags |= 0x1;
                    break;
                }
                case 24: {
                    widthPx = input.readInt32();
                    presentFlags |= 0x2;
                    break;
                }
                case 32: {
                    heightPx = input.readInt32();
                    presentFlags |= 0x4;
                    break;
                }
                case 40: {
                    depth = input.readInt32();
                    presentFlags |= 0x8;
                    break;
                }
                case 48: {
                    flagsA = input.readInt32();
                    presentFlags |= 0x80;
                    break;
                }
                case 56: {
                    lastModified = input.readInt64();
                    presentFlags |= 0x100;
                    break;
                }
                case 64: {
                    quality = input.readInt32();
                    presentFlags |= 0x10;
                    break;
                }
                case 72: {
                    rowCount = input.readInt32();
                    presentFlags |= 0x200;
                    break;
                }
                case 85: {
                    checksumA = input.readFixed32();
                    presentFlags |= 0x20;
                    break;
                }
                case 93: {
                    checksumB = input.readFixed32();
                    presentFlags |= 0x40;
                    break;
                }
                case 96: {
                    columnCount = input.readInt32();
                    presentFlags |= 0x400;
                    break;
                }
                case 104: {
                    pageCount = input.readInt32();
                    presentFlags |= 0x800;
                    break;
                }
                case 112: {
                    enabled = input.readBool();
                    presentFlags |= 0x1000;
                    break;
                }
                case 120: {
                    // Saving the position lets a rejected value be re-read as raw data and kept
                    // among unknown fields rather than lost.
                    final int initialPosition = input.getPosition();
                    final int value = input.readInt32();
                    // Only known enum values are accepted; others are kept as unknown fields.
                    switch (value) {
                        case -1:
                        case 0:
                        case 1:
                        case 7:
                        case 14:
                        case 15:
                            mode = value;
                            presentFlags |= 0x2000;
                            break;
                        default:
                            input.rewindToPosition(initialPosition);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                }
                // Unrecognized fields are stored for re-serialization; a false return from the
                // base class stops parsing and returns this.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
