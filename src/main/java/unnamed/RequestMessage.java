/*
 * Holds one request or event record as a protocol-buffers nano message, with scalar fields, a
 * repeated enum list and many nested sub-messages. Presence of the scalar fields is tracked in one
 * bitmask: the setters and the parser set bits, and equals, writeTo and computeSerializedSize read
 * them. Nested messages count as present when their reference is non-null. The parser merges wire
 * data into the current instance and does not clear it first, and parseFrom starts that merge from
 * a freshly reset object. The writer and the size computation visit the fields in the same
 * field-number order and must stay in step.
 */
package unnamed;

import com.google.apps.framework.response.proto.nano.ErrorInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RequestMessage extends ExtendableMessageNano<RequestMessage> {
    /**
     * Shared zero-length array, created lazily on the first call to getEmptyArray and then reused;
     * volatile so the double-checked locking below publishes it correctly to other threads.
     */
    private static volatile RequestMessage[] emptyArrayCache;
    /**
     * Each public message field below is null when absent; writeTo skips null ones, and the parser
     * creates an instance only when the matching tag arrives.
     */
    public CacheSnapshot header;
    public ModeConfig profile;
    public MessageList session;
    public MessageWrapper device;
    public CompositeMessage location;
    public Network network;
    public RequestAccount account;
    public SessionEnvelope payload;
    public StatsRecord config;
    public EnumOption metrics;
    public DisplayOptionsMessage options;
    public Extras extras;
    public ErrorInfo errorInfo;
    /**
     * Values of repeated field 12; reset sets it to the shared empty int array rather than null,
     * and parsing appends to it instead of replacing it.
     */
    public int[] eventTypes;
    /**
     * Bitmask recording which scalar fields were set: 1 timestamp, 2 name, 4 duration, 8 title, 16
     * subtitle, 32 label, 64 enabled, 128 count. Bit 128 is set only while parsing field 11.
     */
    private int presenceBits;
    private long timestamp;
    private String name;
    private long duration;
    private String title;
    private String subtitle;
    private String label;
    private boolean enabled;
    private int count;
    private int cachedSizeValue = -1;

    public static RequestMessage[] getEmptyArray() {
        // The first check skips the lock on the common path; the second check inside the lock
        // stops two threads that both saw null from each creating an array.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new RequestMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    /** The time of the event, in milliseconds since the epoch. */
    public final long getTimestamp() {
        // Returns 0 when the field was never set, because reset stores 0; use the presence bit in
        // presenceBits to tell "unset" from "set to 0".
        return timestamp;
    }

    public final RequestMessage setTimestamp(long timestamp) {
        // Marks the field present, so writeTo emits it even when the value is 0.
        presenceBits |= 1;
        this.timestamp = timestamp;
        return this;
    }

    /** The name of the event's action. */
    public final String getName() {
        return name;
    }

    public final RequestMessage setName(String name) {
        // Rejecting null keeps every string field non-null (reset starts them at ""), which equals
        // and hashCode rely on when they call name.equals and name.hashCode with no null check.
        // The same holds for the other string setters.
        if (name == null) {
            throw new NullPointerException();
        }
        presenceBits |= 2;
        this.name = name;
        return this;
    }

    public final long getDuration() {
        return duration;
    }

    public final RequestMessage setDuration(long duration) {
        presenceBits |= 4;
        this.duration = duration;
        return this;
    }

    public final String getTitle() {
        return title;
    }

    public final RequestMessage setTitle(String title) {
        if (title == null) {
            throw new NullPointerException();
        }
        presenceBits |= 8;
        this.title = title;
        return this;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final RequestMessage setSubtitle(String subtitle) {
        if (subtitle == null) {
            throw new NullPointerException();
        }
        presenceBits |= 16;
        this.subtitle = subtitle;
        return this;
    }

    /** The event's data. */
    public final String getLabel() {
        return label;
    }

    public final RequestMessage setLabel(String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        presenceBits |= 32;
        this.label = label;
        return this;
    }

    /**
     * Sets bit 64, so field 8 is serialized even when the value is false.
     */
    public final RequestMessage setEnabled(boolean enabled) {
        presenceBits |= 64;
        this.enabled = enabled;
        return this;
    }

    public RequestMessage() {
        // Puts every field into its default state before first use; without it the string fields
        // would be null and eventTypes would be null.
        reset();
    }

    private RequestMessage reset() {
        // Clearing the bitmask makes every scalar field count as absent, so a new message
        // serializes to zero bytes until something is set or parsed.
        presenceBits = 0;
        this.timestamp = 0L;
        this.name = "";
        this.duration = 0L;
        this.title = "";
        this.subtitle = "";
        this.header = null;
        this.label = "";
        this.enabled = false;
        this.profile = null;
        this.session = null;
        this.device = null;
        this.location = null;
        this.network = null;
        this.account = null;
        this.payload = null;
        this.config = null;
        this.metrics = null;
        this.options = null;
        this.extras = null;
        this.errorInfo = null;
        this.count = 0;
        this.eventTypes = WireFormatNano.EMPTY_INT_ARRAY;
        // Dropping unknown field data and setting the inherited cachedSize to -1 makes the next
        // size query compute the size again instead of using a stale one.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        RequestMessage other;
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof RequestMessage) {
            other = (RequestMessage) o;
            // Two messages match only when each scalar has the same presence bit and the same
            // value. So a timestamp explicitly set to 0 differs from an unset one, even though
            // both hold 0. Sub-messages compare by null-safe equals, and eventTypes compares
            // element by element.
            if ((this.presenceBits & 1) == (other.presenceBits & 1) && this.timestamp == other.timestamp
                    && (this.presenceBits & 2) == (other.presenceBits & 2) && this.name.equals(other.name)
                    && (this.presenceBits & 4) == (other.presenceBits & 4) && this.duration == other.duration
                    && (this.presenceBits & 8) == (other.presenceBits & 8) && this.title.equals(other.title)
                    && (this.presenceBits & 16) == (other.presenceBits & 16) && this.subtitle.equals(other.subtitle)
                    && (this.header == null ? other.header == null : this.header.equals(other.header))
                    && (this.presenceBits & 32) == (other.presenceBits & 32) && this.label.equals(other.label)
                    && (this.presenceBits & 64) == (other.presenceBits & 64) && this.enabled == other.enabled
                    && (this.profile == null ? other.profile == null : this.profile.equals(other.profile))
                    && (this.session == null ? other.session == null : this.session.equals(other.session))
                    && (this.device == null ? other.device == null : this.device.equals(other.device))
                    && (this.location == null ? other.location == null : this.location.equals(other.location))
                    && (this.network == null ? other.network == null : this.network.equals(other.network))
                    && (this.account == null ? other.account == null : this.account.equals(other.account))
                    && (this.payload == null ? other.payload == null : this.payload.equals(other.payload))
                    && (this.config == null ? other.config == null : this.config.equals(other.config))
                    && (this.metrics == null ? other.metrics == null : this.metrics.equals(other.metrics))
                    && (this.options == null ? other.options == null : this.options.equals(other.options))
                    && (this.extras == null ? other.extras == null : this.extras.equals(other.extras))
                    && (this.errorInfo == null ? other.errorInfo == null : this.errorInfo.equals(other.errorInfo))
                    && (this.presenceBits & 128) == (other.presenceBits & 128) && this.count == other.count
                    && InternalNano.equals(this.eventTypes, other.eventTypes)) {
                // Null and empty unknown data count as the same. If this side has entries they
                // must equal the other side's; otherwise the other side must also have none, and
                // else result stays false.
                if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                    result = this.unknownFieldData.equals(other.unknownFieldData);
                } else if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int unknownFieldsHash = 0;
        // Folds fields in with multiplier 31 from a seed of the class-name hash plus 527. Long
        // fields are reduced to int by XOR-ing their high and low 32 bits. Presence bits are left
        // out, which stays consistent with equals because equal messages also have equal values.
        int result = ((((((getClass().getName().hashCode() + 527) * 31
                + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31 + this.name.hashCode()) * 31
                + (int) (this.duration ^ (this.duration >>> 32))) * 31 + this.title.hashCode()) * 31
                + this.subtitle.hashCode()) * 31;
        result = (((this.header == null ? 0 : this.header.hashCode()) + result) * 31 + this.label.hashCode()) * 31;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = ((this.enabled ? 1231 : 1237) + result) * 31;
        result = ((this.profile == null ? 0 : this.profile.hashCode()) + result) * 31;
        result = ((this.session == null ? 0 : this.session.hashCode()) + result) * 31;
        result = ((this.device == null ? 0 : this.device.hashCode()) + result) * 31;
        result = ((this.location == null ? 0 : this.location.hashCode()) + result) * 31;
        result = ((this.network == null ? 0 : this.network.hashCode()) + result) * 31;
        result = ((this.account == null ? 0 : this.account.hashCode()) + result) * 31;
        result = ((this.payload == null ? 0 : this.payload.hashCode()) + result) * 31;
        result = ((this.config == null ? 0 : this.config.hashCode()) + result) * 31;
        result = ((this.metrics == null ? 0 : this.metrics.hashCode()) + result) * 31;
        result = ((this.options == null ? 0 : this.options.hashCode()) + result) * 31;
        result = ((this.extras == null ? 0 : this.extras.hashCode()) + result) * 31;
        result = ((((this.errorInfo == null ? 0 : this.errorInfo.hashCode()) + result) * 31 + this.count) * 31
                + InternalNano.hashCode(this.eventTypes)) * 31;
        // Empty unknown data adds 0, the same as null, matching how equals treats the two cases
        // alike.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return result + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, not declaration order; each scalar
        // is written only when its presence bit is set.
        if ((this.presenceBits & 1) != 0) {
            output.writeInt64(1, this.timestamp);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeString(2, this.title);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeString(3, this.subtitle);
        }
        // Nested messages are written length-delimited under their field number whenever the
        // reference is non-null, even if the nested message itself is empty.
        if (this.header != null) {
            output.writeMessage(4, this.header);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeInt64(5, this.duration);
        }
        if ((this.presenceBits & 32) != 0) {
            output.writeString(6, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(7, this.name);
        }
        if ((this.presenceBits & 64) != 0) {
            output.writeBool(8, this.enabled);
        }
        if (this.config != null) {
            output.writeMessage(9, this.config);
        }
        if (this.network != null) {
            output.writeMessage(10, this.network);
        }
        if ((this.presenceBits & 128) != 0) {
            output.writeInt32(11, this.count);
        }
        // Field 12 is written unpacked, one tag plus varint per element, although the parser also
        // accepts the packed form under tag 98.
        if (this.eventTypes != null && this.eventTypes.length > 0) {
            for (int eventType : this.eventTypes) {
                output.writeInt32(12, eventType);
            }
        }
        if (this.extras != null) {
            output.writeMessage(13, this.extras);
        }
        if (this.account != null) {
            output.writeMessage(14, this.account);
        }
        if (this.session != null) {
            output.writeMessage(15, this.session);
        }
        if (this.metrics != null) {
            output.writeMessage(16, this.metrics);
        }
        if (this.location != null) {
            output.writeMessage(17, this.location);
        }
        if (this.device != null) {
            output.writeMessage(18, this.device);
        }
        if (this.profile != null) {
            output.writeMessage(19, this.profile);
        }
        if (this.payload != null) {
            output.writeMessage(20, this.payload);
        }
        if (this.errorInfo != null) {
            output.writeMessage(21, this.errorInfo);
        }
        if (this.options != null) {
            output.writeMessage(22, this.options);
        }
        // Lets the superclass append any preserved unknown fields and extensions after the known
        // fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the superclass's share for unknown fields and extensions, then adds each
        // field under exactly the same conditions writeTo uses; any mismatch would make the length
        // prefix of an enclosing message wrong.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.header);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.duration);
        }
        if ((this.presenceBits & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.name);
        }
        if ((this.presenceBits & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, this.enabled);
        }
        if (this.config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.config);
        }
        if (this.network != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.network);
        }
        if ((this.presenceBits & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.count);
        }
        // Sums the varint sizes of the values without tags, then adds the tags separately.
        if (this.eventTypes != null && this.eventTypes.length > 0) {
            int dataSize = 0;
            for (int element : this.eventTypes) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
            }
            // Adds one tag byte per element, since the tag for field 12 with varint wire type (12
            // << 3 = 96) fits in a single byte. For values [5, 300] this adds 1 + 2 data bytes
            // plus 2 tag bytes, 5 in total.
            size = (size + dataSize) + (this.eventTypes.length * 1);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.extras);
        }
        if (this.account != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.account);
        }
        if (this.session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.session);
        }
        if (this.metrics != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.metrics);
        }
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, this.location);
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.device);
        }
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, this.profile);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, this.payload);
        }
        if (this.errorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, this.errorInfo);
        }
        // Returns directly for the last field, which gives the same result as adding to size and
        // falling through.
        if (this.options != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(22, this.options);
        }
        return size;
    }

    private RequestMessage parseFields(CodedInputByteBufferNano input) throws IOException {

        while (true) {
            // Each tag is fieldNumber << 3 | wireType. For example 8 is field 1 as a varint, 18 is
            // field 2 length-delimited, and 130 is field 16 length-delimited, so tags from 128
            // upward take two bytes on the wire.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted; the break leaves the switch and reaches the
                // return below.
                case 0:
                    break;
                case 8:
                    // Scalars overwrite any earlier value, so when a field appears twice the last
                    // occurrence wins, and its presence bit is set.
                    this.timestamp = input.readInt64();
                    this.presenceBits |= 1;
                    continue;
                case 18:
                    this.title = input.readString();
                    this.presenceBits |= 8;
                    continue;
                case 26:
                    this.subtitle = input.readString();
                    this.presenceBits |= 16;
                    continue;
                case 34:
                    // Reuses an existing sub-message so repeated occurrences, or data already
                    // present before mergeFrom, are merged into it rather than replaced.
                    if (this.header == null) {
                        this.header = new CacheSnapshot();
                    }
                    input.readMessage(this.header);
                    continue;
                case 40:
                    this.duration = input.readInt64();
                    this.presenceBits |= 4;
                    continue;
                case 50:
                    this.label = input.readString();
                    this.presenceBits |= 32;
                    continue;
                case 58:
                    this.name = input.readString();
                    this.presenceBits |= 2;
                    continue;
                case 64:
                    this.enabled = input.readBool();
                    this.presenceBits |= 64;
                    continue;
                case 74:
                    if (this.config == null) {
                        this.config = new StatsRecord();
                    }
                    input.readMessage(this.config);
                    continue;
                case 82:
                    if (this.network == null) {
                        this.network = new Network();
                    }
                    input.readMessage(this.network);
                    continue;
                case 88:
                    this.count = input.readInt32();
                    this.presenceBits |= 128;
                    continue;
                case 96:
                    // Unpacked repeated enum: only known values are kept, others go to the unknown fields.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
                    // arrayLength counts this entry plus the consecutive entries with the same tag
                    // that follow it, so one pass handles a run of them; values is sized for the
                    // worst case where all are accepted.
                    int[] values = new int[arrayLength];
                    int validCount = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // The first tag was already consumed by readTag in the main loop; each
                        // following entry's tag must be read before its value.
                        if (i != 0) {
                            input.readTag();
                        }
                        // The position before the value is remembered so a rejected value can be
                        // re-read into the unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 8700073:
                            case 8700074:
                            case 8700075:
                                values[validCount++] = value;
                                break;
                            default:
                                // Rewinding lets storeUnknownField read the varint again and keep
                                // it together with its tag, so it survives a later writeTo through
                                // the superclass.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                    }
                    // When nothing was accepted, eventTypes is left unchanged, including its
                    // shared empty array.
                    if (validCount != 0) {
                        int existingCount = (eventTypes == null) ? 0 : eventTypes.length;
                        // With no earlier values and every value accepted, the scratch array
                        // already has the exact size and is used directly. For example, existing
                        // [a] plus a run of [a, x, b] where x is rejected gives validCount 2 and a
                        // merged array [a, a, b] of length 3.
                        if (existingCount == 0 && validCount == values.length) {
                            eventTypes = values;
                        } else {
                            int[] merged = new int[existingCount + validCount];
                            if (existingCount != 0) {
                                System.arraycopy(eventTypes, 0, merged, 0, existingCount);
                            }
                            System.arraycopy(values, 0, merged, existingCount, validCount);
                            eventTypes = merged;
                        }
                    }
                    continue;

                case 98:
                    // Packed repeated enum: count the known values first, then read them.
                    int byteLimit = input.pushLimit(input.readRawVarint32());
                    // Start of the packed payload; the counting pass below reads to the pushed
                    // limit, and the second pass rewinds here.
                    int start = input.getPosition();
                    int valid = 0;
                    // The first pass only counts accepted values so the merged array can be
                    // allocated at its exact size.
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 8700073:
                            case 8700074:
                            case 8700075:
                                valid++;
                                break;
                            default:
                                break;
                        }
                    }
                    // If no value is accepted, the counting pass has already consumed the payload
                    // and only popLimit below runs.
                    if (valid != 0) {
                        // Returns to the payload start for the second pass, which copies accepted
                        // values after the existing ones.
                        input.rewindToPosition(start);
                        int existingCount = (eventTypes == null) ? 0 : eventTypes.length;
                        int[] merged = new int[existingCount + valid];
                        if (existingCount != 0) {
                            System.arraycopy(eventTypes, 0, merged, 0, existingCount);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int position = input.getPosition();
                            int value = input.readInt32();
                            switch (value) {
                                case 8700073:
                                case 8700074:
                                case 8700075:
                                    merged[existingCount++] = value;
                                    break;
                                default:
                                    // Rejected values from the packed form are stored under the
                                    // unpacked tag 96, one entry per value.
                                    input.rewindToPosition(position);
                                    storeUnknownField(input, 96);
                                    break;
                            }
                        }
                        eventTypes = merged;
                    }
                    // Restores the limit that was active before this packed field, on both
                    // branches, so reading continues past the payload within the enclosing
                    // message.
                    input.popLimit(byteLimit);
                    continue;
                case 106:
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    input.readMessage(this.extras);
                    continue;
                case 114:
                    if (this.account == null) {
                        this.account = new RequestAccount();
                    }
                    input.readMessage(this.account);
                    continue;
                case 122:
                    if (this.session == null) {
                        this.session = new MessageList();
                    }
                    input.readMessage(this.session);
                    continue;
                case 130:
                    if (this.metrics == null) {
                        this.metrics = new EnumOption();
                    }
                    input.readMessage(this.metrics);
                    continue;
                case 138:
                    if (this.location == null) {
                        this.location = new CompositeMessage();
                    }
                    input.readMessage(this.location);
                    continue;
                case 146:
                    if (this.device == null) {
                        this.device = new MessageWrapper();
                    }
                    input.readMessage(this.device);
                    continue;
                case 154:
                    if (this.profile == null) {
                        this.profile = new ModeConfig();
                    }
                    input.readMessage(this.profile);
                    continue;
                case 162:
                    if (this.payload == null) {
                        this.payload = new SessionEnvelope();
                    }
                    input.readMessage(this.payload);
                    continue;
                case 170:
                    if (this.errorInfo == null) {
                        this.errorInfo = new ErrorInfo();
                    }
                    input.readMessage(this.errorInfo);
                    continue;
                case 178:
                    if (this.options == null) {
                        this.options = new DisplayOptionsMessage();
                    }
                    input.readMessage(this.options);
                    continue;
                default:
                    // Any tag not handled above goes to the superclass. When it returns false, the
                    // break reaches the return and parsing ends; otherwise the field has been kept
                    // or skipped and the loop goes on.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break, that is, at end of input or when the superclass
            // declines a tag.
            return this;
        }
    }

    public static RequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a freshly reset instance, so the result holds only what data contains;
        // malformed input is reported as InvalidProtocolBufferNanoException.
        return (RequestMessage) MessageNano.mergeFrom(new RequestMessage(), data);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Merges into this instance without resetting it: scalars are overwritten, sub-messages
        // are merged, and eventTypes gets the new values appended.
        return parseFields(input);
    }
}
