/*
 * Static helpers for reading and editing TimelineItem protos. They work out times and pin values
 * with fallbacks, test sync and companion flags, and append to repeated fields by rebuilding their
 * arrays. They also decode items and menu items from Intent or Bundle byte extras, search
 * attachments and menu items by MIME type or action, retarget an item to a contact, and pick a
 * view type. The only class-level state is the constant MIME arrays and a logger. getViewType
 * builds on the attachment and menu searches, and the contact methods reach addShareTarget through
 * one internal method.
 */
package com.google.glass.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.glass.entity.EntityUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.ArrayUtils;
import com.google.googlex.glass.common.proto.nano.Attachment;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.LinkSpec;
import com.google.googlex.glass.common.proto.nano.MenuItem;
import com.google.googlex.glass.common.proto.nano.MessagingPersona;
import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.StringSet;

/**
 * Utility methods for manipulating timeline items.
 */
public final class TimelineItemUtils {

    public static final String ATTRIBUTION_ICON_MIME_TYPE =
            "application/glass+attribution+icon";

    public static final String BUNDLE_PAGE_PREFIX = ":";

    public static final String JPEG_MIME_TYPE = "image/jpeg";

    public static final String MUSIC_METADATA_PROTO_MIME_TYPE = "proto/glass+music";

    public static final String NON_DATABASE_ITEM_ID_PREFIX =
            "com.google.glass.non-database-item-id-prefix";

    public static final String PHONE_CALL_PROTO_MIME_TYPE =
            "application/vnd.google-glass.phone-call-proto";

    public static final String PROFILE_PHOTO_MIME_TYPE = "application/glass+profile+photo";

    public static final String SEARCH_HTML_MIME_TYPE = "application/glass+html";

    public static final String SEARCH_PROTO_MIME_TYPE = "proto/search";

    /**
     * Replaces everything after a "device:" or "companion:" prefix in getRedactedSource.
     */
    private static final String SOURCE_REDACTED = "***";

    public static final String STREAM_URL_CONTENT_TYPE = "video/vnd.google-glass.stream-url";

    /**
     * getViewType checks ids ending with this suffix first and returns 0 for them, before any
     * explicit view type is read.
     */
    public static final String TEXT_CONTINUED_ID_POSTFIX = ":cont";

    public static final String VOICE_AUDIO_MIME_TYPE = "audio/wav";

    /**
     * getViewType maps an image attachment to view type 2, but only after html, phone call and
     * video attachments have been ruled out.
     */
    public static final String[] SUPPORTED_IMAGE_MIME_TYPES = {
            JPEG_MIME_TYPE,
            "image/png"
    };

    /**
     * getViewType tests these before the image types, so an item with both an mp4 and a jpeg
     * attachment gets view type 3.
     */
    public static final String[] SUPPORTED_VIDEO_MIME_TYPES = {
            "video/mp4",
            STREAM_URL_CONTENT_TYPE,
    };

    /**
     * Built during class initialization, which runs static fields in textual order, so this field
     * must stay below the two arrays it merges. Otherwise combineSupportedTypes would see them as
     * null and Arrays.asList would throw NullPointerException.
     */
    public static final String[] SUPPORTED_MEDIA_MIME_TYPES =
            combineSupportedTypes();

    private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    /**
     * Puts the image types before the video types, giving jpeg, png, mp4, stream-url, in a new
     * array.
     */
    private static String[] combineSupportedTypes() {
        List<String> combined = new ArrayList<String>();
        combined.addAll(Arrays.asList(SUPPORTED_IMAGE_MIME_TYPES));
        combined.addAll(Arrays.asList(SUPPORTED_VIDEO_MIME_TYPES));

        return combined.toArray(new String[combined.size()]);
    }

    private TimelineItemUtils() {
        // Don't allow instantiation of this class
    }

    /**
     * Returns three kinds of value: a pinned item's pin time, 0 for a pinned item with no pin
     * time, or -1 for an unpinned item. This keeps "unpinned" distinct from "pinned but untimed".
     */
    static long getPinTime(TimelineItem item) {
        if (item.getIsPinned()) {
            return item.hasPinTime() ? item.getPinTime() : 0;
        } else {
            return -1;
        }
    }

