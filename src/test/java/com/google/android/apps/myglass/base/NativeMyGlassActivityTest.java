/*
 * Builds NativeMyGlassActivity from the manifest's launch intent in two phone states. With nothing
 * stored, the activity finishes during onCreate and starts SetupFlowActivity. With an account
 * selected and a paired device connected, it shows the home screen, whose navigation drawer lists
 * 6 entries with the device screen first.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.glass.companion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CompanionState;

/** Boots the app from the manifest and opens its launcher screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class NativeMyGlassActivityTest {

  /**
   * Resolved from the manifest, so the test fails if the launcher entry points elsewhere.
   */
  private static Intent launcher() {
    Context app = RuntimeEnvironment.getApplication();
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  @Test
  public void firstRunGoesToSetupFlow() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof CompanionApplication);
    assertEquals(NativeMyGlassActivity.class.getName(), launcher().getComponent().getClassName());

    NativeMyGlassActivity activity =
        Robolectric.buildActivity(NativeMyGlassActivity.class, launcher()).create().get();

    assertTrue(activity.isFinishing());
    assertEquals(SetupFlowActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void setUpPhoneShowsHomeWithDrawer() {
    // Mode 0 is MODE_PRIVATE. The file name and key match those that StartApp uses for the
    // selected account.
    RuntimeEnvironment.getApplication().getSharedPreferences("CompanionPreference", 0).edit()
        .putString("SELECTED_ACCOUNT", "user@example.com").commit();
    // The device must be connected before the activity is built, since the screen depends on that
    // state.
    GlassHost.pair();
    assertTrue(GlassHost.await(
        () -> CompanionState.getInstance().getConnectedDevice() != null, 10000));

    NativeMyGlassActivity activity =
        Robolectric.buildActivity(NativeMyGlassActivity.class, launcher()).setup().get();

    ListView drawer = activity.findViewById(R.id.nav_drawer);
    assertEquals(6, drawer.getAdapter().getCount());
    // getView with a null convertView builds a fresh row, and the row is assumed to be a TextView.
    TextView first = (TextView) drawer.getAdapter().getView(0, null, drawer);
    assertEquals(activity.getString(R.string.title_device), first.getText().toString());
    // The action bar title equals the first drawer entry, so the device screen is the one shown
    // first.
    assertEquals(activity.getString(R.string.title_device), activity.getActionBar().getTitle());
  }
}
