/*
 * Sets up the Wear libraries once per process, and only when the shared state reports Wear as
 * enabled. The order matters: the host and client come first and the muted-apps list is built
 * before the stream filter that uses it. The stream manager is set before the notification bridger
 * that is handed it. Then come the collector and dispatch services, the connection receiver, and a
 * broadcast asking for the reminder notification. When Wear is disabled, only the notification
 * bridge is turned off.
 */
package com.google.glass.companion.wear;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.apps.wearable.mutedapps.MutedAppsList;
import com.google.android.clockwork.actions.WearableHostWithRpcCallback;
import com.google.android.clockwork.host.DispatchingWearableListenerService;
import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.host.WearableServiceRegistry;
import com.google.android.clockwork.logging.WearableAppLogger;
import com.google.android.clockwork.stream.NotificationCollectorMonitorService;
import com.google.android.clockwork.stream.StreamFiltererImpl;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.clockwork.stream.bridger.NotificationBridger;
import com.google.android.gsf.GservicesValue;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Initializes wear-related libraries.
 */
public class WearInitializer {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Per-process flag; it is set only after the enabled check, so a call made while Wear is
   * disabled does not block a later setup.
   */
  private static boolean wasInitialized = false;

  public static void init(Application app) {
    if (!CompanionSharedState.getInstance().isWearEnabled(app)) {
      logger.d("Skipping Wear initialization as it is not enabled.");
      // The collector and side channel need what init sets up; keep the system from binding them.
      NotificationCollectorMonitorService.setBridgeEnabled(app, false);
      return;
    }

    if (wasInitialized) {
      logger.d("Skipping Wear initialization as it was already done.");
      return;
    }
    // Set before any setup step, so every later call returns at the check above.
    wasInitialized = true;

    logger.i("Initializing Wear.");

    GservicesValue.init(app);
    WearableHost host = WearableHost.initialize(app);
    // The RPC manager comes from the client of the host initialized on the previous line; later
    // steps fetch that same client again with WearableHost.getClient.
    WearableHostWithRpcCallback.setRpcManager(WearableHost.getClient(app).getRpcManager());

    WearableServiceRegistry.setInstance(
        new WearableServiceRegistry(app));
    WearableAppLogger.setInstance(createWearLogger(app).start());
    MutedAppsList mutedAppsList =
        MutedAppsList.initializeInstance(
            app.getApplicationContext(), WearableHost.getClient(app).getDataManager());
    // The same list instance backs the StreamFiltererImpl below, so the "mutedapps" feature
    // listener and the stream filter share one list.
    host.addListenerForFeature("mutedapps", mutedAppsList);
    // The wear screens keep the user's mute choices here.
    WearDataStore.init(app);

    StreamManager streamManager =
        new StreamManager(app, WearableHost.getClient(app), new StreamFiltererImpl(mutedAppsList));
    StreamManager.setInstance(streamManager);

    // The bridger is not a notification sink.
    NotificationBridger notificationBridger =
        new NotificationBridger(app.getApplicationContext(), WearableHost.getClient(app),
            NotificationManagerCompat.from(app.getApplicationContext()));
    // The bridger gets the stream manager before it is published as the instance and started.
    notificationBridger.setStreamManager(streamManager);
    notificationBridger.setIsNotificationSink(false);
    NotificationBridger.setInstance(notificationBridger);
    notificationBridger.start();

    app.startService(new Intent(app, NotificationCollectorMonitorService.class));

    // start service to dispatch WearableApi service calls.
    app.startService(new Intent(app, DispatchingWearableListenerService.class));
    DispatchingWearableListenerService.addDumpable("WearableHost", host);

    logger.i("register WearConnectionMonitorReceiver!");
    final WearConnectionMonitorReceiver wearConnectionMonitorReceiver =
        new WearConnectionMonitorReceiver();
    // Because of the flag above, this receiver is registered at most once per process, after the
    // host client it relies on exists.
    wearConnectionMonitorReceiver.register(
        BroadcastReceiverRegistrarProvider.getInstance().from(app));

    // Ask for the notification sync reminder notification to be published.
    app.sendBroadcast(new Intent("com.google.glass.companion.wear.action.PUBLISH_REMINDER_NOTIFICATION"));
  }

  /**
   * Factory method for the Wear Logger.
   *
   * @param app Application instance
   * @return The Wear Logger instance.
   */
  protected static WearableAppLogger createWearLogger(Application app) {
    // Init calls start() on the returned logger before installing it as the shared instance.
    return new WearableAppLogger(app, 2, false);
  }
}
