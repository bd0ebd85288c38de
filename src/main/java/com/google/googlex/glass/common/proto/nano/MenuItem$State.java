package com.google.googlex.glass.common.proto.nano;

/**
 * Contiguous values 0 to 2, with 0 as the default.
 */
public interface MenuItem$State {
    public static final int DEFAULT = 0;
    public static final int PENDING = 1;
    public static final int CONFIRMED = 2;
}
