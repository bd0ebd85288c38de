/*
 * Sends one outgoing text through the platform SmsManager and reports a single OK or failure
 * result to the app's SMS result handler. The text is split into parts, and each part gets a
 * one-shot broadcast PendingIntent that carries a shared token, so the inner receiver can count
 * the send reports that belong to this sender. The send succeeds when every part reports OK. It
 * fails on the first error report, on an exception thrown while sending, or after a minute with no
 * progress. sendNativeSms builds the sender on the main thread and keeps it in an LRU cache keyed
 * by message id until cleanup runs. Cleanup unregisters the receiver, cancels the timeout and
 * drops the cache entry, and it runs on success, on failure or on eviction.
 */
package com.google.glass.companion.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.LruCache;
import android.widget.Toast;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.R;
import unnamed.ToastMaker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * NativeSmsSender sends one SMS with the native SMS app. Clients should not call sendMessage
 * more than once per instance.
 */
public class NativeSmsSender {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * Child logger returned by the status receiver's getLogger, so receiver output is tagged
   * separately from the sender's own logging.
   */
  private static final FormattingLogger smsStatusReceiverLogger =
      FormattingLoggers.getLogger(logger, "smsStatusReceiver");

  /**
   * One action serves both the outgoing status intents and the receiver's filter, so every live
   * sender's receiver sees every sender's reports; the token extra is what tells them apart.
   */
  private static final String ACTION_SMS_STATUS =
      "com.google.glass.companion.sms.action.SMS_STATUS";
  /**
   * Read only for a generic-failure report, and logged as -1 when absent.
   */
  private static final String EXTRA_ERROR_CODE = "errorCode";

  /**
   * The recipients and the full text ride on the status intent so that the last successful report
   * can write the sent message to the database using only that intent.
   */
  protected static final String EXTRA_SMS_RECIPIENTS =
      "com.google.glass.companion.sms.extras.SMS_RECIPIENTS";
  protected static final String EXTRA_SMS_MESSAGE =
      "com.google.glass.companion.sms.extras.SMS_MESSAGE";
  /**
   * Token that matches a status broadcast to the receiver of the sender that produced it.
   */
  private static final String EXTRA_SMS_TOKEN = "com.google.glass.companion.sms.extras.SMS_TOKEN";

