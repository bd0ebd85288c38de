/*
 * Read-only iterator over an array, with pos holding the index of the next element to return.
 */
package com.google.glass.util;

import java.util.Iterator;

class ArrayUtilsIterator implements Iterator {

    final Object[] array;
    private int pos;

    @Override
    public boolean hasNext() {
      return pos < array.length;
    }
    @Override
    public Object next() {
      return array[pos++];
    }
    @Override
    public void remove() {
      // Arrays have a fixed length, so removal is refused.
      throw new UnsupportedOperationException();
    }

    ArrayUtilsIterator(Object[] array) {
        this.array = array;
        pos = 0;
    }
}
