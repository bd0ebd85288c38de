package com.google.googlex.glass.common.proto.nano;

/**
 * Used by cloudSyncStatus and companionSyncStatus; both default to NOT_SYNCED.
 */
public interface TimelineItem$SyncStatus {
    int NOT_SYNCED = 0;
    int SYNCED = 1;
    int SYNC_FAILED = 2;
    int SYNC_FAILED_PERMANENTLY = 3;
}
