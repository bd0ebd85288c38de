package com.google.glass.companion.sharing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.glass.companion.Proto;
import com.google.glass.companion.R;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.MessageNanoEncodingUtils;
import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides UI update and {@link CompanionService} communication services to {@link SharingService}.
 */
public class UiHandler implements Closeable {

  /**
   * The minimal duration of time, in milliseconds, during which each progress message will be
   * displayed.
   */
  private static final int MIN_SHOW_MESSAGE_DURATION_MS = 2000;

  /**
   * Finishes the work of the service.
   * 
   * @see #handleFinish()
   */
  private static final int WHAT_FINISH = 0;

  /**
   * Sends an envelope to Glass if the phone is connected to Glass; otherwise, finishes the work of
   * the service.
   * 
   * @see #handleSendEnvelope(Message)
   */
  private static final int WHAT_SEND_ENVELOPE = 1;

  /**
   * Shows a progress message.
   * 
   * @see #handleShowMessage(Message)
   */
  private static final int WHAT_SHOW_MESSAGE = 2;

  /**
   * Shows a progress message to the user, then finishes the work of the service after the delay
   * passed in the message.
   * 
   * @see #handleShowMessageAndFinish(Message)
   */
  private static final int WHAT_SHOW_MESSAGE_AND_FINISH = 3;

  /**
   * The timestamp when the previous message to be shown was shown. If no message has been shown
   * yet, {@link Long#MIN_VALUE} will be assigned to this member variable. Used in order to keep
   * each message shown for at least {@link #MIN_SHOW_MESSAGE_DURATION_MS}.
   */
  private volatile long lastMessageShown = Long.MIN_VALUE;

  private final Clock clock;

  /** Reference to CompanionService for communication with Glass. */
  private final AtomicReference<CompanionService> companionServiceRef;

  /** Listener that will provide UI updates via user notifications. */
  private final SharingProgressListener progressListener;

  private final FormattingLogger logger;

  /** Marks the instance closure. */
  private boolean isClosed = false;

  private final InternalHandler handler;

  UiHandler(
      Looper looper,
      Clock clock,
      SharingProgressListener progressListener,
      AtomicReference<CompanionService> companionServiceRef,
      FormattingLogger parentLogger) {
    this.handler = new InternalHandler(Preconditions.checkNotNull(looper, "null looper"));
    this.clock = Preconditions.checkNotNull(clock, "null clock");
    this.progressListener = Preconditions.checkNotNull(progressListener, "null progressListener");
    this.companionServiceRef =
        Preconditions.checkNotNull(companionServiceRef, "null companionServiceRef");
    this.logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
  }

  /**
   * Handles an envelope that should be sent to Glass.
   */
  public synchronized void sendEnvelopeAndFinish(Proto.Envelope envelope) {
    Preconditions.checkNotNull(envelope, "null envelope");
    logger.v(
        "sendEnvelopeAndFinish() [envelope=%s, isClosed=%s].",
        MessageNanoEncodingUtils.lazyBase64String(envelope), isClosed);
    // Callers may be on any thread. The lock keeps isClosed consistent with the queue that close()
    // clears.
    if (!isClosed) {
      // Only the latest pending envelope is sent, and an earlier queued one is dropped.
      handler.removeMessages(WHAT_SEND_ENVELOPE);
      handler.obtainMessage(WHAT_SEND_ENVELOPE, envelope).sendToTarget();
    }
  }

  /**
   * Shows a progress message.
   */
  public synchronized void showMessage(int textResId) {
    logger.v("showMessage() [textResId=%s, isClosed=%s].", textResId, isClosed);
    if (!isClosed) {
      // This replaces any progress message still waiting out its delay, so only the newest one is
      // shown.
      handler.removeMessages(WHAT_SHOW_MESSAGE);
      Message message = handler.obtainMessage(WHAT_SHOW_MESSAGE, textResId, 0);
      handler.sendMessageDelayed(message, getDelayForNextMessage());
    }
  }

  /**
   * Shows a progress message and finishes the work of the service few seconds later.
   */
  public synchronized void showMessageAndFinish(int textResId) {
    logger.v("showMessageAndFinish() [textResId=%s, isClosed=%s].", textResId, isClosed);
    if (!isClosed) {
      // The user should never see a progress message that will contradict the reality in a few
      // seconds (typically an instant). Therefore, all messages will be removed as soon as we are
      // ready to give the final word.
      close();
      // close() has just cleared the queue and set isClosed, but the handler still accepts this
      // final message. Any later show or send call is ignored. arg2 carries the 2000 ms the final
      // message stays up before finishing.
      Message message = handler.obtainMessage(WHAT_SHOW_MESSAGE_AND_FINISH, textResId,
          MIN_SHOW_MESSAGE_DURATION_MS);
      handler.sendMessageDelayed(message, getDelayForNextMessage());
    }
  }

