/*
 * Wraps a BroadcastReceiver with a registered flag guarded by the object's monitor, so that only
 * the first register and the first unregister after it reach the registrar. The same filter serves
 * registration and the check in onReceive, so a broadcast whose action it lacks is logged and
 * dropped instead of reaching the subclass. The Context overloads get their registrar from
 * BroadcastReceiverRegistrarProvider.
 */
package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;

/**
 * A {@link BroadcastReceiver} for a fixed set of actions that knows whether it is registered:
 * registering it twice or unregistering it while not registered is logged and ignored instead of
 * failing, and broadcasts other than its actions never reach {@link #onReceiveInternal}.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

  /** The actions this receiver takes; it is registered with this filter. */
  private final IntentFilter filter;

  /** The permission a sender must hold, or {@code null}. */
  private final String broadcastPermission;

  /**
   * True from a completed register until the next completed unregister.
   */
  private boolean registered;

  /**
   * Creates a receiver for the given actions.
   */
  protected SafeBroadcastReceiver(String... actions) {
    // With no actions the filter matches nothing, and onReceive rejects every intent.
    this.filter = new IntentFilter();
    for (String action : actions) {
      filter.addAction(action);
    }
    this.broadcastPermission = null;
  }

  /**
   * Creates a receiver for the actions of {@code filter} that takes broadcasts only from senders
   * holding {@code broadcastPermission}.
   */
  protected SafeBroadcastReceiver(String broadcastPermission, IntentFilter filter) {
    // The filter object itself is kept, so actions added to it later also pass the check in
    // onReceive.
    this.filter = filter;
    this.broadcastPermission = broadcastPermission;
  }

  /**
   * Registers this receiver for its actions, unless it is registered already.
   *
   * @return the current sticky intent of one of its actions, or {@code null}
   */
  public synchronized Intent register(BroadcastReceiverRegistrar registrar) {
    if (registered) {
      getLogger().w("Receiver already registered, ignoring register.");
      return null;
    }
    // registered is set only after the registrar returns, so if registerReceiver throws, the
    // receiver counts as unregistered and register can be tried again.
    Intent stickyIntent = registrar.registerReceiver(this, filter, broadcastPermission);
    registered = true;
    return stickyIntent;
  }

  /**
   * Registers this receiver with {@code context}; see {@link #register(BroadcastReceiverRegistrar)}.
   */
  public Intent register(Context context) {
    return register(BroadcastReceiverRegistrarProvider.getInstance().from(context));
  }

  /**
   * Unregisters this receiver, if it is registered.
   */
  public synchronized void unregister(BroadcastReceiverRegistrar registrar) {
    if (!registered) {
      getLogger().w("Receiver not registered, ignoring unregister.");
      return;
    }
    registrar.unregisterReceiver(this);
    // Cleared only after unregisterReceiver returns, so a throwing call leaves the receiver marked
    // registered.
    registered = false;
  }

  /**
   * Unregisters this receiver from {@code context}; see
   * {@link #unregister(BroadcastReceiverRegistrar)}.
   */
  public void unregister(Context context) {
    unregister(BroadcastReceiverRegistrarProvider.getInstance().from(context));
  }

  /**
   * Returns whether this receiver is registered.
   */
  public synchronized boolean isRegistered() {
    return registered;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A null intent or one without an action counts as unexpected.
    String action = intent == null ? null : intent.getAction();
    // Repeats the filter check so that a call made to onReceive directly with another action is
    // also rejected.
    if (action != null && filter.hasAction(action)) {
      getLogger().d("Received %s", action);
      onReceiveInternal(context, intent);
      return;
    }
    getLogger().w("Ignoring unexpected broadcast %s", intent);
  }

  /**
   * Handles a broadcast of one of this receiver's actions.
   */
  public abstract void onReceiveInternal(Context context, Intent intent);

  /**
   * Returns the logger this receiver logs to.
   */
  protected abstract FormattingLogger getLogger();
}
