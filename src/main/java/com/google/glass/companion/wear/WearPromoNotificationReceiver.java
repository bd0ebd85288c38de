/*
 * Drives the Wear promo notification through broadcasts. Publish posts it; snooze hides it and
 * sets a one-shot alarm that later rebroadcasts publish; dismissal records a persistent flag;
 * remove clears it. Every broadcast first passes a chain of guards in onReceive. If Wear is
 * disabled, notification listening is already on, the promo experiment is off, the promo was
 * dismissed, or the setup flow should show, the notification and any pending alarm are cleared
 * instead. The notification's content, delete and action intents either loop back into this
 * receiver or open WearConfigActivity.
 */
package com.google.glass.companion.wear;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.myglass.CompanionApplication;

import com.google.glass.android.app.AlarmManagerProvider;
import com.google.glass.android.app.NotificationManagerProvider;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

/**
 * Receiver that publishes, snoozes and removes the Wear promo notification.
 */
public class WearPromoNotificationReceiver extends BroadcastReceiver {
  /**
   * Public actions, broadcast by WearPromoNotificationExperiment when it is enabled or disabled.
   */
  public static final String ACTION_PUBLISH_REMINDER_NOTIFICATION =
      "com.google.glass.companion.wear.action.PUBLISH_REMINDER_NOTIFICATION";
  public static final String ACTION_REMOVE_NOTIFICATION =
      "com.google.glass.companion.wear.action.REMOVE_NOTIFICATION";
  /**
   * Private actions, carried by the notification's snooze button and by its delete intent.
   */
  private static final String ACTION_USER_PRESSED_SNOOZE =
      "com.google.glass.companion.wear.action.SCHEDULE_REMINDER_NOTIFICATION";
  private static final String ACTION_USER_DISMISSED_NOTIFICATION =
      "com.google.glass.companion.wear.action.USER_DISMISSED_NOTIFICATION";
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * The tag and id together identify the single promo notification for both notify and cancel.
   */
  private static final String NOTIFICATION_TAG = logger.getTag();
  private static final int NOTIFICATION_ID = 4;
  /**
   * Snooze delay of half a day. For example, a snooze at elapsed time 1,000,000 ms schedules
   * publish for 1,000,000 + 43,200,000 = 44,200,000 ms.
   */
  private static final long ALARM_DELAY_MS = AlarmManager.INTERVAL_HALF_DAY;

  @Override
  public void onReceive(Context context, Intent intent) {
    NotificationManager notificationManager =
        NotificationManagerProvider.getInstance().get(context);
    AlarmManager alarmManager =
        AlarmManagerProvider.getInstance().from(context);

    // Each failing guard cleans up before returning, so a stale notification or alarm is cleared
    // whichever action arrived, including a publish fired by the snooze alarm.
    if (!CompanionSharedState.getInstance().isWearEnabled(context)) {
      logger.d("Wear feature is disabled right now");
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
      return;
    }

    if (CompanionSharedState.getInstance().isGlobalNotificationListeningEnabled(context)) {
      logger.d("Wear is already enabled.");
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
      return;
    }

    // Same id that WearPromoNotificationExperiment.getId returns.
    if (!ExperimentDataStore.getInstance().isExperimentEnabled(8700073)) {
      logger.w("Wear experiment is not enabled.");
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
      return;
    }

    // Set by onUserDismissedNotification. Once true, every later broadcast, including a snooze
    // alarm, ends here.
    if (CompanionSharedState.getInstance().isPromoWearNotificationDismissed()) {
      logger.d("Wear Promo Notification already dismissed");
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
      return;
    }

    if (CompanionSharedState.getInstance().shouldShowSetupFlow()) {
      logger.d("Setup flow is showing, skipping the promo notification to avoid disturbing"
          + " users.");
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
      return;
    }

    String action = intent.getAction();
    logger.d("Checking action. [action=%s]", action);
    UserEventHelper userEventHelper =
        CompanionApplication.fromContext(context).getUserEventHelper();
    // Each handled action is logged after its handler runs, with "d", "n" or "s". Remove is not
    // logged, and an unrecognized action does nothing.
    if (ACTION_USER_DISMISSED_NOTIFICATION.equals(action)) {
      onUserDismissedNotification(context, notificationManager, alarmManager);
      userEventHelper.log(UserEventAction.COMPANION_WEAR_PROMO_NOTIFICATION, "d");
    } else if (ACTION_USER_PRESSED_SNOOZE.equals(action)) {
      onUserPressedSnooze(context, notificationManager, alarmManager);
      userEventHelper.log(UserEventAction.COMPANION_WEAR_PROMO_NOTIFICATION, "n");
    } else if (ACTION_PUBLISH_REMINDER_NOTIFICATION.equals(action)) {
      onPublishReminder(context, notificationManager);
      userEventHelper.log(UserEventAction.COMPANION_WEAR_PROMO_NOTIFICATION, "s");
    } else if (ACTION_REMOVE_NOTIFICATION.equals(action)) {
      removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
    }
  }

