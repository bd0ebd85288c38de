package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Nano protobuf message with thumbnailBytes (field 1), timestamp (field 2, uint64), photoId (field
 * 3), op (field 4, a Proto$Photo$Operation value) and numOfPhotosToSync (field 5). bitField0_ bits
 * 1, 2, 4, 8 and 0x10 mark which fields are set, and only those are serialized.
 */
public final class Proto$Photo extends ExtendableMessageNano
{

    private static volatile Proto$Photo _emptyArray[] = null;
    private int bitField0_;
    private byte thumbnailBytes_[];
    private long timestamp_;
    private String photoId_;
    private int op_;
    private int numOfPhotosToSync_;

    /**
     * Returns one shared zero-length array, built lazily under the library-wide lock. The volatile
     * field and the second null check publish exactly one instance.
     */
    public static Proto$Photo[] emptyArray()
    {
        if(_emptyArray == null)
            synchronized(InternalNano.LAZY_INIT_LOCK)
            {
                if(_emptyArray == null)
                    _emptyArray = new Proto$Photo[0];
            }
        return _emptyArray;
    }

    public final byte[] getThumbnailBytes()
    {
        return thumbnailBytes_;
    }

    public final boolean hasThumbnailBytes()
    {
        return (bitField0_ & 1) != 0;
    }

    public final Proto$Photo clearThumbnailBytes()
    {
        // Clearing points at the shared empty array instead of allocating a new one.
        thumbnailBytes_ = WireFormatNano.EMPTY_BYTES;
        bitField0_ = -2 & bitField0_;
        return this;
    }

    public final Proto$Photo setThumbnailBytes(byte thumbnailBytes[])
    {
        // The array is stored by reference without a copy. Later changes the caller makes to it
        // show up in this message and in its serialized bytes.
        if(thumbnailBytes == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = 1 | bitField0_;
            thumbnailBytes_ = thumbnailBytes;
            return this;
        }
    }

    public final long getTimestamp()
    {
        return timestamp_;
    }

    public final boolean hasTimestamp()
    {
        return (bitField0_ & 2) != 0;
    }

    public final Proto$Photo clearTimestamp()
    {
        timestamp_ = 0L;
        bitField0_ = -3 & bitField0_;
        return this;
    }

    public final Proto$Photo setTimestamp(long timestamp)
    {
        bitField0_ = 2 | bitField0_;
        timestamp_ = timestamp;
        return this;
    }

    public final String getPhotoId()
    {
        return photoId_;
    }

    public final boolean hasPhotoId()
    {
        return (bitField0_ & 4) != 0;
    }

    public final Proto$Photo clearPhotoId()
    {
        photoId_ = "";
        bitField0_ = -5 & bitField0_;
        return this;
    }

    public final Proto$Photo setPhotoId(String photoId)
    {
        if(photoId == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = 4 | bitField0_;
            photoId_ = photoId;
            return this;
        }
    }

    public final int getOp()
    {
        return op_;
    }

    public final Proto$Photo setOp(int op)
    {
        op_ = op;
        bitField0_ = 8 | bitField0_;
        return this;
    }

    public final boolean hasOp()
    {
        return (bitField0_ & 8) != 0;
    }

    public final Proto$Photo clearOp()
    {
        // -9 is ~8, so only the op bit is cleared. Op falls back to its default of 1 (SYNC), not
        // 0.
        bitField0_ = -9 & bitField0_;
        op_ = 1;
        return this;
    }

    public final int getNumOfPhotosToSync()
    {
        return numOfPhotosToSync_;
    }

    public final boolean hasNumOfPhotosToSync()
    {
        return (bitField0_ & 0x10) != 0;
    }

    public final Proto$Photo clearNumOfPhotosToSync()
    {
        numOfPhotosToSync_ = 0;
        // -17 is ~0x10, so only the numOfPhotosToSync bit is cleared.
        bitField0_ = -17 & bitField0_;
        return this;
    }

    public final Proto$Photo setNumOfPhotosToSync(int numOfPhotosToSync)
    {
        bitField0_ = 0x10 | bitField0_;
        numOfPhotosToSync_ = numOfPhotosToSync;
        return this;
    }

    public Proto$Photo()
    {
        clear();
    }

    public final Proto$Photo clear()
    {
        // This also runs from the constructor. A cachedSize of -1 forces the serialized size to be
        // recomputed.
        bitField0_ = 0;
        thumbnailBytes_ = WireFormatNano.EMPTY_BYTES;
        timestamp_ = 0L;
        photoId_ = "";
        op_ = 1;
        numOfPhotosToSync_ = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj)
    {
        boolean result = obj == this;
        if(result)
            return result;
        if(!(obj instanceof Proto$Photo))
            return false;
        Proto$Photo other = (Proto$Photo)obj;
        // Thumbnails are compared by content with Arrays.equals, not by reference. Has-bits must
        // also match, so a field set to its default is not equal to an unset one.
        if ((bitField0_ & 1) == (other.bitField0_ & 1) && Arrays.equals(thumbnailBytes_, other.thumbnailBytes_) && (bitField0_ & 2) == (other.bitField0_ & 2) && timestamp_ == other.timestamp_ && (bitField0_ & 4) == (other.bitField0_ & 4) && photoId_.equals(other.photoId_) && (bitField0_ & 8) == (other.bitField0_ & 8) && op_ == other.op_ && (bitField0_ & 0x10) == (other.bitField0_ & 0x10) && numOfPhotosToSync_ == other.numOfPhotosToSync_)
        {
            // Null and empty unknown-field data count as equal.
            if(unknownFieldData == null || unknownFieldData.isEmpty())
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            else
                return unknownFieldData.equals(other.unknownFieldData);
        }
        else
        {
            return false;
        }
    }

