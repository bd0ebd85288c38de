package com.google.glass.companion.nano;

/**
 * Values accepted for field 1 of Proto$LocationRequest. Any other value is kept as unknown.
 */
public interface Proto$LocationRequest$RequestType {
    public static final int START_LISTENING = 0;
    public static final int STOP_LISTENING = 1;
}
