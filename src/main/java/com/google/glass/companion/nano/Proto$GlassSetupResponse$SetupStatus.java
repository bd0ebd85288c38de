package com.google.glass.companion.nano;

/**
 * Values for GlassSetupResponse's setupStatus; 1 is also its default.
 */
public interface Proto$GlassSetupResponse$SetupStatus {
    public static final int FAILED = 2;
    public static final int OK = 1;
}
