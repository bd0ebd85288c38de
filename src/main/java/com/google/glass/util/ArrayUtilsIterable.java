/*
 * Each iterator() call starts a fresh ArrayUtilsIterator over the same array at index zero.
 */
package com.google.glass.util;

import java.util.Iterator;

class ArrayUtilsIterable implements Iterable {

    final Object[] array;
    
  @Override
  public Iterator iterator() {
    return ArrayUtils.iterator(array);
  }

  ArrayUtilsIterable(Object[] array) {
      this.array = array;
  }
}
