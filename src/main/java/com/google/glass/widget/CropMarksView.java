/*
 * Draws four white L-shaped corner marks around the view's center and animates them outward toward
 * the edges. A single progress value from 0 to 1 sets how far each mark has moved. onDraw reads
 * it, and play drives it with a 500 ms accelerating animator that invalidates after each update so
 * the marks redraw.
 */
package com.google.glass.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class CropMarksView extends View{
  private static final float CROP_MARK_SIZE_PX = 25;
  private static final float INNER_MARGIN_PX = 37.5f;
  private static final float OUTER_MARGIN_PX = 20;
  private static final long ANIMATION_DURATION_MS = 500;

  private static final Interpolator ANIMATION_INTERPOLATOR = new AccelerateInterpolator(4f);

  /**
   * One corner mark with its corner at the origin and arms of CROP_MARK_SIZE_PX along +x and +y,
   * so translating the canvas places the corner.
   */
  private static final Path CROP_MARK_PATH = new Path();
  private static final Paint CROP_MARK_PAINT;
  static {
    CROP_MARK_PATH.moveTo(CROP_MARK_SIZE_PX, 0);
    CROP_MARK_PATH.lineTo(0, 0);
    CROP_MARK_PATH.lineTo(0, CROP_MARK_SIZE_PX);

    CROP_MARK_PAINT = new Paint();
    CROP_MARK_PAINT.setColor(Color.WHITE);
    CROP_MARK_PAINT.setStrokeWidth(2.f);
    CROP_MARK_PAINT.setStrokeCap(Paint.Cap.ROUND);
    CROP_MARK_PAINT.setStrokeJoin(Paint.Join.ROUND);
    CROP_MARK_PAINT.setAntiAlias(true);
    CROP_MARK_PAINT.setStyle(Paint.Style.STROKE);
  }

  private float progress;

  public CropMarksView(Context context) {
    super(context);
  }

  public CropMarksView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CropMarksView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float halfWidth = canvas.getWidth() / 2;
    float halfHeight = canvas.getHeight() / 2;
    canvas.translate(halfWidth, halfHeight);

    // Distance each mark travels beyond the inner margin. For a 640x360 canvas, diffWidth is 262.5
    // and diffHeight is 122.5, so at progress 1 the first corner sits at (-300, -160), 20 px in
    // from the top-left edge.
    float diffWidth = halfWidth - INNER_MARGIN_PX - OUTER_MARGIN_PX;
    float diffHeight = halfHeight - INNER_MARGIN_PX - OUTER_MARGIN_PX;

    // Each pass draws one mark and then rotates the canvas 90 degrees, so on odd passes the axes
    // are swapped and the width and height distances trade places.
    for (int i = 0; i < 4; i++) {
      canvas.save();
      canvas.translate(-progress * (i % 2 == 0 ? diffWidth : diffHeight) - INNER_MARGIN_PX,
          -progress * (i % 2 == 0 ? diffHeight : diffWidth) - INNER_MARGIN_PX);
      canvas.drawPath(CROP_MARK_PATH, CROP_MARK_PAINT);
      canvas.restore();
      canvas.rotate(90);
    }
  }

  /**
   * Plays the cropping animation.
   */
  public void play() {
    play(null);
  }

  /**
   * Plays the cropping animation with a callback.
   */
  void play(Animator.AnimatorListener listener) {
    // Resets the marks to the center before starting, so a replay begins from the inner margin.
    setProgress(0);
    invalidate();
    ValueAnimator cropAnimator = ValueAnimator.ofFloat(0f, 1f);
    cropAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animator) {
            setProgress(animator.getAnimatedFraction());
            invalidate();
          }
        });
    if (listener != null) {
      cropAnimator.addListener(listener);
    }
    cropAnimator.setInterpolator(ANIMATION_INTERPOLATOR);
    cropAnimator.setDuration(ANIMATION_DURATION_MS);
    cropAnimator.start();
  }

  /**
   * Only stores the value, so callers must invalidate to redraw.
   */
  public void setProgress(float progress) {
    this.progress = progress;
  }

  float getProgress() {
    return progress;
  }
}
