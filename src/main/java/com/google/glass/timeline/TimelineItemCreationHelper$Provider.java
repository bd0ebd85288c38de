package com.google.glass.timeline;

import android.content.Context;
import android.provider.Settings;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;
import com.google.glass.util.SettingsSecureProvider;

import unnamed.Checks;

/**
 * A provider for the TimelineItemCreationHelper.
 */
public final class TimelineItemCreationHelper$Provider extends Provider {
  private static final TimelineItemCreationHelper$Provider INSTANCE =
      new TimelineItemCreationHelper$Provider();

  private TimelineItemCreationHelper$Provider() {
  }

  public static TimelineItemCreationHelper$Provider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the TimelineItemCreationHelper
   */
  public final TimelineItemCreationHelper get(final Context context) {
    // Checked up front because the supplier dereferences the context when it builds the helper.
    Checks.checkNotNull(context, "null context");

    return (TimelineItemCreationHelper) super.get(new Supplier<TimelineItemCreationHelper>() {
      @Override
      public TimelineItemCreationHelper get() {
        // The device id is the ANDROID_ID secure setting, read through the settings provider from
        // this context's resolver.
        String id =
            SettingsSecureProvider.getInstance().get(context.getContentResolver()).getString(
                Settings.Secure.ANDROID_ID);
        return new TimelineItemCreationHelper(id);
      }
    });
  }
}
