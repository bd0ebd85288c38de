/*
 * Defines protocol buffer nano message classes for a sync exchange, serialised with the nano
 * runtime's coded buffers. GlasswareSyncRequest carries device details plus ApkMetadata entries,
 * and GlasswareSyncResponse returns InstalledGlassware entries and Account records, which nest
 * Permission, MirrorMetadata, UserData and AuthToken. The classes share one pattern: private
 * scalars whose presence is a bit in bitField0_, set by setters and mergeFrom and dropped by clear
 * methods; public arrays for repeated fields; and writeTo and getSerializedSize, which must agree
 * byte for byte. Nested messages are read through input.readMessage, which runs the child's
 * mergeFrom within a length limit. Unrecognised tags are kept in unknownFieldData and written back
 * after the known fields.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves only as a namespace. The message classes are nested in it, and as interface members they
 * are implicitly public and static, so callers name them as BoutiqueNano.ApkMetadata,
 * BoutiqueNano.Account.UserData and so on.
 */
public interface BoutiqueNano {

    /**
     * Message with an optional int32 on field 1, optional strings on fields 2 and 3, repeated
     * Permission messages on field 4, repeated strings on fields 5 and 6, and an optional bool on
     * field 7. The scalars record presence in bitField0_; the arrays have no presence bit and are
     * written element by element whenever they are non-null. GlasswareSyncRequest carries it as
     * repeated field 2 and InstalledGlassware as field 2.
     */
    public static final class ApkMetadata extends ExtendableMessageNano {

        /**
         * Shared zero-length array used as the default for repeated ApkMetadata fields, such as
         * GlasswareSyncRequest.apkMetadata, so those fields start empty rather than null and can
         * be iterated without a check.
         */
        public static final ApkMetadata[] EMPTY_ARRAY = new ApkMetadata[0];
        /**
         * Presence mask for the optional scalars: 0x1 version number, 0x2 package name, 0x4
         * download URL, 0x8 uninstalled flag. writeTo and getSerializedSize test only these bits,
         * so a field holding its default value is still emitted if its bit is set, and an unset
         * field is omitted whatever it holds.
         */
        private int bitField0_;
        private int versionNumber_ = 0;
        /**
         * Defaults to the empty string rather than null, so getPackageName returns "" for an unset
         * field and hasPackageName is the only way to tell unset from an explicit empty string.
         */
        private String packageName_ = "";
        private String downloadUrl_ = "";
        /**
         * Public and directly assignable. mergeFrom appends parsed entries to whatever array is
         * here instead of replacing it, writeTo and getSerializedSize skip null elements, and
         * equals and hashCode look at elements in order.
         */
        public Permission[] permission = Permission.EMPTY_ARRAY;
        /**
         * Repeated string field 5. Each element is written as its own tagged string, and mergeFrom
         * grows the array by appending a run of parsed values to the end.
         */
        public String[] registeredVoiceTrigger = WireFormatNano.EMPTY_STRING_ARRAY;
        /**
         * Repeated string field 6, handled exactly like registeredVoiceTrigger but under its own
         * tag.
         */
        public String[] unregisteredVoiceTrigger = WireFormatNano.EMPTY_STRING_ARRAY;
        private boolean isUninstalledByUser_ = false;

        public final int getVersionNumber() {
            return versionNumber_;
        }

