package com.google.glass.timeline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.common.collect.Lists;
import com.google.glass.entity.EntityUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.ArrayUtils;
import com.google.googlex.glass.common.proto.nano.Attachment;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.googlex.glass.common.proto.nano.UserAction;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import com.google.glass.inject.InitializableProvider;

/**
 * Helper that handles the serialization and deserialization of timeline items to the database.
 */
public class TimelineItemDatabaseSerializationHelper {
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  /**
   * Returns the appropriate {@link ContentValues} to store a {@link TimelineItem} instance in the
   * cards table.
   */
  ContentValues toContentValues(TimelineItem timelineItem) {
    // The scan stops at the first photo or video. An empty attachment list leaves the flag false,
    // stored as 0.
    boolean containsMediaAttachment = false;
    if (!ArrayUtils.isEmpty(timelineItem.attachment)) {
      for (Attachment attachment : timelineItem.attachment) {
        if (AttachmentUtils.isPhoto(attachment) || AttachmentUtils.isVideo(attachment)) {
          containsMediaAttachment = true;
          break;
        }
      }
    }

    ContentValues values = new ContentValues();
    values.put("_id", timelineItem.getId());
    values.put("creation_time", timelineItem.getCreationTime());
    values.put("modified_time", timelineItem.getModifiedTime());
    values.put("display_time", TimelineItemUtils.getDisplayTime(timelineItem));
    values.put("delivery_time", TimelineItemUtils.getDeliveryTime(
        timelineItem));
    values.put("expiration_time", timelineItem.getExpirationTime());
    values.put("pin_time", TimelineItemUtils.getPinTime(timelineItem));
    values.put("pin_score", TimelineItemUtils.getPinScore(timelineItem));
    values.put("is_deleted", timelineItem.getIsDeleted() ? 1 : 0);
    values.put("has_media_attachment", containsMediaAttachment ? 1 : 0);
    values.put("sync_status", timelineItem.getCloudSyncStatus());
    values.put("sync_protocol", timelineItem.getCloudSyncProtocol());
    // The stored bundle_id is the SQL-quoted form, so b1 becomes 'b1'. Any lookup by bundle_id
    // must use that same form. An item without a bundle ID stores an empty string, not null.
    values.put("bundle_id", TimelineItemUtils.hasBundleId(timelineItem)
        ? DatabaseUtils.sqlEscapeString(timelineItem.getBundleId()) : "");
    // This column and is_bundle_cover always hold the same value.
    values.put("bundle_cover_status", timelineItem.getIsBundleCover() ? 1 : 0);
    values.put("source", timelineItem.hasSource() ? timelineItem.getSource()
        : "");
    // Items are rebuilt from this blob alone. The other columns repeat fields of it, so a change
    // to the item must rewrite them together.
    values.put("protobuf_blob", MessageNano.toByteArray(timelineItem));
    // -1 stands for an absent attribution type.
    values.put("attribution_type",
        timelineItem.hasAttributionType() ? timelineItem.getAttributionType() : -1);
    values.put("source_item_id",
        timelineItem.hasSourceItemId() ? timelineItem.getSourceItemId() : "");
    values.put("is_bundle_cover", timelineItem.getIsBundleCover() ? 1 : 0);
    values.put("is_directory_cover",
        timelineItem.getIsDirectoryCover() ? 1 : 0);
    return values;
  }

  /**
   * Returns the appropriate {@link ContentValues} to store a {@link UserAction} instance in the
   * card actions table. Does not include a user action ID.
   */
  ContentValues toContentValues(UserAction userAction, String itemId) {
    // No ID is put here, and the payload column is left out when the action has no payload.
    ContentValues values = new ContentValues();
    values.put("action_type", userAction.getType());
    values.put("timeline_id", itemId);
    if (userAction.hasPayload()) {
      values.put("payload", userAction.getPayload());
    }
    return values;
  }

  /**
   * This builds one row per entity ID, each carrying timelineId, entityType and entityId. For
   * example, a creator with 2 IDs and one share target with 1 ID give 3 rows.
   */
  ArrayList<ContentValues> toEntityContentValues(TimelineItem timelineItem) {
    ArrayList<ContentValues> valuesList = Lists.newArrayList();
    ContentValues commonValues = new ContentValues();

    commonValues.put("timelineId", timelineItem.getId());

    // This method returns a list, since it is possible that a single
    // entity has multiple IDs. Therefore, create a separate ContentValues
    // for each unique ID.
    // Entity type 1 is the creator, 2 is a share target.
    if (timelineItem.creator != null) {
      addEntityContentValues(timelineItem.creator, 1,
          commonValues,
          valuesList);
    }
    addEntityContentValues(timelineItem.shareTarget, 2,
        commonValues,
        valuesList);

    return valuesList;
  }

