/*
 * Frame layout that keeps a fixed ratio between width and height by deriving one dimension from
 * the other at measure time. The layout params mark the dimension to derive by setting it to 0.
 * Equal positive width and height measure normally, and any other combination throws. The ratio
 * and orientation come from the Ratio attributes or from a subclass constructor, and the ratio
 * must be positive.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

public class RatioFrameLayout extends FrameLayout {
  private final boolean portrait;
  private final double ratio;

  public RatioFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, isPortrait(context, attrs), readRatio(context, attrs));
  }

  RatioFrameLayout(Context context, AttributeSet attrs, boolean portrait, double ratio) {
    super(context, attrs);

    this.portrait = portrait;
    this.ratio = ratio;

    Assert.assertTrue(this.ratio > 0);
  }

  protected static boolean isPortrait(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Ratio);
    // Orientation 0, which is also the default, means portrait; any other value means landscape.
    boolean portraitOriented = a.getInteger(R.styleable.Ratio_orientation, 0) == 0;
    a.recycle();
    return portraitOriented;
  }

  private static float readRatio(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Ratio);
    // A missing ratio attribute reads as -1, which fails the positive-ratio assertion in the
    // constructor.
    float ratio = a.getFloat(R.styleable.Ratio_ratio, -1);
    a.recycle();
    return ratio;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    boolean portraitOriented = false;
    ViewGroup.LayoutParams params = getLayoutParams();
    if (params.width == 0) {
      portraitOriented = true;
    } else if (params.height == 0) {
      portraitOriented = false;
    } else if (params.width > 0 && params.height == params.width) {
      // Equal fixed dimensions: measure normally.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    } else {
      throw new IllegalArgumentException("Must have one parameter be zero to specifiy which " +
          "dimension to modify to allow the ratio view");
    }

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // Worked example: width 0, height exactly 300, ratio 1.5. Portrait gives a width of 450 and
    // landscape gives 300 / 1.5 = 200; the int casts truncate. The derived spec keeps the mode of
    // the dimension it replaces. When both modes are UNSPECIFIED, the specs pass through
    // unchanged.
    if (widthMode != MeasureSpec.UNSPECIFIED
        || heightMode != MeasureSpec.UNSPECIFIED) {
      // Derive the zero dimension from the other one using the ratio
      if (portraitOriented) {
        if (portrait) {
          widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(heightSize * ratio), widthMode);
        } else {
          widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(heightSize / ratio), widthMode);
        }
      } else {
        if (portrait) {
          heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(widthSize / ratio), heightMode);
        } else {
          heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(widthSize * ratio), heightMode);
        }
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
