/*
 * Defines a contact record and its phone, email, calling and messaging entries as messages in the
 * protobuf nano wire format. Each message keeps its singular fields in private members and tracks
 * whether each is present with a bit in its own bitField0_ int. Repeated fields are public arrays
 * that have no presence bit. Bytes come in through parseFrom, which creates an empty message and
 * runs the mergeFrom tag loop. Output goes through getSerializedSize, which caches the size, and
 * then writeTo, which emits singular fields whose bit is set plus the elements of each non-null
 * array.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds the message classes as static nested types; the interface declares no methods of its own.
 */
public interface ContactProto {

  /**
   * Top-level contact message with seven optional strings, one repeated string field and four
   * repeated nested-message fields. The wire field numbers are: name 1, photoUrl 2, contactId 3,
   * source 4, phone 5, email 6, editUrl 7, popupPhotoUrl 8, iconPhotoUrl 9, nickname 10,
   * callingPersona 11, messagingPersona 12.
   */
  public final static class Contact extends MessageNano implements Cloneable {

    /**
     * Presence bits follow declaration order, not field-number order: name 0x01, nickname 0x02,
     * popupPhotoUrl 0x04, iconPhotoUrl 0x08, contactId 0x10, source 0x20, editUrl 0x40. writeTo
     * and getSerializedSize skip any field whose bit is clear, so a value stored without setting
     * its bit is never sent.
     */
    private int bitField0_;
    /**
     * Zero-length array used as the default for repeated Contact fields. Because it has no slots,
     * no instance can store into it, so one array serves every message.
     */
    public static final Contact[] EMPTY_ARRAY = new Contact[0];

    /**
     * Starts as the empty string, so getName never returns null. Only hasName tells an unset name
     * from one that was explicitly set.
     */
    private String name_ = "";

    public final String getName() {
      return name_;
    }

