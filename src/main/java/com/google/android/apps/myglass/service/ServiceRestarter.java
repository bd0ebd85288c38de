package com.google.android.apps.myglass.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.proxy.ProxyService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * BroadcastReceiver to restart the companion and proxy services.
 */
public class ServiceRestarter extends BroadcastReceiver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Restart the companion and proxy services.
   *
   * @param intent The intent containing information about what triggered the restart.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Any broadcast delivered here starts both services. startService on a running service only
    // delivers another onStartCommand.
    logger.d("Restarting the service because of intent: %s", intent);
    context.startService(new Intent(context, CompanionService.class));
    context.startService(new Intent(context, ProxyService.class));
  }
}
