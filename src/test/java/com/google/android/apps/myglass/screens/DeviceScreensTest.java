/*
 * Drives the companion app's screens against a paired device and checks what that device receives.
 * connect waits for the application's CompanionService, pairs through GlassHost, waits for the
 * link and for the device's screen size in CompanionState, and keeps the ScreensResponder that
 * records every request from the phone. Each test builds an activity with Robolectric, acts on it
 * as a user would, then polls the responder until the expected request shows up. Activities and
 * services that the app starts are taken from the application shadow's started queues, and service
 * starts are handed to the running service with GlassHost.deliverStarts.
 */
package com.google.android.apps.myglass.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.InputBoxActivity;
import com.google.android.apps.myglass.base.LaunchNavigationActivity;
import com.google.android.apps.myglass.base.OpenEndedInputEntryActivity;
import com.google.android.apps.myglass.base.WallpaperActivity;
import com.google.android.apps.myglass.base.WifiPickerActivity;
import com.google.android.apps.myglass.screenshare.ScreenshareActivity;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.sharing.SharingActivity;
import com.google.android.apps.myglass.sharing.SharingService;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.android.apps.myglass.view.WifiAccessPoint;
import com.google.android.apps.myglass.view.WifiPickerFragment;
import com.google.glass.companion.R;
import com.google.glass.companion.device.GlassDevice;
import com.google.glass.companion.device.ScreensResponder;
import com.google.glass.companion.nano.Proto;
import com.google.glass.wifi.WifiSecurity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.CompanionState;

