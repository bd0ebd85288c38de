/*
 * Whenever a broadcast reaches this receiver, it logs the triggering intent and then starts the
 * companion service followed by the proxy service.
 */
package com.google.glass.companion.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.glass.companion.proxy.ProxyService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Broadcast receiver that restarts the companion and proxy services.
 */
public class ServiceRestarter extends BroadcastReceiver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  @Override
  public void onReceive(Context context, Intent intent) {
    logger.d("Restarting the service because of intent: %s", intent);
    // Calling startService on a service that is already running delivers another start command to
    // the same instance, so repeated broadcasts do not create duplicate services.
    context.startService(new Intent(context, CompanionService.class));
    context.startService(new Intent(context, ProxyService.class));
  }
}
