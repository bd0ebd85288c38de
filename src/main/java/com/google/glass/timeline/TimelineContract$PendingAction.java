package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract for the pending action data in the timeline content provider.
 */
public final class TimelineContract$PendingAction implements BaseColumns,
    TimelineContract$PendingActionColumns {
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
    return TimelineContract$Timeline.CONTENT_URI.buildUpon().appendPath(timelineItemId).appendPath(
        TimelineContract$PendingAction.TABLE_NAME).build();
  }
}
