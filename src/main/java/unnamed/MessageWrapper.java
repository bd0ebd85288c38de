/*
 * Wraps one optional EntryDetail message as field 1 in the protobuf nano wire format. A missing
 * payload writes nothing and adds nothing to the size. Repeated field-1 records during parsing
 * merge into one payload object, and unknown tags are kept and written back after the payload.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class MessageWrapper extends ExtendableMessageNano {
	public EntryDetail	payload;
	private	int	memoSize;

	public MessageWrapper() {
		memoSize = -1;
		clear();
	}

	private MessageWrapper clear() {
		// cachedSize of -1 marks the serialized size as not yet computed.
		payload = null;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof MessageWrapper) {
			MessageWrapper	o;

			o = (MessageWrapper)other;
			// A null payload equals only another null payload; unknown data must then match as
			// well.
			result = (payload == null ? o.payload == null : payload.equals(o.payload));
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
		// A null payload adds 0, in line with equals treating two null payloads as equal.
		result = 31 * result + (payload == null ? 0 : payload.hashCode());
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		if (payload != null) {
			output.writeMessage(1, payload);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		// Same null test as writeTo, so the computed size matches the written bytes.
		if (payload != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(1, payload);
		}
		return result;
	}

	private MessageWrapper parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	field;

		for (;;) {
			field = input.readTag();
			switch (field) {
			case 0:
				return this;
			// Tag 10 is field 1 with length-delimited wire type (1*8+2).
			case 10:
				// Reusing an existing payload makes a later record merge into it rather than
				// replace it.
				if (payload == null) {
					payload = new EntryDetail();
				}
				input.readMessage(payload);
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
