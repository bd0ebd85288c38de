/*
 * Models a record of strings, flags, numbers and lists, with nested Priority and Command messages,
 * and converts it to and from the protocol buffer binary wire format through the nano runtime.
 * Each singular field has a presence bit in bitField0_. Setters set the bit, clear methods reset
 * it, and writeTo, computeSerializedSize and equals all check it. Repeated fields are public
 * arrays, and priority is a nullable message with no bit. mergeFrom reads tags until input ends:
 * it appends repeated values, keeps only known enum numbers and stores everything else as unknown
 * data, which super.writeTo emits again. computeSerializedSize must count exactly the bytes
 * writeTo produces, and clear() resets every field and the cached size, so the constructor calls
 * it first.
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

/**
 * Fields ending in an underscore are private and reached through get/has/set/clear methods. The
 * public arrays and priority are read and assigned directly, so callers may put nulls in them.
 * writeTo and computeSerializedSize skip a null array and any null element.
 */
public final class Entity extends ExtendableMessageNano {
    /**
     * Created lazily by emptyArray() and then shared. It is volatile so that a thread seeing it
     * non-null outside the lock also sees the finished array.
     */
    private static volatile Entity[] _emptyArray;
    public String[] acceptType;
    public Entity.Command[] acceptCommand;
    public int[] contactGroup;

    private int bitField0_;

    private String source_;

    private String id_;

    private String obfuscatedGaiaId_;

    public MessagingPersona[] messagingPersona;

    private int messagingOption_;

    public int[] sharingFeature;

    private String displayName_;

    private String nickname_;

    private String fullName_;

    public String[] imageUrl;

    private boolean shouldSync_;

    private int type_;

    private String phoneNumber_;

    public String[] secondaryPhoneNumber;

    private String email_;

    public String[] secondaryEmail;

    private boolean isCommunicationTarget_;

    /**
     * Null means absent. writeTo skips it, equals treats two nulls as a match, and mergeFrom
     * creates it on the first field 14 it reads.
     */
    public Entity.Priority priority;

    private String speakableName_;

    private long creationTime_;

    public long[] focusContactId;