        /**
         * Stores the value and sets bit 0x1 so writeTo emits field 1; it returns this so calls can
         * be chained, for example new
         * ApkMetadata().setVersionNumber(3).setIsUninstalledByUser(false).
         */
        public final ApkMetadata setVersionNumber(int value) {
            versionNumber_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        /**
         * True only after setVersionNumber or a parsed field 1, even when the stored value is 0;
         * getVersionNumber alone cannot tell an unset field from an explicit 0.
         */
        public final boolean hasVersionNumber() {
            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Restores the default 0 and drops bit 0x1, so writeTo and getSerializedSize no longer
         * count field 1.
         */
        public final ApkMetadata clearVersionNumber() {
            versionNumber_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final String getPackageName() {
            return packageName_;
        }

        /**
         * Rejects null with NullPointerException, so packageName_ holds only strings from this
         * setter, readString or the "" default, and writeTo never has to handle null here; bit 0x2
         * marks the field present.
         */
        public final ApkMetadata setPackageName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            packageName_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasPackageName() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Resets to the empty string, not null, and clears bit 0x2 so field 2 is left off the
         * wire.
         */
        public final ApkMetadata clearPackageName() {
            packageName_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public final String getDownloadUrl() {
            return downloadUrl_;
        }

        /**
         * Same contract as setPackageName, for field 3 under bit 0x4: null throws, any string
         * including "" marks the field present.
         */
        public final ApkMetadata setDownloadUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            downloadUrl_ = value;
            bitField0_ = (bitField0_ | 0x4);
            return this;
        }

        public final boolean hasDownloadUrl() {
            return (bitField0_ & 0x4) != 0;
        }

        public final ApkMetadata clearDownloadUrl() {
            downloadUrl_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public final boolean getIsUninstalledByUser() {
            return isUninstalledByUser_;
        }

        /**
         * Setting false still sets bit 0x8, so field 7 is then written as an explicit false rather
         * than omitted; only clearIsUninstalledByUser removes it from the output.
         */
        public final ApkMetadata setIsUninstalledByUser(boolean value) {
            isUninstalledByUser_ = value;
            bitField0_ = (bitField0_ | 0x8);
            return this;
        }

        public final boolean hasIsUninstalledByUser() {
            return (bitField0_ & 0x8) != 0;
        }

        public final ApkMetadata clearIsUninstalledByUser() {
            isUninstalledByUser_ = false;
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        /**
         * Compares field values, not presence bits: an ApkMetadata with version number explicitly
         * set to 0 equals a fresh one, although only the first writes field 1. The three arrays go
         * through Arrays.equals, so a null array differs from an empty one and elements compare by
         * their own equals, and unknownFieldData must match as well.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof ApkMetadata)) {
                flag = false;
            } else {
                ApkMetadata apkmetadata;
                apkmetadata = (ApkMetadata) o;
                if (versionNumber_ != apkmetadata.versionNumber_) {
                    return false;
                }
                if (packageName_ == null) {
                    if (apkmetadata.packageName_ != null) {
                        return false;
                    }
                } else if (!packageName_.equals(apkmetadata.packageName_)) {
                    return false;
                }
                if (downloadUrl_ == null) {
                    if (apkmetadata.downloadUrl_ != null) {
                        return false;
                    }
                } else if (!downloadUrl_.equals(apkmetadata.downloadUrl_)) {
                    return false;
                }
                // Arrays.equals calls Permission.equals on each pair in order, so the same
                // permissions in a different order, or with different unknown fields, make the
                // messages unequal.
                if (!Arrays.equals(permission, apkmetadata.permission)) {
                    return false;
                }
                if (!Arrays.equals(registeredVoiceTrigger, apkmetadata.registeredVoiceTrigger)) {
                    return false;
                }
                if (!Arrays.equals(unregisteredVoiceTrigger, apkmetadata.unregisteredVoiceTrigger)) {
                    return false;
                }
                if (isUninstalledByUser_ != apkmetadata.isUninstalledByUser_) {
                    return false;
                }
                // Unknown fields take part too: two messages parsed from bytes that differ only in
                // an unrecognised field are not equal, and a null list differs from a non-null
                // one.
                if (unknownFieldData == null) {
                    if (apkmetadata.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(apkmetadata.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // Starts from the class name hash so messages of different types with equal fields
            // tend to hash apart, then folds in each field with multiplier 31 in declaration
            // order. With an unset version number the int term is 0, so result begins at (17 +
            // class name hash) * 31; overflow simply wraps.
            int result = (17 + getClass().getName().hashCode()) * 31 + versionNumber_;
            result = 31 * result + (packageName_ == null ? 0 : packageName_.hashCode());
            result = 31 * result + (downloadUrl_ == null ? 0 : downloadUrl_.hashCode());
            // A null array only shifts the hash, an empty one leaves it unchanged
            if (permission == null) {
                result *= 31;
            } else {
                for (int i = 0; i < permission.length; i++) {
                    result = (permission[i] == null ? 0 : permission[i].hashCode()) + result * 31;
                }
            }
            if (registeredVoiceTrigger == null) {
                result *= 31;
            } else {
                for (int i = 0; i < registeredVoiceTrigger.length; i++) {
                    result = (registeredVoiceTrigger[i] == null ? 0 : registeredVoiceTrigger[i].hashCode())
                            + result * 31;
                }
            }
            if (unregisteredVoiceTrigger == null) {
                result *= 31;
            } else {
                for (int i = 0; i < unregisteredVoiceTrigger.length; i++) {
                    result = (unregisteredVoiceTrigger[i] == null ? 0 : unregisteredVoiceTrigger[i].hashCode())
                            + result * 31;
                }
            }
            // Booleans contribute 1 for true and 2 for false rather than 1 and 0, so a false flag
            // still changes the hash.
            result = 31 * result + (isUninstalledByUser_ ? 1 : 2);
            return 31 * result + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
        }

        /**
         * Emits fields in field-number order: scalars whose bits are set, each non-null Permission
         * as a length-delimited message on field 4, every string of both lists as a separate field
         * 5 or 6 entry, then the bool, and finally the stored unknown-field bytes unchanged.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, versionNumber_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, packageName_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(3, downloadUrl_);
            }
            // Null elements inside permission are skipped, so an array with holes serialises as if
            // compacted; getSerializedSize skips them the same way, which keeps the size and the
            // written bytes in step.
            if (permission != null) {
                for (Permission permission1 : permission) {
                    if (permission1 != null) {
                        output.writeMessage(4, permission1);
                    }
                }
            }
            // The strings are written unpacked, one tag per element; an empty array writes nothing
            // and so reads back as an empty array.
            if (registeredVoiceTrigger != null) {
                for (String s : registeredVoiceTrigger) {
                    output.writeString(5, s);
                }
            }
            if (unregisteredVoiceTrigger != null) {
                for (String s : unregisteredVoiceTrigger) {
                    output.writeString(6, s);
                }
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeBool(7, isUninstalledByUser_);
            }
            // Unknown fields always come after the known ones, so a round trip can move them
            // relative to their original position.
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * Computes the byte count writeTo will produce by testing the same conditions field by
         * field, then stores it in cachedSize, which a parent's writeMessage uses for this
         * message's length prefix. A change to writeTo needs the same change here, or the prefix
         * will disagree with the bytes that follow.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if ((bitField0_ & 0x1) != 0) {
                // computeInt32Size counts the one-byte tag plus the varint: version 150 costs 1 +
                // 2 = 3 bytes, while a negative version costs 1 + 10 because int32 negatives are
                // sign-extended to ten varint bytes.
                i = 0 + CodedOutputByteBufferNano.computeInt32Size(1, versionNumber_);
            }
            if ((bitField0_ & 0x2) != 0) {
                // computeStringSize is tag, length varint and UTF-8 bytes: a package name of "abc"
                // on field 2 costs 1 + 1 + 3 = 5 bytes.
                i += CodedOutputByteBufferNano.computeStringSize(2, packageName_);
            }
            if ((bitField0_ & 0x4) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(3, downloadUrl_);
            }
            if (permission != null) {
                for (Permission permission1 : permission) {
                    if (permission1 != null) {
                        // computeMessageSize calls the child's getSerializedSize, which also
                        // refreshes that Permission's cachedSize before writeTo writes its length
                        // prefix.
                        i += CodedOutputByteBufferNano.computeMessageSize(4, permission1);
                    }
                }
            }
            // A null or empty list adds nothing, matching writeTo. For ["a", "bc"] dataSize is 2 +
            // 3 = 5 and the total grows by 7; the one-byte tags hold because fields 5 and 6 are
            // below 16, whose tags fit in a single varint byte.
            if (registeredVoiceTrigger != null && registeredVoiceTrigger.length > 0) {
                int dataSize = 0;
                for (String s : registeredVoiceTrigger) {
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
                // One tag byte per element
                i = i + dataSize + 1 * registeredVoiceTrigger.length;
            }
            // Same per-element sum for field 6: each string's length prefix and bytes, plus one
            // tag byte each.
            if (unregisteredVoiceTrigger != null && unregisteredVoiceTrigger.length > 0) {
                int dataSize = 0;
                for (String s : unregisteredVoiceTrigger) {
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
                i = i + dataSize + 1 * unregisteredVoiceTrigger.length;
            }
            if ((bitField0_ & 0x8) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(7, isUninstalledByUser_);
            }
            // Unknown fields add their stored byte length; the assignment both caches the total in
            // cachedSize and returns it.
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Reads tags until readTag returns 0, which happens at the end of the input or of the
         * enclosing length limit when called through readMessage. Each tag is the field number
         * shifted left three bits plus the wire type: 8 is field 1 varint, 18 to 50 in steps of 8
         * are fields 2 to 6 length-delimited, 56 is field 7 varint. Scalars overwrite and set
         * their bit while repeated fields append, so calling it on a populated message merges.
         */
        @Override
        public final ApkMetadata mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            int tag;
            // Declared outside the loop, so once unknownFieldData exists it stays true; either way
            // the list is created at most once and then shared by all later unknown tags.
            boolean flag = false;
            do {
                tag = input.readTag();
                switch (tag) {
                    // Any tag not listed, including a known field number with an unexpected wire
                    // type such as 10 for field 1, is stored raw so writeTo can emit it again.
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message's parse.
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    // Tag 0 means no more input within the current limit, so the merged message is
                    // returned as it stands.
                    case 0:
                        return this;

                    // A second field 1 in the same input replaces the first; the last occurrence
                    // wins, as with every scalar here.
                    case 8:
                        versionNumber_ = input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    case 18:
                        packageName_ = input.readString();
                        bitField0_ = (bitField0_ | 0x2);
                        break;

                    case 26:
                        downloadUrl_ = input.readString();
                        bitField0_ = (bitField0_ | 0x4);
                        break;

                    // Field 4, Permission messages. getRepeatedFieldArrayLength counts how many
                    // consecutive field-4 tags start here, the one just read included, then
                    // rewinds, so the array grows once per run instead of once per element. With
                    // two entries already present and a run of three, the new array has length 5
                    // and the loop fills indexes 2 and 3, each followed by readTag to consume the
                    // next repeated tag.
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int j;
                        // A null array, possible because the field is public, is treated as empty,
                        // so parsing starts the new array at index 0.
                        if (permission == null) {
                            j = 0;
                        } else {
                            j = permission.length;
                        }
                        Permission[] newArray = new Permission[j + arrayLength];
                        if (permission != null) {
                            System.arraycopy(permission, 0, newArray, 0, j);
                        }
                        permission = newArray;
                        while (j < -1 + permission.length) {
                            permission[j] = new Permission();
                            input.readMessage(permission[j]);
                            input.readTag();
                            j++;
                        }
                        // The last element of the run, index 4 in the example, is read without a
                        // trailing readTag, which leaves the tag after the run for the outer loop
                        // to dispatch.
                        permission[j] = new Permission();
                        input.readMessage(permission[j]);
                        break;
                    }

                    // Field 5 strings, appended with the same count-then-fill scheme as field 4;
                    // each readString reads a length prefix and that many UTF-8 bytes.
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int j = registeredVoiceTrigger.length;
                        String[] newArray = new String[j + arrayLength];
                        System.arraycopy(registeredVoiceTrigger, 0, newArray, 0, j);
                        registeredVoiceTrigger = newArray;
                        for (; j < -1 + registeredVoiceTrigger.length; j++) {
                            registeredVoiceTrigger[j] = input.readString();
                            input.readTag();
                        }

                        registeredVoiceTrigger[j] = input.readString();
                        break;
                    }

                    // Field 6 strings, appended to unregisteredVoiceTrigger in the same way as
                    // field 5.
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int j = unregisteredVoiceTrigger.length;
                        String[] newArray = new String[j + arrayLength];
                        System.arraycopy(unregisteredVoiceTrigger, 0, newArray, 0, j);
                        unregisteredVoiceTrigger = newArray;
                        for (; j < -1 + unregisteredVoiceTrigger.length; j++) {
                            unregisteredVoiceTrigger[j] = input.readString();
                            input.readTag();
                        }

                        unregisteredVoiceTrigger[j] = input.readString();
                        break;
                    }

                    // Field 7 as a varint; readBool treats any nonzero value as true, so a writer
                    // that sent 2 still reads back as true.
                    case 56:
                        isUninstalledByUser_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x8);
                        break;
                }
            } while (true);
        }