    /**
     * Rejects null, so values stored through setters never make the null branches in equals and
     * hashCode apply. Setting a value also marks the field present, so it is written out even when
     * it equals the default.
     */
    public final Contact setName(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.name_ = value;
      this.bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * True after setName or after parsing a tag-10 field, and false again after clearName.
     */
    public final boolean hasName() {
      return (this.bitField0_ & 0x00000001) != 0;
    }

    /**
     * Restores the default and clears the bit, so the field drops out of writeTo and
     * getSerializedSize. The same set, has and clear pattern, each with its own bit, repeats for
     * every singular field below.
     */
    public final Contact clearName() {
      this.name_ = "";
      this.bitField0_ &= ~0x00000001;
      return this;
    }

    private String nickname_ = "";

    public final String getNickname() {
      return nickname_;
    }

    public final Contact setNickname(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.nickname_ = value;
      this.bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasNickname() {
      return (this.bitField0_ & 0x00000002) != 0;
    }

    public final Contact clearNickname() {
      this.nickname_ = "";
      this.bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Repeated field 2, with no presence bit. Callers read and replace the array directly, and an
     * empty array means nothing is written. mergeFrom appends to this array rather than replacing
     * it.
     */
    public String[] photoUrl = WireFormatNano.EMPTY_STRING_ARRAY;

    private String popupPhotoUrl_ = "";

    public final String getPopupPhotoUrl() {
      return popupPhotoUrl_;
    }

    public final Contact setPopupPhotoUrl(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.popupPhotoUrl_ = value;
      this.bitField0_ |= 0x00000004;
      return this;
    }

    public final boolean hasPopupPhotoUrl() {
      return (this.bitField0_ & 0x00000004) != 0;
    }

    public final Contact clearPopupPhotoUrl() {
      this.popupPhotoUrl_ = "";
      this.bitField0_ &= ~0x00000004;
      return this;
    }

    private String iconPhotoUrl_ = "";

    public final String getIconPhotoUrl() {
      return iconPhotoUrl_;
    }

    public final Contact setIconPhotoUrl(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.iconPhotoUrl_ = value;
      this.bitField0_ |= 0x00000008;
      return this;
    }

    public final boolean hasIconPhotoUrl() {
      return (this.bitField0_ & 0x00000008) != 0;
    }

    public final Contact clearIconPhotoUrl() {
      this.iconPhotoUrl_ = "";
      this.bitField0_ &= ~0x00000008;
      return this;
    }

    private String contactId_ = "";

    public final String getContactId() {
      return contactId_;
    }

    public final Contact setContactId(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.contactId_ = value;
      this.bitField0_ |= 0x00000010;
      return this;
    }

    public final boolean hasContactId() {
      return (this.bitField0_ & 0x00000010) != 0;
    }

    public final Contact clearContactId() {
      this.contactId_ = "";
      this.bitField0_ &= ~0x00000010;
      return this;
    }

    private String source_ = "";

    public final String getSource() {
      return source_;
    }

    public final Contact setSource(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.source_ = value;
      this.bitField0_ |= 0x00000020;
      return this;
    }

    public final boolean hasSource() {
      return (this.bitField0_ & 0x00000020) != 0;
    }

    public final Contact clearSource() {
      this.source_ = "";
      this.bitField0_ &= ~0x00000020;
      return this;
    }

    /**
     * Repeated nested messages on fields 5, 6, 11 and 12, each defaulting to its type's shared
     * empty array. writeTo and getSerializedSize skip null elements, and a null array writes
     * nothing, just like an empty one.
     */
    public ContactPhone[] phone = ContactPhone.EMPTY_ARRAY;

    public ContactEmail[] email = ContactEmail.EMPTY_ARRAY;

    public ContactCallingPersona[] callingPersona = ContactCallingPersona.EMPTY_ARRAY;

    public ContactMessagingPersona[] messagingPersona = ContactMessagingPersona.EMPTY_ARRAY;

    private String editUrl_ = "";

    public final String getEditUrl() {
      return editUrl_;
    }

    public final Contact setEditUrl(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.editUrl_ = value;
      this.bitField0_ |= 0x00000040;
      return this;
    }

    public final boolean hasEditUrl() {
      return (this.bitField0_ & 0x00000040) != 0;
    }

    public final Contact clearEditUrl() {
      this.editUrl_ = "";
      this.bitField0_ &= ~0x00000040;
      return this;
    }

    /**
     * Each tag is (field number << 3) | wire type, so the length-delimited fields 1 to 12 arrive
     * as tags 10, 18, 26 and so on up to 98. A singular field overwrites its current value and
     * sets its bit, so merging into a filled message keeps the last value seen. Repeated fields
     * append to their arrays. Unknown fields have no storage here, so they are skipped and
     * disappear when the message is written again.
     */
    @Override
    public final Contact mergeFrom(final CodedInputByteBufferNano in)
        throws IOException {
      // readTag returns 0 once the input, or the current length limit of an embedded message, is
      // exhausted. That ends the loop.
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        switch (tag) {
          case 10: {
            name_ = in.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            // Repeated fields are appended: the array grows by the run of consecutive entries with this tag.
            final int repeatedArraySize =
                WireFormatNano.getRepeatedFieldArrayLength(in,
                        18);
            // A null array counts as empty, so the new run is placed from index 0.
            final int i = (photoUrl == null ? 0 : photoUrl.length);
            final String[] target = new String[i + repeatedArraySize];
            if (i != 0) {
              System.arraycopy(photoUrl, 0, target, 0, i);
            }
            photoUrl = target;
            // Every element except the last is followed by a readTag that consumes the repeated
            // tag of the next entry in the run. The tag after the last element is left for the
            // outer loop, which must see whatever follows the run. Example: with 2 URLs already
            // held and a run of 3 on the wire, target gets 5 slots. Indices 0 and 1 are copied
            // over, 2 and 3 are each read and followed by a consumed tag, and index 4 is read
            // last.
            for (int j = i; j < photoUrl.length - 1; j++) {
              photoUrl[j] = in.readString();
              in.readTag();
            }
            photoUrl[photoUrl.length - 1] = in.readString();
            break;
          }
          case 26: {
            contactId_ = in.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 34: {
            source_ = in.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          // Uses the same append scheme as photoUrl, but each slot gets a new ContactPhone.
          // readMessage reads the length prefix and merges the embedded bytes into that instance.
          case 42: {
            final int repeatedArraySize =
                WireFormatNano.getRepeatedFieldArrayLength(in,
                        42);
            final int i = (phone == null ? 0 : phone.length);
            final ContactPhone[] target = new ContactPhone[i + repeatedArraySize];
            if (i != 0) {
              System.arraycopy(phone, 0, target, 0, i);
            }
            phone = target;
            // A separate instance per slot matters because readMessage merges into its target;
            // reusing one object would fold several entries into it.
            for (int j = i; j < phone.length - 1; j++) {
              phone[j] = new ContactPhone();
              in.readMessage(phone[j]);
              in.readTag();
            }
            phone[phone.length - 1] = new ContactPhone();
            in.readMessage(phone[phone.length - 1]);
            break;
          }
          // Emails (tag 50, field 6) are appended exactly as phones are.
          case 50: {
            final int repeatedArraySize =
                WireFormatNano.getRepeatedFieldArrayLength(in,
                        50);
            final int i = (email == null ? 0 : email.length);
            final ContactEmail[] target = new ContactEmail[i + repeatedArraySize];
            if (i != 0) {
              System.arraycopy(email, 0, target, 0, i);
            }
            email = target;
            for (int j = i; j < email.length - 1; j++) {
              email[j] = new ContactEmail();
              in.readMessage(email[j]);
              in.readTag();
            }
            email[email.length - 1] = new ContactEmail();
            in.readMessage(email[email.length - 1]);
            break;
          }
          case 58: {
            editUrl_ = in.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          case 66: {
            popupPhotoUrl_ = in.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 74: {
            iconPhotoUrl_ = in.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 82: {
            nickname_ = in.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Calling personas (tag 90, field 11) and, below, messaging personas (tag 98, field 12)
          // use the same append scheme. A later run of the same tag that is not adjacent enters
          // its case again and extends the array further.
          case 90: {
            final int repeatedArraySize =
                WireFormatNano.getRepeatedFieldArrayLength(in,
                        90);
            final int i = (callingPersona == null ? 0 : callingPersona.length);
            final ContactCallingPersona[] target = new ContactCallingPersona[i + repeatedArraySize];
            if (i != 0) {
              System.arraycopy(callingPersona, 0, target, 0, i);
            }
            callingPersona = target;
            for (int j = i; j < callingPersona.length - 1; j++) {
              callingPersona[j] = new ContactCallingPersona();
              in.readMessage(callingPersona[j]);
              in.readTag();
            }
            callingPersona[callingPersona.length - 1] = new ContactCallingPersona();
            in.readMessage(callingPersona[callingPersona.length - 1]);
            break;
          }
          case 98: {
            final int repeatedArraySize =
                WireFormatNano.getRepeatedFieldArrayLength(in,
                        98);
            final int i = (messagingPersona == null ? 0 : messagingPersona.length);
            final ContactMessagingPersona[] target = new ContactMessagingPersona[i + repeatedArraySize];
            if (i != 0) {
              System.arraycopy(messagingPersona, 0, target, 0, i);
            }
            messagingPersona = target;
            for (int j = i; j < messagingPersona.length - 1; j++) {
              messagingPersona[j] = new ContactMessagingPersona();
              in.readMessage(messagingPersona[j]);
              in.readTag();
            }
            messagingPersona[messagingPersona.length - 1] = new ContactMessagingPersona();
            in.readMessage(messagingPersona[messagingPersona.length - 1]);
            break;
          }
          // parseUnknownField skips the unrecognized field. When it returns false, parsing stops
          // and the message is returned as filled so far.
          default: {
            if (!WireFormatNano.parseUnknownField(in, tag)) {
              return this;
            }
            break;
          }
        }
      }

      return this;
    }

    /**
     * Object.clone copies every field reference, then each non-empty repeated array is replaced
     * with a copy, so the clone and the original share no array that has slots. Strings are
     * immutable and stay shared. A null or empty array keeps the same reference, since there are
     * no slots to change.
     */
    @Override
    public final Contact clone() {
      Contact cloned = null;
      try {
        cloned = (Contact) super.clone();
      } catch (final CloneNotSupportedException impossible) {
        // The class implements Cloneable, so super.clone does not throw here. The catch exists
        // only because the exception is checked.
        throw new AssertionError(impossible);
      }
      // A plain array clone is enough for strings, since the elements themselves cannot be
      // changed.
      if (this.photoUrl != null && this.photoUrl.length > 0) {
        cloned.photoUrl = this.photoUrl.clone();
      }
      // Each nested message is cloned one by one, so editing a phone entry in the copy leaves the
      // original's entry unchanged. Null slots stay null.
      if (this.phone != null && this.phone.length > 0) {
        cloned.phone = new ContactPhone[this.phone.length];
        for (int i = 0; i < this.phone.length; i++) {
          if (this.phone[i] != null) {
            cloned.phone[i] = this.phone[i].clone();
          }
        }
      }
      if (this.email != null && this.email.length > 0) {
        cloned.email = new ContactEmail[this.email.length];
        for (int i = 0; i < this.email.length; i++) {
          if (this.email[i] != null) {
            cloned.email[i] = this.email[i].clone();
          }
        }
      }
      if (this.callingPersona != null && this.callingPersona.length > 0) {
        cloned.callingPersona = new ContactCallingPersona[this.callingPersona.length];
        for (int i = 0; i < this.callingPersona.length; i++) {
          if (this.callingPersona[i] != null) {
            cloned.callingPersona[i] = this.callingPersona[i].clone();
          }
        }
      }
      if (this.messagingPersona != null && this.messagingPersona.length > 0) {
        cloned.messagingPersona = new ContactMessagingPersona[this.messagingPersona.length];
        for (int i = 0; i < this.messagingPersona.length; i++) {
          if (this.messagingPersona[i] != null) {
            cloned.messagingPersona[i] = this.messagingPersona[i].clone();
          }
        }
      }
      return cloned;
    }

    /**
     * Compares every field by value. Arrays go through Arrays.equals, which treats two null arrays
     * as equal and calls equals on each nested element. Presence bits are not compared, so a field
     * explicitly set to its default value equals one that was never set.
     */
    @Override
    public final boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Contact)) {
        return false;
      }
      final Contact other = (Contact) o;
      return ((name_ == null) ? other.name_ == null : name_.equals(other.name_))
        && ((nickname_ == null) ? other.nickname_ == null : nickname_.equals(other.nickname_))
        && Arrays.equals(photoUrl, other.photoUrl)
        && ((popupPhotoUrl_ == null) ? other.popupPhotoUrl_ == null : popupPhotoUrl_.equals(other.popupPhotoUrl_))
        && ((iconPhotoUrl_ == null) ? other.iconPhotoUrl_ == null : iconPhotoUrl_.equals(other.iconPhotoUrl_))
        && ((contactId_ == null) ? other.contactId_ == null : contactId_.equals(other.contactId_))
        && ((source_ == null) ? other.source_ == null : source_.equals(other.source_))
        && Arrays.equals(phone, other.phone)
        && Arrays.equals(email, other.email)
        && Arrays.equals(callingPersona, other.callingPersona)
        && Arrays.equals(messagingPersona, other.messagingPersona)
        && ((editUrl_ == null) ? other.editUrl_ == null : editUrl_.equals(other.editUrl_));
    }

    /**
     * Folds the class name and then each field into the hash with a multiplier of 31, in the same
     * field order as equals, so equal messages get equal hashes. A null array multiplies the
     * running hash by 31, while an empty array leaves it unchanged. This matches equals, which
     * also treats null and empty arrays as different.
     */
    @Override
    public final int hashCode() {
      int hash = 17;
      // ContactEmail, ContactPhone and ContactCallingPersona hold the same kinds of values. Mixing
      // in the class name keeps, for example, an email and a phone with identical fields from
      // hashing alike.
      hash = 31 * hash + this.getClass().getName().hashCode();
      hash = 31 * hash + ((name_ == null) ? 0:name_.hashCode());
      hash = 31 * hash + ((nickname_ == null) ? 0:nickname_.hashCode());
      // Example: at this point hash h becomes 31h for a null photoUrl. For the array {a, b} it
      // becomes 31(31h + a.hashCode()) + b.hashCode().
      if (this.photoUrl == null) {
        hash = hash * 31;
      } else {
        for (int i = 0; i < this.photoUrl.length; i++) {
          hash = 31 * hash + ((this.photoUrl[i] == null) ? 0 : this.photoUrl[i].hashCode());
        }
      }
      hash = 31 * hash + ((popupPhotoUrl_ == null) ? 0:popupPhotoUrl_.hashCode());
      hash = 31 * hash + ((iconPhotoUrl_ == null) ? 0:iconPhotoUrl_.hashCode());
      hash = 31 * hash + ((contactId_ == null) ? 0:contactId_.hashCode());
      hash = 31 * hash + ((source_ == null) ? 0:source_.hashCode());
      if (this.phone == null) {
        hash = hash * 31;
      } else {
        for (int i = 0; i < this.phone.length; i++) {
          hash = 31 * hash + ((this.phone[i] == null) ? 0 : this.phone[i].hashCode());
        }
      }
      if (this.email == null) {
        hash = hash * 31;
      } else {
        for (int i = 0; i < this.email.length; i++) {
          hash = 31 * hash + ((this.email[i] == null) ? 0 : this.email[i].hashCode());
        }
      }
      if (this.callingPersona == null) {
        hash = hash * 31;
      } else {
        for (int i = 0; i < this.callingPersona.length; i++) {
          hash = 31 * hash + ((this.callingPersona[i] == null) ? 0 : this.callingPersona[i].hashCode());
        }
      }
      if (this.messagingPersona == null) {
        hash = hash * 31;
      } else {
        for (int i = 0; i < this.messagingPersona.length; i++) {
          hash = 31 * hash + ((this.messagingPersona[i] == null) ? 0 : this.messagingPersona[i].hashCode());
        }
      }
      hash = 31 * hash + ((editUrl_ == null) ? 0:editUrl_.hashCode());
      return hash;
    }

    /**
     * Fields are written in ascending field-number order. Singular strings are written only when
     * their bit is set, and repeated entries carry one tag per element. For nested messages the
     * library writes each child's length from its cached size. getSerializedSize, which also sizes
     * every child, must therefore have run since the last change.
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        out.writeString(1, name_);
      }
      // Every element is written under its own field-2 tag.
      if (this.photoUrl != null) {
        for (final String element : this.photoUrl) {
          out.writeString(2, element);
        }
      }
      if ((bitField0_ & 0x00000010) != 0) {
        out.writeString(3, contactId_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        out.writeString(4, source_);
      }
      if (this.phone != null) {
        for (final ContactPhone element : this.phone) {
          // Null slots are skipped, so after a write and parse the array comes back shorter,
          // without them.
          if (element != null) {
            out.writeMessage(5, element);
          }
        }
      }
      if (this.email != null) {
        for (final ContactEmail element : this.email) {
          if (element != null) {
            out.writeMessage(6, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        out.writeString(7, editUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        out.writeString(8, popupPhotoUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        out.writeString(9, iconPhotoUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        out.writeString(10, nickname_);
      }
      if (this.callingPersona != null) {
        for (final ContactCallingPersona element : this.callingPersona) {
          if (element != null) {
            out.writeMessage(11, element);
          }
        }
      }
      if (this.messagingPersona != null) {
        for (final ContactMessagingPersona element : this.messagingPersona) {
          if (element != null) {
            out.writeMessage(12, element);
          }
        }
      }
    }

    /**
     * Sums the bytes writeTo would produce, using the same bit and null checks so the two stay in
     * step; a change to either method needs the matching change in the other. The total is stored
     * in the inherited cachedSize.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name_);
      }
      // Example: two ASCII URLs of 10 and 20 characters cost (1+10)+(1+20)=32 bytes of length
      // prefix and data, plus 2 tag bytes, for 34 in all.
      if (this.photoUrl != null && this.photoUrl.length > 0) {
        int dataCount = 0;
        for (final String element : this.photoUrl) {
          dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
        size += dataCount;
        // one tag byte per element
        size += 1 * this.photoUrl.length;
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, contactId_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, source_);
      }
      // computeMessageSize calls each child's getSerializedSize, which refreshes the child's
      // cached size that writeTo later reads.
      if (this.phone != null) {
        for (final ContactPhone element : this.phone) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (this.email != null) {
        for (final ContactEmail element : this.email) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, editUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, popupPhotoUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, iconPhotoUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(10, nickname_);
      }
      if (this.callingPersona != null) {
        for (final ContactCallingPersona element : this.callingPersona) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, element);
          }
        }
      }
      if (this.messagingPersona != null) {
        for (final ContactMessagingPersona element : this.messagingPersona) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, element);
          }
        }
      }
      cachedSize = size;
      return size;
    }

    /**
     * Creates a new message and parses the whole array into it. Malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static Contact parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Contact(), data);
    }

    /**
     * Parses from the stream's current position until readTag yields 0 or an unknown field cannot
     * be skipped.
     */
    public static Contact parseFrom(final CodedInputByteBufferNano in) throws IOException {
      return new Contact().mergeFrom(in);
    }
  }

  /**
   * Email entry holding a label (field 1), an address (field 2) and a primary flag (field 3), with
   * presence bits 0x01, 0x02 and 0x04. equals checks instanceof, so it never matches a phone or
   * calling-persona entry with the same values.
   */
  public final static class ContactEmail extends MessageNano implements Cloneable {

    private int bitField0_;
    public static final ContactEmail[] EMPTY_ARRAY = new ContactEmail[0];

    private String label_ = "";

    public final String getLabel() {
      return label_;
    }

    public final ContactEmail setLabel(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.label_ = value;
      this.bitField0_ |= 0x00000001;
      return this;
    }

    public final boolean hasLabel() {
      return (this.bitField0_ & 0x00000001) != 0;
    }

    public final ContactEmail clearLabel() {
      this.label_ = "";
      this.bitField0_ &= ~0x00000001;
      return this;
    }

    private String email_ = "";

    public final String getEmail() {
      return email_;
    }

    public final ContactEmail setEmail(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.email_ = value;
      this.bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasEmail() {
      return (this.bitField0_ & 0x00000002) != 0;
    }

    public final ContactEmail clearEmail() {
      this.email_ = "";
      this.bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * This boolean has its own presence bit. A false that was set explicitly is written out; an
     * unset false is not.
     */
    private boolean primary_ = false;

    public final boolean getPrimary() {
      return primary_;
    }

    public final ContactEmail setPrimary(final boolean value) {
      primary_ = value;
      this.bitField0_ |= 0x00000004;
      return this;
    }

    public final boolean hasPrimary() {
      return (this.bitField0_ & 0x00000004) != 0;
    }

    public final ContactEmail clearPrimary() {
      this.primary_ = false;
      this.bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Tags 10 and 18 are length-delimited strings for fields 1 and 2. Tag 24 is field 3 as a
     * varint (3 << 3 | 0), and readBool reads any nonzero value as true.
     */
    @Override
    public final ContactEmail mergeFrom(final CodedInputByteBufferNano in)
        throws IOException {
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        switch (tag) {
          case 10: {
            label_ = in.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            email_ = in.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            primary_ = in.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(in, tag)) {
              return this;
            }
            break;
          }
        }
      }

      return this;
    }

    /**
     * A field copy is a full copy here, because the fields are strings, a boolean and the bit int,
     * and none of them can change through a shared reference.
     */
    @Override
    public final ContactEmail clone() {
      ContactEmail cloned = null;
      try {
        cloned = (ContactEmail) super.clone();
      } catch (final CloneNotSupportedException impossible) {
        throw new AssertionError(impossible);
      }
      return cloned;
    }

    @Override
    public final boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContactEmail)) {
        return false;
      }
      final ContactEmail other = (ContactEmail) o;
      return ((label_ == null) ? other.label_ == null : label_.equals(other.label_))
        && ((email_ == null) ? other.email_ == null : email_.equals(other.email_))
        && primary_ == other.primary_;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + this.getClass().getName().hashCode();
      hash = 31 * hash + ((label_ == null) ? 0:label_.hashCode());
      hash = 31 * hash + ((email_ == null) ? 0:email_.hashCode());
      // true adds 1 and false adds 2. Example: the same label and address hash to 31h+1 when
      // primary and 31h+2 when not.
      hash = 31 * hash + (primary_ ? 1:2);
      return hash;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        out.writeString(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        out.writeString(2, email_);
      }
      // The flag is written whenever its bit is set, even when it is false, and computeBoolSize
      // below counts those bytes. A cleared flag costs nothing.
      if ((bitField0_ & 0x00000004) != 0) {
        out.writeBool(3, primary_);
      }
    }

    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, email_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
      }
      cachedSize = size;
      return size;
    }

    public static ContactEmail parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactEmail(), data);
    }

