/*
 * Holds a protobuf-nano message with one enum field, kind, at field 1, and converts it to and from
 * the wire format. Bit 1 of presenceBits records whether kind was read, and writeTo,
 * computeSerializedSize and equals treat kind as present only when that bit is set. Unrecognised
 * input is kept as unknown field data, which is written back after kind.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class EnumOption extends ExtendableMessageNano {

	private int presenceBits;
	private int memoSize = -1;

	private int kind;

	public EnumOption () {
		reset();
	}

	private EnumOption reset() {
		presenceBits = 0;
		kind = 0;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EnumOption)) return false;
		EnumOption other = (EnumOption) o;
		// A message that read kind 0 and a fresh one differ, because only the first has the
		// presence bit.
		return (presenceBits & 1) == (other.presenceBits & 1) && kind == other.kind &&
		       ((unknownFieldData == null || unknownFieldData.isEmpty())
		           ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
		           : unknownFieldData.equals(other.unknownFieldData));
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + kind;
		result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty())
		                        ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if ((presenceBits & 1) != 0) output.writeInt32(1, this.kind);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		int tag;
		// Tag 8 is field 1 as a varint; readTag gives 0 at end of input.
		while ((tag = input.readTag()) != 0) {
			switch (tag) {
				default:
					if (!storeUnknownField(input, tag)) return this;
					break;
				case 8: {
					// Only 0, 1 and 2 are accepted into kind; any other value, e.g. 7, is re-read
					// from the saved position and stored as raw unknown-field bytes, so it
					// survives a round trip.
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
							this.kind = value;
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
			}
		}
		return this;
	}

}
