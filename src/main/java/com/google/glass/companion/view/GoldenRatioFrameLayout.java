/*
 * Keeps a frame at the golden ratio, reading only its orientation from XML and never its ratio
 * attribute.
 */
package com.google.glass.companion.view;

import android.content.Context;
import android.util.AttributeSet;

public class GoldenRatioFrameLayout extends RatioFrameLayout {

  /**
   * Equals about 1.618.
   */
  static final double GOLDEN_RATIO = (1 + Math.sqrt(5)) / 2;

  public GoldenRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs, getIsHorizontal(context, attrs), GOLDEN_RATIO);
  }
}
