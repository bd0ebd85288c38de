/*
 * Drives BinaryExponentialBackoff on Robolectric's paused main looper and records its callbacks as
 * strings. It checks the delay before each try, the failure that follows the last retry, and that
 * success or close stops further tries.
 */
package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The retry policy of the connection to the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BinaryExponentialBackoffTest {

  private final List<String> events = new ArrayList<>();

  private BinaryExponentialBackoff newPolicy() {
    return new BinaryExponentialBackoff(1000, 2, new BinaryExponentialBackoff.SimpleCallbacks() {
      @Override
      public void onTry(BinaryExponentialBackoff policy, int tries) {
        events.add("try " + tries);
      }

      @Override
      public void onFailure(BinaryExponentialBackoff policy) {
        events.add("failure");
      }

      @Override
      public void onSuccess(BinaryExponentialBackoff policy) {
        events.add("success");
      }
    });
  }

  private void idleFor(long millis) {
    // Advances the main looper clock; scheduled tries run only inside these calls.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void retriesWithDoublingDelaysThenGivesUp() {
    BinaryExponentialBackoff policy = newPolicy();
    // Try 0 runs as soon as the looper idles, with no delay.
    idleFor(0);
    assertEquals(List.of("try 0"), events);
    policy.retry();
    // Try 1 waits 1000 ms: 999 ms is not enough, and one more makes it run.
    idleFor(999);
    assertEquals(1, events.size());
    idleFor(1);
    policy.retry();
    // The delay doubles to 2000 ms, so try 2 runs only after the full 2000.
    idleFor(1999);
    assertEquals(2, events.size());
    idleFor(1);
    assertEquals(List.of("try 0", "try 1", "try 2"), events);
    policy.retry();
    // These two retry calls, with no idling, add one failure and no new try.
    policy.retry();
    assertEquals("failure", events.get(3));
    assertEquals(4, events.size());
  }

  @Test
  public void successOrCloseEndsThePolicy() {
    BinaryExponentialBackoff policy = newPolicy();
    idleFor(0);
    policy.success();
    // After success a retry schedules nothing, even ten seconds later.
    policy.retry();
    idleFor(10_000);
    assertEquals(List.of("try 0", "success"), events);

    events.clear();
    BinaryExponentialBackoff closed = newPolicy();
    // Closing before the looper idles cancels even try 0, and a later success reports nothing.
    closed.close();
    closed.success();
    idleFor(10_000);
    assertEquals(List.of(), events);
  }
}
