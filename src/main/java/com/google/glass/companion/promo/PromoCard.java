/*
 * Base view for promo tiles. It inflates a shared card layout into itself, wires both buttons to
 * subclass hooks, and offers chainable setters for the title, body, buttons and an optional video.
 * A dismiss press runs the subclass hook first and then notifies the listener, so state is saved
 * before any removal animation starts. onResume and onPause reach the video controller only if
 * setVideoType was called.
 */
package com.google.glass.companion.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.glass.companion.R;
import com.google.glass.companion.util.LocalVideoViewController;

/**
 * Abstract for device info promo card tiles. This has:
 *  <p> - A title and a body.
 *  <p> - Optionally holds a video player.
 *  <p> - Will be removed when the dismiss button is pressed.
 */
public abstract class PromoCard extends LinearLayout {

  /**
   * Called after the subclass's onDismissButtonPressed has already run.
   */
  interface OnDismissListener {
    public void onDismiss(PromoCard dismissedCard);
  }

  private LocalVideoViewController localVideoViewController;
  final OnDismissListener dismissListener;

  private final View.OnClickListener dismissButtonListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      onDismissButtonPressed();

      // A null listener is allowed: the subclass hook still runs, but no one is told to remove the
      // card.
      if (dismissListener != null) {
        dismissListener.onDismiss(PromoCard.this);
      }
    }
  };

  private final View.OnClickListener actionButtonListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      onActionButtonPressed();
    }
  };

  /**
   * viewId becomes this view's id, which lets code that receives a card tell cards apart. The
   * layout must be inflated before the findViewById calls that wire the buttons.
   */
  public PromoCard(int viewId, Context context, OnDismissListener dismissListener) {
    super(context);
    setId(viewId);
    this.dismissListener = dismissListener;
    LayoutInflater.from(context).inflate(R.layout.glassdeviceinfo_promo_card, this);
    findViewById(R.id.promo_dismiss_button).setOnClickListener(dismissButtonListener);
    findViewById(R.id.promo_action_button).setOnClickListener(actionButtonListener);
  }

  public PromoCard setTitle(int titleId) {
    TextView titleView = (TextView) findViewById(R.id.promo_title);
    titleView.setText(titleId);
    return this;
  }

  public PromoCard setBody(int bodyId) {
    TextView bodyView = (TextView) findViewById(R.id.promo_body);
    bodyView.setText(bodyId);
    return this;
  }

  public PromoCard setActionButtonText(int stringId) {
    // Only show the button separator if the other button is also visible.
    if (findViewById(R.id.promo_dismiss_button).getVisibility() == View.VISIBLE) {
      // Whichever button setter runs second finds the other button visible and shows the
      // separator, so the call order does not matter.
      findViewById(R.id.promo_button_separator).setVisibility(View.VISIBLE);
    }
    findViewById(R.id.promo_action_button).setVisibility(View.VISIBLE);
    Button button = (Button) findViewById(R.id.promo_action_button);
    button.setText(stringId);
    return this;
  }

  public PromoCard setDismissButtonText(int stringId) {
    // Only show the button separator if the other button is also visible.
    if (findViewById(R.id.promo_action_button).getVisibility() == View.VISIBLE) {
      findViewById(R.id.promo_button_separator).setVisibility(View.VISIBLE);
    }
    findViewById(R.id.promo_dismiss_button).setVisibility(View.VISIBLE);
    Button button = (Button) findViewById(R.id.promo_dismiss_button);
    button.setText(stringId);
    return this;
  }

  private PromoCard setVideoVisibility(int visibility) {
    findViewById(R.id.promo_video_holder).setVisibility(visibility);
    return this;
  }

  /**
   * The string is resolved at call time, so the resource id must be valid then.
   */
  protected void setVideoAccessibilityText(int resourceId) {
    findViewById(R.id.promo_video_holder).setContentDescription(
        getContext().getResources().getString(resourceId));
  }

  /**
   * Each call builds a new controller that replaces any earlier one, and it also makes the video
   * holder visible.
   */
  public PromoCard setVideoType(LocalVideoViewController.VideoType videoType) {
    localVideoViewController = new LocalVideoViewController(
        (ViewGroup) findViewById(R.id.promo_video_holder),
        (VideoView) findViewById(R.id.promo_video_view),
        videoType,
        false);
    setVideoVisibility(View.VISIBLE);
    return this;
  }

  abstract void onDismissButtonPressed();

  abstract void onActionButtonPressed();

  abstract boolean shouldShow();

  /**
   * Does nothing for cards without a video.
   */
  void onResume() {
    if (localVideoViewController != null) {
      localVideoViewController.onResume();
    }
  }

  void onPause() {
    if (localVideoViewController != null) {
      localVideoViewController.onPause();
    }
  }
}
