/*
 * Immutable value holding the four parts of the photo notification, all set once by the
 * constructor and read through its final fields.
 */
package unnamed;

import android.widget.RemoteViews;

/**
 * What the status notification shows about the latest synced photos: its text, the expanded
 * view, its priority and when it should be refreshed.
 */
final class PhotoNotificationState {
  /** The content text, or null to keep the default. */
  final String text;
  /** The expanded view, or null to keep the standard layout. */
  final RemoteViews views;
  /**
   * Notification priority, stored as given without any range check.
   */
  final int priority;
  /** elapsedRealtime at which to refresh the notification, or -1 for none. */
  final long alarmTime;

  /**
   * No argument is validated, so nulls and -1 are kept exactly as passed.
   */
  PhotoNotificationState(String text, RemoteViews views, int priority, long alarmTime) {
    this.text = text;
    this.views = views;
    this.priority = priority;
    this.alarmTime = alarmTime;
  }
}