  /**
   * The timeout is restarted after every successful part, so this limits the time between reports,
   * not the whole send.
   */
  private static final long SEND_SMS_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);

  /**
   * A thread-safe counter, which ensures that all concurrent sending tasks receive different ids. A
   * AtomicLong is used here instead of AtomicInteger, because AtomicLong won't overflow in our
   * case.
   */
  private static final AtomicLong MESSAGE_TOKEN_GENERATOR = new AtomicLong(0);

  /**
   * The only message code the timeout handler reacts to.
   */
  private static final int MSG_TIMEOUT = 0;
  /**
   * Since each NativeSmsSender can only send one sms, all instances can be saved only by its
   * message id.
   */
  private static final int SENDER_CACHE_SIZE = 30;
  /**
   * Holds a strong reference to each active sender so it stays alive while it waits for
   * broadcasts. When a 31st sender is put, the least recently used one is evicted and cleaned up,
   * and no result is reported for it.
   */
  static final LruCache<String, NativeSmsSender> messageIdToSenderCache =
      new LruCache<String, NativeSmsSender>(SENDER_CACHE_SIZE) {
        @Override
        protected final void entryRemoved(
            boolean evicted, String key, NativeSmsSender oldValue, NativeSmsSender newValue) {
          // remove() from cleanup also reaches entryRemoved, but with evicted false, so cleanup is
          // not entered again.
          if (evicted) {
            oldValue.cleanup();
          }
        }
      };

  /**
   * Sends a message with the native sms app.
   */
  public static void sendNativeSms(final Context context, final String recipient,
                                   final String message, final String messageId) {
    // Construction, caching and sending all run on the main thread, the same looper the timeout
    // handler posts to.
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public final void run() {
        NativeSmsSender sender =
            new NativeSmsSender(context, SmsManagerWrapper.getInstance(), messageId);
        // The sender is cached before sending because sendMessage can fail synchronously and its
        // cleanup removes this key; putting it afterwards would leave a dead entry behind.
        messageIdToSenderCache.put(messageId, sender);
        sender.sendMessage(recipient, message);
      }
    });
  }

  private final Context context;
  private final SmsManagerWrapper smsManager;
  private final String messageId;
  /**
   * Null before sendMessage and again after cleanup.
   */
  private SmsStatusReceiver mStatusReceiver;
  /**
   * Bound to the main looper; a MSG_TIMEOUT reaching it fails the whole send with result code -1.
   */
  private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_TIMEOUT:
          fireFailure(new TimeoutException("Send SMS timeout"), -1);
          break;
        default:
          super.handleMessage(msg);
      }
    }
  };

  public NativeSmsSender(Context context, SmsManagerWrapper smsManager, String messageId) {
    this.context = context;
    this.smsManager = smsManager;
    this.messageId = messageId;
  }

  /**
   * Sends a message with the native sms app.
   */
  final void sendMessage(String recipients, String message) {
    // Null is sent as an empty string so that divideMessage always gets text.
    if (message == null) {
      message = "";
    }

    // Each part produces its own send report, so the number of parts is the number of OK reports
    // needed for success.
    ArrayList<String> messages = smsManager.divideMessage(message);
    final int messageCount = messages.size();
    // The token comes from the same counter as the request codes below, so it never equals any of
    // them.
    long messageToken = MESSAGE_TOKEN_GENERATOR.incrementAndGet();
    mStatusReceiver = new SmsStatusReceiver(messageCount, messageToken);
    // The receiver is registered before the send starts so that no early report is missed.
    mStatusReceiver.register(context);

    ToastMaker.show(context.getApplicationContext(),
        R.string.sms_sending_sms, Toast.LENGTH_SHORT);

    // A single intent is shared by all parts, so every report carries the same token and extras.
    Intent intent = new Intent(ACTION_SMS_STATUS);
    // Only this app's package receives the status broadcast.
    intent.setPackage(context.getPackageName());
    intent.putExtra(EXTRA_SMS_RECIPIENTS, recipients);
    intent.putExtra(EXTRA_SMS_MESSAGE, message);
    intent.putExtra(EXTRA_SMS_TOKEN, messageToken);

    // PendingIntents for callbacks when the message is sent.
    ArrayList<PendingIntent> sentPendingIntents = new ArrayList<PendingIntent>(messageCount);
    for (int i = 0; i < messageCount; i++) {
      // Intents that differ only in extras count as equal for PendingIntent matching, so each part
      // needs its own request code to get its own one-shot PendingIntent. For example, with token
      // 5 and three parts, the request codes are 6, 7 and 8.
      sentPendingIntents.add(PendingIntent.getBroadcast(context,
          (int) MESSAGE_TOKEN_GENERATOR.incrementAndGet(), intent,
          PendingIntent.FLAG_ONE_SHOT));
    }

    try {
      // A null service center selects the default one, and null delivery intents mean only send
      // reports are tracked.
      smsManager.sendMultipartTextMessage(recipients, null, messages, sentPendingIntents, null);
    } catch (Exception e) {
      // A synchronous failure is reported at once, and the method returns before the timeout is
      // armed.
      fireFailure(e, -1);
      return;
    }

    // The timeout is armed only once the platform has accepted the send.
    timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, SEND_SMS_TIMEOUT_MILLIS);
  }

  /**
   * Can be called repeatedly: the null check, removeMessages and removing an absent key are all
   * harmless the second time.
   */
  final void cleanup() {
    if (mStatusReceiver != null) {
      mStatusReceiver.unregister(context);
    }
    mStatusReceiver = null;
    timeoutHandler.removeMessages(MSG_TIMEOUT);
    messageIdToSenderCache.remove(messageId);
  }

  /**
   * Gets called once all SMSs from the same intent are sent successfully.
   */
  private void fireSuccess() {
    // Cleanup runs first so that a late report or the timeout cannot produce a second result.
    cleanup();
    CompanionApplication.from(context).getSmsResultHandler().onSendSmsResult(
        SmsUtils.SendSmsResult.OK, messageId);
  }

  /**
   * Gets called when the message is failed to send. All the receiver and timeouthandler are
   * cleaned once it is called. If any sms message composed in the intent is failed to send, this
   * method will be called.
   */
  final void fireFailure(Exception e, int result) {
    // e is null when the failure comes from a status report; result is -1 for a timeout or an
    // exception.
    logger.e(e, "failure sending sms, result code: %s", result);
    cleanup();
    // Every failure maps to FAILED_SENDER_ERROR, whatever the result code was.
    CompanionApplication.from(context).getSmsResultHandler().onSendSmsResult(
        SmsUtils.SendSmsResult.FAILED_SENDER_ERROR, messageId);
    ToastMaker.show(context.getApplicationContext(),
        R.string.sms_error_sending_sms, Toast.LENGTH_SHORT);
  }

  private class SmsStatusReceiver extends SafeBroadcastReceiver {
    /**
     * Number of parts still waiting for an OK report.
     */
    private int mNumMessages;
    private long messageToken;

    public SmsStatusReceiver(int numMessages, long messageToken) {
      super(ACTION_SMS_STATUS);
      mNumMessages = numMessages;
      this.messageToken = messageToken;
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      // ensure we got a result from SmsManager
      if (!ACTION_SMS_STATUS.equals(intent.getAction())) {
        return;
      }

      // Missing tokens read as -1, and tokens start at 1 from incrementAndGet, so a token-less
      // intent never matches.
      long messageToken = intent.getLongExtra(EXTRA_SMS_TOKEN, -1);

      // skip this message as this might not be sent by NativeSmsSender
      if (messageToken != this.messageToken) {
        getLogger().v(
            "Skip the message since it has different token: expect %s, but received %s",
            this.messageToken, messageToken);
        return;
      }

      // The result code SmsManager set when it fired this part's PendingIntent.
      int code = getResultCode();
      switch (code) {
        case Activity.RESULT_OK:
          // normal behavior when the message was sent successfully
          registerSuccessfulMessage(context, intent);
          break;
        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
          int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
          getLogger().e("Error code = %s", errorCode);
          // fall through
        default:
          // Any code other than OK, including a generic failure, fails the whole send at the first
          // failing part, and cleanup stops the remaining reports from arriving.
          fireFailure(null, code);
      }
    }

    /**
     * Called when a message is sent successfully. Once all composed messages are sent
     * successfully, we store the message in the message db and announce our success.
     */
    private synchronized void registerSuccessfulMessage(Context context, Intent intent) {
      // For three parts the count goes 3, 2, 1, 0, and success fires on the third OK.
      mNumMessages--;
      // keep the timer running when any SMS succeeded.
      timeoutHandler.removeMessages(MSG_TIMEOUT);
      timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, SEND_SMS_TIMEOUT_MILLIS);

      getLogger().v("num messages remaining: %s", mNumMessages);
      if (mNumMessages < 1) {
        // Every part shares the same extras, so the last report can supply the full recipients and
        // text.
        String recipient = intent.getStringExtra(EXTRA_SMS_RECIPIENTS);
        String message = intent.getStringExtra(EXTRA_SMS_MESSAGE);
        // Now that all messages have been sent, finally insert to the database.
        SmsUtils.insertSentSmsIntoDatabase(context, message, recipient);
        NativeSmsSender.this.fireSuccess();
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return smsStatusReceiverLogger;
    }
  }
}