    /**
     * A pinned item with no pin score gets Integer.MAX_VALUE rather than 0, and an unpinned item
     * gets -1.
     */
    static int getPinScore(TimelineItem item) {
        if (item.getIsPinned()) {
            return item.hasPinScore() ? item.getPinScore() : Integer.MAX_VALUE;
        } else {
            return -1;
        }
    }

    /**
     * Return the timestamp of the timeline item relevant for freshness
     */
    public static long getFreshnessTime(TimelineItem item) {
        if (item == null) {
            return 0;
        }
        // Falls back from freshness time to display time, then (inside getDisplayTime) to modified
        // time. For example, an item with only modified time 500 returns 500.
        return item.hasFreshnessTime() ? item.getFreshnessTime() : getDisplayTime(item);
    }

    /**
     * Return the timestamp of the timeline item relevant for display
     */
    public static long getDisplayTime(TimelineItem item) {
        if (item == null) {
            return 0;
        }
        return item.hasDisplayTime() ? item.getDisplayTime() : item.getModifiedTime();
    }

    /**
     * Return the delivery time of the timeline item relevant for delivery
     */
    public static long getDeliveryTime(TimelineItem item) {
        // Returns 0 when there is no notification sub-message or it has no delivery time.
        return item.notification != null && item.notification.hasDeliveryTime() ?
                item.notification.getDeliveryTime() : 0;
    }

    /**
     * @return <code>true</code> when {@code item} is non-<code>null</code> and has a non-empty
     * bundle id
     */
    static boolean hasBundleId(TimelineItem item) {
        return item != null && item.hasBundleId() && !TextUtils.isEmpty(item.getBundleId());
    }

    public static boolean isSyncingToCloud(TimelineItem item) {
        return item.getCloudSyncStatus() == 0
                && item.getCloudSyncProtocol() != 2;
    }

    /**
     * Returns whether this item could be synced to the companion (not necessarily successfully).
     */
    public static boolean canSyncToCompanion(TimelineItem item) {
        // Requires the protocol to be explicitly set, so an unset protocol gives false even though
        // its getter reads as 0. isSyncingToCompanion below does not check
        // hasCompanionSyncProtocol.
        return item != null && item.hasCompanionSyncProtocol() &&
                item.getCompanionSyncProtocol() == 0;
    }

    public static boolean shouldReplyViaCompanion(TimelineItem item) {
        return item.getSourceType() == 2;
    }

    public static boolean isSyncingToCompanion(TimelineItem item) {
        // With no has-check, an item whose companion protocol was never set passes the != 2 test
        // and depends only on the status.
        return item != null && item.getCompanionSyncProtocol() != 2 &&
                item.getCompanionSyncStatus() == 0;
    }

    public static boolean failedToSyncToCompanion(TimelineItem item) {
        // Reuses canSyncToCompanion, so a null item or an unset protocol gives false before the
        // status is read.
        return canSyncToCompanion(item) && item.getCompanionSyncStatus() == 2;
    }

    public static boolean isCompanionSms(TimelineItem item) {
        // Counts an SMS as companion either when it was received (creator check) or when it is
        // being sent to an SMS entity. Only the first share target is examined.
        if (isCompanionReceivedSms(item)) {
            return true;
        }
        return !ArrayUtils.isEmpty(item.shareTarget)
                && EntityUtils.isCompanionSmsEntity(item.shareTarget[0]);
    }

    public static boolean isCompanionReceivedSms(TimelineItem item) {
        // The ternary gives false when either the item or its creator is null, without calling
        // EntityUtils.
        return item != null && item.creator != null ? EntityUtils.isCompanionSmsEntity(item.creator) : false;
    }

    public static boolean isCompanionReceivedMms(TimelineItem item) {
        return item != null && item.creator != null ? EntityUtils.isCompanionMmsEntity(item.creator) : false;
    }

    public static TimelineItem clone(TimelineItem item) {
        try {
            // Makes a deep copy by serializing and reparsing, so changes to the result never touch
            // the original. A null item gives null. A parse failure on bytes just written is
            // turned into an unchecked exception.
            return item == null ? null : TimelineItem.parseFrom(MessageNano.toByteArray(item));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new RuntimeException("Couldn't clone timeline item");
        }
    }