        /**
         * Parses a whole byte array into a new instance; MessageNano.mergeFrom wraps the bytes and
         * reports malformed or truncated input as InvalidProtocolBufferNanoException instead of a
         * plain IOException.
         */
        public static ApkMetadata parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApkMetadata(), data);
        }

        /**
         * Reads from the buffer's current position until readTag yields 0, consuming everything up
         * to the current limit, and passes IOException through unchanged.
         */
        public static ApkMetadata parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new ApkMetadata()).mergeFrom(input);
        }
    }

    /**
     * Message with an optional string on field 1 and optional bools on fields 2 and 3, tracked by
     * bits 0x1, 0x2 and 0x4 of bitField0_. ApkMetadata holds these as repeated field 4 and creates
     * a fresh one for each parsed entry.
     */
    public static final class Permission extends ExtendableMessageNano {

        public static final Permission[] EMPTY_ARRAY = new Permission[0];
        /**
         * Presence mask: 0x1 name, 0x2 requiresUserAcknowledgement, 0x4 isAcknowledged; writeTo
         * emits a field only when its bit is set.
         */
        private int bitField0_;
        private String name_ = "";
        private boolean requiresUserAcknowledgement_ = false;
        private boolean isAcknowledged_ = false;

        public final String getName() {
            return name_;
        }

        /**
         * Null throws NullPointerException before anything changes; any other string, "" included,
         * is stored and marks field 1 present with bit 0x1.
         */
        public final Permission setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        /**
         * Reflects bit 0x1 only: true after setName or a parsed field 1, false after clearName or
         * on a fresh instance.
         */
        public final boolean hasName() {
            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Puts back the "" default and clears bit 0x1, so field 1 disappears from the output.
         */
        public final Permission clearName() {
            name_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final boolean getRequiresUserAcknowledgement() {
            return requiresUserAcknowledgement_;
        }

        /**
         * Sets bit 0x2 even for false, so an explicit false is serialised as field 2 with value 0
         * rather than left out.
         */
        public final Permission setRequiresUserAcknowledgement(boolean value) {
            requiresUserAcknowledgement_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasRequiresUserAcknowledgement() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Drops bit 0x2 and resets to false, so getRequiresUserAcknowledgement reads false either
         * way and only hasRequiresUserAcknowledgement shows the difference.
         */
        public final Permission clearRequiresUserAcknowledgement() {
            requiresUserAcknowledgement_ = false;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public final boolean getIsAcknowledged() {
            return isAcknowledged_;
        }

        /**
         * Sets bit 0x4 regardless of value, marking field 3 for output.
         */
        public final Permission setIsAcknowledged(boolean value) {
            isAcknowledged_ = value;
            bitField0_ = (bitField0_ | 0x4);
            return this;
        }

        public final boolean hasIsAcknowledged() {
            return (bitField0_ & 0x4) != 0;
        }

        /**
         * Clears bit 0x4 and resets the flag to false.
         */
        public final Permission clearIsAcknowledged() {
            isAcknowledged_ = false;
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        /**
         * Compares name, both flags and unknown fields; presence bits are ignored, so an
         * explicitly set false flag equals an unset one even though their serialised bytes differ.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof Permission)) {
                flag = false;
            } else {
                Permission permission;
                permission = (Permission) o;
                if (name_ == null) {
                    if (permission.name_ != null) {
                        return false;
                    }
                } else if (!name_.equals(permission.name_)) {
                    return false;
                }
                if (requiresUserAcknowledgement_ != permission.requiresUserAcknowledgement_) {
                    return false;
                }
                if (isAcknowledged_ != permission.isAcknowledged_) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (permission.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(permission.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // With name unset, both flags false and no unknown fields, the result is ((((17 + h) *
            // 31 + 0) * 31 + 2) * 31 + 2) * 31 + 0, where h is the class name hash, wrapping on
            // overflow.
            int result = 17 + getClass().getName().hashCode();
            result = 31 * result + (name_ == null ? 0 : name_.hashCode());
            result = 31 * result + (requiresUserAcknowledgement_ ? 1 : 2);
            result = 31 * result + (isAcknowledged_ ? 1 : 2);
            return 31 * result + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
        }

        /**
         * Writes field 1 as a string and fields 2 and 3 as one-byte bools, each only if its bit is
         * set, then the stored unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, name_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(2, requiresUserAcknowledgement_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeBool(3, isAcknowledged_);
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * A set name "ab" costs 1 + 1 + 2 = 4 bytes and each set flag 2 bytes, so a fully set
         * Permission with that name is 8 bytes plus any unknown fields; ApkMetadata adds a tag and
         * length prefix around that.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if ((bitField0_ & 0x1) != 0) {
                i = 0 + CodedOutputByteBufferNano.computeStringSize(1, name_);
            }
            if ((bitField0_ & 0x2) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(2, requiresUserAcknowledgement_);
            }
            if ((bitField0_ & 0x4) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(3, isAcknowledged_);
            }
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Cases appear out of field order but dispatch is by tag value: 10 is field 1
         * length-delimited, 16 and 24 are fields 2 and 3 as varints. Here flag is reset on every
         * pass, which has the same effect as elsewhere: the unknown-field list is created only
         * while it is still null.
         */
        @Override
        public final Permission mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            do {
                boolean flag = false;
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 16:
                        requiresUserAcknowledgement_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;

                    case 24:
                        isAcknowledged_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x4);
                        break;

                    case 10:
                        name_ = input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    case 0:
                        return this;
                }
            } while (true);
        }

        /**
         * Builds a new Permission from a complete byte array, with parse errors raised as
         * InvalidProtocolBufferNanoException.
         */
        public static Permission parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Permission(), data);
        }

        /**
         * Builds a new Permission from the buffer's current position up to its limit.
         */
        public static Permission parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new Permission()).mergeFrom(input);
        }
    }

    /**
     * Message holding a single optional int64 on field 1, presence bit 0x1; InstalledGlassware
     * carries it on field 9, with a null reference meaning absent.
     */
    public static final class MirrorMetadata extends ExtendableMessageNano {

        public static final MirrorMetadata[] EMPTY_ARRAY = new MirrorMetadata[0];
        private int bitField0_;
        private long projectId_ = 0L;

        public final long getProjectId() {
            return projectId_;
        }

        /**
         * Stores the value and sets bit 0x1; a value of 0 set this way is still written, unlike
         * the unset default.
         */
        public final MirrorMetadata setProjectId(long value) {
            projectId_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        public final boolean hasProjectId() {
            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Resets to 0L and clears bit 0x1 so field 1 is no longer emitted.
         */
        public final MirrorMetadata clearProjectId() {
            projectId_ = 0L;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        /**
         * Equal when the ids and unknown fields match; whether the id was set is not compared.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof MirrorMetadata)) {
                flag = false;
            } else {
                MirrorMetadata mirrormetadata;
                mirrormetadata = (MirrorMetadata) o;
                if (projectId_ != mirrormetadata.projectId_) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (mirrormetadata.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(mirrormetadata.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        /**
         * Folds the long as Long.hashCode does, high 32 bits XORed onto the low ones; for
         * projectId 0x100000001 that gives 1 ^ 1 = 0, the same as projectId 0. The result equals
         * the usual 31-based fold: unknown hash + 31 * (id hash + 31 * (17 + class name hash)).
         */
        @Override
        public final int hashCode() {
            long l = projectId_;
            int i = (int) (l ^ l >>> 32);
            int j = 31 * (i + (17 + getClass().getName().hashCode()) * 31);
            int k;
            if (unknownFieldData == null) {
                k = 0;
            } else {
                k = unknownFieldData.hashCode();
            }
            return k + j;
        }

        /**
         * writeInt64 uses plain varint encoding, so a negative id takes ten bytes after the tag.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt64(1, projectId_);
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * For projectId 300 the size is 1 tag byte plus a 2-byte varint, 3 in all; an unset id
         * contributes 0 and only unknown fields count.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if ((bitField0_ & 0x1) != 0) {
                i = 0 + CodedOutputByteBufferNano.computeInt64Size(1, projectId_);
            }
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Only tag 8, field 1 as a varint, is known; every other tag goes to unknownFieldData, and
         * tag 0 ends the parse.
         */
        @Override
        public final MirrorMetadata mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            boolean flag;
            int tag;
            do {
                flag = false;
                tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 0:
                        return this;

                    // readInt64 reads a full 64-bit varint; if field 1 appears several times the
                    // last one wins.
                    case 8:
                        projectId_ = input.readInt64();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                }
            } while (true);
        }

        /**
         * Builds a new MirrorMetadata from a complete byte array.
         */
        public static MirrorMetadata parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MirrorMetadata(), data);
        }

        /**
         * Builds a new MirrorMetadata from the buffer's current position up to its limit.
         */
        public static MirrorMetadata parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new MirrorMetadata()).mergeFrom(input);
        }
    }

    /**
     * Message with an int64 id, five optional strings, two optional nested messages (ApkMetadata
     * and MirrorMetadata), two bools and a second int64. Scalars use bits 0x1 to 0x100 of
     * bitField0_, but the nested messages have no bit: their presence is simply a non-null
     * reference. GlasswareSyncResponse carries these as repeated field 1.
     */
    public static final class InstalledGlassware extends ExtendableMessageNano {

        public static final InstalledGlassware[] EMPTY_ARRAY = new InstalledGlassware[0];
        /**
         * Bits: 0x1 id, 0x2 display name, 0x4 speakable name, 0x8 icon URL, 0x10 color icon URL,
         * 0x20 brand color, 0x40 enabled, 0x80 hidden, 0x100 timestamp. This order differs from
         * the wire field numbers, which writeTo follows.
         */
        private int bitField0_;
        private long glasswareId_ = 0L;
        private String displayName_ = "";
        private String speakableName_ = "";
        private String iconUrl_ = "";
        private String colorIconUrl_ = "";
        private String brandColor_ = "";
        /**
         * Null means absent. mergeFrom creates it on the first field 2 and merges any later
         * occurrence into the same instance.
         */
        private ApkMetadata apkMetadata_;
        /**
         * Null means absent; created on the first field 9 seen by mergeFrom and merged into
         * afterwards.
         */
        private MirrorMetadata mirrorMetadata_;
        private boolean isEnabled_ = false;
        private boolean isHiddenFromUi_ = false;
        private long lastModifiedTimestampUs_ = 0L;

        public final long getGlasswareId() {
            return glasswareId_;
        }

        /**
         * Stores the id and sets bit 0x1 so field 1 is written, even for 0.
         */
        public final InstalledGlassware setGlasswareId(long value) {
            glasswareId_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        public final boolean hasGlasswareId() {
            return (bitField0_ & 0x1) != 0;
        }

        public final InstalledGlassware clearGlasswareId() {
            glasswareId_ = 0L;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final String getDisplayName() {
            return displayName_;
        }

        /**
         * Null throws; otherwise sets bit 0x2, written as field 4.
         */
        public final InstalledGlassware setDisplayName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            displayName_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasDisplayName() {
            return (bitField0_ & 0x2) != 0;
        }

        public final InstalledGlassware clearDisplayName() {
            displayName_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public final String getSpeakableName() {
            return speakableName_;
        }

        /**
         * Null throws; otherwise sets bit 0x4, written as field 6.
         */
        public final InstalledGlassware setSpeakableName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            speakableName_ = value;
            bitField0_ = (bitField0_ | 0x4);
            return this;
        }

        public final boolean hasSpeakableName() {
            return (bitField0_ & 0x4) != 0;
        }

        public final InstalledGlassware clearSpeakableName() {
            speakableName_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public final String getIconUrl() {
            return iconUrl_;
        }

        /**
         * Null throws; otherwise sets bit 0x8, written as field 5.
         */
        public final InstalledGlassware setIconUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            iconUrl_ = value;
            bitField0_ = (bitField0_ | 0x8);
            return this;
        }

        public final boolean hasIconUrl() {
            return (bitField0_ & 0x8) != 0;
        }

        public final InstalledGlassware clearIconUrl() {
            iconUrl_ = "";
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        public final String getColorIconUrl() {
            return colorIconUrl_;
        }

        /**
         * Null throws; otherwise sets bit 0x10, written as field 11.
         */
        public final InstalledGlassware setColorIconUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colorIconUrl_ = value;
            bitField0_ = (bitField0_ | 0x10);
            return this;
        }

        public final boolean hasColorIconUrl() {
            return (bitField0_ & 0x10) != 0;
        }

        public final InstalledGlassware clearColorIconUrl() {
            colorIconUrl_ = "";
            bitField0_ = (bitField0_ & ~0x10);
            return this;
        }

        public final String getBrandColor() {
            return brandColor_;
        }

        /**
         * Null throws; otherwise sets bit 0x20, written as field 7.
         */
        public final InstalledGlassware setBrandColor(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brandColor_ = value;
            bitField0_ = (bitField0_ | 0x20);
            return this;
        }

        public final boolean hasBrandColor() {
            return (bitField0_ & 0x20) != 0;
        }

        public final InstalledGlassware clearBrandColor() {
            brandColor_ = "";
            bitField0_ = (bitField0_ & ~0x20);
            return this;
        }

        public final ApkMetadata getApkMetadata() {
            return apkMetadata_;
        }

        /**
         * Keeps the passed reference rather than a copy, so later changes to value show up in this
         * message and in its serialised form; null is rejected, and clearApkMetadata is the way to
         * remove it.
         */
        public final InstalledGlassware setApkMetadata(ApkMetadata value) {
            if (value == null) {
                throw new NullPointerException();
            }
            apkMetadata_ = value;
            return this;
        }

        /**
         * Presence here is a null check instead of a bit, so it is true even for an ApkMetadata
         * with no fields set.
         */
        public final boolean hasApkMetadata() {
            return apkMetadata_ != null;
        }

        /**
         * Setting the reference to null removes field 2 from writeTo and getSerializedSize.
         */
        public final InstalledGlassware clearApkMetadata() {
            apkMetadata_ = null;
            return this;
        }

        public final MirrorMetadata getMirrorMetadata() {
            return mirrorMetadata_;
        }

        /**
         * Keeps the passed reference, rejects null, and makes field 9 present by being non-null.
         */
        public final InstalledGlassware setMirrorMetadata(MirrorMetadata value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mirrorMetadata_ = value;
            return this;
        }

        /**
         * True whenever a MirrorMetadata reference is held, whatever that message contains.
         */
        public final boolean hasMirrorMetadata() {
            return mirrorMetadata_ != null;
        }

        /**
         * Dropping the reference removes field 9 from the output.
         */
        public final InstalledGlassware clearMirrorMetadata() {
            mirrorMetadata_ = null;
            return this;
        }

        public final boolean getIsEnabled() {
            return isEnabled_;
        }

        /**
         * Sets bit 0x40 even for false, so field 3 is then written explicitly.
         */
        public final InstalledGlassware setIsEnabled(boolean value) {
            isEnabled_ = value;
            bitField0_ = (bitField0_ | 0x40);
            return this;
        }

        public final boolean hasIsEnabled() {
            return (bitField0_ & 0x40) != 0;
        }

        public final InstalledGlassware clearIsEnabled() {
            isEnabled_ = false;
            bitField0_ = (bitField0_ & ~0x40);
            return this;
        }

        public final boolean getIsHiddenFromUi() {
            return isHiddenFromUi_;
        }

        /**
         * Sets bit 0x80 even for false, so field 10 is then written explicitly.
         */
        public final InstalledGlassware setIsHiddenFromUi(boolean value) {
            isHiddenFromUi_ = value;
            bitField0_ = (bitField0_ | 0x80);
            return this;
        }

        public final boolean hasIsHiddenFromUi() {
            return (bitField0_ & 0x80) != 0;
        }

        public final InstalledGlassware clearIsHiddenFromUi() {
            isHiddenFromUi_ = false;
            bitField0_ = (bitField0_ & ~0x80);
            return this;
        }

        public final long getLastModifiedTimestampUs() {
            return lastModifiedTimestampUs_;
        }

        /**
         * Sets bit 0x100, so field 8 is written as an int64 varint, even for 0.
         */
        public final InstalledGlassware setLastModifiedTimestampUs(long value) {
            lastModifiedTimestampUs_ = value;
            bitField0_ = (bitField0_ | 0x100);
            return this;
        }

        public final boolean hasLastModifiedTimestampUs() {
            return (bitField0_ & 0x100) != 0;
        }

        public final InstalledGlassware clearLastModifiedTimestampUs() {
            lastModifiedTimestampUs_ = 0L;
            bitField0_ = (bitField0_ & ~0x100);
            return this;
        }

        /**
         * Compares every field by value, nested messages through their own equals; an empty
         * ApkMetadata differs from a null one here, matching the wire, where the first is written
         * as field 2 and the second is not.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof InstalledGlassware)) {
                flag = false;
            } else {
                InstalledGlassware installedglassware;
                installedglassware = (InstalledGlassware) o;
                if (glasswareId_ != installedglassware.glasswareId_) {
                    return false;
                }
                if (displayName_ == null) {
                    if (installedglassware.displayName_ != null) {
                        return false;
                    }
                } else if (!displayName_.equals(installedglassware.displayName_)) {
                    return false;
                }
                if (speakableName_ == null) {
                    if (installedglassware.speakableName_ != null) {
                        return false;
                    }
                } else if (!speakableName_.equals(installedglassware.speakableName_)) {
                    return false;
                }
                if (iconUrl_ == null) {
                    if (installedglassware.iconUrl_ != null) {
                        return false;
                    }
                } else if (!iconUrl_.equals(installedglassware.iconUrl_)) {
                    return false;
                }
                if (colorIconUrl_ == null) {
                    if (installedglassware.colorIconUrl_ != null) {
                        return false;
                    }
                } else if (!colorIconUrl_.equals(installedglassware.colorIconUrl_)) {
                    return false;
                }
                if (brandColor_ == null) {
                    if (installedglassware.brandColor_ != null) {
                        return false;
                    }
                } else if (!brandColor_.equals(installedglassware.brandColor_)) {
                    return false;
                }
                if (apkMetadata_ == null) {
                    if (installedglassware.apkMetadata_ != null) {
                        return false;
                    }
                } else if (!apkMetadata_.equals(installedglassware.apkMetadata_)) {
                    return false;
                }
                if (mirrorMetadata_ == null) {
                    if (installedglassware.mirrorMetadata_ != null) {
                        return false;
                    }
                } else if (!mirrorMetadata_.equals(installedglassware.mirrorMetadata_)) {
                    return false;
                }
                if (isEnabled_ != installedglassware.isEnabled_) {
                    return false;
                }
                if (isHiddenFromUi_ != installedglassware.isHiddenFromUi_) {
                    return false;
                }
                if (lastModifiedTimestampUs_ != installedglassware.lastModifiedTimestampUs_) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (installedglassware.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(installedglassware.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // Longs fold as high XOR low 32 bits, strings and nested messages add their hashCode
            // or 0 when null, and booleans add 1 or 2, all in declaration order with multiplier
            // 31.
            int result = (17 + getClass().getName().hashCode()) * 31
                    + (int) (glasswareId_ ^ glasswareId_ >>> 32);
            result = 31 * result + (displayName_ == null ? 0 : displayName_.hashCode());
            result = 31 * result + (speakableName_ == null ? 0 : speakableName_.hashCode());
            result = 31 * result + (iconUrl_ == null ? 0 : iconUrl_.hashCode());
            result = 31 * result + (colorIconUrl_ == null ? 0 : colorIconUrl_.hashCode());
            result = 31 * result + (brandColor_ == null ? 0 : brandColor_.hashCode());
            result = 31 * result + (apkMetadata_ == null ? 0 : apkMetadata_.hashCode());
            result = 31 * result + (mirrorMetadata_ == null ? 0 : mirrorMetadata_.hashCode());
            result = 31 * result + (isEnabled_ ? 1 : 2);
            result = 31 * result + (isHiddenFromUi_ ? 1 : 2);
            result = 31 * result + (int) (lastModifiedTimestampUs_ ^ lastModifiedTimestampUs_ >>> 32);
            return 31 * result + (unknownFieldData != null ? unknownFieldData.hashCode() : 0);
        }

        /**
         * Writes in field-number order, not bit order: 1 id, 2 ApkMetadata, 3 enabled, 4 display
         * name, 5 icon URL, 6 speakable name, 7 brand color, 8 timestamp, 9 MirrorMetadata, 10
         * hidden, 11 color icon URL, then unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt64(1, glasswareId_);
            }
            // A non-null ApkMetadata is written even if nothing in it is set, as field 2 with a
            // zero length prefix.
            if (apkMetadata_ != null) {
                output.writeMessage(2, apkMetadata_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeBool(3, isEnabled_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(4, displayName_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, iconUrl_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(6, speakableName_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(7, brandColor_);
            }
            if ((bitField0_ & 0x100) != 0) {
                output.writeInt64(8, lastModifiedTimestampUs_);
            }
            if (mirrorMetadata_ != null) {
                output.writeMessage(9, mirrorMetadata_);
            }
            if ((bitField0_ & 0x80) != 0) {
                output.writeBool(10, isHiddenFromUi_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeString(11, colorIconUrl_);
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * Mirrors writeTo condition for condition. Each nested message costs 1 tag byte, its
         * length varint and its own size, and computing it refreshes the child's cachedSize before
         * writeTo needs it.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if ((bitField0_ & 0x1) != 0) {
                i = 0 + CodedOutputByteBufferNano.computeInt64Size(1, glasswareId_);
            }
            if (apkMetadata_ != null) {
                i += CodedOutputByteBufferNano.computeMessageSize(2, apkMetadata_);
            }
            if ((bitField0_ & 0x40) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(3, isEnabled_);
            }
            if ((bitField0_ & 0x2) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(4, displayName_);
            }
            if ((bitField0_ & 0x8) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(5, iconUrl_);
            }
            if ((bitField0_ & 0x4) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(6, speakableName_);
            }
            if ((bitField0_ & 0x20) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(7, brandColor_);
            }
            if ((bitField0_ & 0x100) != 0) {
                i += CodedOutputByteBufferNano.computeInt64Size(8, lastModifiedTimestampUs_);
            }
            if (mirrorMetadata_ != null) {
                i += CodedOutputByteBufferNano.computeMessageSize(9, mirrorMetadata_);
            }
            if ((bitField0_ & 0x80) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(10, isHiddenFromUi_);
            }
            if ((bitField0_ & 0x10) != 0) {
                // Field 11's tag, 90, is still below 128, so its tag costs one byte like the
                // others.
                i += CodedOutputByteBufferNano.computeStringSize(11, colorIconUrl_);
            }
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Tags: 8 id, 18 ApkMetadata, 24 enabled, 34 display name, 42 icon URL, 50 speakable name,
         * 58 brand color, 64 timestamp, 74 MirrorMetadata, 80 hidden, 90 color icon URL, each
         * being field number times 8 plus wire type 0 or 2. flag2 is reset each pass and only
         * guards creation of the unknown-field list.
         */
        @Override
        public final InstalledGlassware mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            int tag;
            do {
                boolean flag2 = false;
                tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag2 = true;
                        }
                        if (!flag2) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 0:
                        return this;

                    case 8:
                        glasswareId_ = input.readInt64();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    case 34:
                        displayName_ = input.readString();
                        bitField0_ = (bitField0_ | 0x2);
                        break;

                    case 50:
                        speakableName_ = input.readString();
                        bitField0_ = (bitField0_ | 0x4);
                        break;

                    case 42:
                        iconUrl_ = input.readString();
                        bitField0_ = (bitField0_ | 0x8);
                        break;

                    case 90:
                        colorIconUrl_ = input.readString();
                        bitField0_ = (bitField0_ | 0x10);
                        break;

                    case 58:
                        brandColor_ = input.readString();
                        bitField0_ = (bitField0_ | 0x20);
                        break;

                    // Field 2 arriving twice merges into one ApkMetadata rather than replacing it,
                    // so its scalars take the later values and its arrays grow by the later
                    // entries.
                    case 18:
                        if (apkMetadata_ == null) {
                            apkMetadata_ = new ApkMetadata();
                        }
                        input.readMessage(apkMetadata_);
                        break;

                    // Field 9 follows the same create-once-then-merge rule as field 2.
                    case 74:
                        if (mirrorMetadata_ == null) {
                            mirrorMetadata_ = new MirrorMetadata();
                        }
                        input.readMessage(mirrorMetadata_);
                        break;

                    case 24:
                        isEnabled_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x40);
                        break;

                    case 80:
                        isHiddenFromUi_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x80);
                        break;

                    case 64:
                        lastModifiedTimestampUs_ = input.readInt64();
                        bitField0_ = (bitField0_ | 0x100);
                        break;
                }
            } while (true);
        }

        /**
         * Builds a new InstalledGlassware from a complete byte array, with parse errors as
         * InvalidProtocolBufferNanoException.
         */
        public static InstalledGlassware parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InstalledGlassware(), data);
        }

        /**
         * Builds a new InstalledGlassware from the buffer's current position up to its limit.
         */
        public static InstalledGlassware parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new InstalledGlassware()).mergeFrom(input);
        }
    }

    /**
     * Message with repeated InstalledGlassware on field 1, an optional int64 on field 2 (bit 0x1),
     * repeated Account on field 3 and an optional bool on field 4 (bit 0x2). Its nested entries
     * are parsed and written through their own classes' mergeFrom and writeTo.
     */
    public static final class GlasswareSyncResponse extends ExtendableMessageNano {

        public static final GlasswareSyncResponse[] EMPTY_ARRAY = new GlasswareSyncResponse[0];
        private int bitField0_;
        private long syncTimestampUs_ = 0L;
        /**
         * Public array, appended to by mergeFrom; null elements are skipped on output.
         */
        public InstalledGlassware[] installedGlassware = InstalledGlassware.EMPTY_ARRAY;
        /**
         * Public array of Account entries, appended to by mergeFrom; null elements are skipped on
         * output.
         */
        public Account[] account = Account.EMPTY_ARRAY;
        private boolean hasCompletedTutorialTask_ = false;

        public final long getSyncTimestampUs() {
            return syncTimestampUs_;
        }

        /**
         * Sets bit 0x1 so field 2 is written, even when the value is 0.
         */
        public final GlasswareSyncResponse setSyncTimestampUs(long value) {
            syncTimestampUs_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        public final boolean hasSyncTimestampUs() {
            return (bitField0_ & 0x1) != 0;
        }

        public final GlasswareSyncResponse clearSyncTimestampUs() {
            syncTimestampUs_ = 0L;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final boolean getHasCompletedTutorialTask() {
            return hasCompletedTutorialTask_;
        }

        /**
         * Sets bit 0x2 even for false, so field 4 is then written explicitly;
         * hasHasCompletedTutorialTask reports that bit.
         */
        public final GlasswareSyncResponse setHasCompletedTutorialTask(boolean value) {
            hasCompletedTutorialTask_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasHasCompletedTutorialTask() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Resets to false and drops bit 0x2 so field 4 is omitted.
         */
        public final GlasswareSyncResponse clearHasCompletedTutorialTask() {
            hasCompletedTutorialTask_ = false;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        /**
         * Compares the timestamp, both arrays element by element through their classes' equals,
         * the flag and unknown fields; the same entries in a different order make the responses
         * unequal.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof GlasswareSyncResponse)) {
                flag = false;
            } else {
                GlasswareSyncResponse glasswaresyncresponse;
                glasswaresyncresponse = (GlasswareSyncResponse) o;
                if (syncTimestampUs_ != glasswaresyncresponse.syncTimestampUs_) {
                    return false;
                }
                if (!Arrays.equals(installedGlassware, glasswaresyncresponse.installedGlassware)) {
                    return false;
                }
                if (!Arrays.equals(account, glasswaresyncresponse.account)) {
                    return false;
                }
                if (hasCompletedTutorialTask_ != glasswaresyncresponse.hasCompletedTutorialTask_) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (glasswaresyncresponse.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(glasswaresyncresponse.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // Array elements fold like a list hash: for two entries with hashes a and b, result
            // becomes (result * 31 + a) * 31 + b, so order matters and swapping entries usually
            // changes the hash.
            int result = (17 + getClass().getName().hashCode()) * 31
                    + (int) (syncTimestampUs_ ^ syncTimestampUs_ >>> 32);
            if (installedGlassware == null) {
                result *= 31;
            } else {
                for (int k = 0; k < installedGlassware.length; k++) {
                    result = (installedGlassware[k] == null ? 0 : installedGlassware[k].hashCode()) + result * 31;
                }
            }
            if (account == null) {
                result *= 31;
            } else {
                for (int k = 0; k < account.length; k++) {
                    result = (account[k] == null ? 0 : account[k].hashCode()) + result * 31;
                }
            }
            result = 31 * result + (hasCompletedTutorialTask_ ? 1 : 2);
            return 31 * result + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
        }

        /**
         * Field 1 entries come first, then the timestamp, then accounts, then the flag; null
         * entries in either array are skipped.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (installedGlassware != null) {
                for (InstalledGlassware installedglassware : installedGlassware) {
                    if (installedglassware != null) {
                        output.writeMessage(1, installedglassware);
                    }
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt64(2, syncTimestampUs_);
            }
            if (account != null) {
                for (Account account1 : account) {
                    if (account1 != null) {
                        output.writeMessage(3, account1);
                    }
                }
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(4, hasCompletedTutorialTask_);
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * Each message entry costs 1 tag byte, its length varint and its own size: an entry of 200
         * bytes costs 1 + 2 + 200 = 203.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if (installedGlassware != null) {
                for (InstalledGlassware installedglassware : installedGlassware) {
                    if (installedglassware != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(1, installedglassware);
                    }
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                i += CodedOutputByteBufferNano.computeInt64Size(2, syncTimestampUs_);
            }
            if (account != null) {
                for (Account account1 : account) {
                    if (account1 != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(3, account1);
                    }
                }
            }
            if ((bitField0_ & 0x2) != 0) {
                i += CodedOutputByteBufferNano.computeBoolSize(4, hasCompletedTutorialTask_);
            }
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Tags: 10 field 1 message, 16 field 2 varint, 26 field 3 message, 32 field 4 varint;
         * anything else is kept as unknown data.
         */
        @Override
        public final GlasswareSyncResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            int tag;
            boolean flag = false;
            do {
                tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 0:
                        return this;

                    // Appends a run of InstalledGlassware entries. Starting empty with a run of
                    // one, the new array has length 1, the loop body never runs, and the single
                    // entry is read after the loop without consuming the following tag.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int j;
                        if (installedGlassware == null) {
                            j = 0;
                        } else {
                            j = installedGlassware.length;
                        }
                        InstalledGlassware[] newArray = new InstalledGlassware[j + arrayLength];
                        if (installedGlassware != null) {
                            System.arraycopy(installedGlassware, 0, newArray, 0, j);
                        }
                        installedGlassware = newArray;
                        while (j < -1 + installedGlassware.length) {
                            installedGlassware[j] = new InstalledGlassware();
                            input.readMessage(installedGlassware[j]);
                            input.readTag();
                            j++;
                        }
                        installedGlassware[j] = new InstalledGlassware();
                        input.readMessage(installedGlassware[j]);
                        break;
                    }

                    case 16:
                        syncTimestampUs_ = input.readInt64();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    // Accounts use the same count, grow and fill scheme; the for loop form behaves
                    // like the while loop above, with the run's last element read after the loop.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int j;
                        if (account == null) {
                            j = 0;
                        } else {
                            j = account.length;
                        }
                        Account[] newArray = new Account[j + arrayLength];
                        if (account != null) {
                            System.arraycopy(account, 0, newArray, 0, j);
                        }
                        account = newArray;
                        for (; j < -1 + account.length; j++) {
                            account[j] = new Account();
                            input.readMessage(account[j]);
                            input.readTag();
                        }

                        account[j] = new Account();
                        input.readMessage(account[j]);
                        break;
                    }

                    case 32:
                        hasCompletedTutorialTask_ = input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                }
            } while (true);
        }

        /**
         * Builds a new response from a complete byte array, recursing into every nested entry.
         */
        public static GlasswareSyncResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new GlasswareSyncResponse(), data);
        }

        /**
         * Builds a new response from the buffer's current position up to its limit.
         */
        public static GlasswareSyncResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new GlasswareSyncResponse()).mergeFrom(input);
        }
    }

    /**
     * Message with a string on field 5 (bit 0x1), an int32 on field 1 (0x2), strings on fields 3
     * and 6 (0x4 and 0x8), an int64 on field 4 (0x10) and repeated ApkMetadata on field 2.
     */
    public static final class GlasswareSyncRequest extends ExtendableMessageNano {

        public static final GlasswareSyncRequest[] EMPTY_ARRAY = new GlasswareSyncRequest[0];
        /**
         * Presence mask; bit order follows declaration order, not wire field order, so 0x1 maps to
         * field 5 and 0x2 to field 1.
         */
        private int bitField0_;
        private String deviceId_ = "";
        private int glassVersion_ = 0;
        private String glassBuildType_ = "";
        private String glassBuildFingerprint_ = "";
        private long lastSyncedTimestampUs_ = 0L;
        /**
         * Public array of ApkMetadata entries, appended to by mergeFrom and written as repeated
         * field 2 with null elements skipped.
         */
        public ApkMetadata[] apkMetadata = ApkMetadata.EMPTY_ARRAY;

        public final String getDeviceId() {
            return deviceId_;
        }

        /**
         * Null throws; otherwise sets bit 0x1, written as field 5.
         */
        public final GlasswareSyncRequest setDeviceId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceId_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        public final boolean hasDeviceId() {
            return (bitField0_ & 0x1) != 0;
        }

        public final GlasswareSyncRequest clearDeviceId() {
            deviceId_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final int getGlassVersion() {
            return glassVersion_;
        }

        /**
         * Sets bit 0x2, written as int32 field 1; a negative value costs ten varint bytes.
         */
        public final GlasswareSyncRequest setGlassVersion(int value) {
            glassVersion_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasGlassVersion() {
            return (bitField0_ & 0x2) != 0;
        }

        public final GlasswareSyncRequest clearGlassVersion() {
            glassVersion_ = 0;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public final String getGlassBuildType() {
            return glassBuildType_;
        }

        /**
         * Null throws; otherwise sets bit 0x4, written as field 3.
         */
        public final GlasswareSyncRequest setGlassBuildType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            glassBuildType_ = value;
            bitField0_ = (bitField0_ | 0x4);
            return this;
        }

        public final boolean hasGlassBuildType() {
            return (bitField0_ & 0x4) != 0;
        }

        public final GlasswareSyncRequest clearGlassBuildType() {
            glassBuildType_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public final String getGlassBuildFingerprint() {
            return glassBuildFingerprint_;
        }

        /**
         * Null throws; otherwise sets bit 0x8, written as field 6.
         */
        public final GlasswareSyncRequest setGlassBuildFingerprint(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            glassBuildFingerprint_ = value;
            bitField0_ = (bitField0_ | 0x8);
            return this;
        }

        public final boolean hasGlassBuildFingerprint() {
            return (bitField0_ & 0x8) != 0;
        }

        public final GlasswareSyncRequest clearGlassBuildFingerprint() {
            glassBuildFingerprint_ = "";
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        public final long getLastSyncedTimestampUs() {
            return lastSyncedTimestampUs_;
        }

        /**
         * Sets bit 0x10, written as int64 field 4, even for 0.
         */
        public final GlasswareSyncRequest setLastSyncedTimestampUs(long value) {
            lastSyncedTimestampUs_ = value;
            bitField0_ = (bitField0_ | 0x10);
            return this;
        }

        public final boolean hasLastSyncedTimestampUs() {
            return (bitField0_ & 0x10) != 0;
        }

        public final GlasswareSyncRequest clearLastSyncedTimestampUs() {
            lastSyncedTimestampUs_ = 0L;
            bitField0_ = (bitField0_ & ~0x10);
            return this;
        }

        /**
         * Compares every field by value plus the ApkMetadata array element by element and the
         * unknown fields; presence bits play no part.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof GlasswareSyncRequest)) {
                flag = false;
            } else {
                GlasswareSyncRequest glasswaresyncrequest;
                glasswaresyncrequest = (GlasswareSyncRequest) o;
                if (deviceId_ == null) {
                    if (glasswaresyncrequest.deviceId_ != null) {
                        return false;
                    }
                } else if (!deviceId_.equals(glasswaresyncrequest.deviceId_)) {
                    return false;
                }
                if (glassVersion_ != glasswaresyncrequest.glassVersion_) {
                    return false;
                }
                if (glassBuildType_ == null) {
                    if (glasswaresyncrequest.glassBuildType_ != null) {
                        return false;
                    }
                } else if (!glassBuildType_.equals(glasswaresyncrequest.glassBuildType_)) {
                    return false;
                }
                if (glassBuildFingerprint_ == null) {
                    if (glasswaresyncrequest.glassBuildFingerprint_ != null) {
                        return false;
                    }
                } else if (!glassBuildFingerprint_.equals(glasswaresyncrequest.glassBuildFingerprint_)) {
                    return false;
                }
                if (lastSyncedTimestampUs_ != glasswaresyncrequest.lastSyncedTimestampUs_) {
                    return false;
                }
                if (!Arrays.equals(apkMetadata, glasswaresyncrequest.apkMetadata)) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (glasswaresyncrequest.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(glasswaresyncrequest.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // Folds fields in declaration order with multiplier 31: strings by hashCode or 0, the
            // int directly, the long as high XOR low 32 bits, then each array element in turn.
            int result = 17 + getClass().getName().hashCode();
            result = 31 * result + (deviceId_ != null ? deviceId_.hashCode() : 0);
            result = 31 * result + glassVersion_;
            result = 31 * result + (glassBuildType_ == null ? 0 : glassBuildType_.hashCode());
            result = 31 * result + (glassBuildFingerprint_ == null ? 0 : glassBuildFingerprint_.hashCode());
            result = 31 * result + (int) (lastSyncedTimestampUs_ ^ lastSyncedTimestampUs_ >>> 32);
            if (apkMetadata == null) {
                result *= 31;
            } else {
                for (int k = 0; k < apkMetadata.length; k++) {
                    result = (apkMetadata[k] == null ? 0 : apkMetadata[k].hashCode()) + result * 31;
                }
            }
            return 31 * result + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
        }

        /**
         * Writes by field number: 1 version, 2 each non-null ApkMetadata, 3 build type, 4
         * timestamp, 5 device id, 6 fingerprint, then unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(1, glassVersion_);
            }
            if (apkMetadata != null) {
                for (ApkMetadata apkmetadata : apkMetadata) {
                    if (apkmetadata != null) {
                        output.writeMessage(2, apkmetadata);
                    }
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(3, glassBuildType_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeInt64(4, lastSyncedTimestampUs_);
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(5, deviceId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(6, glassBuildFingerprint_);
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        /**
         * Mirrors writeTo field by field; each ApkMetadata entry costs a tag byte, a length varint
         * and its own serialised size.
         */
        @Override
        public final int getSerializedSize() {
            int i = 0;
            if ((bitField0_ & 0x2) != 0) {
                i = 0 + CodedOutputByteBufferNano.computeInt32Size(1, glassVersion_);
            }
            if (apkMetadata != null) {
                for (ApkMetadata apkmetadata : apkMetadata) {
                    if (apkmetadata != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(2, apkmetadata);
                    }
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(3, glassBuildType_);
            }
            if ((bitField0_ & 0x10) != 0) {
                i += CodedOutputByteBufferNano.computeInt64Size(4, lastSyncedTimestampUs_);
            }
            if ((bitField0_ & 0x1) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(5, deviceId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                i += CodedOutputByteBufferNano.computeStringSize(6, glassBuildFingerprint_);
            }
            return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Tags: 8 field 1, 18 field 2 message, 26 field 3, 32 field 4, 42 field 5, 50 field 6; a
         * tag 0 ends the parse.
         */
        @Override
        public final GlasswareSyncRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            boolean flag;
            do {
                flag = false;
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 8:
                        glassVersion_ = input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;

                    // Appends a run of field-2 ApkMetadata entries, each parsed within its own
                    // length limit by readMessage, which lets that entry's mergeFrom stop at tag
                    // 0.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i;
                        if (apkMetadata == null) {
                            i = 0;
                        } else {
                            i = apkMetadata.length;
                        }
                        ApkMetadata[] newArray = new ApkMetadata[i + arrayLength];
                        if (apkMetadata != null) {
                            System.arraycopy(apkMetadata, 0, newArray, 0, i);
                        }
                        apkMetadata = newArray;
                        for (; i < -1 + apkMetadata.length; i++) {
                            apkMetadata[i] = new ApkMetadata();
                            input.readMessage(apkMetadata[i]);
                            input.readTag();
                        }

                        apkMetadata[i] = new ApkMetadata();
                        input.readMessage(apkMetadata[i]);
                        break;
                    }

                    case 26:
                        glassBuildType_ = input.readString();
                        bitField0_ = (bitField0_ | 0x4);
                        break;

                    case 50:
                        glassBuildFingerprint_ = input.readString();
                        bitField0_ = (bitField0_ | 0x8);
                        break;

                    case 32:
                        lastSyncedTimestampUs_ = input.readInt64();
                        bitField0_ = (bitField0_ | 0x10);
                        break;

                    case 42:
                        deviceId_ = input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    case 0:
                        return this;
                }
            } while (true);
        }

        /**
         * Builds a new request from a complete byte array.
         */
        public static GlasswareSyncRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new GlasswareSyncRequest(), data);
        }

        /**
         * Builds a new request from the buffer's current position up to its limit.
         */
        public static GlasswareSyncRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new GlasswareSyncRequest()).mergeFrom(input);
        }
    }

    /**
     * Message with optional strings on fields 1, 2, 4 and 5 (bits 0x1 to 0x8), repeated strings on
     * field 3, and repeated UserData (field 6) and AuthToken (field 7) messages declared inside
     * this class. GlasswareSyncResponse carries it as repeated field 3.
     */
    public static final class Account extends ExtendableMessageNano {

        public static final Account[] EMPTY_ARRAY = new Account[0];
        /**
         * Presence mask: 0x1 package name, 0x2 type, 0x4 name, 0x8 password; the three arrays have
         * no bit.
         */
        private int bitField0_;
        private String packageName_ = "";
        private String type_ = "";
        /**
         * Repeated string field 3, written one tagged string per element and extended by
         * mergeFrom.
         */
        public String[] features = WireFormatNano.EMPTY_STRING_ARRAY;
        private String name_ = "";
        private String password_ = "";
        /**
         * Public array of UserData, appended to by mergeFrom and written as field 6 with null
         * elements skipped.
         */
        public UserData[] userData = UserData.EMPTY_ARRAY;
        /**
         * Public array of AuthToken, appended to by mergeFrom and written as field 7 with null
         * elements skipped.
         */
        public AuthToken[] authToken = AuthToken.EMPTY_ARRAY;

        public final String getPackageName() {
            return packageName_;
        }

        /**
         * Null throws; otherwise sets bit 0x1, written as field 1.
         */
        public final Account setPackageName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            packageName_ = value;
            bitField0_ = (bitField0_ | 0x1);
            return this;
        }

        public final boolean hasPackageName() {
            return (bitField0_ & 0x1) != 0;
        }

        public final Account clearPackageName() {
            packageName_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public final String getType() {
            return type_;
        }

        /**
         * Null throws; otherwise sets bit 0x2, written as field 2.
         */
        public final Account setType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value;
            bitField0_ = (bitField0_ | 0x2);
            return this;
        }

        public final boolean hasType() {
            return (bitField0_ & 0x2) != 0;
        }

        public final Account clearType() {
            type_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public final String getName() {
            return name_;
        }

        /**
         * Null throws; otherwise sets bit 0x4, written as field 4.
         */
        public final Account setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ = (bitField0_ | 0x4);
            return this;
        }

        public final boolean hasName() {
            return (bitField0_ & 0x4) != 0;
        }

        public final Account clearName() {
            name_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public final String getPassword() {
            return password_;
        }

        /**
         * Null throws; otherwise sets bit 0x8, written as field 5.
         */
        public final Account setPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
            bitField0_ = (bitField0_ | 0x8);
            return this;
        }

        public final boolean hasPassword() {
            return (bitField0_ & 0x8) != 0;
        }

        public final Account clearPassword() {
            password_ = "";
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        /**
         * Compares the four strings, the three arrays element by element and the unknown fields,
         * in declaration order.
         */
        @Override
        public final boolean equals(Object o) {
            boolean flag;
            if (o == this) {
                flag = true;
            } else if (!(o instanceof Account)) {
                flag = false;
            } else {
                Account account;
                account = (Account) o;
                if (packageName_ == null) {
                    if (account.packageName_ != null) {
                        return false;
                    }
                } else if (!packageName_.equals(account.packageName_)) {
                    return false;
                }
                if (type_ == null) {
                    if (account.type_ != null) {
                        return false;
                    }
                } else if (!type_.equals(account.type_)) {
                    return false;
                }
                if (!Arrays.equals(features, account.features)) {
                    return false;
                }
                if (name_ == null) {
                    if (account.name_ != null) {
                        return false;
                    }
                } else if (!name_.equals(account.name_)) {
                    return false;
                }
                if (password_ == null) {
                    if (account.password_ != null) {
                        return false;
                    }
                } else if (!password_.equals(account.password_)) {
                    return false;
                }
                if (!Arrays.equals(userData, account.userData)) {
                    return false;
                }
                if (!Arrays.equals(authToken, account.authToken)) {
                    return false;
                }
                if (unknownFieldData == null) {
                    if (account.unknownFieldData != null) {
                        return false;
                    }
                } else if (!unknownFieldData.equals(account.unknownFieldData)) {
                    return false;
                }
                return true;
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            // Folds fields in declaration order: package name, type, each feature, name, password,
            // each UserData, each AuthToken, then unknown fields, with multiplier 31 throughout.
            int result = 17 + getClass().getName().hashCode();
            result = 31 * result + (packageName_ == null ? 0 : packageName_.hashCode());
            result = 31 * result + (type_ == null ? 0 : type_.hashCode());
            if (features == null) {
                result *= 31;
            } else {
                for (int k = 0; k < features.length; k++) {
                    result = (features[k] == null ? 0 : features[k].hashCode()) + result * 31;
                }
            }
            result = 31 * result + (name_ == null ? 0 : name_.hashCode());
            result = 31 * result + (password_ == null ? 0 : password_.hashCode());
            if (userData == null) {
                result *= 31;
            } else {
                for (int k = 0; k < userData.length; k++) {
                    result = (userData[k] == null ? 0 : userData[k].hashCode()) + result * 31;
                }
            }
            if (authToken == null) {
                result *= 31;
            } else {
                for (int k = 0; k < authToken.length; k++) {
                    result = (authToken[k] == null ? 0 : authToken[k].hashCode()) + result * 31;
                }
            }
            return 31 * result + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
        }

        /**
         * Writes fields 1 to 7 in number order, the string scalars only when their bits are set,
         * then unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, packageName_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, type_);
            }
            if (features != null) {
                for (String s : features) {
                    output.writeString(3, s);
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(4, name_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, password_);
            }
            if (userData != null) {
                for (UserData userdata : userData) {
                    if (userdata != null) {
                        output.writeMessage(6, userdata);
                    }
                }
            }
            if (authToken != null) {
                for (AuthToken authtoken : authToken) {
                    if (authtoken != null) {
                        output.writeMessage(7, authtoken);
                    }
                }
            }
            WireFormatNano.writeUnknownFields(unknownFieldData, output);
        }

        @Override
        public final int getSerializedSize() {
            int i1 = 0;
            if ((bitField0_ & 0x1) != 0) {
                i1 = 0 + CodedOutputByteBufferNano.computeStringSize(1, packageName_);
            }
            if ((bitField0_ & 0x2) != 0) {
                i1 += CodedOutputByteBufferNano.computeStringSize(2, type_);
            }
            // For features ["x", "yz"] dataSize is 2 + 3 = 5 and the total grows by 7; field 3 is
            // below 16, so each of its tags takes one byte.
            if (features != null && features.length > 0) {
                int dataSize = 0;
                for (String s : features) {
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
                // One tag byte per element
                i1 = i1 + dataSize + 1 * features.length;
            }
            if ((bitField0_ & 0x4) != 0) {
                i1 += CodedOutputByteBufferNano.computeStringSize(4, name_);
            }
            if ((bitField0_ & 0x8) != 0) {
                i1 += CodedOutputByteBufferNano.computeStringSize(5, password_);
            }
            if (userData != null) {
                for (UserData userdata : userData) {
                    if (userdata != null) {
                        i1 += CodedOutputByteBufferNano.computeMessageSize(6, userdata);
                    }
                }
            }
            if (authToken != null) {
                for (AuthToken authtoken : authToken) {
                    if (authtoken != null) {
                        i1 += CodedOutputByteBufferNano.computeMessageSize(7, authtoken);
                    }
                }
            }
            return cachedSize = i1 + WireFormatNano.computeWireSize(unknownFieldData);
        }

        /**
         * Tags: 10 package name, 18 type, 26 features, 34 name, 42 password, 50 UserData, 58
         * AuthToken, all length-delimited; other tags are kept as unknown data.
         */
        @Override
        public final Account mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            boolean flag;
            do {
                flag = false;
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (unknownFieldData != null) {
                            flag = true;
                        }
                        if (!flag) {
                            unknownFieldData = new ArrayList<>();
                        }
                        if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                            return this;
                        }
                        break;

                    case 10:
                        packageName_ = input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;

                    case 18:
                        type_ = input.readString();
                        bitField0_ = (bitField0_ | 0x2);
                        break;

                    // Appends a run of feature strings: with one feature present and a run of two,
                    // the array grows to 3, index 1 is read and the next tag consumed, and index 2
                    // is read after the loop.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = features.length;
                        String[] newArray = new String[i + arrayLength];
                        System.arraycopy(features, 0, newArray, 0, i);
                        features = newArray;
                        for (; i < -1 + features.length; i++) {
                            features[i] = input.readString();
                            input.readTag();
                        }

                        features[i] = input.readString();
                        break;
                    }

                    case 34:
                        name_ = input.readString();
                        bitField0_ = (bitField0_ | 0x4);
                        break;

                    case 42:
                        password_ = input.readString();
                        bitField0_ = (bitField0_ | 0x8);
                        break;

                    // Appends a run of UserData messages, growing the array once for the whole run
                    // and creating a fresh instance per entry.
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int j;
                        if (userData == null) {
                            j = 0;
                        } else {
                            j = userData.length;
                        }
                        UserData[] newArray = new UserData[j + arrayLength];
                        if (userData != null) {
                            System.arraycopy(userData, 0, newArray, 0, j);
                        }
                        userData = newArray;
                        while (j < -1 + userData.length) {
                            userData[j] = new UserData();
                            input.readMessage(userData[j]);
                            input.readTag();
                            j++;
                        }
                        userData[j] = new UserData();
                        input.readMessage(userData[j]);
                        break;
                    }

                    // Appends a run of AuthToken messages in the same way as UserData.
                    case 58: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int j;
                        if (authToken == null) {
                            j = 0;
                        } else {
                            j = authToken.length;
                        }
                        AuthToken[] newArray = new AuthToken[j + arrayLength];
                        if (authToken != null) {
                            System.arraycopy(authToken, 0, newArray, 0, j);
                        }
                        authToken = newArray;
                        while (j < -1 + authToken.length) {
                            authToken[j] = new AuthToken();
                            input.readMessage(authToken[j]);
                            input.readTag();
                            j++;
                        }
                        authToken[j] = new AuthToken();
                        input.readMessage(authToken[j]);
                        break;
                    }

                    case 0:
                        return this;
                }
            } while (true);
        }

        /**
         * Builds a new Account from a complete byte array.
         */
        public static Account parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Account(), data);
        }

        /**
         * Builds a new Account from the buffer's current position up to its limit.
         */
        public static Account parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return (new Account()).mergeFrom(input);
        }

        /**
         * Nested message of two optional strings, field 1 under bit 0x1 and field 2 under bit 0x2,
         * carried as repeated field 6 of Account.
         */
        public static final class UserData extends ExtendableMessageNano {

            public static final UserData[] EMPTY_ARRAY = new UserData[0];
            private int bitField0_;
            private String key_ = "";
            private String value_ = "";

            public final String getKey() {
                return key_;
            }

            /**
             * Null throws; otherwise sets bit 0x1, written as field 1.
             */
            public final UserData setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ = (bitField0_ | 0x1);
                return this;
            }

            public final boolean hasKey() {
                return (bitField0_ & 0x1) != 0;
            }

            public final UserData clearKey() {
                key_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public final String getValue() {
                return value_;
            }

            /**
             * Null throws; otherwise sets bit 0x2, written as field 2.
             */
            public final UserData setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ = (bitField0_ | 0x2);
                return this;
            }

            public final boolean hasValue() {
                return (bitField0_ & 0x2) != 0;
            }

            public final UserData clearValue() {
                value_ = "";
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            /**
             * Equal when both strings and the unknown fields match; presence bits are not
             * compared.
             */
            @Override
            public final boolean equals(Object o) {
                boolean flag;
                if (o == this) {
                    flag = true;
                } else if (!(o instanceof UserData)) {
                    flag = false;
                } else {
                    UserData userdata;
                    userdata = (UserData) o;
                    if (key_ == null) {
                        if (userdata.key_ != null) {
                            return false;
                        }
                    } else if (!key_.equals(userdata.key_)) {
                        return false;
                    }
                    if (value_ == null) {
                        if (userdata.value_ != null) {
                            return false;
                        }
                    } else if (!value_.equals(userdata.value_)) {
                        return false;
                    }
                    if (unknownFieldData == null) {
                        if (userdata.unknownFieldData != null) {
                            return false;
                        }
                    } else if (!unknownFieldData.equals(userdata.unknownFieldData)) {
                        return false;
                    }
                    return true;
                }
                return flag;
            }

            @Override
            public final int hashCode() {
                int i;
                int j = 31 * (17 + getClass().getName().hashCode());
                String s = key_;
                int i1;
                if (s == null) {
                    i = 0;
                } else {
                    i = key_.hashCode();
                }
                j = 31 * (i + j);
                String s1 = value_;
                if (s1 == null) {
                    i1 = 0;
                } else {
                    i1 = value_.hashCode();
                }
                int j1;
                if (unknownFieldData == null) {
                    j1 = 0;
                } else {
                    j1 = unknownFieldData.hashCode();
                }
                return j1 + (31 * (i1 + j));
            }

            /**
             * Writes field 1 then field 2 when their bits are set, followed by unknown fields.
             */
            @Override
            public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, key_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeString(2, value_);
                }
                WireFormatNano.writeUnknownFields(unknownFieldData, output);
            }

            /**
             * Two set strings "k" and "v" cost 3 bytes each, 6 in total, plus any unknown fields.
             */
            @Override
            public final int getSerializedSize() {
                int i = 0;
                if ((bitField0_ & 0x1) != 0) {
                    i = 0 + CodedOutputByteBufferNano.computeStringSize(1, key_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    i += CodedOutputByteBufferNano.computeStringSize(2, value_);
                }
                return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
            }

            /**
             * Tags 10 and 18 are fields 1 and 2 as strings; tag 0 ends the parse and anything else
             * is kept.
             */
            @Override
            public final UserData mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                boolean flag;
                int tag;
                do {
                    flag = false;
                    tag = input.readTag();
                    switch (tag) {
                        default:
                            if (unknownFieldData != null) {
                                flag = true;
                            }
                            if (!flag) {
                                unknownFieldData = new ArrayList<>();
                            }
                            if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                                return this;
                            }
                            break;

                        case 0:
                            return this;

                        case 10:
                            key_ = input.readString();
                            bitField0_ = (bitField0_ | 0x1);
                            break;

                        case 18:
                            value_ = input.readString();
                            bitField0_ = (bitField0_ | 0x2);
                            break;
                    }
                } while (true);
            }

            /**
             * An instance method, unlike the static parseFrom of the outer classes, so it is
             * called on an existing UserData; it leaves that receiver untouched and returns a new
             * instance parsed from data.
             */
            public final UserData parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new UserData(), data);
            }

            /**
             * Also an instance method; it reads into a new UserData and leaves the receiver
             * unchanged.
             */
            public final UserData parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return (new UserData()).mergeFrom(input);
            }
        }

        /**
         * Nested message of two optional strings, field 1 under bit 0x1 and field 2 under bit 0x2,
         * carried as repeated field 7 of Account.
         */
        public static final class AuthToken extends ExtendableMessageNano {

            public static final AuthToken[] EMPTY_ARRAY = new AuthToken[0];
            private int bitField0_;
            private String type_ = "";
            private String authToken_ = "";

            public final String getType() {
                return type_;
            }

            /**
             * Null throws; otherwise sets bit 0x1, written as field 1.
             */
            public final AuthToken setType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ = (bitField0_ | 0x1);
                return this;
            }

            public final boolean hasType() {
                return (bitField0_ & 0x1) != 0;
            }

            public final AuthToken clearType() {
                type_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public final String getAuthToken() {
                return authToken_;
            }

            /**
             * Null throws; otherwise sets bit 0x2, written as field 2.
             */
            public final AuthToken setAuthToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                authToken_ = value;
                bitField0_ = (bitField0_ | 0x2);
                return this;
            }

            public final boolean hasAuthToken() {
                return (bitField0_ & 0x2) != 0;
            }

            public final AuthToken clearAuthToken() {
                authToken_ = "";
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            /**
             * Equal when both strings and the unknown fields match; presence bits are not
             * compared.
             */
            @Override
            public final boolean equals(Object o) {
                boolean flag;
                if (o == this) {
                    flag = true;
                } else if (!(o instanceof AuthToken)) {
                    flag = false;
                } else {
                    AuthToken authtoken;
                    authtoken = (AuthToken) o;
                    if (type_ == null) {
                        if (authtoken.type_ != null) {
                            return false;
                        }
                    } else if (!type_.equals(authtoken.type_)) {
                        return false;
                    }
                    if (authToken_ == null) {
                        if (authtoken.authToken_ != null) {
                            return false;
                        }
                    } else if (!authToken_.equals(authtoken.authToken_)) {
                        return false;
                    }
                    if (unknownFieldData == null) {
                        if (authtoken.unknownFieldData != null) {
                            return false;
                        }
                    } else if (!unknownFieldData.equals(authtoken.unknownFieldData)) {
                        return false;
                    }
                    return true;
                }
                return flag;
            }

            @Override
            public final int hashCode() {
                int i;
                int j = 31 * (17 + getClass().getName().hashCode());
                String s = type_;
                int i1;
                if (s == null) {
                    i = 0;
                } else {
                    i = type_.hashCode();
                }
                j = 31 * (i + j);
                String s1 = authToken_;
                if (s1 == null) {
                    i1 = 0;
                } else {
                    i1 = authToken_.hashCode();
                }
                int j1;
                if (unknownFieldData == null) {
                    j1 = 0;
                } else {
                    j1 = unknownFieldData.hashCode();
                }
                return j1 + (31 * (i1 + j));
            }

            /**
             * Writes field 1 then field 2 when their bits are set, followed by unknown fields.
             */
            @Override
            public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, type_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeString(2, authToken_);
                }
                WireFormatNano.writeUnknownFields(unknownFieldData, output);
            }

            /**
             * Each set string costs its tag byte, length varint and UTF-8 bytes, summed and cached
             * in cachedSize.
             */
            @Override
            public final int getSerializedSize() {
                int i = 0;
                if ((bitField0_ & 0x1) != 0) {
                    i = 0 + CodedOutputByteBufferNano.computeStringSize(1, type_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    i += CodedOutputByteBufferNano.computeStringSize(2, authToken_);
                }
                return cachedSize = i + WireFormatNano.computeWireSize(unknownFieldData);
            }

            /**
             * Tags 10 and 18 are fields 1 and 2 as strings; tag 0 ends the parse and anything else
             * is kept.
             */
            @Override
            public final AuthToken mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                boolean flag;
                int tag;
                do {
                    flag = false;
                    tag = input.readTag();
                    switch (tag) {
                        default:
                            if (unknownFieldData != null) {
                                flag = true;
                            }
                            if (!flag) {
                                unknownFieldData = new ArrayList<>();
                            }
                            if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
                                return this;
                            }
                            break;

                        case 0:
                            return this;

                        case 10:
                            type_ = input.readString();
                            bitField0_ = (bitField0_ | 0x1);
                            break;

                        case 18:
                            authToken_ = input.readString();
                            bitField0_ = (bitField0_ | 0x2);
                            break;
                    }
                } while (true);
            }

            /**
             * An instance method; it ignores the receiver and returns a new AuthToken parsed from
             * data.
             */
            public final AuthToken parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new AuthToken(), data);
            }

            /**
             * An instance method; it reads into a new AuthToken up to the buffer's limit and
             * leaves the receiver unchanged.
             */
            public final AuthToken parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return (new AuthToken()).mergeFrom(input);
            }
        }

    }

}
