package com.google.googlex.glass.common.proto.nano;

/**
 * Values of sourceType; clear() leaves it at GLASSWARE (0).
 */
public interface TimelineItem$SourceType {
    int GLASSWARE = 0;
    int GLASS_DEVICE = 1;
    int COMPANIONWARE = 2;
}
