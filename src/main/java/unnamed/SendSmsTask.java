/*
 * Main-thread task that creates an SmsSender for one message, caches it under its recipient key,
 * then starts sending.
 */
package unnamed;

import android.content.Context;

final class SendSmsTask implements Runnable {
  final Context context;
  final String key;
  final String recipients;
  final String messageText;

  SendSmsTask(Context context, String key, String recipients, String messageText) {
    this.context = context;
    this.key = key;
    this.recipients = recipients;
    this.messageText = messageText;
  }

  @Override
  public final void run() {
    SmsSender sender = new SmsSender(context,
        SmsManagerWrapper.getInstance(), key);
    // Caching before sendParts keeps the sender reachable by key while its status broadcasts
    // arrive.
    SmsSender.senderCache.put(key, sender);
    sender.sendParts(recipients, messageText);
  }
}
