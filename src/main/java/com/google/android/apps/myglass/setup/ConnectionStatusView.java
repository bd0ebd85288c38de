package com.google.android.apps.myglass.setup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.glass.companion.R;

/**
 * Shows the Glass-to-phone and phone-to-cloud links, each as a colored dot strip or an animation.
 */
public class ConnectionStatusView extends LinearLayout {
  
  private ImageView glassToPhoneView;
  private ImageView phoneToCloudView;  

  public ConnectionStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Every constructor inflates, so instances from XML and from code both get their children.
    inflateLayout();
  }

  public ConnectionStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public ConnectionStatusView(Context context) {
    super(context);
    inflateLayout();
  }

  private void inflateLayout() {
    // Inflating with this as root attaches the children directly, so findViewById() works right
    // after.
    LayoutInflater.from(getContext()).inflate(R.layout.connection_status, this);

    setGravity(Gravity.CENTER);
    glassToPhoneView = (ImageView) findViewById(R.id.glassToPhoneLink);
    phoneToCloudView = (ImageView) findViewById(R.id.phoneToCloudLink);

  }
  
  /**
   * Set color of connector between Glass and Phone.  Note that this will 
   * stop any animation in progress.
   * 
   * @param color A valid color value (e.g. Color.GREEN).
   */
  public void setGlassToPhoneColor(int color) {
    // Replacing the animated drawable with the static one is what stops a running animation.
    glassToPhoneView.setImageResource(R.drawable.connection_status_dots);
    glassToPhoneView.setColorFilter(color);
  }

  /**
   * Set color of connector between Phone and Net.  Note that this will 
   * stop any animation in progress.
   * 
   * @param color A valid color value (e.g. Color.GREEN).
   */
  public void setPhoneToCloudColor(int color) {
    phoneToCloudView.setImageResource(R.drawable.connection_status_dots);
    phoneToCloudView.setColorFilter(color);
  }
  
  /**
   *  Set connection status between Glass and Phone to "pending".
   */
  public void startGlassToPhoneAnimation() {
    AnimationDrawable animation = (AnimationDrawable)
        getResources().getDrawable(R.drawable.connection_status_dots_anim);
    glassToPhoneView.setImageDrawable(animation);
    // Drops a color set earlier so it does not tint the animation frames.
    glassToPhoneView.clearColorFilter();
    animation.start();
  }

}
