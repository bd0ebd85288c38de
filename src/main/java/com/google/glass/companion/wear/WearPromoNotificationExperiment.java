/*
 * Ties the Wear promo notification to an experiment: enabling it broadcasts the publish action to
 * WearPromoNotificationReceiver, and disabling it broadcasts the remove action.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.Intent;

import com.google.glass.companion.experiment.Experiment;
import com.google.glass.util.IntentSender;

public class WearPromoNotificationExperiment implements Experiment {

  @Override
  public void onEnable(Context applicationContext) {
    IntentSender.getInstance()
        .sendBroadcast(applicationContext,
            new Intent(WearPromoNotificationReceiver.ACTION_PUBLISH_REMINDER_NOTIFICATION));
  }

  @Override
  public void onDisable(Context applicationContext) {
    IntentSender.getInstance()
        .sendBroadcast(applicationContext,
            new Intent(WearPromoNotificationReceiver.ACTION_REMOVE_NOTIFICATION));
  }

  @Override
  public int getId() {
    // WearPromoNotificationReceiver checks that this same id is enabled before doing anything, so
    // the two values must stay in step.
    return 8700073;
  }
}
