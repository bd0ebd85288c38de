package com.google.glass.companion.promo;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.glass.companion.CollapseAndFadeAnimation;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelperProvider;

/**
 * Handles managing which promo cards should or shouldn't be showing.
 */
public class PromoManager {
  /**
   * Every card's dismissal goes through here to decide what collapses.
   */
  private final PromoCard.OnDismissListener dismissListener = new PromoCard.OnDismissListener() {
    @Override
    public void onDismiss(PromoCard dismissedCard) {
      animateOutPromo(dismissedCard);
    }
  };

  /** A linear layout wrapper for all of the promo cards. */
  private final LinearLayout promoContainer;

  private final PromoCard wearCard;
  private final PromoCard contactsV2Card;
  private final PromoCard muteUICard;

  private final int bottomMargin;
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  public PromoManager(LinearLayout rootView) {
    this.promoContainer = rootView;

    Context context = rootView.getContext();
    Resources resources = context.getResources();
    // Used as spacing below the contacts card only when the wear card sits beneath it.
    bottomMargin = resources.getDimensionPixelSize(R.dimen.device_info_item_padding);

    // Add the promo cards to the root view in the order they should appear.
    contactsV2Card = new ContactsV2PromoCard(context, dismissListener);
    // addView order is display order: contacts, then wear, then mute, with the separator last.
    rootView.addView(contactsV2Card);

    wearCard = new WearPromoCard(context, dismissListener);
    rootView.addView(wearCard);

    muteUICard = new MuteUIPromoCard(context, dismissListener);
    rootView.addView(muteUICard);

    // Inflated into the container after the cards, so hiding the container also hides the
    // separator.
    LayoutInflater.from(context).inflate(R.layout.glassdeviceinfo_list_separator, rootView);
  }

  public void onResume() {
    // Visibility is refreshed before the cards resume, and every card resumes whether or not it is
    // visible.
    refreshViews();

    // We still need to call resume on all cards because a wear card might be showing even if
    // another promo card should be showing more prominently.
    wearCard.onResume();
    contactsV2Card.onResume();
    muteUICard.onResume();
  }

  public void onPause() {
    wearCard.onPause();
    contactsV2Card.onPause();
    muteUICard.onPause();
  }

  private void refreshViews() {
    boolean showContactsCard = contactsV2Card.shouldShow();
    boolean showWearCard = wearCard.shouldShow();
    // The mute card never shows alongside the wear card, even when its own conditions hold.
    boolean showMuteUICard = muteUICard.shouldShow() && !showWearCard;

    logger.d("Refreshing views. [showContacts=%s],[showWear=%s],[showMuteUi=%s]",
        showContactsCard, showWearCard, showMuteUICard);

    if (showContactsCard) {
      contactsV2Card.setVisibility(View.VISIBLE);
      // The margin only separates contacts from wear. Contacts followed by the mute card gets 0.
      setBottomMargin(contactsV2Card, showWearCard ? bottomMargin : 0);
    } else {
      contactsV2Card.setVisibility(View.GONE);
    }

    // Log each time the wear promo card is shown.
    if (showWearCard) {
      // Logs "s" on every refresh while the card shows, which means on each onResume, not just the
      // first time.
      UserEventHelperProvider.getInstance().get(promoContainer.getContext())
          .log(UserEventAction.COMPANION_WEAR_PROMO, "s");
    }

    wearCard.setVisibility(showWearCard ? View.VISIBLE : View.GONE);
    muteUICard.setVisibility(showMuteUICard ? View.VISIBLE : View.GONE);

    // Hides the whole container, separator included, when no card shows.
    promoContainer.setVisibility(showContactsCard || showWearCard || showMuteUICard
        ? View.VISIBLE : View.GONE);
  }

  /** Animates a dismissed card out of the view hierarchy. */
  final void animateOutPromo(PromoCard dismissedCard) {
    // A wear or mute card was dismissed. If contacts is still visible, only the dismissed card
    // collapses and contacts loses the margin it kept above it. Otherwise nothing else is left,
    // since wear and mute never show together, so the whole container collapses.
    if (dismissedCard.getId() != contactsV2Card.getId()) {
      if (contactsV2Card.getVisibility() == View.VISIBLE) {
        animateOutView(dismissedCard);
        setBottomMargin(contactsV2Card, 0);
      } else {
        animateOutView(promoContainer);
      }

      return;
    }

    // If the dismissed card is the contacts v2 card, then only that card is animated out if either
    // the wear or the mute ui card is still visible; otherwise the whole container is.
    if (wearCard.getVisibility() == View.VISIBLE || muteUICard.getVisibility() == View.VISIBLE) {
      animateOutView(dismissedCard);
    } else {
      animateOutView(promoContainer);
    }
  }

  private static void setBottomMargin(View target, int margin) {
    // The cast holds because every card was added directly to the LinearLayout container.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) target.getLayoutParams();
    // Changes the existing params in place without requesting layout, so the new margin appears on
    // the next layout pass.
    params.bottomMargin = margin;
  }

  private static void animateOutView(View target) {
    target.startAnimation(new CollapseAndFadeAnimation(target));
  }

  public PromoCard getWearCardForTest() {
    // Fails outside tests.
    Assert.assertIsTest();
    return wearCard;
  }

  public PromoCard getContactsV2CardForTest() {
    Assert.assertIsTest();
    return contactsV2Card;
  }

  public LinearLayout getPromoWrapperForTest() {
    Assert.assertIsTest();
    return promoContainer;
  }
}
