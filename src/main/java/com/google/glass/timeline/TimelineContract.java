package com.google.glass.timeline;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract between the timeline content provider and applications. Contains definitions for all
 * URIs and columns.
 */
public final class TimelineContract {
  public static final String SOURCE_CHANGED_PATH_MISC = "misc";

  public static final String AUTHORITY = "com.google.glass.sync.timeline";

  /**
   * Every table URI below is built on this content-scheme base, which has the authority and no
   * path.
   */
  public static final Uri BASE_URI = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
      .authority(AUTHORITY).build();

  /**
   * Resolves to the base URI with the single path segment source.
   */
  public static final Uri SOURCE_CHANGED_URI = Uri.withAppendedPath(BASE_URI, "source");

  /**
   * Notify when the timeline provider is ready.
   */
  public static final String TIMELINE_PROVIDER_READY_ACTION =
      "com.google.glass.timeline.TIMELINE_PROVIDER_READY";

  /**
   * The column names for the post delete intent table in the timeline content provider.
   */

  public static interface PostDeleteIntentColumns {
    /**
     * Id of the timeline item this intent is associated with.
     */
    public static final String TIMELINE_ID = "timeline_id";

    /**
     * The intent information is stored as a blob value.
     */
    public static final String INTENT_BLOB = "intent_blob";
  }

  /**
   * The contract for the timeline data in the timeline content provider.
   */
  public static final class Timeline implements BaseColumns,
      TimelineContract.TimelineColumns {
    public static final String TABLE_NAME = "timeline";

    public static final String MIME_SUBTYPE = "vnd." + TimelineContract.AUTHORITY;

    public static final Uri CONTENT_URI =
        TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();

    public static final String WITH_EXPIRED_PATH = "withExpired";

    /**
     * Uses the same table segment as CONTENT_URI, followed by withExpired.
     */
    public static final Uri CONTENT_WITH_EXPIRED_URI =
        TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).appendPath(WITH_EXPIRED_PATH)
            .build();

    public static final int DEFAULT_ATTRIBUTION_TYPE = -1;

    public static final int DEFAULT_PIN_SCORE = Integer.MAX_VALUE;

    public static final long DEFAULT_PIN_TIME = 0;

    /**
     * Unpinned items use -1 for both score and time, which differs from the defaults of MAX_VALUE
     * and 0.
     */
    public static final int UNPINNED_ITEM_PIN_SCORE = -1;

    public static final long UNPINNED_ITEM_PIN_TIME = -1;

