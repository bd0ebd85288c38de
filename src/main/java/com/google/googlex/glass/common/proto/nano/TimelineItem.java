/*
 * Holds one timeline item as a protocol buffer message for the nano runtime: scalar and string
 * fields behind get/has/set/clear accessors, nested messages and repeated arrays as public fields,
 * and a nested ProgressStatus message. Presence of each scalar or string field is one bit in
 * bitField0_ or bitField1_. Setters and mergeFrom raise the bit, clear methods drop it and restore
 * the default, and writeTo emits a field only when its bit is set; messages are written when
 * non-null and arrays element by element. mergeFrom walks the input tag by tag, checks enum-typed
 * ints against their allowed values and keeps what it does not accept as unknown field data, which
 * equals, hashCode and writeTo also honour. computeSerializedSize must test exactly the same
 * conditions as writeTo, or the size reserved for the output will not match the bytes written.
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
 * Instances are mutable and unsynchronized; the only static state is the lazily built empty array.
 * Scalar and string fields keep one invariant: a clear presence bit always goes with the field's
 * default value, because the constructor, clear() and every clear method reset both together,
 * while setters and mergeFrom set both together.
 */
public final class TimelineItem extends ExtendableMessageNano {
  /**
   * One zero-length array handed to every caller of emptyArray(); volatile so that the
   * double-checked initialisation publishes the finished array to other threads.
   */
  private static volatile TimelineItem[] _emptyArray;
  /**
   * Presence bits for the first 32 optional scalar and string fields, from 0x1 for id_ up to the
   * sign bit 0x80000000 for requireLinkify_; each has method tests exactly one bit.
   */
  private int bitField0_;
  /**
   * Presence bits for the fields that did not fit in bitField0_: 0x1 isDirectoryCover_, 0x2
   * glanceableContent_, 0x4 glanceableIconUrl_; no other bit is used.
   */
  private int bitField1_;
  private String id_;
  private String bundleId_;
  private boolean isBundleCover_;
  private long creationTime_;
  private long modifiedTime_;
  private long displayTime_;
  private long pinTime_;
  private long expirationTime_;
  private long freshnessTime_;
  private int pinScore_;
  private boolean isPinned_;
  private boolean isDeleted_;
  private String source_;
  /**
   * Singular message fields like this one carry no presence bit: null means absent. mergeFrom
   * merges a second record into the existing instance rather than replacing it, and writeTo emits
   * it whenever it is non-null.
   */
  public FailedDeliveryInfo failedDeliveryInfo;
  private int sourceType_;
  private String sourceItemId_;
  private String sourceAccountId_;
  private int attributionType_;
  private String canonicalUrl_;
  public Entity creator;
  /**
   * Repeated message fields are plain arrays that clear() points at the element type's shared
   * empty array. mergeFrom appends to them, writeTo and computeSerializedSize skip null elements,
   * and a null array is treated as empty by both.
   */
  public Entity[] shareTarget;
  private String inReplyTo_;
  private String title_;
  private String text_;
  private String html_;
  private String speakableType_;
  private String speakableText_;
  public Attachment[] attachment;
  public Location location;
  public MenuItem[] menuItem;
  public MenuItem[] pendingAction;
  public NotificationConfig notification;
  private int cloudSyncStatus_;
  private int companionSyncStatus_;
  private int cloudSyncProtocol_;
  /**
   * Unlike the other int fields, this one defaults to 2 (SyncProtocol.NEVER) in clear() and
   * clearCompanionSyncProtocol().
   */
  private int companionSyncProtocol_;
  private int smsType_;
  private String sendToPhoneUrl_;
  /**
   * Defaults to -1 rather than 0, so a fresh item does not read as ViewType.TEXT.
   */
  private int viewType_;
  /**
   * Defaults to true, so reading this field on a fresh item gives true while hasRequireLinkify()
   * is false.
   */
  private boolean requireLinkify_;
  /**
   * Raw int values of a repeated enum field 41. On input each element is kept only if it equals 0;
   * any other value goes to unknown field data. On output each element becomes its own tagged
   * varint, never a packed block.
   */
  public int[] sharingFeature;
  /**
   * Nested message written as field 42 when non-null; see ProgressStatus below.
   */
  public TimelineItem.ProgressStatus progressStatus;
  public LinkSpec[] linkSpec;
  public LinkSpec[] htmlLinkSpec;
  private boolean isDirectoryCover_;
  private String glanceableContent_;
  private String glanceableIconUrl_;
  public LoggingAnnotations loggingAnnotations;
  
