/*
 * Holds one contact record as a protobuf nano message and converts it to and from the protobuf
 * wire format. Seven single string fields each keep a presence bit in bitField0_. Five repeated
 * fields hold arrays of strings or nested messages, and these arrays are replaced rather than
 * grown in place. mergeFrom reads tagged fields into this object, while computeSerializedSize and
 * writeTo walk the fields in the same field-number order, so the predicted size matches the bytes
 * written. clone, equals and hashCode cover every field plus the unknown field data kept by the
 * base class.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * unknownFieldData and cachedSize are not declared here; they come from the base classes and are
 * reset in clear.
 */
public final class Contact extends ExtendableMessageNano implements Cloneable {
    /**
     * Lazily created shared zero-length array; volatile so the double-checked lock in emptyArray
     * publishes it safely to other threads.
     */
    private static volatile Contact[] _emptyArray;
    /**
     * Presence bits for the single string fields: 1 name, 2 nickname, 4 popupPhotoUrl, 8
     * iconPhotoUrl, 16 contactId, 32 source, 64 editUrl. A field is serialized only when its bit
     * is set, even if its value is empty.
     */
    private int bitField0_;
    /**
     * Private string fields start as "" after clear and the setters refuse null, so equals and
     * hashCode can call methods on them without null checks.
     */
    private String contactId_;
    private String editUrl_;
    private String iconPhotoUrl_;
    private String name_;
    private String nickname_;
    private String popupPhotoUrl_;
    private String source_;
    /**
     * Repeated fields are public and may be reassigned; null elements inside them are skipped by
     * size computation, writeTo and clone.
     */
    public ContactCallingPersona[] callingPersona;
    public ContactEmail[] email;
    public ContactMessagingPersona[] messagingPersona;
    public ContactPhone[] phone;
    public String[] photoUrl;

