/*
 * Receives events as intents from UserEventHelper, turns each into a RequestMessage, and keeps
 * them in a bounded in-memory queue shared by the main thread and a background executor. Every
 * accepted intent schedules a flush on that executor; the subclass's canFlushQueueNow decides
 * whether it proceeds, and a refused flush leaves the events queued for a later one. A flush takes
 * a copy of the queue under its lock, empties it, logs each event and hands it to onPostLog
 * outside the lock, then stores the flush time in the preferences.
 */
package com.google.glass.userevent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import unnamed.RequestMessage;

/**
 * Takes the user events that {@link UserEventHelper} hands it, queues them, and flushes the queue
 * whenever {@link #canFlushQueueNow} allows. The app names its subclass in its manifest with an
 * intent filter for {@link UserEventHelper#ACTION_LOG_USER_EVENT}.
 *
 * <p>Each flushed event goes to {@link #onPostLog} as a message holding its time (timestamp), its
 * action (name) and its data (label), and is written to the log with the app's version, source,
 * build kind and experiments.
 */
public abstract class UserEventService extends Service {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** The most events the queue holds; a newer event pushes out the oldest. */
  static final int MAX_QUEUE_SIZE = 500;

  /**
   * Guarded by its own monitor, since enqueue runs on the main thread and flushQueue on the
   * executor.
   */
  private final List<RequestMessage> queue = new ArrayList<RequestMessage>();

  /**
   * Set in onCreate, which runs before any onStartCommand, and then read from both threads.
   */
  private UserEventPreferences preferences;
  private String userAgent;

  @Override
  public void onCreate() {
    super.onCreate();
    preferences = UserEventPreferences.Provider.getInstance().get(this);
    // A new id is drawn only when getSessionId returns null; otherwise the stored one is kept.
    if (preferences.getSessionId() == null) {
      preferences.setSessionId(UUID.randomUUID().toString());
    }
    // Read here, on the main thread, as a subclass may need the main thread to find it.
    userAgent = getUserAgent();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent or any other action is ignored; START_NOT_STICKY means the system does not
    // restart the service just to hand it a null intent after killing it.
    if (intent != null && UserEventHelper.ACTION_LOG_USER_EVENT.equals(intent.getAction())) {
      // The helper's timestamp is preferred; the current time is only a fallback when the extra is
      // absent.
      RequestMessage event = new RequestMessage()
          .setTimestamp(intent.getLongExtra(UserEventHelper.EXTRA_TIMESTAMP,
              System.currentTimeMillis()))
          .setName(intent.getStringExtra(UserEventHelper.EXTRA_ACTION));
      String data = intent.getStringExtra(UserEventHelper.EXTRA_DATA);
      if (data != null) {
        event.setLabel(data);
      }
      enqueue(event);
      // Runs the flush off the main thread, where canFlushQueueNow and onPostLog expect to be
      // called.
      AsyncThreadExecutorManager.Provider.getInstance().get().getSerialExecutor().execute(
          new Runnable() {
            @Override
            public void run() {
              // false marks the flush as opportunistic; each event brings its own flush attempt,
              // and one that finds the queue already emptied by an earlier flush returns early.
              flushQueue(false);
            }
          });
    }
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returns null, so clients cannot bind; events arrive only through startService.
    return null;
  }

  private void enqueue(RequestMessage event) {
    synchronized (queue) {
      // E.g. with 500 events queued, a new one removes the oldest at index 0 and raises the
      // queue-full count, so the size stays at 500.
      if (queue.size() >= MAX_QUEUE_SIZE) {
        queue.remove(0);
        preferences.setQueueFullCount(preferences.getQueueFullCount() + 1);
      }
      queue.add(event);
    }
  }

  /**
   * Flushes the queued events if {@link #canFlushQueueNow} allows it. Runs off the main thread.
   *
   * @param force whether the flush is forced rather than opportunistic
   */
  void flushQueue(boolean force) {
    // Checked before the queue is touched, so a refused flush leaves every event queued.
    if (!canFlushQueueNow(force)) {
      return;
    }
    List<RequestMessage> events;
    synchronized (queue) {
      // Copying and clearing under the lock sends events that arrive during posting to the emptied
      // queue for the next flush, so none is lost or posted twice.
      events = new ArrayList<RequestMessage>(queue);
      queue.clear();
    }
    // An empty queue leaves the last flush time unchanged.
    if (events.isEmpty()) {
      return;
    }
    logger.i("Flushing %s user events [session=%s, version=%s, source=%s, dogfood=%s, "
        + "experiments=%s, userAgent=%s]", events.size(), preferences.getSessionId(),
        getSoftwareVersion(), getUserEventSource(), getIsDogfood(),
        Arrays.toString(getEnabledExperiments()), userAgent);
    for (RequestMessage event : events) {
      logger.i("User event [action=%s, data=%s, time=%s]", event.getName(), event.getLabel(),
          event.getTimestamp());
      onPostLog(event);
    }
    // Stored only after every event in the copy has been posted.
    preferences.setLastFlushTime(System.currentTimeMillis());
  }

  /** Returns whether this is a dogfood (internal test) build. */
  public abstract boolean getIsDogfood();

  /** Returns the version of the app. */
  public abstract String getSoftwareVersion();

  /** Returns the ids of the experiments enabled in the app. */
  public abstract int[] getEnabledExperiments();

  /** Returns the number that names the kind of app the events come from. */
  public abstract int getUserEventSource();

  /** Returns the user agent of the app's web requests. Called on the main thread. */
  public abstract String getUserAgent();

  /** Called with each event as it is flushed. */
  public abstract void onPostLog(RequestMessage event);

  /**
   * Returns whether the queue may be flushed now. Called off the main thread.
   *
   * @param force whether the flush is forced rather than opportunistic
   */
  protected abstract boolean canFlushQueueNow(boolean force);
}
