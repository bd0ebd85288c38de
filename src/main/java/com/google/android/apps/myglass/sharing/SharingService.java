/*
 * Runs each share in the background. Every start command wraps the forwarded intent in a
 * ShareIntentHandler task and queues it on the app's serial executor, while a foreground
 * notification shows progress. The task reports back through the ProgressListener methods
 * updateNotification and cancelSharing. The notification's cancel action restarts this same
 * service with EXTRA_CANCEL so onStartCommand can stop it. onCreate must run first, because it
 * builds the event helper, stopwatch, message session and notification manager that every later
 * call uses. The stopwatch is handed to the task, so one timer covers the whole share.
 */
package com.google.android.apps.myglass.sharing;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.android.app.NotificationManagerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.companion.R;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.InitializableSingletonProvider;
import unnamed.MessageDisplay;
import unnamed.MessageDisplayProvider;
import unnamed.ProgressListener;
import unnamed.ShareIntentHandler;
import unnamed.ShareIntentHandlerProvider;
import unnamed.ShortUrlResolverFactoryProvider;

/**
 * A {@link Service} providing asynchronous handling of sharing intents, utilizing
 * {@code ShareIntentHandler}.
 */
public class SharingService extends Service implements ProgressListener {
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  /**
   * Shared by startForeground and notify, so progress updates replace the foreground notification
   * instead of adding a second one.
   */
  private static final int SHARING_NOTIFICATION_ID = 2;
  public static final String EXTRA_SHARING_INTENT = "sharing_intent";
  private static final String EXTRA_CANCEL = "cancel";
  private UserEventHelper userEventHelper;
  private Stopwatch stopwatch;

  private NotificationManager notificationManager;
  private ShareIntentHandler sharingTask;
  private MessageDisplay sharingSession;

  @Override
  public void onCreate() {
    super.onCreate();

    userEventHelper = UserEventHelperProvider.getInstance().get(this);
    stopwatch = new Stopwatch();

    AtomicReference googleLoginHelper
        = (AtomicReference) InitializableSingletonProvider.getInstance().get();
    sharingSession = MessageDisplayProvider.getInstance().create(this, googleLoginHelper, logger);
    notificationManager = NotificationManagerProvider.getInstance().get(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Set only by the cancel action built in buildNotification. The stopwatch still runs from the
    // share's start, so the failure event records how long the share ran before it was cancelled.
    if (intent.getBooleanExtra(EXTRA_CANCEL, false)) {
      userEventHelper.log(UserEventAction.COMPANION_SHARE_FAIL, UserEventHelper.createEventTuple(
          "r", "1", "t", stopwatch.getTotalElapsedMilliseconds()));
      stopForegroundNotification();
      stopSelf();
      // Not sticky: after a cancel, the system has no reason to recreate the service if the
      // process dies.
      return START_NOT_STICKY;
    } else {
      stopwatch.reset();
      stopwatch.start();
      CompanionApplication.fromContext(this).getUserEventHelper().log(
          UserEventAction.COMPANION_SHARE_START);
      startForegroundNotification(R.string.sendtoglass_initial_msg);
      Toast.makeText(this, R.string.sendtoglass_initial_msg, Toast.LENGTH_SHORT).show();
      // Closes any earlier task before replacing the field, so a new share supersedes one that is
      // still queued or running.
      CloseableUtils.tryClose(sharingTask, logger);
      sharingTask = ShareIntentHandlerProvider.getInstance().createTask(intent
          .<Intent>getParcelableExtra(EXTRA_SHARING_INTENT), sharingSession,
          ShortUrlResolverFactoryProvider.getInstance().getResolverFactory(), logger,
          userEventHelper, stopwatch);
      AsyncThreadExecutorManager.Provider.getInstance().get()
          .getSerialExecutor().execute(sharingTask);
      // If the process is killed, the system restarts the service and redelivers this intent, so
      // the share is attempted again.
      return START_REDELIVER_INTENT;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    // The task is closed before the session it was given, and only then does the platform teardown
    // run.
    CloseableUtils.tryClose(sharingTask, logger);
    CloseableUtils.tryClose(sharingSession, logger);
    super.onDestroy();
  }

  @Override
  public final void updateNotification(int messageResource) {
    // Must be called on the main thread, as the assertion checks.
    Assert.assertUiThread();
    notificationManager.notify(SHARING_NOTIFICATION_ID, buildNotification(messageResource));
  }

  @Override
  public final void cancelSharing() {
    stopForegroundNotification();
    stopSelf();
  }

  private final void stopForegroundNotification() {
    // Foreground calls are skipped when Assert reports a test run, so tests can drive the service
    // without posting a real foreground notification.
    if (!Assert.getIsTest()) {
      stopForeground(true);
    }
  }

  private final void startForegroundNotification(int messageResource) {
    if (!Assert.getIsTest()) {
      startForeground(SHARING_NOTIFICATION_ID, buildNotification(messageResource));
    }
  }

  private final Notification buildNotification(int messageResource) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
    builder.setContentTitle(getString(messageResource));
    builder.setTicker(getString(messageResource));
    builder.setSmallIcon(R.drawable.app_launcher_icon);
    // The cancel action's PendingIntent targets this service with EXTRA_CANCEL set to true, and
    // onStartCommand routes that to its stop branch.
    builder.addAction(R.drawable.ic_menu_add, getString(R.string.text_box_cancel),
      PendingIntent.getService(this, -1, new Intent(this, SharingService.class).putExtra(
          EXTRA_CANCEL, true), 0));
    return builder.build();
  }
}
