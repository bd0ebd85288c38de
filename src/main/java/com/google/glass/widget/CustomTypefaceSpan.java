/*
 * Span that applies a given Typeface when its text is both drawn and measured.
 */
package com.google.glass.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A Span with a custom {@code Typeface}.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface typeface;

  public CustomTypefaceSpan(Typeface typeface) {
    // Both overrides use the stored typeface in place of the family name given here.
    super("custom");
    this.typeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setTypeface(typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(typeface);
  }
}