    public static ContactEmail parseFrom(final CodedInputByteBufferNano in) throws IOException {
      return new ContactEmail().mergeFrom(in);
    }
  }

  /**
   * Phone entry with label, number and primary flag on fields 1 to 3 and bits 0x01 to 0x04. Its
   * parse, clone, equals, hash and write logic match ContactEmail field for field.
   */
  public final static class ContactPhone extends MessageNano implements Cloneable {

    private int bitField0_;
    public static final ContactPhone[] EMPTY_ARRAY = new ContactPhone[0];

    private String label_ = "";

    public final String getLabel() {
      return label_;
    }

    public final ContactPhone setLabel(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.label_ = value;
      this.bitField0_ |= 0x00000001;
      return this;
    }

    public final boolean hasLabel() {
      return (this.bitField0_ & 0x00000001) != 0;
    }

    public final ContactPhone clearLabel() {
      this.label_ = "";
      this.bitField0_ &= ~0x00000001;
      return this;
    }

    private String number_ = "";

    public final String getNumber() {
      return number_;
    }

    public final ContactPhone setNumber(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.number_ = value;
      this.bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasNumber() {
      return (this.bitField0_ & 0x00000002) != 0;
    }

    public final ContactPhone clearNumber() {
      this.number_ = "";
      this.bitField0_ &= ~0x00000002;
      return this;
    }

    private boolean primary_ = false;

    public final boolean getPrimary() {
      return primary_;
    }

    public final ContactPhone setPrimary(final boolean value) {
      primary_ = value;
      this.bitField0_ |= 0x00000004;
      return this;
    }

    public final boolean hasPrimary() {
      return (this.bitField0_ & 0x00000004) != 0;
    }

    public final ContactPhone clearPrimary() {
      this.primary_ = false;
      this.bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * A repeated tag for the same field overwrites the earlier value, so only the last label,
     * number or flag read is kept.
     */
    @Override
    public final ContactPhone mergeFrom(final CodedInputByteBufferNano in)
        throws IOException {
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        switch (tag) {
          case 10: {
            label_ = in.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            number_ = in.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            primary_ = in.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(in, tag)) {
              return this;
            }
            break;
          }
        }
      }

      return this;
    }

    @Override
    public final ContactPhone clone() {
      ContactPhone cloned = null;
      try {
        cloned = (ContactPhone) super.clone();
      } catch (final CloneNotSupportedException impossible) {
        throw new AssertionError(impossible);
      }
      return cloned;
    }

    @Override
    public final boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContactPhone)) {
        return false;
      }
      final ContactPhone other = (ContactPhone) o;
      return ((label_ == null) ? other.label_ == null : label_.equals(other.label_))
        && ((number_ == null) ? other.number_ == null : number_.equals(other.number_))
        && primary_ == other.primary_;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + this.getClass().getName().hashCode();
      hash = 31 * hash + ((label_ == null) ? 0:label_.hashCode());
      hash = 31 * hash + ((number_ == null) ? 0:number_.hashCode());
      hash = 31 * hash + (primary_ ? 1:2);
      return hash;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        out.writeString(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        out.writeString(2, number_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        out.writeBool(3, primary_);
      }
    }

    /**
     * Example: label "Home" and primary set, with no number, cost 1 tag + 1 length + 4 bytes for
     * the label and 1 tag + 1 byte for the flag, 8 bytes in all.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, number_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
      }
      cachedSize = size;
      return size;
    }

    public static ContactPhone parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactPhone(), data);
    }

    public static ContactPhone parseFrom(final CodedInputByteBufferNano in) throws IOException {
      return new ContactPhone().mergeFrom(in);
    }
  }

  /**
   * Calling-persona entry with label, phone number and primary flag on fields 1 to 3. It is built
   * exactly like ContactPhone and differs only in its type and the name of field 2.
   */
  public final static class ContactCallingPersona extends MessageNano implements Cloneable {

    private int bitField0_;
    public static final ContactCallingPersona[] EMPTY_ARRAY = new ContactCallingPersona[0];

    private String label_ = "";

    public final String getLabel() {
      return label_;
    }

    public final ContactCallingPersona setLabel(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.label_ = value;
      this.bitField0_ |= 0x00000001;
      return this;
    }

    public final boolean hasLabel() {
      return (this.bitField0_ & 0x00000001) != 0;
    }

    public final ContactCallingPersona clearLabel() {
      this.label_ = "";
      this.bitField0_ &= ~0x00000001;
      return this;
    }

    private String phoneNumber_ = "";

    public final String getPhoneNumber() {
      return phoneNumber_;
    }

    public final ContactCallingPersona setPhoneNumber(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.phoneNumber_ = value;
      this.bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasPhoneNumber() {
      return (this.bitField0_ & 0x00000002) != 0;
    }

    public final ContactCallingPersona clearPhoneNumber() {
      this.phoneNumber_ = "";
      this.bitField0_ &= ~0x00000002;
      return this;
    }

    private boolean primary_ = false;

    public final boolean getPrimary() {
      return primary_;
    }

    public final ContactCallingPersona setPrimary(final boolean value) {
      primary_ = value;
      this.bitField0_ |= 0x00000004;
      return this;
    }

    public final boolean hasPrimary() {
      return (this.bitField0_ & 0x00000004) != 0;
    }

    public final ContactCallingPersona clearPrimary() {
      this.primary_ = false;
      this.bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Same three cases as ContactPhone: tag 18 fills phoneNumber_ and tag 24 fills the primary
     * flag.
     */
    @Override
    public final ContactCallingPersona mergeFrom(final CodedInputByteBufferNano in)
        throws IOException {
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        switch (tag) {
          case 10: {
            label_ = in.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            phoneNumber_ = in.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            primary_ = in.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(in, tag)) {
              return this;
            }
            break;
          }
        }
      }

      return this;
    }

    @Override
    public final ContactCallingPersona clone() {
      ContactCallingPersona cloned = null;
      try {
        cloned = (ContactCallingPersona) super.clone();
      } catch (final CloneNotSupportedException impossible) {
        throw new AssertionError(impossible);
      }
      return cloned;
    }

    @Override
    public final boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContactCallingPersona)) {
        return false;
      }
      final ContactCallingPersona other = (ContactCallingPersona) o;
      return ((label_ == null) ? other.label_ == null : label_.equals(other.label_))
        && ((phoneNumber_ == null) ? other.phoneNumber_ == null : phoneNumber_.equals(other.phoneNumber_))
        && primary_ == other.primary_;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + this.getClass().getName().hashCode();
      hash = 31 * hash + ((label_ == null) ? 0:label_.hashCode());
      hash = 31 * hash + ((phoneNumber_ == null) ? 0:phoneNumber_.hashCode());
      hash = 31 * hash + (primary_ ? 1:2);
      return hash;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        out.writeString(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        out.writeString(2, phoneNumber_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        out.writeBool(3, primary_);
      }
    }

    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, phoneNumber_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Parses a complete byte array into a new instance. Malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static ContactCallingPersona parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactCallingPersona(), data);
    }

    public static ContactCallingPersona parseFrom(final CodedInputByteBufferNano in) throws IOException {
      return new ContactCallingPersona().mergeFrom(in);
    }
  }

  /**
   * Messaging-persona entry with seven singular fields and no repeated ones. For the last two,
   * field numbers and bits do not line up: primary is field 6 but bit 0x40, and displayId is field
   * 7 but bit 0x20. Editing either field means using the right mask in every method.
   */
  public final static class ContactMessagingPersona extends MessageNano implements Cloneable {

    private int bitField0_;
    public static final ContactMessagingPersona[] EMPTY_ARRAY = new ContactMessagingPersona[0];

    private boolean useSms_ = false;

    public final boolean getUseSms() {
      return useSms_;
    }

    public final ContactMessagingPersona setUseSms(final boolean value) {
      useSms_ = value;
      this.bitField0_ |= 0x00000001;
      return this;
    }

    public final boolean hasUseSms() {
      return (this.bitField0_ & 0x00000001) != 0;
    }

    public final ContactMessagingPersona clearUseSms() {
      this.useSms_ = false;
      this.bitField0_ &= ~0x00000001;
      return this;
    }

    private String label_ = "";

    public final String getLabel() {
      return label_;
    }

    public final ContactMessagingPersona setLabel(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.label_ = value;
      this.bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasLabel() {
      return (this.bitField0_ & 0x00000002) != 0;
    }

    public final ContactMessagingPersona clearLabel() {
      this.label_ = "";
      this.bitField0_ &= ~0x00000002;
      return this;
    }

    private String email_ = "";

    public final String getEmail() {
      return email_;
    }

    public final ContactMessagingPersona setEmail(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.email_ = value;
      this.bitField0_ |= 0x00000004;
      return this;
    }

    public final boolean hasEmail() {
      return (this.bitField0_ & 0x00000004) != 0;
    }

    public final ContactMessagingPersona clearEmail() {
      this.email_ = "";
      this.bitField0_ &= ~0x00000004;
      return this;
    }

    private String source_ = "";

    public final String getSource() {
      return source_;
    }

    public final ContactMessagingPersona setSource(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.source_ = value;
      this.bitField0_ |= 0x00000008;
      return this;
    }

    public final boolean hasSource() {
      return (this.bitField0_ & 0x00000008) != 0;
    }

    public final ContactMessagingPersona clearSource() {
      this.source_ = "";
      this.bitField0_ &= ~0x00000008;
      return this;
    }

    private String personaId_ = "";

    public final String getPersonaId() {
      return personaId_;
    }

    public final ContactMessagingPersona setPersonaId(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.personaId_ = value;
      this.bitField0_ |= 0x00000010;
      return this;
    }

    public final boolean hasPersonaId() {
      return (this.bitField0_ & 0x00000010) != 0;
    }

    public final ContactMessagingPersona clearPersonaId() {
      this.personaId_ = "";
      this.bitField0_ &= ~0x00000010;
      return this;
    }

    private String displayId_ = "";

    public final String getDisplayId() {
      return displayId_;
    }

    public final ContactMessagingPersona setDisplayId(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.displayId_ = value;
      this.bitField0_ |= 0x00000020;
      return this;
    }

    public final boolean hasDisplayId() {
      return (this.bitField0_ & 0x00000020) != 0;
    }

    public final ContactMessagingPersona clearDisplayId() {
      this.displayId_ = "";
      this.bitField0_ &= ~0x00000020;
      return this;
    }

    private boolean primary_ = false;

    public final boolean getPrimary() {
      return primary_;
    }

    public final ContactMessagingPersona setPrimary(final boolean value) {
      primary_ = value;
      this.bitField0_ |= 0x00000040;
      return this;
    }

    public final boolean hasPrimary() {
      return (this.bitField0_ & 0x00000040) != 0;
    }

    public final ContactMessagingPersona clearPrimary() {
      this.primary_ = false;
      this.bitField0_ &= ~0x00000040;
      return this;
    }

    @Override
    public final ContactMessagingPersona mergeFrom(final CodedInputByteBufferNano in)
        throws IOException {
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        switch (tag) {
          // Tag 8 is field 1 as a varint and tag 48 is field 6 (6 << 3 | 0). The string fields use
          // wire type 2, giving tags 18, 26, 34, 42 and 58.
          case 8: {
            useSms_ = in.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            label_ = in.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            email_ = in.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            source_ = in.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            personaId_ = in.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 48: {
            primary_ = in.readBool();
            bitField0_ |= 0x00000040;
            break;
          }
          case 58: {
            displayId_ = in.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(in, tag)) {
              return this;
            }
            break;
          }
        }
      }

      return this;
    }

    @Override
    public final ContactMessagingPersona clone() {
      ContactMessagingPersona cloned = null;
      try {
        cloned = (ContactMessagingPersona) super.clone();
      } catch (final CloneNotSupportedException impossible) {
        throw new AssertionError(impossible);
      }
      return cloned;
    }

    @Override
    public final boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContactMessagingPersona)) {
        return false;
      }
      final ContactMessagingPersona other = (ContactMessagingPersona) o;
      // Booleans are compared with == and strings by value. Presence bits play no part.
      return useSms_ == other.useSms_
        && ((label_ == null) ? other.label_ == null : label_.equals(other.label_))
        && ((email_ == null) ? other.email_ == null : email_.equals(other.email_))
        && ((source_ == null) ? other.source_ == null : source_.equals(other.source_))
        && ((personaId_ == null) ? other.personaId_ == null : personaId_.equals(other.personaId_))
        && ((displayId_ == null) ? other.displayId_ == null : displayId_.equals(other.displayId_))
        && primary_ == other.primary_;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + this.getClass().getName().hashCode();
      // As in the other entries, true adds 1 and false adds 2; both flags, useSms_ and primary_,
      // are mixed in at their own positions.
      hash = 31 * hash + (useSms_ ? 1:2);
      hash = 31 * hash + ((label_ == null) ? 0:label_.hashCode());
      hash = 31 * hash + ((email_ == null) ? 0:email_.hashCode());
      hash = 31 * hash + ((source_ == null) ? 0:source_.hashCode());
      hash = 31 * hash + ((personaId_ == null) ? 0:personaId_.hashCode());
      hash = 31 * hash + ((displayId_ == null) ? 0:displayId_.hashCode());
      hash = 31 * hash + (primary_ ? 1:2);
      return hash;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
        throws IOException {
      // Fields are written in field-number order 1 to 7, which puts primary (bit 0x40) before
      // displayId (bit 0x20).
      if ((bitField0_ & 0x00000001) != 0) {
        out.writeBool(1, useSms_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        out.writeString(2, label_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        out.writeString(3, email_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        out.writeString(4, source_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        out.writeString(5, personaId_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        out.writeBool(6, primary_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        out.writeString(7, displayId_);
      }
    }

    /**
     * Matches writeTo check for check, including the swapped bits for fields 6 and 7, and caches
     * the total for use when this entry is nested in a Contact.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, useSms_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, label_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, email_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, source_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, personaId_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, primary_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, displayId_);
      }
      cachedSize = size;
      return size;
    }

    public static ContactMessagingPersona parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactMessagingPersona(), data);
    }

    /**
     * Reads from the stream's current position until the end of input or its current limit,
     * returning the new message.
     */
    public static ContactMessagingPersona parseFrom(final CodedInputByteBufferNano in) throws IOException {
      return new ContactMessagingPersona().mergeFrom(in);
    }
  }
}
