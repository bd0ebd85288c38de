/*
 * Holds a protobuf-nano message of five fields and converts it to and from the wire format. Three
 * bits of presenceBits record whether type, title and label were set, and writeTo,
 * computeSerializedSize and equals all consult those bits, so a field at its default but marked
 * present is still written. tags is repeated and detail is a nested TagListMessage; each is
 * written whenever it is non-empty or non-null. mergeFrom fills the fields from input and keeps
 * unrecognised tags as unknown field data, which writeTo emits after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EntryDetail extends ExtendableMessageNano {

	private int presenceBits;
	private int type;
	private String title;
	public String[] tags;
	private String label;
	public TagListMessage detail;
	private int memoSize = -1;

	public EntryDetail () {
		reset();
	}

	/**
	 * Sets cachedSize to -1 so the next size query recomputes instead of reusing a stale value;
	 * the constructor relies on this for a fresh state.
	 */
	private EntryDetail reset() {
		presenceBits = 0;
		type = 0;
		title = "";
		tags = WireFormatNano.EMPTY_STRING_ARRAY;
		label = "";
		detail = null;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EntryDetail)) return false;
		EntryDetail other = (EntryDetail) o;
		// A field counts as equal only when both its presence bit and its value match; a null
		// unknown-field set and an empty one are treated alike.
		return (presenceBits & 1) == (other.presenceBits & 1) && type == other.type &&
		       (presenceBits & 2) == (other.presenceBits & 2) && title.equals(other.title) &&
		       InternalNano.equals(tags, other.tags) &&
		       (presenceBits & 4) == (other.presenceBits & 4) && label.equals(other.label) &&
		       (detail == null ? other.detail == null : detail.equals(other.detail)) &&
		       ((unknownFieldData == null || unknownFieldData.isEmpty())
		           ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
		           : unknownFieldData.equals(other.unknownFieldData));
	}

	@Override
	public final int hashCode() {
		// Presence bits are left out of the hash, which stays consistent with equals because equal
		// messages also have equal values.
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + type;
		result = 31 * result + title.hashCode();
		result = 31 * result + InternalNano.hashCode(tags);
		result = 31 * result + label.hashCode();
		result = 31 * result + (detail == null ? 0 : detail.hashCode());
		result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty())
		                        ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if ((presenceBits & 1) != 0) output.writeInt32(1, this.type);
		if ((presenceBits & 2) != 0) output.writeString(2, this.title);
		// Null elements inside tags are skipped, so they are neither written nor counted by
		// computeSerializedSize.
		if (tags != null && tags.length > 0) {
			for (String element : tags) {
				if (element != null) output.writeString(3, element);
			}
		}
		if ((presenceBits & 4) != 0) output.writeString(4, this.label);
		if (detail != null) output.writeMessage(5, this.detail);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
		if ((presenceBits & 2) != 0) size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
		if (tags != null && tags.length > 0) {
			int dataCount = 0;
			int dataSize = 0;
			for (String element : tags) {
				if (element != null) {
					dataCount++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
				}
			}
			size += dataSize;
			// Each field-3 tag encodes as the single byte 26, so one byte is added per non-null
			// element; e.g. tags {"ab","c"} gives 3 + 2 data bytes plus 2 tag bytes = 7.
			size += 1 * dataCount;
		}
		if ((presenceBits & 4) != 0) size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
		if (detail != null) size += CodedOutputByteBufferNano.computeMessageSize(5, this.detail);
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		int tag;
		// readTag returns 0 at end of input; each tag is field number times 8 plus wire type, so 8
		// is field 1 as a varint and 18, 26, 34 and 42 are fields 2 to 5 as length-delimited.
		while ((tag = input.readTag()) != 0) {
			switch (tag) {
				default:
					// storeUnknownField returns false when the field cannot be skipped, as for an
					// end-group tag, and parsing stops there.
					if (!storeUnknownField(input, tag)) return this;
					break;
				case 8: {
					// The start position is saved so that an out-of-range value can be re-read as
					// raw bytes; e.g. a type of 5 leaves type and bit 1 untouched.
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
							this.type = value;
							presenceBits |= 1;
							break;
						default:
							// values outside the enum are kept as unknown fields
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				case 18:
					this.title = input.readString();
					presenceBits |= 2;
					break;
				case 26: {
					// Counts the field-3 entries that follow back to back, starting with the
					// current one; they are appended after any tags from earlier runs.
					int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int length = tags == null ? 0 : tags.length;
					String[] array = new String[length + i];
					if (length != 0) System.arraycopy(tags, 0, array, 0, length);
					// Every element but the last is followed by reading the next tag, which the
					// count guarantees is another 26; the last string leaves the following tag for
					// the outer loop.
					while (length < array.length - 1) {
						array[length] = input.readString();
						input.readTag();
						length++;
					}
					array[length] = input.readString();
					tags = array;
					break;
				}
				case 34:
					this.label = input.readString();
					presenceBits |= 4;
					break;
				case 42:
					// A repeated occurrence of field 5 merges into the existing TagListMessage
					// instead of replacing it.
					if (detail == null) detail = new TagListMessage();
					input.readMessage(detail);
					break;
			}
		}
		return this;
	}

}
