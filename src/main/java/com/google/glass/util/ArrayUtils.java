package com.google.glass.util;

import com.google.common.base.Objects;

import java.util.Iterator;

/**
 * Utilities for arrays.
 */
public class ArrayUtils {
    
    /**
     * Returns true if the object array is null or empty.
     */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Returns the length of the array if non-null or 0.
     */
    public static int length(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * Returns true iff an object is in the array. Uses equals rather than identity.
     */
    public static boolean contains(Object[] arr, Object val) {
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                // Objects.equal treats two nulls as equal, so a null val matches a null element.
                if (Objects.equal(arr[i], val)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns true iff an int is in the array.
     */
    public static boolean contains(int[] arr, int val) {
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                if (arr[i] == val) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Separate byte[] overloads are needed because primitive arrays cannot be passed as Object[].
     */
    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
    
    public static int length(byte[] array) {
        return array == null ? 0 : array.length;
    }
    
    /**
     * The iterator reads the array directly, so later writes to it are seen; a null array fails on
     * the first hasNext.
     */
    public static Iterator iterator(final Object[] array) {
      return new ArrayUtilsIterator(array);
    }

    
    /**
     * Returns an Iterable over an array.
     */
    public static Iterable iterable(Object[] array) {
      // Each iterator() call on the result starts again at index 0 over the same array.
      return new ArrayUtilsIterable(array);
    }
}
