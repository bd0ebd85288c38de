// Stand-in for the Play services wearable library's internal DataEventRef: a data event read from
// the rows of a DataHolder (column "event_type" plus the data item's columns).
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItem;

/**
 * A data event backed by holder rows.
 */
public class DataEventRef implements DataEvent {
  private final DataHolder holder;
  private final int row;
  private final int numRows;

  public DataEventRef(DataHolder holder, int row, int numRows) {
    this.holder = holder;
    this.row = row;
    this.numRows = numRows;
  }

  @Override
  public int getType() {
    return holder.getInteger("event_type", row);
  }

  @Override
  public DataItem getDataItem() {
    return new DataItemRef(holder, row, numRows);
  }

  @Override
  public DataEvent freeze() {
    final int type = getType();
    final DataItem item = getDataItem().freeze();
    return new DataEvent() {
      @Override
      public int getType() {
        return type;
      }

      @Override
      public DataItem getDataItem() {
        return item;
      }

      @Override
      public DataEvent freeze() {
        return this;
      }

      @Override
      public String toString() {
        return "DataEvent[type=" + type + ", " + item + "]";
      }
    };
  }
}
