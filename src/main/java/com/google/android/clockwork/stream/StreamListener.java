package com.google.android.clockwork.stream;

/**
 * Told of each change to the stream that {@link StreamManager} keeps.
 */
public interface StreamListener {
    /**
     * Called after the change is applied, outside the stream manager's lock, only for events that
     * have changes.
     */
    void onStreamChange(StreamChangeEvent event);
}
