/*
 * Holds a protobuf-nano message with a single 64-bit integer at field 1 and converts it to and
 * from the wire format. Bit 1 of presenceBits marks value as read; writeTo and
 * computeSerializedSize emit it only then, and other tags pass through as unknown field data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class LongValue extends ExtendableMessageNano {

	private int presenceBits;
	private long value;

	public LongValue () {
		reset();
	}

	private LongValue reset() {
		presenceBits = 0;
		value = 0L;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LongValue)) return false;
		LongValue other = (LongValue) o;
		return (presenceBits & 1) == (other.presenceBits & 1) && value == other.value &&
		       ((unknownFieldData == null || unknownFieldData.isEmpty())
		           ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
		           : unknownFieldData.equals(other.unknownFieldData));
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		// Folds the long into an int as Long.hashCode does, by XORing its high and low 32 bits;
		// e.g. 1L<<32 hashes to 1.
		result = 31 * result + (int) (value ^ (value >>> 32));
		result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty())
		                        ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if ((presenceBits & 1) != 0) output.writeInt64(1, this.value);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, this.value);
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		int tag;
		while ((tag = input.readTag()) != 0) {
			switch (tag) {
				default:
					if (!storeUnknownField(input, tag)) return this;
					break;
				case 8:
					// Any int64 is accepted, negatives included; a repeated field 1 overwrites the
					// earlier value.
					this.value = input.readInt64();
					presenceBits |= 1;
					break;
			}
		}
		return this;
	}

}
