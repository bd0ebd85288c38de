/*
 * Builds new TimelineItem objects stamped with the current clock time, an id, a type and a source
 * made of a prefix plus the device id. The no-argument createTimelineItem uses type 1, the prefix
 * "device:" and a random UUID, so its source matches getLocalTimelineItemSource. The other
 * overloads let callers choose the type, the prefix and the id. The nested Provider builds the
 * helper with the device's secure ANDROID_ID setting as the device id.
 */
package com.google.glass.timeline;

import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import java.util.UUID;
import android.content.Context;
import android.provider.Settings;
import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;
import com.google.glass.util.SettingsSecureProvider;
import unnamed.Checks;

/**
 * A helper class for creating TimelineItems.
 */
public class TimelineItemCreationHelper {

  /**
   * Every timestamp on a created item comes from this clock, taken from ClockProvider when the
   * helper is constructed.
   */
  private final Clock clock = ClockProvider.getInstance().get();
  private final String deviceId;

  public TimelineItemCreationHelper(String deviceId) {
    this.deviceId = deviceId;
  }

  public TimelineItem createTimelineItem() {
    return createTimelineItem(Integer.valueOf(1), "device:",
        getRandomId());
  }

  public String getDeviceId() {
    return deviceId;
  }

  /** Create a minimal timeline item */
  public TimelineItem createTimelineItem(Integer type, String prefix) {
    return createTimelineItem(type, prefix, getRandomId());
  }

  /** Create a minimal timeline item with item id */
  public TimelineItem createTimelineItem(Integer type, String prefix, String itemId) {
    // The time is read once, so the creation, display and modified times are all equal.
    long now = clock.currentTimeMillis();
    // For example, the prefix "device:" with a device id "abc" gives the source "device:abc".
    return new TimelineItem().setCreationTime(now).setDisplayTime(now).setId(itemId)
        .setModifiedTime(now).setSource(prefix + deviceId).setSourceType(type);
  }

  public String getLocalTimelineItemSource() {
    return "device:" + deviceId;
  }

  /**
   * Each call returns a new random UUID string, used when the caller supplies no id.
   */
  private String getRandomId() {
    return UUID.randomUUID().toString();
  }

  /**
   * A provider for the TimelineItemCreationHelper.
   */
  public static final class Provider extends com.google.glass.inject.Provider {
    private static final TimelineItemCreationHelper.Provider INSTANCE =
        new TimelineItemCreationHelper.Provider();

    private Provider() {
    }

    public static TimelineItemCreationHelper.Provider getInstance() {
      return INSTANCE;
    }

    /**
     * Returns the TimelineItemCreationHelper
     */
    public final TimelineItemCreationHelper get(final Context context) {
      Checks.checkNotNull(context, "null context");

      return (TimelineItemCreationHelper) super.get(new Supplier<TimelineItemCreationHelper>() {
        @Override
        public TimelineItemCreationHelper get() {
          // The device id is read from the secure settings through the context's content resolver
          // when the Supplier runs.
          String id =
              SettingsSecureProvider.getInstance().get(context.getContentResolver()).getString(
                  Settings.Secure.ANDROID_ID);
          return new TimelineItemCreationHelper(id);
        }
      });
    }
  }
}
