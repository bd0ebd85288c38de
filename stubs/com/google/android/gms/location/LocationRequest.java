// Stand-in for the Play services client library's com.google.android.gms.location.LocationRequest:
// the priority, intervals and smallest displacement of a location request.
package com.google.android.gms.location;

/**
 * How often and how precisely location fixes are wanted.
 */
public final class LocationRequest {
  /** Most precise fixes (satellites). */
  public static final int PRIORITY_HIGH_ACCURACY = 100;
  /** Block-level fixes (network). */
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
  /** Only fixes other apps asked for. */
  public static final int PRIORITY_NO_POWER = 105;

  private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
  private long interval = 3600000L;
  private long fastestInterval = 600000L;
  private float smallestDisplacement = 0f;

  /** @return a request with the default priority (balanced) and an interval of one hour */
  public static LocationRequest create() {
    return new LocationRequest();
  }

  /** Sets the priority, one of the PRIORITY_ constants. */
  public LocationRequest setPriority(int priority) {
    // Any int is stored; the Play services class throws IllegalArgumentException for a value
    // outside its priority constants.
    this.priority = priority;
    return this;
  }

  /** @return the priority */
  public int getPriority() {
    return priority;
  }

  /** Sets the wanted time between fixes, in milliseconds. */
  public LocationRequest setInterval(long millis) {
    // A negative interval is kept here; Play services throws IllegalArgumentException for it, and
    // likewise for a negative smallest displacement.
    this.interval = millis;
    return this;
  }

  /** @return the wanted time between fixes, in milliseconds */
  public long getInterval() {
    return interval;
  }

  /** Sets the shortest time between fixes, in milliseconds. */
  public LocationRequest setFastestInterval(long millis) {
    this.fastestInterval = millis;
    return this;
  }

  /** @return the shortest time between fixes, in milliseconds */
  public long getFastestInterval() {
    return fastestInterval;
  }

  /** Sets the smallest move, in meters, that gives a new fix. */
  public LocationRequest setSmallestDisplacement(float meters) {
    this.smallestDisplacement = meters;
    return this;
  }

  /** @return the smallest move, in meters, that gives a new fix */
  public float getSmallestDisplacement() {
    return smallestDisplacement;
  }

  @Override
  public String toString() {
    return "LocationRequest[priority=" + priority + " interval=" + interval + "ms fastest="
        + fastestInterval + "ms smallestDisplacement=" + smallestDisplacement + "m]";
  }
}
