/*
 * Holds a repeated string list and one optional boolean as a protobuf nano message. mergeFrom
 * appends parsed strings to tags, and sets bit 0x1 when it reads the boolean. writeTo and
 * computeSerializedSize both skip null entries and an unset boolean, so their byte counts agree.
 * equals and hashCode compare the list element by element through InternalNano.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TagListMessage extends ExtendableMessageNano
{
  private int bitField0_;
  public String[] tags;
  private boolean enabled_;
  
  public TagListMessage()
  {
    reset();
  }

  private TagListMessage reset()
  {
    this.bitField0_ = 0;
    // reset uses the shared empty array rather than null, although writing and merging also handle
    // a null array.
    this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
    this.enabled_ = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o)
  {
    boolean equal = true;
    if (o == this)
    	equal = true;
    else if (!(o instanceof TagListMessage))
    	equal = false;
    else
    {
      TagListMessage other = (TagListMessage)o;
      // Tags are compared by content. The boolean is compared together with its presence bit.
      if ((!InternalNano.equals(this.tags, other.tags)) || ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.enabled_ != other.enabled_))
      {
        equal = false;
      }
      else if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      	equal = this.unknownFieldData.equals(other.unknownFieldData);
      else if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty()))
      	equal = false;
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    int result = getClass().getName().hashCode() + 527;
    result = 31 * result + InternalNano.hashCode(this.tags);
    result = 31 * result;
    // The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
    result = 31 * ((this.enabled_ ? 1231 : 1237) + result);
    return ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0) + result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.tags != null) && (this.tags.length > 0))
      for (int i = 0; i < this.tags.length; i++)
      {
        String str = this.tags[i];
        if (str != null)
          output.writeString(1, str);
      }
    if ((this.bitField0_ & 0x1) != 0)
      output.writeBool(2, this.enabled_);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.tags.length; i++)
      {
        String str = this.tags[i];
        if (str != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Each string costs its length-prefixed data plus one tag byte, because tag 10 fits in a
      // single varint byte. For example, "ab" and "c" give (3 + 2) + 2 = 7.
      size += dataSize + 1 * count;
    }
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled_);
    return size;
  }

  private TagListMessage mergeFields(CodedInputByteBufferNano input)
    throws IOException
  {
	TagListMessage message = this;
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (super.storeUnknownField(input, tag))
          break;
        // field could not be stored: falls through and stops reading
      case 0:
    	  return message;
      case 10:
        // Counts the run of consecutive tag-10 entries, starting with the current one, so the
        // array grows once per run rather than once per string.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int index;
        if (message.tags == null)
          index = 0;
        else
          index = message.tags.length;
        // With 2 existing tags and a run of 3, the new array has 5 slots and the first 2 are
        // copied. Slots 2 and 3 each read a string and then consume the next tag. Slot 4 is read
        // after the loop without consuming a tag, leaving the outer loop to read the next one.
        String[] newTags = new String[index + arrayLength];
        if (index != 0)
          System.arraycopy(message.tags, 0, newTags, 0, index);
        for (; index < newTags.length - 1; index++)
        {
          newTags[index] = input.readString();
          input.readTag();
        }
        newTags[index] = input.readString();
        message.tags = newTags;
        break;
      case 16:
        // The boolean is read without any check, and each read marks it present.
        message.enabled_ = input.readBool();
        message.bitField0_ = (0x1 | message.bitField0_);
      }
    }
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return mergeFields(input);
  }
}
