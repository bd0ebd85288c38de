package com.google.android.apps.myglass.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.glass.companion.R;

import unnamed.LoaderRestarter;
import unnamed.ToastActionClickListener;
import unnamed.ToastFadeInListener;
import unnamed.ToastHideListener;

/**
 * A toast-like horizontal bar which may be displayed and hidden at will. While displayed it contains a description
 * and optional icon. A call to action may be specified which will be displayed on the trailing edge and respond to
 * user taps.
 */
public class ActionableToastBar extends LinearLayout {
  /**
   * Starts false, so show() without force does nothing until hide() has run at least once.
   */
  private boolean hidden = false;
  private ImageView iconView;
  private TextView descriptionText;
  private View actionButton;
  private View actionIcon;
  private TextView actionText;
  /**
   * -1 means never shown. elapsedRealtime is monotonic, so wall-clock changes do not affect it.
   */
  private long shownTime = -1L;
  private Animator fadeInAnimator;
  private Animator fadeOutAnimator;

  public ActionableToastBar(Context context) {
    this(context, null);
  }

  public ActionableToastBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ActionableToastBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The row is attached to this bar. Its children are looked up in onFinishInflate, and show and
    // hide rely on that having run.
    LayoutInflater.from(context).inflate(R.layout.actionable_toast_row, this, true);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    iconView = (ImageView) findViewById(R.id.description_icon);
    descriptionText = (TextView) findViewById(R.id.description_text);
    actionButton = findViewById(R.id.action_button);
    actionIcon = findViewById(R.id.action_icon);
    actionText = (TextView) findViewById(R.id.action_text);
  }

  /**
   * Shows the bar.
   *
   * @param restarter the action to run when the action button is clicked; the action button is hidden if null
   * @param iconRes the icon resource ID; no icon is drawn if 0
   * @param descriptionText the description
   * @param force true to force showing the toast regardless of whether the
   *          toast bar is already hidden or not
   */
  public final void show(LoaderRestarter restarter,
      int iconRes,
      CharSequence descriptionText,
      boolean shouldIconSpin, int actionLabelId,
      boolean force) {
    // A bar that is already showing is left untouched unless force is set.
    if (this.hidden || force) {
      this.shownTime = SystemClock.elapsedRealtime();
      if (restarter != null) {
        actionButton.setVisibility(View.VISIBLE);
        // The spinning action icon is only ever shown together with an action.
        actionIcon.setVisibility(shouldIconSpin ? View.VISIBLE : View.GONE);
        // actionLabelId is a string resource ID and is read only when there is an action.
        actionText.setText(actionLabelId);
        actionButton.setOnClickListener(new ToastActionClickListener(this, restarter));
      } else {
        actionButton.setVisibility(View.GONE);
      }
      if (iconRes == 0) {
        this.iconView.setVisibility(View.GONE);
      } else {
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setImageResource(iconRes);
      }
      this.descriptionText.setText(descriptionText);
      // Cleared before the fade-in starts, so a hide() during the animation still takes effect.
      this.hidden = false;
      getFadeInAnimator().start();
    }
  }

  /**
   * Hides the bar.
   *
   * @param animated true if the hide should occur with an animated fade out; if false the view is immediately hidden
   */
  public final void hide(boolean animated) {
    // Set even when the bar is not visible, so the next show() always proceeds.
    this.hidden = true;

    if (getVisibility() == View.VISIBLE) {
      descriptionText.setText("");
      // Dropping the listener means a tap during the fade-out no longer runs the restarter.
      actionButton.setOnClickListener(null);

      if (animated) {
        getFadeOutAnimator().start();
      } else {
        // The immediate path skips the fade-out animator and its listener entirely.
        setAlpha(0.0F);
        setVisibility(View.GONE);
      }
    }
  }

  private final Animator getFadeInAnimator() {
    // Each animator is built once and reused. Its listener is added only once, so repeated shows
    // do not stack listeners.
    if (this.fadeInAnimator == null) {
      this.fadeInAnimator = AnimatorInflater.loadAnimator(getContext(), R.anim.fade_in);
      this.fadeInAnimator.addListener(new ToastFadeInListener(this));
      this.fadeInAnimator.setTarget(this);
    }
    return this.fadeInAnimator;
  }

  private final Animator getFadeOutAnimator() {
    if (this.fadeOutAnimator == null) {
      this.fadeOutAnimator = AnimatorInflater.loadAnimator(getContext(), R.anim.fade_out);
      this.fadeOutAnimator.addListener(new ToastHideListener(this));
      this.fadeOutAnimator.setTarget(this);
    }
    return this.fadeOutAnimator;
  }
}
