/*
 * Checks whether Bluetooth is on and, through IntervalDiscoveringKeeper, starts device discovery
 * after a delay on the main thread. The keeper holds at most one scheduled start: start posts it,
 * stop cancels it, and the runnable clears it when it runs so that the next start can be
 * scheduled. At run time it fetches the adapter from BluetoothManager and only logs when Bluetooth
 * is off or discovery won't begin.
 */
package com.google.glass.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Helpers for the phone's Bluetooth adapter.
 */
public class BluetoothHelper {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Returns whether {@code adapter} exists and Bluetooth is on.
   */
  public boolean isBluetoothEnabled(BluetoothAdapter adapter) {
    return adapter != null && adapter.isEnabled();
  }

  /**
   * Starts Bluetooth discovery after a delay, so that a screen listing nearby devices discovers in
   * rounds: when a round ends, the screen schedules the next one with {@link #start}.
   */
  public static class IntervalDiscoveringKeeper {

    /**
     * Runs the scheduled start on the main looper, whatever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null when no start is scheduled.
     */
    private Runnable pendingStart;

    /**
     * Schedules discovery to start {@code delayMs} from now (at once if not positive). Does nothing
     * if a start is already scheduled, so its time is not pushed back.
     */
    public void start(final Context context, long delayMs) {
      if (pendingStart != null) {
        return;
      }
      pendingStart = new Runnable() {
        @Override
        public void run() {
          // Cleared first, so a start called from here on schedules a new round even if discovery
          // does not begin below.
          pendingStart = null;
          BluetoothManager manager =
              (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
          BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
          // Bluetooth may be switched off during the delay, so the adapter is checked when the
          // runnable runs, not when it is scheduled.
          if (adapter == null || !adapter.isEnabled()) {
            logger.w("Bluetooth is off, not starting discovery.");
            return;
          }
          // A discovery already running is left alone; startDiscovery returns false when it cannot
          // begin, which is only logged.
          if (!adapter.isDiscovering() && !adapter.startDiscovery()) {
            logger.w("Bluetooth discovery could not be started.");
          }
        }
      };
      handler.postDelayed(pendingStart, Math.max(0, delayMs));
    }

    /**
     * Starts discovery at once; see {@link #start(Context, long)}.
     */
    public void start(Context context) {
      start(context, 0);
    }

    /**
     * Cancels the scheduled start, if any. Discovery that is running goes on.
     */
    public void stop(Context context) {
      if (pendingStart != null) {
        handler.removeCallbacks(pendingStart);
        pendingStart = null;
      }
    }
  }
}