  void addEntityContentValues(Entity[] entities, int type, ContentValues commonValues,
      List<ContentValues> valuesList) {
    for (Entity entity : entities) {
      addEntityContentValues(entity, type, commonValues, valuesList);
    }
  }

  void addEntityContentValues(Entity entity, int type, ContentValues commonValues,
      List<ContentValues> valuesList) {
    // An entity whose IDs are null adds no rows.
    if (EntityUtils.getIds(entity) != null) {
      for (String entityId : EntityUtils.getIds(entity)) {
        // Each row needs its own copy. Putting entityId into commonValues itself would leave every
        // row with the last ID.
        ContentValues values = new ContentValues(commonValues);
        values.put("entityType", type);
        values.put("entityId", entityId);
        valuesList.add(values);
      }
    }
  }

  /**
   * Returns the appropriate {@link TimelineItem} from the {@link ContentValues}.
   */
  TimelineItem fromContentValues(ContentValues values) {
    byte[] data = values.getAsByteArray("protobuf_blob");
    // A row without a blob yields null rather than an exception.
    return data == null ? null : fromProtoByteArray(data);
  }

  /**
   * Returns the appropriate {@link TimelineItem} from the {@link Cursor}.
   */
  public TimelineItem fromCursor(Cursor cursor) {
    return (cursor == null) ? null : fromProtoByteArray(getProtobufBlob(cursor));
  }

  /**
   * Returns the timelineItem display time from the {@link Cursor}.
   */
  public long getDisplayTime(Cursor cursor) {
    // A null cursor gives 0. The column names here must match the keys written in toContentValues.
    return cursor == null
      ? 0
      : cursor.getLong(cursor.getColumnIndex("display_time"));
  }

  /**
   * Returns the timelineItem creation time from the {@link Cursor}.
   */
  public long getCreationTime(Cursor cursor) {
    return cursor == null
      ? 0
      : cursor.getLong(cursor.getColumnIndex("creation_time"));
  }

  /**
   * Returns the timelineItem id from the {@link Cursor}.
   */
  public String getItemId(Cursor cursor) {
    return cursor == null
      ? null
      : cursor.getString(cursor.getColumnIndex("_id"));
  }

  /**
   * Returns the binary proto blob from the {@link Cursor}.
   */
  public byte[] getProtobufBlob(Cursor cursor) {
    return (cursor == null) ? null
        : cursor.getBlob(cursor.getColumnIndex("protobuf_blob"));
  }

  /**
   * Null data and unparsable bytes both return null after logging, so callers must handle null.
   */
  private TimelineItem fromProtoByteArray(byte[] data) {
    if (data == null) {
      logger.w("Trying to parse timeline item from null data.");
      return null;
    }
    try {
      TimelineItem timelineItem = TimelineItem.parseFrom(data);
      if (timelineItem == null) {
        logger.w("Parsed null timeline item.");
      }
      return timelineItem;
    } catch (InvalidProtocolBufferNanoException e) {
      logger.e(e, "Error deserializing protobuf");
      return null;
    }
  }

  /**
   * Unlike the getters above, this and the methods below have no null check, so the cursor must be
   * non-null.
   */
  public int getBundleCoverStatus(Cursor cursor) {
    return cursor
        .getInt(cursor.getColumnIndex("bundle_cover_status"));
  }

  /**
   * Returns the HTML string that has already been processed. A WARNING! This method call could
   * return {@code null}.
   */
  public String getProcessedHtml(Cursor cursor) {
    return cursor
        .getString(cursor.getColumnIndex("processed_html"));
  }

  public boolean getProcessedHtmlReadMore(Cursor cursor) {
    // Only a stored value of exactly 1 reads as true.
    return cursor
        .getInt(cursor.getColumnIndex("processed_html_read_more")) == 1;
  }

  /**
   * The helper is created once, in the constructor, so every caller of getInstance shares that one
   * instance.
   */
  public static final class Provider extends
      InitializableProvider<TimelineItemDatabaseSerializationHelper> {
    private static final TimelineItemDatabaseSerializationHelper.Provider INSTANCE =
        new TimelineItemDatabaseSerializationHelper.Provider();

    private Provider() {
      init(new TimelineItemDatabaseSerializationHelper());
    }

    public static final TimelineItemDatabaseSerializationHelper.Provider getInstance() {
      return INSTANCE;
    }
  }
}
