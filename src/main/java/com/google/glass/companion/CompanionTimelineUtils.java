/*
 * Turns a phone text message into a Glass timeline item. The other party becomes an entity whose
 * source joins the prefix with the SmsType component. The creator is that entity or the self
 * entity, depending on direction, and the other party is always the item's only share target.
 * createMultimediaMessage then packs such an item with attached content.
 */
package com.google.glass.companion;

import android.content.Context;
import android.text.TextUtils;

import com.google.glass.companion.nano.Proto;
import com.google.glass.entity.EntityUtils;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import java.util.UUID;

/**
 * Builds the timeline items that carry the phone's text messages to Glass.
 */
public final class CompanionTimelineUtils {

  /**
   * Where a message came from. The component is what a reply from Glass is routed by (see
   * EntityUtils#getComponentFromSource).
   */
  public enum SmsType {
    NATIVE_SMS("com.google.glass.companion.sms", TimelineItem.SmsType.NATIVE),
    GOOGLE_VOICE_SMS("com.google.android.apps.googlevoice", TimelineItem.SmsType.GOOGLE_VOICE),
    /**
     * MMS shares the NATIVE timeline type with NATIVE_SMS; only its component, and so the entity
     * source, tells them apart.
     */
    NATIVE_MMS("com.android.multimediamessage", TimelineItem.SmsType.NATIVE);

    final String component;
    final int timelineSmsType;

    SmsType(String component, int timelineSmsType) {
      this.component = component;
      this.timelineSmsType = timelineSmsType;
    }
  }

  private static final String COMPANION_SOURCE_PREFIX = "companion:";

  private CompanionTimelineUtils() {
  }

  /**
   * Returns a timeline item for one message. An incoming message is created by its sender and
   * shared back to the sender, so a reply on Glass reaches them; an outgoing one is created by the
   * user and shared to its recipient.
   *
   * @param body the message text
   * @param displayName the contact name of {@code sender}, or null
   * @param sender the other party's address (phone number)
   * @param timestamp when the message was sent or received, in milliseconds
   * @param isOutgoing whether the user sent the message
   */
  public static TimelineItem getCompanionSmsTimelineItem(Context context, String body,
      String displayName, String sender, long timestamp, boolean isOutgoing, SmsType type) {
    Entity other = new Entity();
    // For example, a Google Voice message gives the source
    // "companion:com.google.android.apps.googlevoice".
    other.setSource(COMPANION_SOURCE_PREFIX + type.component);
    other.setId(sender);
    other.setPhoneNumber(sender);
    // TextUtils.isEmpty treats null and "" alike, so a missing contact name shows the phone number
    // instead.
    other.setDisplayName(TextUtils.isEmpty(displayName) ? sender : displayName);

    TimelineItem item = new TimelineItem();
    // A fresh random id is made on each call, so converting the same message twice yields two
    // distinct items.
    item.setId(UUID.randomUUID().toString());
    item.setText(body);
    // All three times take the message's own time, not the time of the conversion.
    item.setCreationTime(timestamp);
    item.setModifiedTime(timestamp);
    item.setDisplayTime(timestamp);
    item.setSmsType(type.timelineSmsType);
    if (isOutgoing) {
      Entity self = new Entity();
      self.setSource(EntityUtils.SELF_ENTITY_SOURCE);
      self.setId(EntityUtils.SELF_ENTITY_ID);
      item.creator = self;
    } else {
      item.creator = other;
    }
    item.shareTarget = new Entity[] {other};
    return item;
  }

  /**
   * Wraps a message's timeline item and its attached content.
   */
  public static Proto.MultimediaMessage createMultimediaMessage(TimelineItem item,
      String contentType, byte[] content) {
    Proto.MultimediaMessage message = new Proto.MultimediaMessage();
    message.timelineItem = item;
    message.setContentType(contentType);
    message.setContent(content);
    return message;
  }
}
