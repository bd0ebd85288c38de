/*
 * Receiver for the needs-setup broadcast. It clears the sticky copy of that broadcast, then asks
 * the user in a cancelable dialog whether to set up Glass, naming the device. OK starts the setup
 * flow from the held activity through SetupConfirmListener; the cancel button goes to
 * SetupCancelListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

public final class GlassNeedsSetupReceiver extends SafeBroadcastReceiver {
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
  final Activity activity;

  public GlassNeedsSetupReceiver(Activity activity) {
    super("com.google.glass.companion.GLASS_NEEDS_SETUP");
    this.activity = activity;
  }

  @Override
  public final void onReceiveInternal(final Context context, Intent intent) {
    if ("com.google.glass.companion.GLASS_NEEDS_SETUP".equals(intent.getAction())) {
      // The Glass name is read as a string from the glass_info_proto extra.
      String glassName = intent.getStringExtra("glass_info_proto");
      getLogger().i("Receive ACTION_GLASS_NEEDS_SETUP");
      // Removing the sticky broadcast stops it from being delivered again to receivers registered
      // later, so the prompt is not repeated.
      activity.removeStickyBroadcast(
          new Intent("com.google.glass.companion.GLASS_NEEDS_SETUP"));
      // A null or empty name falls back to the default Glass name resource.
      if (TextUtils.isEmpty(glassName)) {
        glassName = context.getString(R.string.glass_default_name);
      }

      // The dialog is built on the receiving context, and the resolved name is put into the setup
      // question.
      new AlertDialog.Builder(context)
          .setCancelable(true)
          .setMessage(context.getString(R.string.setup_do_you_want_to_setup, glassName))
          .setPositiveButton(R.string.ok, new SetupConfirmListener(this))
          .setNegativeButton(R.string.wifi_dialog_button_cancel, new SetupCancelListener(this)).show();
    }
  }

  @Override
  protected final FormattingLogger getLogger() {
    return LOGGER;
  }
}
