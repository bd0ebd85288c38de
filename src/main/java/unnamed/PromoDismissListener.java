/*
 * On click, only calls the card's onActionPressed; no card listener is notified.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.promo.PromoCard;

public final class PromoDismissListener implements View.OnClickListener {

  final PromoCard card;
  
  public PromoDismissListener(PromoCard card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    card.onActionPressed();
  }
}
