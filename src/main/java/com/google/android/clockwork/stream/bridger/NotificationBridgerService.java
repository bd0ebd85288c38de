/*
 * Routes two intent actions, content taps and action taps on bridged notifications, to the
 * process-wide NotificationBridger. IntentService runs onHandleIntent on one worker thread, one
 * intent at a time, and stops itself once its queue is empty.
 */
package com.google.android.clockwork.stream.bridger;

import android.app.IntentService;
import android.content.Intent;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Receives the content and action intents of notifications bridged in from other nodes and hands
 * them to the {@link NotificationBridger}, which sends them to the node that created the item.
 */
public class NotificationBridgerService extends IntentService {
    private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    /**
     * Only intents carrying one of these two actions reach the bridger; an intent with any other
     * action is dropped without a log.
     */
    static final String ACTION_NOTIFICATION_CONTENT_INTENT =
            "com.google.android.clockwork.stream.bridger.NotificationBridgerService.NOTIFICATION_CONTENT_INTENT";
    static final String ACTION_NOTIFICATION_ACTION =
            "com.google.android.clockwork.stream.bridger.NotificationBridgerService.NOTIFICATION_ACTION";

    public NotificationBridgerService() {
        super("NotificationBridgerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationBridger bridger = NotificationBridger.getInstance();
        // getInstance may return null, and IntentService can pass a null intent, so either case is
        // logged and dropped instead of failing.
        if (intent == null || bridger == null) {
            logger.w("No bridger for intent %s", intent);
            return;
        }
        if (ACTION_NOTIFICATION_CONTENT_INTENT.equals(intent.getAction())) {
            bridger.handleNotificationContentIntent(intent);
        } else if (ACTION_NOTIFICATION_ACTION.equals(intent.getAction())) {
            bridger.handleNotificationAction(intent);
        }
    }
}
