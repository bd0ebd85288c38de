/*
 * Holds a record of names, descriptions, URLs, flags and lists as a protocol buffer nano message,
 * with four nested message types for APK details, a project id, image URL pairs and permission
 * entries. Each private scalar or string field pairs with a bit in bitField0_ that its setter sets
 * and its clear method resets. Nested messages count as present when non-null, and repeated fields
 * are public arrays. Writing first calls getSerializedSize, which caches the total, then writeTo;
 * both visit fields in the same order under the same presence checks. Reading goes through
 * parseFrom into mergeFrom, a loop that dispatches on each wire tag until the input ends.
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
 * Serves only as an enclosing namespace; it declares no methods, and all behavior lives in the
 * nested Glassware class and its members.
 */
public interface GlasswareNano {
  /**
   * Every MessageNano subclass here follows one pattern: private fields with presence bits, and a
   * getSerializedSize and writeTo that agree on which fields go out. Each also has clone, a
   * value-based equals and hashCode, and a tag-dispatch mergeFrom. Cloneable is implemented so the
   * super.clone call in clone succeeds.
   */
  public static final class Glassware extends MessageNano implements Cloneable {
    /**
     * Named int values for entries of the public tag array. Nothing in this class checks tag
     * entries against them: mergeFrom stores whatever int32 arrives, and writeTo emits whatever
     * the array holds.
     */
    public static interface Tag {
      public static final int UNKNOWN = 0;
      public static final int FEATURED = 1;
      public static final int RECOMMENDED = 2;
    }
    /**
     * Each private scalar or string field from here down pairs with one bit of bitField0_ that
     * records whether it was set. Serialization checks the bit, not the value, so a field set to
     * 0L or an empty string is still written, while a cleared field holding the same value is not.
     * Bits follow declaration order: id_ 0x1, name_ 0x2, and so on up to showOauthPermissionLink_
     * at 0x800000.
     */
    private long id_ = 0L;
    private String name_ = "";
    private String developerDisplayName_ = "";
    private String token_ = "";
    private String shortDescription_ = "";
    private String description_ = "";
    private String brandColor_ = "";
    private String supportEmailAddress_ = "";
    private boolean isEnabled_ = false;
    private boolean isPublished_ = false;
    private String smallIconUrl_ = "";
    private String smallWhiteIconUrl_ = "";
    private String smallWhiteRetinaIconUrl_ = "";
    private String largeIconUrl_ = "";
    private String largeWhiteIconUrl_ = "";
    private String largeWhiteRetinaIconUrl_ = "";
    private String cardImageUrl_ = "";
    private String enableActionUrl_ = "";
    private String settingsUrl_ = "";
    private String moreInfoUrl_ = "";
    private String feedbackUrl_ = "";
    private String supportUrl_ = "";
    private String privacyPolicyUrl_ = "";
    /**
     * Repeated field 14, a public array with no presence bit. It defaults to the shared
     * zero-length EMPTY_ARRAY, which has no slots, so sharing it between instances cannot carry
     * changes across. A null array and null elements are both skipped when sizing and writing.
     */
    public GlasswareNano.Glassware.Permission[] permission = GlasswareNano.Glassware.Permission.EMPTY_ARRAY;
    private boolean showOauthPermissionLink_ = false;
    /**
     * Repeated int32 field 15, written with one key per value rather than packed; values are not
     * limited to the Tag constants.
     */
    public int[] tag = WireFormatNano.EMPTY_INT_ARRAY;
    /**
     * Repeated message field 20, with the same null handling as permission.
     */
    public GlasswareNano.Glassware.Vignette[] vignette = GlasswareNano.Glassware.Vignette.EMPTY_ARRAY;
    /**
     * The two nested messages have no presence bit: non-null means present. hasApkGlassware and
     * the serializers test the reference, and clearApkGlassware sets it back to null.
     */
    private GlasswareNano.Glassware.ApkGlassware apkGlassware_ = null;
    private GlasswareNano.Glassware.MirrorGlassware mirrorGlassware_ = null;
    /**
     * Repeated string field 30. Its wire key needs two bytes, which getSerializedSize counts for
     * each element.
     */
    public String[] associatedAndroidPackageName = WireFormatNano.EMPTY_STRING_ARRAY;
    public long getId() {
      return id_;
    }
    /**
     * Stores the value and sets the 0x1 presence bit, then returns this so setters can be chained.
     */
    public GlasswareNano.Glassware setId(long value) {
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * True after setId, or after mergeFrom reads field 4, even if the value is 0L; false again
     * after clearId.
     */
    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Restores the default and drops the bit, so getSerializedSize and writeTo skip field 4 again.
     */
    public GlasswareNano.Glassware clearId() {
      id_ = 0L;
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Sums the encoded size of every present field, using the same conditions and order as
     * writeTo. Each computeXxxSize(n, v) counts the key bytes for field n plus the encoded value,
     * and computeMessageSize also adds the nested length prefix. For example, name_ = "abc" adds 1
     * key byte, 1 length byte and 3 UTF-8 bytes, 5 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
      }
      // A nested message is sized whenever it is non-null, even if none of its fields is set; an
      // empty one still costs its key byte and a zero length byte, 2 in total.
      if (this.apkGlassware_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.apkGlassware_);
      }
      if (this.mirrorGlassware_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.mirrorGlassware_);
      }
      // Field 4 comes after the nested messages because fields are taken in ascending field
      // number, not in declaration or bit order.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.id_);
      }
      // A boolean goes out only when its bit is set and then always costs 2 bytes, one for the key
      // and one for the value, whether true or false.
      if ((bitField0_ & 0x00000100) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.isEnabled_);
      }
      if ((bitField0_ & 0x00000400) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.smallIconUrl_);
      }
      if ((bitField0_ & 0x00002000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.largeIconUrl_);
      }
      if ((bitField0_ & 0x00020000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.enableActionUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.shortDescription_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.description_);
      }
      if ((bitField0_ & 0x00040000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.settingsUrl_);
      }
      if ((bitField0_ & 0x00080000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.moreInfoUrl_);
      }
      if ((bitField0_ & 0x00100000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.feedbackUrl_);
      }
      // Each non-null element is sized as its own field-14 entry with key and length; null entries
      // are skipped, matching writeTo.
      if (this.permission != null) {
        for (GlasswareNano.Glassware.Permission element : this.permission) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, element);
          }
        }
      }
      // Non-packed repeated int32: the varint size of each value is summed, then one key byte per
      // element is added because the field-15 key fits in one byte. For tag = {1, 2} the data is 1
      // + 1 bytes and the keys 2 bytes, 4 in total. A negative value takes 10 data bytes because
      // int32 is sign-extended to 64 bits.
      if (this.tag != null && this.tag.length > 0) {
        int jField27TagDataSize = 0;
        for (int element : this.tag) {
          jField27TagDataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        size += jField27TagDataSize;
        size += 1 * this.tag.length;
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(16, this.brandColor_);
      }
      if ((bitField0_ & 0x00000800) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(17, this.smallWhiteIconUrl_);
      }
      if ((bitField0_ & 0x00001000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.smallWhiteRetinaIconUrl_);
      }
      if ((bitField0_ & 0x00010000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(19, this.cardImageUrl_);
      }
      // Same per-element sizing as permission, under field 20.
      if (this.vignette != null) {
        for (GlasswareNano.Glassware.Vignette element : this.vignette) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, element);
          }
        }
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(21, this.supportEmailAddress_);
      }
      if ((bitField0_ & 0x00200000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(22, this.supportUrl_);
      }
      // token_ uses bit 0x8 but field number 23, so bit order and wire order differ; any edit must
      // keep the bit and the number consistent across the setter, has, clear, sizing, writing and
      // parsing code.
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(23, this.token_);
      }
      if ((bitField0_ & 0x00400000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(24, this.privacyPolicyUrl_);
      }
      if ((bitField0_ & 0x00004000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(25, this.largeWhiteIconUrl_);
      }
      if ((bitField0_ & 0x00008000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(26, this.largeWhiteRetinaIconUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(27, this.developerDisplayName_);
      }
      if ((bitField0_ & 0x00800000) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(28, this.showOauthPermissionLink_);
      }
      if ((bitField0_ & 0x00000200) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.isPublished_);
      }
      // Same scheme for repeated strings, but the field-30 key is two bytes, hence 2 per element.
      // For {"a", "bc"} the data is (1 + 1) + (1 + 2) = 5 bytes and the keys 4, 9 in total.
      if (this.associatedAndroidPackageName != null && this.associatedAndroidPackageName.length > 0) {
        int jField30DataSize = 0;
        for (String element : this.associatedAndroidPackageName) {
          jField30DataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
        size += jField30DataSize;
        size += 2 * this.associatedAndroidPackageName.length;
      }
      // The total is kept in cachedSize, so fields changed after sizing and before writing leave
      // it stale.
      this.cachedSize = size;
      return size;
    }

    /**
     * Emits present fields in the same order getSerializedSize counted them, ascending by field
     * number. Only flagged scalars and strings, non-null nested messages and non-empty arrays
     * reach the output, so unset fields cost nothing.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(1, this.name_);
      }
      // writeMessage writes the nested message's key and length prefix followed by its fields; the
      // length is the size cached when this message was sized.
      if (this.apkGlassware_ != null) {
        output.writeMessage(2, this.apkGlassware_);
      }
      if (this.mirrorGlassware_ != null) {
        output.writeMessage(3, this.mirrorGlassware_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(4, this.id_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        output.writeBool(5, this.isEnabled_);
      }
      if ((bitField0_ & 0x00000400) != 0) {
        output.writeString(6, this.smallIconUrl_);
      }
      if ((bitField0_ & 0x00002000) != 0) {
        output.writeString(7, this.largeIconUrl_);
      }
      if ((bitField0_ & 0x00020000) != 0) {
        output.writeString(8, this.enableActionUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(9, this.shortDescription_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(10, this.description_);
      }
      if ((bitField0_ & 0x00040000) != 0) {
        output.writeString(11, this.settingsUrl_);
      }
      if ((bitField0_ & 0x00080000) != 0) {
        output.writeString(12, this.moreInfoUrl_);
      }
      if ((bitField0_ & 0x00100000) != 0) {
        output.writeString(13, this.feedbackUrl_);
      }
      // Null entries are skipped here exactly as in getSerializedSize, so the counted and the
      // written bytes agree.
      if (this.permission != null) {
        for (GlasswareNano.Glassware.Permission element : this.permission) {
          if (element != null) {
            output.writeMessage(14, element);
          }
        }
      }
      // Writes each value with its own field-15 key; the size counted earlier assumes exactly this
      // unpacked form.
      if (this.tag != null && this.tag.length > 0) {
        for (int element : this.tag) {
          output.writeInt32(15, element);
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(16, this.brandColor_);
      }
      if ((bitField0_ & 0x00000800) != 0) {
        output.writeString(17, this.smallWhiteIconUrl_);
      }
      if ((bitField0_ & 0x00001000) != 0) {
        output.writeString(18, this.smallWhiteRetinaIconUrl_);
      }
      if ((bitField0_ & 0x00010000) != 0) {
        output.writeString(19, this.cardImageUrl_);
      }
      if (this.vignette != null) {
        for (GlasswareNano.Glassware.Vignette element : this.vignette) {
          if (element != null) {
            output.writeMessage(20, element);
          }
        }
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeString(21, this.supportEmailAddress_);
      }
      if ((bitField0_ & 0x00200000) != 0) {
        output.writeString(22, this.supportUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(23, this.token_);
      }
      if ((bitField0_ & 0x00400000) != 0) {
        output.writeString(24, this.privacyPolicyUrl_);
      }
      if ((bitField0_ & 0x00004000) != 0) {
        output.writeString(25, this.largeWhiteIconUrl_);
      }
      if ((bitField0_ & 0x00008000) != 0) {
        output.writeString(26, this.largeWhiteRetinaIconUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(27, this.developerDisplayName_);
      }
      if ((bitField0_ & 0x00800000) != 0) {
        output.writeBool(28, this.showOauthPermissionLink_);
      }
      if ((bitField0_ & 0x00000200) != 0) {
        output.writeBool(29, this.isPublished_);
      }
      // Each string is written as a separate field-30 entry in array order, and mergeFrom appends
      // them back in the same order.
      if (this.associatedAndroidPackageName != null && this.associatedAndroidPackageName.length > 0) {
        for (String element : this.associatedAndroidPackageName) {
          output.writeString(30, element);
        }
      }
    }

    /**
     * super.clone copies every field shallowly, including bitField0_ and thus the presence state.
     * The steps below replace the shared mutable parts with copies, so changes to the clone leave
     * this instance intact. Strings stay shared because they are immutable.
     */
    @Override
    public Glassware clone() {
      Glassware cloned;
      try {
        cloned = (Glassware) super.clone();
      } catch (CloneNotSupportedException e) {
        // Cannot happen while the class implements Cloneable, so the checked exception is turned
        // into an error.
        throw new AssertionError(e);
      }
      // Copies the permission array and clones each element, leaving null slots null. Zero-length
      // arrays stay shared because they have no slots to change.
      if (permission != null && permission.length > 0) {
        cloned.permission = new GlasswareNano.Glassware.Permission[permission.length];
        for (int i = 0; i < permission.length; i++) {
          if (permission[i] != null) {
            cloned.permission[i] = permission[i].clone();
          }
        }
      }
      // Cloning an int array already gives a full independent copy.
      if (tag != null && tag.length > 0) {
        cloned.tag = tag.clone();
      }
      if (vignette != null && vignette.length > 0) {
        cloned.vignette = new GlasswareNano.Glassware.Vignette[vignette.length];
        for (int i = 0; i < vignette.length; i++) {
          if (vignette[i] != null) {
            cloned.vignette[i] = vignette[i].clone();
          }
        }
      }
      // Nested messages are cloned so that edits made through getApkGlassware on the copy do not
      // reach the original.
      if (apkGlassware_ != null) {
        cloned.apkGlassware_ = apkGlassware_.clone();
      }
      if (mirrorGlassware_ != null) {
        cloned.mirrorGlassware_ = mirrorGlassware_.clone();
      }
      // A shallow copy of the array is enough because its String elements are immutable.
      if (associatedAndroidPackageName != null && associatedAndroidPackageName.length > 0) {
        cloned.associatedAndroidPackageName = associatedAndroidPackageName.clone();
      }
      return cloned;
    }

    /**
     * Compares field values only and never consults bitField0_. A message after setName("")
     * therefore equals a fresh one, although writeTo emits field 1 for the first and nothing for
     * the second. Arrays are compared element by element with Arrays.equals, which uses each
     * element's equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also rejects null.
      if (!(o instanceof GlasswareNano.Glassware)) {
        return false;
      }
      GlasswareNano.Glassware other = (GlasswareNano.Glassware) o;
      return this.id_ == other.id_
        && (this.name_ == null ? other.name_ == null : this.name_.equals(other.name_))
        && (this.developerDisplayName_ == null ? other.developerDisplayName_ == null : this.developerDisplayName_.equals(other.developerDisplayName_))
        && (this.token_ == null ? other.token_ == null : this.token_.equals(other.token_))
        && (this.shortDescription_ == null ? other.shortDescription_ == null : this.shortDescription_.equals(other.shortDescription_))
        && (this.description_ == null ? other.description_ == null : this.description_.equals(other.description_))
        && (this.brandColor_ == null ? other.brandColor_ == null : this.brandColor_.equals(other.brandColor_))
        && (this.supportEmailAddress_ == null ? other.supportEmailAddress_ == null : this.supportEmailAddress_.equals(other.supportEmailAddress_))
        && this.isEnabled_ == other.isEnabled_
        && this.isPublished_ == other.isPublished_
        && (this.smallIconUrl_ == null ? other.smallIconUrl_ == null : this.smallIconUrl_.equals(other.smallIconUrl_))
        && (this.smallWhiteIconUrl_ == null ? other.smallWhiteIconUrl_ == null : this.smallWhiteIconUrl_.equals(other.smallWhiteIconUrl_))
        && (this.smallWhiteRetinaIconUrl_ == null ? other.smallWhiteRetinaIconUrl_ == null : this.smallWhiteRetinaIconUrl_.equals(other.smallWhiteRetinaIconUrl_))
        && (this.largeIconUrl_ == null ? other.largeIconUrl_ == null : this.largeIconUrl_.equals(other.largeIconUrl_))
        && (this.largeWhiteIconUrl_ == null ? other.largeWhiteIconUrl_ == null : this.largeWhiteIconUrl_.equals(other.largeWhiteIconUrl_))
        && (this.largeWhiteRetinaIconUrl_ == null ? other.largeWhiteRetinaIconUrl_ == null : this.largeWhiteRetinaIconUrl_.equals(other.largeWhiteRetinaIconUrl_))
        && (this.cardImageUrl_ == null ? other.cardImageUrl_ == null : this.cardImageUrl_.equals(other.cardImageUrl_))
        && (this.enableActionUrl_ == null ? other.enableActionUrl_ == null : this.enableActionUrl_.equals(other.enableActionUrl_))
        && (this.settingsUrl_ == null ? other.settingsUrl_ == null : this.settingsUrl_.equals(other.settingsUrl_))
        && (this.moreInfoUrl_ == null ? other.moreInfoUrl_ == null : this.moreInfoUrl_.equals(other.moreInfoUrl_))
        && (this.feedbackUrl_ == null ? other.feedbackUrl_ == null : this.feedbackUrl_.equals(other.feedbackUrl_))
        && (this.supportUrl_ == null ? other.supportUrl_ == null : this.supportUrl_.equals(other.supportUrl_))
        && (this.privacyPolicyUrl_ == null ? other.privacyPolicyUrl_ == null : this.privacyPolicyUrl_.equals(other.privacyPolicyUrl_))
        && Arrays.equals(this.permission, other.permission)
        && this.showOauthPermissionLink_ == other.showOauthPermissionLink_
        && Arrays.equals(this.tag, other.tag)
        && Arrays.equals(this.vignette, other.vignette)
        && (this.apkGlassware_ == null ? other.apkGlassware_ == null : this.apkGlassware_.equals(other.apkGlassware_))
        && (this.mirrorGlassware_ == null ? other.mirrorGlassware_ == null : this.mirrorGlassware_.equals(other.mirrorGlassware_))
        && Arrays.equals(this.associatedAndroidPackageName, other.associatedAndroidPackageName);
    }

    /**
     * Mixes the class name and every field with the 31-multiplier scheme, in the same field order
     * that equals checks, so equal messages hash alike. Booleans contribute 1 or 2, and a long is
     * folded to an int by XOR of its two halves, as in Long.hashCode.
     */
    @Override
    public int hashCode() {
      int result = 17;
      // Including the class name keeps these hashes apart from those of the other message classes
      // with equal field values.
      result = 31 * result + (getClass().getName().hashCode());
      result = 31 * result + (int)(id_ ^ (id_ >>> 32));
      result = 31 * result + (name_ == null ? 0 : name_.hashCode());
      result = 31 * result + (developerDisplayName_ == null ? 0 : developerDisplayName_.hashCode());
      result = 31 * result + (token_ == null ? 0 : token_.hashCode());
      result = 31 * result + (shortDescription_ == null ? 0 : shortDescription_.hashCode());
      result = 31 * result + (description_ == null ? 0 : description_.hashCode());
      result = 31 * result + (brandColor_ == null ? 0 : brandColor_.hashCode());
      result = 31 * result + (supportEmailAddress_ == null ? 0 : supportEmailAddress_.hashCode());
      result = 31 * result + (isEnabled_ ? 1 : 2);
      result = 31 * result + (isPublished_ ? 1 : 2);
      result = 31 * result + (smallIconUrl_ == null ? 0 : smallIconUrl_.hashCode());
      result = 31 * result + (smallWhiteIconUrl_ == null ? 0 : smallWhiteIconUrl_.hashCode());
      result = 31 * result + (smallWhiteRetinaIconUrl_ == null ? 0 : smallWhiteRetinaIconUrl_.hashCode());
      result = 31 * result + (largeIconUrl_ == null ? 0 : largeIconUrl_.hashCode());
      result = 31 * result + (largeWhiteIconUrl_ == null ? 0 : largeWhiteIconUrl_.hashCode());
      result = 31 * result + (largeWhiteRetinaIconUrl_ == null ? 0 : largeWhiteRetinaIconUrl_.hashCode());
      result = 31 * result + (cardImageUrl_ == null ? 0 : cardImageUrl_.hashCode());
      result = 31 * result + (enableActionUrl_ == null ? 0 : enableActionUrl_.hashCode());
      result = 31 * result + (settingsUrl_ == null ? 0 : settingsUrl_.hashCode());
      result = 31 * result + (moreInfoUrl_ == null ? 0 : moreInfoUrl_.hashCode());
      result = 31 * result + (feedbackUrl_ == null ? 0 : feedbackUrl_.hashCode());
      result = 31 * result + (supportUrl_ == null ? 0 : supportUrl_.hashCode());
      result = 31 * result + (privacyPolicyUrl_ == null ? 0 : privacyPolicyUrl_.hashCode());
      {
        // A null array multiplies the running value by 31, while an empty one leaves it unchanged;
        // equals also tells null and empty apart, so the two rules stay consistent. Elements are
        // folded in turn, so their order matters.
        if (permission == null) {
          result = 31 * result;
        } else {
          for (GlasswareNano.Glassware.Permission element : permission) {
            result = 31 * result + (element == null ? 0 : element.hashCode());
          }
        }
      }
      result = 31 * result + (showOauthPermissionLink_ ? 1 : 2);
      {
        if (tag == null) {
          result = 31 * result;
        } else {
          // Int elements are added as they are, so {1, 2} turns a running value r into 31 * (31 *
          // r + 1) + 2.
          for (int element : tag) {
            result = 31 * result + element;
          }
        }
      }
      {
        if (vignette == null) {
          result = 31 * result;
        } else {
          for (GlasswareNano.Glassware.Vignette element : vignette) {
            result = 31 * result + (element == null ? 0 : element.hashCode());
          }
        }
      }
      result = 31 * result + (apkGlassware_ == null ? 0 : apkGlassware_.hashCode());
      result = 31 * result + (mirrorGlassware_ == null ? 0 : mirrorGlassware_.hashCode());
      {
        if (associatedAndroidPackageName == null) {
          result = 31 * result;
        } else {
          for (String element : associatedAndroidPackageName) {
            result = 31 * result + (element == null ? 0 : element.hashCode());
          }
        }
      }
      return result;
    }

    /**
     * Reads key-value pairs until the input ends, overwriting scalar and string fields, merging
     * into existing nested messages and appending to arrays. Each case label is a wire tag: the
     * field number shifted left by three and ORed with the wire type, so case 10 is field 1 with
     * length-delimited type 2. Calling it again on the same instance adds to the array contents
     * rather than replacing them.
     */
    public GlasswareNano.Glassware mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends the parse normally.
          case 0: {
            return this;
          }
          // Unrecognized tags are skipped and their data discarded. parseUnknownField returns
          // false on an end-group tag, which ends this message. Placing default before the other
          // cases does not change the dispatch.
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
            break;
          }
          // field 1, wire type 2
          case 10: {
            this.name_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // field 2, wire type 2
          case 18: {
            // If the nested message already exists, the incoming bytes are merged into it field by
            // field instead of replacing it. input.readMessage reads the length prefix and limits
            // parsing to those bytes. No bit is set because non-null already means present.
            if (this.apkGlassware_ == null) {
              this.apkGlassware_ = new GlasswareNano.Glassware.ApkGlassware();
            }
            input.readMessage(this.apkGlassware_);
            break;
          }
          // field 3, wire type 2
          case 26: {
            if (this.mirrorGlassware_ == null) {
              this.mirrorGlassware_ = new GlasswareNano.Glassware.MirrorGlassware();
            }
            input.readMessage(this.mirrorGlassware_);
            break;
          }
          // field 4, wire type 0
          case 32: {
            // A later occurrence of the same field overwrites the earlier one, so the last value
            // in the input wins.
            this.id_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // field 5, wire type 0
          case 40: {
            this.isEnabled_ = input.readBool();
            bitField0_ |= 0x00000100;
            break;
          }
          // field 6, wire type 2
          case 50: {
            this.smallIconUrl_ = input.readString();
            bitField0_ |= 0x00000400;
            break;
          }
          // field 7, wire type 2
          case 58: {
            this.largeIconUrl_ = input.readString();
            bitField0_ |= 0x00002000;
            break;
          }
          // field 8, wire type 2
          case 66: {
            this.enableActionUrl_ = input.readString();
            bitField0_ |= 0x00020000;
            break;
          }
          // field 9, wire type 2
          case 74: {
            this.shortDescription_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          // field 10, wire type 2
          case 82: {
            this.description_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          // field 11, wire type 2
          case 90: {
            this.settingsUrl_ = input.readString();
            bitField0_ |= 0x00040000;
            break;
          }
          // field 12, wire type 2
          case 98: {
            this.moreInfoUrl_ = input.readString();
            bitField0_ |= 0x00080000;
            break;
          }
          // field 13, wire type 2
          case 106: {
            this.feedbackUrl_ = input.readString();
            bitField0_ |= 0x00100000;
            break;
          }
          // field 14, wire type 2, name permission
          case 114: {
            // getRepeatedFieldArrayLength counts how many field-14 entries follow back to back,
            // starting with the one whose key was just read, and restores the read position. The
            // array then grows once by that count, keeps its existing elements and appends the new
            // ones. Each entry except the last is followed by readTag to consume the next field-14
            // key. The last is not, because the loop's next readTag must see the following field.
            // Example: 1 existing and 3 incoming give a 4-slot array, with slots 1 and 2 filled in
            // the loop and slot 3 after it.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                input, 114);
            int i = this.permission == null ? 0 : this.permission.length;
            GlasswareNano.Glassware.Permission[] newArray = new GlasswareNano.Glassware.Permission[i + arrayLength];
            if (this.permission != null) {
              System.arraycopy(this.permission, 0, newArray, 0, i);
            }
            this.permission = newArray;
            for (; i < this.permission.length - 1; i++) {
              this.permission[i] = new GlasswareNano.Glassware.Permission();
              input.readMessage(this.permission[i]);
              input.readTag();
            }
            this.permission[i] = new GlasswareNano.Glassware.Permission();
            input.readMessage(this.permission[i]);
            break;
          }
          // field 15, wire type 0, name tag
          case 120: {
            // Same count-and-append scheme for unpacked int32 values read with readInt32; values
            // outside the Tag constants are kept as read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 120);
            int i = this.tag.length;
            int[] newArray = new int[i + arrayLength];
            System.arraycopy(this.tag, 0, newArray, 0, i);
            this.tag = newArray;
            for (; i < this.tag.length - 1; i++) {
              this.tag[i] = input.readInt32();
              input.readTag();
            }
            this.tag[i] = input.readInt32();
            break;
          }
          // field 16, wire type 2
          case 130: {
            this.brandColor_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          // field 17, wire type 2
          case 138: {
            this.smallWhiteIconUrl_ = input.readString();
            bitField0_ |= 0x00000800;
            break;
          }
          // field 18, wire type 2
          case 146: {
            this.smallWhiteRetinaIconUrl_ = input.readString();
            bitField0_ |= 0x00001000;
            break;
          }
          // field 19, wire type 2
          case 154: {
            this.cardImageUrl_ = input.readString();
            bitField0_ |= 0x00010000;
            break;
          }
          // field 20, wire type 2, name vignette
          case 162: {
            // Same count-and-append scheme as permission, for field-20 entries.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                input, 162);
            int i = this.vignette == null ? 0 : this.vignette.length;
            GlasswareNano.Glassware.Vignette[] newArray = new GlasswareNano.Glassware.Vignette[i + arrayLength];
            if (this.vignette != null) {
              System.arraycopy(this.vignette, 0, newArray, 0, i);
            }
            this.vignette = newArray;
            for (; i < this.vignette.length - 1; i++) {
              this.vignette[i] = new GlasswareNano.Glassware.Vignette();
              input.readMessage(this.vignette[i]);
              input.readTag();
            }
            this.vignette[i] = new GlasswareNano.Glassware.Vignette();
            input.readMessage(this.vignette[i]);
            break;
          }
          // field 21, wire type 2
          case 170: {
            this.supportEmailAddress_ = input.readString();
            bitField0_ |= 0x00000080;
            break;
          }
          // field 22, wire type 2
          case 178: {
            this.supportUrl_ = input.readString();
            bitField0_ |= 0x00200000;
            break;
          }
          // field 23, wire type 2
          case 186: {
            this.token_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          // field 24, wire type 2
          case 194: {
            this.privacyPolicyUrl_ = input.readString();
            bitField0_ |= 0x00400000;
            break;
          }
          // field 25, wire type 2
          case 202: {
            this.largeWhiteIconUrl_ = input.readString();
            bitField0_ |= 0x00004000;
            break;
          }
          // field 26, wire type 2
          case 210: {
            this.largeWhiteRetinaIconUrl_ = input.readString();
            bitField0_ |= 0x00008000;
            break;
          }
          // field 27, wire type 2
          case 218: {
            this.developerDisplayName_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          // field 28, wire type 0
          case 224: {
            this.showOauthPermissionLink_ = input.readBool();
            bitField0_ |= 0x00800000;
            break;
          }
          // field 29, wire type 0
          case 232: {
            this.isPublished_ = input.readBool();
            bitField0_ |= 0x00000200;
            break;
          }
          // field 30, wire type 2
          case 242: {
            // Same count-and-append scheme for strings; field 30 with wire type 2 gives (30 << 3)
            // | 2 = 242.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 242);
            int i = this.associatedAndroidPackageName.length;
            String[] newArray = new String[i + arrayLength];
            System.arraycopy(this.associatedAndroidPackageName, 0, newArray, 0, i);
            this.associatedAndroidPackageName = newArray;
            for (; i < this.associatedAndroidPackageName.length - 1; i++) {
              this.associatedAndroidPackageName[i] = input.readString();
              input.readTag();
            }
            this.associatedAndroidPackageName[i] = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh instance and fills it from the whole byte array through the library's static
     * MessageNano.mergeFrom, which wraps the bytes and calls this class's mergeFrom. Malformed
     * input surfaces as InvalidProtocolBufferNanoException.
     */
    public static GlasswareNano.Glassware parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return mergeFrom(new GlasswareNano.Glassware(), data);
    }

    /**
     * Reads from a stream the caller has already positioned, until its end or an end-group tag;
     * the caller owns the stream and any limits on it.
     */
    public static GlasswareNano.Glassware parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GlasswareNano.Glassware().mergeFrom(input);
    }

    /**
     * A message with three bit-flagged fields, package name, version number and version label,
     * numbered 1 to 3 on the wire. It holds no arrays or nested messages, so the shallow
     * super.clone copy in clone is complete.
     */
    public static final class ApkGlassware extends MessageNano implements Cloneable {
      private String packageName_ = "";
      private int versionNumber_ = 0;
      private String versionLabel_ = "";
      public String getPackageName() {
        return packageName_;
      }
      /**
       * Rejects null so that getPackageName never returns null and the serializer never sees a
       * null string; clearPackageName is the way to unset it.
       */
      public GlasswareNano.Glassware.ApkGlassware setPackageName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        packageName_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasPackageName() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public GlasswareNano.Glassware.ApkGlassware clearPackageName() {
        packageName_ = "";
        bitField0_ &= ~0x00000001;
        return this;
      }

      public int getVersionNumber() {
        return versionNumber_;
      }
      /**
       * Any int is accepted; see getSerializedSize for how negative values lengthen the encoding.
       */
      public GlasswareNano.Glassware.ApkGlassware setVersionNumber(int value) {
        versionNumber_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public boolean hasVersionNumber() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public GlasswareNano.Glassware.ApkGlassware clearVersionNumber() {
        versionNumber_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
      }

      public String getVersionLabel() {
        return versionLabel_;
      }
      public GlasswareNano.Glassware.ApkGlassware setVersionLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        versionLabel_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public boolean hasVersionLabel() {
        return (bitField0_ & 0x00000004) != 0;
      }
      public GlasswareNano.Glassware.ApkGlassware clearVersionLabel() {
        versionLabel_ = "";
        bitField0_ &= ~0x00000004;
        return this;
      }

      /**
       * Sizes the present fields in field order and caches the total, mirroring writeTo.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          // A negative versionNumber_ is sign-extended and costs 10 value bytes plus one key byte.
          // 300 costs 2 value bytes, since it needs two 7-bit groups, plus the key, 3 in total.
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionNumber_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(3, this.versionLabel_);
        }
        this.cachedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, this.packageName_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(2, this.versionNumber_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeString(3, this.versionLabel_);
        }
      }

      /**
       * The shallow copy is complete here because every field is a primitive or an immutable
       * String.
       */
      @Override
      public GlasswareNano.Glassware.ApkGlassware clone() {
        GlasswareNano.Glassware.ApkGlassware cloned;
        try {
          cloned = (GlasswareNano.Glassware.ApkGlassware) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        return cloned;
      }

      /**
       * Compares the three values only, not their presence bits.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof GlasswareNano.Glassware.ApkGlassware)) {
          return false;
        }
        GlasswareNano.Glassware.ApkGlassware other = (GlasswareNano.Glassware.ApkGlassware) o;
        return (this.packageName_ == null ? other.packageName_ == null : this.packageName_.equals(other.packageName_))
          && this.versionNumber_ == other.versionNumber_
          && (this.versionLabel_ == null ? other.versionLabel_ == null : this.versionLabel_.equals(other.versionLabel_));
      }

      /**
       * Same 31-multiplier scheme as the outer class; the int version number is added directly.
       */
      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (getClass().getName().hashCode());
        result = 31 * result + (packageName_ == null ? 0 : packageName_.hashCode());
        result = 31 * result + versionNumber_;
        result = 31 * result + (versionLabel_ == null ? 0 : versionLabel_.hashCode());
        return result;
      }

      /**
       * Same tag-dispatch loop as the outer mergeFrom, with no arrays or nested messages to
       * handle.
       */
      public GlasswareNano.Glassware.ApkGlassware mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              return this;
            }
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                 return this;
              }
              break;
            }
            // field 1, wire type 2
            case 10: {
              this.packageName_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
            // field 2, wire type 0
            case 16: {
              // Case 16 is field 2 with varint type, (2 << 3) | 0.
              this.versionNumber_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            }
            // field 3, wire type 2
            case 26: {
              this.versionLabel_ = input.readString();
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      }

      /**
       * Presence bits: 0x1 for the package name, 0x2 for the version number, 0x4 for the version
       * label.
       */
      private int bitField0_;

      /**
       * Shared zero-length array for callers that need an empty ApkGlassware[].
       */
      public static final ApkGlassware[] EMPTY_ARRAY = {};

      /**
       * An instance method, so it needs an existing object to be called on, yet it ignores that
       * object and returns a newly filled one.
       */
      public final GlasswareNano.Glassware.ApkGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GlasswareNano.Glassware.ApkGlassware(), data);
      }

      public final GlasswareNano.Glassware.ApkGlassware parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GlasswareNano.Glassware.ApkGlassware().mergeFrom(input);
      }

    }

    /**
     * A message carrying a single long in field 1, tracked by bit 0x1 of its own bitField0_.
     */
    public static final class MirrorGlassware extends MessageNano implements Cloneable {
      private long projectId_ = 0L;
      public long getProjectId() {
        return projectId_;
      }
      public GlasswareNano.Glassware.MirrorGlassware setProjectId(long value) {
        projectId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasProjectId() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public GlasswareNano.Glassware.MirrorGlassware clearProjectId() {
        projectId_ = 0L;
        bitField0_ &= ~0x00000001;
        return this;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          // computeInt64Size counts 1 key byte plus the varint of the long: a value of 1 costs 2
          // bytes, a negative one 11.
          size += CodedOutputByteBufferNano.computeInt64Size(1, this.projectId_);
        }
        this.cachedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeInt64(1, this.projectId_);
        }
      }

      /**
       * A shallow copy is enough for a single primitive field.
       */
      @Override
      public GlasswareNano.Glassware.MirrorGlassware clone() {
        GlasswareNano.Glassware.MirrorGlassware cloned;
        try {
          cloned = (GlasswareNano.Glassware.MirrorGlassware) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof GlasswareNano.Glassware.MirrorGlassware)) {
          return false;
        }
        GlasswareNano.Glassware.MirrorGlassware other = (GlasswareNano.Glassware.MirrorGlassware) o;
        return this.projectId_ == other.projectId_;
      }

      /**
       * Folds the long into an int by XOR of its upper and lower 32 bits before mixing it in.
       */
      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (getClass().getName().hashCode());
        result = 31 * result + (int)(projectId_ ^ (projectId_ >>> 32));
        return result;
      }

      public GlasswareNano.Glassware.MirrorGlassware mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              return this;
            }
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                 return this;
              }
              break;
            }
            // field 1, wire type 0
            case 8: {
              // Case 8 is field 1 with varint type, (1 << 3) | 0; every other tag is skipped as
              // unknown.
              this.projectId_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }

      /**
       * Only bit 0x1 is used, for projectId_.
       */
      private int bitField0_;

      public static final MirrorGlassware[] EMPTY_ARRAY = {};

      /**
       * Same instance-method pattern as in ApkGlassware: the receiver is ignored and a new object
       * is returned.
       */
      public final GlasswareNano.Glassware.MirrorGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GlasswareNano.Glassware.MirrorGlassware(), data);
      }

      public final GlasswareNano.Glassware.MirrorGlassware parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GlasswareNano.Glassware.MirrorGlassware().mergeFrom(input);
      }

    }

    /**
     * A message holding two URL strings in fields 1 and 2, each with a presence bit; it is the
     * element type of the outer vignette array.
     */
    public static final class Vignette extends MessageNano implements Cloneable {
      private String screenshotImageUrl_ = "";
      private String backgroundImageUrl_ = "";
      public String getScreenshotImageUrl() {
        return screenshotImageUrl_;
      }
      /**
       * Null is rejected so the stored string is never null. The 0x1 bit is set even for an empty
       * string, which is then still written.
       */
      public GlasswareNano.Glassware.Vignette setScreenshotImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        screenshotImageUrl_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasScreenshotImageUrl() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public GlasswareNano.Glassware.Vignette clearScreenshotImageUrl() {
        screenshotImageUrl_ = "";
        bitField0_ &= ~0x00000001;
        return this;
      }

      public String getBackgroundImageUrl() {
        return backgroundImageUrl_;
      }
      public GlasswareNano.Glassware.Vignette setBackgroundImageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        backgroundImageUrl_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public boolean hasBackgroundImageUrl() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public GlasswareNano.Glassware.Vignette clearBackgroundImageUrl() {
        backgroundImageUrl_ = "";
        bitField0_ &= ~0x00000002;
        return this;
      }

      /**
       * Each present string costs a key byte, a length varint and its UTF-8 bytes; both fields set
       * to "a" give 3 + 3 = 6.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.screenshotImageUrl_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.backgroundImageUrl_);
        }
        this.cachedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, this.screenshotImageUrl_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeString(2, this.backgroundImageUrl_);
        }
      }

      /**
       * Both fields are immutable Strings, so the shallow copy is complete.
       */
      @Override
      public GlasswareNano.Glassware.Vignette clone() {
        GlasswareNano.Glassware.Vignette cloned;
        try {
          cloned = (GlasswareNano.Glassware.Vignette) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        return cloned;
      }

      /**
       * Compares the two strings by value; presence bits are ignored.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof GlasswareNano.Glassware.Vignette)) {
          return false;
        }
        GlasswareNano.Glassware.Vignette other = (GlasswareNano.Glassware.Vignette) o;
        return (this.screenshotImageUrl_ == null ? other.screenshotImageUrl_ == null : this.screenshotImageUrl_.equals(other.screenshotImageUrl_))
          && (this.backgroundImageUrl_ == null ? other.backgroundImageUrl_ == null : this.backgroundImageUrl_.equals(other.backgroundImageUrl_));
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (getClass().getName().hashCode());
        result = 31 * result + (screenshotImageUrl_ == null ? 0 : screenshotImageUrl_.hashCode());
        result = 31 * result + (backgroundImageUrl_ == null ? 0 : backgroundImageUrl_.hashCode());
        return result;
      }

      public GlasswareNano.Glassware.Vignette mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              return this;
            }
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                 return this;
              }
              break;
            }
            // field 1, wire type 2
            case 10: {
              // Cases 10 and 18 are fields 1 and 2 as length-delimited entries; a repeated key
              // overwrites the earlier string.
              this.screenshotImageUrl_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
            // field 2, wire type 2
            case 18: {
              this.backgroundImageUrl_ = input.readString();
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      }

      /**
       * Bit 0x1 marks the screenshot URL, 0x2 the background URL.
       */
      private int bitField0_;

      public static final Vignette[] EMPTY_ARRAY = {};

      public final GlasswareNano.Glassware.Vignette parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GlasswareNano.Glassware.Vignette(), data);
      }

      public final GlasswareNano.Glassware.Vignette parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GlasswareNano.Glassware.Vignette().mergeFrom(input);
      }

    }

    /**
     * The element type of the outer permission array: a label in field 1 and a consent flag in
     * field 3. Field number 2 has no case in mergeFrom, so such an entry in the input is skipped
     * as unknown.
     */
    public static final class Permission extends MessageNano implements Cloneable {
      private String label_ = "";
      private boolean requiresUserConsent_ = false;
      public String getLabel() {
        return label_;
      }
      public GlasswareNano.Glassware.Permission setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        label_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasLabel() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public GlasswareNano.Glassware.Permission clearLabel() {
        label_ = "";
        bitField0_ &= ~0x00000001;
        return this;
      }

      public boolean getRequiresUserConsent() {
        return requiresUserConsent_;
      }
      /**
       * Stores the flag and sets bit 0x2, so once set even false is written.
       */
      public GlasswareNano.Glassware.Permission setRequiresUserConsent(boolean value) {
        requiresUserConsent_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public boolean hasRequiresUserConsent() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public GlasswareNano.Glassware.Permission clearRequiresUserConsent() {
        requiresUserConsent_ = false;
        bitField0_ &= ~0x00000002;
        return this;
      }

      /**
       * The consent flag goes out as field 3, matching case 24 in mergeFrom, (3 << 3) | 0; a set
       * boolean always costs 2 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.label_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeBoolSize(3, this.requiresUserConsent_);
        }
        this.cachedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, this.label_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeBool(3, this.requiresUserConsent_);
        }
      }

      /**
       * Primitive and String fields only, so the shallow copy is complete.
       */
      @Override
      public GlasswareNano.Glassware.Permission clone() {
        GlasswareNano.Glassware.Permission cloned;
        try {
          cloned = (GlasswareNano.Glassware.Permission) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof GlasswareNano.Glassware.Permission)) {
          return false;
        }
        GlasswareNano.Glassware.Permission other = (GlasswareNano.Glassware.Permission) o;
        return (this.label_ == null ? other.label_ == null : this.label_.equals(other.label_))
          && this.requiresUserConsent_ == other.requiresUserConsent_;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (getClass().getName().hashCode());
        result = 31 * result + (label_ == null ? 0 : label_.hashCode());
        result = 31 * result + (requiresUserConsent_ ? 1 : 2);
        return result;
      }

      public GlasswareNano.Glassware.Permission mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              return this;
            }
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                 return this;
              }
              break;
            }
            // field 1, wire type 2, name label
            case 10: {
              // The label string replaces any earlier one; case 24 below reads the consent flag as
              // a varint boolean.
              this.label_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
            // field 3, wire type 0
            case 24: {
              this.requiresUserConsent_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      }

      /**
       * Bit 0x1 marks the label, 0x2 the consent flag.
       */
      private int bitField0_;

      public static final Permission[] EMPTY_ARRAY = {};

      public final GlasswareNano.Glassware.Permission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GlasswareNano.Glassware.Permission(), data);
      }

      public final GlasswareNano.Glassware.Permission parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GlasswareNano.Glassware.Permission().mergeFrom(input);
      }

    }

    /**
     * Presence bits for the outer message's private scalar and string fields, shared by every
     * setter, has and clear method and by getSerializedSize, writeTo and mergeFrom. A fresh
     * instance starts with all bits clear; apkGlassware_ and mirrorGlassware_ have no bit.
     */
    private int bitField0_;

    /**
     * Shared zero-length array for callers that need an empty Glassware[].
     */
    public static final Glassware[] EMPTY_ARRAY = {};

    public String getName() {
      return name_;
    }
    /**
     * Rejects null so neither the field nor the serializers handle a null string; each string
     * setter below follows the same rule and sets its own bit in bitField0_.
     */
    public GlasswareNano.Glassware setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * Unlike setName(""), this also drops the bit, so field 1 is no longer written.
     */
    public GlasswareNano.Glassware clearName() {
      name_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    public String getDeveloperDisplayName() {
      return developerDisplayName_;
    }
    public GlasswareNano.Glassware setDeveloperDisplayName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      developerDisplayName_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasDeveloperDisplayName() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public GlasswareNano.Glassware clearDeveloperDisplayName() {
      developerDisplayName_ = "";
      bitField0_ &= ~0x00000004;
      return this;
    }

    public String getToken() {
      return token_;
    }
    public GlasswareNano.Glassware setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      token_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasToken() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public GlasswareNano.Glassware clearToken() {
      token_ = "";
      bitField0_ &= ~0x00000008;
      return this;
    }

    public String getShortDescription() {
      return shortDescription_;
    }
    public GlasswareNano.Glassware setShortDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      shortDescription_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasShortDescription() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public GlasswareNano.Glassware clearShortDescription() {
      shortDescription_ = "";
      bitField0_ &= ~0x00000010;
      return this;
    }

    public String getDescription() {
      return description_;
    }
    public GlasswareNano.Glassware setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      description_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasDescription() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public GlasswareNano.Glassware clearDescription() {
      description_ = "";
      bitField0_ &= ~0x00000020;
      return this;
    }

    public String getBrandColor() {
      return brandColor_;
    }
    public GlasswareNano.Glassware setBrandColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      brandColor_ = value;
      bitField0_ |= 0x00000040;
      return this;
    }
    public boolean hasBrandColor() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public GlasswareNano.Glassware clearBrandColor() {
      brandColor_ = "";
      bitField0_ &= ~0x00000040;
      return this;
    }

    public String getSupportEmailAddress() {
      return supportEmailAddress_;
    }
    public GlasswareNano.Glassware setSupportEmailAddress(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      supportEmailAddress_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }
    public boolean hasSupportEmailAddress() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public GlasswareNano.Glassware clearSupportEmailAddress() {
      supportEmailAddress_ = "";
      bitField0_ &= ~0x00000080;
      return this;
    }

    public boolean getIsEnabled() {
      return isEnabled_;
    }
    /**
     * Setting false still marks the field present, so field 5 is then written with the value
     * false.
     */
    public GlasswareNano.Glassware setIsEnabled(boolean value) {
      isEnabled_ = value;
      bitField0_ |= 0x00000100;
      return this;
    }
    public boolean hasIsEnabled() {
      return (bitField0_ & 0x00000100) != 0;
    }
    public GlasswareNano.Glassware clearIsEnabled() {
      isEnabled_ = false;
      bitField0_ &= ~0x00000100;
      return this;
    }

    public boolean getIsPublished() {
      return isPublished_;
    }
    public GlasswareNano.Glassware setIsPublished(boolean value) {
      isPublished_ = value;
      bitField0_ |= 0x00000200;
      return this;
    }
    public boolean hasIsPublished() {
      return (bitField0_ & 0x00000200) != 0;
    }
    public GlasswareNano.Glassware clearIsPublished() {
      isPublished_ = false;
      bitField0_ &= ~0x00000200;
      return this;
    }

    public String getSmallIconUrl() {
      return smallIconUrl_;
    }
    public GlasswareNano.Glassware setSmallIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      smallIconUrl_ = value;
      bitField0_ |= 0x00000400;
      return this;
    }
    public boolean hasSmallIconUrl() {
      return (bitField0_ & 0x00000400) != 0;
    }
    public GlasswareNano.Glassware clearSmallIconUrl() {
      smallIconUrl_ = "";
      bitField0_ &= ~0x00000400;
      return this;
    }

    public String getSmallWhiteIconUrl() {
      return smallWhiteIconUrl_;
    }
    public GlasswareNano.Glassware setSmallWhiteIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      smallWhiteIconUrl_ = value;
      bitField0_ |= 0x00000800;
      return this;
    }
    public boolean hasSmallWhiteIconUrl() {
      return (bitField0_ & 0x00000800) != 0;
    }
    public GlasswareNano.Glassware clearSmallWhiteIconUrl() {
      smallWhiteIconUrl_ = "";
      bitField0_ &= ~0x00000800;
      return this;
    }

    public String getSmallWhiteRetinaIconUrl() {
      return smallWhiteRetinaIconUrl_;
    }
    public GlasswareNano.Glassware setSmallWhiteRetinaIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      smallWhiteRetinaIconUrl_ = value;
      bitField0_ |= 0x00001000;
      return this;
    }
    public boolean hasSmallWhiteRetinaIconUrl() {
      return (bitField0_ & 0x00001000) != 0;
    }
    public GlasswareNano.Glassware clearSmallWhiteRetinaIconUrl() {
      smallWhiteRetinaIconUrl_ = "";
      bitField0_ &= ~0x00001000;
      return this;
    }

    public String getLargeIconUrl() {
      return largeIconUrl_;
    }
    public GlasswareNano.Glassware setLargeIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      largeIconUrl_ = value;
      bitField0_ |= 0x00002000;
      return this;
    }
    public boolean hasLargeIconUrl() {
      return (bitField0_ & 0x00002000) != 0;
    }
    public GlasswareNano.Glassware clearLargeIconUrl() {
      largeIconUrl_ = "";
      bitField0_ &= ~0x00002000;
      return this;
    }

    public String getLargeWhiteIconUrl() {
      return largeWhiteIconUrl_;
    }
    public GlasswareNano.Glassware setLargeWhiteIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      largeWhiteIconUrl_ = value;
      bitField0_ |= 0x00004000;
      return this;
    }
    public boolean hasLargeWhiteIconUrl() {
      return (bitField0_ & 0x00004000) != 0;
    }
    public GlasswareNano.Glassware clearLargeWhiteIconUrl() {
      largeWhiteIconUrl_ = "";
      bitField0_ &= ~0x00004000;
      return this;
    }

    public String getLargeWhiteRetinaIconUrl() {
      return largeWhiteRetinaIconUrl_;
    }
    public GlasswareNano.Glassware setLargeWhiteRetinaIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      largeWhiteRetinaIconUrl_ = value;
      bitField0_ |= 0x00008000;
      return this;
    }
    public boolean hasLargeWhiteRetinaIconUrl() {
      return (bitField0_ & 0x00008000) != 0;
    }
    public GlasswareNano.Glassware clearLargeWhiteRetinaIconUrl() {
      largeWhiteRetinaIconUrl_ = "";
      bitField0_ &= ~0x00008000;
      return this;
    }

    public String getCardImageUrl() {
      return cardImageUrl_;
    }
    public GlasswareNano.Glassware setCardImageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cardImageUrl_ = value;
      bitField0_ |= 0x00010000;
      return this;
    }
    public boolean hasCardImageUrl() {
      return (bitField0_ & 0x00010000) != 0;
    }
    public GlasswareNano.Glassware clearCardImageUrl() {
      cardImageUrl_ = "";
      bitField0_ &= ~0x00010000;
      return this;
    }

    public String getEnableActionUrl() {
      return enableActionUrl_;
    }
    public GlasswareNano.Glassware setEnableActionUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      enableActionUrl_ = value;
      bitField0_ |= 0x00020000;
      return this;
    }
    public boolean hasEnableActionUrl() {
      return (bitField0_ & 0x00020000) != 0;
    }
    public GlasswareNano.Glassware clearEnableActionUrl() {
      enableActionUrl_ = "";
      bitField0_ &= ~0x00020000;
      return this;
    }

    public String getSettingsUrl() {
      return settingsUrl_;
    }
    public GlasswareNano.Glassware setSettingsUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      settingsUrl_ = value;
      bitField0_ |= 0x00040000;
      return this;
    }
    public boolean hasSettingsUrl() {
      return (bitField0_ & 0x00040000) != 0;
    }
    public GlasswareNano.Glassware clearSettingsUrl() {
      settingsUrl_ = "";
      bitField0_ &= ~0x00040000;
      return this;
    }

    public String getMoreInfoUrl() {
      return moreInfoUrl_;
    }
    public GlasswareNano.Glassware setMoreInfoUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      moreInfoUrl_ = value;
      bitField0_ |= 0x00080000;
      return this;
    }
    public boolean hasMoreInfoUrl() {
      return (bitField0_ & 0x00080000) != 0;
    }
    public GlasswareNano.Glassware clearMoreInfoUrl() {
      moreInfoUrl_ = "";
      bitField0_ &= ~0x00080000;
      return this;
    }

    public String getFeedbackUrl() {
      return feedbackUrl_;
    }
    public GlasswareNano.Glassware setFeedbackUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      feedbackUrl_ = value;
      bitField0_ |= 0x00100000;
      return this;
    }
    public boolean hasFeedbackUrl() {
      return (bitField0_ & 0x00100000) != 0;
    }
    public GlasswareNano.Glassware clearFeedbackUrl() {
      feedbackUrl_ = "";
      bitField0_ &= ~0x00100000;
      return this;
    }

    public String getSupportUrl() {
      return supportUrl_;
    }
    public GlasswareNano.Glassware setSupportUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      supportUrl_ = value;
      bitField0_ |= 0x00200000;
      return this;
    }
    public boolean hasSupportUrl() {
      return (bitField0_ & 0x00200000) != 0;
    }
    public GlasswareNano.Glassware clearSupportUrl() {
      supportUrl_ = "";
      bitField0_ &= ~0x00200000;
      return this;
    }

    public String getPrivacyPolicyUrl() {
      return privacyPolicyUrl_;
    }
    public GlasswareNano.Glassware setPrivacyPolicyUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      privacyPolicyUrl_ = value;
      bitField0_ |= 0x00400000;
      return this;
    }
    public boolean hasPrivacyPolicyUrl() {
      return (bitField0_ & 0x00400000) != 0;
    }
    public GlasswareNano.Glassware clearPrivacyPolicyUrl() {
      privacyPolicyUrl_ = "";
      bitField0_ &= ~0x00400000;
      return this;
    }

    public boolean getShowOauthPermissionLink() {
      return showOauthPermissionLink_;
    }
    /**
     * Field 28; its bit, 0x800000, is the highest one used in bitField0_.
     */
    public GlasswareNano.Glassware setShowOauthPermissionLink(boolean value) {
      showOauthPermissionLink_ = value;
      bitField0_ |= 0x00800000;
      return this;
    }
    public boolean hasShowOauthPermissionLink() {
      return (bitField0_ & 0x00800000) != 0;
    }
    public GlasswareNano.Glassware clearShowOauthPermissionLink() {
      showOauthPermissionLink_ = false;
      bitField0_ &= ~0x00800000;
      return this;
    }

    public GlasswareNano.Glassware.ApkGlassware getApkGlassware() {
      return this.apkGlassware_;
    }
    /**
     * Keeps the given object itself, not a copy, so later changes to it show up in this message.
     * Null is rejected, and clearApkGlassware is the way to unset the field.
     */
    public GlasswareNano.Glassware setApkGlassware(GlasswareNano.Glassware.ApkGlassware value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.apkGlassware_ = value;
      return this;
    }
    /**
     * Presence is a non-null reference, which mergeFrom also creates when it reads field 2.
     */
    public boolean hasApkGlassware() {
      return this.apkGlassware_ != null;
    }
    /**
     * Drops the reference, so getApkGlassware then returns null, unlike the string getters, which
     * return an empty string when unset.
     */
    public GlasswareNano.Glassware clearApkGlassware() {
      this.apkGlassware_ = null;
      return this;
    }

    public GlasswareNano.Glassware.MirrorGlassware getMirrorGlassware() {
      return this.mirrorGlassware_;
    }
    /**
     * Same ownership rule as setApkGlassware: the argument is kept by reference, and null is
     * rejected.
     */
    public GlasswareNano.Glassware setMirrorGlassware(GlasswareNano.Glassware.MirrorGlassware value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.mirrorGlassware_ = value;
      return this;
    }
    public boolean hasMirrorGlassware() {
      return this.mirrorGlassware_ != null;
    }
    public GlasswareNano.Glassware clearMirrorGlassware() {
      this.mirrorGlassware_ = null;
      return this;
    }

  }

}