    /**
     * Returns the same zero-length array to every caller; the second null check inside the lock
     * stops two threads from each creating one.
     */
    public static Contact[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Contact[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Presence comes only from bit 1, so a name explicitly set to "" still reports true.
     */
    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * -2 is ~1, so only the name bit is cleared and the other presence bits are kept.
     */
    public final Contact clearName() {
        this.name_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Null is rejected before the bit is set, so a failed call leaves both the value and the
     * presence bit unchanged.
     */
    public final Contact setName(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = str;
        return this;
    }

    public final String getNickname() {
        return this.nickname_;
    }

    public final boolean hasNickname() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * -3 is ~2, clearing only the nickname bit.
     */
    public final Contact clearNickname() {
        this.nickname_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final Contact setNickname(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.nickname_ = str;
        return this;
    }

    public final String getPopupPhotoUrl() {
        return this.popupPhotoUrl_;
    }

    public final boolean hasPopupPhotoUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * -5 is ~4, clearing only the popupPhotoUrl bit.
     */
    public final Contact clearPopupPhotoUrl() {
        this.popupPhotoUrl_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public final Contact setPopupPhotoUrl(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.popupPhotoUrl_ = str;
        return this;
    }

    public final String getIconPhotoUrl() {
        return this.iconPhotoUrl_;
    }

    public final boolean hasIconPhotoUrl() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * -9 is ~8, clearing only the iconPhotoUrl bit.
     */
    public final Contact clearIconPhotoUrl() {
        this.iconPhotoUrl_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public final Contact setIconPhotoUrl(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.iconPhotoUrl_ = str;
        return this;
    }

    public final String getContactId() {
        return this.contactId_;
    }

    public final boolean hasContactId() {
        return (this.bitField0_ & 16) != 0;
    }

    /**
     * -17 is ~16, clearing only the contactId bit.
     */
    public final Contact clearContactId() {
        this.contactId_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public final Contact setContactId(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.contactId_ = str;
        return this;
    }

    public final String getSource() {
        return this.source_;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 32) != 0;
    }

    /**
     * -33 is ~32, clearing only the source bit.
     */
    public final Contact clearSource() {
        this.source_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public final Contact setSource(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.source_ = str;
        return this;
    }

    public final String getEditUrl() {
        return this.editUrl_;
    }

    public final boolean hasEditUrl() {
        return (this.bitField0_ & 64) != 0;
    }

    /**
     * -65 is ~64, clearing only the editUrl bit.
     */
    public final Contact clearEditUrl() {
        this.editUrl_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public final Contact setEditUrl(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.editUrl_ = str;
        return this;
    }

    /**
     * Calling clear here is what makes every string non-null and every array non-null from the
     * start.
     */
    public Contact() {
        clear();
    }

    /**
     * Resets every field to its empty default and drops all presence bits, so a reused instance
     * serializes to nothing but what is set afterwards.
     */
    public final Contact clear() {
        this.bitField0_ = 0;
        this.name_ = "";
        this.nickname_ = "";
        this.photoUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.popupPhotoUrl_ = "";
        this.iconPhotoUrl_ = "";
        this.contactId_ = "";
        this.source_ = "";
        this.phone = ContactPhone.emptyArray();
        this.email = ContactEmail.emptyArray();
        this.callingPersona = ContactCallingPersona.emptyArray();
        this.messagingPersona = ContactMessagingPersona.emptyArray();
        this.editUrl_ = "";
        // Dropping unknown field data means bytes kept from an earlier parse are not written
        // again.
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected final int computeSerializedSize() {
        int dataSize;
        int size;
        // Starts from the size the base class reports, then adds each present field in the same
        // order writeTo uses.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        if (this.photoUrl != null && this.photoUrl.length > 0) {
            // Repeated strings are counted element by element, skipping nulls. For {"a", null,
            // "bc"}, dataCount is 2 and dataSize is (1+1)+(1+2)=5, giving 7 bytes.
            int dataCount = 0;
            dataSize = 0;
            for (int i = 0; i < this.photoUrl.length; i++) {
                String str = this.photoUrl[i];
                if (str != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // one tag byte per non-null element
            size = (dataCount * 1) + computeSerializedSize + dataSize;
        } else {
            size = computeSerializedSize;
        }
        // Sizing follows field-number order (3, 4, 5, 6, 7 ...), not bit order, so that the total
        // matches writeTo.
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.contactId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.source_);
        }
        // Each non-null phone adds its tag, a length prefix and its nested message size.
        if (this.phone != null && this.phone.length > 0) {
            for (int i = 0; i < this.phone.length; i++) {
                ContactPhone contactPhone = this.phone[i];
                if (contactPhone != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, contactPhone);
                }
            }
        }
        if (this.email != null && this.email.length > 0) {
            for (int i = 0; i < this.email.length; i++) {
                ContactEmail contactEmail = this.email[i];
                if (contactEmail != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, contactEmail);
                }
            }
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.editUrl_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.popupPhotoUrl_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.iconPhotoUrl_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.nickname_);
        }
        if (this.callingPersona != null && this.callingPersona.length > 0) {
            for (int i = 0; i < this.callingPersona.length; i++) {
                ContactCallingPersona contactCallingPersona = this.callingPersona[i];
                if (contactCallingPersona != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(11, contactCallingPersona);
                }
            }
        }
        // Returns early when there are no messaging personas; otherwise each non-null one adds its
        // nested message size.
        if (this.messagingPersona == null || this.messagingPersona.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.messagingPersona.length; i++) {
            ContactMessagingPersona contactMessagingPersona = this.messagingPersona[i];
            if (contactMessagingPersona != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, contactMessagingPersona);
            }
        }
        return size;
    }

    /**
     * Writes fields in ascending field-number order using the same presence and null checks as
     * computeSerializedSize. Changing one method without the other would make the size and the
     * written bytes disagree.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Declared up front and used only as the index of the final messaging persona loop.
        int i = 0;
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.name_);
        }
        // Each non-null photo URL is written as its own field-2 entry; nulls are dropped, so
        // parsing the output yields a shorter array.
        if (this.photoUrl != null && this.photoUrl.length > 0) {
            for (int j = 0; j < this.photoUrl.length; j++) {
                String str = this.photoUrl[j];
                if (str != null) {
                    codedOutputByteBufferNano.writeString(2, str);
                }
            }
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeString(3, this.contactId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(4, this.source_);
        }
        if (this.phone != null && this.phone.length > 0) {
            for (int j = 0; j < this.phone.length; j++) {
                ContactPhone contactPhone = this.phone[j];
                if (contactPhone != null) {
                    codedOutputByteBufferNano.writeMessage(5, contactPhone);
                }
            }
        }
        if (this.email != null && this.email.length > 0) {
            for (int j = 0; j < this.email.length; j++) {
                ContactEmail contactEmail = this.email[j];
                if (contactEmail != null) {
                    codedOutputByteBufferNano.writeMessage(6, contactEmail);
                }
            }
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeString(7, this.editUrl_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(8, this.popupPhotoUrl_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(9, this.iconPhotoUrl_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(10, this.nickname_);
        }
        if (this.callingPersona != null && this.callingPersona.length > 0) {
            for (int j = 0; j < this.callingPersona.length; j++) {
                ContactCallingPersona contactCallingPersona = this.callingPersona[j];
                if (contactCallingPersona != null) {
                    codedOutputByteBufferNano.writeMessage(11, contactCallingPersona);
                }
            }
        }
        if (this.messagingPersona != null && this.messagingPersona.length > 0) {
            while (i < this.messagingPersona.length) {
                ContactMessagingPersona contactMessagingPersona = this.messagingPersona[i];
                if (contactMessagingPersona != null) {
                    codedOutputByteBufferNano.writeMessage(12, contactMessagingPersona);
                }
                i++;
            }
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Starts from a shallow copy and then replaces each non-empty array, so the copy and the
     * original never share arrays of nested messages.
     */
    @Override
    public final Contact clone() {
        Contact contact;
        try {
            contact = (Contact) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Strings are immutable, so copying the array is enough; empty arrays stay shared because
        // nothing can be stored in them.
        if (this.photoUrl != null && this.photoUrl.length > 0) {
            contact.photoUrl = (String[]) this.photoUrl.clone();
        }
        // Builds a new array and clones each nested message, keeping null slots as null.
        if (this.phone != null && this.phone.length > 0) {
            contact.phone = new ContactPhone[this.phone.length];
            for (int i = 0; i < this.phone.length; i++) {
                if (this.phone[i] != null) {
                    contact.phone[i] = this.phone[i].clone();
                }
            }
        }
        if (this.email != null && this.email.length > 0) {
            contact.email = new ContactEmail[this.email.length];
            for (int i = 0; i < this.email.length; i++) {
                if (this.email[i] != null) {
                    contact.email[i] = this.email[i].clone();
                }
            }
        }
        if (this.callingPersona != null && this.callingPersona.length > 0) {
            contact.callingPersona = new ContactCallingPersona[this.callingPersona.length];
            for (int i = 0; i < this.callingPersona.length; i++) {
                if (this.callingPersona[i] != null) {
                    contact.callingPersona[i] = this.callingPersona[i].clone();
                }
            }
        }
        if (this.messagingPersona != null && this.messagingPersona.length > 0) {
            contact.messagingPersona = new ContactMessagingPersona[this.messagingPersona.length];
            for (int i = 0; i < this.messagingPersona.length; i++) {
                if (this.messagingPersona[i] != null) {
                    contact.messagingPersona[i] = this.messagingPersona[i].clone();
                }
            }
        }
        return contact;
    }

    /**
     * Reads tags until the end of input or an end-group tag. Single fields overwrite the value and
     * set their presence bit, and repeated fields are appended to whatever this object already
     * holds.
     */
    @Override
    public final Contact mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, ORed with wire type 2
            // (length-delimited). For example, field 1 gives 10 and field 12 gives 98.
            int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so the merged object is returned.
                case 0:
                    return this;
                case 10:
                    this.name_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18: {
                    // The call counts how many consecutive field-2 entries follow. For example,
                    // with 2 URLs already held and a run of 3, the new array has 5 slots, 2 are
                    // copied, and 3 are read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    int i = this.photoUrl == null ? 0 : this.photoUrl.length;
                    String[] photoUrls = new String[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.photoUrl, 0, photoUrls, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // entry's tag, which is already known to be 18.
                    while (i < photoUrls.length - 1) {
                        photoUrls[i] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    // The last element is read without consuming the following tag, so the outer
                    // loop's readTag sees whatever field comes next.
                    photoUrls[i] = codedInputByteBufferNano.readString();
                    this.photoUrl = photoUrls;
                    break;
                }
                case 26:
                    this.contactId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 16;
                    break;
                case 34:
                    this.source_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    break;
                case 42: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                    int i = this.phone == null ? 0 : this.phone.length;
                    // The same append pattern as photoUrl is used here. Each slot gets a fresh
                    // ContactPhone that readMessage fills from the length-delimited bytes.
                    ContactPhone[] phones = new ContactPhone[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.phone, 0, phones, 0, i);
                    }
                    while (i < phones.length - 1) {
                        phones[i] = new ContactPhone();
                        codedInputByteBufferNano.readMessage(phones[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    phones[i] = new ContactPhone();
                    codedInputByteBufferNano.readMessage(phones[i]);
                    this.phone = phones;
                    break;
                }
                case 50: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    int i = this.email == null ? 0 : this.email.length;
                    ContactEmail[] emails = new ContactEmail[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.email, 0, emails, 0, i);
                    }
                    while (i < emails.length - 1) {
                        emails[i] = new ContactEmail();
                        codedInputByteBufferNano.readMessage(emails[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    emails[i] = new ContactEmail();
                    codedInputByteBufferNano.readMessage(emails[i]);
                    this.email = emails;
                    break;
                }
                case 58:
                    this.editUrl_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 64;
                    break;
                case 66:
                    this.popupPhotoUrl_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                case 74:
                    this.iconPhotoUrl_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    break;
                case 82:
                    this.nickname_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 90: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                    int i = this.callingPersona == null ? 0 : this.callingPersona.length;
                    ContactCallingPersona[] callingPersonas = new ContactCallingPersona[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.callingPersona, 0, callingPersonas, 0, i);
                    }
                    while (i < callingPersonas.length - 1) {
                        callingPersonas[i] = new ContactCallingPersona();
                        codedInputByteBufferNano.readMessage(callingPersonas[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    callingPersonas[i] = new ContactCallingPersona();
                    codedInputByteBufferNano.readMessage(callingPersonas[i]);
                    this.callingPersona = callingPersonas;
                    break;
                }
                case 98: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 98);
                    int i = this.messagingPersona == null ? 0 : this.messagingPersona.length;
                    ContactMessagingPersona[] messagingPersonas = new ContactMessagingPersona[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.messagingPersona, 0, messagingPersonas, 0, i);
                    }
                    while (i < messagingPersonas.length - 1) {
                        messagingPersonas[i] = new ContactMessagingPersona();
                        codedInputByteBufferNano.readMessage(messagingPersonas[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    messagingPersonas[i] = new ContactMessagingPersona();
                    codedInputByteBufferNano.readMessage(messagingPersonas[i]);
                    this.messagingPersona = messagingPersonas;
                    break;
                }
                default:
                    // Unrecognized tags are kept as unknown field data; a false result ends the
                    // merge and returns this object as it stands.
                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole byte array into a new Contact, failing with
     * InvalidProtocolBufferNanoException on malformed input.
     */
    public static Contact parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Contact) MessageNano.mergeFrom(new Contact(), data);
    }

    /**
     * Merges from the stream's current position into a fresh instance; reading stops at the end of
     * input or at an end-group tag.
     */
    public static Contact parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new Contact().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Two contacts are equal only when each presence bit and each value match, the arrays match
     * element by element, and their unknown data matches.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // Both the bit and the value are compared, so a set name of "" differs from an unset name
        // even though both values are "".
        if ((this.bitField0_ & 1) == (contact.bitField0_ & 1) && this.name_.equals(contact.name_) && (this.bitField0_ & 2) == (contact.bitField0_ & 2) && this.nickname_.equals(contact.nickname_) && InternalNano.equals(this.photoUrl, contact.photoUrl) && (this.bitField0_ & 4) == (contact.bitField0_ & 4) && this.popupPhotoUrl_.equals(contact.popupPhotoUrl_) && (this.bitField0_ & 8) == (contact.bitField0_ & 8) && this.iconPhotoUrl_.equals(contact.iconPhotoUrl_) && (this.bitField0_ & 16) == (contact.bitField0_ & 16) && this.contactId_.equals(contact.contactId_) && (this.bitField0_ & 32) == (contact.bitField0_ & 32) && this.source_.equals(contact.source_) && InternalNano.equals(this.phone, contact.phone) && InternalNano.equals(this.email, contact.email) && InternalNano.equals(this.callingPersona, contact.callingPersona) && InternalNano.equals(this.messagingPersona, contact.messagingPersona) && (this.bitField0_ & 64) == (contact.bitField0_ & 64) && this.editUrl_.equals(contact.editUrl_)) {
            // A null unknown-data container and an empty one count as the same, so a parsed
            // message with no unknown fields equals a freshly built one.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (contact.unknownFieldData == null || contact.unknownFieldData.isEmpty()) {
                    equal = true;
                }
            } else {
                equal = this.unknownFieldData.equals(contact.unknownFieldData);
            }
        }
        return equal;
    }

    /**
     * Combines the class name, every field value and any non-empty unknown data. Presence bits are
     * left out, which stays consistent with equals because equal objects also have equal values.
     */
    @Override
    public final int hashCode() {
        int unknownFieldsHash = 0;
        // Each step multiplies the running value by 31 and adds the next field's hash, starting
        // from 527, which is 17 × 31.
        int hashCode = (31 * (((((((((((((((((((((((((527 + getClass().getName().hashCode()) * 31) + this.name_.hashCode()) * 31) + this.nickname_.hashCode()) * 31) + InternalNano.hashCode(this.photoUrl)) * 31) + this.popupPhotoUrl_.hashCode()) * 31) + this.iconPhotoUrl_.hashCode()) * 31) + this.contactId_.hashCode()) * 31) + this.source_.hashCode()) * 31) + InternalNano.hashCode(this.phone)) * 31) + InternalNano.hashCode(this.email)) * 31) + InternalNano.hashCode(this.callingPersona)) * 31) + InternalNano.hashCode(this.messagingPersona)) * 31) + this.editUrl_.hashCode()));
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return hashCode + unknownFieldsHash;
    }
}
