/*
 * Holds an optional small integer mode as field 1 and two optional nested messages as fields 2 and
 * 3, in the protobuf nano wire format. Parsing accepts the mode only when its value lies in a
 * fixed range, and other values go into the unknown-field data so they are written out again
 * unchanged. A presence bit, not the value, decides whether mode is written, while the nested
 * messages are written when non-null.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ModeConfig extends ExtendableMessageNano {
	public LongValue	primary;
	public ProtocolModeMessage	secondary;
	/**
	 * Bit 1 means mode holds a parsed value; within this class only parseFields sets it.
	 */
	private	int	presenceBits;
	private	int mode;

	public ModeConfig() {
		clear();
	}

	private ModeConfig clear() {
		presenceBits = 0;
		mode = 0;
		primary = null;
		secondary = null;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		boolean	result;

		if (other == this) {
			result = true;
		} else if (other instanceof ModeConfig) {
			ModeConfig	o;

			o = (ModeConfig)other;
			// A mode never read and a mode read as 0 compare unequal, because the presence bit is
			// compared too.
			result = (
				(presenceBits & 1) == (o.presenceBits & 1) &&
				mode == o.mode &&
				(primary == null ? o.primary == null : primary.equals(o.primary)) &&
				(secondary == null ? o.secondary == null : secondary.equals(o.secondary)));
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
		result = 31 * result + mode;
		result = 31 * result + (primary == null ? 0 : primary.hashCode());
		result = 31 * result + (secondary == null ? 0 : secondary.hashCode());
		result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		// writeTo and computeSerializedSize test the same presence bit, keeping the computed size
		// equal to the written bytes.
		if ((presenceBits & 1) != 0) {
			output.writeInt32(1, mode);
		}
		if (primary != null) {
			output.writeMessage(2, primary);
		}
		if (secondary != null) {
			output.writeMessage(3, secondary);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int	result;

		result = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			result += CodedOutputByteBufferNano.computeInt32Size(1, mode);
		}
		if (primary != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(2, primary);
		}
		if (secondary != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(3, secondary);
		}
		return result;
	}

	private ModeConfig parseFields(CodedInputByteBufferNano input) throws java.io.IOException {
		int	field;

		for (;;) {
			field = input.readTag();
			switch (field) {
			case 0:
				return this;
			// Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited.
			case 8:
				int	position;
				int	value;

				// The position before the varint is saved so a rejected value can be re-read as
				// raw bytes.
				position = input.getPosition();
				value = input.readInt32();
				// Only values 0..5 are accepted; anything else is kept as an unknown field
				switch (value) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					mode = value;
					presenceBits |= 1;
					break;
				default:
					// Rewinding lets storeUnknownField copy this tag's whole varint; a value of 9,
					// for example, leaves mode and presenceBits unchanged and is written back
					// after the known fields.
					input.rewindToPosition(position);
					storeUnknownField(input, field);
					break;
				}
				break;
			case 18:
				// Reusing an existing object makes a later field-2 record merge into it rather
				// than replace it.
				if (primary == null) {
					primary = new LongValue();
				}
				input.readMessage(primary);
				break;
			case 26:
				if (secondary == null) {
					secondary = new ProtocolModeMessage();
				}
				input.readMessage(secondary);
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
