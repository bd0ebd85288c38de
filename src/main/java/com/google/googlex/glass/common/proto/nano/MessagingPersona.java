/*
 * Holds a protocol buffer message with five optional scalar fields, two repeated fields and two
 * nested messages, and converts it to and from the protobuf wire format through the nano runtime.
 * Each scalar field has a presence bit in bitField0_. The has, clear and set accessors change that
 * bit, and writeTo, computeSerializedSize and equals read it, so a field set to its default value
 * is still written once its bit is on. mergeFrom reads tags until input ends: it overwrites
 * scalars, appends to the repeated arrays, merges into nested messages and hands unrecognized tags
 * to the base class as unknown fields. The nested DisplayMetadata and PhoneNumberPersona types
 * follow the same pattern for their own fields.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The public arrays acceptType and sharingFeature and the two nested message fields have no
 * presence bit. They count as present when they are non-empty or non-null, and callers may assign
 * them directly.
 */
public final class MessagingPersona extends ExtendableMessageNano {

    /**
     * A zero-length array shared by every caller of emptyArray, created lazily on the first call.
     */
    private static volatile MessagingPersona[] _emptyArray;

    /**
     * Presence bits are 0x1 for source_, 0x2 for personaId_, 0x4 for displayId_, 0x8 for
     * isDefault_ and 0x10 for phoneNumber_. The bits do not follow field numbers: displayId_ is
     * field 6 but uses 0x4, and isDefault_ is field 3 but uses 0x8.
     */
    private int bitField0_;

    private String source_;
    private String personaId_;
    private String displayId_;
    private boolean isDefault_;
    private String phoneNumber_;

    /**
     * Repeated field 4. Null elements are skipped by both writeTo and computeSerializedSize, so
     * the two stay consistent.
     */
    public String[] acceptType;

    /**
     * Repeated field 5. When reading, mergeFrom keeps only the value 0 in this array, and any
     * other value read from input goes into the unknown fields instead.
     */
    public int[] sharingFeature;

    public MessagingPersona.PhoneNumberPersona phoneNumberPersona;

    public MessagingPersona.DisplayMetadata displayMetadata;

    /**
     * Double-checked locking: the volatile read avoids taking InternalNano.LAZY_INIT_LOCK after
     * the first call, and the second null check inside the lock stops two racing threads from each
     * creating an array.
     */
    public static MessagingPersona[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MessagingPersona[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Starting from the cleared state makes every string field non-null, which equals and hashCode
     * depend on because they call methods on those strings directly.
     */
    public MessagingPersona() {
        clear();
    }

    /**
     * Resets every field to its default and drops all presence bits and unknown fields. Setting
     * cachedSize to -1 marks the serialized size as not computed, so the next size request
     * recomputes it. Returns this so a message can be reused before a fresh mergeFrom.
     */
    public MessagingPersona clear() {
        bitField0_ = 0;
        source_ = "";
        personaId_ = "";
        displayId_ = "";
        isDefault_ = false;
        acceptType = WireFormatNano.EMPTY_STRING_ARRAY;
        sharingFeature = WireFormatNano.EMPTY_INT_ARRAY;
        phoneNumber_ = "";
        phoneNumberPersona = null;
        displayMetadata = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order from 1 to 9, followed by the stored
        // unknown fields through super.writeTo. Scalars are written only when their presence bit
        // is set, regardless of their value.
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, source_);
        }
        if ((bitField0_ & 0x2) != 0) {
            output.writeString(2, personaId_);
        }
        if ((bitField0_ & 0x8) != 0) {
            output.writeBool(3, isDefault_);
        }
        if (acceptType != null && acceptType.length > 0) {
            for (int i = 0; i < acceptType.length; i++) {
                String element = acceptType[i];
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }
        // Each int is written with its own tag, which is the unpacked form, although mergeFrom
        // also accepts the packed form under tag 42.
        if (sharingFeature != null && sharingFeature.length > 0) {
            for (int i = 0; i < sharingFeature.length; i++) {
                output.writeInt32(5, sharingFeature[i]);
            }
        }
        if ((bitField0_ & 0x4) != 0) {
            output.writeString(6, displayId_);
        }
        if ((bitField0_ & 0x10) != 0) {
            output.writeString(7, phoneNumber_);
        }
        if (phoneNumberPersona != null) {
            output.writeMessage(8, phoneNumberPersona);
        }
        if (displayMetadata != null) {
            output.writeMessage(9, displayMetadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // This method must mirror writeTo field for field, because the runtime uses the result to
        // size output. Starting from the base class size accounts for the unknown fields.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, source_);
        }
        if ((bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, personaId_);
        }
        if ((bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, isDefault_);
        }
        if (acceptType != null && acceptType.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < acceptType.length; i++) {
                String element = acceptType[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Field 4 with the length-delimited wire type has tag 34, which fits in one varint
            // byte, so each non-null element adds one tag byte. For example, elements "ab" and "c"
            // give 3 + 2 length-prefixed bytes plus 2 tag bytes, 7 in all.
            size += 1 * dataCount;
        }
        if (sharingFeature != null && sharingFeature.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < sharingFeature.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(sharingFeature[i]);
            }
            size += dataSize;
            // Tag 40 for field 5 is also one byte per element. A negative int32 takes ten varint
            // bytes, so {0, -1} sizes to 1 + 10 data bytes plus 2 tag bytes, 13 in all.
            size += 1 * sharingFeature.length;
        }
        if ((bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, displayId_);
        }
        if ((bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, phoneNumber_);
        }
        if (phoneNumberPersona != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, phoneNumberPersona);
        }
        if (displayMetadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, displayMetadata);
        }
        return size;
    }