    // Valid values for the bundle cover status.
    public static final int BUNDLE_COVER_NONE = 0;
    /**
     * BundleCoverHelper writes EXPLICIT for items flagged as covers, STANDIN for an unflagged item
     * chosen as cover, SINGLE for one-item or all-cover bundles, and NONE for the rest.
     */
    public static final int BUNDLE_COVER_EXPLICIT = 1;
    public static final int BUNDLE_COVER_STANDIN = 2;
    public static final int BUNDLE_COVER_SINGLE = 3;
  }

  /**
   * The contract for the pending action data in the timeline content provider.
   */
  public static final class PendingAction implements BaseColumns,
      TimelineContract.PendingActionColumns {
    public static final String TABLE_NAME = "pending_actions";

    /**
     * Evaluates to the authority with vnd. before it and .pending_action after it.
     */
    public static final String MIME_SUBTYPE =
        "vnd." + TimelineContract.AUTHORITY + ".pending_action";

    public static final Uri CONTENT_URI =
        TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();

    /**
     * Nested under the timeline URI, not under this table's CONTENT_URI. The path is timeline, then
     * the item id, then pending_actions.
     */
    public static final Uri getPendingActionUri(String timelineItemId) {
      return TimelineContract.Timeline.CONTENT_URI.buildUpon().appendPath(timelineItemId).appendPath(
          TimelineContract.PendingAction.TABLE_NAME).build();
    }
  }

  /**
   * The column names for the timeline data in the timeline content provider.
   */

  public static interface TimelineColumns {
    /**
     * The serialized protobuf of a timeline item.
     */
    public static final String PROTOBUF_BLOB = "protobuf_blob";

    /**
     * An integer representing the timeline sync sink protocol associated with this item.
     */
    public static final String CLOUD_SYNC_PROTOCOL = "sync_protocol";

    /**
     * The sync status of the timeline sync sink protocol associated with this item.
     */
    public static final String CLOUD_SYNC_STATUS = "sync_status";

    /**
     * The time this timeline item was created by its source.
     */
    public static final String CREATION_TIME = "creation_time";

    /**
     * The time this timeline item should be displayed in a timeline.
     */
    public static final String DISPLAY_TIME = "display_time";

    /**
     * The time this timeline item was most recently modified. This column is redundant with the
     * modified time within {@link #PROTOBUF_BLOB}.
     */
    public static final String MODIFIED_TIME = "modified_time";

    /**
     * The HTML to be displayed in a card. This is pre-processed from {@link #PROTOBUF_BLOB}.
     */
    public static final String PROCESSED_HTML = "processed_html";

    /**
     * The text of 'Read More' to be displayed in a card. This is pre-processed from
     * {@link #PROTOBUF_BLOB}.
     */
    public static final String PROCESSED_HTML_READ_MORE = "processed_html_read_more";

    /**
     * The "source" string of the timeline item.
     */
    public static final String SOURCE = "source";

    /**
     * The "source_item_id" string of the timeline item.
     */
    public static final String SOURCE_ITEM_ID = "source_item_id";

    /**
     * The freshness time of the timeline item.
     */
    public static final String FRESHNESS_TIME = "freshness_time";

    /**
     * A timestamp indicating when a card is pinned.
     */
    public static final String PIN_TIME = "pin_time";

    /**
     * A score indicating an explicit ordering in pinned cards.
     */
    public static final String PIN_SCORE = "pin_score";

    /**
     * An integer representing which algorithm is used to compute attribution for this timeline item.
     */
    public static final String ATTRIBUTION_TYPE = "attribution_type";

    /**
     * Id of the bundle that this timeline item belongs to, if any.
     */
    public static final String BUNDLE_ID = "bundle_id";

    /**
     * Whether or not this is a bundle cover.
     */
    public static final String IS_BUNDLE_COVER = "is_bundle_cover";

    /**
     * Whether or not this card is a directory cover.
     */
    public static final String IS_DIRECTORY_COVER = "is_directory_cover";

    /**
     * Whether or not this is an already deleted card.
     */
    public static final String IS_DELETED = "is_deleted";

    /**
     * The delivery time of the timeline item.
     */
    public static final String DELIVERY_TIME = "delivery_time";

    /**
     * The expiration time of the timeline item.
     */
    public static final String EXPIRATION_TIME = "expiration_time";

    /**
     * An integer field marked '1' when the timeline item has a media attachment.
     */
    public static final String HAS_MEDIA_ATTACHMENT = "has_media_attachment";

    /**
     * Bundle cover status for the timeline item.
     */
    public static final String BUNDLE_COVER_STATUS = "bundle_cover_status";

  }

  /**
   * The column names for the pending action data in the timeline content provider.
   */

  public static interface PendingActionColumns {
    /**
     * The ID of the associated row.
     */
    public static final String TIMELINE_ID = "timeline_id";

    /**
     * The action to be performed.
     */
    public static final String ACTION_TYPE = "action_type";

    /**
     * Additional data required for performing the action.
     */
    public static final String PAYLOAD = "payload";

  }

  /**
   * The contract for the post delete intent table in the timeline content provider.
   */
  public static final class PostDeleteIntent implements BaseColumns,
      TimelineContract.PostDeleteIntentColumns {
    public static final String TABLE_NAME = "post_delete_intent";

    /**
     * Built as the base URI plus the single path segment post_delete_intent.
     */
    public static final Uri CONTENT_URI =
        TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();
  }

  /**
   * The contract for the entity data in the timeline content provider.
   */
  public static final class Entity implements BaseColumns,
      TimelineContract.EntityColumns {
    public static final String TABLE_NAME = "entity";

    public static final Uri CONTENT_URI =
        TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();

    /**
     * Stored in the ENTITY_TYPE column to tell a creator row from a share target row.
     */
    public static final int ENTITY_TYPE_CREATOR = 1;
    public static final int ENTITY_TYPE_SHARE_TARGET = 2;
  }

  /**
   * The column names for the entity data in the timeline content provider.
   *
   * <p>Entity: Either the creator or the share target of a timeline item. Entity type (creator or
   * share target), Entity id.
   */

  public static interface EntityColumns {
    /**
     * The ID of the associated row.
     */
    public static final String TIMELINE_ID = "timelineId";

    /**
     * Either creator or share target.
     */
    public static final String ENTITY_TYPE = "entityType";

    /**
     * Entity ID.
     */
    public static final String ENTITY_ID = "entityId";
  }
}