    public final int hashCode()
    {
        // Has-bits are not hashed, which keeps equal objects hashing alike because equals also
        // requires matching values.
        int result = (527 + getClass().getName().hashCode()) * 31 + Arrays.hashCode(thumbnailBytes_);
        // This folds the 64-bit timestamp into 32 bits. For example, 0x0000000500000003 gives 3 ^
        // 5 = 6 in the low word.
        result = (int)((long)result * 31L + (timestamp_ ^ timestamp_ >>> 32));
        result = result * 31 + photoId_.hashCode();
        result = result * 31 + op_;
        result = (result * 31 + numOfPhotosToSync_) * 31;
        if(unknownFieldData != null && !unknownFieldData.isEmpty())
            result += unknownFieldData.hashCode();
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
        throws CodedOutputByteBufferNano$OutOfSpaceException
    {
        if((bitField0_ & 1) != 0)
            codedOutputByteBufferNano.writeBytes(1, thumbnailBytes_);
        // A negative long is written as its unsigned 64-bit pattern, which takes the full 10
        // varint bytes.
        if((bitField0_ & 2) != 0)
            codedOutputByteBufferNano.writeUInt64(2, timestamp_);
        if((bitField0_ & 4) != 0)
            codedOutputByteBufferNano.writeString(3, photoId_);
        if((bitField0_ & 8) != 0)
            codedOutputByteBufferNano.writeInt32(4, op_);
        if((bitField0_ & 0x10) != 0)
            codedOutputByteBufferNano.writeInt32(5, numOfPhotosToSync_);
        // Known fields are written in field-number order, ahead of any preserved unknown fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize()
    {
        // The bit tests and encoders here must match writeTo exactly, or the precomputed size will
        // be wrong.
        int size = super.computeSerializedSize();
        if((bitField0_ & 1) != 0)
            size += CodedOutputByteBufferNano.computeBytesSize(1, thumbnailBytes_);
        if((bitField0_ & 2) != 0)
            size += CodedOutputByteBufferNano.computeUInt64Size(2, timestamp_);
        if((bitField0_ & 4) != 0)
            size += CodedOutputByteBufferNano.computeStringSize(3, photoId_);
        if((bitField0_ & 8) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(4, op_);
        if((bitField0_ & 0x10) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(5, numOfPhotosToSync_);
        return size;
    }

    public final Proto$Photo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano)
    {
        do
        {
            // A tag is (field number << 3) | wire type. A tag of 0 means the input has ended.
            int tag = codedInputByteBufferNano.readTag();
            switch(tag)
            {
            default:
                // A false return, for a tag that cannot be skipped, ends this message.
                if(!super.storeUnknownField(codedInputByteBufferNano, tag))
                    return this;
                break;

            case 0:
                return this;

            // Tag 10 = (1 << 3) | 2: field 1, length-delimited bytes.
            case 10:
                thumbnailBytes_ = codedInputByteBufferNano.readBytes();
                bitField0_ = 1 | bitField0_;
                break;

            // Tag 16 = (2 << 3) | 0: field 2, varint, read as unsigned 64-bit.
            case 16:
                timestamp_ = codedInputByteBufferNano.readUInt64();
                bitField0_ = 2 | bitField0_;
                break;

            case 26:
                photoId_ = codedInputByteBufferNano.readString();
                bitField0_ = 4 | bitField0_;
                break;

            // Tag 32 = (4 << 3) | 0: field 4, varint.
            case 32:
                bitField0_ = 8 | bitField0_;
                // The position is saved so an op outside 1 to 3 can be reread and kept as unknown
                // data, and re-serializing still emits it.
                int position = codedInputByteBufferNano.getPosition();
                int value = codedInputByteBufferNano.readInt32();
                switch(value)
                {
                case 1:
                case 2:
                case 3:
                    op_ = value;
                    bitField0_ = 8 | bitField0_;
                    break;

                default:
                    codedInputByteBufferNano.rewindToPosition(position);
                    super.storeUnknownField(codedInputByteBufferNano, tag);
                    break;
                }
                break;

            // Tag 40 = (5 << 3) | 0: field 5, varint. The count is not range-checked, so negative
            // values are accepted.
            case 40:
                numOfPhotosToSync_ = codedInputByteBufferNano.readInt32();
                bitField0_ = 0x10 | bitField0_;
                break;
            }
        } while(true);
    }

    /**
     * Parses a whole buffer. If a field number repeats, the later occurrence replaces the earlier
     * one.
     */
    public static Proto$Photo parseFrom(byte data[])
    {
        return (Proto$Photo)MessageNano.mergeFrom(new Proto$Photo(), data);
    }

    public static Proto$Photo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano)
    {
        return (new Proto$Photo()).mergeFrom(codedInputByteBufferNano);
    }
}