    /**
     * Clear all user information from the TimelineItem source by setting the value to "***"
     *
     * @param item TimelineItem to process
     * @return sanitized source value or <code>null</code> if source is <code>null</code>
     */
    public static String getRedactedSource(TimelineItem item) {
        // Redacts only the two known prefixes: "device:1234" becomes "device:***". Any other
        // non-null source is returned unchanged.
        String source = null;
        if (item.getSource() != null) {
            source = item.getSource();
            if (source.startsWith("device:")) {
                source = "device:" + TimelineItemUtils.SOURCE_REDACTED;
            } else if (source.startsWith("companion:")) {
                source = "companion:" + TimelineItemUtils.SOURCE_REDACTED;
            }
        }
        return source;
    }

    /**
     * Like the other add helpers, this replaces the field with a new, longer array instead of
     * changing the old one. Code holding the previous array reference will not see the new entry.
     * A null field is treated as empty.
     */
    public static void addShareTarget(TimelineItem item, Entity entity) {
        if (item.shareTarget == null) {
            item.shareTarget = new Entity[]{entity};
        } else {
            List<Entity> targets = new ArrayList<Entity>(
                    Arrays.asList(item.shareTarget));
            targets.add(entity);
            item.shareTarget = targets.toArray(new Entity[0]);
        }
    }

    public static void addAttachment(TimelineItem item, Attachment attachment) {
        if (item.attachment == null) {
            item.attachment = new Attachment[]{attachment};
        } else {
            List<Attachment> attachmentList = new ArrayList<Attachment>(
                    Arrays.asList(item.attachment));
            attachmentList.add(attachment);
            item.attachment = attachmentList.toArray(new Attachment[0]);
        }
    }

    public static void addAttachments(TimelineItem item,
            List<Attachment> attachments) {
        if (item.attachment == null) {
            // When the field is null the list is converted directly, so an empty list leaves an
            // empty array rather than null.
            item.attachment = attachments.toArray(new Attachment[0]);
        } else {
            List<Attachment> attachmentList = new ArrayList<Attachment>(
                    Arrays.asList(item.attachment));
            attachmentList.addAll(attachments);
            item.attachment = attachmentList.toArray(new Attachment[0]);
        }
    }

    public static void addLinkSpec(TimelineItem item, LinkSpec linkSpec) {
        if (item.linkSpec == null) {
            item.linkSpec = new LinkSpec[]{linkSpec};
        } else {
            List<LinkSpec> linkSpecs
                    = new ArrayList<LinkSpec>(Arrays.asList(item.linkSpec));
            linkSpecs.add(linkSpec);
            item.linkSpec = linkSpecs.toArray(new LinkSpec[0]);
        }
    }

    /**
     * Copies by hand because Arrays.asList cannot box an int[]. For example, [3, 5] plus 7 becomes
     * [3, 5, 7].
     */
    public static void addSharingFeature(TimelineItem item, int sharingFeature) {
        if (item.sharingFeature == null) {
            item.sharingFeature = new int[]{sharingFeature};
        } else {
            int[] features = new int[item.sharingFeature.length + 1];
            for (int i = 0; i < item.sharingFeature.length; i++) {
                features[i] = item.sharingFeature[i];
            }
            features[features.length - 1] = sharingFeature;
            item.sharingFeature = features;
        }
    }

    /**
     * Builds a MenuItem with only its action set, then appends it with the overload below.
     */
    public static void addMenuItem(TimelineItem item, int action) {
        MenuItem menuItem = new MenuItem();
        menuItem.setAction(action);
        addMenuItem(item, menuItem);
    }

    public static void addMenuItem(TimelineItem item, MenuItem menuItem) {
        if (item.menuItem == null) {
            item.menuItem = new MenuItem[]{menuItem};
        } else {
            List<MenuItem> menuItemList = new ArrayList<MenuItem>(
                    Arrays.asList(item.menuItem));
            menuItemList.add(menuItem);
            item.menuItem = menuItemList.toArray(new MenuItem[0]);
        }
    }

