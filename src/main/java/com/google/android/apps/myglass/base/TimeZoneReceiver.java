package com.google.android.apps.myglass.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Receives time zone changed Intents and forwards them to the companion service, starting it
 * if it is not already running.
 */
public class TimeZoneReceiver extends BroadcastReceiver {
  /**
   * Starts CompanionService for every time zone change so the service hears of it even when it is
   * not running.
   */
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Intents with any other action are ignored.
    if (intent != null && Intent.ACTION_TIMEZONE_CHANGED.contentEquals(intent.getAction())) {
      LOGGER.d("Time zone changed Intent received.");
      Intent serviceIntent = new Intent(Intent.ACTION_TIMEZONE_CHANGED);
      // The explicit class sends the intent to CompanionService in this app, reusing the time zone
      // action.
      serviceIntent.setClass(context, CompanionService.class);
      context.startService(serviceIntent);
    }
  }
}
