package com.google.glass.timeline;

import android.content.ContentResolver;
import android.net.Uri;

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
}