  /**
   * Closes any resources that are held.
   */
  @Override
  public synchronized void close() {
    logger.v("close() [isClosed=%s].", isClosed);
    isClosed = true;
    handler.removeCallbacksAndMessages(null);
  }

  private void handleFinish() {
    // Closing first discards anything still queued, so nothing runs after onCompleted stops the
    // service.
    close();
    progressListener.onCompleted();
  }

  private void handleSendEnvelope(Message msg) {
    Proto.Envelope envelope = (Proto.Envelope) msg.obj;
    CompanionService companionService = companionServiceRef.get();
    // This runs on the looper thread. A missing service or a lost Glass connection ends the share
    // with the not-connected message instead.
    if (companionService != null && companionService.isGlassConnected()) {
      companionService.sendEnvelope(envelope);
      // If this instance was already closed, showMessageAndFinish does nothing and onCompleted is
      // not reached from here.
      showMessageAndFinish(R.string.sendtoglass_request_sent);
    } else {
      showMessageAndFinish(R.string.sendtoglass_not_connected);
    }
  }

  private void handleShowMessage(Message msg) {
    progressListener.showProgress(msg.arg1);
    // The timestamp is taken after showing, so the next message waits from when this one actually
    // appeared.
    lastMessageShown = clock.elapsedRealtime();
  }

  private void handleShowMessageAndFinish(Message msg) {
    // Show the progress message first.
    handleShowMessage(msg);

    // Send the message in order to finish the work of the service with a delay specified in
    // the arg2 argument of Message, to provide a reasonable time for the user to read the
    // progress message.
    Message finishMessage = handler.obtainMessage(WHAT_FINISH);
    handler.sendMessageDelayed(finishMessage, msg.arg2);
  }

  /**
   * Computes the delay that keeps the previous message up for at least 2000 ms. For example, shown
   * at 10000 and now 10500 gives elapsed 500 and delay 1500. No previous message, or 2000 ms or
   * more elapsed, gives 0.
   */
  private long getDelayForNextMessage() {
    long delay = 0L;
    // The Long.MIN_VALUE sentinel is checked before subtracting, since subtracting it would
    // overflow.
    if (lastMessageShown != Long.MIN_VALUE) {
      long elapsedTimeSinceLastMessage = clock.elapsedRealtime() - lastMessageShown;
      if (elapsedTimeSinceLastMessage <= MIN_SHOW_MESSAGE_DURATION_MS) {
        delay = MIN_SHOW_MESSAGE_DURATION_MS - elapsedTimeSinceLastMessage;
      }
    }
    return delay;
  }

  private final class InternalHandler extends Handler {
    private InternalHandler(Looper looper) {
      super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
      logger.v("handleMessage [msg=%s].", msg);
      switch (msg.what) {
        case WHAT_SEND_ENVELOPE:
          UiHandler.this.handleSendEnvelope(msg);
          break;
        case WHAT_SHOW_MESSAGE_AND_FINISH:
          UiHandler.this.handleShowMessageAndFinish(msg);
          break;
        case WHAT_SHOW_MESSAGE:
          UiHandler.this.handleShowMessage(msg);
          break;
        case WHAT_FINISH:
          UiHandler.this.handleFinish();
          break;
        default:
          // Messages of unknown type are ignored.
      }
    }
  }

  /**
   * Singleton provider for {@link UiHandler}.
   */
  static final class Provider extends com.google.glass.inject.Provider<UiHandler> {

    private static final Provider INSTANCE = new Provider();

    static Provider getInstance() {
      return INSTANCE;
    }

    private Provider() {}

    final UiHandler get(
        final SharingProgressListener progressListener,
        final AtomicReference<CompanionService> companionServiceRef,
        final FormattingLogger parentLogger) {
      Preconditions.checkNotNull(progressListener, "null progressListener");
      Preconditions.checkNotNull(companionServiceRef, "null companionServiceRef");
      Preconditions.checkNotNull(parentLogger, "null parentLogger");
      final Clock clock =
          Preconditions.checkNotNull(ClockProvider.getInstance().get(), "null clock");
      return get(new Supplier<UiHandler>() {
        @Override
        public UiHandler get() {
          // Always the main looper, so every message handler runs on the UI thread, as
          // showProgress asserts.
          return new UiHandler(Looper.getMainLooper(), clock, progressListener, companionServiceRef,
              parentLogger);
        }
      });
    }
  }
}