    public static void addMenuItems(TimelineItem item,
            List<MenuItem> menuItems) {
        if (item.menuItem == null) {
            // As in addAttachments, an empty list on a null field gives an empty array, not null.
            item.menuItem = menuItems.toArray(new MenuItem[0]);
        } else {
            List<MenuItem> menuItemList = new ArrayList<MenuItem>(
                    Arrays.asList(item.menuItem));
            menuItemList.addAll(menuItems);
            item.menuItem = menuItemList.toArray(new MenuItem[0]);
        }
    }

    /**
     * Logs a parse failure at debug level with the caller's logger and returns null. A null result
     * can therefore mean a missing key, empty bytes or undecodable bytes.
     */
    public static TimelineItem tryGetFromIntent(Intent intent, String key, FormattingLogger logger) {
        try {
            return getFromIntent(intent, key);
        } catch (InvalidProtocolBufferNanoException e) {
            logger.d(e, "%s: Error decoding proto [intent=%s, key=%s].",
                    TimelineItemUtils.class.getSimpleName(), intent, key);
            return null;
        }
    }

    public static TimelineItem getFromIntent(Intent intent, String key)
            throws InvalidProtocolBufferNanoException {

        // A missing key, a null value or zero-length bytes all return null without parsing.
        // Parsing empty bytes would otherwise yield a default item indistinguishable from a real
        // one.
        if (!intent.hasExtra(key)) {
            return null;
        }

        byte[] protoBytes = intent.getByteArrayExtra(key);
        return (protoBytes == null || protoBytes.length == 0) ? null :
                TimelineItem.parseFrom(protoBytes);
    }

    /**
     * Same pattern as tryGetFromIntent, applied to a MenuItem extra.
     */
    public static MenuItem tryGetMenuItemFromIntent(Intent intent, String key, FormattingLogger logger) {
        try {
            return getMenuItemFromIntent(intent, key);
        } catch (InvalidProtocolBufferNanoException e) {
            logger.d(e, "%s: Error decoding proto [intent=%s, key=%s].",
                    TimelineItemUtils.class.getSimpleName(), intent, key);
            return null;
        }
    }

    public static MenuItem getMenuItemFromIntent(Intent intent, String key)
            throws InvalidProtocolBufferNanoException {

        // Same null rules as getFromIntent: parsing is attempted only on non-empty bytes.
        if (!intent.hasExtra(key)) {
            return null;
        }

        byte[] protoBytes = intent.getByteArrayExtra(key);
        return (protoBytes == null || protoBytes.length == 0) ? null :
                MenuItem.parseFrom(protoBytes);
    }

    /**
     * Same pattern as tryGetFromIntent, applied to a Bundle; only the log message labels the
     * container differently.
     */
    public static TimelineItem tryGetFromBundle(Bundle bundle, String key, FormattingLogger logger) {
        try {
            return getFromBundle(bundle, key);
        } catch (InvalidProtocolBufferNanoException e) {
            logger.d(e, "%s: Error decoding proto [bundle=%s, key=%s].",
                    TimelineItemUtils.class.getSimpleName(), bundle, key);
            return null;
        }
    }

    public static TimelineItem getFromBundle(Bundle bundle, String key)
            throws InvalidProtocolBufferNanoException {
        // There is no key check here: Bundle.getByteArray returns null for a missing key, and that
        // falls into the null branch.
        byte[] protoBytes = bundle.getByteArray(key);
        return (protoBytes == null || protoBytes.length == 0) ? null :
                TimelineItem.parseFrom(protoBytes);
    }

