/*
 * Receives Wearable events as the platform listener service and forwards each one to a single
 * static ListenerDispatcher shared across the process. Because that dispatcher is static,
 * listeners registered through WearableHost receive events whichever service instance is running.
 * A separate name-keyed registry of weakly held Dumpables is printed when the service is dumped.
 */
package com.google.android.clockwork.host;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.android.wearable.util.DumpUtil;
import com.google.android.wearable.util.Dumpable;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

public class DispatchingWearableListenerService extends WearableListenerService {
  private static final String TAG = "WearableDLS";
  /**
   * A TreeMap keeps dump output sorted by name. Adding an existing name replaces its entry, and
   * weak references let a registered dumper be collected.
   */
  private static Map<String, WeakReference<Dumpable>> sDumpables = new TreeMap();
  /**
   * Static so that registrations made before the service exists, and the event routing done by
   * each instance, all use the same listener tables.
   */
  static final ListenerDispatcher listener;

  static {
    listener = new ListenerDispatcher();
  }

  public static void addDumpable(String name, Dumpable dumper) {
    sDumpables.put(name, new WeakReference(dumper));
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    // Each handler checks the log level first, so the message string is only built when debug
    // logging is on.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onStartCommand: " + intent);
    }
    // START_STICKY: the system restarts the service after killing it.
    return START_STICKY;
  }

  public void onDataChanged(DataEventBuffer dataEvents) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onDataChanged: " + dataEvents);
    }
    listener.onDataChanged(dataEvents);
  }

  public void onMessageReceived(MessageEvent messageEvent) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onMessageReceived: " + messageEvent);
    }
    listener.onMessageReceived(messageEvent);
  }

  public void onPeerConnected(Node peer) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onPeerConnected: " + peer);
    }
    listener.onPeerConnected(peer);
  }

  public void onPeerDisconnected(Node peer) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onPeerDisconnected: " + peer);
    }
    listener.onPeerDisconnected(peer);
  }

  /**
   * Prints each registered dumpable through DumpUtil, passing the same writer and arguments.
   */
  protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    DumpUtil.dumpDumpables(sDumpables, writer, args);
  }
}
