// Stand-in for the Play services client library's
// com.google.android.gms.common.data.FreezableUtils: freezes every entry of a buffer into a list.
package com.google.android.gms.common.data;

import java.util.ArrayList;

/**
 * Copies buffer entries out of their buffer.
 */
public final class FreezableUtils {
  private FreezableUtils() {
  }

  /** @return the frozen copy of every entry, in order */
  public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(Iterable<E> iterable) {
    ArrayList<T> frozen = new ArrayList<T>();
    for (E entry : iterable) {
      frozen.add(entry.freeze());
    }
    return frozen;
  }
}
