// Stand-in for the Play services client library's com.google.android.gms.playlog.PlayLogger: the
// usage log uploader. There is no log server here: events are kept in memory until send(), which
// hands them nowhere and clears them.
package com.google.android.gms.playlog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects log events of one log source for upload.
 */
public class PlayLogger {
  private final int logSource;
  private final List<byte[]> pending = new ArrayList<byte[]>();

  public PlayLogger(Context context, int logSource) {
    this.logSource = logSource;
  }

  /** Queues one event. */
  public synchronized void logEvent(long eventTime, String tag, byte[] data) {
    pending.add(data);
  }

  /** Uploads the queued events (to no server) and clears them. */
  public synchronized void send() {
    pending.clear();
  }
}
