/*
 * Callback that receives the promo card whose action fired.
 */
package unnamed;

import com.google.android.apps.myglass.promo.PromoCard;

public interface PromoCardListener {
  void onPromoCardAction(PromoCard promoCard);
}
