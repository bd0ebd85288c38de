/*
 * Runs the app under Robolectric as a one-shot launcher: it prepares the phone's state, opens one
 * screen and prints the texts that screen shows. The frontend server is started first and stopped
 * in finally, so the port is freed even when a later step throws. The account, the pairing and the
 * wait for connection all come before any activity is built, because the launcher decides from
 * that state which screen to show. Activities that finish at once are followed to the activity
 * they started. open() drives each one through its lifecycle, and printTexts() and find() walk the
 * resulting view tree depth first.
 */
package com.google.android.apps.myglass;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareResponse;
import com.google.googlex.glass.frontend.standin.FrontendServer;
import com.google.googlex.glass.frontend.standin.FrontendStore;
import com.google.protobuf.nano.MessageNano;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.CompanionState;

/**
 * The start command: {@code mvn -q -B test -Dtest=StartApp} (from the project root). Robolectric
 * creates CompanionApplication from the manifest; the web frontend stand-in is started on the port
 * that stubs/gservices.properties names and the device stand-in is paired; then the launcher
 * activity, or the activity named by {@code -Dactivity=CLASS}, is opened and the texts it shows
 * are printed (screens that another screen opens with fetched data get it from the stand-in's
 * store). {@code -Dstate=first-run} starts with no account chosen, so the launcher hands over
 * to the setup flow; the default is a set-up phone: an account chosen and the device connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class StartApp {
  /**
   * The same name is added to AccountManager and stored as SELECTED_ACCOUNT, so the selection
   * names an account the phone actually holds.
   */
  private static final String ACCOUNT = "user@example.com";
  private static final int FRONTEND_PORT = 8080;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    // The web frontend stand-in, where stubs/gservices.properties points the app.
    FrontendServer frontend = FrontendServer.start(FRONTEND_PORT,
        Paths.get(FrontendServer.DEFAULT_DATA_FILE));
    System.out.println("Frontend: " + frontend.getBaseUrl());
    try {
      // Any other value, or none, gives the set-up state.
      boolean firstRun = "first-run".equals(System.getProperty("state"));
      if (!firstRun) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
        // commit() writes synchronously, so the selection is stored before the launcher activity
        // reads preferences.
        app.getSharedPreferences("CompanionPreference", Context.MODE_PRIVATE).edit()
            .putString("SELECTED_ACCOUNT", ACCOUNT).commit();
      }
      // Pairing happens in the first-run state too. Only the account selection differs between the
      // two states.
      GlassHost.pair();
      // The wait polls for up to 10000 ms. A timeout does not stop the run; it is only reported as
      // "not connected".
      boolean connected = GlassHost.await(
          () -> CompanionState.getInstance().getConnectedDevice() != null, 10000);
      System.out.println("Device: " + GlassHost.glass().getName()
          + (connected ? " connected" : " not connected"));

      String name = System.getProperty("activity");
      // An empty -Dactivity= counts as absent. An unknown class name throws ClassNotFoundException
      // and ends the test.
      Intent intent = name == null || name.isEmpty()
          ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
          : new Intent(app, Class.forName(name));
      // Screens opened with what another screen fetched (glassware and contact details, more
      // glassware) get it from the stand-in's store.
      FrontendStore store = frontend.getStore();
      // Glassware 101 goes out as the single "glassware" extra, while 102 and 103 form the "more"
      // list.
      SearchGlasswareResponse more = new SearchGlasswareResponse();
      more.result = new Glassware[] {store.glassware(102), store.glassware(103)};
      // The extras are attached to every intent, the launch intent included. An activity that does
      // not read them is unaffected.
      intent.putExtra("glassware", MessageNano.toByteArray(store.glassware(101)))
          .putExtra("contactProto", MessageNano.toByteArray(store.contact("c1")))
          .putExtra("glassware_response", MessageNano.toByteArray(more));
      Activity activity = open(intent);
      // An activity that finishes at once hands over to the one it started (e.g. the setup flow).
      for (int i = 0; i < 5 && activity.isFinishing(); i++) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
          break;
        }
        activity = open(next);
      }
      // Advancing the main looper's clock by 500 ms runs posted and delayed work, such as answers
      // delivered to the main thread, before the texts are read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      System.out.println("Screen: " + activity.getClass().getName());
      View decor = activity.getWindow().getDecorView();
      printTexts(decor);
      // A navigation drawer shows its items once opened, as the user opens it.
      DrawerLayout drawer = find(decor, DrawerLayout.class);
      if (drawer != null) {
        // Passing false opens the drawer without animation, so it is already open when the looper
        // idles.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Drawer:");
        for (int i = 0; i < drawer.getChildCount(); i++) {
          View child = drawer.getChildAt(i);
          // Children with NO_GRAVITY are the main content, which has already been printed. Only
          // the drawer panes, which have a gravity set, are printed here.
          if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
            printTexts(child);
          }
        }
      }
    } finally {
      frontend.stop();
    }
  }

  /**
   * Pre-order search: the view itself is checked before its children, the first match wins, and
   * null is returned when nothing matches.
   */
  private static <T> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) throws ClassNotFoundException {
    // The intent must name a component. The hand-over loop checks for one before calling open.
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, intent).create();
    // As on Android, an activity that finishes in onCreate goes no further.
    if (!controller.get().isFinishing()) {
      // postCreate gets null because there is no saved state to restore.
      controller.start().postCreate(null).resume().visible();
    }
    return controller.get();
  }

  private static void printTexts(View view) {
    // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
    // skipped whole.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Texts that are empty or only whitespace are not printed.
      if (text != null && text.toString().trim().length() > 0) {
        System.out.println("  " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
