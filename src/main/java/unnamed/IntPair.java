/*
 * Holds two optional 32-bit integers as fields 1 and 2 and reads and writes them in the protobuf
 * nano wire format. A bit set records which values were actually read, and only those are written
 * or counted in the size. equals compares those presence bits as well as the values, while
 * hashCode uses only the values.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IntPair extends ExtendableMessageNano {
	/**
	 * Bit 1 marks firstValue as present and bit 2 marks secondValue; within this class only
	 * parseFields sets them.
	 */
	private	int	presenceBits;
	private	int firstValue;
	private	int secondValue;

	public IntPair() {
		clear();
	}

	private IntPair clear() {
		presenceBits = 0;
		firstValue = 0;
		secondValue = 0;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof IntPair) {
			IntPair	o;

			o = (IntPair)other;
			// An absent field and one explicitly read as 0 hold the same value but compare
			// unequal, because the presence bits are compared too.
			result = (
				(presenceBits & 1) == (o.presenceBits & 1) &&
				firstValue == o.firstValue &&
				(presenceBits & 2) == (o.presenceBits & 2) &&
				secondValue == o.secondValue);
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
		// Presence bits are left out of the hash; equal objects still hash alike, since equality
		// also requires equal values.
		result = 31 * result + firstValue;
		result = 31 * result + secondValue;
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		if ((presenceBits & 1) != 0) {
			output.writeInt32(1, firstValue);
		}
		if ((presenceBits & 2) != 0) {
			output.writeInt32(2, secondValue);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		// Tests the same presence bits as writeTo, so the computed size matches what is written.
		if ((presenceBits & 1) != 0) {
			result += CodedOutputByteBufferNano.computeInt32Size(1, firstValue);
		}
		if ((presenceBits & 2) != 0) {
			result += CodedOutputByteBufferNano.computeInt32Size(2, secondValue);
		}
		return result;
	}

	private IntPair parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	field;

		for (;;) {
			field = input.readTag();
			switch (field) {
			case 0:
				return this;
			// Tag 8 is field 1 with varint wire type (1*8+0), and 16 is field 2; a repeated record
			// overwrites the earlier value.
			case 8:
				firstValue = input.readInt32();
				presenceBits |= 1;
				break;
			case 16:
				secondValue = input.readInt32();
				presenceBits |= 2;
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
