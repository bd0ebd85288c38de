package com.google.android.wearable.util;

/**
 * Something that can print its state into a dump, one indent level per nesting.
 */
public interface Dumpable {
  /**
   * Prints this object's state.
   *
   * @param writer the writer to print to
   * @param verbose whether to include the long form of the state
   */
  void dumpState(IndentingPrintWriter writer, boolean verbose);
}