    @Override
    public MessagingPersona mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left by three, ORed with the wire type. So 10 is
        // field 1 length-delimited, 24 is field 3 varint, 40 is field 5 varint and 42 is field 5
        // packed. A tag of 0 means the end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // When storeUnknownField returns false, parsing stops and returns the fields
                    // read so far, without reading the rest of the input.
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
                }
                case 10: {
                    source_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
                case 18: {
                    personaId_ = input.readString();
                    bitField0_ |= 0x2;
                    break;
                }
                case 24: {
                    isDefault_ = input.readBool();
                    bitField0_ |= 0x8;
                    break;
                }
                case 34: {
                    // getRepeatedFieldArrayLength counts how many field-4 entries follow back to
                    // back, so the array is reallocated once per run rather than once per element.
                    // New strings go after any already present, so repeated merges accumulate.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = acceptType == null ? 0 : acceptType.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(acceptType, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next same-field tag. The last element's trailing tag is left for the outer
                    // loop. With two existing strings and a run of three, i runs from 2 to 4 and
                    // the array ends with five.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    acceptType = newArray;
                    break;
                }
                case 40: {
                    // values is sized for the whole run, but only accepted values are counted in
                    // arrayCount, so its tail may stay unused.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int[] values = new int[arrayLength];
                    int arrayCount = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // The outer loop already read the first element's tag, and each later
                        // element has its own tag in front of it.
                        if (i != 0) {
                            input.readTag();
                        }
                        // The position is saved before reading so that a rejected value can be
                        // rewound and read again by storeUnknownField as raw bytes.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                                values[arrayCount++] = value;
                                break;
                            default:
                                // Unrecognized values are kept as unknown fields.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                    }
                    if (arrayCount != 0) {
                        int i = sharingFeature == null ? 0 : sharingFeature.length;
                        // When nothing existed before and every value was accepted, values is
                        // adopted as is to skip a copy. Otherwise a new array holds the old
                        // elements followed by the first arrayCount accepted ones.
                        if (i == 0 && arrayCount == values.length) {
                            sharingFeature = values;
                        } else {
                            int[] newArray = new int[i + arrayCount];
                            if (i != 0) {
                                System.arraycopy(sharingFeature, 0, newArray, 0, i);
                            }
                            System.arraycopy(values, 0, newArray, i, arrayCount);
                            sharingFeature = newArray;
                        }
                    }
                    break;
                }
                case 42: {
                    // In the packed form, one length prefix is followed by concatenated varints.
                    // pushLimit confines reads to those bytes, so getBytesUntilLimit reaches 0
                    // exactly at the end of the block.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int position = input.getPosition();
                    // The first pass only counts accepted values to size the new array. The saved
                    // position lets the second pass read the block again from its start.
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                                arrayLength++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no value was accepted, the first pass has already consumed the block,
                    // sharingFeature stays unchanged, and the code goes straight to popLimit.
                    if (arrayLength != 0) {
                        input.rewindToPosition(position);
                        int i = sharingFeature == null ? 0 : sharingFeature.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sharingFeature, 0, newArray, 0, i);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            position = input.getPosition();
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                    newArray[i++] = value;
                                    break;
                                default:
                                    // Unrecognized values are kept as unknown fields.
                                    input.rewindToPosition(position);
                                    // Rejected values are stored under tag 40, the unpacked varint
                                    // tag, so each is kept as a separate field-5 entry rather than
                                    // as part of a packed block.
                                    storeUnknownField(input, 40);
                                    break;
                            }
                        }
                        sharingFeature = newArray;
                    }
                    // popLimit restores the enclosing limit and must pair with the pushLimit
                    // above. Without it, later reads would stay confined to the packed block.
                    input.popLimit(limit);
                    break;
                }
                case 50: {
                    displayId_ = input.readString();
                    bitField0_ |= 0x4;
                    break;
                }
                case 58: {
                    phoneNumber_ = input.readString();
                    bitField0_ |= 0x10;
                    break;
                }
                case 66: {
                    // A second occurrence of field 8 merges into the existing nested message
                    // instead of replacing it, so scalars inside are overwritten and repeated
                    // content accumulates.
                    if (phoneNumberPersona == null) {
                        phoneNumberPersona = new MessagingPersona.PhoneNumberPersona();
                    }
                    input.readMessage(phoneNumberPersona);
                    break;
                }
                case 74: {
                    // Field 9 follows the same merge rule as field 8: the instance is created only
                    // on first sight and reused afterwards.
                    if (displayMetadata == null) {
                        displayMetadata = new MessagingPersona.DisplayMetadata();
                    }
                    input.readMessage(displayMetadata);
                    break;
                }
            }
        }
    }

    /**
     * Reads from the current position until tag 0 or a stop from storeUnknownField, so the input
     * must begin at the start of a message.
     */
    public static MessagingPersona parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MessagingPersona().mergeFrom(input);
    }

    /**
     * Delegates to MessageNano.mergeFrom, which reads the whole array into a fresh instance.
     */
    public static MessagingPersona parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MessagingPersona(), data);
    }

    /**
     * Returns the empty string when the field is unset. Use hasSource to tell an unset field from
     * one explicitly set to the empty string.
     */
    public String getSource() {
        return source_;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x1) != 0;
    }

    /**
     * Clearing restores the empty default and drops bit 0x1, so writeTo omits field 1 and equals
     * treats the message as lacking it.
     */
    public MessagingPersona clearSource() {
        source_ = "";
        bitField0_ &= ~0x1;
        return this;
    }

    /**
     * Null is rejected up front, because equals and hashCode later call methods on this string
     * without checks.
     */
    public MessagingPersona setSource(String source) {
        if (source == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        source_ = source;
        return this;
    }

    public String getPersonaId() {
        return personaId_;
    }

    public boolean hasPersonaId() {
        return (bitField0_ & 0x2) != 0;
    }

    public MessagingPersona clearPersonaId() {
        personaId_ = "";
        bitField0_ &= ~0x2;
        return this;
    }

    /**
     * Same contract as setSource: null throws, and any other string, including the empty one, sets
     * bit 0x2.
     */
    public MessagingPersona setPersonaId(String personaId) {
        if (personaId == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        personaId_ = personaId;
        return this;
    }

    public String getDisplayId() {
        return displayId_;
    }

    public boolean hasDisplayId() {
        return (bitField0_ & 0x4) != 0;
    }

    public MessagingPersona clearDisplayId() {
        displayId_ = "";
        bitField0_ &= ~0x4;
        return this;
    }

    /**
     * The value set here is written as field 6 although its presence bit is 0x4.
     */
    public MessagingPersona setDisplayId(String displayId) {
        if (displayId == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        displayId_ = displayId;
        return this;
    }

    public boolean getIsDefault() {
        return isDefault_;
    }

    public boolean hasIsDefault() {
        return (bitField0_ & 0x8) != 0;
    }

    public MessagingPersona clearIsDefault() {
        isDefault_ = false;
        bitField0_ &= ~0x8;
        return this;
    }

    /**
     * Setting false still marks the field present, so writeTo emits field 3 with the value false.
     */
    public MessagingPersona setIsDefault(boolean isDefault) {
        bitField0_ |= 0x8;
        isDefault_ = isDefault;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber_;
    }

    public boolean hasPhoneNumber() {
        return (bitField0_ & 0x10) != 0;
    }

    public MessagingPersona clearPhoneNumber() {
        phoneNumber_ = "";
        bitField0_ &= ~0x10;
        return this;
    }

    /**
     * Sets bit 0x10 and field 7. This is separate from the phone number held inside the nested
     * PhoneNumberPersona.
     */
    public MessagingPersona setPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        phoneNumber_ = phoneNumber;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessagingPersona)) {
            return false;
        }
        MessagingPersona other = (MessagingPersona) o;
        boolean rv = true;
        // Two messages are equal only if each scalar has the same presence bit and value, the
        // arrays match element by element, the nested messages are equal or both null, and the
        // unknown fields match.
        rv &= (bitField0_ & 0x1) == (other.bitField0_ & 0x1);
        rv &= source_.equals(other.source_);
        rv &= (bitField0_ & 0x2) == (other.bitField0_ & 0x2);
        rv &= personaId_.equals(other.personaId_);
        rv &= (bitField0_ & 0x4) == (other.bitField0_ & 0x4);
        rv &= displayId_.equals(other.displayId_);
        rv &= (bitField0_ & 0x8) == (other.bitField0_ & 0x8);
        rv &= isDefault_ == other.isDefault_;
        rv &= InternalNano.equals(acceptType, other.acceptType);
        rv &= InternalNano.equals(sharingFeature, other.sharingFeature);
        rv &= (bitField0_ & 0x10) == (other.bitField0_ & 0x10);
        rv &= phoneNumber_.equals(other.phoneNumber_);
        rv &= (phoneNumberPersona == null) ? (other.phoneNumberPersona == null) :
                phoneNumberPersona.equals(other.phoneNumberPersona);
        rv &= (displayMetadata == null) ? (other.displayMetadata == null) :
                displayMetadata.equals(other.displayMetadata);
        // A null and an empty unknown-field container count as the same, so a parsed message
        // without unknown data equals a freshly built one.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv &= (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
        } else {
            rv &= unknownFieldData.equals(other.unknownFieldData);
        }
        return rv;
    }

    @Override
    public int hashCode() {
        // Presence bits are left out of the hash, so messages that differ only in presence can
        // share a hash. Equal messages still hash alike, because equals compares the same values.
        // 1231 and 1237 are the constants Boolean.hashCode uses.
        int rv = 17;
        rv = 31 * rv + getClass().getName().hashCode();
        rv = 31 * rv + source_.hashCode();
        rv = 31 * rv + personaId_.hashCode();
        rv = 31 * rv + displayId_.hashCode();
        rv = 31 * rv + (isDefault_ ? 1231 : 1237);
        rv = 31 * rv + InternalNano.hashCode(acceptType);
        rv = 31 * rv + InternalNano.hashCode(sharingFeature);
        rv = 31 * rv + phoneNumber_.hashCode();
        rv = 31 * rv + ((phoneNumberPersona == null) ? 0 : phoneNumberPersona.hashCode());
        rv = 31 * rv + ((displayMetadata == null) ? 0 : displayMetadata.hashCode());
        // Null and empty unknown fields both contribute 0, matching how equals treats them.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv = 31 * rv + 0;
        } else {
            rv = 31 * rv + unknownFieldData.hashCode();
        }
        return rv;
    }

  /**
   * Nested message with one optional string, field 1, whose presence is tracked by bit 0x1. It is
   * used as field 9 of the outer message.
   */
  public static final class DisplayMetadata extends ExtendableMessageNano {

      private static volatile MessagingPersona.DisplayMetadata[] _emptyArray;

      private int bitField0_;

      /** Profile email */
      private String profileEmail_;

      public static MessagingPersona.DisplayMetadata[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new MessagingPersona.DisplayMetadata[0];
                  }
              }
          }
          return _emptyArray;
      }

      public DisplayMetadata() {
          clear();
      }

      /**
       * Resets the email to empty, drops its bit and the unknown fields, and invalidates the
       * cached size.
       */
      public MessagingPersona.DisplayMetadata clear() {
          bitField0_ = 0;
          profileEmail_ = "";
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          // The email is written only when bit 0x1 is set, followed by any unknown fields.
          if ((bitField0_ & 0x1) != 0) {
              output.writeString(1, profileEmail_);
          }
          super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, profileEmail_);
          }
          return size;
      }

      @Override
      public MessagingPersona.DisplayMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              // Tag 10 is field 1 with the length-delimited wire type. Every other tag is handled
              // as in the outer mergeFrom.
              switch (tag) {
                  case 0:
                      return this;
                  default: {
                      if (super.storeUnknownField(input, tag)) {
                          continue;
                      } else {
                          return this;
                      }
                  }
                  case 10: {
                      profileEmail_ = input.readString();
                      bitField0_ |= 0x1;
                      break;
                  }
              }
          }
      }

      public static MessagingPersona.DisplayMetadata parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new MessagingPersona.DisplayMetadata().mergeFrom(input);
      }

      public static MessagingPersona.DisplayMetadata parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new MessagingPersona.DisplayMetadata(), data);
      }

      public String getProfileEmail() {
          return profileEmail_;
      }

      public boolean hasProfileEmail() {
          return (bitField0_ & 0x1) != 0;
      }

      public MessagingPersona.DisplayMetadata clearProfileEmail() {
          profileEmail_ = "";
          bitField0_ &= ~0x1;
          return this;
      }

      /**
       * Null throws. The empty string is accepted and still sets bit 0x1.
       */
      public MessagingPersona.DisplayMetadata setProfileEmail(String profileEmail) {
          if (profileEmail == null) {
              throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          profileEmail_ = profileEmail;
          return this;
      }


      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof MessagingPersona.DisplayMetadata)) {
              return false;
          }
          MessagingPersona.DisplayMetadata other = (MessagingPersona.DisplayMetadata) o;
          boolean rv = true;
          // Presence bits are compared as well as values, so an unset email and an email set to
          // the empty string are not equal.
          rv &= (bitField0_ & 0x1) == (other.bitField0_ & 0x1);
          rv &= profileEmail_.equals(other.profileEmail_);
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              rv &= (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
          } else {
              rv &= unknownFieldData.equals(other.unknownFieldData);
          }
          return rv;
      }

      @Override
      public int hashCode() {
          int rv = 17;
          rv = 31 * rv + getClass().getName().hashCode();
          rv = 31 * rv + profileEmail_.hashCode();
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              rv = 31 * rv + 0;
          } else {
              rv = 31 * rv + unknownFieldData.hashCode();
          }
          return rv;
      }
  }

  /**
   * Nested message used as field 8 of the outer message. Presence bits 0x1, 0x2, 0x4 and 0x8
   * belong to fields 1 to 4 in order.
   */
  public static final class PhoneNumberPersona extends ExtendableMessageNano {

      private static volatile MessagingPersona.PhoneNumberPersona[] _emptyArray;

      private int bitField0_;

      /** Phone number for this persona */
      private String phoneNumber_;

      /**
       * Field 2. mergeFrom accepts only 0 through 3 here and sends any other value it reads into
       * the unknown fields.
       */
      private int label_;

      /** Primary phone number */
      private boolean primary_;

      /** Time stamp of phone call usage */
      private long phoneCallUsageTimestampMs_;

      public static MessagingPersona.PhoneNumberPersona[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new MessagingPersona.PhoneNumberPersona[0];
                  }
              }
          }
          return _emptyArray;
      }

      public PhoneNumberPersona() {
          clear();
      }

      /**
       * Clearing returns every field to zero, false or empty with no bits set, and marks the size
       * as not yet computed.
       */
      public MessagingPersona.PhoneNumberPersona clear() {
          bitField0_ = 0;
          phoneNumber_ = "";
          label_ = 0;
          primary_ = false;
          phoneCallUsageTimestampMs_ = 0L;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 0x1) != 0) {
              output.writeString(1, phoneNumber_);
          }
          if ((bitField0_ & 0x2) != 0) {
              output.writeInt32(2, label_);
          }
          if ((bitField0_ & 0x4) != 0) {
              output.writeBool(3, primary_);
          }
          if ((bitField0_ & 0x8) != 0) {
              // The timestamp is written as an unsigned varint. A negative long encodes in ten
              // bytes and reads back unchanged through readUInt64.
              output.writeUInt64(4, phoneCallUsageTimestampMs_);
          }
          super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, phoneNumber_);
          }
          if ((bitField0_ & 0x2) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(2, label_);
          }
          if ((bitField0_ & 0x4) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
          }
          if ((bitField0_ & 0x8) != 0) {
              // computeUInt64Size treats the long as unsigned, matching writeUInt64, so both agree
              // on the ten-byte case.
              size += CodedOutputByteBufferNano.computeUInt64Size(4, phoneCallUsageTimestampMs_);
          }
          return size;
      }

      @Override
      public MessagingPersona.PhoneNumberPersona mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default: {
                      if (super.storeUnknownField(input, tag)) {
                          continue;
                      } else {
                          return this;
                      }
                  }
                  case 10: {
                      phoneNumber_ = input.readString();
                      bitField0_ |= 0x1;
                      break;
                  }
                  case 16: {
                      int position = input.getPosition();
                      int value = input.readInt32();
                      // Only 0 to 3 are accepted. An out-of-range value leaves label_ and its bit
                      // as they were, and its bytes are read again from the saved position into
                      // the unknown fields. For example, reading 7 after an earlier 2 keeps the
                      // label at 2.
                      switch (value) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                              label_ = value;
                              bitField0_ |= 0x2;
                              break;
                          default: {
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                          }
                      }
                      break;
                  }
                  case 24: {
                      primary_ = input.readBool();
                      bitField0_ |= 0x4;
                      break;
                  }
                  case 32: {
                      // readUInt64 returns the raw 64-bit pattern, so a value above Long.MAX_VALUE
                      // comes back as a negative long.
                      phoneCallUsageTimestampMs_ = input.readUInt64();
                      bitField0_ |= 0x8;
                      break;
                  }
              }
          }
      }

      public static MessagingPersona.PhoneNumberPersona parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new MessagingPersona.PhoneNumberPersona().mergeFrom(input);
      }

      public static MessagingPersona.PhoneNumberPersona parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new MessagingPersona.PhoneNumberPersona(), data);
      }

      public String getPhoneNumber() {
          return phoneNumber_;
      }

      public boolean hasPhoneNumber() {
          return (bitField0_ & 0x1) != 0;
      }

      public MessagingPersona.PhoneNumberPersona clearPhoneNumber() {
          phoneNumber_ = "";
          bitField0_ &= ~0x1;
          return this;
      }

      public MessagingPersona.PhoneNumberPersona setPhoneNumber(String phoneNumber) {
          if (phoneNumber == null) {
              throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          phoneNumber_ = phoneNumber;
          return this;
      }

      public int getLabel() {
          return label_;
      }

      public MessagingPersona.PhoneNumberPersona setLabel(int label) {
          label_ = label;
          bitField0_ |= 0x2;
          return this;
      }

      public boolean hasLabel() {
          return (bitField0_ & 0x2) != 0;
      }

      /**
       * Dropping bit 0x2 makes writeTo omit field 2, and label_ goes back to 0.
       */
      public MessagingPersona.PhoneNumberPersona clearLabel() {
          bitField0_ &= ~0x2;
          label_ = 0;
          return this;
      }

      public boolean getPrimary() {
          return primary_;
      }

      public boolean hasPrimary() {
          return (bitField0_ & 0x4) != 0;
      }

      public MessagingPersona.PhoneNumberPersona clearPrimary() {
          primary_ = false;
          bitField0_ &= ~0x4;
          return this;
      }

      /**
       * Setting false still marks the field present, so field 3 is written with the value false.
       */
      public MessagingPersona.PhoneNumberPersona setPrimary(boolean primary) {
          bitField0_ |= 0x4;
          primary_ = primary;
          return this;
      }

      public long getPhoneCallUsageTimestampMs() {
          return phoneCallUsageTimestampMs_;
      }

      public boolean hasPhoneCallUsageTimestampMs() {
          return (bitField0_ & 0x8) != 0;
      }

      public MessagingPersona.PhoneNumberPersona clearPhoneCallUsageTimestampMs() {
          phoneCallUsageTimestampMs_ = 0L;
          bitField0_ &= ~0x8;
          return this;
      }

      /**
       * The value is stored as is, including a negative value, and is written as unsigned.
       */
      public MessagingPersona.PhoneNumberPersona setPhoneCallUsageTimestampMs(long phoneCallUsageTimestampMs) {
          bitField0_ |= 0x8;
          phoneCallUsageTimestampMs_ = phoneCallUsageTimestampMs;
          return this;
      }


      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof MessagingPersona.PhoneNumberPersona)) {
              return false;
          }
          MessagingPersona.PhoneNumberPersona other = (MessagingPersona.PhoneNumberPersona) o;
          boolean rv = true;
          rv &= (bitField0_ & 0x1) == (other.bitField0_ & 0x1);
          rv &= phoneNumber_.equals(other.phoneNumber_);
          // As in the outer message, each field's presence bit must match along with its value.
          rv &= (bitField0_ & 0x2) == (other.bitField0_ & 0x2);
          rv &= label_ == other.label_;
          rv &= (bitField0_ & 0x4) == (other.bitField0_ & 0x4);
          rv &= primary_ == other.primary_;
          rv &= (bitField0_ & 0x8) == (other.bitField0_ & 0x8);
          rv &= phoneCallUsageTimestampMs_ == other.phoneCallUsageTimestampMs_;
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              rv &= (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
          } else {
              rv &= unknownFieldData.equals(other.unknownFieldData);
          }
          return rv;
      }

      @Override
      public int hashCode() {
          int rv = 17;
          rv = 31 * rv + getClass().getName().hashCode();
          rv = 31 * rv + phoneNumber_.hashCode();
          rv = 31 * rv + label_;
          rv = 31 * rv + (primary_ ? 1231 : 1237);
          // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, the same
          // mixing Long.hashCode applies.
          rv = 31 * rv + (int) (phoneCallUsageTimestampMs_ ^ (phoneCallUsageTimestampMs_ >>> 32));
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              rv = 31 * rv + 0;
          } else {
              rv = 31 * rv + unknownFieldData.hashCode();
          }
          return rv;
      }
  }
}
