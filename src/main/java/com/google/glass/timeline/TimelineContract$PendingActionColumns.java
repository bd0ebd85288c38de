package com.google.glass.timeline;

/**
 * The column names for the pending action data in the timeline content provider.
 */

public interface TimelineContract$PendingActionColumns {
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
