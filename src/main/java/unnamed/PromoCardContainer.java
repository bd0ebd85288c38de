package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.myglass.promo.ContactsV2PromoCard;
import com.google.android.apps.myglass.promo.DozePromoCard;
import com.google.android.apps.myglass.promo.MuteUIPromoCard;
import com.google.android.apps.myglass.promo.PromoCard;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Manages the display of {@link PromoCard} objects.
 */
public final class PromoCardContainer {
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  private final LinearLayout container;

  private final PromoCard contactsCard;
  private final PromoCard muteCard;
  private final PromoCard dozeCard;

  /**
   * As a field initializer, this is set before the constructor body passes it to the cards.
   */
  private final PromoCardListener listener = new PromoCardListenerAdapter(this);

  /**
   * Children are added in display order: contacts, Doze, MuteUI, then a separator, which inflate
   * attaches as the last child.
   */
  public PromoCardContainer(LinearLayout container) {
    this.container = container;

    Context context = container.getContext();

    // Create the contact promo card first.
    contactsCard = new ContactsV2PromoCard(context, listener);
    container.addView(contactsCard);

    // Next is Doze...
    dozeCard = new DozePromoCard(context, listener);
    container.addView(dozeCard);
    
    // Next is the MuteUI promo card
    muteCard = new MuteUIPromoCard(context, listener);
    container.addView(muteCard);

    // Add the separator after the promo cards.
    LayoutInflater.from(context).inflate(R.layout.glassdeviceinfo_list_separator, container);
  }

  /**
   * Show the cards in the category, taking previous state into account.
   */
  public void showCards() {
    // Visibility is refreshed first. All three videos start whether or not their card is shown.
    updateVisibility();
    contactsCard.startVideo();
    muteCard.startVideo();
    dozeCard.startVideo();
  }

  /**
   * Hide the cards in the category.
   */
  public void hideCards() {
    contactsCard.stopVideo();
    muteCard.stopVideo();
    dozeCard.stopVideo();
  }

  /**
   * Update the container visibility and the visibility/layout of its children.
   */
  private void updateVisibility() {
    // The container is shown only when the contacts or MuteUI card is; a Doze card alone leaves it
    // hidden.
    boolean showContacts = contactsCard.shouldShow();
    boolean showMuteUi = muteCard.shouldShow();
    boolean showDoze = dozeCard.shouldShow();

    logger.d("Refreshing views. [showContacts=%s],[showMuteUi=%s].[showDoze=%s]",
        showContacts, showMuteUi, showDoze);

    if (showContacts) {
      contactsCard.setVisibility(View.VISIBLE);
      setBottomMargin(contactsCard, 0);
    } else {
      contactsCard.setVisibility(View.GONE);
    }

    dozeCard.setVisibility(showDoze ? View.VISIBLE : View.GONE);
    muteCard.setVisibility(showMuteUi ? View.VISIBLE : View.GONE);

    // If the contacts or MuteUI card is shown, we need to show the container.
    container.setVisibility((showContacts || showMuteUi) ? View.VISIBLE : View.GONE);
  }

  /**
   * Called when one of the promo cards is dismissed.
   */
  void onCardDismissed(PromoCard card) {
    // Cards are matched by view id. The other card's current visibility decides the outcome: the
    // contacts card for other cards, the MuteUI card for the contacts card. When that card is not
    // visible, the whole container collapses.
    if (card.getId() != contactsCard.getId()) {
      // If the contacts card is still visible, only remove this card; otherwise hide everything.
      if (contactsCard.getVisibility() == View.VISIBLE) {
        animateOut(card);
        setBottomMargin(contactsCard, 0);
      } else {
        animateOut(container);
      }
    } else {
      // Try MuteUI Card.
      if (muteCard.getVisibility() == View.VISIBLE) {
        animateOut(card);
      } else {
        // Hide all.
        animateOut(container);
      }
    }
  }

  private static void setBottomMargin(View v, int bottomMargin) {
    // Changes the existing layout params in place, without requesting a new layout.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
    params.bottomMargin = bottomMargin;
  }

  private static void animateOut(View v) {
    v.startAnimation(new CollapseAnimation(v));
  }
}
