/*
 * Runs a started service that takes share intents, shows a foreground progress notification, and
 * hands each share to a HandleIntentRunnable on a serial executor. The runnable reports through
 * the UiHandler, which calls back into this service through showProgress and onCompleted on the
 * main looper. The service then stops. A notification action restarts the service with
 * EXTRA_CANCEL, which logs a failure and stops it. One Stopwatch is shared with the runnable, so
 * both events measure from the latest share start.
 */
package com.google.glass.companion.sharing;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.google.glass.android.app.NotificationManagerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.R;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles share intents from other apps. Each received intent is handed to a
 * {@link HandleIntentRunnable} running on the serial executor.
 */
public class SharingService extends Service implements SharingProgressListener {

  /**
   * When true, onStartCommand takes the cancel path instead of starting a new share; the
   * notification's cancel action sets it.
   */
  public static final String EXTRA_CANCEL = "cancel";
  /**
   * Carries the Intent received from the sharing app as a Parcelable, unwrapped and passed to the
   * runnable.
   */
  public static final String EXTRA_SHARING_INTENT = "sharing_intent";

  /** Id of the sharing progress notification. */
  private static final int SHARE_NOTIFICATION_ID = 2;

  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  /** A reference to the latest runnable queued to handle an intent. */
  private HandleIntentRunnable handleIntentRunnable;

  private NotificationManager notificationManager;

  /** Manages UI messaging and CompanionService communication. */
  private UiHandler uiHandler;

  private UserEventHelper userEventHelper;
  private Stopwatch stopWatch;

  @Override
  public void onCreate() {
    super.onCreate();
    userEventHelper = UserEventHelperProvider.getInstance().get(this);
    stopWatch = new Stopwatch();
    // Passes this service as the progress listener, so UI updates and completion arrive here.
    uiHandler =
        UiHandler.Provider.getInstance().get(this,
            (AtomicReference<CompanionService>) CompanionService.Provider.getInstance().get(),
            logger);
    notificationManager = NotificationManagerProvider.getInstance().get(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    int result;
    if (intent.getBooleanExtra(EXTRA_CANCEL, false)) {
      // Logs the elapsed time since the current share started, read from the shared stopwatch.
      userEventHelper.log(UserEventAction.COMPANION_SHARE_FAIL, UserEventHelper.createEventTuple(
          "r", "1", "t", stopWatch.getTotalElapsedMilliseconds()));
      stopForeground();
      stopSelf();
      // Not sticky, so a cancelled share is not restarted by the system.
      result = START_NOT_STICKY;
    } else {
      // Resetting before starting makes elapsed time count from this share only, not from earlier
      // ones.
      stopWatch.reset();
      stopWatch.start();
      CompanionApplication.from(this).getUserEventHelper()
          .log(UserEventAction.COMPANION_SHARE_START);
      startForeground(R.string.sendtoglass_initial_msg);
      Toast.makeText(this, R.string.sendtoglass_initial_msg, Toast.LENGTH_SHORT).show();

      // Create a new HandleIntentRunnable and clean up the existing one.
      CloseableUtils.tryClose(handleIntentRunnable, logger);
      handleIntentRunnable = HandleIntentRunnable.Provider.getInstance().get(
          intent.<Intent>getParcelableExtra(EXTRA_SHARING_INTENT),
          uiHandler,
          ShortUrlResolver.FactoryProvider.getInstance().get(),
          logger,
          userEventHelper,
          stopWatch);

      // Submit it for execution with the serial executor.
      AsyncThreadExecutorManager.Provider.getInstance().get().getSerialExecutor().execute(
          handleIntentRunnable);
      // If the process is killed before stopSelf, the system redelivers this intent and the share
      // is retried.
      result = START_REDELIVER_INTENT;
    }
    return result;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is unsupported; the service is only started.
    return null;
  }

  @Override
  public void onDestroy() {
    CloseableUtils.tryClose(handleIntentRunnable, logger);
    // Closing the UiHandler drops its queued messages, so no progress or finish callback arrives
    // after destruction.
    CloseableUtils.tryClose(uiHandler, logger);
    super.onDestroy();
  }

  @Override
  public void showProgress(int messageResId) {
    // Callbacks come from the UiHandler's main-looper handler, so this asserts that thread.
    Assert.assertUiThread();
    // Reuses the foreground notification id, so each progress message replaces it in place.
    notificationManager.notify(SHARE_NOTIFICATION_ID,
        createNotification(messageResId));
  }

  @Override
  public void onCompleted() {
    stopForeground();
    stopSelf();
  }

  private void stopForeground() {
    // In tests, foreground calls are skipped, and progress notifications alone are posted.
    if (!Assert.getIsTest()) {
      stopForeground(true);
    }
  }

  private void startForeground(int contentTitleResId) {
    if (!Assert.getIsTest()) {
      startForeground(SHARE_NOTIFICATION_ID,
          createNotification(contentTitleResId));
    }
  }

  private Notification createNotification(int contentTitleResId) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
    builder.setContentTitle(getString(contentTitleResId));
    builder.setTicker(getString(contentTitleResId));
    builder.setSmallIcon(R.drawable.app_launcher_icon);

    // The cancel action starts this service again with EXTRA_CANCEL set to true, routing to the
    // cancel path.
    builder.addAction(R.drawable.ic_menu_add, getString(R.string.text_box_cancel),
        PendingIntent.getService(this, -1, new Intent(this, SharingService.class)
            .putExtra(EXTRA_CANCEL, true), 0));

    return builder.build();
  }
}
