/*
 * Checks the order StreamItemRankerBucketImpl keeps. Seven entries are fed one at a time through
 * setTopItemMaybeResort, which returns the resulting order, and then one is removed through
 * removeTopItemMaybeResort. entry() builds each item with chosen post, interrupt and ongoing times
 * relative to one captured now, and ids() reduces an order to notification ids for comparison.
 */
package com.google.android.clockwork.stream.ranker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;

import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntry;
import com.google.android.clockwork.stream.StreamItemEntryId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stream's ranking rules: buckets first, then priority, then newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamItemRankerBucketImplTest {

  @Test
  public void bucketsThenPriorityThenNewestFirst() {
    // All times are offsets from this single value, so the ranking does not depend on the clock
    // moving while the test runs.
    long now = System.currentTimeMillis();
    StreamItemRankerBucketImpl ranker = new StreamItemRankerBucketImpl();
    ranker.setTopItemMaybeResort(entry("old.low", 1, Notification.PRIORITY_LOW, now - 9000, 0, 0));
    ranker.setTopItemMaybeResort(entry("chat", 2, Notification.PRIORITY_DEFAULT, now - 8000, 0, 0));
    ranker.setTopItemMaybeResort(entry("chat", 3, Notification.PRIORITY_DEFAULT, now - 7000, 0, 0));
    ranker.setTopItemMaybeResort(entry("mail", 4, Notification.PRIORITY_HIGH, now - 6000, 0, 0));
    ranker.setTopItemMaybeResort(
        entry("alarm", 5, Notification.PRIORITY_DEFAULT, now - 90000, now - 60000, 0));
    ranker.setTopItemMaybeResort(
        entry("music", 6, Notification.PRIORITY_DEFAULT, now - 80000, 0, now - 1000));
    // Only the last call's result is kept. It is the order after all seven insertions.
    List<StreamItem> order = ranker.setTopItemMaybeResort(
        entry("call", 7, Notification.PRIORITY_DEFAULT, now - 70000, now - 1000, 0));

    // Just interrupted, ongoing, once interruptive, then the rest by priority and recency.
    assertEquals("[7, 6, 5, 4, 3, 2, 1]", ids(order).toString());

    // Removing an item leaves the others in order: the ranker reports no new order.
    assertEquals(null, ranker.removeTopItemMaybeResort(order.get(3)));
  }

  private static StreamItemEntry entry(String pkg, int id, int priority, long postTime,
      long lastInterruptTime, long lastOngoingTime) {
    Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication())
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle("n" + id)
        .setPriority(priority)
        .build();
    // After the notification come postTime, pkg, lastInterruptTime and lastOngoingTime. The tests
    // pass 0 for the last two on entries that were neither interrupted nor ongoing.
    return new StreamItemEntry("node", true, new StreamItemEntryId(pkg, null, id), notification,
        postTime, pkg, lastInterruptTime, lastOngoingTime);
  }

  private static List<Integer> ids(List<StreamItem> items) {
    List<Integer> ids = new ArrayList<Integer>();
    for (StreamItem item : items) {
      // The item id is cast to StreamItemEntryId to read back the int id that was passed to
      // entry().
      ids.add(((StreamItemEntryId) item.getId()).id);
    }
    return ids;
  }
}
