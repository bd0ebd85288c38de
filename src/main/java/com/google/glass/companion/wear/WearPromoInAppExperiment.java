/*
 * Registers an experiment under a fixed id with empty enable and disable hooks, so only its on or
 * off state matters.
 */
package com.google.glass.companion.wear;

import android.content.Context;

import com.google.glass.companion.experiment.Experiment;

public class WearPromoInAppExperiment implements Experiment {

  @Override
  public void onEnable(Context applicationContext) {}

  @Override
  public void onDisable(Context applicationContext) {}

  @Override
  public int getId() {
    return 8700074;
  }
}
