/*
 * Holds a fixed-length sequence of objects that compares element by element, so it can serve as a
 * composite key in hashed collections. Equality needs the same length and pairwise equal elements,
 * with two null slots counting as equal. The hash is the XOR of the non-null elements' hashes,
 * computed on first use and then cached.
 */
package com.bea.wli.broker;

/**
 * Immutable, thread-safe Tuple of N objects. Maintains a cached hash code.
 */
public final class ImmutableTuple
{
    private Object[] _objs;
    private transient int _hashCode = 0;

    public ImmutableTuple(Object[] objs)
    {
        // Copies the array so that later writes to the caller's array do not change this tuple;
        // the elements themselves are shared, not copied.
        _objs = new Object[objs.length];
        for (int i = 0; i < _objs.length; i++) {
            _objs[i] = objs[i];
        }
    }
    
    public ImmutableTuple(Object obj1, Object obj2)
    {
        _objs = new Object[2];
        _objs[0] = obj1;
        _objs[1] = obj2;        
    }

    public ImmutableTuple(Object obj1, Object obj2, Object obj3)
    {
        _objs = new Object[3];
        _objs[0] = obj1;
        _objs[1] = obj2;
        _objs[2] = obj3;
    }

    public int getNumObjects()
    {
        return _objs.length;
    }

    public Object getObject(int i)
    {
        return _objs[i];
    }

    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableTuple) {
            ImmutableTuple tuple = (ImmutableTuple) obj;
            if (_objs.length == tuple._objs.length) {
                for (int i = 0; i < _objs.length; i++) {
                    if (_objs[i] == null ? tuple._objs[i] != null : !_objs[i].equals(tuple._objs[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode()
    {
        // Zero marks "not yet computed", so a tuple whose XOR really is 0 (for example two equal
        // elements) is recomputed on every call, always giving the same result.
        if (_hashCode == 0) {
            int code = 0;
            for (int i = 0; i < _objs.length; i++) {
                if (_objs[i] != null) {
                    // XOR ignores order, so ("a","b") and ("b","a") hash alike even though
                    // equals() reports them unequal.
                    code ^= _objs[i].hashCode();
                }
            }
            _hashCode = code;
        }
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[ImmutableTuple ");
        for (int i = 0; i < _objs.length; i++) {
            buf.append(i == 0 ? "obj[" : ", obj[");
            buf.append(i);
            buf.append("]=");
            buf.append(_objs[i]);
        }
        buf.append("]");
        return buf.toString();
    }
}
