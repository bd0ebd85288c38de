package com.google.glass.timeline;

/**
 * The column names for the post delete intent table in the timeline content provider.
 */

public interface TimelineContract$PostDeleteIntentColumns {
  /**
   * Id of the timeline item this intent is associated with.
   */
  public static final String TIMELINE_ID = "timeline_id";

  /**
   * The intent information is stored as a blob value.
   */
  public static final String INTENT_BLOB = "intent_blob";
}
