/*
 * Keeps receiver registration in one object, so the API 33 exported flag is set in a single place.
 * Both register overloads end in the matching Context call and return its sticky intent. The
 * constructor is package-private, so instances come from BroadcastReceiverRegistrarProvider.
 */
package com.google.glass.context;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers and unregisters {@link BroadcastReceiver}s with a {@link Context}.
 */
public class BroadcastReceiverRegistrar {

  private final Context context;

  BroadcastReceiverRegistrar(Context context) {
    this.context = context;
  }

  /**
   * Registers {@code receiver} for the broadcasts that {@code filter} matches.
   *
   * @return the current sticky intent matching the filter, or {@code null}
   */
  public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    return registerReceiver(receiver, filter, null);
  }

  /**
   * Registers {@code receiver} for the broadcasts that {@code filter} matches and whose senders
   * hold {@code broadcastPermission} (any sender when it is {@code null}).
   *
   * @return the current sticky intent matching the filter, or {@code null}
   */
  public Intent registerReceiver(
      BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission) {
    // The null scheduler on both branches means onReceive runs on the app's main thread.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // From API 33 a receiver registered at run time says whether other apps may reach it; the
      // app's receivers stay reachable as they were before that flag existed.
      return context.registerReceiver(
          receiver, filter, broadcastPermission, null, Context.RECEIVER_EXPORTED);
    }
    return context.registerReceiver(receiver, filter, broadcastPermission, null);
  }

  /**
   * Unregisters {@code receiver}.
   */
  public void unregisterReceiver(BroadcastReceiver receiver) {
    // Android throws IllegalArgumentException if the receiver isn't registered with this context.
    context.unregisterReceiver(receiver);
  }
}
