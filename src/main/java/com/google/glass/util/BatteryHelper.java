/*
 * Reports whether the device is on external power, from the battery broadcast that Android keeps
 * sticky.
 */
package com.google.glass.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the state of the phone's battery.
 */
public class BatteryHelper {

  private final Context context;

  BatteryHelper(Context context) {
    this.context = context;
  }

  /**
   * Returns whether the phone is plugged in to a charger, USB or wireless power, as the latest
   * battery broadcast reports.
   */
  public boolean isPowered() {
    // Registering a null receiver just returns the current sticky ACTION_BATTERY_CHANGED intent,
    // without subscribing to later ones.
    Intent batteryStatus =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    // EXTRA_PLUGGED is 0 on battery and nonzero for any power source; a missing intent or extra
    // counts as unplugged.
    return batteryStatus != null
        && batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
  }
}
