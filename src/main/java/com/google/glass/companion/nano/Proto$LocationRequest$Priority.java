package com.google.glass.companion.nano;

/**
 * Values accepted for field 6 of Proto$LocationRequest. Any other value is kept as unknown.
 */
public interface Proto$LocationRequest$Priority {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 2;
    public static final int PRIORITY_HIGH_ACCURACY = 1;
    public static final int PRIORITY_UNKNOWN = 0;
}
