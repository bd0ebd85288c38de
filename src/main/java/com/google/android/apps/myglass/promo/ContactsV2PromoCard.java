/*
 * Promo card that points to the contacts tutorial. It shows only after the contacts migration
 * while the contacts-v2 state is 2. Dismissing it sets the state to 3, which makes shouldShow
 * false from then on.
 */
package com.google.android.apps.myglass.promo;

import android.content.Context;

import com.google.glass.companion.R;

import unnamed.CompanionState;
import unnamed.CompanionUtils;
import unnamed.PromoCardListener;

public class ContactsV2PromoCard extends PromoCard
{
  public ContactsV2PromoCard(Context context, PromoCardListener listener)
  {
    super(R.id.promo_contacts_v2, context, listener);
    setTitle(R.string.contacts_v2_device_page_msg_title);
    setBody(R.string.contacts_v2_device_page_msg_body);
    setActionButtonText(R.string.contacts_v2_device_page_button);
    setDismissButtonText(R.string.device_page_dismiss_button);
  }

  @Override
  public final void onDismissPressed()
  {
    CompanionState.getInstance().setContactsV2State(3);
  }

  @Override
  public final void onActionPressed()
  {
    // Opening the tutorial does not change the contacts-v2 state, so the card stays eligible to
    // show.
    CompanionUtils.openContactsTutorial(getContext());
  }

  @Override
  public final boolean shouldShow()
  {
    return (CompanionState.getInstance().isContactsMigrated()) && (CompanionState.getInstance().getContactsV2State() == 2);
  }
}
