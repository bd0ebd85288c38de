/*
 * Logs one user event through UserEventHelper and captures the service intent that the logging
 * starts. That intent is then delivered to the service twice: once after a sticky battery
 * broadcast saying the phone is unplugged, and once after one saying it is on AC power. The last
 * flush time must stay 0 after the first delivery, become non-zero after the second, and the
 * event's text must appear under the UserEventService log tag. Each sticky broadcast is sent
 * before its onStartCommand, so the battery state is already in place when the intent is handled.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.google.android.apps.myglass.testing.GlassHost;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's user events reach its user event service, which sends them only while charging. */
@RunWith(RobolectricTestRunner.class)
public class CompanionUserEventServiceTest {

  @Test
  public void userEventsFlushOnlyWhilePowered() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CompanionUserEventService service =
        Robolectric.buildService(CompanionUserEventService.class).create().get();
    UserEventPreferences preferences = UserEventPreferences.Provider.getInstance().get(app);

    new UserEventHelper(app).log(UserEventAction.COMPANION_START_KEYBOARD_TEXT_ENTRY, "k=1");
    Intent logged;
    // Skips any other started services until the one carrying the logging action.
    do {
      logged = shadowOf(app).getNextStartedService();
    } while (!UserEventHelper.ACTION_LOG_USER_EVENT.equals(logged.getAction()));

    // Unplugged: the event stays queued.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
    // Distinct start ids, 1 and then 2, are used for the two deliveries of the same intent.
    service.onStartCommand(logged, 0, 1);
    // A task queued on the serial executor runs only after the work queued before it. If the
    // service queues its handling there, the latch counting down means that handling is done, and
    // the zero flush time below is then a settled result.
    CountDownLatch drained = new CountDownLatch(1);
    AsyncThreadExecutorManager.Provider.getInstance().get().getSerialExecutor()
        .execute(drained::countDown);
    assertTrue(drained.await(5, TimeUnit.SECONDS));
    assertEquals(0, preferences.getLastFlushTime());

    // On the charger the queue is flushed: each event is written to the log.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
    service.onStartCommand(logged, 0, 2);
    // Polls for up to 5000 ms for the flush to be recorded.
    assertTrue(GlassHost.await(
        () -> preferences.getLastFlushTime() != 0, 5000));
    // The expected line is built from the timestamp carried in the intent, so the match against
    // the log is exact.
    String event = "User event [action=COMPANION_START_KEYBOARD_TEXT_ENTRY, data=k=1, time="
        + logged.getLongExtra(UserEventHelper.EXTRA_TIMESTAMP, 0) + "]";
    assertTrue(ShadowLog.getLogsForTag("UserEventService").stream()
        .anyMatch(log -> log.msg.equals(event)));
  }
}
