/*
 * Robolectric tests of three paths of the notification listener. Per-package switches written
 * through SimpleNotificationPackageStatusHandler must be read back by
 * SimpleNotificationPackageStatusProvider over the same default SharedPreferences. The text, title
 * and icon pickers choose fields of a StatusBarNotification by its package. The posted converter,
 * followed by NotificationFilter, and the removed converter turn one StatusBarNotification into
 * Proto.Notification messages that share an id.
 */
package com.google.glass.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;
import com.google.glass.notifications.extractors.ByteIconExtractionPicker;
import com.google.glass.notifications.extractors.ExtractorsFactory;
import com.google.glass.notifications.extractors.TextExtractorPicker;
import com.google.glass.notifications.extractors.TitleExtractorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NotificationConverterFactory;
import unnamed.NotificationFilter;

/**
 * Per-package notification switches, and the protos that posted and removed notifications become.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationSettingsAndExtractorsTest {

  /**
   * Builds a StatusBarNotification with the package as both package and op package, id 1, a null
   * tag, uid and pid 0, the current user and post time 0, so only the package and the notification
   * differ between calls.
   */
  private static StatusBarNotification posted(String packageName, Notification notification) {
    return new StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification,
        Process.myUserHandle(), null, 0L);
  }

  @Test
  public void aPackageSwitchedOffInSettingsIsSkippedByTheListener() {
    final Application app = RuntimeEnvironment.getApplication();
    SharedPreferencesProvider preferences =
        () -> PreferenceManager.getDefaultSharedPreferences(app);
    // The settings screen and the listener each build their own objects over the same store.
    NotificationPackageStatusHandler settings =
        new SimpleNotificationPackageStatusHandler(preferences);
    NotificationPackageStatusProvider listener =
        new SimpleNotificationPackageStatusProvider(preferences);

    // A package that was never written reads as enabled.
    assertTrue(listener.isNotificationEnabled("com.example.chat"));
    settings.enableNotificationForPackage("com.example.chat", false);
    settings.enableNotificationForPackage("com.example.mail", false);
    // Mail is switched off and back on and must end up enabled, so the last write for a package
    // wins.
    settings.enableNotificationForPackage("com.example.mail", true);
    assertFalse(listener.isNotificationEnabled("com.example.chat"));
    assertTrue(listener.isNotificationEnabled("com.example.mail"));
    // Writes for other packages leave an unknown package at its enabled default.
    assertTrue(listener.isNotificationEnabled("com.example.other"));
  }

  @Test
  public void textAndTitleComeFromThePackagesOwnFields() {
    Notification notification = new Notification();
    notification.tickerText = "New mail from Ann";
    notification.extras.putString(Notification.EXTRA_TITLE, "Ann");
    notification.extras.putString(Notification.EXTRA_TEXT, "Lunch?");
    notification.extras.putString(Notification.EXTRA_BIG_TEXT, "Lunch? At noon by the lake.");

    // One notification carries ticker, title, text and big text, so each assertion shows which
    // field a package's picker prefers: for GMAIL the big text beats the ticker, while for
    // HANGOUTS and an unlisted package the ticker wins.
    TextExtractorPicker text = new TextExtractorPicker();
    assertEquals("Lunch? At noon by the lake.",
        text.getText(posted(ExtractorsFactory.GMAIL, notification)));
    assertEquals("New mail from Ann",
        text.getText(posted(ExtractorsFactory.HANGOUTS, notification)));
    assertEquals("New mail from Ann", text.getText(posted("com.example.chat", notification)));
    notification.tickerText = null;
    // With the ticker cleared, the unlisted package falls back to EXTRA_TEXT, not to the big text.
    assertEquals("Lunch?", text.getText(posted("com.example.chat", notification)));
    assertEquals("Ann", new TitleExtractorPicker().getTitle(posted("com.example.chat",
        notification)));
    // A notification with no title extra gives a null title, not an empty string.
    assertNull(new TitleExtractorPicker().getTitle(posted("x", new Notification())));
  }

  @Test
  public void messagingIconsArePaddedToTheTimelineShape() {
    Notification notification = new Notification();
    notification.extras.putParcelable(Notification.EXTRA_LARGE_ICON,
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    // The 100 by 100 large icon of the GMAIL notification comes back as bytes that BitmapFactory
    // decodes.
    byte[] png = new ByteIconExtractionPicker(RuntimeEnvironment.getApplication())
        .getByteIcon(posted(ExtractorsFactory.GMAIL, notification));
    Bitmap icon = BitmapFactory.decodeByteArray(png, 0, png.length);
    // Width stays 100 and height grows to 150, half again, so the picker is expected to pad the
    // icon rather than scale it.
    assertEquals(100, icon.getWidth());
    assertEquals(150, icon.getHeight());
  }

  @Test
  public void anAppIconThatIsNoBitmapGivesNoIcon() {
    Application app = RuntimeEnvironment.getApplication();
    // The notification has no large icon, so the only icon left is the package's app icon set on
    // the shadow package manager. A ColorDrawable holds no bitmap, and the picker must then return
    // null.
    shadowOf(app.getPackageManager()).setApplicationIcon("com.example.chat", new ColorDrawable());
    assertNull(new ByteIconExtractionPicker(app).getByteIcon(posted("com.example.chat",
        new Notification())));
  }

  @Test
  public void postedAndRemovedNotificationsBecomeProtosWithOneId() {
    Application app = RuntimeEnvironment.getApplication();
    Notification notification = new Notification();
    notification.extras.putString(Notification.EXTRA_TITLE, "Ann");
    notification.extras.putString(Notification.EXTRA_BIG_TEXT, "Lunch at noon?");
    notification.extras.putParcelable(Notification.EXTRA_LARGE_ICON,
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
    // Id 7 and tag thread are what the removed proto's key and tag must echo below.
    StatusBarNotification sbn = new StatusBarNotification(ExtractorsFactory.GMAIL,
        ExtractorsFactory.GMAIL, 7, "thread", 0, 0, notification, Process.myUserHandle(), null, 0L);

    Proto.Notification posted = NotificationFilter.filter(
        NotificationConverterFactory.createPostedConverter(app).convert(sbn));
    assertEquals("Ann", posted.getTitle());
    assertEquals("Lunch at noon?", posted.getText());
    // The 20 by 20 large icon must reach the proto as non-empty icon bytes.
    assertTrue(posted.getPackageIcon().length > 0);
    assertFalse(posted.getDismiss());

    // The removed converter takes no context; from the same StatusBarNotification it yields a
    // dismiss proto whose package, key and tag equal those of the posted one.
    Proto.Notification removed = NotificationConverterFactory.createRemovedConverter().convert(sbn);
    assertTrue(removed.getDismiss());
    assertEquals(ExtractorsFactory.GMAIL, removed.notificationId.getPackageName());
    assertEquals(7, removed.notificationId.getNotificationKey());
    assertEquals("thread", removed.notificationId.getNotificationTag());
    assertEquals(posted.notificationId.getNotificationTag(),
        removed.notificationId.getNotificationTag());

    // A notification with only an empty text is not forwarded.
    Notification empty = new Notification();
    empty.extras.putString(Notification.EXTRA_TEXT, "");
    assertNull(NotificationFilter.filter(NotificationConverterFactory.createPostedConverter(app)
        .convert(posted("com.example.chat", empty))));
  }
}
