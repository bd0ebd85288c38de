/*
 * Promo card that offers the contacts tutorial. It shows while the feature is enabled and the
 * shared contacts state is 2. The action button starts the tutorial, and dismissing the card
 * writes state 3.
 */
package com.google.glass.companion.promo;

import android.content.Context;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;

public class ContactsV2PromoCard extends PromoCard {

  public ContactsV2PromoCard(Context context, OnDismissListener dismissListener) {
    super(R.id.promo_contacts_v2, context, dismissListener);
    setTitle(R.string.contacts_v2_device_page_msg_title)
        .setBody(R.string.contacts_v2_device_page_msg_body)
        .setActionButtonText(R.string.contacts_v2_device_page_button)
        .setDismissButtonText(R.string.device_page_dismiss_button);
  }

  /**
   * Writing 3 makes shouldShow false on later checks, because it requires state 2.
   */
  @Override
  void onDismissButtonPressed() {
    // Save the fact that the user wants no more of this promo.
    CompanionSharedState.getInstance().setContactsV2State(3);
  }

  @Override
  void onActionButtonPressed() {
    // Start the contacts v2 tutorial.
    CompanionHelper.startContactsV2Tutorial(getContext());
  }

  /**
   * Reads shared state on every call, so the result can change between resumes.
   */
  @Override
  boolean shouldShow() {
    return CompanionSharedState.getInstance().isContactsV2Enabled()
        && CompanionSharedState.getInstance().getContactsV2State() == 2;
  }
}
