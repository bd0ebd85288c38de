package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

/**
 * A decorator around {@link BroadcastReceiver} that timestamps how long its
 * {@link #onReceive(Context, Intent)} takes to execute.
 */
public abstract class TimedBroadcastReceiver extends BroadcastReceiver {
  /**
   * The time in milliseconds that {@link BroadcastReceiver#onReceive} calls should not exceed.
   */
  static final long ON_RECEIVE_SLOW_MILLIS = 100;

  /**
   * Subclasses implement onReceiveInternal instead. Overriding this method bypasses the timing.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    Clock clock = ClockProvider.getInstance().get();
    long startReceivingTime = clock.uptimeMillis();

    // If this throws, no timing event is logged.
    onReceiveInternal(context, intent);

    long time = clock.uptimeMillis() - startReceivingTime;
    // Strictly greater: a 100 ms receive is not logged, a 101 ms one is.
    if (time > ON_RECEIVE_SLOW_MILLIS) {
      logUserEvent(context, UserEventAction.TIMED_BROADCAST_RECEIVER, createTimingEventTuple(intent,
          time));
    }
  }

  /**
   * To be implemented by subclasses in place of onReceive, which times this call.
   */
  public abstract void onReceiveInternal(Context context, Intent intent);

  /**
   * Creates a user event tuple String from
   * {@link TimedBroadcastReceiver#onReceive}'s input {@code intent} and its
   * time taken {@code time}.
   * The keys of the userEvent tuple used by this class are as follows:
   *   c -> The TimedBroadcastReceiver implementation that's being timed.
   *   a -> {@link BroadcastReceiver#onReceive}'s input {@code intent}'s action.
   *   t -> The execution time of this BroadcastReceiver in milliseconds.
   */
  String createTimingEventTuple(Intent intent, long time) {
    // getClass names the concrete subclass being timed, so each receiver's events are told apart.
    return UserEventHelper.createEventTuple("c", getClass().getName(), "a", intent.getAction(),
        "t", time);
  }

  protected UserEventHelper getUserEventHelper(Context context) {
    return UserEventHelperProvider.getInstance().get(context);
  }

  protected void logUserEvent(Context context, UserEventAction action) {
    UserEventHelper userEventHelper = getUserEventHelper(context);
    userEventHelper.log(action);
  }

  protected void logUserEvent(Context context, UserEventAction action, String eventTuple) {
    UserEventHelper userEventHelper = getUserEventHelper(context);
    userEventHelper.log(action, eventTuple);
  }
}
