/*
 * Holds a repeated list of ListItem messages under field 1 and converts it to and from the
 * protobuf nano wire format. Parsing appends each run of consecutive field-1 records to the
 * existing array, so merging more input extends the list. Writing emits each non-null item as its
 * own field-1 record.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MessageList extends ExtendableMessageNano {
	public ListItem[]	items;

	public MessageList() {
		clear();
	}

	private MessageList clear() {
		// Starts from the shared empty array rather than null, so an empty list needs no
		// allocation.
		items = ListItem.emptyArray();
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof MessageList) {
			MessageList	o;

			o = (MessageList)other;
			result = InternalNano.equals(items, o.items);
			if (result) {
				if (unknownFieldData == null || unknownFieldData.isEmpty()) {
					result = o.unknownFieldData == null || o.unknownFieldData.isEmpty();
				} else {
					result = unknownFieldData.equals(o.unknownFieldData);
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int	result;

		result = 527 + getClass().getName().hashCode();
		result = 31 * result + InternalNano.hashCode(items);
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		int	i;

		// Null entries are skipped here and in computeSerializedSize, so an array with holes
		// serializes as its non-null items only.
		if (items != null && items.length > 0) {
			for (i = 0; i < items.length; i++) {
				ListItem	element;

				element = items[i];
				if (element != null) {
					output.writeMessage(1, element);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		if (items != null && items.length > 0) {
			int	i;

			for (i = 0; i < items.length; i++) {
				ListItem	element;

				element = items[i];
				if (element != null) {
					result += CodedOutputByteBufferNano.computeMessageSize(1, element);
				}
			}
		}
		return result;
	}

	private MessageList parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	field;

		for (;;) {
			int	length;

			field = input.readTag();
			switch (field) {
			case 0:
				return this;
			case 10:
				// Counts how many field-1 records follow in a row, starting with the one whose tag
				// was just read; with 2 existing items and 3 such records, length is 3 and the new
				// array holds 5.
				length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
				ListItem[]	array;
				int	i;

				if (items == null) {
					i = 0;
				} else {
					i = items.length;
				}
				array = new ListItem[length + i];
				if (i != 0) {
					System.arraycopy(items, 0, array, 0, i);
				}
				// Each item but the last is followed by a tag the count already showed to be 10,
				// so it is read and dropped; the last item's trailing tag is left for the outer
				// loop. In the example, i takes 2 and 3 here and index 4 is read below.
				for (; i < array.length - 1; i++) {
					array[i] = new ListItem();
					input.readMessage(array[i]);
					input.readTag();
				}
				array[i] = new ListItem();
				input.readMessage(array[i]);
				items = array;
				break;
			default:
				if (!super.storeUnknownField(input, field)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return parseFields(input);
	}
}
