/*
 * On any broadcast it receives (the action is not checked), turns on the notification listener
 * service when the notification feature setting in default shared preferences is enabled, and does
 * nothing otherwise.
 */
package com.google.android.apps.myglass.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.glass.notifications.NotificationFeatureSettingsChecker;

import unnamed.DefaultSharedPreferencesProvider;
import unnamed.NotificationServiceEnabler;

/**
 * A receiver to handle notification-related events.
 */
public class BootCompleteBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Enable the notification listener service if the feature is enabled.
    DefaultSharedPreferencesProvider preferencesProvider = new DefaultSharedPreferencesProvider(context);
    boolean isEnabled = new NotificationFeatureSettingsChecker(preferencesProvider)
        .isFeatureSettingsEnabled();
    // When the setting is off, the service is left as it was, not disabled.
    if (isEnabled) {
      new NotificationServiceEnabler(context).enableService(true);
    }
  }

}
