// Stand-in for the Play services client library's com.google.android.gms.common.data.Freezable:
// an entry of a data buffer that can be copied out before the buffer is closed.
package com.google.android.gms.common.data;

/**
 * An object backed by a data buffer that can be copied into a standalone object.
 *
 * @param <T> the type of the copy
 */
public interface Freezable<T> {
  /** @return a copy that stays valid after the buffer is closed */
  T freeze();
}
