package com.google.googlex.glass.common.proto.nano;

/**
 * Sharing feature codes.
 */
public interface SharingFeature {
    /**
     * Only code zero is defined; no other sharing features exist here.
     */
    int ADD_CAPTION = 0;
}
