/*
 * Follows the Wear start path through the real singletons. The test sets the shared-state flag,
 * gives ExperimentDataStore the experiment list, then broadcasts a device-connected intent for a
 * Robolectric Bluetooth device. It then reads the connection config back through the Wearable
 * ConnectionApi on WearableHost's client and expects the Glass address.
 */
package com.google.glass.companion.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.Wearable;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionSharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Wear start path: the server's experiment whitelist enables the Wear experiment, which
 * initializes Wear; a Glass that connects afterwards is then configured as the wearable connection.
 */
@RunWith(RobolectricTestRunner.class)
public class WearExperimentTest {
  @Test
  public void serverEnabledWearExperimentConnectsGlassAsWearable() {
    Application app = RuntimeEnvironment.getApplication();
    // Set first, before the experiment update that starts Wear reads the shared state.
    CompanionSharedState.getInstance().setWearSyncedNotificationEnabled(true);

    ExperimentDataStore.getInstance().updateAvailableExperiments(8700075);
    // A non-null StreamManager right after the update shows that Wear initialized during that
    // call, before any device connected.
    assertNotNull(StreamManager.getInstance());

    BluetoothDevice glass =
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("F8:8F:CA:00:00:01");
    shadowOf(glass).setName("Glass");
    // The device travels wrapped in a BluetoothDeviceWrapper under the device extra, the form the
    // companion's connected broadcast uses.
    app.sendBroadcast(new Intent("com.google.glass.companion.DEVICE_CONNECTED")
        .putExtra("device", new BluetoothDeviceWrapper(glass)));
    // Idling the main looper delivers the broadcast and runs whatever the receivers post, all
    // before the config is read.
    shadowOf(Looper.getMainLooper()).idle();

    GoogleApiClient client = WearableHost.getClient(app).acquireApiClient();
    ConnectionConfiguration config =
        Wearable.ConnectionApi.getConfig(client).await().getConfig();
    // The address given to getRemoteDevice must come back as the address of the configured
    // wearable connection.
    assertEquals("F8:8F:CA:00:00:01", config.getAddress());
  }
}
