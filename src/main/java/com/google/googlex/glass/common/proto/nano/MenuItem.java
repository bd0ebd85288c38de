/*
 * Holds one menu entry as a protocol buffer nano message and converts it to and from the wire
 * format. Each scalar field is paired with a presence bit in bitField0_. Setters turn the bit on,
 * clear methods turn it off, and writeTo and computeSerializedSize emit only the fields whose bit
 * is on. The recipient message and the repeated value array have no bit: they count as present
 * when non-null or non-empty. mergeFrom reads tags until the input ends, accepts only listed enum
 * codes for action and travel mode, and keeps anything else as unknown field data that is written
 * back out after the known fields.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class MenuItem extends ExtendableMessageNano {
    /**
     * Shared zero-length array, created lazily with double-checked locking; it is volatile so a
     * thread that sees a non-null reference also sees a fully built array.
     */
    private static volatile MenuItem[] _emptyArray;
    private int action_;
    private String broadcastAction_;
    /**
     * Presence bits: 1 id, 2 action, 4 broadcastAction, 8 removeWhenSelected, 16 travelMode, 32
     * payload, 64 voiceCommand. equals and the serializers read these bits, so a field set to its
     * default value still counts as present.
     */
    private int bitField0_;
    private String id_;
    /**
     * Has no presence bit: null means absent, and any non-null Entity is serialized as field 9.
     */
    public Entity recipient;
    private boolean removeWhenSelected_;
    private int travelMode_;
    private String payload_;
    private String voiceCommand_;
    /**
     * Repeated field 3; null elements are skipped by both writeTo and computeSerializedSize, so
     * they never reach the wire.
     */
    public MenuValue[] value;

    /**
     * The second null check inside the lock stops two racing threads from each publishing a
     * different array.
     */
    public static MenuItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MenuItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getId() {
        return this.id_;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * -2 is every bit except bit 1 in two's complement, so only the id bit is cleared; for example
     * 0b0111 becomes 0b0110.
     */
    public final MenuItem clearId() {
        this.id_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Rejecting null keeps id_ non-null, which equals, hashCode and writeTo depend on.
     */
    public final MenuItem setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.id_ = value;
        return this;
    }

    public final int getAction() {
        return this.action_;
    }

    /**
     * No range check here, unlike mergeFrom, which stores only 0 and 2 through 25; a value set
     * here, such as 1, is still written out as field 2.
     */
    public final MenuItem setAction(int value) {
        this.action_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public final boolean hasAction() {
        return (this.bitField0_ & 2) != 0;
    }

    public final MenuItem clearAction() {
        this.bitField0_ &= -3;
        this.action_ = 0;
        return this;
    }

    public final String getBroadcastAction() {
        return this.broadcastAction_;
    }

    public final boolean hasBroadcastAction() {
        return (this.bitField0_ & 4) != 0;
    }

    public final MenuItem clearBroadcastAction() {
        this.broadcastAction_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public final MenuItem setBroadcastAction(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.broadcastAction_ = value;
        return this;
    }

    public final boolean getRemoveWhenSelected() {
        return this.removeWhenSelected_;
    }

    public final boolean hasRemoveWhenSelected() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * Resets the value to false and drops bit 8, so the field is omitted on write rather than
     * written as false.
     */
    public final MenuItem clearRemoveWhenSelected() {
        this.removeWhenSelected_ = false;
        this.bitField0_ &= -9;
        return this;
    }

    public final MenuItem setRemoveWhenSelected(boolean value) {
        this.bitField0_ |= 8;
        this.removeWhenSelected_ = value;
        return this;
    }

    public final int getTravelMode() {
        return this.travelMode_;
    }

    /**
     * Accepts any int, while parsing stores only 0 through 4 and sends other codes to unknown
     * fields.
     */
    public final MenuItem setTravelMode(int value) {
        this.travelMode_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public final boolean hasTravelMode() {
        return (this.bitField0_ & 16) != 0;
    }

    public final MenuItem clearTravelMode() {
        this.bitField0_ &= -17;
        this.travelMode_ = 0;
        return this;
    }

    public final String getPayload() {
        return this.payload_;
    }

    public final boolean hasPayload() {
        return (this.bitField0_ & 32) != 0;
    }

    public final MenuItem clearPayload() {
        this.payload_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public final MenuItem setPayload(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.payload_ = value;
        return this;
    }

    public final String getVoiceCommand() {
        return this.voiceCommand_;
    }

    public final boolean hasVoiceCommand() {
        return (this.bitField0_ & 64) != 0;
    }

    public final MenuItem clearVoiceCommand() {
        this.voiceCommand_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public final MenuItem setVoiceCommand(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.voiceCommand_ = value;
        return this;
    }

    /**
     * Calling clear gives every string field "" instead of null and sets value to the shared empty
     * array, so the other methods can dereference them without checks.
     */
    public MenuItem() {
        this.clear();
    }

    /**
     * cachedSize -1 marks the serialized size as not yet computed, so the library recomputes it on
     * the next request instead of reusing a stale number.
     */
    public final MenuItem clear() {
        this.bitField0_ = 0;
        this.id_ = "";
        this.action_ = 0;
        this.value = MenuValue.emptyArray();
        this.broadcastAction_ = "";
        this.removeWhenSelected_ = false;
        this.travelMode_ = 0;
        this.recipient = null;
        this.payload_ = "";
        this.voiceCommand_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Compares each field's presence bit as well as its value, so an item with hasId() true and id
     * "" is not equal to one with no id at all.
     */
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem)object;
        if ((this.bitField0_ & 1) != (menuItem.bitField0_ & 1) || !this.id_.equals(menuItem.id_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (menuItem.bitField0_ & 2) || this.action_ != menuItem.action_) {
            return false;
        }
        if (!InternalNano.equals(this.value, menuItem.value)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (menuItem.bitField0_ & 4) || !this.broadcastAction_.equals(menuItem.broadcastAction_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (menuItem.bitField0_ & 8) || this.removeWhenSelected_ != menuItem.removeWhenSelected_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (menuItem.bitField0_ & 16) || this.travelMode_ != menuItem.travelMode_) {
            return false;
        }
        // recipient is compared by null-or-equals because it has no presence bit to check.
        if (this.recipient == null ? menuItem.recipient != null : !this.recipient.equals(menuItem.recipient)) {
            return false;
        }
        if ((this.bitField0_ & 32) != (menuItem.bitField0_ & 32) || !this.payload_.equals(menuItem.payload_)) {
            return false;
        }
        if ((this.bitField0_ & 64) != (menuItem.bitField0_ & 64) || !this.voiceCommand_.equals(menuItem.voiceCommand_)) {
            return false;
        }
        // Null and empty unknown-field data count as the same: if this side has entries, they must
        // equal the other side's, and otherwise the other side must have none.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            boolean unknownFieldsEqual = this.unknownFieldData.equals(menuItem.unknownFieldData);
            return unknownFieldsEqual;
        }
        if (menuItem.unknownFieldData != null && !menuItem.unknownFieldData.isEmpty()) {
            result = false;
        }
        return result;
    }

    /**
     * Mixes in the class name and every field value but not bitField0_. Items that differ only in
     * presence, such as an empty id set versus unset, therefore share a hash while not being
     * equal, which the hashCode contract allows.
     */
    public final int hashCode() {
        int result = 17;
        result = 31 * result + this.getClass().getName().hashCode();
        result = 31 * result + this.id_.hashCode();
        result = 31 * result + this.action_;
        result = 31 * result + InternalNano.hashCode(this.value);
        result = 31 * result + this.broadcastAction_.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (this.removeWhenSelected_ ? 1231 : 1237);
        result = 31 * result + this.travelMode_;
        result = 31 * result + (this.recipient == null ? 0 : this.recipient.hashCode());
        result = 31 * result + this.payload_.hashCode();
        result = 31 * result + this.voiceCommand_.hashCode();
        result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
        return result;
    }

    /**
     * Fields go out in ascending field-number order (1, 2, 3, 5, 7, 8, 9, 10, 11), and
     * super.writeTo appends any kept unknown fields last.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.action_);
        }
        // Each non-null element becomes its own length-delimited field 3 record.
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; ++i) {
                MenuValue menuValue = this.value[i];
                if (menuValue == null) continue;
                codedOutputByteBufferNano.writeMessage(3, menuValue);
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(5, this.broadcastAction_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeBool(7, this.removeWhenSelected_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(8, this.travelMode_);
        }
        if (this.recipient != null) {
            codedOutputByteBufferNano.writeMessage(9, this.recipient);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(10, this.payload_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeString(11, this.voiceCommand_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must add exactly the same fields under the same conditions as writeTo, or the length prefix
     * the enclosing message writes will not match the bytes emitted. The starting size from super
     * covers the unknown fields.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.action_);
        }
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; ++i) {
                MenuValue menuValue = this.value[i];
                if (menuValue == null) continue;
                size += CodedOutputByteBufferNano.computeMessageSize(3, menuValue);
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.broadcastAction_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.removeWhenSelected_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.travelMode_);
        }
        if (this.recipient != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.recipient);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.payload_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.voiceCommand_);
        }
        return size;
    }

    /**
     * Each tag is the field number shifted left by 3, or'ed with the wire type. For example, 10 is
     * field 1 with wire type 2 (length-delimited) and 16 is field 2 with wire type 0 (varint).
     * readTag returns 0 at the end of input, which ends the loop.
     */
    public final MenuItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int tag;
        tagLoop : while ((tag = codedInputByteBufferNano.readTag()) != 0) {
            switch (tag) {
                case 10: {
                    this.id_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue tagLoop;
                }
                case 16: {
                    // The position after the tag is saved so that an unlisted code can be rewound
                    // and re-read by storeUnknownField as a whole unknown field.
                    int actionPosition = codedInputByteBufferNano.getPosition();
                    int action = codedInputByteBufferNano.readInt32();
                    // Values outside the known Action range are kept as unknown fields.
                    switch (action) {
                        case 0: 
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
                        case 16: 
                        case 17: 
                        case 18: 
                        case 19: 
                        case 20: 
                        case 21: 
                        case 22: 
                        case 23: 
                        case 24: 
                        case 25: {
                            this.action_ = action;
                            this.bitField0_ |= 2;
                            break;
                        }
                        default: {
                            // For example, action 1 or 26 leaves action_ and bit 2 untouched, and
                            // the raw varint is kept in unknownFieldData, so it is written again
                            // on output.
                            codedInputByteBufferNano.rewindToPosition(actionPosition);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                        }
                    }
                    continue tagLoop;
                }
                case 26: {
                    // Counts this and any directly following field 3 tags, then returns to the
                    // current position. The new elements are appended after any existing ones
                    // rather than replacing them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    int i = this.value == null ? 0 : this.value.length;
                    MenuValue[] menuValueArray = new MenuValue[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.value, 0, menuValueArray, 0, i);
                    }
                    // With 2 existing and 3 incoming elements the array has 5 slots: slots 2 and 3
                    // are read here, each followed by readTag to consume the next field 3 tag, and
                    // slot 4 is read below without a readTag so the outer loop reads the following
                    // tag.
                    while (i < menuValueArray.length - 1) {
                        menuValueArray[i] = new MenuValue();
                        codedInputByteBufferNano.readMessage(menuValueArray[i]);
                        codedInputByteBufferNano.readTag();
                        ++i;
                    }
                    menuValueArray[i] = new MenuValue();
                    codedInputByteBufferNano.readMessage(menuValueArray[i]);
                    this.value = menuValueArray;
                    continue tagLoop;
                }
                case 42: {
                    this.broadcastAction_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    continue tagLoop;
                }
                case 56: {
                    this.removeWhenSelected_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8;
                    continue tagLoop;
                }
                case 64: {
                    // Same rewind approach as action: codes 0 through 4 are stored, and any other
                    // code is kept as unknown data with bit 16 unchanged.
                    int travelModePosition = codedInputByteBufferNano.getPosition();
                    int travelMode = codedInputByteBufferNano.readInt32();
                    switch (travelMode) {
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: {
                            this.travelMode_ = travelMode;
                            this.bitField0_ |= 16;
                            break;
                        }
                        default: {
                            codedInputByteBufferNano.rewindToPosition(travelModePosition);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                        }
                    }
                    continue tagLoop;
                }
                case 74: {
                    // Reuses an existing Entity, so a second field 9 record merges into the first
                    // instead of replacing it.
                    if (this.recipient == null) {
                        this.recipient = new Entity();
                    }
                    codedInputByteBufferNano.readMessage(this.recipient);
                    continue tagLoop;
                }
                case 82: {
                    this.payload_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    continue tagLoop;
                }
                case 90: {
                    this.voiceCommand_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 64;
                    continue tagLoop;
                }
            }
            // Any tag not matched above is stored as unknown data; when storeUnknownField returns
            // false, parsing stops and the partly filled message is returned.
            if (!super.storeUnknownField(codedInputByteBufferNano, tag)) break;
        }
        return this;
    }

    /**
     * Parses a complete byte array into a fresh item; failures in the bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static MenuItem parseFrom(byte[] byArray) throws InvalidProtocolBufferNanoException {
        return (MenuItem) MessageNano.mergeFrom(new MenuItem(), byArray);
    }

    /**
     * Reads from the given buffer until readTag returns 0, filling a new item.
     */
    public static MenuItem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MenuItem().mergeFrom(codedInputByteBufferNano);
    }

  /**
   * No field in this class uses these codes.
   */
  public static interface State {
      public static final int DEFAULT = 0;
      public static final int PENDING = 1;
      public static final int CONFIRMED = 2;
  }

  /**
   * Code 1 is absent from this list, and mergeFrom's accepted range matches it, so 1 is kept as an
   * unknown field when parsed.
   */
  public static interface Action {
      public static final int CUSTOM = 0;
      public static final int REPLY = 2;
      public static final int DELETE = 3;
      public static final int SHARE = 4;
      public static final int READ_ALOUD = 5;
      public static final int REPLY_ALL = 6;
      public static final int BROADCAST = 7;
      public static final int VOICE_CALL = 8;
      public static final int NAVIGATE = 9;
      public static final int SEARCH = 10;
      public static final int MUTE_MIC = 11;
      public static final int SEND_TO_PHONE = 12;
      public static final int OPEN_URI = 13;
      public static final int HANGOUT = 14;
      public static final int TOGGLE_PINNED = 15;
      public static final int READ_MORE = 16;
      public static final int PLAY_VIDEO = 17;
      public static final int SEND_MESSAGE = 18;
      public static final int VOLUME = 19;
      public static final int SHOW_RECIPIENTS = 20;
      public static final int SEND = 21;
      public static final int GET_MEDIA_INPUT = 22;
      public static final int SHARE_LOCATION = 23;
      public static final int RETRY = 24;
      public static final int PLAY_AUDIO = 25;
  }

  /**
   * These five codes are exactly the range mergeFrom stores in travelMode_.
   */
  public static interface TravelMode {
      public static final int MOST_RECENTLY_USED = 0;
      public static final int DRIVING = 1;
      public static final int WALKING = 2;
      public static final int BICYCLING = 3;
      public static final int TRANSIT = 4;
  }
}
