/*
 * Forwards network state queries to a platform ConnectivityManager it holds; the class and its
 * methods are not final, so a subclass can stand in for them.
 */
package com.google.glass.android.net;

import android.net.NetworkInfo;

/**
 * Reads the network state through the system {@link android.net.ConnectivityManager}; an
 * instance that can be replaced where the network state must be controlled.
 */
public class ConnectivityManager {

  private final android.net.ConnectivityManager connectivityManager;

  /**
   * Package-private, so instances come from this package, as ConnectivityManagerProvider does.
   */
  ConnectivityManager(android.net.ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  /** Returns the state of the default network, or null if there is none. */
  @SuppressWarnings("deprecation")
  public NetworkInfo getActiveNetworkInfo() {
    return connectivityManager.getActiveNetworkInfo();
  }

  /** Returns the state of the network of {@code networkType}, or null if there is none. */
  @SuppressWarnings("deprecation")
  public NetworkInfo getNetworkInfo(int networkType) {
    // networkType is one of the platform's network type constants, passed through unchanged.
    return connectivityManager.getNetworkInfo(networkType);
  }
}
