package com.google.glass.location;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Bundle;

/**
 * Converts between Android locations and the location messages the device exchanges.
 */
public final class LocationHelper {

  private LocationHelper() {}

  /**
   * Returns a location message holding the position, accuracy (if known) and time of
   * {@code location}, attributed to {@code source}.
   */
  public static com.google.googlex.glass.common.proto.nano.Location toLocationProto(
      Location location, String source) {
    com.google.googlex.glass.common.proto.nano.Location proto =
        new com.google.googlex.glass.common.proto.nano.Location()
            .setLatitude(location.getLatitude())
            .setLongitude(location.getLongitude())
            .setTimestamp(location.getTime());
    if (location.hasAccuracy()) {
      proto.setAccuracy(location.getAccuracy());
    }
    if (source != null) {
      proto.setSource(source);
    }
    return proto;
  }

  /**
   * Adds to the extras of {@code location} how many satellites {@code gpsStatus} sees
   * ("visible_satellites") and how many of them the fix uses ("satellites"). Does nothing if
   * there is no status yet.
   */
  @SuppressWarnings("deprecation")
  public static void addSatelliteExtras(Location location, GpsStatus gpsStatus) {
    if (gpsStatus == null) {
      return;
    }
    int visible = 0;
    int used = 0;
    for (GpsSatellite satellite : gpsStatus.getSatellites()) {
      visible++;
      if (satellite.usedInFix()) {
        used++;
      }
    }
    Bundle extras = location.getExtras() != null ? location.getExtras() : new Bundle();
    extras.putInt("satellites", used);
    extras.putInt("visible_satellites", visible);
    location.setExtras(extras);
  }
}
