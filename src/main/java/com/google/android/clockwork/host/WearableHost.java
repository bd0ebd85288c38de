/*
 * Holds a process-wide singleton that owns a WearableClient created from the application context,
 * and exposes registration methods that delegate to the static dispatcher in
 * DispatchingWearableListenerService. initialize, or getClient which calls it, must run before
 * getInstance or acquireApiClient, because those two read sInstance without creating it.
 * getFeatureFromPath parses the feature segment from paths for the dispatcher.
 */
package com.google.android.clockwork.host;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.wearable.gmsclient.GoogleApiClientHelper;
import com.google.android.wearable.gmsclient.WearableClient;
import com.google.android.wearable.gmsclient.WearableListener;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

import java.util.regex.Pattern;

public class WearableHost implements Dumpable {
  private static final Pattern SLASH_PATTERN = Pattern.compile("/");
  static final String TAG = "WearableHost";
  private static WearableHost sInstance = null;
  private final WearableClient mClient;

  private WearableHost(Context context) {
    this.mClient = new WearableClient(GoogleApiClientHelper.createAndRegister(context));
  }

  public static WearableHost getInstance() {
    return sInstance;
  }

  /**
   * Checks sInstance again inside the class lock, so concurrent first calls create only one
   * instance. The application context is used whichever context the caller passes.
   */
  public static WearableHost initialize(Context context) {
    if (sInstance == null) {
      synchronized (WearableHost.class) {
        if (sInstance == null) {
          sInstance = new WearableHost(context.getApplicationContext());
        }
      }
    }
    return sInstance;
  }

  public static WearableClient getClient(Context context) {
    return initialize(context).mClient;
  }

  /**
   * Reads sInstance directly without initializing it, so initialize must already have run.
   */
  public static GoogleApiClient acquireApiClient(Context context) {
    return sInstance.mClient.acquireApiClient();
  }

  public void addListenerForFeature(String feature, WearableListener listener) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "addListenerForFeature:" + feature + " " + listener);
    }
    DispatchingWearableListenerService.listener.addListenerForFeature(feature, listener);
  }

  public void removeListenerForFeature(String feature, WearableListener listener) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "removeListenerForFeature:" + feature + " " + listener);
    }
    DispatchingWearableListenerService.listener.removeListenerForFeature(feature, listener);
  }

  public void addConnectionListener(WearableHostConnectionListener listener) {
    DispatchingWearableListenerService.listener.addConnectionListener(listener);
  }

  public void removeConnectionListener(WearableHostConnectionListener listener) {
    DispatchingWearableListenerService.listener.removeConnectionListener(listener);
  }

  /**
   * Returns the first segment only when the path starts with "/" and has at least two non-empty
   * segments. For example, "/device_info/device_info" splits into "", "device_info" and
   * "device_info" and gives "device_info". "/dynamic_ringer" has only two parts, "a/b" has a
   * non-empty first part, and "//b" has an empty second part, so all three give null.
   * Pattern.split drops trailing empty parts, so "/a/" also gives null.
   */
  static String getFeatureFromPath(String path) {
    String[] segments = SLASH_PATTERN.split(path);
    if (segments.length < 3
        || (!TextUtils.isEmpty(segments[0]))
        || (TextUtils.isEmpty(segments[1]))
        || (TextUtils.isEmpty(segments[2]))) {
      return null;
    }
    return segments[1];
  }

  /**
   * Dumps the dispatcher's listener tables and then the client's state, one indent level in.
   */
  public void dumpState(IndentingPrintWriter writer, boolean verbose) {
    writer.increaseIndent();
    DispatchingWearableListenerService.listener.dumpState(writer, verbose);
    this.mClient.dumpState(writer, verbose);
    writer.decreaseIndent();
  }
}
