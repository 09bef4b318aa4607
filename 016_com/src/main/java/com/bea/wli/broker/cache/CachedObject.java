package com.bea.wli.broker.cache;

public abstract class CachedObject {

    /** If true, then the Cached Object is no longer in circulation. */
    protected boolean _isDropped = false;


    /**
     * Returns the internal name of the object.
     */
    public abstract String getName();


    /**
     * Returns the object that is associated with the Cached Object.
     */
    public abstract Object getObject();


    public boolean isDropped() {
        return _isDropped;
    }


    /**
     * This returns true only on the first call. Subclasses perform their cleanup only then, so
     * repeated drops do nothing.
     */
    protected boolean drop(Cache cache) {
        if (_isDropped)
            return false;
        _isDropped = true;
        return true;
    }
}
