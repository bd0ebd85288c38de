/*
 * Forwards every card action to the owning container's onCardDismissed, so the container handles
 * each action as a dismissal.
 */
package unnamed;

import com.google.android.apps.myglass.promo.PromoCard;

final class PromoCardListenerAdapter implements PromoCardListener {
  final PromoCardContainer owner;

  PromoCardListenerAdapter(PromoCardContainer owner) {
    this.owner = owner;
  }

  @Override
  public void onPromoCardAction(PromoCard card) {
    owner.onCardDismissed(card);
  }
}
