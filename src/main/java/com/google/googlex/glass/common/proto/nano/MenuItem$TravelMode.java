package com.google.googlex.glass.common.proto.nano;

/**
 * Values for the travelMode field. mergeFrom accepts exactly 0 to 4, and 0 is the cleared default.
 */
public interface MenuItem$TravelMode {
    public static final int MOST_RECENTLY_USED = 0;
    public static final int DRIVING = 1;
    public static final int WALKING = 2;
    public static final int BICYCLING = 3;
    public static final int TRANSIT = 4;
}
