package com.google.glass.userevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logging a user event hands it to the app's user event service. */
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
}
