/*
 * Sends the system's boot broadcast to the real application and records which services its
 * receivers start. boot clears the started-service queue, broadcasts, runs the main looper until
 * idle so the receivers execute, and drains the queue into a list of class names. The test boots
 * twice, before and after the notification-sync preference is set, to show that only the listener
 * depends on it.
 */
package com.google.android.apps.myglass.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.myglass.notification.NotificationListener;
import com.google.android.apps.myglass.proxy.ProxyService;
import com.google.glass.notifications.NotificationFeatureSettingsChecker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DefaultSharedPreferencesProvider;

/** The system's boot broadcast, delivered to the receivers that the manifest names for it. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedTest {

  /** Sends the boot broadcast and returns the classes of the services started for it. */
  private static List<String> boot(Application app) {
    // Clears earlier starts, including those from a previous boot call, so only this broadcast's
    // services are counted.
    shadowOf(app).clearStartedServices();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Broadcasts are delivered through the main looper, so nothing starts until it has run its
    // queued work.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> started = new ArrayList<>();
    Intent intent;
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      // Implicit service intents have no component and are skipped.
      if (intent.getComponent() != null) {
        started.add(intent.getComponent().getClassName());
      }
    }
    return started;
  }

  @Test
  public void bootRestartsTheServicesAndTheListenerOnlyWhenSwitchedOn() {
    Application app = RuntimeEnvironment.getApplication();
    List<String> started = boot(app);
    assertTrue(started.contains(CompanionService.class.getName()));
    assertTrue(started.contains(ProxyService.class.getName()));
    assertFalse(started.contains(NotificationListener.class.getName()));

    // Once the user has switched notifications on, boot starts the notification listener too.
    new DefaultSharedPreferencesProvider(app).getSharedPreferences().edit()
        .putBoolean(NotificationFeatureSettingsChecker.NOTI_SYNC_PREFERENCE, true).commit();
    // The same boot broadcast now also starts the listener, because only the preference changed.
    assertTrue(boot(app).contains(NotificationListener.class.getName()));
  }
}
