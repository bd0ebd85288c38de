package com.google.googlex.glass.frontend.api.proto.nano;

/**
 * Int constants for the sort order field. mergeFrom keeps only these values.
 */
public interface GetGlassDevicesRequest$SortOrder {

    /**
     * <code>ACTIVITY = 1;</code>
     */
    public static final int ACTIVITY = 1;

    /**
     * <code>REGISTERED = 2;</code>
     */
    public static final int REGISTERED = 2;
}
