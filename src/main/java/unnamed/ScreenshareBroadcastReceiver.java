/*
 * Broadcast receiver tied to one ScreenshareActivity. It is built for the DEVICE_CONNECTED action,
 * each matching intent calls the activity's startStreamingIfReady, and its log lines go to the
 * activity's connection-status logger.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.screenshare.ScreenshareActivity;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Starts streaming when Glass connects while the screen share is open.
 */
public final class ScreenshareBroadcastReceiver extends SafeBroadcastReceiver {
  final ScreenshareActivity activity;

  /** The second argument is not used. */
  public ScreenshareBroadcastReceiver(ScreenshareActivity activity, Object unused) {
    super("com.google.glass.companion.DEVICE_CONNECTED");
    this.activity = activity;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // The action is checked again, so any other action is ignored. Putting the constant first
    // makes a null action give false.
    if ("com.google.glass.companion.DEVICE_CONNECTED".equals(intent.getAction())) {
      ScreenshareActivity.startStreamingIfReady(activity);
    }
  }

  @Override
  protected final FormattingLogger getLogger() {
    return ScreenshareActivity.getConnectionStatusLogger();
  }
}
