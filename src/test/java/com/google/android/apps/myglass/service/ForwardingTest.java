/*
 * Follows events on the phone through CompanionService to a paired device and back. connect pairs
 * through GlassHost, optionally with media remote control, and waits for the link; received polls
 * the device's envelope log and returns the last envelope matching a predicate. Some tests raise
 * the event through Android (a broadcast, a notification listener callback, a location or media
 * shadow), hand the resulting service starts on with GlassHost.deliverStarts and check the
 * envelope that arrives. Others send a request from the device and check what the phone does with
 * it and what it answers.
 */
package com.google.android.apps.myglass.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;
import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.notification.NotificationListener;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.glass.companion.device.GlassDevice;
import com.google.glass.companion.nano.Proto;
import com.google.glass.notifications.NotificationFeatureSettingsChecker;
import com.google.glass.notifications.SimpleNotificationPackageStatusChanger;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import unnamed.DefaultSharedPreferencesProvider;

/**
 * The jobs that pass what happens on the phone to the device stand-in, each started by the
 * broadcast, callback or request that Android or the device sends. Android delivers service starts;
 * here {@link GlassHost#deliverStarts} hands them to the running CompanionService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class ForwardingTest {
  /**
   * The package that posts the chat notification and that the mute test switches off.
   */
  private static final String CHAT_APP = "com.example.chat";
  /**
   * The action the notification listener's service start carries, which deliverStarts returns
   * among its actions.
   */
  private static final String NOTIFICATIONS_UPDATE =
      "com.google.glass.companion.ACTION_NOTIFICATIONS_UPDATE";

  /** Stands in for the phone's SMS service, which the host lacks: preferred subscription 1. */
  private static void installSmsService() {
    // A dynamic proxy implementing ISms: asBinder gives a new Binder, methods returning int give
    // 1, methods returning boolean give false, and all others give null.
    ISms sms = (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
        new Class<?>[] {ISms.class},
        (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder()
            : method.getReturnType() == int.class ? 1
            : method.getReturnType() == boolean.class ? false : null);
    // Registered under "isms" so that SmsManager finds a service to call.
    ShadowServiceManager.addBinderService("isms", ISms.class, sms);
  }

  /**
   * Robolectric resets the application for each test, and the field is initialised per test
   * instance, so each test gets a fresh one.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private GlassDevice glass;

  private CompanionService connect() {
    return connect(false);
  }

  private CompanionService connect(boolean mediaRemoteControl) {
    CompanionApplication companion = (CompanionApplication) app;
    assertTrue(GlassHost.await(() -> companion.getService() != null, 5000));
    CompanionService service = companion.getService();
    // The media remote-control setting is applied as part of pairing, before the link comes up.
    glass = GlassHost.pair().setMediaRemoteControl(mediaRemoteControl);
    assertTrue(GlassHost.await(service::isConnected, 10000));
    return service;
  }

  /** Hands the started-service intents aimed at CompanionService to it; returns their actions. */
  /** Waits for an envelope the device received that matches; returns the last such. */
  private Proto.Envelope received(Predicate<Proto.Envelope> match) {
    // Polls for up to 10 s until any received envelope matches.
    assertTrue(GlassHost.await(() -> glass.getReceived().stream().anyMatch(match), 10000));
    List<Proto.Envelope> all = glass.getReceived();
    // Reducing to the second of each pair keeps the last match; get() cannot fail because the
    // assert above saw at least one.
    return all.stream().filter(match).reduce((first, second) -> second).get();
  }

  @Test
  public void incomingSmsReachesDevice() {
    CompanionService service = connect();
    // A GSM SMS-DELIVER from +15551234567 with the UCS-2 text "Hi".
    byte[] pdu = hex("00040B915155214365F700089930925161958004" + "00480069");
    app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {pdu}));
    // The SMS receiver's work reaches the service as a start with the forward-SMS action.
    assertTrue(GlassHost.deliverStarts(service).contains("com.google.glass.companion.ACTION_FORWARD_SMS"));

    // The message arrives as the first timeline item of the last envelope that carries any.
    TimelineItem item = received(e -> e.timelineItem != null && e.timelineItem.length > 0)
        .timelineItem[0];
    assertEquals("Hi", item.getText());
    assertEquals("+15551234567", item.shareTarget[0].getPhoneNumber());
  }

  @Test
  public void smsSendFailureReachesDevice() throws Exception {
    installSmsService();
    connect();
    // The device asks the phone to send an SMS; the radio reports a failure.
    TimelineItem item = new TimelineItem().setId("sms-1").setText("On my way");
    item.shareTarget = new Entity[] {
        new Entity().setSource("companion:com.android.mms").setPhoneNumber("+15551234567")};
    Proto.Envelope request = glass.newEnvelope();
    request.timelineItem = new TimelineItem[] {item};
    glass.send(request);
    // The shadow records multipart sends, so this waits until the device's request has been turned
    // into one.
    assertTrue(GlassHost.await(
        () -> shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams() != null,
        5000));
    assertEquals("+15551234567",
        shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams()
            .getDestinationAddress());
    // Firing the first sent PendingIntent with RESULT_ERROR_GENERIC_FAILURE acts as the radio's
    // report for that message.
    shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getSentIntents()
        .get(0).send(app, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);

    Proto.TimelineItemResponse response = received(e -> e.timelineItemResponseC2G != null
        && e.timelineItemResponseC2G.length > 0).timelineItemResponseC2G[0];
    assertEquals("sms-1", response.getId());
    // The answer names the item sent by the device and reports sync status 2 for the failed send.
    assertEquals(2, response.getSyncStatus());
  }

  private NotificationListener notificationListener() {
    // The sync preference is switched on before the listener is created.
    new DefaultSharedPreferencesProvider(app).getSharedPreferences().edit()
        .putBoolean(NotificationFeatureSettingsChecker.NOTI_SYNC_PREFERENCE, true).commit();
    return Robolectric.buildService(NotificationListener.class).create().get();
  }

  private StatusBarNotification chatNotification() {
    Notification notification = new Notification.Builder(app, "chat")
        .setContentTitle("Ann")
        .setContentText("Lunch at noon?")
        .build();
    // Package and op package, id 42, no tag, uid 10001, initial pid 0, the notification, the
    // current user, no override group key and the current post time.
    return new StatusBarNotification(CHAT_APP, CHAT_APP, 42, null, 10001, 0, notification,
        Process.myUserHandle(), null, System.currentTimeMillis());
  }

  @Test
  public void notificationAndItsDismissalReachDevice() {
    CompanionService service = connect();
    NotificationListener listener = notificationListener();
    StatusBarNotification posted = chatNotification();

    listener.onNotificationPosted(posted);
    assertTrue(GlassHost.deliverStarts(service).contains(NOTIFICATIONS_UPDATE));
    Proto.Notification shown = received(e -> e.notificationC2G != null).notificationC2G;
    assertEquals("Lunch at noon?", shown.getText());
    assertEquals("Ann", shown.getTitle());

    listener.onNotificationRemoved(posted);
    assertTrue(GlassHost.deliverStarts(service).contains(NOTIFICATIONS_UPDATE));
    Proto.Notification dismissed =
        received(e -> e.notificationC2G != null && e.notificationC2G.getDismiss()).notificationC2G;
    assertEquals(CHAT_APP, dismissed.notificationId.getPackageName());
    assertEquals(shown.notificationId.getNotificationKey(),
        dismissed.notificationId.getNotificationKey());
  }

  @Test
  public void mutedAppNotificationIsNotForwarded() {
    CompanionService service = connect();
    NotificationListener listener = notificationListener();
    // Switches notifications off for CHAT_APP in the same shared preferences the listener reads.
    new SimpleNotificationPackageStatusChanger(new DefaultSharedPreferencesProvider(app))
        .enableNotificationForPackage(CHAT_APP, false);

    listener.onNotificationPosted(chatNotification());
    // Neither the post nor the removal may produce an update start or an envelope.
    listener.onNotificationRemoved(chatNotification());
    assertFalse(GlassHost.deliverStarts(service).contains(NOTIFICATIONS_UPDATE));
    assertTrue(glass.getReceived().stream().noneMatch(e -> e.notificationC2G != null));
  }

  @Test
  public void locationFixReachesDevice() throws Exception {
    connect();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The device asks for balanced-power updates (network provider).
    Proto.Envelope request = glass.newEnvelope();
    request.locationRequestG2C = new Proto.LocationRequest();
    request.locationRequestG2C.type = 0;
    glass.send(request);
    // The phone first answers the request with a "gps" provider message; waiting for it also makes
    // sure the request was handled before the fix is simulated.
    received(e -> e.locationMessageC2G != null && "gps".equals(e.locationMessageC2G.provider));

    Location fix = new Location(LocationManager.NETWORK_PROVIDER);
    fix.setLatitude(47.5);
    fix.setLongitude(8.25);
    fix.setTime(System.currentTimeMillis());
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // The shadow hands the fix to the registered listeners, which forward it to the device.
    shadowOf(locationManager).simulateLocation(fix);

    Proto.LocationMessage message =
        received(e -> e.locationMessageC2G != null && e.locationMessageC2G.location != null)
            .locationMessageC2G;
    // A tolerance of 1e-9 compares the coordinates after their trip through the envelope.
    assertEquals(47.5, message.location.getLatitude(), 1e-9);
    assertEquals(8.25, message.location.getLongitude(), 1e-9);
  }

  @Test
  public void timeZoneChangeReachesDevice() {
    CompanionService service = connect();
    TimeZone before = TimeZone.getDefault();
    try {
      // The default time zone is global JVM state, so it is restored in finally for the tests that
      // follow.
      TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
      app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
      assertTrue(GlassHost.deliverStarts(service).contains(Intent.ACTION_TIMEZONE_CHANGED));
      received(e -> "Asia/Tokyo".equals(e.getTimezoneC2G()));
    } finally {
      TimeZone.setDefault(before);
    }
  }

  @Test
  public void playingMediaArtworkReachesDevice() {
    CompanionService service = connect(true);
    MediaController player =
        new MediaController(app, new MediaSession(app, "player").getSessionToken());
    shadowOf(player).setMetadata(withArt("Song", Color.RED));
    MediaSessionManager sessions =
        (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
    // Adding the controller makes it an active session that the service can see.
    shadowOf(sessions).addController(player);

    Proto.MediaRemoteControlResponse media =
        received(e -> e.mediaRemoteControlC2G != null).mediaRemoteControlC2G;
    // Only checks that art bytes arrived; their encoding is not examined.
    assertTrue(media.albumArt.getBytes().length > 0);
  }

  @Test
  public void nextTrackOfMediaAlreadyPlayingReachesDevice() {
    // The controller becomes active before the device connects, so only the metadata change below
    // can trigger the message.
    MediaController player =
        new MediaController(app, new MediaSession(app, "player").getSessionToken());
    MediaSessionManager sessions =
        (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
    shadowOf(sessions).addController(player);
    connect(true);

    shadowOf(player).executeOnMetadataChanged(withArt("Next song", Color.BLUE));
    Proto.MediaRemoteControlResponse media =
        received(e -> e.mediaRemoteControlC2G != null).mediaRemoteControlC2G;
    assertTrue(media.albumArt.getBytes().length > 0);
  }

  /** Track metadata with a title and a one-colour album art. */
  private static MediaMetadata withArt(String title, int color) {
    // 32 by 32 ARGB_8888 pixels, all set to the given colour.
    Bitmap art = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
    art.eraseColor(color);
    return new MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, title)
        .putBitmap(MediaMetadata.METADATA_KEY_ART, art)
        .build();
  }

  /**
   * Turns each pair of hex digits into one byte, so an odd trailing digit is dropped and a non-hex
   * pair throws NumberFormatException. The cast keeps the low eight bits, so "F7" parses to 247
   * and is stored as -9.
   */
  private static byte[] hex(String digits) {
    byte[] bytes = new byte[digits.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }
}
