/*
 * Tests the settings screens against a local frontend server and a paired device. The setup is the
 * same as in FrontendScreensTest: Gservices is pointed at the server, ServiceUrls is
 * reinitialized, and an account is added and selected. Each test flips one setting and checks
 * where the change lands: the server's store, the envelopes the device received, or the services
 * and activities that were started. The server is stopped after every test.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.notification.NotificationListener;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.android.gsf.Gservices;
import com.google.glass.companion.R;
import com.google.glass.companion.device.GlassDevice;
import com.google.glass.notifications.NotificationFeatureSettingsChecker;
import com.google.googlex.glass.frontend.standin.FrontendServer;
import com.google.googlex.glass.frontend.standin.FrontendStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CompanionState;
import unnamed.DefaultSharedPreferencesProvider;
import unnamed.ServiceUrls;

/** The settings screens: what each change reaches (frontend stand-in, device stand-in, system). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class SettingsScreensTest {

  private static final String ACCOUNT = "ada@example.com";

  private Application app;
  private FrontendServer server;
  private FrontendStore store;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = FrontendServer.start();
    store = server.getStore();
    ContentValues values = new ContentValues();
    values.put("myglass_web_frontend_prefix", server.getBaseUrl());
    app.getContentResolver().update(Gservices.CONTENT_URI, values, null, null);
    ServiceUrls.init(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
    CompanionState.getInstance().setSelectedAccount(ACCOUNT);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Taps the preference with {@code key} in the screen's list. */
  private static void tap(SettingsActivity activity, String key) {
    // Preferences are matched by key. The click passes a null view and uses the position as the
    // id.
    ListView list = activity.getListView();
    for (int i = 0; i < list.getCount(); i++) {
      if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
        list.performItemClick(null, i, i);
        return;
      }
    }
    // A missing key fails the test with the key named in the message.
    throw new AssertionError("No preference " + key);
  }

  @Test
  public void factoryResetIsSentOnlyForTheLoadedDeviceAfterConfirming() throws Exception {
    SettingsActivity settings;
    // The block holds the store's monitor. If the server also synchronizes on the store to answer,
    // no device data can reach the screen until the block ends, which is why no dialog is expected
    // here.
    synchronized (store) {
      // While the frontend has not answered with the user's device, a tap opens no dialog.
      settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
      tap(settings, "pref_factory_reset");
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
    // An effectively final copy, so the lambda below can use the activity.
    SettingsActivity screen = settings;
    // Keeps tapping until a dialog appears, because taps made before the device has loaded open
    // none. Gives up after 10000 ms.
    assertTrue(GlassHost.await(() -> {
      tap(screen, "pref_factory_reset");
      return ShadowAlertDialog.getLatestAlertDialog() != null;
    }, 10000));
    // The device is still in the store, so opening the dialog alone does not reset it.
    assertNotNull(store.device("glass-1"));

    // Only the positive button sends the reset. The wait then sees the device removed from the
    // store.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(GlassHost.await(() -> store.device("glass-1") == null, 10000));
  }

  @Test
  public void photoSyncSwitchReachesTheDeviceAndTheFrontend() {
    // This cast relies on the manifest's application class being CompanionApplication.
    CompanionApplication companion = (CompanionApplication) app;
    assertTrue(GlassHost.await(() -> companion.getService() != null, 5000));
    // pair returns the device object that records every envelope it receives.
    GlassDevice glass = GlassHost.pair();
    // The method reference calls getService() right here and binds that instance. The await above
    // guarantees it is not null.
    assertTrue(GlassHost.await(companion.getService()::isConnected, 10000));
    PhotoSyncSettingsActivity activity =
        Robolectric.buildActivity(PhotoSyncSettingsActivity.class).setup().get();
    View notificationArea = activity.findViewById(R.id.notification_switch_area);
    // The notification area starts out visible, so photo sync is on when the screen opens.
    assertEquals(View.VISIBLE, notificationArea.getVisibility());

    // Turning photo sync off hides its notification switch and tells the device and frontend.
    ((Switch) activity.findViewById(R.id.enable_photo_sync)).setChecked(false);
    assertEquals(View.GONE, notificationArea.getVisibility());
    // Any received envelope that carries feature info with photo sync off satisfies the check.
    assertTrue(GlassHost.await(() -> glass.getReceived().stream().anyMatch(envelope ->
        envelope.companionFeatureInfoC2G != null
            && !envelope.companionFeatureInfoC2G.getIsPhotoSyncEnabled()), 5000));
    assertTrue(GlassHost.await(() -> !store.settings().getCompanionAppPhotoSync(), 10000));
  }

  @Test
  public void notificationSwitchStartsTheListenerAndAsksForAccess() {
    NotificationSettingsActivity activity =
        Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
    Switch toggle = activity.findViewById(R.id.notification_toggle);
    // The notification feature starts out off.
    assertFalse(toggle.isChecked());

    toggle.setChecked(true);
    // The setting is already stored when setChecked returns, so no wait is needed.
    assertTrue(new NotificationFeatureSettingsChecker(new DefaultSharedPreferencesProvider(app))
        .isFeatureSettingsEnabled());
    boolean listenerStarted = false;
    Intent started;
    // Drains every started service. The |= keeps a match even after later intents arrive, and
    // intents without a component are skipped.
    while ((started = shadowOf(app).getNextStartedService()) != null) {
      listenerStarted |= started.getComponent() != null && NotificationListener.class.getName()
          .equals(started.getComponent().getClassName());
    }
    assertTrue(listenerStarted);
    // The app has no notification access yet, so the system's access screen opens.
    assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
        shadowOf(app).getNextStartedActivity().getAction());
  }
}
