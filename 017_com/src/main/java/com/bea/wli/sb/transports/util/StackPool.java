/*
 * A fixed-capacity, array-backed LIFO stack whose add, pick and clear synchronize on the instance;
 * size reads the count without locking.
 */
package com.bea.wli.sb.transports.util;

public class StackPool<T> implements Pool<T> {

    private final int                  capacity;

    private int                        pointer;

    private final Object[] values;

    public StackPool(int s) {

        if(s < 0) {
            throw new IllegalArgumentException();
        }
        this.capacity = s;
        values = new Object[capacity];
        pointer = 0;
    }

    public int size() {
        return pointer;
    }
    
    public synchronized void clear() {
        for(int i =0;i<values.length;i++) {
            values[i] =null;
        }          
        this.pointer = 0;
    }


    public synchronized boolean add(T o) {
        // A full stack rejects the object instead of growing, leaving the caller to place it
        // elsewhere.
        if(pointer == capacity) {
            return false;
        } else {
            values[pointer++] = o;
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized T pick() {
        Object o;
        if (pointer > 0) {
            o = values[--pointer];
            // Clearing the slot stops the stack from keeping a reference to the popped object.
            values[pointer] = null;
        } else {
            o = null;
        }

        return (T) o;
    }
}
