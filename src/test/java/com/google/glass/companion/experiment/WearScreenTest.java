/*
 * Walks the wear screen against a local frontend server. The test seeds Gservices, the account and
 * the stored selected account, installs a launcher app that the server links to enabled Glassware,
 * pairs through GlassHost and enables experiments so the promo is posted. The promo's content
 * intent starts WearConfigActivity, whose enableAccess button starts UpdateMuteListService;
 * GlassHost runs that service, and it fills MutedAppsList. The access setting written by
 * setNotificationAccess decides whether the activity shows the button or the muted-apps list.
 * ShadowGlassBluetoothDevice lets pairing reach GlassHost.
 */
package com.google.glass.companion.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ListFragment;

import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.android.apps.wearable.mutedapps.MutedAppsList;
import com.google.android.gsf.Gservices;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.companion.wear.AppAdapter;
import com.google.glass.companion.wear.UpdateMuteListService;
import com.google.glass.companion.wear.WearConfigActivity;
import com.google.googlex.glass.frontend.standin.FrontendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceUrls;

/**
 * The wear screen as a new user meets it: the promo notification that starting Wear posts opens
 * it; "Allow access" fills the default mute list with the phone apps of enabled Glassware; an app
 * that the user unmutes stays unmuted when "Allow access" is pressed again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class WearScreenTest {
  private static final String ACCOUNT = "ada@example.com";
  /**
   * The phone app tied to the Glassware. It is both installed and expected in the mute list.
   */
  private static final String SKY_NOTES = "com.example.skynotes";

  @Test
  public void promoOpensWearScreenWhereAnUnmutedGlasswareAppStaysUnmuted() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FrontendServer server = FrontendServer.start();
    try {
      ContentValues values = new ContentValues();
      values.put("myglass_web_frontend_prefix", server.getBaseUrl());
      app.getContentResolver().update(Gservices.CONTENT_URI, values, null, null);
      ServiceUrls.init(app);
      shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
      // The account is selected by writing the CompanionPreference entry directly, with a
      // synchronous commit.
      app.getSharedPreferences("CompanionPreference", Context.MODE_PRIVATE).edit()
          .putString("SELECTED_ACCOUNT", ACCOUNT).commit();
      // Sky Notes (enabled Glassware 101) has a phone app, installed here.
      server.getStore().glassware(101).associatedAndroidPackageName = new String[] {SKY_NOTES};
      // Besides installing the package, this makes it resolvable for ACTION_MAIN with
      // CATEGORY_LAUNCHER.
      installLauncherApp(app, SKY_NOTES, "Sky Notes");
      // Pairing must finish before the experiments change. The await polls for a connected device
      // for up to 10 s.
      GlassHost.pair();
      assertTrue(GlassHost.await(
          () -> CompanionSharedState.getInstance().getConnectedDevice() != null, 10000));

      // The server enables Wear and its promo notification; the promo is posted.
      ExperimentDataStore.getInstance().updateAvailableExperiments(8700075, 8700073);
      // Runs the main-looper work that the experiment update posted, which includes posting the
      // promo.
      shadowOf(Looper.getMainLooper()).idle();
      NotificationManager notifications =
          (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
      Notification promo = null;
      // The promo is found by its title string. If no notification matches, promo stays null and
      // the send below throws.
      for (Notification posted : shadowOf(notifications).getAllNotifications()) {
        if (app.getString(R.string.wear_promo_notification_title)
            .equals(posted.extras.getString(Notification.EXTRA_TITLE))) {
          promo = posted;
        }
      }

      // Tapping it opens the wear screen, which asks for notification access.
      promo.contentIntent.send();
      // send starts the activity through the shadow application, so the started intent can be
      // taken back and used to build that same activity.
      Intent opened = shadowOf(app).getNextStartedActivity();
      assertEquals(WearConfigActivity.class.getName(), opened.getComponent().getClassName());
      // setup takes the activity through its lifecycle. With access not yet granted, the
      // enableAccess button is on screen.
      Robolectric.buildActivity(WearConfigActivity.class, opened).setup().get()
          .findViewById(R.id.enableAccess).performClick();
      // runStartedServices reports whether an UpdateMuteListService start was pending. It is true
      // here, after the first press.
      assertTrue(GlassHost.runStartedServices(UpdateMuteListService.class));
      // The service fills the list asynchronously, so the test polls until the Glassware's app is
      // muted.
      assertTrue(GlassHost.await(
          () -> MutedAppsList.getInstance().getMutedApps().contains(SKY_NOTES), 10000));

      // Access granted in the system settings; the wear screen then lists the muted apps.
      setNotificationAccess(app, true);
      // Built without the promo intent. With access granted, the activity shows the muted-apps
      // list fragment in R.id.root.
      WearConfigActivity muteScreen =
          Robolectric.buildActivity(WearConfigActivity.class).setup().get();
      ListFragment mutedApps =
          (ListFragment) muteScreen.getSupportFragmentManager().findFragmentById(R.id.root);
      // Item 0 is the only muted app so far.
      assertEquals(SKY_NOTES, ((AppAdapter.AppInfo) mutedApps.getListAdapter().getItem(0)).pkg);
      // Clicking the row unmutes it at once: the check right after needs no waiting.
      shadowOf(mutedApps.getListView()).performItemClick(0);
      assertFalse(MutedAppsList.getInstance().getMutedApps().contains(SKY_NOTES));

      // Access revoked; "Allow access" pressed again leaves the user's choice as it was.
      setNotificationAccess(app, false);
      WearConfigActivity accessScreen =
          Robolectric.buildActivity(WearConfigActivity.class).setup().get();
      // The false from runStartedServices below shows that this second press started no mute-list
      // update, so nothing could overwrite the user's unmute.
      accessScreen.findViewById(R.id.enableAccess).performClick();
      assertFalse(GlassHost.runStartedServices(UpdateMuteListService.class));
      assertFalse(MutedAppsList.getInstance().getMutedApps().contains(SKY_NOTES));
    } finally {
      server.stop();
    }
  }

  private static void setNotificationAccess(Application app, boolean granted) {
    // An empty value revokes access. Granting writes this app's flattened collector component.
    Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
        granted ? app.getPackageName() + "/com.google.android.clockwork.stream"
            + ".NotificationCollectorService" : "");
  }

  /**
   * Registers both the installed package and a launcher ResolveInfo whose activity is pkg plus
   * ".Main". The label is set on both, so either lookup finds it.
   */
  private static void installLauncherApp(Application app, String pkg, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
    ResolveInfo launcher = new ResolveInfo();
    launcher.nonLocalizedLabel = label;
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = pkg;
    launcher.activityInfo.name = pkg + ".Main";
    launcher.activityInfo.applicationInfo = info.applicationInfo;
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
  }
}
