/*
 * Tracks whether the Bluetooth adapter is enabled for a list of listeners. It registers a
 * state-change receiver with the context when the first listener arrives and unregisters it when
 * the last one leaves. The receiver maps platform states onto setEnabled, which notifies only on a
 * real change. Nothing is synchronized, and the registered receiver is called on the main thread.
 */
package com.google.glass.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether the Bluetooth adapter is enabled and tells its listeners when that changes. A
 * listener added while the adapter is on is told at once that it is enabled. The state change
 * broadcast is received only while there are listeners.
 */
public class BluetoothAdapterState {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Receives the adapter's enabled and disabled transitions.
   */
  public interface Listener {
    void onBluetoothAdapterEnabled();

    void onBluetoothAdapterDisabled();
  }

  private final Context context;
  private final List<Listener> listeners = new ArrayList<Listener>();
  /**
   * Valid only while there are listeners; it is refreshed from the adapter when the first listener
   * is added.
   */
  private boolean enabled;

  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing extra yields ERROR, which matches no branch and leaves the state unchanged.
      int state = intent.getIntExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE,
          android.bluetooth.BluetoothAdapter.ERROR);
      // STATE_TURNING_ON is ignored, so listeners hear enabled only once the adapter is fully on,
      // but hear disabled as soon as it starts turning off.
      if (state == android.bluetooth.BluetoothAdapter.STATE_ON) {
        setEnabled(true);
      } else if (state == android.bluetooth.BluetoothAdapter.STATE_TURNING_OFF
          || state == android.bluetooth.BluetoothAdapter.STATE_OFF) {
        setEnabled(false);
      }
    }
  };

  public BluetoothAdapterState(Context context) {
    this.context = context;
  }

  /**
   * Adds a listener. If the adapter is enabled now, the listener's
   * {@link Listener#onBluetoothAdapterEnabled} is called before this returns.
   */
  public void addListener(Listener listener) {
    // Registering and reading the current state happen only for the first listener; later
    // listeners rely on the flag the receiver keeps current.
    if (listeners.isEmpty()) {
      context.registerReceiver(receiver,
          new IntentFilter(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED));
      enabled = BluetoothAdapter.getDefaultAdapter().isBluetoothEnabled();
    }
    // A listener added twice is stored and notified twice, and one removeListener call takes out
    // only one copy.
    listeners.add(listener);
    if (enabled) {
      listener.onBluetoothAdapterEnabled();
    }
  }

  /**
   * Removes a listener; the last one removed stops the state tracking.
   */
  public void removeListener(Listener listener) {
    // Unregistering only when a removal emptied the list means removing an unknown listener never
    // unregisters a receiver that was not registered.
    if (listeners.remove(listener) && listeners.isEmpty()) {
      context.unregisterReceiver(receiver);
    }
  }

  void setEnabled(boolean nowEnabled) {
    // Consecutive broadcasts of one state, such as TURNING_OFF then OFF, notify only once.
    if (nowEnabled == enabled) {
      return;
    }
    enabled = nowEnabled;
    logger.i("Bluetooth adapter %s", nowEnabled ? "enabled" : "disabled");
    // Iterates over a copy, so a listener may add or remove listeners in its callback without a
    // ConcurrentModificationException.
    for (Listener listener : new ArrayList<Listener>(listeners)) {
      if (nowEnabled) {
        listener.onBluetoothAdapterEnabled();
      } else {
        listener.onBluetoothAdapterDisabled();
      }
    }
  }
}
