// Stand-in for the Play services client library's
// com.google.android.gms.common.data.AbstractDataBuffer: a buffer of entries backed by a
// DataHolder.
package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Entries read from a {@link DataHolder}; iterable, and closed when done.
 *
 * @param <T> entry type
 */
public abstract class AbstractDataBuffer<T> implements Iterable<T> {
  protected final DataHolder mDataHolder;

  protected AbstractDataBuffer(DataHolder dataHolder) {
    mDataHolder = dataHolder;
  }

  /** @return the entry at the position */
  public abstract T get(int position);

  /** @return the number of entries */
  public int getCount() {
    return mDataHolder == null ? 0 : mDataHolder.getCount();
  }

  /** Releases the backing rows. */
  public void close() {
    if (mDataHolder != null) {
      mDataHolder.close();
    }
  }

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int next = 0;

      @Override
      public boolean hasNext() {
        return next < getCount();
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return get(next++);
      }
    };
  }
}
