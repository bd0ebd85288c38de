/*
 * Routes activity starts, service starts and broadcasts through one object that logs each intent
 * at debug level and then hands it unchanged to the given Context. getInstance returns the one
 * shared instance.
 */
package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Sends intents on behalf of a {@link Context}: starts activities and services and sends
 * broadcasts, logging each one.
 */
public class IntentSender {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Created when the class loads; the constructor is package-private, so only code in this package
   * can make another instance.
   */
  private static final IntentSender INSTANCE = new IntentSender();

  IntentSender() {}

  /** Returns the shared instance. */
  public static IntentSender getInstance() {
    return INSTANCE;
  }

  /** Starts the activity that {@code intent} names. */
  public void startActivity(Context context, Intent intent) {
    // Logged before the call, so the attempt shows in the log even if the context throws.
    logger.d("startActivity: %s", intent);
    context.startActivity(intent);
  }

  /** Starts the service that {@code intent} names. */
  public void startService(Context context, Intent intent) {
    logger.d("startService: %s", intent);
    context.startService(intent);
  }

  /** Sends {@code intent} as a broadcast. */
  public void sendBroadcast(Context context, Intent intent) {
    logger.d("sendBroadcast: %s", intent);
    context.sendBroadcast(intent);
  }

  /** Sends {@code intent} as a broadcast to receivers that hold {@code receiverPermission}. */
  public void sendBroadcast(Context context, Intent intent, String receiverPermission) {
    logger.d("sendBroadcast: %s, permission: %s", intent, receiverPermission);
    context.sendBroadcast(intent, receiverPermission);
  }

  /** Sends {@code intent} as a sticky broadcast, kept for receivers registered later. */
  @SuppressWarnings("deprecation")
  public void sendStickyBroadcast(Context context, Intent intent) {
    logger.d("sendStickyBroadcast: %s", intent);
    // Sticky broadcasts are deprecated on Android, hence the suppressed warning; sending one needs
    // the BROADCAST_STICKY permission.
    context.sendStickyBroadcast(intent);
  }
}
