package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Nano protobuf message with three optional fields: control (field 1, accepted as 1 or 2 when
 * parsed), prompt (field 2) and currentInput (field 3). Bits 1, 2 and 4 of bitField0_ record which
 * fields were set, and only set fields are serialized.
 */
public final class Proto$OpenEndedInputRequest extends ExtendableMessageNano
{

    private static volatile Proto$OpenEndedInputRequest _emptyArray[] = null;
    private int bitField0_;
    private int control_;
    private String prompt_;
    private String currentInput_;

    /**
     * Returns one shared zero-length array, created lazily under the library-wide lock. The
     * volatile field and the second null check keep two threads from publishing different
     * instances.
     */
    public static Proto$OpenEndedInputRequest[] emptyArray()
    {
        if(_emptyArray == null)
            synchronized(InternalNano.LAZY_INIT_LOCK)
            {
                if(_emptyArray == null)
                    _emptyArray = new Proto$OpenEndedInputRequest[0];
            }
        return _emptyArray;
    }

    public final int getControl()
    {
        return control_;
    }

    public final Proto$OpenEndedInputRequest setControl(int control)
    {
        control_ = control;
        bitField0_ = 1 | bitField0_;
        return this;
    }

    public final boolean hasControl()
    {
        return (bitField0_ & 1) != 0;
    }

    public final Proto$OpenEndedInputRequest clearControl()
    {
        // -2 is ~1, so only the control bit is cleared. Control falls back to its default of 1,
        // not 0.
        bitField0_ = -2 & bitField0_;
        control_ = 1;
        return this;
    }

    public final String getPrompt()
    {
        return prompt_;
    }

    public final boolean hasPrompt()
    {
        return (bitField0_ & 2) != 0;
    }

    public final Proto$OpenEndedInputRequest clearPrompt()
    {
        prompt_ = "";
        bitField0_ = -3 & bitField0_;
        return this;
    }

    public final Proto$OpenEndedInputRequest setPrompt(String prompt)
    {
        // Null is rejected so getters, equals and hashCode can call String methods without null
        // checks. Use clearPrompt to unset the field.
        if(prompt == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = 2 | bitField0_;
            prompt_ = prompt;
            return this;
        }
    }

    public final String getCurrentInput()
    {
        return currentInput_;
    }

    public final boolean hasCurrentInput()
    {
        return (bitField0_ & 4) != 0;
    }

    public final Proto$OpenEndedInputRequest clearCurrentInput()
    {
        currentInput_ = "";
        bitField0_ = -5 & bitField0_;
        return this;
    }

    public final Proto$OpenEndedInputRequest setCurrentInput(String currentInput)
    {
        if(currentInput == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField0_ = 4 | bitField0_;
            currentInput_ = currentInput;
            return this;
        }
    }

    public Proto$OpenEndedInputRequest()
    {
        clear();
    }

    public final Proto$OpenEndedInputRequest clear()
    {
        // This also runs from the constructor. A cachedSize of -1 marks the serialized size as not
        // computed, so it is recounted after a reset.
        bitField0_ = 0;
        control_ = 1;
        prompt_ = "";
        currentInput_ = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj)
    {
        boolean result = obj == this;
        if(result)
            return result;
        if(!(obj instanceof Proto$OpenEndedInputRequest))
            return false;
        Proto$OpenEndedInputRequest other = (Proto$OpenEndedInputRequest)obj;
        // Has-bits are compared along with values, so a field explicitly set to its default is not
        // equal to an unset one.
        if ((bitField0_ & 1) == (other.bitField0_ & 1) && control_ == other.control_ && (bitField0_ & 2) == (other.bitField0_ & 2) && prompt_.equals(other.prompt_) && (bitField0_ & 4) == (other.bitField0_ & 4) && currentInput_.equals(other.currentInput_))
        {
            // Null and empty unknown-field data count as the same.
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
        // Has-bits are left out of the hash. Equal objects still hash alike, because equals
        // requires the same values.
        int result = (527 + getClass().getName().hashCode()) * 31 + control_;
        result = result * 31 + prompt_.hashCode();
        result = (result * 31 + currentInput_.hashCode()) * 31;
        // Empty unknown-field data is skipped, matching equals, which treats it like null.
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
            codedOutputByteBufferNano.writeString(2, prompt_);
        if((bitField0_ & 4) != 0)
            codedOutputByteBufferNano.writeString(3, currentInput_);
        // Known fields are written in field-number order, before any preserved unknown fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize()
    {
        // This must test the same bits as writeTo, or the precomputed size will disagree with the
        // bytes actually written.
        int size = super.computeSerializedSize();
        if((bitField0_ & 1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(1, control_);
        if((bitField0_ & 2) != 0)
            size += CodedOutputByteBufferNano.computeStringSize(2, prompt_);
        if((bitField0_ & 4) != 0)
            size += CodedOutputByteBufferNano.computeStringSize(3, currentInput_);
        return size;
    }

    public final Proto$OpenEndedInputRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano)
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

            // Tag 8 = (1 << 3) | 0: field 1, varint.
            case 8:
                bitField0_ = 1 | bitField0_;
                // The position is saved so an unrecognised control value can be reread and kept as
                // unknown data instead of being dropped, and re-serializing still carries it.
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
                prompt_ = codedInputByteBufferNano.readString();
                bitField0_ = 2 | bitField0_;
                break;

            // Tag 26 = (3 << 3) | 2: field 3, length-delimited.
            case 26:
                currentInput_ = codedInputByteBufferNano.readString();
                bitField0_ = 4 | bitField0_;
                break;
            }
        } while(true);
    }

    /**
     * Parses a whole buffer. If a field number repeats, the later value overwrites the earlier
     * one.
     */
    public static Proto$OpenEndedInputRequest parseFrom(byte data[])
    {
        return (Proto$OpenEndedInputRequest)MessageNano.mergeFrom(new Proto$OpenEndedInputRequest(), data);
    }

    public static Proto$OpenEndedInputRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano)
    {
        return (new Proto$OpenEndedInputRequest()).mergeFrom(codedInputByteBufferNano);
    }
}