    /**
     * Returns false for a null item or no attachments. It stops at the first attachment whose
     * content type exactly equals one of the given types.
     */
    public static boolean hasAttachmentOfTypes(TimelineItem item, String... mimeTypes) {
        if (item == null || ArrayUtils.isEmpty(item.attachment)) {
            return false;
        }

        for (int i = 0; i < item.attachment.length; i++) {
            Attachment attachment = item.attachment[i];
            if (isSupportedType(attachment.getContentType(), mimeTypes)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns only the first exact, case-sensitive match in attachment order. Calling equals on
     * the requested type means an attachment with a null content type just doesn't match.
     */
    public static Attachment getAttachmentOfType(TimelineItem item, String mimeType) {
        if (!ArrayUtils.isEmpty(item.attachment)) {
            for (int i = 0; i < item.attachment.length; i++) {
                Attachment attachment = item.attachment[i];
                if (mimeType.equals(attachment.getContentType())) {
                    return attachment;
                }
            }
        }
        return null;
    }

    public static List<Attachment> getAttachmentsOfTypes(TimelineItem item,
                                                         String... mimeTypes) {
        // The result is always a new list, empty when nothing matches.
        List<Attachment> attachments = new ArrayList<Attachment>();
        if (!ArrayUtils.isEmpty(item.attachment)) {
            for (int i = 0; i < item.attachment.length; i++) {
                Attachment attachment = item.attachment[i];
                // An attachment is added once for each entry of mimeTypes it equals, so passing
                // the same type twice lists each matching attachment twice.
                for (String mimeType : mimeTypes) {
                    if (mimeType.equals(attachment.getContentType())) {
                        attachments.add(attachment);
                    }
                }
            }
        }
        return attachments;
    }

    /**
     * Returns true if any menu item carries any of the given actions; with no actions passed, the
     * result is false.
     */
    public static boolean hasMenuItemActionOfTypes(TimelineItem item, int... actions) {
        if (!ArrayUtils.isEmpty(item.menuItem)) {
            for (int i = 0; i < item.menuItem.length; i++) {
                MenuItem menuItem = item.menuItem[i];
                for (int action : actions) {
                    if (action == menuItem.getAction()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns only the first menu item with the action, in array order, or null.
     */
    public static MenuItem getFirstMenuItemWithActionOfType(TimelineItem item, int action) {
        if (!ArrayUtils.isEmpty(item.menuItem)) {
            for (int i = 0; i < item.menuItem.length; i++) {
                MenuItem menuItem = item.menuItem[i];
                if (action == menuItem.getAction()) {
                    return menuItem;
                }
            }
        }
        return null;
    }

    public static Set<String> getMediaFileNames(TimelineItem item) {
        // Collects client cache paths of the attachments AttachmentUtils reports as photo or
        // video. Being a set, it keeps each path once even if attachments share one.
        Set<String> fileNames = new StringSet();
        if (!ArrayUtils.isEmpty(item.attachment)) {
            for (Attachment attachment : item.attachment) {
                if (AttachmentUtils.isPhoto(attachment)
                        || AttachmentUtils.isVideo(attachment)) {
                    fileNames.add(attachment.getClientCachePath());
                }
            }
        }
        return fileNames;
    }

    /**
     * Modifies the timeline item to send it to a contact.
     *
     * @param item  {@link TimelineItem} to modify.
     * @param entity {@link Entity} to target the timeline item to.
     *
     * @return <code>true</code> if the timeline was successfully modified, <code>false</code>
     * otherwise.
     * @see #modifyTimelineItemToSendToContact(TimelineItem, Entity, MessagingPersona)
     */
    public static boolean modifyTimelineItemToSendToContact(
            TimelineItem item, Entity entity) {
        // Passes no persona, so a focus entity must carry its own persona or the send fails.
        return modifyTimelineItemToSendToContactInternal(item, entity, null);
    }

    /**
     * Modifies the timeline item to send it to a contact.
     *
     * @param item  {@link TimelineItem} to modify.
     * @param entity {@link Entity} to target the timeline item to.
     * @param messagingPersona {@link MessagingPersona} to use as the local source and persona to
     * send the message from.
     *
     * @return <code>true</code> if the timeline was successfully modified, <code>false</code>
     * otherwise.
     */
    public static boolean modifyTimelineItemToSendToContact(
            TimelineItem item, Entity entity, MessagingPersona messagingPersona) {
        // An explicit persona here takes precedence over any persona stored in a focus entity.
        return modifyTimelineItemToSendToContactInternal(item, entity, messagingPersona);
    }

    static boolean modifyTimelineItemToSendToContactInternal(
            TimelineItem item, Entity entity, MessagingPersona messagingPersona) {

        // Works on a clone so the caller's entity is never changed. The clone is what becomes the
        // share target and supplies the item's source.
        Entity copy = EntityUtils.clone(entity);

        if (EntityUtils.isFocusEntity(entity)) {
            // If we don't have a specific persona to target to and/or use as the source, examine
            // the focus entity to see which one is passed there.
            MessagingPersona persona = messagingPersona != null
                    ? messagingPersona : EntityUtils.getMessagingPersona(entity);
            // If the persona lacks a source or an id, the method returns false before touching the
            // item, so nothing is half-applied. For example, persona source "g" with id "p1" sets
            // the copy's source to "g" and id to "p1", and the item's source also to "g".
            if (persona == null || TextUtils.isEmpty(persona.getSource())
                    || TextUtils.isEmpty(persona.getPersonaId())) {
                logger.w("Unable to send message as no personaId exists in the entity [source=%s, "
                                + "id=%s].", entity.getSource(), entity.getId());
                return false;
            }
            logger.d("Sending new message via Glassware [entityId=%s, glasswareId=%s, "
                    + "personaId=%s].", entity.getId(), persona.getSource(), persona.getPersonaId());
            // Update the local copy to reflect the persona instead.
            copy.setSource(persona.getSource());
            copy.setId(persona.getPersonaId());
        }

        // For a non-focus entity the item takes the entity's own source unchanged and the clone is
        // appended as a share target.
        item.setSource(copy.getSource());
        TimelineItemUtils.addShareTarget(item, copy);
        return true;
    }

    public static boolean isSupportedType(String mimeType, String... supportedTypes) {
        // A linear scan using supportedType.equals(mimeType): a null mimeType returns false
        // instead of throwing, and an empty supportedTypes returns false.
        boolean isSupported = false;
        for (String supportedType : supportedTypes) {
            if (supportedType.equals(mimeType)) {
                isSupported = true;
                break;
            }
        }
        return isSupported;
    }

    /**
     * Checks whether the timestamp should be shown for the specified timeline item.
     */
    public static boolean shouldShowTimestamp(TimelineItem timelineItem) {
        if (timelineItem == null) {
            return false;
        }
        // getDisplayTime falls back to modified time, so the timestamp is hidden only when both
        // are 0. It is also hidden for a pinned item with a positive pin score and no explicit
        // display time. For example, pinned with score 5, modified time 1000 and no display time
        // gives false.
        long displayTime = getDisplayTime(timelineItem);
        boolean isPinnedWithScore = timelineItem.getIsPinned() && timelineItem.hasPinScore()
                && timelineItem.getPinScore() > 0;
        return !(displayTime == 0 || (isPinnedWithScore && !timelineItem.hasDisplayTime()));
    }

    /**
     * @return explicitly set view type, if specified. Otherwise, default view type for the given
     * timeline item.
     */
    public static int getViewType(TimelineItem item) {
        // The order of checks decides the type. The continuation suffix beats an explicit view
        // type, which beats html, then phone-call, video and image attachments, then companion
        // SMS, then menu actions. An item with html and a jpeg attachment gets 4, not 2.
        if (item.getId().endsWith(TEXT_CONTINUED_ID_POSTFIX)) {
            return 0;
        } else if (item.hasViewType()) {
            return item.getViewType();
        } else if (item.hasHtml()) {
            return 4;
        } else if (TimelineItemUtils.hasAttachmentOfTypes(item, PHONE_CALL_PROTO_MIME_TYPE)) {
            return 6;
        } else if (TimelineItemUtils.hasAttachmentOfTypes(item,
                TimelineItemUtils.SUPPORTED_VIDEO_MIME_TYPES)) {
            return 3;
        } else if (TimelineItemUtils.hasAttachmentOfTypes(item,
                TimelineItemUtils.SUPPORTED_IMAGE_MIME_TYPES)) {
            return 2;
        } else if (TimelineItemUtils.isCompanionSms(item)) {
            // Reached only when no attachment or SMS rule has matched. Menu action 8 maps to the
            // same type as a phone-call attachment, and actions 2 or 6 map to the same type as a
            // companion SMS.
            return 1;
        } else if (TimelineItemUtils.hasMenuItemActionOfTypes(item, 8)) {
            return 6;
        } else if (TimelineItemUtils
                .hasMenuItemActionOfTypes(item, 2, 6)) {
            return 1;
        }

        // Items matching no rule get type 0, the same value given to continuation items.
        return 0;
    }
}
