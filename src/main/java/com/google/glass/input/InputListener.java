package com.google.glass.input;

/**
 * Receives the gestures that a {@link TouchDetector} recognizes. Each method returns whether it
 * consumed the gesture.
 */
public interface InputListener {

  /** How the user asked to dismiss what is shown. */
  enum DismissAction {
    /** A swipe down. */
    SWIPE_DOWN
  }

  /** Called when the number of fingers on the surface changes. */
  boolean onFingerCountChanged(int previousCount, boolean secondary);

  /** Called for a swipe (fling) of {@code fingerCount} fingers. */
  boolean onSwipe(int fingerCount, SwipeDirection swipeDirection);

  /**
   * Called while fingers move before a swipe, with where the touch began and where it is now, and
   * the distance below which a move is not yet a swipe.
   */
  boolean onPrepareSwipe(int fingerCount, float xOrigin, float yOrigin, float xCurrentTouch,
      float yCurrentTouch, int xSlop, int ySlop);

  /** Called when the user asks to dismiss what is shown. */
  boolean onDismiss(DismissAction dismissAction);

  /** Called for a tap. */
  boolean onConfirm();
}
