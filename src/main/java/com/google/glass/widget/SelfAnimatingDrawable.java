package com.google.glass.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;

/**
 * An implementation of {@link Drawable} that wraps another {@code Drawable} and that can manage its
 * own animation, unlike typical Android drawables that must be explicitly invalidated in order to
 * animate.
 */
public class SelfAnimatingDrawable extends Drawable implements Animatable, Drawable.Callback, Runnable {
  /**
   * Delay between frames. At 50 ms this gives at most 20 frames per second.
   */
  private static final long DEFAULT_FRAME_DURATION_MS = 50;

  private final Animation animation;
  private final Drawable drawable;

  private final Clock clock;
  private final Transformation transformation;
  private boolean running;
  /**
   * Set in run() and in draw() from the clock, and read by draw().
   */
  private long currentFrameTime;

  /**
   * Creates a drawable that uses the default clock.
   * 
   * @param drawable the drawable to wrap
   * @param animation the animation applied to the wrapped drawable
   */
  public SelfAnimatingDrawable(Drawable drawable, Animation animation) {
    this(drawable, animation, ClockProvider.getInstance().get());
  }

  /**
   * Creates a drawable that uses the given clock.
   * 
   * @param drawable the drawable to wrap
   * @param animation the animation applied to the wrapped drawable
   * @param clock the clock used to time frames
   */
  public SelfAnimatingDrawable(Drawable drawable, Animation animation, Clock clock) {
    this.drawable = drawable;
    this.animation = animation;
    this.clock = clock;
    this.transformation = new Transformation();
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public Animation getAnimation() {
    return animation;
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void start() {
    if (!running) {
      running = true;
      // The first frame is scheduled rather than drawn now. The guard keeps a second start() from
      // adding another pending frame.
      nextFrame();
    }
  }

  @Override
  public void stop() {
    running = false;
    // Removes any pending frame so that run() is not called again after stopping.
    unscheduleSelf(this);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // draw() reads the clock again, so a draw without a scheduled frame also uses the current time.
    currentFrameTime = clock.uptimeMillis();
    invalidateSelf();
    if (running) {
      nextFrame();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
   */
  @Override
  public void draw(Canvas canvas) {
    int saveCount = canvas.save();

    // Returns false once the animation has ended. No further frames are scheduled, but the last
    // transformation is still applied below.
    currentFrameTime = clock.uptimeMillis();
    boolean stillRunning = animation.getTransformation(currentFrameTime, transformation);
    if (!stillRunning) {
      unscheduleSelf(this);
    }

    canvas.concat(transformation.getMatrix());

    // The wrapped drawable's own alpha is saved and restored so the animated alpha does not stay
    // on it. For example, a transformation alpha of 0.5 draws at 127, then the saved value is put
    // back.
    int alpha = drawable.getAlpha();
    drawable.setAlpha((int) (255 * transformation.getAlpha()));
    drawable.draw(canvas);
    drawable.setAlpha(alpha);

    canvas.restoreToCount(saveCount);
  }

  @Override
  public int getOpacity() {
    return drawable.getOpacity();
  }

  @Override
  public int getAlpha() {
    return drawable.getAlpha();
  }

  @Override
  public void setAlpha(int alpha) {
    drawable.setAlpha(alpha);
  }

  @Override
  public boolean getPadding(Rect padding) {
    return drawable.getPadding(padding);
  }

  @Override
  public int getIntrinsicWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    drawable.setColorFilter(cf);
  }

  @Override
  public boolean isStateful() {
    return drawable.isStateful();
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    drawable.setVisible(visible, restart);
    boolean changed = super.setVisible(visible, restart);
    if (visible) {
      if (changed || restart) {
        // The animation restarts from the next getTransformation call, whatever time that call
        // supplies.
        animation.setStartTime(Animation.START_ON_FIRST_FRAME);
        if (running) {
          nextFrame();
        }
      }
    } else {
      unscheduleSelf(this);
    }
    return changed;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.graphics.drawable.Drawable#onBoundsChange(android.graphics.Rect)
   */
  @Override
  protected void onBoundsChange(Rect rect) {
    drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
    // The bounds are passed as both object size and parent size, so relative animation values
    // resolve against this drawable's bounds.
    animation.initialize(rect.width(), rect.height(), rect.width(), rect.height());
  }

  // Drawable.Callback

  @Override
  public void invalidateDrawable(Drawable who) {
    Callback callback = getCallback();
    if (callback != null) {
      // The callback is told that this wrapper changed, not the wrapped drawable, so the host
      // redraws the wrapper.
      callback.invalidateDrawable(this);
    }
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(this, what, when);
    }
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(this, what);
    }
  }

  private void nextFrame() {
    // Unscheduling first keeps at most one frame pending.
    unscheduleSelf(this);
    scheduleSelf(this, clock.uptimeMillis() + DEFAULT_FRAME_DURATION_MS);
  }
}
