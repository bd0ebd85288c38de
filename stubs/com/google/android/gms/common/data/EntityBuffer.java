// Stand-in for the Play services client library's com.google.android.gms.common.data.EntityBuffer:
// a buffer whose entries span consecutive rows sharing one value of a marker column.
package com.google.android.gms.common.data;

import java.util.ArrayList;

/**
 * A buffer where one entry is a run of consecutive rows with the same value in the primary data
 * marker column; the first row holds the entry, the others its children.
 *
 * @param <T> entry type
 */
public abstract class EntityBuffer<T> extends AbstractDataBuffer<T> {
  private ArrayList<Integer> entityStarts;

  protected EntityBuffer(DataHolder dataHolder) {
    super(dataHolder);
  }

  /** @return the entry whose first row is {@code row} and that spans {@code numRows} rows */
  protected abstract T getEntry(int row, int numRows);

  /** @return the column whose value changes from one entry to the next */
  protected abstract String getPrimaryDataMarkerColumn();

  @Override
  public T get(int position) {
    ArrayList<Integer> starts = starts();
    int row = starts.get(position);
    int end = position + 1 < starts.size() ? starts.get(position + 1) : mDataHolder.getCount();
    return getEntry(row, end - row);
  }

  @Override
  public int getCount() {
    return starts().size();
  }

  private synchronized ArrayList<Integer> starts() {
    if (entityStarts == null) {
      entityStarts = new ArrayList<Integer>();
      int rows = mDataHolder.getCount();
      String column = getPrimaryDataMarkerColumn();
      String previous = null;
      for (int row = 0; row < rows; row++) {
        String marker = mDataHolder.getString(column, row);
        if (row == 0 || marker == null || !marker.equals(previous)) {
          entityStarts.add(row);
        }
        previous = marker;
      }
    }
    return entityStarts;
  }
}
