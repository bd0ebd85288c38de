/*
 * Promo card that has only a dismiss button. It shows while Wear and global notification listening
 * are both enabled and it has not been dismissed, and pressing dismiss stores that flag in shared
 * state.
 */
package com.google.glass.companion.promo;

import android.content.Context;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;

public class MuteUIPromoCard extends PromoCard {

  public MuteUIPromoCard(Context context, OnDismissListener dismissListener) {
    super(R.id.promo_mute_ui, context, dismissListener);

    setTitle(R.string.wear_promo_mute_ui_title)
        .setBody(R.string.wear_promo_mute_ui_body)
        .setDismissButtonText(R.string.wear_promo_mute_ui_button);
  }

  @Override
  void onDismissButtonPressed() {
    // Save the fact that the user wants no more of this promo.
    CompanionSharedState.getInstance().setIsPromoWearMuteUIDismissed(true);
  }

  /**
   * Returns false because setActionButtonText is never called for this card.
   */
  public boolean shouldShowActionButton() {
    return false;
  }

  @Override
  void onActionButtonPressed() {
    // Fails loudly because no action button text is ever set on this card.
    throw new IllegalStateException("onActionButtonPressed should not be called");
  }

  @Override
  boolean shouldShow() {
    CompanionSharedState sharedState = CompanionSharedState.getInstance();
    // Notification listening must be on here, while WearPromoCard requires it to be off, so at
    // most one of the two cards passes its check.
    return !sharedState.isPromoWearMuteUIDismissed()
        && sharedState.isWearEnabled(getContext())
        // Show this card only if global notification listening is enabled.
        && sharedState.isGlobalNotificationListeningEnabled(getContext());
  }
}
