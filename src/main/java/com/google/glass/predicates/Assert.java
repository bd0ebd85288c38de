package com.google.glass.predicates;

import android.os.Looper;

/**
 * Assertions that hold in every build: a failed one throws an {@link AssertionError}.
 */
public final class Assert {

  /** Whether a test has said that the code runs under it; false in every run of the app. */
  private static boolean isTest;

  private Assert() {}

  /**
   * Returns whether the code runs under a test.
   */
  public static boolean getIsTest() {
    return isTest;
  }

  /**
   * Called by a test to say whether the code runs under a test.
   */
  public static void setIsTest(boolean isTest) {
    Assert.isTest = isTest;
  }

  /**
   * Fails unless the code runs under a test.
   */
  public static void assertIsTest() {
    if (!getIsTest()) {
      throw new AssertionError("Only allowed in tests");
    }
  }

  /**
   * Fails unless called on the main (UI) thread.
   */
  public static void assertUiThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new AssertionError("Must be called on the UI thread, not on "
          + Thread.currentThread().getName());
    }
  }

  /**
   * Fails if called on the main (UI) thread.
   */
  public static void assertNotUiThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new AssertionError("Must not be called on the UI thread");
    }
  }

  /** Fails unless {@code condition} holds. */
  public static void assertTrue(boolean condition) {
    if (!condition) {
      throw new AssertionError("Expected true");
    }
  }

  /** Fails unless {@code condition} holds, with {@code message}. */
  public static void assertTrue(boolean condition, String message) {
    if (!condition) {
      throw new AssertionError(message);
    }
  }

  /** Fails if {@code condition} holds. */
  public static void assertFalse(boolean condition) {
    if (condition) {
      throw new AssertionError("Expected false");
    }
  }

  /** Fails if {@code object} is null. */
  public static void assertNotNull(Object object) {
    if (object == null) {
      throw new AssertionError("Expected a non-null value");
    }
  }

  /** Fails unless {@code object} is null. */
  public static void assertNull(Object object) {
    if (object != null) {
      throw new AssertionError("Expected null but was " + object);
    }
  }

  /** Fails unless {@code expected} equals {@code actual} (both may be null). */
  public static void assertEquals(Object expected, Object actual) {
    if (expected == null ? actual != null : !expected.equals(actual)) {
      throw new AssertionError("Expected " + expected + " but was " + actual);
    }
  }
}