  /**
   * Double-checked locking on the runtime's shared lock: the outer test skips locking once the
   * array exists, the inner one stops two racing threads from each building an array. Every caller
   * gets the same instance, and since it has zero length nothing can be stored into it.
   */
  public static TimelineItem[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new TimelineItem[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public String getId() {
    return id_;
  }
  
  /**
   * Reports presence, not content: an id set to the same value an unset field holds still makes
   * this true, and only then does writeTo emit field 1.
   */
  public boolean hasId() {
    return (bitField0_ & 0x1) != 0;
  }
  
  /**
   * 0xFFFFFFFE is the complement of 0x1, so only the id bit drops and every other presence bit
   * survives; the same pattern holds for each clear method below with its own mask.
   */
  public TimelineItem clearId() {
    id_ = "";
    bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  /**
   * Rejects null so that equals and hashCode, which call methods on the string fields without null
   * checks, never meet one; every string setter below follows the same rule.
   */
  public TimelineItem setId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1;
    id_ = value;
    return this;
  }
  
  public String getBundleId() {
    return bundleId_;
  }
  
  public boolean hasBundleId() {
    return (bitField0_ & 0x2) != 0;
  }
  
  public TimelineItem clearBundleId() {
    bundleId_ = "";
    bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  public TimelineItem setBundleId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x2;
    bundleId_ = value;
    return this;
  }
  
  public boolean getIsBundleCover() {
    return isBundleCover_;
  }
  
  /**
   * A boolean needs the bit to tell an explicit false from unset: after setIsBundleCover(false)
   * the getter still returns false, but this returns true and writeTo emits field 29.
   */
  public boolean hasIsBundleCover() {
    return (bitField0_ & 0x4) != 0;
  }
  
  public TimelineItem clearIsBundleCover() {
    isBundleCover_ = false;
    bitField0_ &= 0xFFFFFFFB;
    return this;
  }
  
  public TimelineItem setIsBundleCover(boolean value) {
    bitField0_ |= 0x4;
    isBundleCover_ = value;
    return this;
  }
  
  public long getCreationTime() {
    return creationTime_;
  }
  
  public boolean hasCreationTime() {
    return (bitField0_ & 0x8) != 0;
  }
  
  public TimelineItem clearCreationTime() {
    creationTime_ = 0L;
    bitField0_ &= 0xFFFFFFF7;
    return this;
  }
  
  /**
   * Any long is accepted; writeTo encodes the time fields with writeUInt64, so a negative value
   * goes out as a ten-byte unsigned varint and reads back as the same bits.
   */
  public TimelineItem setCreationTime(long value) {
    bitField0_ |= 0x8;
    creationTime_ = value;
    return this;
  }
  
  public long getModifiedTime() {
    return modifiedTime_;
  }
  
  public boolean hasModifiedTime() {
    return (bitField0_ & 0x10) != 0;
  }
  
  public TimelineItem clearModifiedTime() {
    modifiedTime_ = 0L;
    bitField0_ &= 0xFFFFFFEF;
    return this;
  }
  
  public TimelineItem setModifiedTime(long value) {
    bitField0_ |= 0x10;
    modifiedTime_ = value;
    return this;
  }
  
  public long getDisplayTime() {
    return displayTime_;
  }
  
  public boolean hasDisplayTime() {
    return (bitField0_ & 0x20) != 0;
  }
  
  public TimelineItem clearDisplayTime() {
    displayTime_ = 0L;
    bitField0_ &= 0xFFFFFFDF;
    return this;
  }
  
  public TimelineItem setDisplayTime(long value) {
    bitField0_ |= 0x20;
    displayTime_ = value;
    return this;
  }
  
  public long getPinTime() {
    return pinTime_;
  }
  
  public boolean hasPinTime() {
    return (bitField0_ & 0x40) != 0;
  }
  
  public TimelineItem clearPinTime() {
    pinTime_ = 0L;
    bitField0_ &= 0xFFFFFFBF;
    return this;
  }
  
  public TimelineItem setPinTime(long value) {
    bitField0_ |= 0x40;
    pinTime_ = value;
    return this;
  }
  
  public long getExpirationTime() {
    return expirationTime_;
  }
  
  public boolean hasExpirationTime() {
    return (bitField0_ & 0x80) != 0;
  }
  
  public TimelineItem clearExpirationTime() {
    expirationTime_ = 0L;
    bitField0_ &= 0xFFFFFF7F;
    return this;
  }
  
  public TimelineItem setExpirationTime(long value) {
    bitField0_ |= 0x80;
    expirationTime_ = value;
    return this;
  }
  
  public long getFreshnessTime() {
    return freshnessTime_;
  }
  
  public boolean hasFreshnessTime() {
    return (bitField0_ & 0x100) != 0;
  }
  
  public TimelineItem clearFreshnessTime() {
    freshnessTime_ = 0L;
    bitField0_ &= 0xFFFFFEFF;
    return this;
  }
  
  public TimelineItem setFreshnessTime(long value) {
    bitField0_ |= 0x100;
    freshnessTime_ = value;
    return this;
  }
  
  public int getPinScore() {
    return pinScore_;
  }
  
  public boolean hasPinScore() {
    return (bitField0_ & 0x200) != 0;
  }
  
  public TimelineItem clearPinScore() {
    pinScore_ = 0;
    bitField0_ &= 0xFFFFFDFF;
    return this;
  }
  
  /**
   * Any int is accepted; the score is written as int32 field 36, where a negative value is
   * sign-extended to ten bytes on the wire.
   */
  public TimelineItem setPinScore(int value) {
    bitField0_ |= 0x200;
    pinScore_ = value;
    return this;
  }
  
  public boolean getIsPinned() {
    return isPinned_;
  }
  
  public boolean hasIsPinned() {
    return (bitField0_ & 0x400) != 0;
  }
  
  public TimelineItem clearIsPinned() {
    isPinned_ = false;
    bitField0_ &= 0xFFFFFBFF;
    return this;
  }
  
  public TimelineItem setIsPinned(boolean value) {
    bitField0_ |= 0x400;
    isPinned_ = value;
    return this;
  }
  
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  
  public boolean hasIsDeleted() {
    return (bitField0_ & 0x800) != 0;
  }
  
  public TimelineItem clearIsDeleted() {
    isDeleted_ = false;
    bitField0_ &= 0xFFFFF7FF;
    return this;
  }
  
  public TimelineItem setIsDeleted(boolean value) {
    bitField0_ |= 0x800;
    isDeleted_ = value;
    return this;
  }
  
  public String getSource() {
    return source_;
  }
  
  public boolean hasSource() {
    return (bitField0_ & 0x1000) != 0;
  }
  
  public TimelineItem clearSource() {
    source_ = "";
    bitField0_ &= 0xFFFFEFFF;
    return this;
  }
  
  public TimelineItem setSource(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1000;
    source_ = value;
    return this;
  }
  
  public int getSourceType() {
    return sourceType_;
  }
  
  /**
   * No range check here. mergeFrom keeps only 0, 1 and 2 (the SourceType constants) for field 14,
   * so another value set here comes back as unknown field data after a round trip, with
   * hasSourceType() false.
   */
  public TimelineItem setSourceType(int value) {
    sourceType_ = value;
    bitField0_ |= 0x2000;
    return this;
  }
  
  public boolean hasSourceType() {
    return (bitField0_ & 0x2000) != 0;
  }
  
  /**
   * Drops the bit and resets to 0, which is also the first SourceType constant, so getSourceType()
   * then returns that constant while hasSourceType() is false.
   */
  public TimelineItem clearSourceType() {
    bitField0_ &= 0xFFFFDFFF;
    sourceType_ = 0;
    return this;
  }
  
  public String getSourceItemId() {
    return sourceItemId_;
  }
  
  public boolean hasSourceItemId() {
    return (bitField0_ & 0x4000) != 0;
  }
  
  public TimelineItem clearSourceItemId() {
    sourceItemId_ = "";
    bitField0_ &= 0xFFFFBFFF;
    return this;
  }
  
  public TimelineItem setSourceItemId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x4000;
    sourceItemId_ = value;
    return this;
  }
  
  public String getSourceAccountId() {
    return sourceAccountId_;
  }
  
  public boolean hasSourceAccountId() {
    return (bitField0_ & 0x8000) != 0;
  }
  
  public TimelineItem clearSourceAccountId() {
    sourceAccountId_ = "";
    bitField0_ &= 0xFFFF7FFF;
    return this;
  }
  
  public TimelineItem setSourceAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x8000;
    sourceAccountId_ = value;
    return this;
  }
  
  public int getAttributionType() {
    return attributionType_;
  }
  
  /**
   * No range check here. mergeFrom accepts only the TimelineItem.AttributionType values, so a
   * value set here may come back as an unknown field after a round trip.
   */
  public TimelineItem setAttributionType(int value) {
    attributionType_ = value;
    bitField0_ |= 0x10000;
    return this;
  }
  
  public boolean hasAttributionType() {
    return (bitField0_ & 0x10000) != 0;
  }
  
  public TimelineItem clearAttributionType() {
    bitField0_ &= 0xFFFEFFFF;
    attributionType_ = 0;
    return this;
  }
  
  public String getCanonicalUrl() {
    return canonicalUrl_;
  }
  
  public boolean hasCanonicalUrl() {
    return (bitField0_ & 0x20000) != 0;
  }
  
  public TimelineItem clearCanonicalUrl() {
    canonicalUrl_ = "";
    bitField0_ &= 0xFFFDFFFF;
    return this;
  }
  
