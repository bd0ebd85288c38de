package com.google.glass.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

import unnamed.Checks;

/**
 * Provides the {@link WifiManager} obtained from a {@link Context}.
 */
public class WifiManagerProvider extends Provider {

  /**
   * The constructor is private, so this is the only instance; callers reach it through
   * getInstance().
   */
  private static final WifiManagerProvider INSTANCE = new WifiManagerProvider();

  private WifiManagerProvider() {
  }

  public static WifiManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link WifiManager} for the supplied {@link Context}.
   */
  public WifiManager from(final Context context) {
    Checks.checkNotNull(context, "null context");
    return (WifiManager) get(new Supplier<WifiManager>() {
      @Override
      public WifiManager get() {
        // The WIFI_SERVICE lookup uses the context given to from(), which is checked for null
        // above.
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      }
    });
  }

}
