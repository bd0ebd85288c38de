/*
 * TouchDetector picks one of these from the dominant axis of a fling's velocity.
 */
package com.google.glass.input;

/**
 * The direction of a swipe on the touch surface.
 */
public enum SwipeDirection {
  LEFT,
  RIGHT,
  UP,
  DOWN
}