  public TimelineItem setCanonicalUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x20000;
    canonicalUrl_ = value;
    return this;
  }
  
  public String getInReplyTo() {
    return inReplyTo_;
  }
  
  public boolean hasInReplyTo() {
    return (bitField0_ & 0x40000) != 0;
  }
  
  public TimelineItem clearInReplyTo() {
    inReplyTo_ = "";
    bitField0_ &= 0xFFFBFFFF;
    return this;
  }
  
  public TimelineItem setInReplyTo(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x40000;
    inReplyTo_ = value;
    return this;
  }
  
  public String getTitle() {
    return title_;
  }
  
  public boolean hasTitle() {
    return (bitField0_ & 0x80000) != 0;
  }
  
  public TimelineItem clearTitle() {
    title_ = "";
    bitField0_ &= 0xFFF7FFFF;
    return this;
  }
  
  public TimelineItem setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x80000;
    title_ = value;
    return this;
  }
  
  public String getText() {
    return text_;
  }
  
  public boolean hasText() {
    return (bitField0_ & 0x100000) != 0;
  }
  
  public TimelineItem clearText() {
    text_ = "";
    bitField0_ &= 0xFFEFFFFF;
    return this;
  }
  
  public TimelineItem setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x100000;
    text_ = value;
    return this;
  }
  
  public String getHtml() {
    return html_;
  }
  
  public boolean hasHtml() {
    return (bitField0_ & 0x200000) != 0;
  }
  
  public TimelineItem clearHtml() {
    html_ = "";
    bitField0_ &= 0xFFDFFFFF;
    return this;
  }
  
  public TimelineItem setHtml(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x200000;
    html_ = value;
    return this;
  }
  
  public String getSpeakableType() {
    return speakableType_;
  }
  
  public boolean hasSpeakableType() {
    return (bitField0_ & 0x400000) != 0;
  }
  
  public TimelineItem clearSpeakableType() {
    speakableType_ = "";
    bitField0_ &= 0xFFBFFFFF;
    return this;
  }
  
  public TimelineItem setSpeakableType(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x400000;
    speakableType_ = value;
    return this;
  }
  
  public String getSpeakableText() {
    return speakableText_;
  }
  
  public boolean hasSpeakableText() {
    return (bitField0_ & 0x800000) != 0;
  }
  
  public TimelineItem clearSpeakableText() {
    speakableText_ = "";
    bitField0_ &= 0xFF7FFFFF;
    return this;
  }
  
  public TimelineItem setSpeakableText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x800000;
    speakableText_ = value;
    return this;
  }
  
  public int getCloudSyncStatus() {
    return cloudSyncStatus_;
  }
  
  /**
   * No range check here; mergeFrom keeps only 0 to 3 (the SyncStatus constants) for field 12 and
   * stores anything else as unknown field data.
   */
  public TimelineItem setCloudSyncStatus(int value) {
    cloudSyncStatus_ = value;
    bitField0_ |= 0x1000000;
    return this;
  }
  
  public boolean hasCloudSyncStatus() {
    return (bitField0_ & 0x1000000) != 0;
  }
  
  public TimelineItem clearCloudSyncStatus() {
    bitField0_ &= 0xFEFFFFFF;
    cloudSyncStatus_ = 0;
    return this;
  }
  
  public int getCompanionSyncStatus() {
    return companionSyncStatus_;
  }
  
  /**
   * Field 33 is range-checked on input the same way as cloudSyncStatus_, accepting 0 to 3.
   */
  public TimelineItem setCompanionSyncStatus(int value) {
    companionSyncStatus_ = value;
    bitField0_ |= 0x2000000;
    return this;
  }
  
  public boolean hasCompanionSyncStatus() {
    return (bitField0_ & 0x2000000) != 0;
  }
  
  public TimelineItem clearCompanionSyncStatus() {
    bitField0_ &= 0xFDFFFFFF;
    companionSyncStatus_ = 0;
    return this;
  }
  
  public int getCloudSyncProtocol() {
    return cloudSyncProtocol_;
  }
  
  /**
   * No range check here; mergeFrom keeps only 0, 1 and 2 (the SyncProtocol constants) for field
   * 13.
   */
  public TimelineItem setCloudSyncProtocol(int value) {
    cloudSyncProtocol_ = value;
    bitField0_ |= 0x4000000;
    return this;
  }
  
  public boolean hasCloudSyncProtocol() {
    return (bitField0_ & 0x4000000) != 0;
  }
  
  public TimelineItem clearCloudSyncProtocol() {
    bitField0_ &= 0xFBFFFFFF;
    cloudSyncProtocol_ = 0;
    return this;
  }
  
  public int getCompanionSyncProtocol() {
    return companionSyncProtocol_;
  }
  
  public TimelineItem setCompanionSyncProtocol(int value) {
    companionSyncProtocol_ = value;
    bitField0_ |= 0x8000000;
    return this;
  }
  
  public boolean hasCompanionSyncProtocol() {
    return (bitField0_ & 0x8000000) != 0;
  }
  
  /**
   * Resets to 2 (SyncProtocol.NEVER), matching clear(), not to 0; a fresh or cleared item
   * therefore reports NEVER from the getter while hasCompanionSyncProtocol() is false.
   */
  public TimelineItem clearCompanionSyncProtocol() {
    bitField0_ &= 0xF7FFFFFF;
    companionSyncProtocol_ = 2;
    return this;
  }
  
  public int getSmsType() {
    return smsType_;
  }
  
  /**
   * No range check here; mergeFrom keeps only 0, 1 and 2 (the SmsType constants) for field 20.
   */
  public TimelineItem setSmsType(int value) {
    smsType_ = value;
    bitField0_ |= 0x10000000;
    return this;
  }
  
  public boolean hasSmsType() {
    return (bitField0_ & 0x10000000) != 0;
  }
  
  public TimelineItem clearSmsType() {
    bitField0_ &= 0xEFFFFFFF;
    smsType_ = 0;
    return this;
  }
  
  public String getSendToPhoneUrl() {
    return sendToPhoneUrl_;
  }
  
  public boolean hasSendToPhoneUrl() {
    return (bitField0_ & 0x20000000) != 0;
  }
  
  public TimelineItem clearSendToPhoneUrl() {
    sendToPhoneUrl_ = "";
    bitField0_ &= 0xDFFFFFFF;
    return this;
  }
  
  public TimelineItem setSendToPhoneUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x20000000;
    sendToPhoneUrl_ = value;
    return this;
  }
  
  public int getViewType() {
    return viewType_;
  }
  
  /**
   * No range check here; mergeFrom keeps only -1 through 14 for field 40, so other values survive
   * a round trip only as unknown field data.
   */
  public TimelineItem setViewType(int value) {
    viewType_ = value;
    bitField0_ |= 0x40000000;
    return this;
  }
  
  public boolean hasViewType() {
    return (bitField0_ & 0x40000000) != 0;
  }
  
  /**
   * The default is -1 (TimelineItem.ViewType.UNSET), so a cleared item never reads as TEXT (0).
   */
  public TimelineItem clearViewType() {
    bitField0_ &= 0xBFFFFFFF;
    viewType_ = -1;
    return this;
  }
  
  public boolean getRequireLinkify() {
    return requireLinkify_;
  }
  
  public boolean hasRequireLinkify() {
    // 0x80000000 is the int sign bit, so the masked value is negative when set; the test must be
    // != 0, since > 0 would never hold.
    return (bitField0_ & 0x80000000) != 0;
  }
  
  public TimelineItem clearRequireLinkify() {
    // Restores the default true, not false, matching clear().
    requireLinkify_ = true;
    // 0x7FFFFFFF is the complement of the sign bit, so only the requireLinkify bit drops.
    bitField0_ &= 0x7FFFFFFF;
    return this;
  }
  
  public TimelineItem setRequireLinkify(boolean value) {
    bitField0_ |= 0x80000000;
    requireLinkify_ = value;
    return this;
  }
  
  public boolean getIsDirectoryCover() {
    return isDirectoryCover_;
  }
  
  public boolean hasIsDirectoryCover() {
    // This and the two fields after it keep their presence in bitField1_, which clear() resets
    // along with bitField0_.
    return (bitField1_ & 0x1) != 0;
  }
  
  public TimelineItem clearIsDirectoryCover() {
    isDirectoryCover_ = false;
    bitField1_ &= 0xFFFFFFFE;
    return this;
  }
  
  public TimelineItem setIsDirectoryCover(boolean value) {
    bitField1_ |= 0x1;
    isDirectoryCover_ = value;
    return this;
  }
  
  public String getGlanceableContent() {
    return glanceableContent_;
  }
  
  public boolean hasGlanceableContent() {
    return (bitField1_ & 0x2) != 0;
  }
  
  public TimelineItem clearGlanceableContent() {
    glanceableContent_ = "";
    bitField1_ &= 0xFFFFFFFD;
    return this;
  }
  
  public TimelineItem setGlanceableContent(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bit 0x2 of bitField1_; writeTo emits field 52 only when it is set.
    bitField1_ |= 0x2;
    glanceableContent_ = value;
    return this;
  }
  
  public String getGlanceableIconUrl() {
    return glanceableIconUrl_;
  }
  
  public boolean hasGlanceableIconUrl() {
    return (bitField1_ & 0x4) != 0;
  }
  
  public TimelineItem clearGlanceableIconUrl() {
    glanceableIconUrl_ = "";
    bitField1_ &= 0xFFFFFFFB;
    return this;
  }
  
  public TimelineItem setGlanceableIconUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x4;
    glanceableIconUrl_ = value;
    return this;
  }
  
  /**
   * Every field starts from clear(), so string fields are never null and repeated fields start as
   * their element type's shared empty array.
   */
  public TimelineItem() {
    clear();
  }
  
  /**
   * Resets every field, the unknown field data and the cached size, and returns this for chaining.
   * An instance must be cleared before it is reused for parsing, because mergeFrom appends to
   * arrays and merges into existing nested messages rather than replacing them.
   */
  public TimelineItem clear() {
    bitField0_ = 0;
    bitField1_ = 0;
    id_ = "";
    bundleId_ = "";
    isBundleCover_ = false;
    creationTime_ = 0L;
    modifiedTime_ = 0L;
    displayTime_ = 0L;
    pinTime_ = 0L;
    expirationTime_ = 0L;
    freshnessTime_ = 0L;
    pinScore_ = 0;
    isPinned_ = false;
    isDeleted_ = false;
    source_ = "";
    failedDeliveryInfo = null;
    sourceType_ = 0;
    sourceItemId_ = "";
    sourceAccountId_ = "";
    attributionType_ = 0;
    canonicalUrl_ = "";
    creator = null;
    // Repeated fields get shared zero-length arrays instead of null; writeTo and
    // computeSerializedSize would also accept null, but equals and hashCode go through
    // InternalNano with these arrays.
    shareTarget = Entity.emptyArray();
    inReplyTo_ = "";
    title_ = "";
    text_ = "";
    html_ = "";
    speakableType_ = "";
    speakableText_ = "";
    attachment = Attachment.emptyArray();
    location = null;
    menuItem = MenuItem.emptyArray();
    pendingAction = MenuItem.emptyArray();
    notification = null;
    cloudSyncStatus_ = 0;
    companionSyncStatus_ = 0;
    cloudSyncProtocol_ = 0;
    companionSyncProtocol_ = 2;
    smsType_ = 0;
    sendToPhoneUrl_ = "";
    viewType_ = -1;
    sharingFeature = WireFormatNano.EMPTY_INT_ARRAY;
    progressStatus = null;
    linkSpec = LinkSpec.emptyArray();
    requireLinkify_ = true;
    htmlLinkSpec = LinkSpec.emptyArray();
    isDirectoryCover_ = false;
    glanceableContent_ = "";
    glanceableIconUrl_ = "";
    loggingAnnotations = null;
    // Drops unknown fields kept from an earlier parse so a reused instance does not carry them
    // into its next writeTo.
    unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed, so the runtime measures again after
    // the reset.
    cachedSize = -1;
    return this;
  }
  
  /**
   * Compares presence bits and values field by field, returning false at the first difference.
   * Comparing values even when a bit is clear is sound because a clear bit always pairs with the
   * default value. Nested messages compare with equals, null matching only null; arrays compare
   * element by element through InternalNano.equals.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineItem)) {
      return false;
    }
    TimelineItem other = (TimelineItem)o;
    // One test folds presence and value together: the items differ if only one side has the id bit
    // or the strings differ.
    if (((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!id_.equals(other.id_))) {
      return false;
    }
    if (((bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (!bundleId_.equals(other.bundleId_))) {
      return false;
    }
    if ((bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
      return false;
    }
    if (isBundleCover_ != other.isBundleCover_) {
      return false;
    }
    if ((bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
      return false;
    }
    if (creationTime_ != other.creationTime_) {
      return false;
    }
    if ((bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
      return false;
    }
    if (modifiedTime_ != other.modifiedTime_) {
      return false;
    }
    if ((bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
      return false;
    }
    if (displayTime_ != other.displayTime_) {
      return false;
    }
    if ((bitField0_ & 0x40) != (other.bitField0_ & 0x40)) {
      return false;
    }
    if (pinTime_ != other.pinTime_) {
      return false;
    }
    if ((bitField0_ & 0x80) != (other.bitField0_ & 0x80)) {
      return false;
    }
    if (expirationTime_ != other.expirationTime_) {
      return false;
    }
    if ((bitField0_ & 0x100) != (other.bitField0_ & 0x100)) {
      return false;
    }
    if (freshnessTime_ != other.freshnessTime_) {
      return false;
    }
    if ((bitField0_ & 0x200) != (other.bitField0_ & 0x200)) {
      return false;
    }
    if (pinScore_ != other.pinScore_) {
      return false;
    }
    if ((bitField0_ & 0x400) != (other.bitField0_ & 0x400)) {
      return false;
    }
    if (isPinned_ != other.isPinned_) {
      return false;
    }
    if ((bitField0_ & 0x800) != (other.bitField0_ & 0x800)) {
      return false;
    }
    if (isDeleted_ != other.isDeleted_) {
      return false;
    }
    if ((bitField0_ & 0x1000) != (other.bitField0_ & 0x1000)) {
      return false;
    }
    if (!source_.equals(other.source_)) {
      return false;
    }
    // failedDeliveryInfo has no presence bit, so null on both sides counts as equal and null on
    // one side as different.
    if (failedDeliveryInfo == null ? other.failedDeliveryInfo != null : !failedDeliveryInfo.equals(other.failedDeliveryInfo)) {
      return false;
    }
    if ((bitField0_ & 0x2000) != (other.bitField0_ & 0x2000)) {
      return false;
    }
    if (sourceType_ != other.sourceType_) {
      return false;
    }
    if ((bitField0_ & 0x4000) != (other.bitField0_ & 0x4000)) {
      return false;
    }
    if (!sourceItemId_.equals(other.sourceItemId_)) {
      return false;
    }
    if ((bitField0_ & 0x8000) != (other.bitField0_ & 0x8000)) {
      return false;
    }
    if (!sourceAccountId_.equals(other.sourceAccountId_)) {
      return false;
    }
    if ((bitField0_ & 0x10000) != (other.bitField0_ & 0x10000)) {
      return false;
    }
    if (attributionType_ != other.attributionType_) {
      return false;
    }
    if ((bitField0_ & 0x20000) != (other.bitField0_ & 0x20000)) {
      return false;
    }
    if (!canonicalUrl_.equals(other.canonicalUrl_)) {
      return false;
    }
    if (creator == null ? other.creator != null : !creator.equals(other.creator)) {
      return false;
    }
    // A null array and an empty one are compared by InternalNano.equals, not by reference, so two
    // separately built items with the same elements are equal.
    if (!InternalNano.equals(shareTarget, other.shareTarget)) {
      return false;
    }
    if ((bitField0_ & 0x40000) != (other.bitField0_ & 0x40000)) {
      return false;
    }
    if (!inReplyTo_.equals(other.inReplyTo_)) {
      return false;
    }
    if ((bitField0_ & 0x80000) != (other.bitField0_ & 0x80000)) {
      return false;
    }
    if (!title_.equals(other.title_)) {
      return false;
    }
    if ((bitField0_ & 0x100000) != (other.bitField0_ & 0x100000)) {
      return false;
    }
    if (!text_.equals(other.text_)) {
      return false;
    }
    if ((bitField0_ & 0x200000) != (other.bitField0_ & 0x200000)) {
      return false;
    }
    if (!html_.equals(other.html_)) {
      return false;
    }
    if ((bitField0_ & 0x400000) != (other.bitField0_ & 0x400000)) {
      return false;
    }
    if (!speakableType_.equals(other.speakableType_)) {
      return false;
    }
    if ((bitField0_ & 0x800000) != (other.bitField0_ & 0x800000)) {
      return false;
    }
    if (!speakableText_.equals(other.speakableText_)) {
      return false;
    }
    if (!InternalNano.equals(attachment, other.attachment)) {
      return false;
    }
    if (location == null ? other.location != null : !location.equals(other.location)) {
      return false;
    }
    if (!InternalNano.equals(menuItem, other.menuItem)) {
      return false;
    }
    if (!InternalNano.equals(pendingAction, other.pendingAction)) {
      return false;
    }
    if (notification == null ? other.notification != null : !notification.equals(other.notification)) {
      return false;
    }
    if ((bitField0_ & 0x1000000) != (other.bitField0_ & 0x1000000)) {
      return false;
    }
    if (cloudSyncStatus_ != other.cloudSyncStatus_) {
      return false;
    }
    if ((bitField0_ & 0x2000000) != (other.bitField0_ & 0x2000000)) {
      return false;
    }
    if (companionSyncStatus_ != other.companionSyncStatus_) {
      return false;
    }
    if ((bitField0_ & 0x4000000) != (other.bitField0_ & 0x4000000)) {
      return false;
    }
    if (cloudSyncProtocol_ != other.cloudSyncProtocol_) {
      return false;
    }
    if ((bitField0_ & 0x8000000) != (other.bitField0_ & 0x8000000)) {
      return false;
    }
    if (companionSyncProtocol_ != other.companionSyncProtocol_) {
      return false;
    }
    if ((bitField0_ & 0x10000000) != (other.bitField0_ & 0x10000000)) {
      return false;
    }
    if (smsType_ != other.smsType_) {
      return false;
    }
    if ((bitField0_ & 0x20000000) != (other.bitField0_ & 0x20000000)) {
      return false;
    }
    if (!sendToPhoneUrl_.equals(other.sendToPhoneUrl_)) {
      return false;
    }
    if ((bitField0_ & 0x40000000) != (other.bitField0_ & 0x40000000)) {
      return false;
    }
    if (viewType_ != other.viewType_) {
      return false;
    }
    if (!InternalNano.equals(sharingFeature, other.sharingFeature)) {
      return false;
    }
    if (progressStatus == null ? other.progressStatus != null : !progressStatus.equals(other.progressStatus)) {
      return false;
    }
    if (!InternalNano.equals(linkSpec, other.linkSpec)) {
      return false;
    }
    if ((bitField0_ & 0x80000000) != (other.bitField0_ & 0x80000000)) {
      return false;
    }
    if (requireLinkify_ != other.requireLinkify_) {
      return false;
    }
    if (!InternalNano.equals(htmlLinkSpec, other.htmlLinkSpec)) {
      return false;
    }
    if ((bitField1_ & 0x1) != (other.bitField1_ & 0x1)) {
      return false;
    }
    if (isDirectoryCover_ != other.isDirectoryCover_) {
      return false;
    }
    if ((bitField1_ & 0x2) != (other.bitField1_ & 0x2)) {
      return false;
    }
    if (!glanceableContent_.equals(other.glanceableContent_)) {
      return false;
    }
    if ((bitField1_ & 0x4) != (other.bitField1_ & 0x4)) {
      return false;
    }
    if (!glanceableIconUrl_.equals(other.glanceableIconUrl_)) {
      return false;
    }
    if (loggingAnnotations == null ? other.loggingAnnotations != null : !loggingAnnotations.equals(other.loggingAnnotations)) {
      return false;
    }
    // Null and empty unknown field data count as the same, so an item whose unknown container is
    // empty equals one that never stored any.
    if ((unknownFieldData == null) || (unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }
  
  /**
   * Mixes the class name and every value with the usual multiply-by-31 scheme. Presence bits are
   * left out, which still agrees with equals because equal items always have equal values.
   * Booleans map to 1231 or 1237, as Boolean.hashCode does.
   */
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + id_.hashCode();
    result = 31 * result + bundleId_.hashCode();
    result = 31 * result + (isBundleCover_ ? 1231 : 1237);
    // Folds the high half of the long into the low half as x ^ (x >>> 32), since >>> binds tighter
    // than ^: for 0x100000002 the shift gives 1, the xor gives 0x100000003, and the int cast keeps
    // 3.
    result = 31 * result + (int)(creationTime_ ^ creationTime_ >>> 32);
    result = 31 * result + (int)(modifiedTime_ ^ modifiedTime_ >>> 32);
    result = 31 * result + (int)(displayTime_ ^ displayTime_ >>> 32);
    result = 31 * result + (int)(pinTime_ ^ pinTime_ >>> 32);
    result = 31 * result + (int)(expirationTime_ ^ expirationTime_ >>> 32);
    result = 31 * result + (int)(freshnessTime_ ^ freshnessTime_ >>> 32);
    result = 31 * result + pinScore_;
    result = 31 * result + (isPinned_ ? 1231 : 1237);
    result = 31 * result + (isDeleted_ ? 1231 : 1237);
    result = 31 * result + source_.hashCode();
    result = 31 * result + (failedDeliveryInfo == null ? 0 : failedDeliveryInfo.hashCode());
    result = 31 * result + sourceType_;
    result = 31 * result + sourceItemId_.hashCode();
    result = 31 * result + sourceAccountId_.hashCode();
    result = 31 * result + attributionType_;
    result = 31 * result + canonicalUrl_.hashCode();
    result = 31 * result + (creator == null ? 0 : creator.hashCode());
    result = 31 * result + InternalNano.hashCode(shareTarget);
    result = 31 * result + inReplyTo_.hashCode();
    result = 31 * result + title_.hashCode();
    result = 31 * result + text_.hashCode();
    result = 31 * result + html_.hashCode();
    result = 31 * result + speakableType_.hashCode();
    result = 31 * result + speakableText_.hashCode();
    result = 31 * result + InternalNano.hashCode(attachment);
    result = 31 * result + (location == null ? 0 : location.hashCode());
    result = 31 * result + InternalNano.hashCode(menuItem);
    result = 31 * result + InternalNano.hashCode(pendingAction);
    result = 31 * result + (notification == null ? 0 : notification.hashCode());
    result = 31 * result + cloudSyncStatus_;
    result = 31 * result + companionSyncStatus_;
    result = 31 * result + cloudSyncProtocol_;
    result = 31 * result + companionSyncProtocol_;
    result = 31 * result + smsType_;
    result = 31 * result + sendToPhoneUrl_.hashCode();
    result = 31 * result + viewType_;
    result = 31 * result + InternalNano.hashCode(sharingFeature);
    result = 31 * result + (progressStatus == null ? 0 : progressStatus.hashCode());
    result = 31 * result + InternalNano.hashCode(linkSpec);
    result = 31 * result + (requireLinkify_ ? 1231 : 1237);
    result = 31 * result + InternalNano.hashCode(htmlLinkSpec);
    result = 31 * result + (isDirectoryCover_ ? 1231 : 1237);
    result = 31 * result + glanceableContent_.hashCode();
    result = 31 * result + glanceableIconUrl_.hashCode();
    result = 31 * result + (loggingAnnotations == null ? 0 : loggingAnnotations.hashCode());
    // Treats null and empty unknown field data alike, matching equals, so equal items get equal
    // hash codes.
    result = 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }
  
  /**
   * Writes the fields in ascending field-number order, then lets super.writeTo append the kept
   * unknown fields. A scalar or string is written only when its presence bit is set, so one
   * explicitly set to its default still produces a record while an unset one produces none. Each
   * write here has a matching size term in computeSerializedSize.
   */
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, id_);
    }
    if ((bitField0_ & 0x8) != 0) {
      output.writeUInt64(2, creationTime_);
    }
    if ((bitField0_ & 0x10) != 0) {
      output.writeUInt64(3, modifiedTime_);
    }
    if ((bitField0_ & 0x1000) != 0) {
      output.writeString(4, source_);
    }
    // Written whenever non-null, even if the nested message has nothing set, which then costs a
    // tag and a zero length.
    if (creator != null) {
      output.writeMessage(5, creator);
    }
    // Each element becomes its own record with tag 6; null elements are skipped rather than
    // written.
    if ((shareTarget != null) && (shareTarget.length > 0)) {
      for (int i = 0; i < shareTarget.length; i++)
      {
        Entity element = shareTarget[i];
        if (element != null) {
          output.writeMessage(6, element);
        }
      }
    }
    if ((bitField0_ & 0x40000) != 0) {
      output.writeString(7, inReplyTo_);
    }
    if ((bitField0_ & 0x100000) != 0) {
      output.writeString(8, text_);
    }
    if ((attachment != null) && (attachment.length > 0)) {
      for (int i = 0; i < attachment.length; i++)
      {
        Attachment element = attachment[i];
        if (element != null) {
          output.writeMessage(9, element);
        }
      }
    }
    if (location != null) {
      output.writeMessage(10, location);
    }
    if ((menuItem != null) && (menuItem.length > 0)) {
      for (int i = 0; i < menuItem.length; i++)
      {
        MenuItem element = menuItem[i];
        if (element != null) {
          output.writeMessage(11, element);
        }
      }
    }
    if ((bitField0_ & 0x1000000) != 0) {
      output.writeInt32(12, cloudSyncStatus_);
    }
    if ((bitField0_ & 0x4000000) != 0) {
      output.writeInt32(13, cloudSyncProtocol_);
    }
    if ((bitField0_ & 0x2000) != 0) {
      output.writeInt32(14, sourceType_);
    }
    if ((bitField0_ & 0x800) != 0) {
      output.writeBool(15, isDeleted_);
    }
    if (notification != null) {
      output.writeMessage(16, notification);
    }
    if ((bitField0_ & 0x20) != 0) {
      output.writeUInt64(17, displayTime_);
    }
    if ((pendingAction != null) && (pendingAction.length > 0)) {
      for (int i = 0; i < pendingAction.length; i++)
      {
        MenuItem element = pendingAction[i];
        if (element != null) {
          output.writeMessage(18, element);
        }
      }
    }
    if ((bitField0_ & 0x800000) != 0) {
      output.writeString(19, speakableText_);
    }
    if ((bitField0_ & 0x10000000) != 0) {
      output.writeInt32(20, smsType_);
    }
    if ((bitField0_ & 0x400) != 0) {
      output.writeBool(21, isPinned_);
    }
    if ((bitField0_ & 0x80000) != 0) {
      output.writeString(23, title_);
    }
    if ((bitField0_ & 0x200000) != 0) {
      output.writeString(24, html_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(25, bundleId_);
    }
    if ((bitField0_ & 0x20000000) != 0) {
      output.writeString(28, sendToPhoneUrl_);
    }
    if ((bitField0_ & 0x4) != 0) {
      output.writeBool(29, isBundleCover_);
    }
    if ((bitField0_ & 0x4000) != 0) {
      output.writeString(30, sourceItemId_);
    }
    if ((bitField0_ & 0x20000) != 0) {
      output.writeString(31, canonicalUrl_);
    }
    if ((bitField0_ & 0x2000000) != 0) {
      output.writeInt32(33, companionSyncStatus_);
    }
    if ((bitField0_ & 0x8000000) != 0) {
      output.writeInt32(34, companionSyncProtocol_);
    }
    if ((bitField0_ & 0x40) != 0) {
      output.writeUInt64(35, pinTime_);
    }
    if ((bitField0_ & 0x200) != 0) {
      output.writeInt32(36, pinScore_);
    }
    if ((bitField0_ & 0x8000) != 0) {
      output.writeString(37, sourceAccountId_);
    }
    if ((bitField0_ & 0x400000) != 0) {
      output.writeString(38, speakableType_);
    }
    if ((bitField0_ & 0x80) != 0) {
      output.writeUInt64(39, expirationTime_);
    }
    if ((bitField0_ & 0x40000000) != 0) {
      // At its default -1 (UNSET) the value is sign-extended by the int32 encoding and takes ten
      // bytes; the field is written only when set.
      output.writeInt32(40, viewType_);
    }
    // Written unpacked: one varint record under field 41 per element, with no null check needed
    // for int elements.
    if ((sharingFeature != null) && (sharingFeature.length > 0)) {
      for (int i = 0; i < sharingFeature.length; i++)
      {
        int element = sharingFeature[i];
        output.writeInt32(41, element);
      }
    }
    if (progressStatus != null) {
      output.writeMessage(42, progressStatus);
    }
    if ((linkSpec != null) && (linkSpec.length > 0)) {
      for (int i = 0; i < linkSpec.length; i++)
      {
        LinkSpec element = linkSpec[i];
        if (element != null) {
          output.writeMessage(43, element);
        }
      }
    }
    // The default true is not written unless set explicitly, since only the sign bit of bitField0_
    // triggers this record.
    if ((bitField0_ & 0x80000000) != 0) {
      output.writeBool(44, requireLinkify_);
    }
    if ((htmlLinkSpec != null) && (htmlLinkSpec.length > 0)) {
      for (int i = 0; i < htmlLinkSpec.length; i++)
      {
        LinkSpec element = htmlLinkSpec[i];
        if (element != null) {
          output.writeMessage(45, element);
        }
      }
    }
    if ((bitField0_ & 0x10000) != 0) {
      output.writeInt32(46, attributionType_);
    }
    if (failedDeliveryInfo != null) {
      output.writeMessage(49, failedDeliveryInfo);
    }
    if ((bitField1_ & 0x1) != 0) {
      output.writeBool(50, isDirectoryCover_);
    }
    if (loggingAnnotations != null) {
      output.writeMessage(51, loggingAnnotations);
    }
    if ((bitField1_ & 0x2) != 0) {
      output.writeString(52, glanceableContent_);
    }
    if ((bitField1_ & 0x4) != 0) {
      output.writeString(53, glanceableIconUrl_);
    }
    if ((bitField0_ & 0x100) != 0) {
      output.writeUInt64(54, freshnessTime_);
    }
    // Unknown fields go last, after every known field.
    super.writeTo(output);
  }
  
  /**
   * Starts from the superclass's size for unknown fields and adds, for each record writeTo would
   * emit, its tag bytes plus payload. For a string the term is tag, length varint and UTF-8 bytes:
   * an id of "abc" under field 1 costs 1 + 1 + 3 = 5.
   */
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, id_);
    }
    if ((bitField0_ & 0x8) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, creationTime_);
    }
    if ((bitField0_ & 0x10) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, modifiedTime_);
    }
    if ((bitField0_ & 0x1000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, source_);
    }
    if (creator != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, creator);
    }
    // Skips null elements exactly as writeTo does, so the total matches the bytes actually
    // written.
    if ((shareTarget != null) && (shareTarget.length > 0)) {
      for (int i = 0; i < shareTarget.length; i++)
      {
        Entity element = shareTarget[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(6, element);
        }
      }
    }
    if ((bitField0_ & 0x40000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(7, inReplyTo_);
    }
    if ((bitField0_ & 0x100000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, text_);
    }
    if ((attachment != null) && (attachment.length > 0)) {
      for (int i = 0; i < attachment.length; i++)
      {
        Attachment element = attachment[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(9, element);
        }
      }
    }
    if (location != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, location);
    }
    if ((menuItem != null) && (menuItem.length > 0)) {
      for (int i = 0; i < menuItem.length; i++)
      {
        MenuItem element = menuItem[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(11, element);
        }
      }
    }
    if ((bitField0_ & 0x1000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, cloudSyncStatus_);
    }
    if ((bitField0_ & 0x4000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(13, cloudSyncProtocol_);
    }
    if ((bitField0_ & 0x2000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(14, sourceType_);
    }
    if ((bitField0_ & 0x800) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(15, isDeleted_);
    }
    if (notification != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(16, notification);
    }
    if ((bitField0_ & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(17, displayTime_);
    }
    if ((pendingAction != null) && (pendingAction.length > 0)) {
      for (int i = 0; i < pendingAction.length; i++)
      {
        MenuItem element = pendingAction[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(18, element);
        }
      }
    }
    if ((bitField0_ & 0x800000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(19, speakableText_);
    }
    if ((bitField0_ & 0x10000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(20, smsType_);
    }
    if ((bitField0_ & 0x400) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(21, isPinned_);
    }
    if ((bitField0_ & 0x80000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(23, title_);
    }
    if ((bitField0_ & 0x200000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(24, html_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(25, bundleId_);
    }
    if ((bitField0_ & 0x20000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(28, sendToPhoneUrl_);
    }
    if ((bitField0_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(29, isBundleCover_);
    }
    if ((bitField0_ & 0x4000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(30, sourceItemId_);
    }
    if ((bitField0_ & 0x20000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(31, canonicalUrl_);
    }
    if ((bitField0_ & 0x2000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(33, companionSyncStatus_);
    }
    if ((bitField0_ & 0x8000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(34, companionSyncProtocol_);
    }
    if ((bitField0_ & 0x40) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(35, pinTime_);
    }
    if ((bitField0_ & 0x200) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(36, pinScore_);
    }
    if ((bitField0_ & 0x8000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(37, sourceAccountId_);
    }
    if ((bitField0_ & 0x400000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(38, speakableType_);
    }
    if ((bitField0_ & 0x80) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(39, expirationTime_);
    }
    if ((bitField0_ & 0x40000000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(40, viewType_);
    }
    // The tag for field 41 as a varint is 41 << 3 = 328, which needs two varint bytes, hence 2 per
    // element on top of the summed payload sizes. Two zeros cost 2 payload bytes plus 4 tag bytes,
    // 6 in all.
    if ((sharingFeature != null) && (sharingFeature.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < sharingFeature.length; i++)
      {
        int element = sharingFeature[i];
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
      }
      size += dataSize;
      size += 2 * sharingFeature.length;
    }
    if (progressStatus != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(42, progressStatus);
    }
    if ((linkSpec != null) && (linkSpec.length > 0)) {
      for (int i = 0; i < linkSpec.length; i++)
      {
        LinkSpec element = linkSpec[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(43, element);
        }
      }
    }
    if ((bitField0_ & 0x80000000) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(44, requireLinkify_);
    }
    if ((htmlLinkSpec != null) && (htmlLinkSpec.length > 0)) {
      for (int i = 0; i < htmlLinkSpec.length; i++)
      {
        LinkSpec element = htmlLinkSpec[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(45, element);
        }
      }
    }
    if ((bitField0_ & 0x10000) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(46, attributionType_);
    }
    if (failedDeliveryInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(49, failedDeliveryInfo);
    }
    if ((bitField1_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(50, isDirectoryCover_);
    }
    if (loggingAnnotations != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(51, loggingAnnotations);
    }
    if ((bitField1_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(52, glanceableContent_);
    }
    if ((bitField1_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(53, glanceableIconUrl_);
    }
    if ((bitField0_ & 0x100) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(54, freshnessTime_);
    }
    // Not cached here; the runtime stores the result in cachedSize.
    return size;
  }
  
  /**
   * Reads tag after tag until end of input (tag 0) or until storeUnknownField reports an end-group
   * tag. Each case label is field number << 3 | wire type. Scalars overwrite their value and set
   * their bit; nested messages merge into any existing instance; repeated fields append to
   * existing arrays, so merging into a used item adds to them instead of replacing them.
   */
  public TimelineItem mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // An unrecognised tag is kept in unknownFieldData so writeTo can emit it again; false
        // means an end-group tag, which ends this message.
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // 10 = 1 << 3 | 2: field 1 as a length-delimited string. The case labels follow member
      // order, not field number.
      case 10: 
        id_ = input.readString();
        bitField0_ |= 0x1;
        break;
      // 202 = 25 << 3 | 2, so bundleId_ is field 25 although its presence bit is 0x2.
      case 202: 
        bundleId_ = input.readString();
        bitField0_ |= 0x2;
        break;
      // 232 = 29 << 3 | 0: a varint boolean.
      case 232: 
        isBundleCover_ = input.readBool();
        bitField0_ |= 0x4;
        break;
      case 16: 
        creationTime_ = input.readUInt64();
        bitField0_ |= 0x8;
        break;
      case 24: 
        modifiedTime_ = input.readUInt64();
        bitField0_ |= 0x10;
        break;
      case 136: 
        displayTime_ = input.readUInt64();
        bitField0_ |= 0x20;
        break;
      case 280: 
        pinTime_ = input.readUInt64();
        bitField0_ |= 0x40;
        break;
      case 312: 
        expirationTime_ = input.readUInt64();
        bitField0_ |= 0x80;
        break;
      // 432 = 54 << 3 | 0: freshnessTime_ has the highest field number yet sits at bit 0x100.
      case 432: 
        freshnessTime_ = input.readUInt64();
        bitField0_ |= 0x100;
        break;
      case 288: 
        pinScore_ = input.readInt32();
        bitField0_ |= 0x200;
        break;
      case 168: 
        isPinned_ = input.readBool();
        bitField0_ |= 0x400;
        break;
      case 120: 
        isDeleted_ = input.readBool();
        bitField0_ |= 0x800;
        break;
      case 34: 
        source_ = input.readString();
        bitField0_ |= 0x1000;
        break;
      // 394 = 49 << 3 | 2. A second record for field 49 merges into the instance read first
      // instead of replacing it.
      case 394: 
        if (failedDeliveryInfo == null) {
          failedDeliveryInfo = new FailedDeliveryInfo();
        }
        input.readMessage(failedDeliveryInfo);
        break;
      // 112 = 14 << 3 | 0. The position is saved before reading so that an out-of-range value can
      // be read again by storeUnknownField: a 5 here leaves sourceType_ and its bit unchanged and
      // lands in unknownFieldData under tag 112.
      case 112: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
          sourceType_ = value;
          bitField0_ |= 0x2000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      case 242: 
        sourceItemId_ = input.readString();
        bitField0_ |= 0x4000;
        break;
      case 298: 
        sourceAccountId_ = input.readString();
        bitField0_ |= 0x8000;
        break;
      // 368 = 46 << 3. The value 5 is not accepted, since TimelineItem.AttributionType has no
      // constant for it.
      case 368: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
        case 4: 
        case 6: 
        case 7: 
        case 8: 
        case 9: 
        case 10: 
        case 11: 
          attributionType_ = value;
          bitField0_ |= 0x10000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      case 250: 
        canonicalUrl_ = input.readString();
        bitField0_ |= 0x20000;
        break;
      // 42 = 5 << 3 | 2; like the other singular messages, creator is created on first sight and
      // merged into afterwards.
      case 42: 
        if (creator == null) {
          creator = new Entity();
        }
        input.readMessage(creator);
        break;
      // 50 = 6 << 3 | 2. getRepeatedFieldArrayLength counts how many records with tag 50 follow in
      // a row. With two existing targets and three new records the array grows to 5; slots 2 and 3
      // are each followed by readTag to pass the next, already known tag 50.
      case 50: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        int i = shareTarget == null ? 0 : shareTarget.length;
        Entity[] newArray = new Entity[i + arrayLength];
        if (i != 0) {
          System.arraycopy(shareTarget, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new Entity();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        // The last element is read without a following readTag, so the outer loop's own readTag
        // sees whatever field comes after the run.
        newArray[i] = new Entity();
        input.readMessage(newArray[i]);
        shareTarget = newArray;
        break;
      }
      case 58: 
        inReplyTo_ = input.readString();
        bitField0_ |= 0x40000;
        break;
      case 186: 
        title_ = input.readString();
        bitField0_ |= 0x80000;
        break;
      case 66: 
        text_ = input.readString();
        bitField0_ |= 0x100000;
        break;
      case 194: 
        html_ = input.readString();
        bitField0_ |= 0x200000;
        break;
      case 306: 
        speakableType_ = input.readString();
        bitField0_ |= 0x400000;
        break;
      case 154: 
        speakableText_ = input.readString();
        bitField0_ |= 0x800000;
        break;
      // 74 = 9 << 3 | 2; same append pattern as shareTarget.
      case 74: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
        int i = attachment == null ? 0 : attachment.length;
        Attachment[] newArray = new Attachment[i + arrayLength];
        if (i != 0) {
          System.arraycopy(attachment, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new Attachment();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        newArray[i] = new Attachment();
        input.readMessage(newArray[i]);
        attachment = newArray;
        break;
      }
      // 82 = 10 << 3 | 2; merges into an existing location instead of replacing it.
      case 82: 
        if (location == null) {
          location = new Location();
        }
        input.readMessage(location);
        break;
      // 130 = 16 << 3 | 2 for notification.
      case 130: 
        if (notification == null) {
          notification = new NotificationConfig();
        }
        input.readMessage(notification);
        break;
      // 90 = 11 << 3 | 2; same append pattern as shareTarget.
      case 90: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
        int i = menuItem == null ? 0 : menuItem.length;
        MenuItem[] newArray = new MenuItem[i + arrayLength];
        if (i != 0) {
          System.arraycopy(menuItem, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new MenuItem();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        newArray[i] = new MenuItem();
        input.readMessage(newArray[i]);
        menuItem = newArray;
        break;
      }
      // 146 = 18 << 3 | 2; menu items under field 18 go to pendingAction, not menuItem.
      case 146: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 146);
        int i = pendingAction == null ? 0 : pendingAction.length;
        MenuItem[] newArray = new MenuItem[i + arrayLength];
        if (i != 0) {
          System.arraycopy(pendingAction, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new MenuItem();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        newArray[i] = new MenuItem();
        input.readMessage(newArray[i]);
        pendingAction = newArray;
        break;
      }
      // 338 = 42 << 3 | 2; merges into any existing progressStatus.
      case 338: 
        if (progressStatus == null) {
          progressStatus = new TimelineItem.ProgressStatus();
        }
        input.readMessage(progressStatus);
        break;
      // 96 = 12 << 3 | 0. Values 0 to 3, the SyncStatus constants, are kept; anything else is
      // rewound, stored as unknown, and leaves the field as it was.
      case 96: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
          cloudSyncStatus_ = value;
          bitField0_ |= 0x1000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 264 = 33 << 3 | 0; accepts the same 0 to 3 range as cloudSyncStatus_.
      case 264: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
          companionSyncStatus_ = value;
          bitField0_ |= 0x2000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 104 = 13 << 3 | 0; accepts 0 to 2, the SyncProtocol constants.
      case 104: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
          cloudSyncProtocol_ = value;
          bitField0_ |= 0x4000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 272 = 34 << 3 | 0; accepts 0 to 2 like cloudSyncProtocol_.
      case 272: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
          companionSyncProtocol_ = value;
          bitField0_ |= 0x8000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 160 = 20 << 3 | 0; accepts 0 to 2, the SmsType constants.
      case 160: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
          smsType_ = value;
          bitField0_ |= 0x10000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 226 = 28 << 3 | 2 for sendToPhoneUrl_.
      case 226: 
        sendToPhoneUrl_ = input.readString();
        bitField0_ |= 0x20000000;
        break;
      // 320 = 40 << 3. Accepts -1 through 14, the TimelineItem.ViewType range.
      case 320: 
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case -1: 
        case 0: 
        case 1: 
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
          viewType_ = value;
          bitField0_ |= 0x40000000;
          break;
        default: 
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
        }
        break;
      }
      // 352 = 44 << 3 | 0; sets the sign bit of bitField0_.
      case 352: 
        requireLinkify_ = input.readBool();
        bitField0_ |= 0x80000000;
        break;
      // Unpacked form of field 41. The run of tag 328 records is counted first; each element is
      // read and kept only if it is 0, otherwise rewound and stored as unknown. j counts the kept
      // values, so newArray may have unused slots at its end.
      case 328: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 328);
        int[] newArray = new int[arrayLength];
        int i = 0;
        int j = 0;
        while (i < arrayLength)
        {
          // The first tag was already read by the outer loop; each later element in the run starts
          // with its own tag.
          if (i != 0) {
            input.readTag();
          }
          int position = input.getPosition();
          int enumValue = input.readInt32();
          switch (enumValue)
          {
          case 0: 
            newArray[(j++)] = enumValue;
            break;
          default: 
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
          i++;
        }
        // When no value was kept, sharingFeature is left untouched.
        if (j != 0)
        {
          i = sharingFeature == null ? 0 : sharingFeature.length;
          // With no prior elements and every value kept, newArray already has the exact length and
          // is used as is; otherwise an array of exactly i + j is built. Example: prior [0] and a
          // run of 0, 7, 0 gives j = 2 and a result of length 3, with the 7 kept as unknown data.
          if ((i == 0) && (j == newArray.length))
          {
            sharingFeature = newArray;
          }
          else
          {
            int[] result = new int[i + j];
            if (i != 0) {
              System.arraycopy(sharingFeature, 0, result, 0, i);
            }
            System.arraycopy(newArray, 0, result, i, j);
            sharingFeature = result;
          }
        }
        break;
      }
      case 330: 
      {
        // packed encoding of sharingFeature
        int limit = input.pushLimit(input.readRawVarint32());
        // 330 = 41 << 3 | 2. The length prefix becomes a limit so both passes stop at the end of
        // the packed block; this first pass only counts the values equal to 0, to size the array.
        int startPos = input.getPosition();
        int arrayLength = 0;
        while (input.getBytesUntilLimit() > 0)
        {
          int enumValue = input.readInt32();
          switch (enumValue)
          {
          case 0: 
            arrayLength++;
          }
        }
        // The block is read a second time from startPos: accepted values are appended after the
        // existing elements, and others are stored as unknown under the unpacked tag 328. When the
        // count is zero this block is skipped and sharingFeature stays as it was.
        if (arrayLength != 0)
        {
          input.rewindToPosition(startPos);
          int i = sharingFeature == null ? 0 : sharingFeature.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(sharingFeature, 0, newArray, 0, i);
          }
          while (input.getBytesUntilLimit() > 0)
          {
            int position = input.getPosition();
            int enumValue = input.readInt32();
            switch (enumValue)
            {
            case 0: 
              newArray[(i++)] = enumValue;
              break;
            default: 
              input.rewindToPosition(position);
              storeUnknownField(input, 328);
            }
          }
          sharingFeature = newArray;
        }
        // Restores the enclosing limit on both paths; without it later reads would stop at the end
        // of this block.
        input.popLimit(limit);
        break;
      }
      // 346 = 43 << 3 | 2; same append pattern as shareTarget, for linkSpec.
      case 346: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 346);
        int i = linkSpec == null ? 0 : linkSpec.length;
        LinkSpec[] newArray = new LinkSpec[i + arrayLength];
        if (i != 0) {
          System.arraycopy(linkSpec, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new LinkSpec();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        newArray[i] = new LinkSpec();
        input.readMessage(newArray[i]);
        linkSpec = newArray;
        break;
      }
      // 362 = 45 << 3 | 2; same append pattern, for htmlLinkSpec.
      case 362: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 362);
        int i = htmlLinkSpec == null ? 0 : htmlLinkSpec.length;
        LinkSpec[] newArray = new LinkSpec[i + arrayLength];
        if (i != 0) {
          System.arraycopy(htmlLinkSpec, 0, newArray, 0, i);
        }
        for (; i < newArray.length - 1; i++)
        {
          newArray[i] = new LinkSpec();
          input.readMessage(newArray[i]);
          input.readTag();
        }
        newArray[i] = new LinkSpec();
        input.readMessage(newArray[i]);
        htmlLinkSpec = newArray;
        break;
      }
      // 400 = 50 << 3 | 0; this and the next two string fields record presence in bitField1_.
      case 400: 
        isDirectoryCover_ = input.readBool();
        bitField1_ |= 0x1;
        break;
      case 418: 
        glanceableContent_ = input.readString();
        bitField1_ |= 0x2;
        break;
      case 426: 
        glanceableIconUrl_ = input.readString();
        bitField1_ |= 0x4;
        break;
      // 410 = 51 << 3 | 2; merges into any existing loggingAnnotations.
      case 410: 
        if (loggingAnnotations == null) {
          loggingAnnotations = new LoggingAnnotations();
        }
        input.readMessage(loggingAnnotations);
        break;
      }
    }
  }
  
  /**
   * Builds a fresh item and fills it from the whole array; malformed bytes surface as
   * InvalidProtocolBufferNanoException.
   */
  public static TimelineItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
  {
    return (TimelineItem)MessageNano.mergeFrom(new TimelineItem(), data);
  }
  
  /**
   * Reads from the stream's current position until end of input or an end-group tag, into a fresh
   * item.
   */
  public static TimelineItem parseFrom(CodedInputByteBufferNano input) throws IOException
  {
    return new TimelineItem().mergeFrom(input);
  }

  /**
   * Values mergeFrom keeps for smsType_ (field 20); 0 is also the default.
   */
  public static interface SmsType {
      int NATIVE = 0;
      int GOOGLE_VOICE = 1;
      int COMPANION_DECIDES = 2;
  }

  /**
   * Shared by cloudSyncProtocol_ (default 0) and companionSyncProtocol_ (default 2, NEVER);
   * mergeFrom keeps only these three values for either field.
   */
  public static interface SyncProtocol {
      int ALWAYS = 0;
      int OPPORTUNISTIC = 1;
      int NEVER = 2;
  }

  /**
   * Nested message with a single optional string, label_, as field 1. It keeps the same rules as
   * TimelineItem: a presence bit per field, null-rejecting setters, unknown fields kept and
   * written back, and a size computation that mirrors writeTo.
   */
  public static final class ProgressStatus
    extends ExtendableMessageNano
  {
    /**
     * One zero-length array shared by every caller, built lazily under the runtime's lock as in
     * TimelineItem.emptyArray().
     */
    private static volatile TimelineItem.ProgressStatus[] _emptyArray;
    private int bitField0_;
    private String label_;

    public static TimelineItem.ProgressStatus[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new TimelineItem.ProgressStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    public String getLabel()
    {
      return label_;
    }

    public boolean hasLabel()
    {
      // True only after setLabel or a parsed field 1, even if the label equals the default.
      return (bitField0_ & 0x1) != 0;
    }

    public TimelineItem.ProgressStatus clearLabel()
    {
      label_ = "";
      bitField0_ &= 0xFFFFFFFE;
      return this;
    }

    /**
     * Rejects null so that equals and hashCode can call methods on label_ without a check.
     */
    public TimelineItem.ProgressStatus setLabel(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x1;
      label_ = value;
      return this;
    }

    public ProgressStatus()
    {
      clear();
    }

    /**
     * Resets the label, its bit, unknown data and the cached size; the constructor relies on this.
     */
    public TimelineItem.ProgressStatus clear()
    {
      bitField0_ = 0;
      label_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * The first test folds presence and value: labels differ if only one side has the bit or the
     * strings differ. Null and empty unknown data count as the same.
     */
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TimelineItem.ProgressStatus)) {
        return false;
      }
      TimelineItem.ProgressStatus other = (TimelineItem.ProgressStatus)o;
      if (((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!label_.equals(other.label_))) {
        return false;
      }
      if ((unknownFieldData == null) || (unknownFieldData.isEmpty())) {
        return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
      }
      return unknownFieldData.equals(other.unknownFieldData);
    }

    /**
     * Leaves out the presence bit, which still agrees with equals because a clear bit always goes
     * with the default label.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + label_.hashCode();
      result = 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Emits field 1 only when its bit is set, then the kept unknown fields.
     */
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((bitField0_ & 0x1) != 0) {
        output.writeString(1, label_);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo: a label of "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, label_);
      }
      return size;
    }

    /**
     * Tag 10 = 1 << 3 | 2 is the label; every other tag is kept as unknown until end of input or
     * an end-group tag.
     */
    public TimelineItem.ProgressStatus mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default: 
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0: 
          return this;
        case 10: 
          label_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
      }
    }

    /**
     * Fresh instance filled from the whole array; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static TimelineItem.ProgressStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (TimelineItem.ProgressStatus)MessageNano.mergeFrom(new TimelineItem.ProgressStatus(), data);
    }

    public static TimelineItem.ProgressStatus parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new TimelineItem.ProgressStatus().mergeFrom(input);
    }
  }

  /**
   * mergeFrom keeps each value from -1 to 14 for viewType_; -1 (UNSET) is the default set by
   * clear().
   */
  public static interface ViewType {
      int UNSET = -1;
      int TEXT = 0;
      int MESSAGE = 1;
      int IMAGE = 2;
      int VIDEO = 3;
      int HTML = 4;
      int SEARCH = 5;
      int CALL = 6;
      int HANGOUT = 7;
      int SOUND_SEARCH = 8;
      int MUSIC = 9;
      int CONNECTIVITY_STATUS = 10;
      int MESSAGE_IPHONE = 11;
      int SIDE_IMAGE = 12;
      int MAP = 13;
      int MULTIMEDIA_MESSAGE = 14;
  }

  /**
   * Values mergeFrom keeps for sourceType_ (field 14); 0 is also the default.
   */
  public static interface SourceType {
      int GLASSWARE = 0;
      int GLASS_DEVICE = 1;
      int COMPANIONWARE = 2;
  }

  /**
   * Shared by cloudSyncStatus_ and companionSyncStatus_; mergeFrom keeps 0 to 3 for either, and 0
   * (NOT_SYNCED) is the default of both.
   */
  public static interface SyncStatus {
      int NOT_SYNCED = 0;
      int SYNCED = 1;
      int SYNC_FAILED = 2;
      int SYNC_FAILED_PERMANENTLY = 3;
  }

  /**
   * The default 0 is CAMERA_PICTURE, so a fresh item reads as that value from getAttributionType()
   * while hasAttributionType() is false.
   */
  public static interface AttributionType {
      int CAMERA_PICTURE = 0;
      int CAMERA_VIDEO = 1;
      int VIGNETTE = 2;
      int SEARCH_HISTORY = 3;
      int PHONE_CALL = 4;
      int SOUND_SEARCH_HISTORY = 6;
      int MUSIC_HISTORY = 7;
      int NAVIGATION = 8;
      int BUGREPORT = 9;
      int TEXT_MESSAGE = 10;
      int ANDROID_WEAR = 11;
  }
}
