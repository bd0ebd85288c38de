package com.google.glass.companion.nano;

/**
 * Values for update in SetWallpaperResponse; parsing keeps only these four.
 */
public interface Proto$SetWallpaperResponse$Update {
    public static final int DISPLAYED = 1;
    public static final int FAILED = 2;
    public static final int IN_PROGRESS = 3;
    public static final int UNKNOWN = 0;
}
