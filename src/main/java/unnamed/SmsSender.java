/*
 * Sends one SMS, possibly split into parts, and reports a single OK or failure result to the
 * application's listener under the recipient key. sendSms posts a SendSmsTask to the main thread,
 * which caches a new sender and calls sendParts. sendParts registers an SmsStatusReceiver for this
 * send's token, hands one sent PendingIntent per part to the SMS manager, and arms a 60-second
 * timeout. The receiver and TimeoutHandler end the send through onSendSuccess or reportFailure,
 * which both call release to unregister, cancel the timeout and drop the cache entry.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.sms.SmsUtils.SendSmsResult;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends an SMS message from the Companion application.
 */
public final class SmsSender
{
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
  static final FormattingLogger STATUS_LOGGER =
      FormattingLoggers.getLogger(LOGGER, "smsStatusReceiver");
  /**
   * Shared counter that gives each send its own token, so a later send's receiver ignores status
   * broadcasts from an earlier send.
   */
  private static final AtomicLong tokenCounter = new AtomicLong(0);
  /**
   * Keeps up to 30 senders reachable by recipient key. Adding a 31st evicts and releases the least
   * recently used one.
   */
  static final LruCache<String, SmsSender> senderCache = new SenderCache(30);

  private final Context context;

  private final String recipientKey;
  
  private final SmsManagerWrapper smsManagerWrapper;

  private SmsStatusReceiver statusReceiver;

  /**
   * Timeout messages use what = 0 and are handled on the main looper.
   */
  Handler timeoutHandler = new TimeoutHandler(this, Looper.getMainLooper());

  /**
   * Initiate the sending process of the given message.
   */
  public static void sendSms(
      final Context context, final String recipients, final String message,
      final String recipientKey)
  {
    MainThreadExecutorManager.getMainThreadExecutor().execute(
        new SendSmsTask(context, recipientKey, recipients, message));
  }

  public SmsSender(
      Context context,
      SmsManagerWrapper smsManagerWrapper, String recipientKey)
  {
    this.context = context;
    this.smsManagerWrapper = smsManagerWrapper;
    this.recipientKey = recipientKey;
  }

  /**
   * Splits the message into parts and starts sending them.
   */
  final void sendParts(String recipients, String message)
  {
    // A null message becomes an empty string, so neither divideMessage nor the intent extras get
    // null.
    if (message == null)
    {
      message = "";
    }
    ArrayList<String> parts = smsManagerWrapper.divideMessage(message);
    int partCount = parts.size();
    
    // The same token goes to the receiver and into the broadcast intent, and the receiver drops
    // broadcasts whose token differs.
    long token = tokenCounter.incrementAndGet();
    statusReceiver = new SmsStatusReceiver(this, partCount, token);
    statusReceiver.register(BroadcastReceiverRegistrarProvider.getInstance().from(context));
    ToastMaker.show(context.getApplicationContext(), R.string.sms_sending_sms, Toast.LENGTH_SHORT);

    // The broadcast is limited to this app's package. It carries the recipients and message so the
    // receiver can store the SMS once all parts succeed.
    Intent intent = new Intent("com.google.glass.companion.sms.action.SMS_STATUS");
    intent.setPackage(context.getPackageName());
    intent.putExtra("com.google.glass.companion.sms.extras.SMS_RECIPIENTS", recipients);
    intent.putExtra("com.google.glass.companion.sms.extras.SMS_MESSAGE", message);
    intent.putExtra("com.google.glass.companion.sms.extras.SMS_TOKEN", token);
    
    ArrayList<PendingIntent> pendingIntents = new ArrayList<PendingIntent>(partCount);
    for (int i = 0; i < partCount; i++) {
      // Each part needs its own request code, or PendingIntent.getBroadcast would return one
      // shared intent for every part. Shifting the token left by 10 leaves 1024 codes per token;
      // for example, token 3, part 2 gives 3074. The int cast wraps once the shifted token exceeds
      // the int range.
      int uniqueId = (int) (((token << 10) + i));
      PendingIntent sentPI = PendingIntent.getBroadcast(
          context, uniqueId, intent,
          PendingIntent.FLAG_ONE_SHOT);
      pendingIntents.add(sentPI);
    }

    try
    {
      // No delivery intents are passed, so success means every part was sent, not delivered.
      smsManagerWrapper.sendMultipartMessage(recipients, null, parts, pendingIntents, null);
    }
    catch (Exception ex)
    {
      // An exception thrown while handing off the parts fails the send at once with result code
      // -1, and the timeout is never armed.
      reportFailure(ex, -1);
      return;
    }
    // Armed only after the handoff succeeds; the status receiver resets it as parts report.
    timeoutHandler.sendEmptyMessageDelayed(0, 60000);
  }

  /**
   * Release the sender.
   */
  final void release()
  {
    // After one release the field is null, so a later call skips unregistering.
    if (statusReceiver != null)
    {
      statusReceiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(context));
    }
    statusReceiver = null;
    timeoutHandler.removeMessages(0);
    // SenderCache does not release again for an explicit remove, so this call does not recurse.
    senderCache.remove(recipientKey);
  }

  /**
   * Notify the successful sending of all parts of the message.
   */
  final void onSendSuccess()
  {
    release();
    // release runs first, so this sender's receiver and timeout are already stopped when the
    // listener sees the result.
    CompanionApplication.fromContext(context).getListener().onResult(SendSmsResult.OK, recipientKey);
  }

  /**
   * Stop processing the current message and notify an error.
   */
  final void reportFailure(Exception exception, int resultCode)
  {
    // exception is null when the status receiver reports a bad result code, and resultCode is -1
    // for thrown exceptions and timeouts.
    LOGGER.e(exception, "failure sending sms, result code: %s", resultCode);
    release();
    CompanionApplication.fromContext(context).getListener().onResult(SendSmsResult.FAILED_SENDER_ERROR, recipientKey);
    ToastMaker.show(
        context.getApplicationContext(), R.string.sms_error_sending_sms, Toast.LENGTH_SHORT);
  }
}
