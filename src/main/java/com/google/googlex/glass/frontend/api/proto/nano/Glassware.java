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
 * Glassware metadata.
 */
public final class Glassware extends ExtendableMessageNano implements Cloneable {

  /**
   * Shared zero-length array returned by emptyArray(). It is volatile so that, under the
   * double-checked initialization below, other threads see a fully built array.
   */
  private static volatile Glassware[] _emptyArray;

  /**
   * Returns one shared zero-length array, so clear() allocates nothing for an empty permission
   * list. Sharing is harmless because a zero-length array has no elements to change.
   */
  public static Glassware[] emptyArray() {

    if (_emptyArray == null) {
      // The same lock object guards every emptyArray() in these messages. The second null check
      // inside it stops two threads that both saw null from each creating an array.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Glassware[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bits marking which optional fields have been set.
   */
  private int bitField0_;

  /**
   * The ID of the Glassware.
   *
   * optional int64 id = 4;
   */
  private long id_;

  /**
   * The name of the Glassware.
   *
   * optional string name = 1;
   */
  private java.lang.String name_;

  /**
   * The name of the developer to display to users.
   *
   * optional string developerDisplayName = 27;
   */
  private java.lang.String developerDisplayName_;

  /**
   * The token of the Glassware.
   *
   * optional string token = 23;
   */
  private java.lang.String token_;

  /**
   * The short description of the Glassware.
   *
   * optional string shortDescription = 9;
   */
  private java.lang.String shortDescription_;

  /**
   * The description of the Glassware.
   *
   * optional string description = 10;
   */
  private java.lang.String description_;

  /**
   * The brand color of the Glassware.
   *
   * optional string brandColor = 16;
   */
  private java.lang.String brandColor_;

  /**
   * The support email address of the Glassware.
   *
   * optional string supportEmailAddress = 21;
   */
  private java.lang.String supportEmailAddress_;

  /**
   * Whether the Glassware is enabled.
   *
   * optional bool isEnabled = 5;
   */
  private boolean isEnabled_;

  /**
   * Whether the Glassware is published.
   *
   * optional bool isPublished = 29;
   */
  private boolean isPublished_;

  /**
   * The URL for the small icon of the Glassware.
   *
   * optional string smallIconUrl = 6;
   */
  private java.lang.String smallIconUrl_;

  /**
   * The URL for the small white icon of the Glassware.
   *
   * optional string smallWhiteIconUrl = 17;
   */
  private java.lang.String smallWhiteIconUrl_;

  /**
   * The URL for the small white retina icon of the Glassware.
   *
   * optional string smallWhiteRetinaIconUrl = 18;
   */
  private java.lang.String smallWhiteRetinaIconUrl_;

  /**
   * The URL for the large icon of the Glassware.
   *
   * optional string largeIconUrl = 7;
   */
  private java.lang.String largeIconUrl_;

  /**
   * The URL for the large white icon of the Glassware.
   *
   * optional string largeWhiteIconUrl = 25;
   */
  private java.lang.String largeWhiteIconUrl_;

  /**
   * The URL for the large white retina icon of the Glassware.
   *
   * optional string largeWhiteRetinaIconUrl = 26;
   */
  private java.lang.String largeWhiteRetinaIconUrl_;

  /**
   * The URL for the card image of the Glassware.
   *
   * optional string cardImageUrl = 19;
   */
  private java.lang.String cardImageUrl_;

  /**
   * The URL of the enable action of the Glassware.
   *
   * optional string enableActionUrl = 8;
   */
  private java.lang.String enableActionUrl_;

  /**
   * The URL to the settings of the Glassware.
   *
   * optional string settingsUrl = 11;
   */
  private java.lang.String settingsUrl_;

  /**
   * The URL to more info about the Glassware.
   *
   * optional string moreInfoUrl = 12;
   */
  private java.lang.String moreInfoUrl_;

  /**
   * The URL for feedback on the Glassware.
   *
   * optional string feedbackUrl = 13;
   */
  private java.lang.String feedbackUrl_;

  /**
   * The URL to the Glassware's support page.
   *
   * optional string supportUrl = 22;
   */
  private java.lang.String supportUrl_;

  /**
   * The URL to the privacy policy page of the Glassware.
   *
   * optional string privacyPolicyUrl = 24;
   */
  private java.lang.String privacyPolicyUrl_;

  /**
   * The permissions for the Glassware.
   *
   * repeated Permission permission = 14;
   */
  public Glassware.Permission[] permission;

  /**
   * Whether to display an OAuth permission link.
   *
   * optional bool showOauthPermissionLink = 28;
   */
  private boolean showOauthPermissionLink_;

  /**
   * The set of tags for the Glassware, values of {@link Glassware.Tag}.
   *
   * repeated Tag tag = 15;
   */
  public int[] tag;

  /**
   * The vignettes of the Glassware.
   *
   * repeated Vignette vignette = 20;
   */
  public Glassware.Vignette[] vignette;

  /**
   * The APK metadata of the Glassware.
   *
   * optional ApkGlassware apkGlassware = 2;
   */
  public Glassware.ApkGlassware apkGlassware;

  /**
   * The Mirror metadata of the Glassware.
   *
   * optional MirrorGlassware mirrorGlassware = 3;
   */
  public Glassware.MirrorGlassware mirrorGlassware;

  /**
   * The Android package names associated with the Glassware.
   *
   * repeated string associatedAndroidPackageName = 30;
   */
  public java.lang.String[] associatedAndroidPackageName;

  /**
   * The glassware ID.
   *
   * @return the glassware ID
   */
  public long getId() {
    // Returns 0 when unset. Use hasId() to tell an unset id from an explicit 0.
    return id_;
  }

  /**
   * Whether an <code>int64 id = 4;</code> has been set.
   */
  public boolean hasId() {
    // Has-bits follow declaration order, not field number: id (field 4) owns 0x1 and name (field
    // 1) owns 0x2. Each field's mask must agree across has, clear, set, equals, writeTo,
    // computeSerializedSize and mergeFrom.
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Clears the current <code>int64 id = 4;</code> value.
   */
  public Glassware clearId() {
    // The value is reset as well as the bit because hashCode hashes values without looking at
    // has-bits. A stale value would make a cleared message hash differently from a fresh one.
    id_ = 0L;
    bitField0_ &= ~0x00000001;
    return this;
  }

  /**
   * Sets <code>id = value</code>.
   *
   * @see #hasId
   */
  public Glassware setId(long value) {
    // Setting a primitive needs no validation; the bit alone records that the value was given,
    // even when it is 0.
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  /**
   * The glassware name.
   *
   * @return the glassware name
   */
  public java.lang.String getName() {
    // Returns "" rather than null when unset.
    return name_;
  }

  /**
   * Whether an <code>string name = 1;</code> has been set.
   */
  public boolean hasName() {
    return (bitField0_ & 0x00000002) != 0;
  }

  /**
   * Clears the current <code>string name = 1;</code> value.
   */
  public Glassware clearName() {
    // Empty string, not null, because equals, hashCode and writeTo call methods on this field
    // without a null check.
    name_ = "";
    bitField0_ &= ~0x00000002;
    return this;
  }

  /**
   * Sets <code>name = value</code>.
   *
   * @see #hasName
   * @throws NullPointerException if value is null
   */
  public Glassware setName(java.lang.String value) {
    // Null is rejected to keep the field non-null for equals, hashCode and serialization, which
    // all dereference it unchecked. Every string setter below follows the same rule.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    name_ = value;
    return this;
  }

  /**
   * The name of the developer to display to users.
   *
   * @return the developer display name
   */
  public java.lang.String getDeveloperDisplayName() {
    return developerDisplayName_;
  }

  /**
   * Whether an <code>string developerDisplayName = 27;</code> has been set.
   */
  public boolean hasDeveloperDisplayName() {
    return (bitField0_ & 0x00000004) != 0;
  }

  /**
   * Clears the current <code>string developerDisplayName = 27;</code> value.
   */
  public Glassware clearDeveloperDisplayName() {
    developerDisplayName_ = "";
    bitField0_ &= ~0x00000004;
    return this;
  }

  /**
   * Sets <code>developerDisplayName = value</code>.
   *
   * @see #hasDeveloperDisplayName
   * @throws NullPointerException if value is null
   */
  public Glassware setDeveloperDisplayName(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    developerDisplayName_ = value;
    return this;
  }

  /**
   * The token of the glassware.
   *
   * @return the glassware token
   */
  public java.lang.String getToken() {
    return token_;
  }

  /**
   * Whether an <code>string token = 23;</code> has been set.
   */
  public boolean hasToken() {
    return (bitField0_ & 0x00000008) != 0;
  }

  /**
   * Clears the current <code>string token = 23;</code> value.
   */
  public Glassware clearToken() {
    token_ = "";
    bitField0_ &= ~0x00000008;
    return this;
  }

  /**
   * Sets <code>token = value</code>.
   *
   * @see #hasToken
   * @throws NullPointerException if value is null
   */
  public Glassware setToken(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    token_ = value;
    return this;
  }

  /**
   * The short description of the glassware.
   *
   * @return the glassware short description
   */
  public java.lang.String getShortDescription() {
    return shortDescription_;
  }

  /**
   * Whether an <code>string shortDescription = 9;</code> has been set.
   */
  public boolean hasShortDescription() {
    return (bitField0_ & 0x00000010) != 0;
  }

  /**
   * Clears the current <code>string shortDescription = 9;</code> value.
   */
  public Glassware clearShortDescription() {
    shortDescription_ = "";
    bitField0_ &= ~0x00000010;
    return this;
  }

  /**
   * Sets <code>shortDescription = value</code>.
   *
   * @see #hasShortDescription
   * @throws NullPointerException if value is null
   */
  public Glassware setShortDescription(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    shortDescription_ = value;
    return this;
  }

  /**
   * The description of the glassware.
   *
   * @return the glassware description
   */
  public java.lang.String getDescription() {
    return description_;
  }

  /**
   * Whether an <code>string description = 10;</code> has been set.
   */
  public boolean hasDescription() {
    return (bitField0_ & 0x00000020) != 0;
  }

  /**
   * Clears the current <code>string description = 10;</code> value.
   */
  public Glassware clearDescription() {
    description_ = "";
    bitField0_ &= ~0x00000020;
    return this;
  }

  /**
   * Sets <code>description = value</code>.
   *
   * @see #hasDescription
   * @throws NullPointerException if value is null
   */
  public Glassware setDescription(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    description_ = value;
    return this;
  }

  /**
   * The brand color of the glassware.
   *
   * @return the glassware brand color
   */
  public java.lang.String getBrandColor() {
    return brandColor_;
  }

  /**
   * Whether an <code>string brandColor = 16;</code> has been set.
   */
  public boolean hasBrandColor() {
    return (bitField0_ & 0x00000040) != 0;
  }

  /**
   * Clears the current <code>string brandColor = 16;</code> value.
   */
  public Glassware clearBrandColor() {
    brandColor_ = "";
    bitField0_ &= ~0x00000040;
    return this;
  }

  /**
   * Sets <code>brandColor = value</code>.
   *
   * @see #hasBrandColor
   * @throws NullPointerException if value is null
   */
  public Glassware setBrandColor(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    brandColor_ = value;
    return this;
  }

  /**
   * The support email address of the glassware.
   *
   * @return the support email address
   */
  public java.lang.String getSupportEmailAddress() {
    return supportEmailAddress_;
  }

  /**
   * Whether an <code>string supportEmailAddress = 21;</code> has been set.
   */
  public boolean hasSupportEmailAddress() {
    return (bitField0_ & 0x00000080) != 0;
  }

  /**
   * Clears the current <code>string supportEmailAddress = 21;</code> value.
   */
  public Glassware clearSupportEmailAddress() {
    supportEmailAddress_ = "";
    bitField0_ &= ~0x00000080;
    return this;
  }

  /**
   * Sets <code>supportEmailAddress = value</code>.
   *
   * @see #hasSupportEmailAddress
   * @throws NullPointerException if value is null
   */
  public Glassware setSupportEmailAddress(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    supportEmailAddress_ = value;
    return this;
  }

  /**
   * Whether the glassware is enabled.
   */
  public boolean getIsEnabled() {
    // Returns false when unset. hasIsEnabled() separates unset from an explicit false, and only a
    // set bit causes the flag to be written.
    return isEnabled_;
  }

  /**
   * Whether an <code>bool isEnabled = 5;</code> has been set.
   */
  public boolean hasIsEnabled() {
    // The boolean fields sit among the string bits (0x100 here, 0x200 for isPublished) because
    // bits follow declaration order.
    return (bitField0_ & 0x00000100) != 0;
  }

  /**
   * Clears the current <code>bool isEnabled = 5;</code> value.
   */
  public Glassware clearIsEnabled() {
    isEnabled_ = false;
    bitField0_ &= ~0x00000100;
    return this;
  }

  /**
   * Sets <code>isEnabled = value</code>.
   *
   * @see #hasIsEnabled
   */
  public Glassware setIsEnabled(boolean value) {
    bitField0_ |= 0x00000100;
    isEnabled_ = value;
    return this;
  }

  /**
   * Whether the glassware is published.
   */
  public boolean getIsPublished() {
    return isPublished_;
  }

  /**
   * Whether an <code>bool isPublished = 29;</code> has been set.
   */
  public boolean hasIsPublished() {
    return (bitField0_ & 0x00000200) != 0;
  }

  /**
   * Clears the current <code>bool isPublished = 29;</code> value.
   */
  public Glassware clearIsPublished() {
    isPublished_ = false;
    bitField0_ &= ~0x00000200;
    return this;
  }

  /**
   * Sets <code>isPublished = value</code>.
   *
   * @see #hasIsPublished
   */
  public Glassware setIsPublished(boolean value) {
    bitField0_ |= 0x00000200;
    isPublished_ = value;
    return this;
  }

  /**
   * The URL of the small icon.
   *
   * @return the small icon url
   */
  public java.lang.String getSmallIconUrl() {
    return smallIconUrl_;
  }

  /**
   * Whether an <code>string smallIconUrl = 6;</code> has been set.
   */
  public boolean hasSmallIconUrl() {
    return (bitField0_ & 0x00000400) != 0;
  }

  /**
   * Clears the current <code>string smallIconUrl = 6;</code> value.
   */
  public Glassware clearSmallIconUrl() {
    smallIconUrl_ = "";
    bitField0_ &= ~0x00000400;
    return this;
  }

  /**
   * Sets <code>smallIconUrl = value</code>.
   *
   * @see #hasSmallIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setSmallIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000400;
    smallIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the small white icon.
   *
   * @return the small white icon url
   */
  public java.lang.String getSmallWhiteIconUrl() {
    return smallWhiteIconUrl_;
  }

  /**
   * Whether an <code>string smallWhiteIconUrl = 17;</code> has been set.
   */
  public boolean hasSmallWhiteIconUrl() {
    return (bitField0_ & 0x00000800) != 0;
  }

  /**
   * Clears the current <code>string smallWhiteIconUrl = 17;</code> value.
   */
  public Glassware clearSmallWhiteIconUrl() {
    smallWhiteIconUrl_ = "";
    bitField0_ &= ~0x00000800;
    return this;
  }

  /**
   * Sets <code>smallWhiteIconUrl = value</code>.
   *
   * @see #hasSmallWhiteIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setSmallWhiteIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000800;
    smallWhiteIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the small white retina icon.
   *
   * @return the small white retina icon url
   */
  public java.lang.String getSmallWhiteRetinaIconUrl() {
    return smallWhiteRetinaIconUrl_;
  }

  /**
   * Whether an <code>string smallWhiteRetinaIconUrl = 18;</code> has been set.
   */
  public boolean hasSmallWhiteRetinaIconUrl() {
    return (bitField0_ & 0x00001000) != 0;
  }

  /**
   * Clears the current <code>string smallWhiteRetinaIconUrl = 18;</code> value.
   */
  public Glassware clearSmallWhiteRetinaIconUrl() {
    smallWhiteRetinaIconUrl_ = "";
    bitField0_ &= ~0x00001000;
    return this;
  }

  /**
   * Sets <code>smallWhiteRetinaIconUrl = value</code>.
   *
   * @see #hasSmallWhiteRetinaIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setSmallWhiteRetinaIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00001000;
    smallWhiteRetinaIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the large icon.
   *
   * @return the large icon url
   */
  public java.lang.String getLargeIconUrl() {
    return largeIconUrl_;
  }

  /**
   * Whether an <code>string largeIconUrl = 7;</code> has been set.
   */
  public boolean hasLargeIconUrl() {
    return (bitField0_ & 0x00002000) != 0;
  }

  /**
   * Clears the current <code>string largeIconUrl = 7;</code> value.
   */
  public Glassware clearLargeIconUrl() {
    largeIconUrl_ = "";
    bitField0_ &= ~0x00002000;
    return this;
  }

  /**
   * Sets <code>largeIconUrl = value</code>.
   *
   * @see #hasLargeIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setLargeIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00002000;
    largeIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the large white icon.
   *
   * @return the large white icon url
   */
  public java.lang.String getLargeWhiteIconUrl() {
    return largeWhiteIconUrl_;
  }

  /**
   * Whether an <code>string largeWhiteIconUrl = 25;</code> has been set.
   */
  public boolean hasLargeWhiteIconUrl() {
    return (bitField0_ & 0x00004000) != 0;
  }

  /**
   * Clears the current <code>string largeWhiteIconUrl = 25;</code> value.
   */
  public Glassware clearLargeWhiteIconUrl() {
    largeWhiteIconUrl_ = "";
    bitField0_ &= ~0x00004000;
    return this;
  }

  /**
   * Sets <code>largeWhiteIconUrl = value</code>.
   *
   * @see #hasLargeWhiteIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setLargeWhiteIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00004000;
    largeWhiteIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the large white retina icon.
   *
   * @return the large white retina icon url
   */
  public java.lang.String getLargeWhiteRetinaIconUrl() {
    return largeWhiteRetinaIconUrl_;
  }

  /**
   * Whether an <code>string largeWhiteRetinaIconUrl = 26;</code> has been set.
   */
  public boolean hasLargeWhiteRetinaIconUrl() {
    return (bitField0_ & 0x00008000) != 0;
  }

  /**
   * Clears the current <code>string largeWhiteRetinaIconUrl = 26;</code> value.
   */
  public Glassware clearLargeWhiteRetinaIconUrl() {
    largeWhiteRetinaIconUrl_ = "";
    bitField0_ &= ~0x00008000;
    return this;
  }

  /**
   * Sets <code>largeWhiteRetinaIconUrl = value</code>.
   *
   * @see #hasLargeWhiteRetinaIconUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setLargeWhiteRetinaIconUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00008000;
    largeWhiteRetinaIconUrl_ = value;
    return this;
  }

  /**
   * The URL of the card image.
   *
   * @return the card image url
   */
  public java.lang.String getCardImageUrl() {
    return cardImageUrl_;
  }

  /**
   * Whether an <code>string cardImageUrl = 19;</code> has been set.
   */
  public boolean hasCardImageUrl() {
    return (bitField0_ & 0x00010000) != 0;
  }

  /**
   * Clears the current <code>string cardImageUrl = 19;</code> value.
   */
  public Glassware clearCardImageUrl() {
    cardImageUrl_ = "";
    bitField0_ &= ~0x00010000;
    return this;
  }

  /**
   * Sets <code>cardImageUrl = value</code>.
   *
   * @see #hasCardImageUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setCardImageUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00010000;
    cardImageUrl_ = value;
    return this;
  }

  /**
   * The URL of the enable action.
   *
   * @return the glassware enable action url
   */
  public java.lang.String getEnableActionUrl() {
    return enableActionUrl_;
  }

  /**
   * Whether an <code>string enableActionUrl = 8;</code> has been set.
   */
  public boolean hasEnableActionUrl() {
    return (bitField0_ & 0x00020000) != 0;
  }

  /**
   * Clears the current <code>string enableActionUrl = 8;</code> value.
   */
  public Glassware clearEnableActionUrl() {
    enableActionUrl_ = "";
    bitField0_ &= ~0x00020000;
    return this;
  }

  /**
   * Sets <code>enableActionUrl = value</code>.
   *
   * @see #hasEnableActionUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setEnableActionUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00020000;
    enableActionUrl_ = value;
    return this;
  }

  /**
   * The settings url of the glassware.
   *
   * @return the glassware settings url
   */
  public java.lang.String getSettingsUrl() {
    return settingsUrl_;
  }

  /**
   * Whether an <code>string settingsUrl = 11;</code> has been set.
   */
  public boolean hasSettingsUrl() {
    return (bitField0_ & 0x00040000) != 0;
  }

  /**
   * Clears the current <code>string settingsUrl = 11;</code> value.
   */
  public Glassware clearSettingsUrl() {
    settingsUrl_ = "";
    bitField0_ &= ~0x00040000;
    return this;
  }

  /**
   * Sets <code>settingsUrl = value</code>.
   *
   * @see #hasSettingsUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setSettingsUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00040000;
    settingsUrl_ = value;
    return this;
  }

  /**
   * The more info url of the glassware.
   *
   * @return the glassware more info url
   */
  public java.lang.String getMoreInfoUrl() {
    return moreInfoUrl_;
  }

  /**
   * Whether an <code>string moreInfoUrl = 12;</code> has been set.
   */
  public boolean hasMoreInfoUrl() {
    return (bitField0_ & 0x00080000) != 0;
  }

  /**
   * Clears the current <code>string moreInfoUrl = 12;</code> value.
   */
  public Glassware clearMoreInfoUrl() {
    moreInfoUrl_ = "";
    bitField0_ &= ~0x00080000;
    return this;
  }

  /**
   * Sets <code>moreInfoUrl = value</code>.
   *
   * @see #hasMoreInfoUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setMoreInfoUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00080000;
    moreInfoUrl_ = value;
    return this;
  }

  /**
   * The feedback url of the glassware.
   *
   * @return the glassware feedback url
   */
  public java.lang.String getFeedbackUrl() {
    return feedbackUrl_;
  }

  /**
   * Whether an <code>string feedbackUrl = 13;</code> has been set.
   */
  public boolean hasFeedbackUrl() {
    return (bitField0_ & 0x00100000) != 0;
  }

  /**
   * Clears the current <code>string feedbackUrl = 13;</code> value.
   */
  public Glassware clearFeedbackUrl() {
    feedbackUrl_ = "";
    bitField0_ &= ~0x00100000;
    return this;
  }

  /**
   * Sets <code>feedbackUrl = value</code>.
   *
   * @see #hasFeedbackUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setFeedbackUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00100000;
    feedbackUrl_ = value;
    return this;
  }

  /**
   * The URL to the Glassware's support page.
   *
   * @return the support url
   */
  public java.lang.String getSupportUrl() {
    return supportUrl_;
  }

  /**
   * Whether an <code>string supportUrl = 22;</code> has been set.
   */
  public boolean hasSupportUrl() {
    return (bitField0_ & 0x00200000) != 0;
  }

  /**
   * Clears the current <code>string supportUrl = 22;</code> value.
   */
  public Glassware clearSupportUrl() {
    supportUrl_ = "";
    bitField0_ &= ~0x00200000;
    return this;
  }

  /**
   * Sets <code>supportUrl = value</code>.
   *
   * @see #hasSupportUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setSupportUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00200000;
    supportUrl_ = value;
    return this;
  }

  /**
   * The URL to the privacy policy page of the Glassware.
   *
   * @return the glassware privacy policy url
   */
  public java.lang.String getPrivacyPolicyUrl() {
    return privacyPolicyUrl_;
  }

  /**
   * Whether an <code>string privacyPolicyUrl = 24;</code> has been set.
   */
  public boolean hasPrivacyPolicyUrl() {
    return (bitField0_ & 0x00400000) != 0;
  }

  /**
   * Clears the current <code>string privacyPolicyUrl = 24;</code> value.
   */
  public Glassware clearPrivacyPolicyUrl() {
    privacyPolicyUrl_ = "";
    bitField0_ &= ~0x00400000;
    return this;
  }

  /**
   * Sets <code>privacyPolicyUrl = value</code>.
   *
   * @see #hasPrivacyPolicyUrl
   * @throws NullPointerException if value is null
   */
  public Glassware setPrivacyPolicyUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00400000;
    privacyPolicyUrl_ = value;
    return this;
  }

  /**
   * Whether to display an OAuth permission link.
   */
  public boolean getShowOauthPermissionLink() {
    return showOauthPermissionLink_;
  }

  /**
   * Whether an <code>bool showOauthPermissionLink = 28;</code> has been set.
   */
  public boolean hasShowOauthPermissionLink() {
    // 0x00800000 is the highest has-bit in use. Repeated fields and the two nested messages take
    // no bit.
    return (bitField0_ & 0x00800000) != 0;
  }

  /**
   * Clears the current <code>bool showOauthPermissionLink = 28;</code> value.
   */
  public Glassware clearShowOauthPermissionLink() {
    showOauthPermissionLink_ = false;
    bitField0_ &= ~0x00800000;
    return this;
  }

  /**
   * Sets <code>showOauthPermissionLink = value</code>.
   *
   * @see #hasShowOauthPermissionLink
   */
  public Glassware setShowOauthPermissionLink(boolean value) {
    bitField0_ |= 0x00800000;
    showOauthPermissionLink_ = value;
    return this;
  }

  /**
   * Starts from clear(), so strings are "", repeated fields are shared empty arrays, and both
   * nested messages are null.
   */
  public Glassware() {
    clear();
  }

  /**
   * Resets the message to its just-constructed state and returns it for chaining. The array fields
   * are public and can be assigned null, and the other methods here tolerate that.
   */
  public Glassware clear() {
    bitField0_ = 0;
    id_ = 0L;
    name_ = "";
    developerDisplayName_ = "";
    token_ = "";
    shortDescription_ = "";
    description_ = "";
    brandColor_ = "";
    supportEmailAddress_ = "";
    isEnabled_ = false;
    isPublished_ = false;
    smallIconUrl_ = "";
    smallWhiteIconUrl_ = "";
    smallWhiteRetinaIconUrl_ = "";
    largeIconUrl_ = "";
    largeWhiteIconUrl_ = "";
    largeWhiteRetinaIconUrl_ = "";
    cardImageUrl_ = "";
    enableActionUrl_ = "";
    settingsUrl_ = "";
    moreInfoUrl_ = "";
    feedbackUrl_ = "";
    supportUrl_ = "";
    privacyPolicyUrl_ = "";
    // Shared empty arrays keep the repeated fields non-null after a reset without allocating.
    permission = Glassware.Permission.emptyArray();
    showOauthPermissionLink_ = false;
    tag = WireFormatNano.EMPTY_INT_ARRAY;
    vignette = Glassware.Vignette.emptyArray();
    // Nested messages mark absence with null, not with a has-bit.
    apkGlassware = null;
    mirrorGlassware = null;
    associatedAndroidPackageName = WireFormatNano.EMPTY_STRING_ARRAY;
    // This also discards unrecognized tag values that mergeFrom kept as unknown fields.
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so it is recomputed after the reset.
    cachedSize = -1;
    return this;
  }

  /**
   * Deep copy. super.clone() copies references only, so each mutable array and nested message is
   * cloned below; changes to the copy then do not reach this message.
   */
  @Override
  public Glassware clone() {
    Glassware cloned;
    try {
      cloned = (Glassware) super.clone();
    } catch (java.lang.CloneNotSupportedException e) {
      // Not expected while this class implements Cloneable, so it becomes an AssertionError
      // instead of a declared exception.
      throw new java.lang.AssertionError(e);
    }
    // Null and zero-length arrays keep the copied reference, since there is nothing in them to
    // share. Null slots stay null in the copy.
    if (this.permission != null && this.permission.length > 0) {
      cloned.permission = new Glassware.Permission[this.permission.length];
      for (int i = 0; i < this.permission.length; i++) {
        if (this.permission[i] != null) {
          cloned.permission[i] = this.permission[i].clone();
        }
      }
    }
    if (this.tag != null && this.tag.length > 0) {
      // A plain array clone is enough because the elements are primitives.
      cloned.tag = this.tag.clone();
    }
    if (this.vignette != null && this.vignette.length > 0) {
      cloned.vignette = new Glassware.Vignette[this.vignette.length];
      for (int i = 0; i < this.vignette.length; i++) {
        if (this.vignette[i] != null) {
          cloned.vignette[i] = this.vignette[i].clone();
        }
      }
    }
    // Nested messages are cloned so that the copy and the original can be changed independently.
    if (this.apkGlassware != null) {
      cloned.apkGlassware = this.apkGlassware.clone();
    }
    if (this.mirrorGlassware != null) {
      cloned.mirrorGlassware = this.mirrorGlassware.clone();
    }
    if (this.associatedAndroidPackageName != null
        && this.associatedAndroidPackageName.length > 0) {
      // A shallow array copy suffices because String is immutable.
      cloned.associatedAndroidPackageName = this.associatedAndroidPackageName.clone();
    }
    return cloned;
  }

  /**
   * Two messages are equal only if each optional field matches in presence bit and in value. A
   * field left unset is therefore unequal to one explicitly set to its default. Repeated fields
   * compare by content, and a nested message equals only null when it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Glassware)) {
      return false;
    }
    Glassware other = (Glassware) o;
    if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && this.id_ == other.id_
        && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && this.name_.equals(other.name_)
        && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
        && this.developerDisplayName_.equals(other.developerDisplayName_)
        && ((this.bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
        && this.token_.equals(other.token_)
        && ((this.bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
        && this.shortDescription_.equals(other.shortDescription_)
        && ((this.bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
        && this.description_.equals(other.description_)
        && ((this.bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
        && this.brandColor_.equals(other.brandColor_)
        && ((this.bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
        && this.supportEmailAddress_.equals(other.supportEmailAddress_)
        && ((this.bitField0_ & 0x00000100) == (other.bitField0_ & 0x00000100))
        && this.isEnabled_ == other.isEnabled_
        && ((this.bitField0_ & 0x00000200) == (other.bitField0_ & 0x00000200))
        && this.isPublished_ == other.isPublished_
        && ((this.bitField0_ & 0x00000400) == (other.bitField0_ & 0x00000400))
        && this.smallIconUrl_.equals(other.smallIconUrl_)
        && ((this.bitField0_ & 0x00000800) == (other.bitField0_ & 0x00000800))
        && this.smallWhiteIconUrl_.equals(other.smallWhiteIconUrl_)
        && ((this.bitField0_ & 0x00001000) == (other.bitField0_ & 0x00001000))
        && this.smallWhiteRetinaIconUrl_.equals(other.smallWhiteRetinaIconUrl_)
        && ((this.bitField0_ & 0x00002000) == (other.bitField0_ & 0x00002000))
        && this.largeIconUrl_.equals(other.largeIconUrl_)
        && ((this.bitField0_ & 0x00004000) == (other.bitField0_ & 0x00004000))
        && this.largeWhiteIconUrl_.equals(other.largeWhiteIconUrl_)
        && ((this.bitField0_ & 0x00008000) == (other.bitField0_ & 0x00008000))
        && this.largeWhiteRetinaIconUrl_.equals(other.largeWhiteRetinaIconUrl_)
        && ((this.bitField0_ & 0x00010000) == (other.bitField0_ & 0x00010000))
        && this.cardImageUrl_.equals(other.cardImageUrl_)
        && ((this.bitField0_ & 0x00020000) == (other.bitField0_ & 0x00020000))
        && this.enableActionUrl_.equals(other.enableActionUrl_)
        && ((this.bitField0_ & 0x00040000) == (other.bitField0_ & 0x00040000))
        && this.settingsUrl_.equals(other.settingsUrl_)
        && ((this.bitField0_ & 0x00080000) == (other.bitField0_ & 0x00080000))
        && this.moreInfoUrl_.equals(other.moreInfoUrl_)
        && ((this.bitField0_ & 0x00100000) == (other.bitField0_ & 0x00100000))
        && this.feedbackUrl_.equals(other.feedbackUrl_)
        && ((this.bitField0_ & 0x00200000) == (other.bitField0_ & 0x00200000))
        && this.supportUrl_.equals(other.supportUrl_)
        && ((this.bitField0_ & 0x00400000) == (other.bitField0_ & 0x00400000))
        && this.privacyPolicyUrl_.equals(other.privacyPolicyUrl_)
        && InternalNano.equals(this.permission, other.permission)
        && ((this.bitField0_ & 0x00800000) == (other.bitField0_ & 0x00800000))
        && this.showOauthPermissionLink_ == other.showOauthPermissionLink_
        && InternalNano.equals(this.tag, other.tag)
        && InternalNano.equals(this.vignette, other.vignette)
        && (this.apkGlassware == null
            ? other.apkGlassware == null
            : this.apkGlassware.equals(other.apkGlassware))
        && (this.mirrorGlassware == null
            ? other.mirrorGlassware == null
            : this.mirrorGlassware.equals(other.mirrorGlassware))
        && InternalNano.equals(
            this.associatedAndroidPackageName, other.associatedAndroidPackageName)) {
      // Null and empty unknown-field data count as equal, so a parsed message with no unknown
      // fields equals one built in code.
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return this.unknownFieldData.equals(other.unknownFieldData);
      }
    }
    return false;
  }

  /**
   * Mixes every value but no has-bits. This stays consistent with equals, because equal messages
   * have equal values. The class name is mixed in first so that different message types with the
   * same values tend to hash apart.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    // Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, id
    // 0x0000000100000005 gives 0x1 ^ 0x5 = 4.
    result = 31 * result
        + (int) (this.id_ ^ (this.id_ >>> 32));
    result = 31 * result + this.name_.hashCode();
    result = 31 * result + this.developerDisplayName_.hashCode();
    result = 31 * result + this.token_.hashCode();
    result = 31 * result + this.shortDescription_.hashCode();
    result = 31 * result + this.description_.hashCode();
    result = 31 * result + this.brandColor_.hashCode();
    result = 31 * result + this.supportEmailAddress_.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    result = 31 * result + (isEnabled_ ? 1231 : 1237);
    result = 31 * result + (isPublished_ ? 1231 : 1237);
    result = 31 * result + this.smallIconUrl_.hashCode();
    result = 31 * result + this.smallWhiteIconUrl_.hashCode();
    result = 31 * result + this.smallWhiteRetinaIconUrl_.hashCode();
    result = 31 * result + this.largeIconUrl_.hashCode();
    result = 31 * result + this.largeWhiteIconUrl_.hashCode();
    result = 31 * result + this.largeWhiteRetinaIconUrl_.hashCode();
    result = 31 * result + this.cardImageUrl_.hashCode();
    result = 31 * result + this.enableActionUrl_.hashCode();
    result = 31 * result + this.settingsUrl_.hashCode();
    result = 31 * result + this.moreInfoUrl_.hashCode();
    result = 31 * result + this.feedbackUrl_.hashCode();
    result = 31 * result + this.supportUrl_.hashCode();
    result = 31 * result + this.privacyPolicyUrl_.hashCode();
    result = 31 * result
        + InternalNano.hashCode(this.permission);
    result = 31 * result + (showOauthPermissionLink_ ? 1231 : 1237);
    result = 31 * result
        + InternalNano.hashCode(this.tag);
    result = 31 * result
        + InternalNano.hashCode(this.vignette);
    result = 31 * result + (this.apkGlassware == null ? 0 : this.apkGlassware.hashCode());
    result = 31 * result + (this.mirrorGlassware == null ? 0 : this.mirrorGlassware.hashCode());
    result = 31 * result + InternalNano.hashCode(this.associatedAndroidPackageName);
    // Null and empty unknown data both hash to 0, matching how equals treats them.
    result =
        31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  /**
   * Writes present fields in ascending field-number order, then stored unknown fields. Every
   * condition here must match computeSerializedSize, or the precomputed size will disagree with
   * the bytes written.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // Presence follows the has-bit, so a name explicitly set to "" is still written.
    if ((this.bitField0_ & 0x00000002) != 0) {
      output.writeString(1, this.name_);
    }
    // A non-null nested message is written even if all of its own fields are unset.
    if (this.apkGlassware != null) {
      output.writeMessage(2, this.apkGlassware);
    }
    if (this.mirrorGlassware != null) {
      output.writeMessage(3, this.mirrorGlassware);
    }
    if ((this.bitField0_ & 0x00000001) != 0) {
      output.writeInt64(4, this.id_);
    }
    if ((this.bitField0_ & 0x00000100) != 0) {
      output.writeBool(5, this.isEnabled_);
    }
    if ((this.bitField0_ & 0x00000400) != 0) {
      output.writeString(6, this.smallIconUrl_);
    }
    if ((this.bitField0_ & 0x00002000) != 0) {
      output.writeString(7, this.largeIconUrl_);
    }
    if ((this.bitField0_ & 0x00020000) != 0) {
      output.writeString(8, this.enableActionUrl_);
    }
    if ((this.bitField0_ & 0x00000010) != 0) {
      output.writeString(9, this.shortDescription_);
    }
    if ((this.bitField0_ & 0x00000020) != 0) {
      output.writeString(10, this.description_);
    }
    if ((this.bitField0_ & 0x00040000) != 0) {
      output.writeString(11, this.settingsUrl_);
    }
    if ((this.bitField0_ & 0x00080000) != 0) {
      output.writeString(12, this.moreInfoUrl_);
    }
    if ((this.bitField0_ & 0x00100000) != 0) {
      output.writeString(13, this.feedbackUrl_);
    }
    if (this.permission != null && this.permission.length > 0) {
      for (int i = 0; i < this.permission.length; i++) {
        Glassware.Permission element = this.permission[i];
        // Null slots in the public array are skipped. computeSerializedSize skips the same slots.
        if (element != null) {
          output.writeMessage(14, element);
        }
      }
    }
    // Tags are always written unpacked, one key per value, although mergeFrom also accepts the
    // packed form.
    if (this.tag != null && this.tag.length > 0) {
      for (int i = 0; i < this.tag.length; i++) {
        output.writeInt32(15, this.tag[i]);
      }
    }
    if ((this.bitField0_ & 0x00000040) != 0) {
      output.writeString(16, this.brandColor_);
    }
    if ((this.bitField0_ & 0x00000800) != 0) {
      output.writeString(17, this.smallWhiteIconUrl_);
    }
    if ((this.bitField0_ & 0x00001000) != 0) {
      output.writeString(18, this.smallWhiteRetinaIconUrl_);
    }
    if ((this.bitField0_ & 0x00010000) != 0) {
      output.writeString(19, this.cardImageUrl_);
    }
    if (this.vignette != null && this.vignette.length > 0) {
      for (int i = 0; i < this.vignette.length; i++) {
        Glassware.Vignette element = this.vignette[i];
        if (element != null) {
          output.writeMessage(20, element);
        }
      }
    }
    if ((this.bitField0_ & 0x00000080) != 0) {
      output.writeString(21, this.supportEmailAddress_);
    }
    if ((this.bitField0_ & 0x00200000) != 0) {
      output.writeString(22, this.supportUrl_);
    }
    if ((this.bitField0_ & 0x00000008) != 0) {
      output.writeString(23, this.token_);
    }
    if ((this.bitField0_ & 0x00400000) != 0) {
      output.writeString(24, this.privacyPolicyUrl_);
    }
    if ((this.bitField0_ & 0x00004000) != 0) {
      output.writeString(25, this.largeWhiteIconUrl_);
    }
    if ((this.bitField0_ & 0x00008000) != 0) {
      output.writeString(26, this.largeWhiteRetinaIconUrl_);
    }
    if ((this.bitField0_ & 0x00000004) != 0) {
      output.writeString(27, this.developerDisplayName_);
    }
    if ((this.bitField0_ & 0x00800000) != 0) {
      output.writeBool(28, this.showOauthPermissionLink_);
    }
    if ((this.bitField0_ & 0x00000200) != 0) {
      output.writeBool(29, this.isPublished_);
    }
    if (this.associatedAndroidPackageName != null && this.associatedAndroidPackageName.length > 0) {
      for (int i = 0; i < this.associatedAndroidPackageName.length; i++) {
        java.lang.String element = this.associatedAndroidPackageName[i];
        if (element != null) {
          output.writeString(30, element);
        }
      }
    }
    // Unknown fields, including unrecognized tag values kept by mergeFrom, are written after all
    // known fields.
    super.writeTo(output);
  }

  /**
   * Returns the exact byte count writeTo produces, starting from the superclass's share for
   * unknown fields.
   */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
    }
    if (this.apkGlassware != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.apkGlassware);
    }
    if (this.mirrorGlassware != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.mirrorGlassware);
    }
    if ((this.bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, this.id_);
    }
    if ((this.bitField0_ & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(5, this.isEnabled_);
    }
    if ((this.bitField0_ & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.smallIconUrl_);
    }
    if ((this.bitField0_ & 0x00002000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.largeIconUrl_);
    }
    if ((this.bitField0_ & 0x00020000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.enableActionUrl_);
    }
    if ((this.bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.shortDescription_);
    }
    if ((this.bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.description_);
    }
    if ((this.bitField0_ & 0x00040000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.settingsUrl_);
    }
    if ((this.bitField0_ & 0x00080000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.moreInfoUrl_);
    }
    if ((this.bitField0_ & 0x00100000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.feedbackUrl_);
    }
    if (this.permission != null && this.permission.length > 0) {
      for (int i = 0; i < this.permission.length; i++) {
        Glassware.Permission element = this.permission[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(14, element);
        }
      }
    }
    // Values are sized without keys, and the keys are added separately below.
    if (this.tag != null && this.tag.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.tag.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.tag[i]);
      }
      size += dataSize;
      // Field 15 as a varint has key (15 << 3) | 0 = 120, which fits in one byte, so each value
      // adds one key byte.
      size += 1 * this.tag.length;
    }
    if ((this.bitField0_ & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(16, this.brandColor_);
    }
    if ((this.bitField0_ & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(17, this.smallWhiteIconUrl_);
    }
    if ((this.bitField0_ & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(18, this.smallWhiteRetinaIconUrl_);
    }
    if ((this.bitField0_ & 0x00010000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(19, this.cardImageUrl_);
    }
    if (this.vignette != null && this.vignette.length > 0) {
      for (int i = 0; i < this.vignette.length; i++) {
        Glassware.Vignette element = this.vignette[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(20, element);
        }
      }
    }
    if ((this.bitField0_ & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(21, this.supportEmailAddress_);
    }
    if ((this.bitField0_ & 0x00200000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(22, this.supportUrl_);
    }
    if ((this.bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(23, this.token_);
    }
    if ((this.bitField0_ & 0x00400000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(24, this.privacyPolicyUrl_);
    }
    if ((this.bitField0_ & 0x00004000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(25, this.largeWhiteIconUrl_);
    }
    if ((this.bitField0_ & 0x00008000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(26, this.largeWhiteRetinaIconUrl_);
    }
    if ((this.bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(27, this.developerDisplayName_);
    }
    if ((this.bitField0_ & 0x00800000) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(28, this.showOauthPermissionLink_);
    }
    if ((this.bitField0_ & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(29, this.isPublished_);
    }
    // Only non-null strings are counted, since writeTo skips null slots.
    if (this.associatedAndroidPackageName != null && this.associatedAndroidPackageName.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.associatedAndroidPackageName.length; i++) {
        java.lang.String element = this.associatedAndroidPackageName[i];
        if (element != null) {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 30 has key (30 << 3) | 2 = 242. That is above 127, so the key takes two varint bytes
      // per string.
      size += 2 * count;
    }
    return size;
  }

  /**
   * Reads fields until the input ends or an end-group tag appears. Scalars overwrite earlier
   * values, repeated fields append to what is present, and nested messages merge into any existing
   * instance. Each case label is the wire key (field << 3) | wire type; for example, name is (1 <<
   * 3) | 2 = 10.
   */
  @Override
  public Glassware mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag() returns 0 at the end of the input.
        case 0:
          return this;
        default: {
          // storeUnknownField returns false on an end-group tag, which ends this message when it
          // is read as a group.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.name_ = input.readString();
          // The bit is set only after readString returns. A read that throws leaves both value and
          // presence unchanged.
          this.bitField0_ |= 0x00000002;
          break;
        }
        case 18: {
          // A second occurrence of field 2 merges into the message already present instead of
          // replacing it.
          if (this.apkGlassware == null) {
            this.apkGlassware = new Glassware.ApkGlassware();
          }
          input.readMessage(this.apkGlassware);
          break;
        }
        case 26: {
          if (this.mirrorGlassware == null) {
            this.mirrorGlassware = new Glassware.MirrorGlassware();
          }
          input.readMessage(this.mirrorGlassware);
          break;
        }
        case 32: {
          this.id_ = input.readInt64();
          this.bitField0_ |= 0x00000001;
          break;
        }
        case 40: {
          this.isEnabled_ = input.readBool();
          this.bitField0_ |= 0x00000100;
          break;
        }
        case 50: {
          this.smallIconUrl_ = input.readString();
          this.bitField0_ |= 0x00000400;
          break;
        }
        case 58: {
          this.largeIconUrl_ = input.readString();
          this.bitField0_ |= 0x00002000;
          break;
        }
        case 66: {
          this.enableActionUrl_ = input.readString();
          this.bitField0_ |= 0x00020000;
          break;
        }
        case 74: {
          this.shortDescription_ = input.readString();
          this.bitField0_ |= 0x00000010;
          break;
        }
        case 82: {
          this.description_ = input.readString();
          this.bitField0_ |= 0x00000020;
          break;
        }
        case 90: {
          this.settingsUrl_ = input.readString();
          this.bitField0_ |= 0x00040000;
          break;
        }
        case 98: {
          this.moreInfoUrl_ = input.readString();
          this.bitField0_ |= 0x00080000;
          break;
        }
        case 106: {
          this.feedbackUrl_ = input.readString();
          this.bitField0_ |= 0x00100000;
          break;
        }
        case 114: {
          // Counts the run of consecutive field-14 entries, starting with the one whose key was
          // just read, so the count is at least 1. The array then grows once for the whole run.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
          int i = this.permission == null ? 0 : this.permission.length;
          Glassware.Permission[] newArray = new Glassware.Permission[i + arrayLength];
          if (i != 0) {
            java.lang.System.
              arraycopy(this.permission, 0, newArray, 0, i);
          }
          // Every element except the last is followed by reading the next key, which is known to
          // be 114. The last element's successor key is left for the outer loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Glassware.Permission();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Glassware.Permission();
          input.readMessage(newArray[i]);
          this.permission = newArray;
          break;
        }
        case 120: {
          // Unpacked field 15. The run of 120 keys is counted up front, but unrecognized values
          // can leave newArray only partly filled.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 120);
          int[] newArray = new int[arrayLength];
          int i = 0;
          int newLength = 0;
          for (; i < arrayLength; i++) {
            if (i != 0) {
              // The first value's key was already read by the outer loop.
              input.readTag();
            }
            int startPosition = input.getPosition();
            int value = input.readInt32();
            // Only 0, 1 and 2, the Glassware.Tag constants, go into the array.
            switch (value) {
              case 0:
              case 1:
              case 2:
                newArray[newLength++] = value;
                break;
              default:
                // Keep unrecognized tag values as unknown fields.
                input.rewindToPosition(startPosition);
                // Here tag is the local key 120, which shadows the tag field. The value is rewound
                // and re-read so it is stored as an unknown field and written back later.
                storeUnknownField(input, tag);
                break;
            }
          }
          // The tag field stays unchanged when every value in the run was unrecognized.
          if (newLength != 0) {
            int i2 = this.tag == null ? 0 : this.tag.length;
            // With no existing tags and no values diverted, newArray is already the exact size and
            // is used without copying.
            if (i2 == 0 && newLength == newArray.length) {
              this.tag = newArray;
            } else {
              // Otherwise only the first newLength filled slots are appended after the existing
              // tags.
              int[] combinedArray = new int[i2 + newLength];
              if (i2 != 0) {
                java.lang.System.arraycopy(this.tag, 0, combinedArray, 0, i2);
              }
              java.lang.System.arraycopy(newArray, 0, combinedArray, i2, newLength);
              this.tag = combinedArray;
            }
          }
          break;
        }
        // Packed field 15: a length prefix, followed by keyless varints.
        case 122: {
          int length = input.readRawVarint32();
          // Reads stay within the packed payload. popLimit restores the enclosing limit
          // afterwards.
          final int limit = input.pushLimit(length);
          // Count the recognized values of the packed field first.
          int arrayLength = 0;
          // The first pass only counts recognized values, so the array can be sized exactly before
          // rewinding for the second pass.
          int positionFirst = input.getPosition();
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
          if (arrayLength != 0) {
            input.rewindToPosition(positionFirst);
            int i = this.tag == null ? 0 : this.tag.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.tag, 0, newArray, 0, i);
            }
            while (input.getBytesUntilLimit() > 0) {
              int startPosition = input.getPosition();
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  newArray[i++] = value;
                  break;
                default:
                  input.rewindToPosition(startPosition);
                  // Unrecognized packed values are kept as unpacked field-15 varints under key
                  // 120, so writeTo re-emits them unpacked.
                  storeUnknownField(input, 120);
                  break;
              }
            }
            // The array is full at this point: the second pass stores exactly as many values as
            // the first pass counted.
            this.tag = newArray;
          }
          input.popLimit(limit);
          break;
        }
        case 130: {
          this.brandColor_ = input.readString();
          this.bitField0_ |= 0x00000040;
          break;
        }
        case 138: {
          this.smallWhiteIconUrl_ = input.readString();
          this.bitField0_ |= 0x00000800;
          break;
        }
        case 146: {
          this.smallWhiteRetinaIconUrl_ = input.readString();
          this.bitField0_ |= 0x00001000;
          break;
        }
        case 154: {
          this.cardImageUrl_ = input.readString();
          this.bitField0_ |= 0x00010000;
          break;
        }
        case 162: {
          // Same run-based growth as permission, using key 162 = (20 << 3) | 2.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
          int i = this.vignette == null ? 0 : this.vignette.length;
          Glassware.Vignette[] newArray = new Glassware.Vignette[i + arrayLength];
          if (i != 0) {
            java.lang.System.
              arraycopy(this.vignette, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Glassware.Vignette();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Glassware.Vignette();
          input.readMessage(newArray[i]);
          this.vignette = newArray;
          break;
        }
        case 170: {
          this.supportEmailAddress_ = input.readString();
          this.bitField0_ |= 0x00000080;
          break;
        }
        case 178: {
          this.supportUrl_ = input.readString();
          this.bitField0_ |= 0x00200000;
          break;
        }
        case 186: {
          this.token_ = input.readString();
          this.bitField0_ |= 0x00000008;
          break;
        }
        case 194: {
          this.privacyPolicyUrl_ = input.readString();
          this.bitField0_ |= 0x00400000;
          break;
        }
        case 202: {
          this.largeWhiteIconUrl_ = input.readString();
          this.bitField0_ |= 0x00004000;
          break;
        }
        case 210: {
          this.largeWhiteRetinaIconUrl_ = input.readString();
          this.bitField0_ |= 0x00008000;
          break;
        }
        case 218: {
          this.developerDisplayName_ = input.readString();
          this.bitField0_ |= 0x00000004;
          break;
        }
        case 224: {
          this.showOauthPermissionLink_ = input.readBool();
          this.bitField0_ |= 0x00800000;
          break;
        }
        case 232: {
          this.isPublished_ = input.readBool();
          this.bitField0_ |= 0x00000200;
          break;
        }
        case 242: {
          // Same run-based growth as permission, using key 242 for field 30. Each element is a
          // plain string, not a message.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 242);
          int i = this.associatedAndroidPackageName == null ? 0 : this.associatedAndroidPackageName.length;
          java.lang.String[] newArray = new java.lang.String[i + arrayLength];
          if (i != 0) {
            java.lang.System.
              arraycopy(this.associatedAndroidPackageName, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.associatedAndroidPackageName = newArray;
          break;
        }
      }
    }
  }

  /**
   * Parses a whole byte array into a fresh message. Malformed data is reported as
   * InvalidProtocolBufferNanoException.
   */
  public static Glassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Glassware(), data);
  }

  /**
   * Reads from the stream's current position until its end or an end-group tag.
   */
  public static Glassware parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new Glassware().mergeFrom(input);
  }

  /**
   * Tag values of a glassware.
   */
  public static interface Tag {

    /**
     * Unknown tag.
     */
    public static final int UNKNOWN = 0;

    /**
     * Featured glassware.
     */
    public static final int FEATURED = 1;

    /**
     * Recommended glassware.
     */
    public static final int RECOMMENDED = 2;
  }

  /**
   * Android glassware - APK format glassware.
   */
  public static final class ApkGlassware extends ExtendableMessageNano
      implements Cloneable {

    private static volatile Glassware.ApkGlassware[] _emptyArray;

    /**
     * Returns one shared zero-length array, created once under the common lazy-initialization lock.
     */
    public static Glassware.ApkGlassware[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Glassware.ApkGlassware[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits marking which optional fields have been set.
     */
    private int bitField0_;

    /**
     * The Android package name of this version of the glassware.
     *
     * optional string packageName = 1;
     */
    private java.lang.String packageName_;

    /**
     * The numeric version of this build.
     *
     * optional int32 versionNumber = 2;
     */
    private int versionNumber_;

    /**
     * The version label of this build.
     *
     * optional string versionLabel = 3;
     */
    private java.lang.String versionLabel_;

    public ApkGlassware() {
      clear();
    }

    /**
     * Resets to defaults: strings become "", versionNumber becomes 0 and no has-bits are set.
     * cachedSize is set to -1 so the size is recomputed.
     */
    public Glassware.ApkGlassware clear() {
      bitField0_ = 0;
      packageName_ = "";
      versionNumber_ = 0;
      versionLabel_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Glassware.ApkGlassware clone() {
      Glassware.ApkGlassware cloned;
      try {
        // A shallow copy is a full copy here, because every field is a primitive or an immutable
        // String.
        cloned = (Glassware.ApkGlassware) super.clone();
      } catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Glassware.ApkGlassware)) {
        return false;
      }
      Glassware.ApkGlassware other = (Glassware.ApkGlassware) o;
      // Presence bits and values must both match, so an unset versionNumber differs from an explicit
      // 0.
      if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.packageName_.equals(other.packageName_)
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.versionNumber_ == other.versionNumber_
          && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
          && this.versionLabel_.equals(other.versionLabel_)) {
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return this.unknownFieldData.equals(other.unknownFieldData);
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.packageName_.hashCode();
      // An int32 contributes its own value to the hash.
      result = 31 * result
          + (int) (this.versionNumber_);
      result = 31 * result + this.versionLabel_.hashCode();
      result =
          31 * result
              + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Fields are written in field-number order, only when their has-bit is set. The conditions must
     * mirror computeSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeString(1, this.packageName_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, this.versionNumber_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeString(3, this.versionLabel_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionNumber_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.versionLabel_);
      }
      return size;
    }

    /**
     * Known keys are 10 = (1 << 3) | 2, 16 = (2 << 3) | 0 and 26 = (3 << 3) | 2. A repeated
     * occurrence overwrites the earlier value. Any other key is kept as an unknown field.
     */
    @Override
    public Glassware.ApkGlassware mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            this.packageName_ = input.readString();
            this.bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.versionNumber_ = input.readInt32();
            this.bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            this.versionLabel_ = input.readString();
            this.bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * The Android package name of this version of the glassware.
     *
     * @return the package name
     */
    public java.lang.String getPackageName() {
      return packageName_;
    }

    /**
     * Whether an <code>string packageName = 1;</code> has been set.
     */
    public boolean hasPackageName() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Clears the current <code>string packageName = 1;</code> value.
     */
    public Glassware.ApkGlassware clearPackageName() {
      packageName_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Sets <code>packageName = value</code>.
     *
     * @see #hasPackageName
     * @throws NullPointerException if value is null
     */
    public Glassware.ApkGlassware setPackageName(java.lang.String value) {
      // Null is rejected because equals, hashCode and writeTo dereference this field without
      // checking.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      packageName_ = value;
      return this;
    }

    /**
     * The numeric version of this build.
     *
     * @return the version number
     */
    public int getVersionNumber() {
      // Returns 0 when unset. hasVersionNumber() tells it apart from an explicit 0.
      return versionNumber_;
    }

    /**
     * Whether an <code>int32 versionNumber = 2;</code> has been set.
     */
    public boolean hasVersionNumber() {
      return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Clears the current <code>int32 versionNumber = 2;</code> value.
     */
    public Glassware.ApkGlassware clearVersionNumber() {
      versionNumber_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Sets <code>versionNumber = value</code>.
     *
     * @see #hasVersionNumber
     */
    public Glassware.ApkGlassware setVersionNumber(int value) {
      bitField0_ |= 0x00000002;
      versionNumber_ = value;
      return this;
    }

    /**
     * The version label of this build.
     *
     * @return the version label
     */
    public java.lang.String getVersionLabel() {
      return versionLabel_;
    }

    /**
     * Whether an <code>string versionLabel = 3;</code> has been set.
     */
    public boolean hasVersionLabel() {
      return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Clears the current <code>string versionLabel = 3;</code> value.
     */
    public Glassware.ApkGlassware clearVersionLabel() {
      versionLabel_ = "";
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Sets <code>versionLabel = value</code>.
     *
     * @see #hasVersionLabel
     * @throws NullPointerException if value is null
     */
    public Glassware.ApkGlassware setVersionLabel(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      versionLabel_ = value;
      return this;
    }

    public static Glassware.ApkGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Glassware.ApkGlassware(), data);
    }

    public static Glassware.ApkGlassware parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Glassware.ApkGlassware().mergeFrom(input);
    }
  }

  /**
   * Mirror glassware metadata.
   */
  public static final class MirrorGlassware extends ExtendableMessageNano
      implements Cloneable {

    private static volatile Glassware.MirrorGlassware[] _emptyArray;

    /**
     * Returns one shared zero-length array, created once under the common lazy-initialization lock.
     */
    public static Glassware.MirrorGlassware[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Glassware.MirrorGlassware[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits marking which optional fields have been set.
     */
    private int bitField0_;

    /**
     * The project ID of this Mirror glassware.
     *
     * optional int64 projectId = 1;
     */
    private long projectId_;

    /**
     * The project ID of this Mirror glassware.
     *
     * @return the project id
     */
    public long getProjectId() {
      // Returns 0 when unset. hasProjectId() tells it apart from an explicit 0.
      return projectId_;
    }

    /**
     * Whether an <code>int64 projectId = 1;</code> has been set.
     */
    public boolean hasProjectId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Clears the current <code>int64 projectId = 1;</code> value.
     */
    public Glassware.MirrorGlassware clearProjectId() {
      projectId_ = 0L;
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Sets <code>projectId = value</code>.
     *
     * @see #hasProjectId
     */
    public Glassware.MirrorGlassware setProjectId(long value) {
      bitField0_ |= 0x00000001;
      projectId_ = value;
      return this;
    }

    public MirrorGlassware() {
      clear();
    }

    /**
     * Resets projectId and its bit, drops unknown fields, and marks the size as not yet computed.
     */
    public Glassware.MirrorGlassware clear() {
      bitField0_ = 0;
      projectId_ = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Glassware.MirrorGlassware clone() {
      Glassware.MirrorGlassware cloned;
      try {
        // A shallow copy suffices because the only field is a primitive long.
        cloned = (Glassware.MirrorGlassware) super.clone();
      } catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Glassware.MirrorGlassware)) {
        return false;
      }
      Glassware.MirrorGlassware other = (Glassware.MirrorGlassware) o;
      if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.projectId_ == other.projectId_) {
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return this.unknownFieldData.equals(other.unknownFieldData);
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Folds the high and low halves of the long the way Long.hashCode does.
      result = 31 * result
          + (int) (this.projectId_ ^ (this.projectId_ >>> 32));
      result =
          31 * result
              + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeInt64(1, this.projectId_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.projectId_);
      }
      return size;
    }

    /**
     * The only known key is 8 = (1 << 3) | 0, a varint. A repeated projectId keeps the last value,
     * and other keys are kept as unknown fields.
     */
    @Override
    public Glassware.MirrorGlassware mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.projectId_ = input.readInt64();
            this.bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static Glassware.MirrorGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Glassware.MirrorGlassware(), data);
    }

    public static Glassware.MirrorGlassware parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Glassware.MirrorGlassware().mergeFrom(input);
    }
  }

  /**
   * A permission of a glassware.
   */
  public static final class Permission extends ExtendableMessageNano
      implements Cloneable {

    private static volatile Glassware.Permission[] _emptyArray;

    /**
     * Returns one shared zero-length array, used by Glassware.clear() for an empty permission list.
     */
    public static Glassware.Permission[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Glassware.Permission[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits marking which optional fields have been set.
     */
    private int bitField0_;

    /**
     * The label of the permission.
     *
     * optional string label = 1;
     */
    private java.lang.String label_;

    /**
     * Whether the permission requires the user's consent.
     *
     * optional bool requiresUserConsent = 3;
     */
    private boolean requiresUserConsent_;

    /**
     * The label of the permission.
     *
     * @return the permission label
     */
    public java.lang.String getLabel() {
      return label_;
    }

    /**
     * Whether an <code>string label = 1;</code> has been set.
     */
    public boolean hasLabel() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Clears the current <code>string label = 1;</code> value.
     */
    public Glassware.Permission clearLabel() {
      label_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Sets <code>label = value</code>.
     *
     * @see #hasLabel
     * @throws NullPointerException if value is null
     */
    public Glassware.Permission setLabel(java.lang.String value) {
      // Null is rejected because equals, hashCode and writeTo dereference this field without
      // checking.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      label_ = value;
      return this;
    }

    /**
     * Whether the permission requires the user's consent.
     */
    public boolean getRequiresUserConsent() {
      // Returns false when unset. hasRequiresUserConsent() tells it apart from an explicit false.
      return requiresUserConsent_;
    }

    /**
     * Whether an <code>bool requiresUserConsent = 3;</code> has been set.
     */
    public boolean hasRequiresUserConsent() {
      return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Clears the current <code>bool requiresUserConsent = 3;</code> value.
     */
    public Glassware.Permission clearRequiresUserConsent() {
      requiresUserConsent_ = false;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Sets <code>requiresUserConsent = value</code>.
     *
     * @see #hasRequiresUserConsent
     */
    public Glassware.Permission setRequiresUserConsent(boolean value) {
      bitField0_ |= 0x00000002;
      requiresUserConsent_ = value;
      return this;
    }

    public Permission() {
      clear();
    }

    /**
     * Resets both fields and their bits, drops unknown fields, and marks the size as not yet
     * computed.
     */
    public Glassware.Permission clear() {
      bitField0_ = 0;
      label_ = "";
      requiresUserConsent_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Glassware.Permission clone() {
      Glassware.Permission cloned;
      try {
        // A shallow copy suffices because the fields are a String and a boolean.
        cloned = (Glassware.Permission) super.clone();
      } catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Glassware.Permission)) {
        return false;
      }
      Glassware.Permission other = (Glassware.Permission) o;
      if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.label_.equals(other.label_)
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.requiresUserConsent_ == other.requiresUserConsent_) {
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return this.unknownFieldData.equals(other.unknownFieldData);
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.label_.hashCode();
      // 1231 and 1237 are the Boolean.hashCode values for true and false.
      result = 31 * result + (requiresUserConsent_ ? 1231 : 1237);
      result =
          31 * result
              + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeString(1, this.label_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        // The flag is field 3; no field 2 is read or written here.
        output.writeBool(3, this.requiresUserConsent_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.label_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.requiresUserConsent_);
      }
      return size;
    }

    /**
     * Known keys are 10 = (1 << 3) | 2 for label and 24 = (3 << 3) | 0 for the flag. Later
     * occurrences overwrite earlier ones, and other keys are kept as unknown fields.
     */
    @Override
    public Glassware.Permission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            this.label_ = input.readString();
            this.bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            this.requiresUserConsent_ = input.readBool();
            this.bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Glassware.Permission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Glassware.Permission(), data);
    }

    public static Glassware.Permission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Glassware.Permission().mergeFrom(input);
    }
  }

  /**
   * A screenshot and a background image of a glassware.
   */
  public static final class Vignette extends ExtendableMessageNano
      implements Cloneable {

    private static volatile Glassware.Vignette[] _emptyArray;

    /**
     * Returns one shared zero-length array, used by Glassware.clear() for an empty vignette list.
     */
    public static Glassware.Vignette[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Glassware.Vignette[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits marking which optional fields have been set.
     */
    private int bitField0_;

    /**
     * The URL of the screenshot image.
     *
     * optional string screenshotImageUrl = 1;
     */
    private java.lang.String screenshotImageUrl_;

    /**
     * The URL of the background image.
     *
     * optional string backgroundImageUrl = 2;
     */
    private java.lang.String backgroundImageUrl_;

    /**
     * The URL of the screenshot image.
     *
     * @return the screenshot image url
     */
    public java.lang.String getScreenshotImageUrl() {
      // Returns "" when unset. hasScreenshotImageUrl() separates unset from an explicit "".
      return screenshotImageUrl_;
    }

    /**
     * Whether an <code>string screenshotImageUrl = 1;</code> has been set.
     */
    public boolean hasScreenshotImageUrl() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Clears the current <code>string screenshotImageUrl = 1;</code> value.
     */
    public Glassware.Vignette clearScreenshotImageUrl() {
      screenshotImageUrl_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Sets <code>screenshotImageUrl = value</code>.
     *
     * @see #hasScreenshotImageUrl
     * @throws NullPointerException if value is null
     */
    public Glassware.Vignette setScreenshotImageUrl(java.lang.String value) {
      // Null is rejected because equals, hashCode and writeTo dereference this field without
      // checking.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      screenshotImageUrl_ = value;
      return this;
    }

    /**
     * The URL of the background image.
     *
     * @return the background image url
     */
    public java.lang.String getBackgroundImageUrl() {
      return backgroundImageUrl_;
    }

    /**
     * Whether an <code>string backgroundImageUrl = 2;</code> has been set.
     */
    public boolean hasBackgroundImageUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Clears the current <code>string backgroundImageUrl = 2;</code> value.
     */
    public Glassware.Vignette clearBackgroundImageUrl() {
      backgroundImageUrl_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Sets <code>backgroundImageUrl = value</code>.
     *
     * @see #hasBackgroundImageUrl
     * @throws NullPointerException if value is null
     */
    public Glassware.Vignette setBackgroundImageUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      backgroundImageUrl_ = value;
      return this;
    }

    public Vignette() {
      clear();
    }

    /**
     * Resets both URLs to "" and clears their bits, drops unknown fields, and marks the size as not
     * yet computed.
     */
    public Glassware.Vignette clear() {
      bitField0_ = 0;
      screenshotImageUrl_ = "";
      backgroundImageUrl_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Glassware.Vignette clone() {
      Glassware.Vignette cloned;
      try {
        // A shallow copy suffices because both fields are immutable strings.
        cloned = (Glassware.Vignette) super.clone();
      } catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Glassware.Vignette)) {
        return false;
      }
      Glassware.Vignette other = (Glassware.Vignette) o;
      // Each URL must match in presence bit and value, so an unset URL differs from one explicitly
      // set to "".
      if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.screenshotImageUrl_.equals(other.screenshotImageUrl_)
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.backgroundImageUrl_.equals(other.backgroundImageUrl_)) {
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return this.unknownFieldData.equals(other.unknownFieldData);
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.screenshotImageUrl_.hashCode();
      result = 31 * result + this.backgroundImageUrl_.hashCode();
      result =
          31 * result
              + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Each URL is written only when its has-bit is set, even if the value is "". The conditions must
     * mirror computeSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeString(1, this.screenshotImageUrl_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeString(2, this.backgroundImageUrl_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.screenshotImageUrl_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.backgroundImageUrl_);
      }
      return size;
    }

    /**
     * Known keys are 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2, both length-delimited. Later
     * occurrences overwrite earlier ones, and other keys are kept as unknown fields.
     */
    @Override
    public Glassware.Vignette mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            this.screenshotImageUrl_ = input.readString();
            this.bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            this.backgroundImageUrl_ = input.readString();
            this.bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Glassware.Vignette parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Glassware.Vignette(), data);
    }

    public static Glassware.Vignette parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Glassware.Vignette().mergeFrom(input);
    }
  }
}
