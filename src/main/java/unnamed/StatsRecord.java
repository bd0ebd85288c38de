/*
 * Holds a protobuf-nano message of thirteen scalar fields, numbered 1 to 13, and converts it to
 * and from the wire format. presenceBits keeps bit 1<<(n-1) for field n, so field 13 (limit) uses
 * 4096. writeTo, computeSerializedSize and equals all consult these bits, while hashCode uses only
 * the values. mergeFrom sets each value together with its bit. Eight fields are enums whose values
 * are checked, and a value outside the accepted set is kept as unknown field data, like any
 * unrecognised tag; writeTo emits that data after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class StatsRecord extends ExtendableMessageNano {

	private int presenceBits;

	private int mode;
	private int kind;
	private int level;
	private int state;
	private long byteCount;
	private int count;
	private long offset;
	private boolean enabled;
	private int format;
	private int priority;
	private int scope;
	private int code;
	private int limit;

	public StatsRecord () {
		reset();
	}

	/**
	 * Clearing every presence bit means a reset record serializes to zero bytes; cachedSize of -1
	 * forces the size to be recomputed.
	 */
	private StatsRecord reset() {
		presenceBits = 0;
		mode = 0;
		kind = 0;
		level = 0;
		state = 0;
		byteCount = 0L;
		count = 0;
		offset = 0L;
		enabled = false;
		format = 0;
		priority = 0;
		scope = 0;
		code = 0;
		limit = 0;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof StatsRecord)) return false;
		StatsRecord other = (StatsRecord) o;
		// Each field compares its presence bit first, then its value, so a record that read limit
		// 0 differs from one that never saw field 13.
		return (presenceBits & 1) == (other.presenceBits & 1) && mode == other.mode &&
		       (presenceBits & 2) == (other.presenceBits & 2) && kind == other.kind &&
		       (presenceBits & 4) == (other.presenceBits & 4) && level == other.level &&
		       (presenceBits & 8) == (other.presenceBits & 8) && state == other.state &&
		       (presenceBits & 16) == (other.presenceBits & 16) && byteCount == other.byteCount &&
		       (presenceBits & 32) == (other.presenceBits & 32) && count == other.count &&
		       (presenceBits & 64) == (other.presenceBits & 64) && offset == other.offset &&
		       (presenceBits & 128) == (other.presenceBits & 128) && enabled == other.enabled &&
		       (presenceBits & 256) == (other.presenceBits & 256) && format == other.format &&
		       (presenceBits & 512) == (other.presenceBits & 512) && priority == other.priority &&
		       (presenceBits & 1024) == (other.presenceBits & 1024) && scope == other.scope &&
		       (presenceBits & 2048) == (other.presenceBits & 2048) && code == other.code &&
		       (presenceBits & 4096) == (other.presenceBits & 4096) && limit == other.limit &&
		       ((unknownFieldData == null || unknownFieldData.isEmpty())
		           ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
		           : unknownFieldData.equals(other.unknownFieldData));
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + mode;
		result = 31 * result + kind;
		result = 31 * result + level;
		result = 31 * result + state;
		result = 31 * result + (int) (byteCount ^ (byteCount >>> 32));
		result = 31 * result + count;
		result = 31 * result + (int) (offset ^ (offset >>> 32));
		// Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
		result = 31 * result + (enabled ? 1231 : 1237);
		result = 31 * result + format;
		result = 31 * result + priority;
		result = 31 * result + scope;
		result = 31 * result + code;
		result = 31 * result + limit;
		result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty())
		                        ? 0 : unknownFieldData.hashCode());
		return result;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		// Fields are written in field-number order; int32 values are varint-encoded, so a negative
		// count or limit takes ten bytes because protobuf sign-extends it to 64 bits.
		if ((presenceBits & 1) != 0) output.writeInt32(1, this.mode);
		if ((presenceBits & 2) != 0) output.writeInt32(2, this.kind);
		if ((presenceBits & 4) != 0) output.writeInt32(3, this.level);
		if ((presenceBits & 8) != 0) output.writeInt32(4, this.state);
		if ((presenceBits & 16) != 0) output.writeInt64(5, this.byteCount);
		if ((presenceBits & 32) != 0) output.writeInt32(6, this.count);
		if ((presenceBits & 64) != 0) output.writeInt64(7, this.offset);
		if ((presenceBits & 128) != 0) output.writeBool(8, this.enabled);
		if ((presenceBits & 256) != 0) output.writeInt32(9, this.format);
		if ((presenceBits & 512) != 0) output.writeInt32(10, this.priority);
		if ((presenceBits & 1024) != 0) output.writeInt32(11, this.scope);
		if ((presenceBits & 2048) != 0) output.writeInt32(12, this.code);
		if ((presenceBits & 4096) != 0) output.writeInt32(13, this.limit);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Must add exactly what writeTo emits, field by field under the same presence bits,
		// because the cached result is used to size nested writes.
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
		if ((presenceBits & 2) != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind);
		if ((presenceBits & 4) != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
		if ((presenceBits & 8) != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, this.state);
		if ((presenceBits & 16) != 0) size += CodedOutputByteBufferNano.computeInt64Size(5, this.byteCount);
		if ((presenceBits & 32) != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, this.count);
		if ((presenceBits & 64) != 0) size += CodedOutputByteBufferNano.computeInt64Size(7, this.offset);
		if ((presenceBits & 128) != 0) size += CodedOutputByteBufferNano.computeBoolSize(8, this.enabled);
		if ((presenceBits & 256) != 0) size += CodedOutputByteBufferNano.computeInt32Size(9, this.format);
		if ((presenceBits & 512) != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, this.priority);
		if ((presenceBits & 1024) != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, this.scope);
		if ((presenceBits & 2048) != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, this.code);
		if ((presenceBits & 4096) != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, this.limit);
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		int tag;
		// Every field here is a varint, so each tag is field number times 8: 8 is field 1 and 104
		// is field 13. readTag returns 0 at end of input.
		while ((tag = input.readTag()) != 0) {
			switch (tag) {
				default:
					// storeUnknownField returns false when the field cannot be skipped, as for an
					// end-group tag, and parsing stops.
					if (!storeUnknownField(input, tag)) return this;
					break;
				case 8: {
					// mode accepts only 0 to 3 and 12; e.g. 4 is rewound and kept as unknown
					// bytes, leaving mode and bit 1 unchanged.
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 12:
							this.mode = value;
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
				// kind takes 0 to 6; each enum case below follows the same pattern (save the
				// position, read, then accept or rewind) with its own range.
				case 16: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
							this.kind = value;
							presenceBits |= 2;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// level accepts 0 to 4.
				case 24: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							this.level = value;
							presenceBits |= 4;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// state accepts 0 to 6, the same range as kind.
				case 32: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
							this.state = value;
							presenceBits |= 8;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// The plain numeric fields take any value the stream holds; a repeated tag
				// overwrites the previous value.
				case 40:
					this.byteCount = input.readInt64();
					presenceBits |= 16;
					break;
				case 48:
					this.count = input.readInt32();
					presenceBits |= 32;
					break;
				case 56:
					this.offset = input.readInt64();
					presenceBits |= 64;
					break;
				case 64:
					// readBool treats any non-zero varint as true.
					this.enabled = input.readBool();
					presenceBits |= 128;
					break;
				// format accepts 0 to 5.
				case 72: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							this.format = value;
							presenceBits |= 256;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// priority accepts 0 to 2.
				case 80: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
							this.priority = value;
							presenceBits |= 512;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// scope accepts 0 to 5.
				case 88: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							this.scope = value;
							presenceBits |= 1024;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// code accepts the sixteen values 0 to 15; e.g. 16 goes to unknown fields.
				case 96: {
					int begin = input.getPosition();
					int value = input.readInt32();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
							this.code = value;
							presenceBits |= 2048;
							break;
						default:
							input.rewindToPosition(begin);
							storeUnknownField(input, tag);
							break;
					}
					break;
				}
				// limit, like count, is a plain int32 with no range check.
				case 104:
					this.limit = input.readInt32();
					presenceBits |= 4096;
					break;
			}
		}
		return this;
	}

}