/** The screens that send the user's input to the device and show its answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class DeviceScreensTest {

  /**
   * Set by connect; screens records what the device received from the phone and can also send
   * requests to it.
   */
  private GlassDevice glass;
  private ScreensResponder screens;

  private CompanionService connect() {
    CompanionApplication app = (CompanionApplication) RuntimeEnvironment.getApplication();
    assertTrue(GlassHost.await(() -> app.getService() != null, 5000));
    glass = GlassHost.pair();
    screens = glass.screens();
    // Pairing and connecting run asynchronously, so this waits up to 10 s for the service to
    // report the link.
    assertTrue(GlassHost.await(app.getService()::isConnected, 10000));
    // The device screen, and the wallpaper picker that sizes its cells from it, follow the device's
    // reply with its screen size.
    assertTrue(GlassHost.await(() -> CompanionState.getInstance().getWidth() > 0, 10000));
    return app.getService();
  }

  /** Waits for the activity that the service starts for a device request. */
  private static Intent nextStartedActivity() {
    // A one-element array lets the lambda keep the intent it polled; getNextStartedActivity
    // removes each intent from the queue, so a later call sees only newer starts.
    Intent[] started = new Intent[1];
    assertTrue(GlassHost.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity()) != null, 5000));
    return started[0];
  }

  private static WallpaperActivity pickWallpaper(int position) {
    WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    GridView grid = activity.findViewById(R.id.gridView);
    // Robolectric does not lay views out by itself; measuring and laying out the grid makes it
    // create its child views, without which getChildAt returns null.
    grid.measure(2000, 4000);
    grid.layout(0, 0, 1000, 2000);
    // The position doubles as the item id, so cell 3 is clicked with position 3 and id 3.
    grid.performItemClick(grid.getChildAt(position), position, position);
    return activity;
  }

  @Test
  public void chosenWallpaperReachesDevice() {
    connect();
    WallpaperActivity activity = pickWallpaper(3);

    assertTrue(GlassHost.await(() -> screens.getWallpaper() != null, 10000));
    assertTrue(screens.wallpaperHashMatches());
    // Selection and preview are checked only after the device has the wallpaper, so they reflect
    // the completed pick.
    assertEquals(3, activity.getSelectedIndex());
    assertNotNull(activity.getPreviewBitmap());

    // A second pick reaches the device too, and restoring the first cell kills no thread (on a
    // phone that would end the app).
    Proto.Media first = screens.getWallpaper();
    List<Throwable> crashes = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    // Records exceptions that end any thread; restored in finally so later tests get the previous
    // handler back.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    try {
      GridView grid = activity.findViewById(R.id.gridView);
      grid.performItemClick(grid.getChildAt(4), 4, 4);
      assertTrue(GlassHost.await(() -> screens.getWallpaper() != first, 10000));
      assertTrue(screens.wallpaperHashMatches());
      // await returns false if no crash is recorded within 500 ms, which is the outcome expected
      // here.
      assertFalse(GlassHost.await(() -> !crashes.isEmpty(), 500));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(previous);
    }
  }

  @Test
  public void wallpaperWithoutDeviceShowsError() {
    connect();
    // Reachability is turned off before the link is closed, so the service's reconnect attempts
    // fail and the device stays gone.
    GlassHost.setReachable(false);
    glass.close();
    assertTrue(GlassHost.await(
        () -> CompanionState.getInstance().getConnectedDevice() == null, 10000));
    WallpaperActivity activity = pickWallpaper(4);

    // The error toast appears asynchronously, after the failed send.
    assertTrue(GlassHost.await(() -> ShadowToast.getLatestToast() != null, 10000));
    assertEquals(activity.getString(R.string.wallpaper_error), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void networkCredentialsReachDevice() {
    CompanionService service = connect();
    WifiPickerActivity activity = Robolectric.buildActivity(WifiPickerActivity.class).setup().get();
    WifiPickerFragment picker =
        (WifiPickerFragment) activity.getFragmentManager().findFragmentById(R.id.wifi_picker);

    // A WPA access point with a signal of -50, so the picker asks for a password in its dialog.
    picker.onAccessPointSelected(new WifiAccessPoint(activity, "HomeNet", WifiSecurity.WPA, -50));
    AlertDialog dialog = picker.getPasswordDialog();
    ((EditText) dialog.findViewById(R.id.password)).setText("secret123");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog's result reaches CompanionService as a started-service intent, which must be
    // handed on before the device can see it.
    GlassHost.deliverStarts(service);

    assertTrue(GlassHost.await(() -> screens.getWifiSetup() != null, 5000));
    // The device receives the network name, the security type and the password joined by newlines.
    assertEquals("HomeNet\nWPA\nsecret123", screens.getWifiSetup());
  }

  @Test
  public void deviceScreenshotIsShownAndTouchesReachDevice() {
    connect();
    ActivityController<ScreenshareActivity> controller =
        Robolectric.buildActivity(ScreenshareActivity.class).setup();
    ScreenshareActivity activity = controller.get();
    ImageView frame = activity.findViewById(R.id.screenshare_frame);

    // The frame gets a bitmap once the first screenshot arrives; its 640-pixel width matches the
    // screen width the device reported in connect.
    assertTrue(GlassHost.await(() -> frame.getDrawable() instanceof BitmapDrawable, 10000));
    assertEquals(640, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());

    // A single ACTION_DOWN at x 10, y 20, with down time and event time 0 and no meta state.
    activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
    assertTrue(GlassHost.await(() -> screens.getTouches().size() == 1, 5000));

    // Leaving the screen stops the device's stream.
    controller.pause();
    assertTrue(GlassHost.await(() -> !screens.isStreaming(), 5000));
  }

  @Test
  public void sharedMapLinkReachesDeviceAsNavigation() {
    connect();
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, "Cafe")
        .putExtra(Intent.EXTRA_TEXT, "Cafe\nhttp://maps.google.com/maps?q=cafe+paris");
    Robolectric.buildActivity(SharingActivity.class, share).setup();
    Intent start;
    // Skips other started services until the SharingService start turns up; if the queue runs out,
    // start becomes null and the test fails with a NullPointerException.
    do {
      start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    } while (start.getComponent() == null
        || !SharingService.class.getName().equals(start.getComponent().getClassName()));
    // Runs the service with that intent, flags 0 and start id 1, as Android would.
    Robolectric.buildService(SharingService.class, start).create().startCommand(0, 1);

    assertTrue(GlassHost.await(() -> screens.getNavigations().size() == 1, 10000));
    // The query from the shared link becomes a navigation URI, with the space encoded as %20 and a
    // source parameter appended.
    assertEquals("google.navigation:q=cafe%20paris&source=phone_sendtoglass",
        screens.getNavigations().get(0));
  }

  @Test
  public void typedReplyAndCancelReachDevice() throws Exception {
    CompanionService service = connect();
    // The handler object "h1" goes out with the request and must come back in the reply as UTF-8
    // bytes.
    screens.requestInput(glass, "Reply to Ann", "Message", "h1");
    // The device's request makes the service start InputBoxActivity; its intent is reused below
    // for the cancel case.
    Intent request = nextStartedActivity();
    InputBoxActivity box =
        Robolectric.buildActivity(InputBoxActivity.class, request).setup().get();
    box.editText.setText("On my way");
    box.findViewById(R.id.send_button).performClick();
    GlassHost.deliverStarts(service);
    assertTrue(GlassHost.await(() -> screens.getInputReplies().size() == 1, 5000));
    Proto.InputBoxResponse reply = screens.getInputReplies().get(0);
    assertEquals("On my way", reply.getResponse());
    assertEquals("h1", new String(reply.getHandlerObject(), StandardCharsets.UTF_8));

    // Cancel answers with the handler object and no text.
    box = Robolectric.buildActivity(InputBoxActivity.class, request).setup().get();
    box.findViewById(R.id.cancel_button).performClick();
    GlassHost.deliverStarts(service);
    assertTrue(GlassHost.await(() -> screens.getInputReplies().size() == 2, 5000));
    // A cancel reply has no response text, only the handler object.
    assertFalse(screens.getInputReplies().get(1).hasResponse());
    assertTrue(box.isFinishing());
  }

  @Test
  public void keyboardEntryEditsAndSendReachDevice() throws Exception {
    CompanionService service = connect();
    screens.requestOpenEndedInput(glass, "Search");
    OpenEndedInputEntryActivity entry = Robolectric.buildActivity(
        OpenEndedInputEntryActivity.class, nextStartedActivity()).setup().get();
    EditText field = entry.findViewById(R.id.keyboard_text_entry_editText);
    field.setText("pizza");
    field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    GlassHost.deliverStarts(service);

    // Two replies: first the text update, then a control reply with value 1 for the editor's done
    // action.
    assertTrue(GlassHost.await(() -> screens.getOpenEndedReplies().size() == 2, 5000));
    assertEquals("pizza", screens.getOpenEndedReplies().get(0).getUpdatedInput());
    assertEquals(1, screens.getOpenEndedReplies().get(1).getControl());
  }

  @Test
  public void keyboardNotificationOpensLatestRequest() throws Exception {
    connect();
    // With the keyguard in restricted input mode, the request is expected as notification id 3
    // rather than as an activity.
    shadowOf((KeyguardManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
    NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    screens.requestOpenEndedInput(glass, "First");
    assertTrue(GlassHost.await(() -> shadowOf(notifications).getNotification(3) != null, 5000));
    Notification first = shadowOf(notifications).getNotification(3);
    screens.requestOpenEndedInput(glass, "Second");
    // Identity comparison: the second request must replace notification 3 with a new Notification
    // object.
    assertTrue(GlassHost.await(() -> shadowOf(notifications).getNotification(3) != first, 5000));

    // Tapping the notification starts the saved intent, which carries the serialized request under
    // "open_ended_request_bytes"; it must hold the newer prompt.
    Intent opened =
        shadowOf(shadowOf(notifications).getNotification(3).contentIntent).getSavedIntent();
    assertEquals("Second", Proto.OpenEndedInputRequest.parseFrom(
        opened.getByteArrayExtra("open_ended_request_bytes")).getPrompt());
  }

  @Test
  public void navigationIntentReachesDevice() {
    connect();
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=Pier+39"));
    LaunchNavigationActivity activity =
        Robolectric.buildActivity(LaunchNavigationActivity.class, view).setup().get();

    assertTrue(GlassHost.await(() -> screens.getNavigations().size() == 1, 5000));
    assertEquals("google.navigation:q=Pier+39", screens.getNavigations().get(0));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void navigationWithoutDeviceIsDropped() {
    // No connect here, so no device is paired and the activity must drop the request with a toast.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=Pier+39"));
    LaunchNavigationActivity activity =
        Robolectric.buildActivity(LaunchNavigationActivity.class, view).setup().get();

    assertEquals(activity.getString(R.string.nav_not_connected),
        ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}
