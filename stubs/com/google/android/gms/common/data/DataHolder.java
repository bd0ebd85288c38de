// Stand-in for the Play services client library's com.google.android.gms.common.data.DataHolder:
// the rows of a query result (named columns) with the query's status code.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Rows of named columns plus the status code of the call that produced them. Reading a closed
 * holder throws IllegalStateException.
 */
public final class DataHolder {
  private final List<String> columns;
  private final List<Object[]> rows = new ArrayList<Object[]>();
  private final int statusCode;
  private boolean closed;

  /**
   * @param columns the column names
   * @param rows each row maps column names to values; missing columns read as null
   * @param statusCode the status of the call
   */
  public DataHolder(String[] columns, List<Map<String, Object>> rows, int statusCode) {
    this.columns = Arrays.asList(columns.clone());
    for (Map<String, Object> row : rows) {
      Object[] values = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
        values[i] = row.get(columns[i]);
      }
      this.rows.add(values);
    }
    this.statusCode = statusCode;
  }

  /** @return the status code of the call that produced the rows */
  public int getStatusCode() {
    return statusCode;
  }

  /** @return the number of rows */
  public int getCount() {
    return closed ? 0 : rows.size();
  }

  public String getString(String column, int row) {
    return (String) value(column, row);
  }

  public int getInteger(String column, int row) {
    Object value = value(column, row);
    return value == null ? 0 : (Integer) value;
  }

  public byte[] getByteArray(String column, int row) {
    return (byte[]) value(column, row);
  }

  /** @return true when the column holds null in that row */
  public boolean hasNull(String column, int row) {
    return value(column, row) == null;
  }

  public synchronized boolean isClosed() {
    return closed;
  }

  /** Releases the rows. */
  public synchronized void close() {
    closed = true;
  }

  private Object value(String column, int row) {
    if (isClosed()) {
      throw new IllegalStateException("Buffer is closed.");
    }
    int index = columns.indexOf(column);
    if (index < 0) {
      throw new IllegalArgumentException("No such column: " + column);
    }
    return rows.get(row)[index];
  }
}
