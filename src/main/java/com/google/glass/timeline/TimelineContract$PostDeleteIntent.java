package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract for the post delete intent table in the timeline content provider.
 */
public final class TimelineContract$PostDeleteIntent implements BaseColumns,
    TimelineContract$PostDeleteIntentColumns {
  public static final String TABLE_NAME = "post_delete_intent";

  /**
   * Built as the base URI plus the single path segment post_delete_intent.
   */
  public static final Uri CONTENT_URI =
      TimelineContract.BASE_URI.buildUpon().appendPath(TABLE_NAME).build();
}
