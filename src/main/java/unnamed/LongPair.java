/*
 * Holds two 64-bit integers as fields 1 and 2 in the protobuf nano wire format, with no presence
 * tracking, so both are always written, even when zero. A lazily created shared empty array serves
 * callers that need an empty LongPair[] without allocating one each time.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LongPair extends ExtendableMessageNano {
	/**
	 * volatile makes a thread that sees this field non-null also see the finished array in the
	 * double-checked init of emptyArray.
	 */
	private volatile static LongPair[] emptyArrayCache;
	public long first;
	public long second;

	public static LongPair[] emptyArray() {
		if (emptyArrayCache == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				// Checked again inside the lock so two threads racing past the first check create
				// only one array.
				if (emptyArrayCache == null) {
					emptyArrayCache = new LongPair[0];
				}
			}
		}
		return emptyArrayCache;
	}

	public LongPair() {
		clear();
	}

	private LongPair clear() {
		first = 0;
		second = 0;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof LongPair) {
			LongPair	o;

			o = (LongPair)other;
			result = (
				first == o.first &&
				second == o.second);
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
		// Folds the 64-bit value into 32 bits by xoring its halves; for first = 2^32 that is
		// (int)0x100000001 = 1.
		result = 31 * result + (int)(first ^ (first >>> 32));
		result = 31 * result + (int)(second ^ (second >>> 32));
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		// Both fields are written unconditionally, so a pair of zeros still serializes as two
		// tag-value entries; computeSerializedSize counts them the same way.
		output.writeInt64(1, first);
		output.writeInt64(2, second);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		result += CodedOutputByteBufferNano.computeInt64Size(1, first);
		result += CodedOutputByteBufferNano.computeInt64Size(2, second);
		return result;
	}

	private LongPair parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	field;

		for (;;) {
			field = input.readTag();
			switch (field) {
			case 0:
				return this;
			// Tag 8 is field 1 as a varint and 16 is field 2; a repeated record simply overwrites
			// the earlier value.
			case 8:
				first = input.readInt64();
				break;
			case 16:
				second = input.readInt64();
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
