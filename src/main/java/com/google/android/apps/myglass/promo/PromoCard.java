/*
 * Base class for promo cards. Each card inflates the shared promo layout into itself and hooks
 * both buttons to click listeners that hold the card. Subclasses set texts through the chaining
 * setters and supply the dismiss, action and visibility behaviour. The click listeners reach the
 * owner's PromoCardListener through the static getCardListener.
 */
package com.google.android.apps.myglass.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.myglass.util.LocalVideoViewController;
import com.google.glass.companion.R;

import unnamed.PromoCardListener;
import unnamed.PromoClickListener;
import unnamed.PromoDismissListener;

public abstract class PromoCard extends LinearLayout
{
  private final PromoCardListener cardListener;
  private final View.OnClickListener dismissClickListener = new PromoClickListener(this);
  private final View.OnClickListener actionClickListener = new PromoDismissListener(this);
  private LocalVideoViewController videoController;

  public abstract void onDismissPressed();

  public abstract void onActionPressed();

  public abstract boolean shouldShow();

  /**
   * The id lets callers tell cards apart. Inflating with this card as the root attaches the layout
   * as its children, which every findViewById in the setters depends on.
   */
  public PromoCard(int id, Context context, PromoCardListener listener)
  {
    super(context);
    setId(id);
    this.cardListener = listener;
    LayoutInflater.from(context).inflate(R.layout.glassdeviceinfo_promo_card, this);
    findViewById(R.id.promo_dismiss_button).setOnClickListener(this.dismissClickListener);
    findViewById(R.id.promo_action_button).setOnClickListener(this.actionClickListener);
  }

  public final PromoCard setTitle(int resId)
  {
    ((TextView)findViewById(R.id.promo_title)).setText(resId);
    return this;
  }

  public final PromoCard setBody(int resId)
  {
    ((TextView)findViewById(R.id.promo_body)).setText(resId);
    return this;
  }

  public final PromoCard setActionButtonText(int resId)
  {
    // The separator is shown only by the second button setter, once both buttons are visible.
    // For example, action then dismiss: the second call sees the action button visible and shows
    // the separator.
    if (findViewById(R.id.promo_dismiss_button).getVisibility() == View.VISIBLE)
      findViewById(R.id.promo_button_separator).setVisibility(View.VISIBLE);
    findViewById(R.id.promo_action_button).setVisibility(View.VISIBLE);
    ((Button)findViewById(R.id.promo_action_button)).setText(resId);
    return this;
  }

  /**
   * Mirror of setActionButtonText, so the two setters can be called in either order.
   */
  public final PromoCard setDismissButtonText(int resId)
  {
    if (findViewById(R.id.promo_action_button).getVisibility() == View.VISIBLE)
      findViewById(R.id.promo_button_separator).setVisibility(View.VISIBLE);
    findViewById(R.id.promo_dismiss_button).setVisibility(View.VISIBLE);
    ((Button)findViewById(R.id.promo_dismiss_button)).setText(resId);
    return this;
  }

  public final void startVideo()
  {
    // startVideo and stopVideo do nothing while videoController is null.
    if (this.videoController != null)
      this.videoController.resumePlayback();
  }

  public final void stopVideo()
  {
    if (this.videoController != null)
      this.videoController.pausePlayback();
  }

  // Accessor used by the click listeners.
  public static PromoCardListener getCardListener(PromoCard card)
  {
    return card.cardListener;
  }

}
