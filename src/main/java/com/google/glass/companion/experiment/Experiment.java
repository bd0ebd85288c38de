package com.google.glass.companion.experiment;

import android.content.Context;

/**
 * A feature that ExperimentDataStore switches on and off. getId must be unique among registered
 * experiments, because addExperiment asserts on duplicates.
 */
public interface Experiment {

  /**
   * Unique identifier of the experiment.
   */
  public int getId();

  /**
   * Called when the experiment has been enabled.
   *
   * @param context The context to register listeners to or execute other actions against.
   */
  public void onEnable(Context context);

  /**
   * Called when the experiment has been disabled.
   *
   * @param context The context to unregister listeners to or undo other actions performed in
   *          {@link #onEnable(Context)}.
   */
  public void onDisable(Context context);
}
