/*
 * Holds static array helpers. contains is a linear scan that stops at the first match and calls
 * equals on value, never on the elements.
 */
package com.bea.wli.worklist.util;

/**
 * Array helpers of the worklist.
 */
public class ArrayUtils {

    /** True when array (which may be null) holds an element equal to value (null matches null). */
    public static boolean contains(Object[] array, Object value) {
        if (array == null)
            return false;
        for (int i = 0; i < array.length; i++) {
            if (value == null ? array[i] == null : value.equals(array[i]))
                return true;
        }
        return false;
    }
}
