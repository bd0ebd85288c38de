package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Nano protobuf message with control (field 1, accepted as 1 or 2 when parsed), updatedInput
 * (field 2, string) and diffStartIndex (field 3, int32). Bits 1, 2 and 4 of bitField0_ mark which
 * fields are set, and unset fields are not written.
 */
public final class Proto$OpenEndedInputResponse extends ExtendableMessageNano
{

    private static volatile Proto$OpenEndedInputResponse _emptyArray[] = null;
    private int bitField0_;
    private int control_;
    private String updatedInput_;
    private int diffStartIndex_;

    /**
     * Lazily creates a single shared zero-length array. The volatile field and the recheck under
     * the lock ensure only one instance is ever published.
     */
    public static Proto$OpenEndedInputResponse[] emptyArray()
    {
        if(_emptyArray == null)
            synchronized(InternalNano.LAZY_INIT_LOCK)
            {
                if(_emptyArray == null)
                    _emptyArray = new Proto$OpenEndedInputResponse[0];
            }
        return _emptyArray;
    }

    public final int getControl()
    {
        return control_;
    }

    public final Proto$OpenEndedInputResponse setControl(int control)
    {
        control_ = control;
        bitField0_ = 1 | bitField0_;
        return this;
    }

    public final boolean hasControl()
    {
        return (bitField0_ & 1) != 0;
    }

    public final Proto$OpenEndedInputResponse clearControl()
    {
        // Clears only bit 1. Control returns to its default of 1.
        bitField0_ = -2 & bitField0_;
        control_ = 1;
        return this;
    }

    public final String getUpdatedInput()
    {
        return updatedInput_;
    }

    public final boolean hasUpdatedInput()
    {
        return (bitField0_ & 2) != 0;
    }

    public final Proto$OpenEndedInputResponse clearUpdatedInput()
    {
        updatedInput_ = "";
        bitField0_ = -3 & bitField0_;
        return this;
    }

    public final Proto$OpenEndedInputResponse setUpdatedInput(String updatedInput)
    {
        // Null is refused so later String calls never need a null check. Use clearUpdatedInput to
        // unset the field.
        if(updatedInput == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = 2 | bitField0_;
            updatedInput_ = updatedInput;
            return this;
        }
    }

    public final int getDiffStartIndex()
    {
        return diffStartIndex_;
    }

    public final boolean hasDiffStartIndex()
    {
        return (bitField0_ & 4) != 0;
    }

    public final Proto$OpenEndedInputResponse clearDiffStartIndex()
    {
        diffStartIndex_ = 0;
        bitField0_ = -5 & bitField0_;
        return this;
    }

    public final Proto$OpenEndedInputResponse setDiffStartIndex(int diffStartIndex)
    {
        bitField0_ = 4 | bitField0_;
        diffStartIndex_ = diffStartIndex;
        return this;
    }

    public Proto$OpenEndedInputResponse()
    {
        clear();
    }

    public final Proto$OpenEndedInputResponse clear()
    {
        // A cachedSize of -1 forces the serialized size to be recomputed after a reset.
        bitField0_ = 0;
        control_ = 1;
        updatedInput_ = "";
        diffStartIndex_ = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj)
    {
        boolean result = obj == this;
        if(result)
            return result;
        if(!(obj instanceof Proto$OpenEndedInputResponse))
            return false;
        Proto$OpenEndedInputResponse other = (Proto$OpenEndedInputResponse)obj;
        // Values and has-bits must both match, so a field set to its default differs from an unset
        // one.
        if ((bitField0_ & 1) == (other.bitField0_ & 1) && control_ == other.control_ && (bitField0_ & 2) == (other.bitField0_ & 2) && updatedInput_.equals(other.updatedInput_) && (bitField0_ & 4) == (other.bitField0_ & 4) && diffStartIndex_ == other.diffStartIndex_)
        {
            // Null and empty unknown-field data are treated alike.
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
        // The hash ignores has-bits, so equal objects still produce equal hashes.
        int result = (527 + getClass().getName().hashCode()) * 31 + control_;
        result = result * 31 + updatedInput_.hashCode();
        result = (result * 31 + diffStartIndex_) * 31;
        if(unknownFieldData != null && !unknownFieldData.isEmpty())
            result += unknownFieldData.hashCode();
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
        throws CodedOutputByteBufferNano$OutOfSpaceException
    {
        if((bitField0_ & 1) != 0)
            codedOutputByteBufferNano.writeInt32(1, control_);
        if((bitField0_ & 2) != 0)
            codedOutputByteBufferNano.writeString(2, updatedInput_);
        if((bitField0_ & 4) != 0)
            codedOutputByteBufferNano.writeInt32(3, diffStartIndex_);
        // Preserved unknown fields are written after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize()
    {
        // This must check the same bits as writeTo, or the precomputed size will not match the
        // output.
        int size = super.computeSerializedSize();
        if((bitField0_ & 1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(1, control_);
        if((bitField0_ & 2) != 0)
            size += CodedOutputByteBufferNano.computeStringSize(2, updatedInput_);
        if((bitField0_ & 4) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(3, diffStartIndex_);
        return size;
    }

    public final Proto$OpenEndedInputResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano)
    {
        do
        {
            // Each tag is (field number << 3) | wire type. A tag of 0 marks the end of input.
            int tag = codedInputByteBufferNano.readTag();
            switch(tag)
            {
            default:
                // A false return, for a tag that cannot be skipped, ends parsing of this message.
                if(!super.storeUnknownField(codedInputByteBufferNano, tag))
                    return this;
                break;

            case 0:
                return this;

            case 8:
                bitField0_ = 1 | bitField0_;
                // The position is kept so that a control value other than 1 or 2 is rewound and
                // stored as unknown data, which preserves it on re-serialization.
                int position = codedInputByteBufferNano.getPosition();
                int value = codedInputByteBufferNano.readInt32();
                switch(value)
                {
                case 1:
                case 2:
                    control_ = value;
                    bitField0_ = 1 | bitField0_;
                    break;

                default:
                    codedInputByteBufferNano.rewindToPosition(position);
                    super.storeUnknownField(codedInputByteBufferNano, tag);
                    break;
                }
                break;

            // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
            case 18:
                updatedInput_ = codedInputByteBufferNano.readString();
                bitField0_ = 2 | bitField0_;
                break;

            // Tag 24 = (3 << 3) | 0: field 3, varint. Any int32 value is accepted here, negative
            // included.
            case 24:
                diffStartIndex_ = codedInputByteBufferNano.readInt32();
                bitField0_ = 4 | bitField0_;
                break;
            }
        } while(true);
    }

    /**
     * Parses a complete buffer. For a repeated field number, the last value wins.
     */
    public static Proto$OpenEndedInputResponse parseFrom(byte data[])
    {
        return (Proto$OpenEndedInputResponse)MessageNano.mergeFrom(new Proto$OpenEndedInputResponse(), data);
    }

    public static Proto$OpenEndedInputResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano)
    {
        return (new Proto$OpenEndedInputResponse()).mergeFrom(codedInputByteBufferNano);
    }
}
