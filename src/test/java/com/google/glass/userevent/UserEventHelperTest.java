package com.google.glass.userevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.RequestMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logging a user event hands it to the app's user event service, which flushes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserEventHelperTest {

  @Test
  public void logStartsTheServiceWithTheEvent() {
    Application application = RuntimeEnvironment.getApplication();
    new UserEventHelper(application).log(UserEventAction.COMPANION_PAGE_VIEW_ENDED,
        UserEventHelper.createEventTuple("p", "home", "t", 3500L));

    Intent intent = shadowOf(application).getNextStartedService();
    assertEquals(UserEventHelper.ACTION_LOG_USER_EVENT, intent.getAction());
    assertEquals(application.getPackageName(), intent.getPackage());
    assertEquals("COMPANION_PAGE_VIEW_ENDED", intent.getStringExtra(UserEventHelper.EXTRA_ACTION));
    assertEquals("p=home&t=3500", intent.getStringExtra(UserEventHelper.EXTRA_DATA));

    // A helper that does not send (as in tests of the app) starts nothing.
    new UserEventHelper(application, false, true).log(UserEventAction.COMPANION_SETTINGS);
    assertNull(shadowOf(application).getNextStartedService());
  }

  /** The app's service, reduced to what the base service asks of it. */
  public static class FlushingService extends UserEventService {
    static RequestMessage posted;
    static final CountDownLatch flushed = new CountDownLatch(1);

    @Override public boolean getIsDogfood() { return false; }
    @Override public String getSoftwareVersion() { return "1"; }
    @Override public int[] getEnabledExperiments() { return new int[0]; }
    @Override public int getUserEventSource() { return 2; }
    @Override public String getUserAgent() { return "agent"; }
    @Override protected boolean canFlushQueueNow(boolean force) { return true; }

    @Override
    public void onPostLog(RequestMessage event) {
      posted = event;
      flushed.countDown();
    }
  }

  @Test
  public void theServiceFlushesTheEventItIsHanded() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    new UserEventHelper(application).log(UserEventAction.COMPANION_SHARE_START, "s=true");
    Intent intent = shadowOf(application).getNextStartedService();
    Robolectric.buildService(FlushingService.class, intent).create().startCommand(0, 1);

    assertEquals(true, FlushingService.flushed.await(5, TimeUnit.SECONDS));
    RequestMessage expected = new RequestMessage()
        .setTimestamp(intent.getLongExtra(UserEventHelper.EXTRA_TIMESTAMP, 0))
        .setName("COMPANION_SHARE_START").setLabel("s=true");
    assertEquals(expected, FlushingService.posted);
  }
}
