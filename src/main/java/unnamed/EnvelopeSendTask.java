package unnamed;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.nano.Proto;

/**
 * Relays an envelope to Glass; posted by {@link MmsObserver} to its main-thread handler.
 */
final class EnvelopeSendTask implements Runnable {
  final MmsObserver observer;
  final Proto.Envelope envelope;

  EnvelopeSendTask(MmsObserver observer, Proto.Envelope envelope) {
    this.observer = observer;
    this.envelope = envelope;
  }

  @Override
  public final void run() {
    // Runs on the thread whose looper MmsObserver's main-thread handler uses, and looks up the
    // envelope sender through the observer's context at run time.
    CompanionApplication.fromContext(observer.context).getHandler().matches(envelope);
  }
}
