/*
 * Checks CompanionService's link to a paired device that GlassHost supplies over
 * ShadowGlassBluetoothDevice. service waits for the application to create CompanionService, and
 * connected polls its isConnected for up to 10 s. The first test follows the hello exchange and a
 * battery update into CompanionState and the foreground notification; the second drops the device
 * and follows the reconnect, counting Bluetooth sockets and advancing the main looper's clock to
 * step through the retry delay.
 */
package com.google.android.apps.myglass.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.companion.device.GlassDevice;
import com.google.glass.companion.nano.Proto;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CompanionState;

/** CompanionService's link to the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class CompanionServiceTest {

  private static CompanionService service() {
    CompanionApplication app = (CompanionApplication) RuntimeEnvironment.getApplication();
    // The await result is ignored, so this may return null; the callers then fail on their first
    // use of the service.
    GlassHost.await(() -> app.getService() != null, 5000);
    return app.getService();
  }

  private static boolean connected(CompanionService service) {
    return GlassHost.await(service::isConnected, 10000);
  }

  @Test
  public void exchangesEnvelopesWithDevice() throws Exception {
    CompanionService service = service();
    GlassDevice glass = GlassHost.pair();
    assertTrue(connected(service));

    // The hello carries the phone's version, time zone and Android version; the device's info
    // answer reaches CompanionState.
    assertTrue(GlassHost.await(() -> CompanionState.getInstance().getWidth() == 640, 5000));
    // Index 0 is the first envelope the device received, which must be the phone's hello.
    Proto.Envelope hello = glass.getReceived().get(0);
    assertEquals(CompanionConstants.VERSION, hello.version);
    assertEquals(TimeZone.getDefault().getID(), hello.getTimezoneC2G());
    assertNotNull(hello.androidDeviceInfo);
    assertEquals(360, CompanionState.getInstance().getHeight());
    assertEquals(GlassHost.ADDRESS,
        CompanionState.getInstance().getConnectedDevice().getAddress());

    // A low battery level turns the status notification into the low-battery warning.
    Proto.Envelope info = glass.newEnvelope();
    // A level of 15 is below the 20% threshold named in the expected notification text.
    info.glassInfoResponseG2C = new Proto.GlassInfoResponse().setBatteryLevel(15);
    glass.send(info);
    assertTrue(GlassHost.await(() -> "Glass battery is below 20%".equals(
        shadowOf(service).getLastForegroundNotification().extras
            .getCharSequence(Notification.EXTRA_TEXT)), 5000));
  }

  @Test
  public void deviceGoneThenReconnectsWithBackoff() {
    CompanionService service = service();
    GlassDevice glass = GlassHost.pair();
    assertTrue(connected(service));
    // Baseline count, so the later checks count only the sockets opened after the drop.
    int sockets = GlassHost.socketCount();

    // The device goes away: the link ends, the app tells its listeners, and scans again; the
    // device refuses the connection, so the service retries after a growing delay.
    GlassHost.setReachable(false);
    glass.close();
    assertTrue(GlassHost.await(() -> CompanionState.getInstance().getConnectedDevice() == null,
        10000));
    assertFalse(service.isConnected());
    // Exactly one more socket: a single failed attempt after the drop, after which the service
    // holds no connection.
    assertTrue(GlassHost.await(() -> GlassHost.socketCount() == sockets + 1
        && CompanionService.getConnection(service) == null, 10000));

    // Before the first retry delay (3 s) has passed, no new attempt is made.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    assertEquals(sockets + 1, GlassHost.socketCount());

    // The device comes back; the retry after the delay connects.
    GlassHost.setReachable(true);
    // 2000 + 1500 = 3500 ms have passed since the failure, beyond the 3 s delay, so the queued
    // retry runs and finds the device reachable.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(connected(service));
    // Two sockets since the baseline: the refused attempt and the successful retry.
    assertEquals(sockets + 2, GlassHost.socketCount());
  }
}
