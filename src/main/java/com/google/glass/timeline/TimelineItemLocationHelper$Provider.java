package com.google.glass.timeline;

import android.content.Context;
import android.location.LocationManager;

import com.google.common.base.Supplier;
import com.google.glass.android.location.LocationManagerProvider;
import com.google.glass.inject.Provider;
import com.google.glass.location.LocationManagerHelper;
import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import unnamed.bkb;

public final class TimelineItemLocationHelper$Provider extends
    Provider<TimelineItemLocationHelper> {
  private static final TimelineItemLocationHelper$Provider INSTANCE =
      new TimelineItemLocationHelper$Provider();

  /**
   * The constructor is private, so INSTANCE is the only provider.
   */
  private TimelineItemLocationHelper$Provider() {
  }

  public static TimelineItemLocationHelper$Provider getInstance() {
    return INSTANCE;
  }

  public final TimelineItemLocationHelper get(final Context context) {
    bkb.a(context, "null context");
    // The supplier builds a LocationManagerHelper from the context's location manager, user event
    // helper and clock, then wraps it. It runs only when super.get calls it.
    return (TimelineItemLocationHelper) super.get(new Supplier<TimelineItemLocationHelper>() {
      @Override
      public TimelineItemLocationHelper get() {
        LocationManager locationManager = LocationManagerProvider.getInstance().get(context);
        UserEventHelper userEventHelper = UserEventHelperProvider.getInstance().get(context);
        Clock clock = ClockProvider.getInstance().get();
        LocationManagerHelper locationManagerHelper = new LocationManagerHelper(locationManager,
            userEventHelper, clock);
        return new TimelineItemLocationHelper(locationManagerHelper);
      }
    });
  }
}
