package com.google.glass.timeline;

/**
 * The column names for the timeline data in the timeline content provider.
 */

public interface TimelineContract$TimelineColumns {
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
