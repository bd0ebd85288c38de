/*
 * On click, calls the card's onDismissPressed and then notifies the card listener returned by the
 * static getCardListener, if there is one.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.promo.PromoCard;

public final class PromoClickListener implements View.OnClickListener {

  final PromoCard card;

  public PromoClickListener(PromoCard card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    card.onDismissPressed();

    if (PromoCard.getCardListener(card) != null) {
      PromoCard.getCardListener(card).onPromoCardAction(card);
    }
  }
}
