/*
 * Frame layout that keeps the golden ratio, about 1.618, between its sides, with orientation read
 * from the Ratio attributes.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.util.AttributeSet;

public class GoldenRatioFrameLayout extends RatioFrameLayout {
  static final double GOLDEN_RATIO = (1.0 + Math.sqrt(5.0)) / 2.0f;
  
  public GoldenRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs, isPortrait(context, attrs), GOLDEN_RATIO);
  }
}
