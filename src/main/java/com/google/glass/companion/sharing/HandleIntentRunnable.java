/*
 * Turns a shared intent into a Glass navigation request on a worker thread and can be cancelled at
 * any time through close. run records its thread and shows progress; handleNavigationRequest then
 * reads the subject and text extras and matches a maps short link. It resolves that link with a
 * ShortUrlResolver, builds a navigation intent from the long URL's ftid and cid parameters, and
 * sends its data string in an envelope through UiHandler. close, which may come from another
 * thread, flags the runnable, closes any resolver in progress and interrupts the running thread,
 * and run treats that interruption as a quiet stop. Provider creates the instances.
 */
package com.google.glass.companion.sharing;

import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Supplier;
import com.google.common.base.w;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.Proto;
import com.google.glass.companion.R;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.maps.NavigationLauncher;
import com.google.glass.protobuf.MessageNanoEncodingUtils;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.ThreadUtil;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles a sharing {@link Intent} but stops and gracefully terminates if it is {@linkplain
 * #close() closed}.
 */
public class HandleIntentRunnable implements Closeable, Runnable {

  static final class Provider extends com.google.glass.inject.Provider<HandleIntentRunnable> {

    private static final Provider INSTANCE = new Provider();

    private Provider() {
    }

    static Provider getInstance() {
      return INSTANCE;
    }

    final HandleIntentRunnable get(
        final Intent intent,
        final UiHandler uiHandler,
        final ShortUrlResolver.Factory shortUrlResolverFactory,
        final FormattingLogger parentLogger,
        final UserEventHelper userEventHelper,
        final Stopwatch stopwatch) {
      w.a(intent, "null intent");
      w.a(uiHandler, "null uiHandler");
      w.a(shortUrlResolverFactory, "null shortUrlResolverFactory");
      w.a(parentLogger, "null parentLogger");
      w.a(userEventHelper, "null userEventHelper");
      w.a(stopwatch, "null stopwatch");
      w.a(stopwatch.isRunning(), "stopwatch should be running");
      // Construction is wrapped in a Supplier handed to the inherited get, so the base provider
      // decides when the constructor runs.
      return get(new Supplier<HandleIntentRunnable>() {
        @Override
        public HandleIntentRunnable get() {
          return new HandleIntentRunnable(
              intent,
              uiHandler,
              shortUrlResolverFactory,
              parentLogger,
              userEventHelper,
              stopwatch);
        }
      });
    }
  }

  private static final String NAVIGATION_INTENT_SOURCE = "phone_sendtoglass";
  private static final Pattern MAPS_SHORT_URL_PATTERN = Pattern.compile(
      ".*^(http://goo.gl/maps/\\S*)$.*",
      Pattern.MULTILINE | Pattern.DOTALL);

  /**
   * Set only once, by close; run checks it at entry and again after an I/O failure.
   */
  private final AtomicBoolean isClosed = new AtomicBoolean(false);
  /**
   * Holds the resolver only while resolve is in progress, so close can close it mid-request.
   */
  private final AtomicReference<ShortUrlResolver> shortUrlResolverRef = new AtomicReference<>();
  private final Intent intent;
  private final UiHandler uiHandler;
  private final ShortUrlResolver.Factory shortUrlResolverFactory;
  private final FormattingLogger logger;
  private final UserEventHelper userEventHelper;
  private final Stopwatch stopwatch;

  /**
   * Volatile so that close on another thread sees the thread to interrupt; it is null whenever run
   * is not executing.
   */
  private volatile Thread runningThread;

  HandleIntentRunnable(
      Intent intent,
      UiHandler uiHandler,
      ShortUrlResolver.Factory shortUrlResolverFactory,
      FormattingLogger parentLogger,
      UserEventHelper userEventHelper,
      Stopwatch stopwatch) {
    this.intent = intent;
    this.uiHandler = uiHandler;
    this.shortUrlResolverFactory = shortUrlResolverFactory;
    this.userEventHelper = userEventHelper;
    this.stopwatch = stopwatch;
    // Child logger tagged with the runtime class's simple name.
    this.logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
  }

  @Override
  public void run() {
    if (isClosed.get()) {
      // Return immediately if this runnable has already been closed.
      return;
    }

    runningThread = Thread.currentThread();

    uiHandler.showMessage(R.string.sendtoglass_analyzing_data);

    try {
      ThreadUtil.throwIfInterrupted();

      // False means the subject or text extra is missing or no line is a maps link; both cases end
      // with the not-supported message.
      if (handleNavigationRequest()) {
        return;
      }

      uiHandler.showMessageAndFinish(R.string.sendtoglass_operation_not_supported);
    } catch (IOException e) {
      // An I/O failure ends the share with a final message unless this runnable was closed.
      logger.i(e, "Error handling intent [intent=%s].", intent);
      // Once closed, an I/O failure ends without showing any final message.
      if (!isClosed.get()) {
        uiHandler.showMessageAndFinish(R.string.sendtoglass_operation_not_supported);
      }
    } catch (InterruptedException e) {
      // Interruption comes from close or from whoever owns the thread; no message is shown and no
      // event is logged.
      logger.v(e, "Interrupted while handling intent, stopping gracefully [intent=%s].", intent);
    } finally {
      // Cleared before returning so a later close cannot interrupt this pooled thread while it
      // runs unrelated work.
      runningThread = null;

      // Clear any interrupted state left on the current thread.
      Thread.interrupted();
    }
  }

  @Override
  public void close() throws IOException {
    // getAndSet makes close idempotent: only the first call closes the resolver and interrupts the
    // thread.
    if (!isClosed.getAndSet(true)) {
      ShortUrlResolver shortUrlResolver = shortUrlResolverRef.get();
      if (null != shortUrlResolver) {
        shortUrlResolver.close();
        shortUrlResolverRef.set(null);
      }

      // Copied to a local because run may set the field to null concurrently.
      Thread runningThread = this.runningThread;
      if (runningThread != null) {
        runningThread.interrupt();
      }
    }
  }

  private boolean handleNavigationRequest() throws InterruptedException, IOException {
    ThreadUtil.throwIfInterrupted();

    String destinationString = intent.getStringExtra(Intent.EXTRA_SUBJECT);
    String shortUrlString = intent.getStringExtra(Intent.EXTRA_TEXT);

    logger.v(
        "handleNavigationRequest() [subject=%s, text=%s].",
        destinationString,
        shortUrlString);

    // A missing extra returns false without logging, whereas text that does not match logs a
    // share-fail event with the elapsed time.
    if (destinationString == null || shortUrlString == null) {
      // nothing to do
      return false;
    }

    Matcher matcher = MAPS_SHORT_URL_PATTERN.matcher(shortUrlString);
    if (!matcher.matches()) {
      userEventHelper.log(
          UserEventAction.COMPANION_SHARE_FAIL,
          UserEventHelper.createEventTuple("r", "0", "t", stopwatch.getTotalElapsedMilliseconds()));

      return false;
    }

    String shortUrl = matcher.group(1);

    ThreadUtil.throwIfInterrupted();

    ShortUrlResolver shortUrlResolver = shortUrlResolverFactory.create(shortUrl, logger);
    // Published before resolve blocks, so a concurrent close can close it.
    shortUrlResolverRef.set(shortUrlResolver);

    String longUrl;
    try {
      longUrl = shortUrlResolver.resolve();
    } finally {
      // The finally block runs whether resolve returns or throws, so the resolver is always closed
      // and the reference is cleared.
      CloseableUtils.tryClose(shortUrlResolver, logger);
      shortUrlResolverRef.set(null);
    }

    Intent navigationIntent = getNavigationIntent(destinationString, Uri.parse(longUrl));

    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setNavigationRequestC2G(new Proto.NavigationRequest()
        .setUri(navigationIntent.getDataString()));

    // This is the last interruption check; after it, the envelope is sent even if close arrives.
    ThreadUtil.throwIfInterrupted();

    uiHandler.showMessage(R.string.sendtoglass_sending_navigation);

    logger.v(
        "Sending navigation request [envelope(companion.Envelope)=%s].",
        MessageNanoEncodingUtils.lazyBase64String(envelope));

    uiHandler.sendEnvelopeAndFinish(envelope);

    // Success is logged only after the envelope has been handed to uiHandler.
    userEventHelper.log(
        UserEventAction.COMPANION_SHARE_SUCCESS,
        UserEventHelper.createEventTuple("t", stopwatch.getTotalElapsedMilliseconds()));

    return true;
  }

  private Intent getNavigationIntent(String subject, Uri longUrl) {
    String featureId = longUrl.getQueryParameter("ftid");
    String clusterId = longUrl.getQueryParameter("cid");

    logger.v(
        "Resolved short URL [longUrl=%s, featureId=%s, clusterId=%s].",
        longUrl,
        featureId,
        clusterId);

    // If neither ftid nor cid is present, navigation uses the subject alone; if either one is
    // present, for example only ftid=F, the feature variant gets F and a null cluster id.
    return (featureId == null && clusterId == null)
        ? NavigationLauncher.getNavigationIntent(subject, false, NAVIGATION_INTENT_SOURCE)
        : NavigationLauncher.getNavigationIntentToFeature(
            featureId,
            clusterId,
            subject,
            NAVIGATION_INTENT_SOURCE);
  }
}
