package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.glass.common.R;

/**
 * Shows tips.
 */
public class TipsView extends TextView {

  private String tip;

  public TipsView(Context context) {
    this(context, null);
  }

  public TipsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TipsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TipsView);
    // The tip is applied only when the attribute holds a resource id. 0 means no resource, so no
    // tip is set.
    if (a.hasValue(R.styleable.TipsView_tip)) {
      int txtId = a.getResourceId(R.styleable.TipsView_tip, 0);
      if (txtId != 0) {
        setTip(txtId);
      }
    }
    // A TypedArray must be recycled after use, so it is returned to the pool here.
    a.recycle();
  }

  /**
   * Sets the content text for this view.
   * 
   * @param strId the id of the string resource to use for the text.
   */
  public void setTip(int strId) {
    setTip(getContext().getString(strId));
  }

  /**
   * Sets the content text for this view.
   * 
   * @param tip the tip text
   */
  public void setTip(String tip) {
    // The tip is kept separately from the text, so getTip() returns the last tip set even if
    // setText is later called directly.
    this.tip = tip;
    setText(tip);
  }

  /**
   * Gets the tip for this view.
   * 
   * @return the tip text
   */
  public String getTip() {
    return tip;
  }

  /**
   * Gets the text size for the tip text.
   * 
   * @return the absolute text size in pixels
   */
  protected float getTipTextSize() {
    return getContext().getResources().getDimension(R.dimen.small_text_size);
  }

  /**
   * Gets the typeface for the tip text.
   * 
   * @return a {@link Typeface} for the tip text
   */
  protected Typeface getTipTypeface() {
    return Typeface.create("sans-serif", Typeface.NORMAL);
  }
}
