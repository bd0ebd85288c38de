package com.google.glass.companion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

/**
 * Custom view for maintaining an aspect ratio of width/height. It will only be sized in one
 * direction, and expects the length of the other direction to be set up externally i.e. by setting
 * the width and/or height in layout_height and layout_width. It will then update the parameter in
 * the other direction when onMeasure is called.
 */
public class RatioFrameLayout extends FrameLayout {
  private final boolean horizontal;
  private final double ratio;

  public RatioFrameLayout(Context context, AttributeSet attrs) {
    // Reads both settings from XML. With no ratio attribute the ratio is -1, which fails the
    // positive-ratio assertion.
    this(context, attrs, getIsHorizontal(context, attrs), getRatio(context, attrs));
  }

  RatioFrameLayout(Context context, AttributeSet attrs, boolean horizontal, double ratio) {
    super(context, attrs);
    this.horizontal = horizontal;
    this.ratio = ratio;
    // The ratio must be positive, since it is both multiplied and divided by below.
    Assert.assertTrue(ratio > 0);
  }

  /**
   * Returns the value (either set from java or from an XML file) for the orientation of this view
   * i.e. if the view should be horizontal or vertical.
   */
  protected static boolean getIsHorizontal(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Ratio);
    // An orientation value of 0, or none at all, means horizontal. Any other value means vertical.
    boolean horizontal = array.getInteger(0, 0) == 0;
    array.recycle();
    return horizontal;
  }

  /**
   * Returns the value (either set from java or from an XML file) for the ratio of this view
   * i.e. ratio is width / height.
   */
  protected static float getRatio(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Ratio);
    // A ratio of -1 marks a missing attribute.
    float ratio = array.getFloat(1, -1);
    array.recycle();
    return ratio;
  }

  public double getRatio() {
    return ratio;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A layout size of exactly 0 marks the side to derive. Width wins if both are 0. Equal
    // positive sizes measure as given. Anything else, including match_parent or wrap_content on
    // both sides, throws.
    ViewGroup.LayoutParams params = getLayoutParams();
    boolean autoWidth;

    // Figure out which dimension to modify
    if (params.width == 0) {
      autoWidth = true;
    } else if (params.height == 0) {
      autoWidth = false;
    } else if (params.width > 0 && params.height == params.width) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    } else {
      // cannot compute a variable dimension
      throw new IllegalArgumentException("Must have one parameter be zero to specifiy which "
          + "dimension to modify to allow the ratio view");
    }

    // Fix the measured dimension by calculating from the other dimension
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthMaxSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMaxSize = MeasureSpec.getSize(heightMeasureSpec);
    // Mode 0 is UNSPECIFIED. If both specs are unspecified, they pass through unchanged.
    if (widthMode != 0 || heightMode != 0) {
      if (autoWidth) {
        if (horizontal) {
          // Horizontal: width = height * ratio, e.g. 100 px at the golden ratio gives 161
          // (truncated). Vertical: width = height / ratio.
          widthMeasureSpec =
              MeasureSpec.makeMeasureSpec((int) (heightMaxSize * ratio),
                  widthMode);
        } else {
          widthMeasureSpec =
              MeasureSpec.makeMeasureSpec((int) (heightMaxSize / ratio),
                  widthMode);
        }
      } else {
        if (horizontal) {
          // Horizontal: height = width / ratio, e.g. 320 px at the golden ratio gives 197.
          // Vertical: height = width * ratio. The original mode is kept.
          heightMeasureSpec =
              MeasureSpec.makeMeasureSpec((int) (widthMaxSize / ratio),
                  heightMode);
        } else {
          heightMeasureSpec =
              MeasureSpec.makeMeasureSpec((int) (widthMaxSize * ratio),
                  heightMode);
        }
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
