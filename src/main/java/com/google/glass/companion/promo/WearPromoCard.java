/*
 * Promo card that advertises Wear notification setup with a video, an action button that opens
 * WearConfigActivity, and a dismiss button. Each button press logs a user event before it acts,
 * and a dismissal is stored in shared state so that shouldShow stays false afterwards.
 */
package com.google.glass.companion.promo;

import android.content.Context;
import android.content.Intent;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.companion.util.LocalVideoViewController;
import com.google.glass.companion.wear.WearConfigActivity;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.util.IntentSender;

public class WearPromoCard extends PromoCard {

  public WearPromoCard(Context context, OnDismissListener dismissListener) {
    super(R.id.promo_wear, context, dismissListener);
    setTitle(R.string.wear_setup_device_page_msg_title);
    setBody(R.string.wear_setup_device_page_msg_body);
    setVideoType(LocalVideoViewController.VideoType.WEAR_NOTIFICATION);
    setVideoAccessibilityText(R.string.wear_accessibility_promo_video);
    // The action text is set before the dismiss text, so the second call finds the action button
    // visible and shows the separator.
    setActionButtonText(R.string.wear_setup_device_page_button);
    setDismissButtonText(R.string.device_page_dismiss_button);
  }

  @Override
  void onDismissButtonPressed() {
    // Log and save the fact that the user wants no more of this promo.
    CompanionApplication application = CompanionApplication.from(getContext());
    application.getUserEventHelper().log(UserEventAction.COMPANION_WEAR_PROMO, "d");
    // shouldShow checks this flag, so the card stays hidden from then on.
    CompanionSharedState.getInstance().setIsPromoWearDismissed(true);
  }

  @Override
  void onActionButtonPressed() {
    // Log and launch the Wear configuration activity.
    CompanionApplication application = CompanionApplication.from(getContext());
    application.getUserEventHelper().log(UserEventAction.COMPANION_WEAR_PROMO, "a");

    Intent intent = new Intent(getContext(), WearConfigActivity.class);
    IntentSender.getInstance().startActivity(getContext(), intent);
  }

  @Override
  boolean shouldShow() {
    // All four checks must pass: Wear is enabled, the experiment with this id is on, the card has
    // not been dismissed, and global notification listening is off. The last check is the reverse
    // of MuteUIPromoCard's, so those two cards never both show.
    return CompanionSharedState.getInstance().isWearEnabled(getContext())
        && ExperimentDataStore.getInstance().isExperimentEnabled(8700074)
            && !CompanionSharedState.getInstance().isPromoWearDismissed()
            && !CompanionSharedState.getInstance().isGlobalNotificationListeningEnabled(
                getContext());
  }

}
