/*
 * Promo card with only a dismiss button. It shows until dismissed, and only while the account has
 * support and the notification listener is enabled. Dismissing saves a flag that hides it from
 * then on.
 */
package com.google.android.apps.myglass.promo;

import android.content.Context;

import com.google.glass.companion.R;

import unnamed.CompanionState;
import unnamed.PromoCardListener;

public class MuteUIPromoCard extends PromoCard
{
  public MuteUIPromoCard(Context context, PromoCardListener listener)
  {
    super(R.id.promo_mute_ui, context, listener);
    setTitle(R.string.wear_promo_mute_ui_title);
    setBody(R.string.wear_promo_mute_ui_body);
    setDismissButtonText(R.string.wear_promo_mute_ui_button);
  }

  @Override
  public final void onDismissPressed()
  {
    CompanionState.getInstance().setPromoMuteUiDismissed(true);
  }

  @Override
  public final void onActionPressed()
  {
    // Only setActionButtonText makes the action button visible, and this card never calls it, so
    // this method throws if it is reached.
    throw new IllegalStateException("onActionButtonPressed should not be called");
  }

  @Override
  public final boolean shouldShow()
  {
    CompanionState state = CompanionState.getInstance();
    return (!state.isPromoMuteUiDismissed()) && (state.hasAccountSupport()) && (CompanionState.isNotificationListenerEnabled(getContext()));
  }
}
