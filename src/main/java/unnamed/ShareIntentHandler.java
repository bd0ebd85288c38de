/*
 * Worker that turns a shared intent into a navigation request for the companion service. run reads
 * the subject and text extras and finds a maps link that fills a whole line of the text. A goo.gl
 * link is first expanded through ShortUrlResolver. The link then becomes a navigation intent whose
 * data string goes into an Envelope, which MessageDisplay sends and reports on. close() may run on
 * another thread: it marks the task closed, closes the resolver in use and interrupts the worker.
 * Interrupt checks between steps let run stop without showing any more text.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto.Envelope;
import com.google.glass.companion.nano.Proto.NavigationRequest;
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

public final class ShareIntentHandler implements Closeable, Runnable {
  private static final Pattern GOO_GL_MAPS_PATTERN =
      Pattern.compile(".*^(http://goo.gl/maps/\\S*)$.*", Pattern.DOTALL | Pattern.MULTILINE);
  private static final Pattern MAPS_GOOGLE_PATTERN =
      Pattern.compile(".*^(http://maps.google.com/\\S*)$.*", Pattern.DOTALL | Pattern.MULTILINE);

  private final AtomicBoolean closed = new AtomicBoolean(false);
  /**
   * Set only while a short URL is being resolved, so close() on another thread can close its
   * stream.
   */
  private final AtomicReference activeResolver = new AtomicReference();
  /**
   * Set only while run is executing, so close() knows which thread to interrupt.
   */
  volatile private Thread workerThread;

  private final Intent intent;
  private final MessageDisplay uiHandler;
  private final ShortUrlResolverFactory resolverFactory;
  private final FormattingLogger logger;
  private final UserEventHelper userEventHelper;

  private final Stopwatch stopwatch;

  ShareIntentHandler(Intent intent, MessageDisplay uiHandler, ShortUrlResolverFactory shortUrlResolverFactory, FormattingLogger parentLogger, UserEventHelper userEventHelper, Stopwatch stopwatch) {
    this.intent = intent;
    this.uiHandler = uiHandler;
    resolverFactory = shortUrlResolverFactory;
    this.userEventHelper = userEventHelper;
    this.stopwatch = stopwatch;
    logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
  }

  @Override
  public final void run() {
    // A task closed before it starts shows nothing at all.
    if (closed.get()) {
      return;
    }

    workerThread = Thread.currentThread();
    uiHandler.showMessage(R.string.sendtoglass_analyzing_data);
    try
    {
      ThreadUtil.throwIfInterrupted();

      if (handleNavigationRequest()) {
        return;
      }
      // Reached when an extra is missing or no maps link was found.
      uiHandler.showMessageAndFinish(R.string.sendtoglass_operation_not_supported);
    } catch (IOException e) {
     logger.i(e, "Error handling intent [intent=%s].", intent);
     // After close() the shared display may already serve a newer share, so it is left alone.
     if (!closed.get()) {
       uiHandler.showMessageAndFinish(R.string.sendtoglass_operation_not_supported);
     }
    } catch (InterruptedException e) {
     // Interruption comes from close(), so no text is shown.
     logger.v(e, "Interrupted while handling intent, stopping gracefully [intent=%s].", intent);
    } finally {
      workerThread = null;
      // Clears the interrupt flag so the interrupt from close() does not carry over to later work
      // on this thread.
      Thread.interrupted();
    }
  }

  @Override
  public final void close() throws IOException {
    // getAndSet makes only the first close() do the cleanup.
    if (!closed.getAndSet(true)) {
     final ShortUrlResolver resolver = (ShortUrlResolver) activeResolver.get();
      if (resolver != null) {
        // Closes the stream that resolve() is reading.
        resolver.close();
        activeResolver.set(null);
      }
      Thread thread = workerThread;
      if (thread != null) {
        thread.interrupt();
      }
    }
  }

  private boolean handleNavigationRequest() throws IOException, InterruptedException {
    ThreadUtil.throwIfInterrupted();

    final String subject = this.intent.getStringExtra("android.intent.extra.SUBJECT");
    String text = this.intent.getStringExtra("android.intent.extra.TEXT");
    logger.v("handleNavigationRequest() [subject=%s, text=%s].", new Object[] { subject, text });

    // Both extras are needed: the text holds the link and the subject serves as the label and
    // fallback destination.
    if ((subject == null) || (text == null)) {
      return false;
    }

    Matcher matcher = GOO_GL_MAPS_PATTERN.matcher(text);
    final boolean isGooGl = matcher.matches();
    if (!isGooGl) {
      matcher = MAPS_GOOGLE_PATTERN.matcher(text);
      if (!matcher.matches()) {
        this.userEventHelper.log(UserEventAction.COMPANION_SHARE_FAIL,
            UserEventHelper.createEventTuple(
                "r", "0", "t", Long.valueOf(this.stopwatch.getTotalElapsedMilliseconds())));
        return false;
      }
    }
    // Group 1 comes from whichever pattern matched.
    String navigationUri = matcher.group(1);

    ThreadUtil.throwIfInterrupted();

    // Only goo.gl links need expanding; maps.google.com links are used as they are.
    if (isGooGl) {
      final ShortUrlResolver resolver =
          ShortUrlResolverFactory.create(navigationUri, logger);
      this.activeResolver.set(resolver);
      try {
        navigationUri = resolver.resolve();
      } finally {
        // The resolver is closed and cleared even when resolve throws.
        CloseableUtils.tryClose(resolver, logger);
        this.activeResolver.set(null);
      }
    }

     Intent clientIntent = buildNavigationIntent(subject, Uri.parse(navigationUri));

    Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.navigationRequestC2G =
        new NavigationRequest().setUri(clientIntent.getDataString());

    // Checked before any text is shown, so an interrupted task sends nothing.
    ThreadUtil.throwIfInterrupted();

    this.uiHandler.showMessage(R.string.sendtoglass_sending_navigation);
    this.logger.v("Sending navigation request [envelope(companion.Envelope)=%s].",
        new Object[] { MessageNanoEncodingUtils.lazyBase64String(envelope) });
    this.uiHandler.sendEnvelopeAndFinish(envelope);

    // Success is logged once the envelope is queued, before the display's thread delivers it.
    this.userEventHelper.log(UserEventAction.COMPANION_SHARE_SUCCESS,
        UserEventHelper.createEventTuple(
            "t", Long.valueOf(this.stopwatch.getTotalElapsedMilliseconds())));
    return true;
  }

  /**
   * ftid or cid selects a feature target; otherwise q is the destination, falling back to the
   * subject. Example: "...?q=Paris" gives "Paris", and a URI with none of these parameters gives
   * the subject.
   */
  private Intent buildNavigationIntent(String subject, Uri longUri) {
     final Intent navigationIntent;
     String destination;
     String featureId = longUri.getQueryParameter("ftid");
     String clusterId = longUri.getQueryParameter("cid");
     destination = longUri.getQueryParameter("q");

    logger.i("Resolved short URL [longUrl=%s, featureId=%s, clusterId=%s, q=%s].", longUri,
        featureId, clusterId, destination);

    if ((featureId != null) || (clusterId != null)) {
      navigationIntent = NavigationLauncher.getNavigationIntentToFeature(featureId, clusterId, subject,
          "phone_sendtoglass");
    } else {
      if (destination == null) {
        destination = subject;
      }
      navigationIntent = NavigationLauncher.getNavigationIntent(destination, false,
          "phone_sendtoglass");
    }
    return navigationIntent;
  }
}
