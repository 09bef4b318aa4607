/*
 * Holds a value that the subclass's computeValue produces lazily on the first getValue call, after
 * which it is returned from the cache. Reset support is on unless a constructor turns it off; with
 * it on, callers may overwrite the cached value or clear it so the next getValue computes again.
 */
package com.bea.wli.sb.security;

public abstract class OnDemandValue<T> {
    
    public final T getValue() throws Exception {
        if (_value==NOVALUE) {
            // If computeValue throws, _value stays unset and the next getValue call computes
            // again.
            _value = computeValue();
        }
        
        return (T)_value;
    }
    
    public final void setValue(T v) {
        // With reset support turned off, both setValue and clearValue throw
        // UnsupportedOperationException.
        if(!_resetSupported) {
            throw new UnsupportedOperationException();
        }
        
        _value = v;
    }
    
    public final void clearValue() {
        if(!_resetSupported) {
            throw new UnsupportedOperationException();
        }
        
        _value = NOVALUE;
    }
    
    protected OnDemandValue() {
        _value = NOVALUE;
    }
    
    protected OnDemandValue(boolean resetSupported) {
        _value = NOVALUE;
        _resetSupported = resetSupported;
    }
    
    protected OnDemandValue(T value) {
        _value = value;
    }
    
    protected OnDemandValue(T value, boolean resetSupported) {
        _value = value;
        _resetSupported = resetSupported;
    }
    
    protected abstract T computeValue() throws Exception;
    
    private Object _value;
    private boolean _resetSupported = true;
    
    /**
     * Sentinel that no caller value can equal, so a computed or stored null counts as a real value
     * and is not recomputed.
     */
    private final static Object NOVALUE = new Object();
}
