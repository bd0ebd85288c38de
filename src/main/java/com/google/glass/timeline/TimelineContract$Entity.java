package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract for the entity data in the timeline content provider.
 */
public final class TimelineContract$Entity implements BaseColumns,
    TimelineContract$EntityColumns {
  public static final String TABLE_NAME = "entity";

  public static final Uri CONTENT_URI =
      TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();

  /**
   * Stored in the ENTITY_TYPE column to tell a creator row from a share target row.
   */
  public static final int ENTITY_TYPE_CREATOR = 1;
  public static final int ENTITY_TYPE_SHARE_TARGET = 2;
}
