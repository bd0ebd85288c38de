/*
 * Holds one boolean that goes only from false to true; there is no way to clear it.
 */
package com.google.glass.util;

/**
 * A flag that one thread sets and others read, e.g. to tell a running task it was cancelled.
 */
public class Condition {

  /**
   * volatile makes a set on one thread visible to get on any other.
   */
  private volatile boolean value;

  /** Sets the flag. */
  public void set() {
    value = true;
  }

  /** Returns whether the flag has been set. */
  public boolean get() {
    return value;
  }
}
