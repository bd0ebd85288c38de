/*
 * Holds one app package's record and converts it to and from the protocol buffer wire format. The
 * record is a version number, package name, download link, repeated permission messages, two
 * repeated voice-trigger string lists and an uninstalled-by-user flag. Setters and mergeFrom
 * record which singular fields are present in bitField0_. writeTo, computeSerializedSize and
 * equals read those bits, so an unset field is never written and never equals a set one. Repeated
 * fields carry no bits and count only through their non-null elements. The constructor runs
 * clear(), so a fresh instance starts empty with every string non-null.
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

public final class ApkMetadata extends ExtendableMessageNano {

    /**
     * Shared zero-length array, created lazily under the library's lock; volatile so the
     * double-checked read in emptyArray sees a fully published array.
     */
    private static volatile ApkMetadata[] _emptyArray;

    /**
     * Every caller gets the same empty array, for example as the default of a repeated field of
     * this type. The second null check inside the lock stops two threads that both saw null from
     * creating separate arrays.
     */
    public static ApkMetadata[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApkMetadata[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits for the singular fields: 1 versionNumber_, 2 packageName_, 4 downloadUrl_, 8
     * isUninstalledByUser_. The clear methods mask with the complement, e.g. -3 is ~2, so clearing
     * packageName_ on bits 0b0111 leaves 0b0101.
     */
    private int bitField0_;
    private int versionNumber_;
    private String packageName_;
    private String downloadUrl_;
    /**
     * Repeated fields are public arrays with no presence bit; null elements in them are skipped
     * when writing and sizing.
     */
    public Permission permission[];
    public String registeredVoiceTrigger[];
    public String unregisteredVoiceTrigger[];
    private boolean isUninstalledByUser_;

    public final int getVersionNumber() {
        return versionNumber_;
    }

    public final boolean hasVersionNumber() {
        return (bitField0_ & 1) != 0;
    }

    public final ApkMetadata clearVersionNumber() {
        versionNumber_ = 0;
        bitField0_ &= -2;
        return this;
    }

    public final ApkMetadata setVersionNumber(int value) {
        bitField0_ |= 1;
        versionNumber_ = value;
        return this;
    }

    public final String getPackageName() {
        return packageName_;
    }

    public final boolean hasPackageName() {
        return (bitField0_ & 2) != 0;
    }

    public final ApkMetadata clearPackageName() {
        packageName_ = "";
        bitField0_ &= -3;
        return this;
    }

    /**
     * Rejects null so string fields stay non-null; equals and hashCode call methods on them
     * without null checks.
     */
    public final ApkMetadata setPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        packageName_ = value;
        return this;
    }

    public final String getDownloadUrl() {
        return downloadUrl_;
    }

    public final boolean hasDownloadUrl() {
        return (bitField0_ & 4) != 0;
    }

    public final ApkMetadata clearDownloadUrl() {
        downloadUrl_ = "";
        bitField0_ &= -5;
        return this;
    }

    public final ApkMetadata setDownloadUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        downloadUrl_ = value;
        return this;
    }

    public final boolean getIsUninstalledByUser() {
        return isUninstalledByUser_;
    }

    public final boolean hasIsUninstalledByUser() {
        return (bitField0_ & 8) != 0;
    }

    public final ApkMetadata clearIsUninstalledByUser() {
        isUninstalledByUser_ = false;
        bitField0_ &= -9;
        return this;
    }

    public final ApkMetadata setIsUninstalledByUser(boolean value) {
        bitField0_ |= 8;
        isUninstalledByUser_ = value;
        return this;
    }

    public ApkMetadata() {
        clear();
    }

    /**
     * Resets every field to its empty value; cachedSize of -1 marks any previously computed
     * serialized size as unknown.
     */
    public final ApkMetadata clear() {
        bitField0_ = 0;
        versionNumber_ = 0;
        packageName_ = "";
        downloadUrl_ = "";
        permission = Permission.emptyArray();
        registeredVoiceTrigger = WireFormatNano.EMPTY_STRING_ARRAY;
        unregisteredVoiceTrigger = WireFormatNano.EMPTY_STRING_ARRAY;
        isUninstalledByUser_ = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApkMetadata)) {
            return false;
        }
        ApkMetadata other = (ApkMetadata) o;
        // A singular field matches only if both its presence bit and its value agree, so a version
        // explicitly set to 0 differs from an unset one even though both hold 0.
        if ((bitField0_ & 1) != (other.bitField0_ & 1) || versionNumber_ != other.versionNumber_) {
            return false;
        }
        if ((bitField0_ & 2) != (other.bitField0_ & 2) || !packageName_.equals(other.packageName_)) {
            return false;
        }
        if ((bitField0_ & 4) != (other.bitField0_ & 4) || !downloadUrl_.equals(other.downloadUrl_)) {
            return false;
        }
        if (!InternalNano.equals(permission, other.permission)) {
            return false;
        }
        if (!InternalNano.equals(registeredVoiceTrigger, other.registeredVoiceTrigger)) {
            return false;
        }
        if (!InternalNano.equals(unregisteredVoiceTrigger, other.unregisteredVoiceTrigger)) {
            return false;
        }
        if ((bitField0_ & 8) != (other.bitField0_ & 8) || isUninstalledByUser_ != other.isUninstalledByUser_) {
            return false;
        }
        // A null and an empty unknown-field store count as the same, mirroring hashCode, which
        // maps both to 0.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Presence bits are left out of the hash, which stays consistent with equals because equal
        // objects always have equal values. The boolean adds 1231 or 1237, as Boolean.hashCode
        // does.
        return ((((((((getClass().getName().hashCode() + 527) * 31 + versionNumber_) * 31 + packageName_.hashCode()) * 31 + downloadUrl_.hashCode()) * 31 + InternalNano.hashCode(permission)) * 31 + InternalNano.hashCode(registeredVoiceTrigger)) * 31 + InternalNano.hashCode(unregisteredVoiceTrigger)) * 31 + (isUninstalledByUser_ ? 1231 : 1237)) * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, then the superclass appends any unknown fields
        // kept from parsing.
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, versionNumber_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, packageName_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeString(3, downloadUrl_);
        }
        if (permission != null && permission.length > 0) {
            for (int i = 0; i < permission.length; i++) {
                Permission element = permission[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (registeredVoiceTrigger != null && registeredVoiceTrigger.length > 0) {
            for (int i2 = 0; i2 < registeredVoiceTrigger.length; i2++) {
                String element2 = registeredVoiceTrigger[i2];
                if (element2 != null) {
                    output.writeString(5, element2);
                }
            }
        }
        if (unregisteredVoiceTrigger != null && unregisteredVoiceTrigger.length > 0) {
            for (int i3 = 0; i3 < unregisteredVoiceTrigger.length; i3++) {
                String element3 = unregisteredVoiceTrigger[i3];
                if (element3 != null) {
                    output.writeString(6, element3);
                }
            }
        }
        if ((bitField0_ & 8) != 0) {
            output.writeBool(7, isUninstalledByUser_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count exactly the bytes writeTo emits, using the same presence and null checks.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, versionNumber_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, packageName_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, downloadUrl_);
        }
        if (permission != null && permission.length > 0) {
            for (int i = 0; i < permission.length; i++) {
                Permission element = permission[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (registeredVoiceTrigger != null && registeredVoiceTrigger.length > 0) {
            int size2 = 0;
            int dataCount = 0;
            for (int i2 = 0; i2 < registeredVoiceTrigger.length; i2++) {
                String element2 = registeredVoiceTrigger[i2];
                if (element2 != null) {
                    dataCount++;
                    size2 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            // Each tag for field 5 fits in one byte ((5 << 3) | 2 = 42), so one byte per non-null
            // element is added to the length-prefixed strings. For ["ok", "hi"] each string costs
            // 1 length byte plus 2, giving 6 + 2 = 8.
            size = size + size2 + (dataCount * 1);
        }
        if (unregisteredVoiceTrigger != null && unregisteredVoiceTrigger.length > 0) {
            int size3 = 0;
            int dataCount2 = 0;
            for (int i3 = 0; i3 < unregisteredVoiceTrigger.length; i3++) {
                String element3 = unregisteredVoiceTrigger[i3];
                if (element3 != null) {
                    dataCount2++;
                    size3 += CodedOutputByteBufferNano.computeStringSizeNoTag(element3);
                }
            }
            // Same one-byte-per-tag reasoning for field 6, whose tag is 50.
            size = size + size3 + (dataCount2 * 1);
        }
        if ((bitField0_ & 8) != 0) {
            return size + CodedOutputByteBufferNano.computeBoolSize(7, isUninstalledByUser_);
        }
        return size;
    }

    @Override
    public final ApkMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag packs field number and wire type as (number << 3) | type, so 8 is field 1 as a
            // varint, 18 is field 2 length-delimited and 56 is field 7 as a varint. A tag of 0
            // means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                case 8:
                    versionNumber_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                case 18:
                    packageName_ = input.readString();
                    bitField0_ |= 2;
                    break;
                case 26:
                    downloadUrl_ = input.readString();
                    bitField0_ |= 4;
                    break;
                case 34:
                    // The new array is sized by how many tag-34 entries the library reports next
                    // in a row, and existing elements are kept in front. Merging twice therefore
                    // concatenates the permissions rather than replacing them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = permission == null ? 0 : permission.length;
                    Permission[] newArray = new Permission[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(permission, 0, newArray, 0, i);
                    }
                    // Every element but the last consumes the following tag, which is known to
                    // repeat this field; the last one leaves the next tag for the outer loop to
                    // read.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Permission();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Permission();
                    input.readMessage(newArray[i]);
                    permission = newArray;
                    break;
                case 42:
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i2 = registeredVoiceTrigger == null ? 0 : registeredVoiceTrigger.length;
                    String[] newArray2 = new String[(arrayLength2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(registeredVoiceTrigger, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = input.readString();
                        input.readTag();
                        i2++;
                    }
                    // Same append-and-consume pattern as for permissions, with strings read
                    // directly instead of nested messages.
                    newArray2[i2] = input.readString();
                    registeredVoiceTrigger = newArray2;
                    break;
                case 50:
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i3 = unregisteredVoiceTrigger == null ? 0 : unregisteredVoiceTrigger.length;
                    String[] newArray3 = new String[(arrayLength3 + i3)];
                    if (i3 != 0) {
                        System.arraycopy(unregisteredVoiceTrigger, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = input.readString();
                        input.readTag();
                        i3++;
                    }
                    newArray3[i3] = input.readString();
                    unregisteredVoiceTrigger = newArray3;
                    break;
                case 56:
                    isUninstalledByUser_ = input.readBool();
                    bitField0_ |= 8;
                    break;
                default:
                    // Unrecognised tags are kept by the superclass so writeTo can emit them again.
                    // A false return stops parsing and returns what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static ApkMetadata parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ApkMetadata) MessageNano.mergeFrom(new ApkMetadata(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or until storeUnknownField returns
     * false.
     */
    public static ApkMetadata parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ApkMetadata().mergeFrom(input);
    }
}