  private void onPublishReminder(Context context,
      NotificationManager notificationManager) {
    logger.d("Publishing notification.");
    notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, createNotification(context));
  }

  private void onUserPressedSnooze(Context context,
      NotificationManager notificationManager, AlarmManager alarmManager) {
    logger.d("Scheduling a reminder.");

    // The visible notification is hidden right away; it comes back only when the alarm
    // rebroadcasts publish and all the guards pass again.
    notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);

    PendingIntent pendingIntent = getPublishReminderPendingIntent(context);
    // Make sure all the new and old pending intents are cleared
    alarmManager.cancel(pendingIntent);
    // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device, so
    // delivery may wait until it is next awake.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME,
        SystemClock.elapsedRealtime() + ALARM_DELAY_MS, pendingIntent);
  }

  private void onUserDismissedNotification(Context context,
      NotificationManager notificationManager, AlarmManager alarmManager) {
    logger.d("User has dismissed the notification.");
    // The flag is set before cleanup, so any publish already queued stops at the dismissed guard.
    CompanionSharedState.getInstance().setIsPromoWearNotificationDismissed(true);
    removeNotificationAndClearPendingAlarms(context, notificationManager, alarmManager);
  }

  private void removeNotificationAndClearPendingAlarms(
      Context context, NotificationManager notificationManager, AlarmManager alarmManager) {
    // Cancelling matches the alarm set in onUserPressedSnooze because the PendingIntent is built
    // from the same class, action and request code.
    alarmManager.cancel(getPublishReminderPendingIntent(context));
    notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
  }

  @SuppressLint("NewApi")
  private Notification createNotification(Context context) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    builder.setSmallIcon(R.drawable.status_icon_connected);
    builder.setContentTitle(context.getString(R.string.wear_promo_notification_title));
    String text = context.getString(R.string.wear_promo_notification_content);
    builder.setContentText(context.getString(R.string.wear_promo_notification_content));
    builder.setContentIntent(getWearConfigPendingIntent(context));
    builder.setDeleteIntent(getUserDismissedPendingIntent(context));
    // BigTextStyle shows the full content text when the notification is expanded.
    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    // Local-only keeps the notification from being bridged to connected wearables.
    builder.setLocalOnly(true);
    builder.addAction(
        R.drawable.ic_gear, context.getString(R.string.notification_setup_wear),
        getWearConfigPendingIntent(context));
    builder.addAction(
        R.drawable.ic_snooze, context.getString(R.string.notification_remind_later),
        getScheduleReminderPendingIntent(context));
    return builder.build();
  }

  /**
   * All of these use request code 0. Their different actions make the intents compare as distinct,
   * so each gets its own PendingIntent rather than sharing one.
   */
  private PendingIntent getPublishReminderPendingIntent(Context context) {
    Intent intent = new Intent(context, WearPromoNotificationReceiver.class);
    intent.setAction(ACTION_PUBLISH_REMINDER_NOTIFICATION);
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  private PendingIntent getScheduleReminderPendingIntent(Context context) {
    Intent intent = new Intent(context, WearPromoNotificationReceiver.class);
    intent.setAction(ACTION_USER_PRESSED_SNOOZE);
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  private PendingIntent getWearConfigPendingIntent(Context context) {
    Intent intent = new Intent(context, WearConfigActivity.class);
    intent.setAction("com.google.glass.companion.wear.action.USER_PRESSED_ENABLE_NOTIFICATION");
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Broadcast sent when the user dismisses the notification.
   */
  private PendingIntent getUserDismissedPendingIntent(Context context) {
    Intent intent = new Intent(context, WearPromoNotificationReceiver.class);
    intent.setAction(ACTION_USER_DISMISSED_NOTIFICATION);
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }
}
