/*
 * Holds three optional user settings as a protobuf nano message: one string and two booleans. Each
 * field has a bit in bitField0_ that records whether it was set. Setters and mergeFrom raise a
 * field's bit and the clear methods lower it. writeTo and computeSerializedSize emit only fields
 * whose bit is up, so an unset field is left off the wire even though its getter still returns a
 * default. equals compares bits and values together, while hashCode looks at values only, and
 * unknown fields met while parsing are kept by the base class and written back after the known
 * ones.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A message containing user settings.
 */
public final class Settings extends ExtendableMessageNano
        implements Cloneable {
    /**
     * Shared zero-length array built on first use; it is volatile so a thread that skips the lock
     * in emptyArray still sees a fully published array.
     */
    private static volatile Settings[] _emptyArray;

    public static Settings[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second null test inside the lock stops two threads that both saw null from
                // each building their own array.
                if (_emptyArray == null) {
                    _emptyArray = new Settings[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Has-bits: 0x1 for locale_, 0x2 for companionAppPhotoSync_, 0x4 for
     * companionAppPhotoSyncNotification_; no other bit is ever set.
     */
    private int bitField0_;
    // optional string locale = 1;
    private String locale_;
    // optional bool companion_app_photo_sync = 2;
    private boolean companionAppPhotoSync_;
    // optional bool companion_app_photo_sync_notification = 3;
    private boolean companionAppPhotoSyncNotification_;

    // optional string locale = 1;
    public final String getLocale() {
        return locale_;
    }
    public final boolean hasLocale() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public final Settings clearLocale() {
        // Resetting to "" rather than null keeps locale_ non-null, which equals and hashCode rely
        // on when they call methods on it.
        locale_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    public final Settings setLocale(String value) {
        // Null is refused so locale_ can never become null; an empty string is accepted and still
        // marks the field as set.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        locale_ = value;
        return this;
    }

    // optional bool companion_app_photo_sync = 2;
    public final boolean getCompanionAppPhotoSync() {
        return companionAppPhotoSync_;
    }
    public final boolean hasCompanionAppPhotoSync() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public final Settings clearCompanionAppPhotoSync() {
        companionAppPhotoSync_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    public final Settings setCompanionAppPhotoSync(boolean value) {
        bitField0_ |= 0x00000002;
        companionAppPhotoSync_ = value;
        return this;
    }

    // optional bool companion_app_photo_sync_notification = 3;
    public final boolean getCompanionAppPhotoSyncNotification() {
        return companionAppPhotoSyncNotification_;
    }
    public final boolean hasCompanionAppPhotoSyncNotification() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public final Settings clearCompanionAppPhotoSyncNotification() {
        companionAppPhotoSyncNotification_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    public final Settings setCompanionAppPhotoSyncNotification(boolean value) {
        bitField0_ |= 0x00000004;
        companionAppPhotoSyncNotification_ = value;
        return this;
    }

    public Settings() {
        // Every instance starts from clear(), so locale_ is "", both flags are false and no
        // has-bit is set.
        clear();
    }

    public final Settings clear() {
        bitField0_ = 0;
        locale_ = "";
        companionAppPhotoSync_ = false;
        companionAppPhotoSyncNotification_ = false;
        unknownFieldData = null;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // instead of reusing a size from before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public final Settings clone() {
        try {
            // Cloneable is implemented, so the superclass clone cannot throw here; the
            // AssertionError only guards that invariant.
            return (Settings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) o;
        // A field set on one side and unset on the other makes the messages unequal even when the
        // values match, e.g. setLocale("") against a fresh instance.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                || !locale_.equals(other.locale_)) {
            return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                || companionAppPhotoSync_ != other.companionAppPhotoSync_) {
            return false;
        }
        if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                || companionAppPhotoSyncNotification_ != other.companionAppPhotoSyncNotification_) {
            return false;
        }
        // A null and an empty unknown-field store count as the same, so a parsed message with no
        // unknown fields can equal one built by hand.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        // Has-bits are left out, so messages that differ only in which fields are set hash alike,
        // and equal messages still hash equally; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + locale_.hashCode();
        result = 31 * result + (companionAppPhotoSync_ ? 1231 : 1237);
        result = 31 * result + (companionAppPhotoSyncNotification_ ? 1231 : 1237);
        result = 31 * result +
                (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
        // Known fields are written in field-number order, and each is written only if its has-bit
        // is up; whatever the base class holds follows them.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, locale_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeBool(2, companionAppPhotoSync_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeBool(3, companionAppPhotoSyncNotification_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo field for field: the same has-bit tests decide which sizes are
        // added, so the reported size matches the bytes written.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, locale_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, companionAppPhotoSync_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, companionAppPhotoSyncNotification_);
        }
        return size;
    }

    @Override
    public final Settings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 and 24 are fields 2 and 3 as varints, and 0 means the input is
            // used up.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags go to the base class to keep; when it returns false,
                    // parsing stops and the message is returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Parsing merges: a later occurrence of a field overwrites the earlier value,
                    // and fields absent from the input keep what this instance already held.
                    locale_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    companionAppPhotoSync_ = input.readBool();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    companionAppPhotoSyncNotification_ = input.readBool();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The bytes are merged into a fresh instance, so the result holds only what the input
        // carries.
        return (Settings) MessageNano.mergeFrom(new Settings(), data);
    }

    public static Settings parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Settings().mergeFrom(input);
    }
}
