package com.google.glass.timeline;

import android.location.Location;

import com.google.glass.location.LocationHelper;
import com.google.glass.location.LocationManagerHelper;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import unnamed.bkb;

public class TimelineItemLocationHelper {

  private final LocationManagerHelper locationManagerHelper;

  /**
   * Constructor with a {@link LocationManagerHelper}.
   */
  TimelineItemLocationHelper(LocationManagerHelper locationManagerHelper) {
    this.locationManagerHelper = (LocationManagerHelper) bkb.a(locationManagerHelper,
        "null locationManagerHelper");
  }

  /**
   * Fill {@link TimelineItem#location} with the last known location.
   */
  public void populateLocation(TimelineItem item) {
    // If there is no last known location, any location already on the item is kept. The item's
    // source is passed along to the location proto.
    bkb.a(item, "null item");
    Location lastKnownLocation = locationManagerHelper.getLastKnownLocation();
    if (lastKnownLocation != null) {
      item.location = LocationHelper.toLocationProto(lastKnownLocation,
          item.getSource());
    }
  }
}
