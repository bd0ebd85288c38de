package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract for the timeline data in the timeline content provider.
 */
public final class TimelineContract$Timeline implements BaseColumns,
    TimelineContract$TimelineColumns {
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
