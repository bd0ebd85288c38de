package com.google.googlex.glass.common.proto.nano;

/**
 * cloudSyncProtocol defaults to ALWAYS; companionSyncProtocol defaults to NEVER.
 */
public interface TimelineItem$SyncProtocol {
    int ALWAYS = 0;
    int OPPORTUNISTIC = 1;
    int NEVER = 2;
}
