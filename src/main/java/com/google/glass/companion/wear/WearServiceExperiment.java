/*
 * Enabling sets up Wear support through WearInitializer, using the application object. Disabling
 * broadcasts a notification-sync config-change action instead of undoing that setup here.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.experiment.Experiment;

/**
 * Experiment for enabling Wear listener service
 */
public class WearServiceExperiment implements Experiment {

  @Override
  public void onEnable(Context applicationContext) {
    WearInitializer.init(CompanionApplication.fromContext(applicationContext));
  }

  @Override
  public void onDisable(Context applicationContext) {
    applicationContext.sendBroadcast(
        new Intent("com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE"));
  }

  @Override
  public int getId() {
    return 8700075;
  }
}
