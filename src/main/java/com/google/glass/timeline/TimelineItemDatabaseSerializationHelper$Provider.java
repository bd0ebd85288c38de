package com.google.glass.timeline;

import com.google.glass.inject.InitializableProvider;

/**
 * The helper is created once, in the constructor, so every caller of getInstance shares that one
 * instance.
 */
public final class TimelineItemDatabaseSerializationHelper$Provider extends
    InitializableProvider<TimelineItemDatabaseSerializationHelper> {
  private static final TimelineItemDatabaseSerializationHelper$Provider INSTANCE =
      new TimelineItemDatabaseSerializationHelper$Provider();

  private TimelineItemDatabaseSerializationHelper$Provider() {
    init(new TimelineItemDatabaseSerializationHelper());
  }

  public static final TimelineItemDatabaseSerializationHelper$Provider getInstance() {
    return INSTANCE;
  }
}
