package com.google.glass.companion.wear;

import android.content.Context;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.experiment.Experiment;

/**
 * Experiment for enabling Wear listener service
 */
public class WearServiceExperiment implements Experiment {

  @Override
  public void onEnable(Context applicationContext) {
    WearInitializer.init(CompanionApplication.from(applicationContext));
  }

  /**
   * Disabling only broadcasts a sync config change; nothing here undoes the WearInitializer.init
   * call made on enable.
   */
  @Override
  public void onDisable(Context applicationContext) {
    CompanionHelper.broadcastNotificationSyncConfigChange(applicationContext);
  }

  @Override
  public int getId() {
    return 8700075;
  }
}