    /**
     * Double-checked locking on the library's shared lock, so every call returns the same
     * zero-length array and no call allocates after the first.
     */
    public static Entity[] emptyArray() {
    if (_emptyArray == null) {
      synchronized(InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
            _emptyArray = new Entity[0];
        }
      }
    }
    return _emptyArray;
}
    public final String getSource() {
    return source_;
}
    /**
     * Reads only the presence bit. getSource() returns "" both for an unset field and for one set
     * to "", and only this method tells the two apart.
     */
    public final boolean hasSource() {
    return (bitField0_ & 0x00000001) != 0;
}
    /**
     * Restores the same "" value clear() gives and turns the bit off, so a cleared field compares
     * equal in equals to one that was never set.
     */
    public final Entity clearSource() {
    source_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
}
    public final Entity setSource(String value) {
    // Null is rejected before the presence bit changes, so a failed call leaves the message as it
    // was. The other string setters follow the same order.
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000001;
    source_ = value;
    return this;
}
    public final String getId() {
    return id_;
}
    public final boolean hasId() {
    return (bitField0_ & 0x00000002) != 0;
}
    public final Entity clearId() {
    id_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
}
    public final Entity setId(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000002;
    id_ = value;
    return this;
}
    public final String getObfuscatedGaiaId() {
    return obfuscatedGaiaId_;
}
    public final boolean hasObfuscatedGaiaId() {
    return (bitField0_ & 0x00000004) != 0;
}
    public final Entity clearObfuscatedGaiaId() {
    obfuscatedGaiaId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
}
    public final Entity setObfuscatedGaiaId(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000004;
    obfuscatedGaiaId_ = value;
    return this;
}
    public final int getMessagingOption() {
    return messagingOption_;
}
    /**
     * The value is not checked against the Entity.MessagingOption constants and is written as
     * given. Only mergeFrom filters unknown numbers.
     */
    public final Entity setMessagingOption(int value) {
    messagingOption_ = value;
    
    bitField0_ |= 0x00000008;
    return this;
}
    public final boolean hasMessagingOption() {
    return (bitField0_ & 0x00000008) != 0;
}
    /**
     * 2 is the default clear() also assigns, the same number as Entity.MessagingOption.SMS.
     */
    public final Entity clearMessagingOption() {
    bitField0_ = (bitField0_ & ~0x00000008);
    messagingOption_ = 2;
    return this;
}
    public final String getDisplayName() {
    return displayName_;
}
    public final boolean hasDisplayName() {
    return (bitField0_ & 0x00000010) != 0;
}
    public final Entity clearDisplayName() {
    displayName_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
}
    public final Entity setDisplayName(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000010;
    displayName_ = value;
    return this;
}
    public final String getNickname() {
    return nickname_;
}
    public final boolean hasNickname() {
    return (bitField0_ & 0x00000020) != 0;
}
    public final Entity clearNickname() {
    nickname_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
}
    public final Entity setNickname(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000020;
    nickname_ = value;
    return this;
}
    public final String getFullName() {
    return fullName_;
}
    public final boolean hasFullName() {
    return (bitField0_ & 0x00000040) != 0;
}
    public final Entity clearFullName() {
    fullName_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
}
    public final Entity setFullName(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000040;
    fullName_ = value;
    return this;
}
    public final boolean getShouldSync() {
    return shouldSync_;
}
    public final boolean hasShouldSync() {
    return (bitField0_ & 0x00000080) != 0;
}
    public final Entity clearShouldSync() {
    shouldSync_ = false;
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
}
    /**
     * Setting false still sets the presence bit, so writeTo emits field 5 with false and equals
     * tells it apart from a flag never set.
     */
    public final Entity setShouldSync(boolean value) {
    bitField0_ |= 0x00000080;
    shouldSync_ = value;
    return this;
}
    public final int getType() {
    return type_;
}
    /**
     * Stores any int and marks field 6 present, so numbers that mergeFrom would reject can still
     * be written out.
     */
    public final Entity setType(int value) {
    type_ = value;
    
    bitField0_ |= 0x00000100;
    return this;
}
    public final boolean hasType() {
    return (bitField0_ & 0x00000100) != 0;
}
    /**
     * 1 is the default clear() also assigns, the same number as Entity.Type.INDIVIDUAL.
     */
    public final Entity clearType() {
    bitField0_ = (bitField0_ & ~0x00000100);
    type_ = 1;
    return this;
}
    public final String getPhoneNumber() {
    return phoneNumber_;
}
    public final boolean hasPhoneNumber() {
    return (bitField0_ & 0x00000200) != 0;
}
    public final Entity clearPhoneNumber() {
    phoneNumber_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
}
    public final Entity setPhoneNumber(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000200;
    phoneNumber_ = value;
    return this;
}
    public final String getEmail() {
    return email_;
}
    public final boolean hasEmail() {
    return (bitField0_ & 0x00000400) != 0;
}
    public final Entity clearEmail() {
    email_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    return this;
}
    public final Entity setEmail(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000400;
    email_ = value;
    return this;
}
    public final boolean getIsCommunicationTarget() {
    return isCommunicationTarget_;
}
    public final boolean hasIsCommunicationTarget() {
    return (bitField0_ & 0x00000800) != 0;
}
    public final Entity clearIsCommunicationTarget() {
    isCommunicationTarget_ = false;
    bitField0_ = (bitField0_ & ~0x00000800);
    return this;
}
    public final Entity setIsCommunicationTarget(boolean value) {
    bitField0_ |= 0x00000800;
    isCommunicationTarget_ = value;
    return this;
}
    public final String getSpeakableName() {
    return speakableName_;
}
    public final boolean hasSpeakableName() {
    return (bitField0_ & 0x00001000) != 0;
}
    public final Entity clearSpeakableName() {
    speakableName_ = "";
    bitField0_ = (bitField0_ & ~0x00001000);
    return this;
}
    public final Entity setSpeakableName(String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00001000;
    speakableName_ = value;
    return this;
}
    public final long getCreationTime() {
    return creationTime_;
}
    public final boolean hasCreationTime() {
    return (bitField0_ & 0x00002000) != 0;
}
    public final Entity clearCreationTime() {
    creationTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00002000);
    return this;
}
    /**
     * Written as uint64, so a negative long goes out as its unsigned 64-bit pattern, takes ten
     * bytes, and readUInt64 returns the same long.
     */
    public final Entity setCreationTime(long value) {
    bitField0_ |= 0x00002000;
    creationTime_ = value;
    return this;
}
    /**
     * Runs clear() so the fields start at their defaults rather than Java nulls. The string
     * getters depend on this, because the setters and readString never store null.
     */
    public Entity() {
    
    clear();
  }

    /**
     * Resets every field, including unknown data and the cached size. type_ starts at 1 and
     * messagingOption_ at 2 with their bits off, so the getters return those numbers while the has
     * methods return false.
     */
    public final Entity clear() {
    bitField0_ = 0;
    source_ = "";
    id_ = "";
    obfuscatedGaiaId_ = "";
    // Repeated fields reset to shared empty arrays rather than null, so the length checks in
    // writeTo and the append logic in mergeFrom both start from zero.
    messagingPersona = MessagingPersona.emptyArray();
    messagingOption_ = 2;
    sharingFeature = WireFormatNano.EMPTY_INT_ARRAY;
    displayName_ = "";
    nickname_ = "";
    fullName_ = "";
    imageUrl = WireFormatNano.EMPTY_STRING_ARRAY;
    shouldSync_ = false;
    type_ = 1;
    phoneNumber_ = "";
    secondaryPhoneNumber = WireFormatNano.EMPTY_STRING_ARRAY;
    email_ = "";
    secondaryEmail = WireFormatNano.EMPTY_STRING_ARRAY;
    acceptType = WireFormatNano.EMPTY_STRING_ARRAY;
    isCommunicationTarget_ = false;
    priority = null;
    acceptCommand = Entity.Command.emptyArray();
    speakableName_ = "";
    contactGroup = WireFormatNano.EMPTY_INT_ARRAY;
    creationTime_ = 0L;
    focusContactId = WireFormatNano.EMPTY_LONG_ARRAY;
    // Dropping unknown data means a cleared message no longer writes anything it parsed earlier.
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the next size query recomputes it after
    // the reset.
    cachedSize = -1;
    return this;
  }

    @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Entity)) {
      return false;
    }
    Entity other = (Entity) o;
    return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && (source_.equals(other.source_)))
     && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && (id_.equals(other.id_)))
     && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && (obfuscatedGaiaId_.equals(other.obfuscatedGaiaId_)))
     && (InternalNano.equals(messagingPersona, other.messagingPersona))
     && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && (messagingOption_ == other.messagingOption_))
     && (InternalNano.equals(sharingFeature, other.sharingFeature))
     && (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010)) && (displayName_.equals(other.displayName_)))
     && (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020)) && (nickname_.equals(other.nickname_)))
     && (((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040)) && (fullName_.equals(other.fullName_)))
     && (InternalNano.equals(imageUrl, other.imageUrl))
     && (((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080)) && (shouldSync_ == other.shouldSync_))
     && (((bitField0_ & 0x00000100) == (other.bitField0_ & 0x00000100)) && (type_ == other.type_))
     && (((bitField0_ & 0x00000200) == (other.bitField0_ & 0x00000200)) && (phoneNumber_.equals(other.phoneNumber_)))
     && (InternalNano.equals(secondaryPhoneNumber, other.secondaryPhoneNumber))
     && (((bitField0_ & 0x00000400) == (other.bitField0_ & 0x00000400)) && (email_.equals(other.email_)))
     && (InternalNano.equals(secondaryEmail, other.secondaryEmail))
     && (InternalNano.equals(acceptType, other.acceptType))
     && (((bitField0_ & 0x00000800) == (other.bitField0_ & 0x00000800)) && (isCommunicationTarget_ == other.isCommunicationTarget_))
     && (priority == null ? other.priority == null : priority.equals(other.priority))
     && (InternalNano.equals(acceptCommand, other.acceptCommand))
     && (((bitField0_ & 0x00001000) == (other.bitField0_ & 0x00001000)) && (speakableName_.equals(other.speakableName_)))
     && (InternalNano.equals(contactGroup, other.contactGroup))
     && (((bitField0_ & 0x00002000) == (other.bitField0_ & 0x00002000)) && (creationTime_ == other.creationTime_))
     && (InternalNano.equals(focusContactId, other.focusContactId))
    && ((unknownFieldData == null || unknownFieldData.isEmpty())
      ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
      : unknownFieldData.equals(other.unknownFieldData));
  }

    @Override
    public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + (source_.hashCode());
    result = 31 * result + (id_.hashCode());
    result = 31 * result + (obfuscatedGaiaId_.hashCode());
    result = 31 * result + InternalNano.hashCode(messagingPersona);
    // Ints are added as they are. Presence bits are not mixed in, so setType(1) on a fresh Entity
    // leaves its hash unchanged even though equals now tells the two apart. That stays consistent,
    // because objects equal under equals also have equal values.
    result = 31 * result + (messagingOption_);
    result = 31 * result + InternalNano.hashCode(sharingFeature);
    result = 31 * result + (displayName_.hashCode());
    result = 31 * result + (nickname_.hashCode());
    result = 31 * result + (fullName_.hashCode());
    result = 31 * result + InternalNano.hashCode(imageUrl);
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = 31 * result + (shouldSync_ ? 1231 : 1237);
    result = 31 * result + (type_);
    result = 31 * result + (phoneNumber_.hashCode());
    result = 31 * result + InternalNano.hashCode(secondaryPhoneNumber);
    result = 31 * result + (email_.hashCode());
    result = 31 * result + InternalNano.hashCode(secondaryEmail);
    result = 31 * result + InternalNano.hashCode(acceptType);
    result = 31 * result + (isCommunicationTarget_ ? 1231 : 1237);
    result = 31 * result + (priority == null ? 0 : priority.hashCode());
    result = 31 * result + InternalNano.hashCode(acceptCommand);
    result = 31 * result + (speakableName_.hashCode());
    result = 31 * result + InternalNano.hashCode(contactGroup);
    // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, 1L<<32
    // contributes 1.
    result = 31 * result + (int) (creationTime_ ^ (creationTime_ >>> 32));
    result = 31 * result + InternalNano.hashCode(focusContactId);
    // Null and empty unknown data both contribute 0, which matches how equals treats them.
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

    @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                      throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(1, source_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(2, id_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.writeString(3, displayName_);
    }
    if ((bitField0_ & 0x00000080) != 0) {
      output.writeBool(5, shouldSync_);
    }
    if ((bitField0_ & 0x00000100) != 0) {
      output.writeInt32(6, type_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      output.writeString(7, phoneNumber_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      output.writeString(8, email_);
    }
    // Null elements are skipped here and in computeSerializedSize, which keeps the two in step. A
    // null array is treated as empty.
    if (acceptType != null && acceptType.length > 0) {
      for (int i = 0; i < acceptType.length; i++) {
        String element = acceptType[i];
        if (element != null) {
          output.writeString(9, element);
        }
      }
    }
    if ((bitField0_ & 0x00000800) != 0) {
      output.writeBool(10, isCommunicationTarget_);
    }
    if (imageUrl != null && imageUrl.length > 0) {
      for (int i = 0; i < imageUrl.length; i++) {
        String element = imageUrl[i];
        if (element != null) {
          output.writeString(12, element);
        }
      }
    }
    if (secondaryPhoneNumber != null && secondaryPhoneNumber.length > 0) {
      for (int i = 0; i < secondaryPhoneNumber.length; i++) {
        String element = secondaryPhoneNumber[i];
        if (element != null) {
          output.writeString(13, element);
        }
      }
    }
    // Presence here depends only on non-null, so a Priority with nothing set still writes tag 114
    // = (14<<3)|2 followed by a zero length.
    if (priority != null) {
      output.writeMessage(14, priority);
    }
    if (secondaryEmail != null && secondaryEmail.length > 0) {
      for (int i = 0; i < secondaryEmail.length; i++) {
        String element = secondaryEmail[i];
        if (element != null) {
          output.writeString(15, element);
        }
      }
    }
    if (acceptCommand != null && acceptCommand.length > 0) {
      for (int i = 0; i < acceptCommand.length; i++) {
        Entity.Command element = acceptCommand[i];
        if (element != null) {
          output.writeMessage(16, element);
        }
      }
    }
    if ((bitField0_ & 0x00001000) != 0) {
      output.writeString(17, speakableName_);
    }
    // Written unpacked, one tag per value, although mergeFrom also accepts the packed form under
    // tag 162.
    if (contactGroup != null && contactGroup.length > 0) {
      for (int i = 0; i < contactGroup.length; i++) {
        output.writeInt32(20, contactGroup[i]);
      }
    }
    if ((bitField0_ & 0x00002000) != 0) {
      output.writeUInt64(21, creationTime_);
    }
    if (messagingPersona != null && messagingPersona.length > 0) {
      for (int i = 0; i < messagingPersona.length; i++) {
        MessagingPersona element = messagingPersona[i];
        if (element != null) {
          output.writeMessage(22, element);
        }
      }
    }
    if ((bitField0_ & 0x00000020) != 0) {
      output.writeString(23, nickname_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeInt32(25, messagingOption_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      output.writeString(26, fullName_);
    }
    if (sharingFeature != null && sharingFeature.length > 0) {
      for (int i = 0; i < sharingFeature.length; i++) {
        output.writeInt32(27, sharingFeature[i]);
      }
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(28, obfuscatedGaiaId_);
    }
    if (focusContactId != null && focusContactId.length > 0) {
      for (int i = 0; i < focusContactId.length; i++) {
        output.writeUInt64(29, focusContactId[i]);
      }
    }
    // Unknown fields kept by mergeFrom, such as rejected enum numbers, are written after all known
    // fields.
    super.writeTo(output);
  }

    @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, source_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, id_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, displayName_);
    }
    if ((bitField0_ & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(5, shouldSync_);
    }
    if ((bitField0_ & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, type_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(7, phoneNumber_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, email_);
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
      // Tag 74 = (9<<3)|2 fits in one varint byte, hence 1 byte per element. For example, {"ab",
      // null, "c"} gives dataCount 2 and dataSize (1+2)+(1+1) = 5, so 7 bytes in all.
      size += 1 * dataCount;
    }
    if ((bitField0_ & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(10, isCommunicationTarget_);
    }
    if (imageUrl != null && imageUrl.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < imageUrl.length; i++) {
        String element = imageUrl[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 98 = (12<<3)|2 also fits in one byte per element.
      size += 1 * dataCount;
    }
    if (secondaryPhoneNumber != null && secondaryPhoneNumber.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < secondaryPhoneNumber.length; i++) {
        String element = secondaryPhoneNumber[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 106 = (13<<3)|2, one byte per element.
      size += 1 * dataCount;
    }
    if (priority != null) {
      // Counts the tag, the length prefix and the nested Priority's own size.
      size += CodedOutputByteBufferNano.computeMessageSize(14, priority);
    }
    if (secondaryEmail != null && secondaryEmail.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < secondaryEmail.length; i++) {
        String element = secondaryEmail[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 122 = (15<<3)|2 is still below 128, so one byte per element.
      size += 1 * dataCount;
    }
    if (acceptCommand != null && acceptCommand.length > 0) {
      for (int i = 0; i < acceptCommand.length; i++) {
        Entity.Command element = acceptCommand[i];
        if (element != null) {
          // computeMessageSize counts the tag, length prefix and body of each non-null element.
          // Tag (16<<3)|2 = 130 already needs two bytes.
          size += CodedOutputByteBufferNano.computeMessageSize(16, element);
        }
      }
    }
    if ((bitField0_ & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(17, speakableName_);
    }
    if (contactGroup != null && contactGroup.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < contactGroup.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(contactGroup[i]);
      }
      size += dataSize;
      // Tag 160 = (20<<3)|0 is 128 or more, so each unpacked value costs two tag bytes. For
      // example, {0, 2} adds 1+1 data bytes and 4 tag bytes, 6 in all.
      size += 2 * contactGroup.length;
    }
    if ((bitField0_ & 0x00002000) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(21, creationTime_);
    }
    if (messagingPersona != null && messagingPersona.length > 0) {
      for (int i = 0; i < messagingPersona.length; i++) {
        MessagingPersona element = messagingPersona[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(22, element);
        }
      }
    }
    if ((bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(23, nickname_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(25, messagingOption_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(26, fullName_);
    }
    if (sharingFeature != null && sharingFeature.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < sharingFeature.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(sharingFeature[i]);
      }
      size += dataSize;
      // Tag 216 = (27<<3)|0 is also two bytes per value.
      size += 2 * sharingFeature.length;
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(28, obfuscatedGaiaId_);
    }
    if (focusContactId != null && focusContactId.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < focusContactId.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(focusContactId[i]);
      }
      size += dataSize;
      // Tag 232 = (29<<3)|0 is two bytes per value. Each uint64 value itself takes 1 to 10 bytes.
      size += 2 * focusContactId.length;
    }
    return size;
  }

    @Override
  public final Entity mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // An unrecognised tag is skipped and kept as unknown data. A false return ends this
        // message and leaves the tag to any enclosing reader.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 = (1<<3)|2 is field 1 as a length-delimited string. The other cases use the same
        // field<<3 | wire type arithmetic.
        case 10: {
          source_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        }
        case 18: {
          id_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          displayName_ = input.readString();
          bitField0_ |= 0x00000010;
          break;
        }
        case 40: {
          shouldSync_ = input.readBool();
          bitField0_ |= 0x00000080;
          break;
        }
        case 48: {
          // The position before the varint is saved so that a number other than 0 or 1 can be
          // re-read by storeUnknownField and kept as unknown field 6, instead of replacing type_.
          int value = input.getPosition();
          bitField0_ |= 0x00000100;
          int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
              type_ = rawValue;
              bitField0_ |= 0x00000100;
              break;
            default:
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 58: {
          phoneNumber_ = input.readString();
          bitField0_ |= 0x00000200;
          break;
        }
        case 66: {
          email_ = input.readString();
          bitField0_ |= 0x00000400;
          break;
        }
        case 74: {
          // getRepeatedFieldArrayLength counts the run of consecutive tag-74 entries starting
          // here. The items are appended after any existing ones, and the loop consumes the tag
          // that sits between two items.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
          int i = acceptType == null ? 0 : acceptType.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(acceptType, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            i++;
          }
          // The last item is read with no readTag after it, so the next, different tag is left for
          // the outer loop.
          newArray[i] = input.readString();
          acceptType = newArray;
          break;
        }
        case 80: {
          isCommunicationTarget_ = input.readBool();
          bitField0_ |= 0x00000800;
          break;
        }
        case 98: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
          int i = imageUrl == null ? 0 : imageUrl.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(imageUrl, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            i++;
          }
          newArray[i] = input.readString();
          imageUrl = newArray;
          break;
        }
        case 106: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
          int i = secondaryPhoneNumber == null ? 0 : secondaryPhoneNumber.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(secondaryPhoneNumber, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            i++;
          }
          newArray[i] = input.readString();
          secondaryPhoneNumber = newArray;
          break;
        }
        case 114: {
          // A second field 14 merges into the existing Priority instead of replacing it.
          if (priority == null) {
            priority = new Entity.Priority();
          }
          input.readMessage(priority);
          break;
        }
        case 122: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
          int i = secondaryEmail == null ? 0 : secondaryEmail.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(secondaryEmail, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            i++;
          }
          newArray[i] = input.readString();
          secondaryEmail = newArray;
          break;
        }
        case 130: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
          int i = acceptCommand == null ? 0 : acceptCommand.length;
          Entity.Command[] newArray = new Entity.Command[i + arrayLength];
          if (i != 0) {
            System.arraycopy(acceptCommand, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            // Each element is a fresh Command filled by readMessage, which reads the length prefix
            // and limits parsing to it.
            newArray[i] = new Entity.Command();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          newArray[i] = new Entity.Command();
          input.readMessage(newArray[i]);
          acceptCommand = newArray;
          break;
        }
        case 138: {
          speakableName_ = input.readString();
          bitField0_ |= 0x00001000;
          break;
        }
        case 160: {
          // Unpacked field 20 keeps only 0 to 2, the ContactGroup numbers. values is sized for the
          // whole run, but j counts only the kept ones. For example, a run of 0, 5, 2 gives j = 2
          // and appends {0, 2}, while 5 goes to unknown data under tag 160.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 160);
          int[] values = new int[arrayLength];
          int i = 0;
          int j = 0;
          while (i < arrayLength) {
            // The outer loop already read the tag before the first value, so tags are consumed
            // here only before the second and later values.
            if (i != 0) {
              input.readTag();
            }
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
                values[j++] = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
            }
            i++;
          }
          if (j != 0) {
            int existing = contactGroup == null ? 0 : contactGroup.length;
            // When nothing existed before and every value was kept, the scratch array is used as
            // it is, with no copy.
            if (existing == 0 && j == values.length) {
              contactGroup = values;
              break;
            }
            int[] newArray = new int[existing + j];
            if (existing != 0) {
              System.arraycopy(contactGroup, 0, newArray, 0, existing);
            }
            // Kept values go after the existing ones, in input order.
            System.arraycopy(values, 0, newArray, existing, j);
            contactGroup = newArray;
          }
          break;
        }
        case 162: {
          // Packed field 20 arrives under tag (20<<3)|2 = 162, and a length prefix bounds its
          // values. A first pass counts only accepted numbers to size the array. The input is then
          // rewound, and a second pass fills the array.
          final int length = input.readRawVarint32();
          final int limit = input.pushLimit(length);
          final int startPos = input.getPosition();
          // First pass to compute array length.
          int arrayLength = 0;
          while (input.getBytesUntilLimit() > 0) {
            switch (input.readInt32()) {
              case 0:
              case 1:
              case 2:
                arrayLength++;
                break;
              default:
                break;
            }
          }
          // When no value is accepted, nothing is copied and contactGroup stays as it was.
          if (arrayLength != 0) {
            input.rewindToPosition(startPos);
            int i = contactGroup == null ? 0 : contactGroup.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(contactGroup, 0, newArray, 0, i);
            }
            // i starts at the existing length, so accepted values are appended. The second pass
            // accepts the same numbers as the first, which keeps i inside newArray.
            while (input.getBytesUntilLimit() > 0) {
              final int value = input.getPosition();
              final int rawValue = input.readInt32();
              switch (rawValue) {
                case 0:
                case 1:
                case 2:
                  newArray[i++] = rawValue;
                  break;
                default:
                  input.rewindToPosition(value);
                  // Rejected values are stored under the unpacked tag 160, so they later appear as
                  // separate varint entries when the message is written.
                  storeUnknownField(input, 160);
                  break;
              }
            }
            contactGroup = newArray;
          }
          // popLimit restores the enclosing limit whether or not any value was kept.
          input.popLimit(limit);
          break;
        }
        case 168: {
          // The raw uint64 bits go into a signed long, so values above Long.MAX_VALUE appear
          // negative.
          creationTime_ = input.readUInt64();
          bitField0_ |= 0x00002000;
          break;
        }
        case 178: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 178);
          int i = messagingPersona == null ? 0 : messagingPersona.length;
          MessagingPersona[] newArray = new MessagingPersona[i + arrayLength];
          if (i != 0) {
            System.arraycopy(messagingPersona, 0, newArray, 0, i);
          }
          // Uses the same run-and-append pattern as field 16, creating a MessagingPersona for each
          // element.
          while (i < newArray.length - 1) {
            newArray[i] = new MessagingPersona();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          newArray[i] = new MessagingPersona();
          input.readMessage(newArray[i]);
          messagingPersona = newArray;
          break;
        }
        case 186: {
          nickname_ = input.readString();
          bitField0_ |= 0x00000020;
          break;
        }
        case 200: {
          // Field 25 as a varint (25<<3 = 200). Only 0 to 2, the MessagingOption numbers, replace
          // messagingOption_. Any other number is rewound and kept as unknown data.
          int value = input.getPosition();
          bitField0_ |= 0x00000008;
          int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 2:
              messagingOption_ = rawValue;
              bitField0_ |= 0x00000008;
              break;
            default:
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 210: {
          fullName_ = input.readString();
          bitField0_ |= 0x00000040;
          break;
        }
        case 216: {
          // Unpacked field 27 accepts only 0. Other values become unknown data under tag 216, and
          // the values are appended through a scratch array as for field 20.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 216);
          int[] values = new int[arrayLength];
          int i = 0;
          int j = 0;
          while (i < arrayLength) {
            if (i != 0) {
              input.readTag();
            }
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
                values[j++] = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
            }
            i++;
          }
          if (j != 0) {
            int existing = sharingFeature == null ? 0 : sharingFeature.length;
            if (existing == 0 && j == values.length) {
              sharingFeature = values;
              break;
            }
            int[] newArray = new int[existing + j];
            if (existing != 0) {
              System.arraycopy(sharingFeature, 0, newArray, 0, existing);
            }
            System.arraycopy(values, 0, newArray, existing, j);
            sharingFeature = newArray;
          }
          break;
        }
        case 218: {
          // Packed field 27 under tag 218 uses the same two-pass count and fill as tag 162, but
          // accepts only 0.
          final int length = input.readRawVarint32();
          final int limit = input.pushLimit(length);
          final int startPos = input.getPosition();
          // First pass to compute array length.
          int arrayLength = 0;
          while (input.getBytesUntilLimit() > 0) {
            switch (input.readInt32()) {
              case 0:
                arrayLength++;
                break;
              default:
                break;
            }
          }
          if (arrayLength != 0) {
            input.rewindToPosition(startPos);
            int i = sharingFeature == null ? 0 : sharingFeature.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(sharingFeature, 0, newArray, 0, i);
            }
            while (input.getBytesUntilLimit() > 0) {
              final int value = input.getPosition();
              final int rawValue = input.readInt32();
              switch (rawValue) {
                case 0:
                  newArray[i++] = rawValue;
                  break;
                default:
                  input.rewindToPosition(value);
                  storeUnknownField(input, 216);
                  break;
              }
            }
            sharingFeature = newArray;
          }
          input.popLimit(limit);
          break;
        }
        case 226: {
          obfuscatedGaiaId_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
        case 232: {
          // Unpacked field 29 keeps every uint64 without filtering and appends after the existing
          // entries.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 232);
          int i = focusContactId == null ? 0 : focusContactId.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(focusContactId, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readUInt64();
            input.readTag();
            i++;
          }
          newArray[i] = input.readUInt64();
          focusContactId = newArray;
          break;
        }
        case 234: {
          // Packed field 29. Because no value is rejected, the first pass counts every varint, and
          // the second pass fills exactly arrayLength slots without checking values.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int startPos = input.getPosition();
          // First pass to compute array length.
          int arrayLength = 0;
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = focusContactId == null ? 0 : focusContactId.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(focusContactId, 0, newArray, 0, i);
          }
          // Filling stops at newArray.length, which matches the varints counted in the first pass,
          // so reading ends exactly at the limit.
          while (i < newArray.length) {
            newArray[i] = input.readUInt64();
            i++;
          }
          focusContactId = newArray;
          input.popLimit(limit);
          break;
        }
      }
    }
  }

  /**
   * Parses a whole byte array into a new Entity. Malformed input raises
   * InvalidProtocolBufferNanoException instead of a general IOException.
   */
  public static Entity parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Entity(), data);
  }

  /**
   * Reads from the stream's current position until end of input or an end-group tag.
   */
  public static Entity parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new Entity().mergeFrom(input);
  }

    /**
     * These are the numbers mergeFrom keeps for contactGroup under tags 160 and 162. Values placed
     * in the array directly are written without a check.
     */
    public static interface ContactGroup {
      public static final int MY_CONTACTS = 0;

      public static final int STARRED = 1;

      public static final int CIRCLES = 2;
    }

    /**
     * Only GROUP and INDIVIDUAL survive parsing of field 6, while setType accepts any int.
     */
    public static interface Type {
      public static final int GROUP = 0;

      public static final int INDIVIDUAL = 1;
    }

    /**
     * Nested message for Entity's field 14, with four numeric fields that each have their own
     * presence bit. It follows the same clear, equals, hashCode, writeTo and mergeFrom scheme as
     * Entity.
     */
    public static final class Priority extends
            ExtendableMessageNano {
      private static volatile Entity.Priority[] _emptyArray;

      private int bitField0_;

      private int glasswareAffinity_;

      private int usageCount_;

      private long contentUsageTimestampMs_;

      private long phoneUsageTimestampMs_;

      public static Entity.Priority[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Entity.Priority[0];
            }
          }
        }
        return _emptyArray;
      }
      public final int getGlasswareAffinity() {
        return glasswareAffinity_;
      }
      public final boolean hasGlasswareAffinity() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public final Entity.Priority clearGlasswareAffinity() {
        glasswareAffinity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Written as uint32, so a negative int is sent as its unsigned 32-bit pattern and readUInt32
       * returns the same int.
       */
      public final Entity.Priority setGlasswareAffinity(int value) {
        bitField0_ |= 0x00000001;
        glasswareAffinity_ = value;
        return this;
      }
      public final int getUsageCount() {
        return usageCount_;
      }
      public final boolean hasUsageCount() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public final Entity.Priority clearUsageCount() {
        usageCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public final Entity.Priority setUsageCount(int value) {
        bitField0_ |= 0x00000002;
        usageCount_ = value;
        return this;
      }
      public final long getContentUsageTimestampMs() {
        return contentUsageTimestampMs_;
      }
      public final boolean hasContentUsageTimestampMs() {
        return (bitField0_ & 0x00000004) != 0;
      }
      public final Entity.Priority clearContentUsageTimestampMs() {
        contentUsageTimestampMs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public final Entity.Priority setContentUsageTimestampMs(long value) {
        bitField0_ |= 0x00000004;
        contentUsageTimestampMs_ = value;
        return this;
      }
      public final long getPhoneUsageTimestampMs() {
        return phoneUsageTimestampMs_;
      }
      public final boolean hasPhoneUsageTimestampMs() {
        return (bitField0_ & 0x00000008) != 0;
      }
      public final Entity.Priority clearPhoneUsageTimestampMs() {
        phoneUsageTimestampMs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public final Entity.Priority setPhoneUsageTimestampMs(long value) {
        bitField0_ |= 0x00000008;
        phoneUsageTimestampMs_ = value;
        return this;
      }
      public Priority() {

        clear();
      }

      /**
       * Zeroes every field and bit. Unlike Entity's type_ and messagingOption_, no field here has
       * a non-zero default.
       */
      public final Entity.Priority clear() {
        bitField0_ = 0;
        glasswareAffinity_ = 0;
        usageCount_ = 0;
        contentUsageTimestampMs_ = 0L;
        phoneUsageTimestampMs_ = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Entity.Priority)) {
          return false;
        }
        Entity.Priority other = (Entity.Priority) o;
        // Presence bits must match as well as the values, so a Priority after setUsageCount(0)
        // does not equal an untouched one.
        return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && (glasswareAffinity_ == other.glasswareAffinity_))
         && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && (usageCount_ == other.usageCount_))
         && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && (contentUsageTimestampMs_ == other.contentUsageTimestampMs_))
         && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && (phoneUsageTimestampMs_ == other.phoneUsageTimestampMs_))
        && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
          : unknownFieldData.equals(other.unknownFieldData));
      }

      @Override
      public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (glasswareAffinity_);
        result = 31 * result + (usageCount_);
        result = 31 * result + (int) (contentUsageTimestampMs_ ^ (contentUsageTimestampMs_ >>> 32));
        result = 31 * result + (int) (phoneUsageTimestampMs_ ^ (phoneUsageTimestampMs_ >>> 32));
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                          throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          // Field 1 as uint32 under tag 8. The four fields are written in number order, 1 to 4.
          output.writeUInt32(1, glasswareAffinity_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeUInt32(2, usageCount_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeUInt64(3, contentUsageTimestampMs_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          output.writeUInt64(4, phoneUsageTimestampMs_);
        }
        super.writeTo(output);
      }

      @Override
    protected final int computeSerializedSize() {
        // For a negative int, computeUInt32Size counts five varint bytes plus the tag, which
        // matches what writeUInt32 emits.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(1, glasswareAffinity_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(2, usageCount_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(3, contentUsageTimestampMs_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(4, phoneUsageTimestampMs_);
        }
        return size;
      }

      /**
       * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. Any other tag, including a
       * length-delimited form of the same field numbers, is kept as unknown data.
       */
      @Override
    public final Entity.Priority mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              glasswareAffinity_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              usageCount_ = input.readUInt32();
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              contentUsageTimestampMs_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            }
            case 32: {
              phoneUsageTimestampMs_ = input.readUInt64();
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      }

      public static Entity.Priority parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Entity.Priority(), data);
      }

      public static Entity.Priority parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Entity.Priority().mergeFrom(input);
      }
    }

    /**
     * Nested message for each element of Entity's repeated field 16. Its three int fields type_,
     * inputType_ and invocationMode_ are filtered when parsed, while their setters store any int.
     */
    public static final class Command extends
            ExtendableMessageNano {
      private static volatile Entity.Command[] _emptyArray;

      private int bitField0_;

      private int type_;

      private boolean isVoiceEnabled_;

      private int inputType_;

      private String pendingLabel_;

      private String completionLabel_;

      private int invocationMode_;

      /**
       * Entity.clear() uses this shared array as the empty value for acceptCommand.
       */
      public static Entity.Command[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Entity.Command[0];
            }
          }
        }
        return _emptyArray;
      }
      public final int getType() {
        return type_;
      }
      /**
       * Not checked against Entity.Command.CommandType. Out-of-range numbers are written as given.
       */
      public final Entity.Command setType(int value) {
        type_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public final boolean hasType() {
        return (bitField0_ & 0x00000001) != 0;
      }
      /**
       * Resets type_ to 0 with the bit off. 0 is TAKE_A_NOTE.
       */
      public final Entity.Command clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        return this;
      }
      public final boolean getIsVoiceEnabled() {
        return isVoiceEnabled_;
      }
      public final boolean hasIsVoiceEnabled() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public final Entity.Command clearIsVoiceEnabled() {
        isVoiceEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public final Entity.Command setIsVoiceEnabled(boolean value) {
        bitField0_ |= 0x00000002;
        isVoiceEnabled_ = value;
        return this;
      }
      public final int getInputType() {
        return inputType_;
      }
      /**
       * Any int is stored and written here. A number outside Entity.Command.InputType ends up in
       * unknown data when the message is parsed back.
       */
      public final Entity.Command setInputType(int value) {
        inputType_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public final boolean hasInputType() {
        return (bitField0_ & 0x00000004) != 0;
      }
      public final Entity.Command clearInputType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        inputType_ = 0;
        return this;
      }
      public final String getPendingLabel() {
        return pendingLabel_;
      }
      public final boolean hasPendingLabel() {
        return (bitField0_ & 0x00000008) != 0;
      }
      public final Entity.Command clearPendingLabel() {
        pendingLabel_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Null is rejected. "" is allowed and still marks the label present, so field 4 is written
       * with an empty value.
       */
      public final Entity.Command setPendingLabel(String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000008;
        pendingLabel_ = value;
        return this;
      }
      public final String getCompletionLabel() {
        return completionLabel_;
      }
      public final boolean hasCompletionLabel() {
        return (bitField0_ & 0x00000010) != 0;
      }
      public final Entity.Command clearCompletionLabel() {
        completionLabel_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      public final Entity.Command setCompletionLabel(String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000010;
        completionLabel_ = value;
        return this;
      }
      public final int getInvocationMode() {
        return invocationMode_;
      }
      /**
       * Stored without a range check, like setInputType. Only parsing filters the value.
       */
      public final Entity.Command setInvocationMode(int value) {
        invocationMode_ = value;

        bitField0_ |= 0x00000020;
        return this;
      }
      public final boolean hasInvocationMode() {
        return (bitField0_ & 0x00000020) != 0;
      }
      public final Entity.Command clearInvocationMode() {
        bitField0_ = (bitField0_ & ~0x00000020);
        invocationMode_ = 0;
        return this;
      }
      public Command() {

        clear();
      }

      /**
       * Every field defaults to zero or empty. TAKE_A_NOTE, WEB_SEARCH and DEFAULT are all 0, so
       * after clear() the getters return those constants while the has methods return false.
       */
      public final Entity.Command clear() {
        bitField0_ = 0;
        type_ = 0;
        isVoiceEnabled_ = false;
        inputType_ = 0;
        pendingLabel_ = "";
        completionLabel_ = "";
        invocationMode_ = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Entity.Command)) {
          return false;
        }
        Entity.Command other = (Entity.Command) o;
        // As in Entity, presence bits count: a Command after setPendingLabel("") does not equal an
        // untouched one.
        return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && (type_ == other.type_))
         && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && (isVoiceEnabled_ == other.isVoiceEnabled_))
         && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && (inputType_ == other.inputType_))
         && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && (pendingLabel_.equals(other.pendingLabel_)))
         && (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010)) && (completionLabel_.equals(other.completionLabel_)))
         && (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020)) && (invocationMode_ == other.invocationMode_))
        && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
          : unknownFieldData.equals(other.unknownFieldData));
      }

      @Override
      public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (type_);
        result = 31 * result + (isVoiceEnabled_ ? 1231 : 1237);
        result = 31 * result + (inputType_);
        result = 31 * result + (pendingLabel_.hashCode());
        result = 31 * result + (completionLabel_.hashCode());
        result = 31 * result + (invocationMode_);
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                          throws IOException {
        // int32 fields are written as signed varints, so a negative type_ takes ten bytes on the
        // wire.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeInt32(1, type_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeBool(2, isVoiceEnabled_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeInt32(3, inputType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          output.writeString(4, pendingLabel_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
          output.writeString(5, completionLabel_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
          output.writeInt32(6, invocationMode_);
        }
        super.writeTo(output);
      }

      @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo field by field, counting each field only when its bit is set.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeBoolSize(2, isVoiceEnabled_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, inputType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(4, pendingLabel_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(5, completionLabel_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(6, invocationMode_);
        }
        return size;
      }

      @Override
    public final Entity.Command mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              // The position is saved before the varint so that a rejected number can be re-read
              // into unknown data. For example, 5 is not a CommandType, so it leaves type_
              // unchanged.
              int value = input.getPosition();
              bitField0_ |= 0x00000001;
              int rawValue = input.readInt32();
              switch (rawValue) {
                case 0:
                case 1:
                case 3:
                case 7:
                case 8:
                case 10:
                case 11:
                  type_ = rawValue;
                  bitField0_ |= 0x00000001;
                  break;
                default:
                  input.rewindToPosition(value);
                  storeUnknownField(input, tag);
                  break;
              }
              break;
            }
            case 16: {
              isVoiceEnabled_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3, varint. Only 0 to 3 are accepted, matching Entity.Command.InputType.
            case 24: {
              int value = input.getPosition();
              bitField0_ |= 0x00000004;
              int rawValue = input.readInt32();
              switch (rawValue) {
                case 0:
                case 1:
                case 2:
                case 3:
                  inputType_ = rawValue;
                  bitField0_ |= 0x00000004;
                  break;
                default:
                  input.rewindToPosition(value);
                  storeUnknownField(input, tag);
                  break;
              }
              break;
            }
            case 34: {
              pendingLabel_ = input.readString();
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              completionLabel_ = input.readString();
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 6, (6<<3)|0 = 48. Only 0 to 2 are accepted, matching
            // Entity.Command.InvocationMode.
            case 48: {
              int value = input.getPosition();
              bitField0_ |= 0x00000020;
              int rawValue = input.readInt32();
              switch (rawValue) {
                case 0:
                case 1:
                case 2:
                  invocationMode_ = rawValue;
                  bitField0_ |= 0x00000020;
                  break;
                default:
                  input.rewindToPosition(value);
                  storeUnknownField(input, tag);
                  break;
              }
              break;
            }
          }
        }
      }

      public static Entity.Command parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Entity.Command(), data);
      }

      public static Entity.Command parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Entity.Command().mergeFrom(input);
      }

      /**
       * These are the numbers kept for field 6 when parsing. DEFAULT, 0, is also the value clear()
       * gives.
       */
      public static interface InvocationMode {
        public static final int DEFAULT = 0;

        public static final int BLOCKING = 1;

        public static final int NON_BLOCKING = 2;
      }

      /**
       * NO_INPUT, 3, is the highest number mergeFrom keeps for field 3. The cleared value is
       * WEB_SEARCH, 0.
       */
      public static interface InputType {
        public static final int WEB_SEARCH = 0;

        public static final int LOCAL_SEARCH = 1;

        public static final int DICTATION = 2;

        public static final int NO_INPUT = 3;
      }

      /**
       * The numbers mergeFrom keeps for Entity.Command's type; any other number becomes unknown data.
       */
      public static interface CommandType {
        public static final int POST_AN_UPDATE = 1;

        public static final int TAKE_A_NOTE = 0;

        public static final int ADD_AN_EVENT = 3;

        public static final int LOG_A_MEAL = 7;

        public static final int REMEMBER_WHERE_I_AM = 8;

        public static final int REMIND_ME = 10;

        public static final int POST_A_QUESTION = 11;
      }
  }

    /**
     * These are the numbers mergeFrom keeps for field 25 under tag 200.
     */
    public static interface MessagingOption {
      public static final int PERSONA = 0;

      public static final int EMAIL = 1;

      public static final int SMS = 2;
    }
}
