/*
 * Turns the Wearable connection to a Glass device on or off through the Play services
 * ConnectionApi, in response to three companion broadcasts. A connect event, or a sync-config
 * change while a device is connected and Wear should trigger, goes to enableWearConnection. That
 * method records the request time and address in static fields and then sends the config through
 * chained asynchronous callbacks. The callback chain depends on the installed Play services
 * version: either stale Glass configs are removed and a new one is put and enabled, or a single
 * config is set. A disconnect, or a config change that should no longer trigger, goes to
 * disableWearConnection. It reads the current config asynchronously and disables the connection
 * only when that config's address matches the last request and no newer enable has happened
 * meanwhile, so the static fields link both paths across receiver instances.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.ConnectionApi;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.Wearable;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.time.ClockProvider;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Listens for Glass device connection events and enables or disables the Wear connection as
 * needed.
 */
public class WearConnectionMonitorReceiver extends SafeBroadcastReceiver {

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  // We might receive the disabling intent and then the enabling intent right away; these two
  // variables help to identify the interleaving of enabling and disabling.

  /** Time of the last Wear connection request */
  static long lastWearConnectionTime = 0;
  /** Last connection request device address */
  static String lastConnectionDeviceAddress;

  public WearConnectionMonitorReceiver() {
    // These three action strings are the only ones matched in onReceiveInternal, so an action
    // added here also needs a branch there.
    super(
        "com.google.glass.companion.DEVICE_CONNECTED",
        "com.google.glass.companion.DEVICE_DISCONNECTED",
        "com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE");
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    String action = intent.getAction();
    logger.i("onReceiveInternal action = %s", action);
    // The client is acquired for every received action, including cases that end up doing nothing,
    // such as a config change with no connected device.
    GoogleApiClient gmsClient = WearableHost.getClient(context).acquireApiClient();
    if ("com.google.glass.companion.DEVICE_CONNECTED".equals(action)) {
      // A missing "device" extra casts to null, which enableWearConnection logs and ignores.
      enableWearConnection(
          context, gmsClient, (BluetoothDeviceWrapper) intent.getExtras().get("device"));
    } else if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(action)) {
      disableWearConnection(gmsClient);
    } else if ("com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE".equals(action)) {
      CompanionSharedState sharedState = CompanionSharedState.getInstance();
      // With no connected device a sync-config change is ignored, so neither enabling nor
      // disabling happens.
      if (sharedState.getConnectedDevice() != null) {
        // Re-evaluates the trigger condition: if it now holds, the config is re-sent; otherwise
        // the connection is torn down, subject to the checks in disableWearConnection.
        if (sharedState.shouldTriggerWearConnection(context)) {
          enableWearConnection(context, gmsClient, sharedState.getConnectedDevice());
        } else {
          disableWearConnection(gmsClient);
        }
      }
    }
  }

  /**
   * Helper method to decide whether specified bluetooth device is a Glass device, by its name or
   * by the "00:1A:11", "F8:8F:CA", "F4:F5:E8" OUI's of its address.
   */
  final boolean isGlassDevice(String name, String address) {
    boolean matchName = false;
    boolean matchAddress = false;

    // The name is lowercased before the check, so "My GLASS" matches, but the address prefixes are
    // compared case-sensitively, so only upper-case hex addresses match by address.
    if (!TextUtils.isEmpty(name)) {
      name = name.toLowerCase();
      if (name.contains("glass")) {
        matchName = true;
      }
    }

    if (!TextUtils.isEmpty(address)) {
      if (address.startsWith("00:1A:11")
          || address.startsWith("F8:8F:CA")
          || address.startsWith("F4:F5:E8")) {
        matchAddress = true;
      }
    }
    // Either test alone is enough; for example a null name with address "F8:8F:CA:01:02:03" still
    // returns true.
    return matchName || matchAddress;
  }

  /**
   * Configure and enable Wear connection on device connection.
   */
  private void enableWearConnection(
      final Context context, final GoogleApiClient apiClient, BluetoothDeviceWrapper device) {
    if (device == null) {
      logger.w("No device info attempting to enable Wear connection.");
      return;
    }
    // For DEVICE_CONNECTED this is the only trigger check, since onReceiveInternal only checks it
    // on the config-change path.
    if (!CompanionSharedState.getInstance().shouldTriggerWearConnection(context)) {
      logger.i("Wear connection to Glass is not full configured to trigger yet.");
      return;
    }

    // Recorded before the config is validated or sent, so a later disable compares against this
    // request even if the enable does not go through.
    lastWearConnectionTime = ClockProvider.getInstance().get().currentTimeMillis();
    lastConnectionDeviceAddress = device.getAddress();

    final ConnectionConfiguration config =
        new ConnectionConfiguration(
            device.getName(),
            device.getAddress(),
            1,
            1,
            true);

    if (!config.isValid()) {
      logger.w(
          "Can't enable Wear connection due to invalid connection configuration [config=%s].",
          config);
      return;
    }

    // Newer Play services keep several configs, so old Glass entries are pruned first; older ones
    // get a single config via setConfig in the else branch.
    if (isRunningGcoreNacho(context)) {
      // Remove existing configs referencing Glass before applying the latest config.
      Wearable.ConnectionApi.getConfigs(apiClient)
          .setResultCallback(
              new ResultCallback<ConnectionApi.GetConfigsResult>() {
                @Override
                public void onResult(ConnectionApi.GetConfigsResult connectionConfigsResult) {
                  // On failure the pruning step is skipped but the new config is still put; the
                  // removeConfig calls are not awaited before putConfig.
                  if (connectionConfigsResult.getStatus().isSuccess()) {
                    for (ConnectionConfiguration c : connectionConfigsResult.getConfigs()) {
                      if (isGlassDevice(c.getName(), c.getAddress())) {
                        logger.d("Removing pre-existing Glass Wearable config: [%s]", c);
                        Wearable.ConnectionApi.removeConfig(apiClient, c.getName());
                      }
                    }
                  } else {
                    logger.e("Failed to retrieve existing configurations.");
                  }

                  logger.d("Putting new Glass Wearable config: [%s]", config);

                  // Enabling is chained inside the put callback, so the connection is only enabled
                  // after the config was stored successfully.
                  Wearable.ConnectionApi.putConfig(apiClient, config)
                      .setResultCallback(
                          new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                              if (status.isSuccess()) {
                                logger.i("Successfully put Wear connection, now enabling.");
                                // The connection is enabled by config name, which is the Glass
                                // device's Bluetooth name.
                                Wearable.ConnectionApi.enableConnection(
                                        apiClient, config.getName())
                                    .setResultCallback(
                                        new ResultCallback<Status>() {
                                          @Override
                                          public void onResult(Status status) {
                                            if (status.isSuccess()) {
                                              logger.i(
                                                  "Successfully enabled Wear connection to Glass.");
                                            } else {
                                              logger.e("Failed to enable Wear connection to Glass.");
                                            }
                                          }
                                        });
                              } else {
                                logger.w(
                                    "Failed to enable Wear connection [status=%s].", status.getStatus());
                              }
                            }
                          });
                }
              });
    } else {
      // On this path the config is replaced on every Glass connection, and no separate enable call
      // is made.
      logger.i("Setting Glass Wear config: %s", config);
      // Re-setting config for every Glass Bluetooth connection.
      Wearable.ConnectionApi.setConfig(apiClient, config)
          .setResultCallback(
              new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                  if (status.isSuccess()) {
                    logger.i("Successfully enabled Wear connection.");
                  } else {
                    logger.w("Failed to enable Wear connection [status=%s].", status.getStatus());
                  }
                }
              });
    }
  }

  /**
   * Disable Wear connection on device disconnect.
   */
  private void disableWearConnection(final GoogleApiClient apiClient) {
    // Zero is the static default, so this holds until an enable request has been recorded in this
    // process.
    if (lastWearConnectionTime == 0) {
      logger.i("Skip disconnection since wear connection has never been triggered");
      return;
    }

    // Snapshot of the request time when this disable is asked for; for example, if it is 1000 and
    // a reconnect sets lastWearConnectionTime to 1500 before the callback runs, the check below
    // sees a mismatch and skips disabling.
    final long connectionTime = lastWearConnectionTime;

    Wearable.ConnectionApi.getConfig(apiClient)
        .setResultCallback(
            new ResultCallback<ConnectionApi.GetConfigResult>() {
              @Override
              public void onResult(ConnectionApi.GetConfigResult getConfigResult) {
                if (getConfigResult == null) {
                  logger.i("Don't need to disconnect since there was no wear config.");
                  return;
                }
                ConnectionConfiguration config = getConfigResult.getConfig();
                // A result without a configuration means nothing is set up to disable.
                if (config == null) {
                  logger.i("Don't need to disconnect since there was no connection configuration.");
                  return;
                }
                // Compare the last requested address with the configured one.
                if (lastConnectionDeviceAddress == null
                    || !lastConnectionDeviceAddress.equals(config.getAddress())) {
                  logger.i(
                      "Don't need to disconnect since there was no previously connected device or "
                          + "the previously connected Glass is not connected now.");
                  return;
                }
                // The wear connection was enabled after the disconnection request
                if (connectionTime != lastWearConnectionTime) {
                  logger.i(
                      "Don't need to disconnect since we've already reconnected since this "
                          + "disconnection was requested.");
                  return;
                }
                logger.i("Disabling Wear connection.");
                // No name is passed, so this disables the single configured connection read above.
                Wearable.ConnectionApi.disableConnection(apiClient)
                    .setResultCallback(
                        new ResultCallback<Status>() {
                          @Override
                          public void onResult(Status status) {
                            if (status.isSuccess()) {
                              logger.d("Successfully disabled Wear connection.");
                            } else {
                              logger.w(
                                  "Failed to disable Wear connection [status=%s].",
                                  status.getStatus());
                            }
                          }
                        });
              }
            });
  }

  /**
   * Whether the installed Play services (GmsCore) are of the release that keeps several wearable
   * connection configurations (getConfigs, putConfig, removeConfig): version 6.5 or later. False
   * when Play services are not installed.
   */
  private static boolean isRunningGcoreNacho(Context context) {
    try {
      return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode
          >= 6500000;
    } catch (PackageManager.NameNotFoundException e) {
      // Without Play services installed, enableWearConnection falls back to the setConfig path.
      return false;
    }
  }

  @Override
  protected FormattingLogger getLogger() {
    return logger;
  }
}
