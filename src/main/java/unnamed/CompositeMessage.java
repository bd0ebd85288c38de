/*
 * Holds four optional nested messages under field numbers 1 to 4 and converts them to and from the
 * protobuf nano wire format. Parsing through mergeFrom creates each nested message the first time
 * its field appears and merges later records into it. writeTo and computeSerializedSize visit the
 * same non-null fields in the same order, so the computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CompositeMessage extends ExtendableMessageNano {
	public CompositeFirstPart	first;
	public CompositeSecondPart	second;
	public TimedStateMessage	third;
	public TimedModeMessage	fourth;

	private	int	memoSize;

	public CompositeMessage() {
		memoSize = -1;
		clear();
	}

	/**
	 * Resets every field; cachedSize of -1 marks the serialized size as not yet computed, so it is
	 * recomputed after a reset.
	 */
	private CompositeMessage clear() {
		first = null;
		second = null;
		third = null;
		fourth = null;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof CompositeMessage) {
			CompositeMessage	o;

			o = (CompositeMessage)other;
			result = (
				(first == null ? o.first == null : first.equals(o.first)) &&
				(second == null ? o.second == null : second.equals(o.second)) &&
				(third == null ? o.third == null : third.equals(o.third)) &&
				(fourth == null ? o.fourth == null : fourth.equals(o.fourth)));
			if (result) {
				// Null and empty unknown-field data count as equal, which matches hashCode giving
				// 0 for both.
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

		// 527 is 17 * 31; mixing in the class name separates messages of different types that hold
		// equal fields.
		result = 527 + getClass().getName().hashCode();
		result = 31 * result + (first == null ? 0 : first.hashCode());
		result = 31 * result + (second == null ? 0 : second.hashCode());
		result = 31 * result + (third == null ? 0 : third.hashCode());
		result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		if (first != null) {
			output.writeMessage(1, first);
		}
		if (second != null) {
			output.writeMessage(2, second);
		}
		if (third != null) {
			output.writeMessage(3, third);
		}
		if (fourth != null) {
			output.writeMessage(4, fourth);
		}
		// Unknown fields kept during parsing are written after the known ones, so they survive a
		// parse-and-write round trip.
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		if (first != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(1, first);
		}
		if (second != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(2, second);
		}
		if (third != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(3, third);
		}
		if (fourth != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(4, fourth);
		}
		return result;
	}

	private CompositeMessage parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	tag;

		// A tag is the field number shifted left three bits plus the wire type: 10 is field 1 with
		// length-delimited type 2 (1*8+2), and 18, 26 and 34 are fields 2, 3 and 4.
		for (;;) {
			tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input, which ends parsing.
			case 0:
				return this;
			case 10:
				// An existing object is reused, so a second field-1 record merges into the first
				// instead of replacing it.
				if (first == null) {
					first = new CompositeFirstPart();
				}
				input.readMessage(first);
				break;
			case 18:
				if (second == null) {
					second = new CompositeSecondPart();
				}
				input.readMessage(second);
				break;
			case 26:
				if (third == null) {
					third = new TimedStateMessage();
				}
				input.readMessage(third);
				break;
			case 34:
				if (fourth == null) {
					fourth = new TimedModeMessage();
				}
				input.readMessage(fourth);
				break;
			default:
				// Unrecognized tags are stored as unknown data; a false return ends parsing early.
				if (!super.storeUnknownField(input, tag)) {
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
