/*
 * Shows progress text for a share by posting messages to a handler on the given looper, so each UI
 * update runs on that looper's thread while callers may post from any thread. showMessage queues a
 * text, delayed so the previous text stays up for at least SHOW_MESSAGE_MIN_DURATION_MS.
 * showMessageAndFinish shows a last text, then closes again and calls cancelSharing on the
 * listener. sendEnvelopeAndFinish hands the envelope to the looper thread, where the service
 * connection decides the final text. Once closed, the public methods return without posting.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.common.base.Preconditions;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto.Envelope;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.MessageNanoEncodingUtils;
import com.google.glass.time.Clock;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageDisplay implements Closeable {

	  /**
	   * These values are used as Message.what codes and must stay equal to the literal cases in
	   * MessageHandler's switch: 1 sends an envelope, 2 shows a text, 3 shows a text and then
	   * schedules finishing, 0 finishes.
	   */
	  private static long SHOW_MESSAGE_MIN_DURATION_MS = 2000L;
	  private static int SHOW_TOAST_ARG1 = 1;
	  private static int SHOW_MESSAGE_ARG1 = 2;
	  private static int SHOW_MESSAGE_AND_FINISH_ARG1 = 3;
	  private static int FINISH_AND_NOTIFY_LISTENER_ARG1 = 0;

	  final MessageHandler handler;
	  final FormattingLogger logger;
	  private final Clock clock;
	  private final ProgressListener progressListener;
	  private final AtomicReference companionServiceRef;

	  /**
	   * Written on the looper thread when a text is shown and read by posting threads;
	   * Long.MIN_VALUE means nothing has been shown yet.
	   */
	  private volatile long lastShownTime = Long.MIN_VALUE;

	  private boolean closed = false;

	  MessageDisplay(Looper looper, Clock clock, ProgressListener progressListener, AtomicReference companionServiceRef, FormattingLogger parentLogger){
		  this.handler = new MessageHandler(this, Preconditions.checkNotNull(looper, "null looper"));
		  this.clock = Preconditions.checkNotNull(clock, "null clock");
		  this.progressListener = Preconditions.checkNotNull(progressListener, "null progressListener");
		  this.companionServiceRef = Preconditions.checkNotNull(companionServiceRef, "null companionServiceRef");
		  this.logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
	  }


	  public final synchronized void sendEnvelopeAndFinish(Envelope envelope) {
		  Preconditions.checkNotNull(envelope, "null envelope");  
		  this.logger.v("sendEnvelopeAndFinish() [envelope=%s, isClosed=%s].",
				  new Object[] { 
				  MessageNanoEncodingUtils.lazyBase64String(envelope),
				  Boolean.valueOf(this.closed) });

		  if (this.closed) {
			  return;
		  }
		  // Drops any envelope still queued, so only the latest one is sent.
		  this.handler.removeMessages(SHOW_TOAST_ARG1);
		  this.handler.obtainMessage(SHOW_TOAST_ARG1, envelope).sendToTarget();    
	  }

	  public final synchronized void showMessage(int textResId) {
		  this.logger.v("showMessage() [textResId=%s, isClosed=%s].",
				  new Object[] { Integer.valueOf(textResId),
				  Boolean.valueOf(this.closed) });

		  if (this.closed) {
			  return;
		  }
		  this.handler.removeMessages(SHOW_MESSAGE_ARG1);
		  Message showMessage = this.handler.obtainMessage(SHOW_MESSAGE_ARG1, textResId, 0);
		  // With no earlier text the delay is zero; otherwise the new text waits out the rest of
		  // the minimum display time.
		  this.handler.sendMessageDelayed(showMessage, getRemainingDelay());
	  }

	  /**
	   * Closes this display and shows the given string resource. Once the message has been
	   * visible for {@link #SHOW_MESSAGE_MIN_DURATION_MS} milliseconds, the progress listener
	   * is notified.
	   */
	  public final synchronized void showMessageAndFinish(int textResId) {
		  this.logger.v("showMessageAndFinish() [textResId=%s, isClosed=%s].",
				  new Object[] { Integer.valueOf(textResId),
				  Boolean.valueOf(this.closed) });
		  if (this.closed) {
			  return;
		  }
		  // Closing first clears every pending message and makes later calls return early; the
		  // final message is queued after that clearing, so it survives.
		  close();
		  //Send message to the UI Thread
		  Message showAndFinishMessage = this.handler.obtainMessage(SHOW_MESSAGE_AND_FINISH_ARG1, textResId, (int)SHOW_MESSAGE_MIN_DURATION_MS);
		  this.handler.sendMessageDelayed(showAndFinishMessage, getRemainingDelay());
	  }

	  /**
	   * Marks the display as closed and removes all pending messages. A message that is already
	   * showing is not dismissed.
	   */
	  @Override
	  public final synchronized void close(){
		  logger.v("close() [isClosed=%s].", Boolean.valueOf(closed));
		  closed = true;
		  handler.removeCallbacksAndMessages(null);
	  }

	  final void closeAndNotify() {
		  close();
		  progressListener.cancelSharing();
	  }

	  final void handleSendEnvelope(Message msg) {
		  Envelope envelope = (Envelope)msg.obj;
		  CompanionService service = (CompanionService) companionServiceRef.get();
		  if ((service != null) && (service.isConnected())) {
			  // Only a connected service gets the envelope; in both branches the display closes
			  // with a final text.
			  service.matches(envelope);
			  showMessageAndFinish(R.string.sendtoglass_request_sent);
		  } else {
			  showMessageAndFinish(R.string.sendtoglass_not_connected);
		  }
	  }

	  final void handleMessageShown(Message msg) {
		  progressListener.updateNotification(msg.arg1);
		  lastShownTime = clock.elapsedRealtime();
	  }

	  final void scheduleFinish(Message msg)
	  {
		  handleMessageShown(msg);
		  Message message = handler.obtainMessage(FINISH_AND_NOTIFY_LISTENER_ARG1);
		  // If close() is called from outside before this message fires, it is removed and
		  // cancelSharing is not called.
		  handler.sendMessageDelayed(message, msg.arg2);
	  }

	  /**
	   * Example: a text shown at 10000 ms and a request at 10500 ms give 2000 - 500 = 1500 ms of
	   * delay; a request at 12500 ms is 2500 ms after the text, past the minimum, so the delay is
	   * 0.
	   */
	  private long getRemainingDelay(){
		  long delayUntil = 0L;
		  if (lastShownTime != Long.MIN_VALUE) {
			  long timeSinceLastShown = clock.elapsedRealtime() - lastShownTime;
			  if (timeSinceLastShown <= SHOW_MESSAGE_MIN_DURATION_MS) {
				  delayUntil = SHOW_MESSAGE_MIN_DURATION_MS - timeSinceLastShown;
			  }
		  }
		  return delayUntil;
	  }
  }
