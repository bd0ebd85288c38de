/*
 * Stamps a timeline item with the device's last known location, converted to the proto form
 * together with the item's source. The nested Provider hands the base provider a supplier that
 * assembles a LocationManagerHelper from the context's location manager, user-event helper and the
 * shared clock. It then wraps that helper in a new instance through the package-private
 * constructor.
 */
package com.google.glass.timeline;

import android.location.Location;

import com.google.glass.location.LocationHelper;
import com.google.glass.location.LocationManagerHelper;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import unnamed.Checks;
import android.content.Context;
import android.location.LocationManager;
import com.google.common.base.Supplier;
import com.google.glass.android.location.LocationManagerProvider;
import com.google.glass.inject.Provider;
import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

public class TimelineItemLocationHelper {

  private final LocationManagerHelper locationManagerHelper;

  /**
   * Constructor with a {@link LocationManagerHelper}.
   */
  TimelineItemLocationHelper(LocationManagerHelper locationManagerHelper) {
    this.locationManagerHelper = (LocationManagerHelper) Checks.checkNotNull(locationManagerHelper,
        "null locationManagerHelper");
  }

  /**
   * Fill {@link TimelineItem#location} with the last known location.
   */
  public void populateLocation(TimelineItem item) {
    Checks.checkNotNull(item, "null item");
    Location lastKnownLocation = locationManagerHelper.getLastKnownLocation();
    // When no location is known, item.location is left untouched rather than cleared, so any
    // location already set on the item survives.
    if (lastKnownLocation != null) {
      // The item's source is passed along with the fix so the proto conversion can use it.
      item.location = LocationHelper.toLocationProto(lastKnownLocation,
          item.getSource());
    }
  }

  public static final class Provider extends
      com.google.glass.inject.Provider<TimelineItemLocationHelper> {
    private static final TimelineItemLocationHelper.Provider INSTANCE =
        new TimelineItemLocationHelper.Provider();

    /**
     * Private so the single INSTANCE returned by getInstance is the only provider.
     */
    private Provider() {
    }

    public static TimelineItemLocationHelper.Provider getInstance() {
      return INSTANCE;
    }

    public final TimelineItemLocationHelper get(final Context context) {
      Checks.checkNotNull(context, "null context");
      // The supplier is handed to the base provider's get, so the helper and its dependencies are
      // only built when that supplier is invoked.
      return (TimelineItemLocationHelper) super.get(new Supplier<TimelineItemLocationHelper>() {
        @Override
        public TimelineItemLocationHelper get() {
          LocationManager locationManager = LocationManagerProvider.getInstance().get(context);
          UserEventHelper userEventHelper = UserEventHelperProvider.getInstance().get(context);
          Clock clock = ClockProvider.getInstance().get();
          // The location manager, user-event helper and clock fetched above are the inputs the
          // location lookup is built from.
          LocationManagerHelper locationManagerHelper = new LocationManagerHelper(locationManager,
              userEventHelper, clock);
          return new TimelineItemLocationHelper(locationManagerHelper);
        }
      });
    }
  }
}
