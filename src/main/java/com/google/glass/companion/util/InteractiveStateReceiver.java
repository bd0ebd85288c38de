/*
 * Tracks whether the screen is on by listening for screen-on and screen-off broadcasts, and asks
 * the running companion service to resend its device info whenever that state flips. The flag
 * starts false, so isInteractive reports false until the first screen broadcast arrives, even if
 * the screen is already on.
 */
package com.google.glass.companion.util;

import android.content.Context;
import android.content.Intent;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

public class InteractiveStateReceiver extends SafeBroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private boolean isInteractive = false;

  public InteractiveStateReceiver() {
    super(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF);
  }

  @Override
  public Intent register(Context context) {
    return super.register(context);
  }

  public boolean isInteractive() {
    return isInteractive;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    boolean isNowInteractive = intent.getAction().equals(Intent.ACTION_SCREEN_ON);
    // A repeated broadcast of the same state sends nothing; only a real change triggers a resend.
    if (isNowInteractive != isInteractive) {
      isInteractive = isNowInteractive;
      CompanionService service = CompanionApplication.from(context).getService();
      if (null != service) {
        service.sendCompanionDeviceInfo();
      }
    }
  }

  @Override
  protected FormattingLogger getLogger() {
    return logger;
  }
}
