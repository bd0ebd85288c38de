/*
 * Adapts Android's GestureDetector to InputListener. onTouchEvent feeds each event to the
 * detector, whose callbacks turn taps, scrolls and flings into listener calls and return the
 * listener's answer.
 */
package com.google.glass.input;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Recognizes taps, swipes and swipes down in touch events and reports them to an
 * {@link InputListener}: a tap is a confirm, a swipe down a dismiss, any other fling a swipe.
 */
public class TouchDetector {

  private final InputListener listener;
  private final GestureDetector gestureDetector;
  private final int touchSlop;

  public TouchDetector(Context context, final InputListener listener) {
    this.listener = listener;
    // The platform touch slop, scaled for this display, is later passed as both the x and the y
    // slop of onPrepareSwipe.
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    this.gestureDetector = new GestureDetector(context,
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onDown(MotionEvent e) {
            // Claiming the down event makes onTouchEvent return true for it, so the caller keeps
            // sending the rest of the gesture.
            return true;
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            return listener.onConfirm();
          }

          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
              float distanceY) {
            // The starting event can be null; then no prepare call is made and the scroll isn't
            // consumed.
            return e1 != null && listener.onPrepareSwipe(e2.getPointerCount(), e1.getX(),
                e1.getY(), e2.getX(), e2.getY(), touchSlop, touchSlop);
          }

          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
              float velocityY) {
            // The larger speed picks the axis, with ties going horizontal, and positive Y points
            // down. For example, velocities of -800 and 300 give LEFT, while 100 and 900 give
            // DOWN.
            SwipeDirection direction = Math.abs(velocityX) >= Math.abs(velocityY)
                ? (velocityX > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT)
                : (velocityY > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
            if (direction == SwipeDirection.DOWN) {
              // A swipe down becomes a dismiss and never reaches onSwipe, whatever the finger
              // count.
              return listener.onDismiss(InputListener.DismissAction.SWIPE_DOWN);
            }
            return listener.onSwipe(e2.getPointerCount(), direction);
          }
        });
  }

  /**
   * Passes a touch event on to the recognizer.
   *
   * @return whether a gesture was consumed
   */
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}
