package com.google.glass.timeline;

/**
 * The column names for the entity data in the timeline content provider.
 *
 * <p>Entity: Either the creator or the share target of a timeline item. Entity type (creator or
 * share target), Entity id.
 */

public interface TimelineContract$EntityColumns {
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
