/*
 * Keeps up to a fixed number of key/value pairs and, once full, evicts the least recently used
 * pair to make room for a new one. A HashMap finds each entry by key. A circular doubly linked
 * list threaded through the same entries records recency around a sentinel header, whose _next is
 * the most recent entry and whose _prev is the least recent. get and put are synchronized and move
 * the touched entry to the front through markMRU. Subclasses change how entries hold values by
 * overriding createEntry, findEntry and initialize.
 */
package com.bea.wli.bpm.common;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Note this is not a Map implementation.
 * Entries are kept in a doubly linked list ordered from most to least
 * recently used; the least recently used entry is evicted on overflow.
 */
@SuppressWarnings("unchecked")
public class MRUCache {
	
    private static final Logger _log = new InternalLogger(MRUCache.class.getName());

    private final int _maxSize;
    private final Map _map;
    protected final Entry _header;
    protected final String _toString;

    /**
     * A node of the recency list; the constructor splices itself in between prev and next, and
     * subclasses decide how the key and value are held.
     */
    protected abstract static class Entry
        {
        Entry _prev;
        Entry _next;

        protected Entry(Entry next, Entry prev)
            {
            _next = next;
            if (next != null)
                {
                next._prev = this;
                }

            _prev = prev;
            if (prev != null)
                {
                prev._next = this;
                }
            }

        protected void unlink()
            {
            _prev._next = _next;
            _next._prev = _prev;
            }

        protected abstract Object getKey();

        protected abstract Object getValue();

        }

    public MRUCache (int maxSize)
        {
        this(null, maxSize);
        }

    public MRUCache (String name, int maxSize)
        {
        if (name == null)
            {
            name = Integer.toHexString(System.identityHashCode(this));
            }

        // The substring starts at the last dot, so the dot is kept: an MRUCache named "x" gives
        // ".MRUCache[x]".
        _toString = getClass().getName().substring(getClass().getName().lastIndexOf('.')) + "["+name+"]";
        _maxSize = maxSize;
        _map = new HashMap(_maxSize);
        // Runs the subclass hook before any entry is created, so any state that createEntry needs
        // exists when the header is built on the next line.
        initialize();
        
        _header = createEntry(null, null, null, null);
        // Pointing the header at itself makes an empty circular list, so markMRU, unlink and
        // eviction never meet a null neighbour.
        _header._next = _header._prev = _header;

        _log.debug(this + " initialized with size: " + _maxSize);
        }

    protected void initialize() {
        }
    

     protected  void markMRU (Entry e)
        {
        // An entry already at the front is left in place; otherwise it is cut out and relinked
        // right after the header.
        if (e != _header._next)
            {
            e._prev._next = e._next;
            e._next._prev = e._prev;

            e._next = _header._next;
            e._prev = _header;

            _header._next._prev = e;
            _header._next = e;
            }
        if (_log.isDebugEnabled())
            {
            _log.debug(this + " cache mru: " + e.getKey());
            }
        }

    public synchronized Object get (Object key)
        {
        Entry e = findEntry(key);

        if (e == null)
            {
        	if (_log.isDebugEnabled())
                {
        		_log.debug(this + " cache miss: " + key);
                }
            return null;
            }

       	if (_log.isDebugEnabled())
            {
            _log.debug(this + " cache hit: " + key);
            }
        markMRU(e);

        return e.getValue();
        }

    protected Entry findEntry (Object key)
        {
        return (Entry)_map.get(key);
        }

    public synchronized Object put (Object key, Object value)
        {
        Entry existingEntry = (Entry)_map.get(key);
        // An existing key keeps its stored value: the new value is not stored, the entry moves to
        // the front and its old value is returned.
        if (existingEntry != null)
            {
            markMRU(existingEntry);

            return existingEntry.getValue();
            }
        else
            {
        	if (_log.isDebugEnabled())
                {
                _log.debug(this + " cache add: " + key + ", size: " + _map.size());
                }

            // With maxSize 2, after put A, put B and get A the order is A,B, so put C evicts B,
            // the tail at _header._prev.
            if (_map.size() == _maxSize)
                {
                Entry tail = _header._prev;
                removeEntry(tail);
                if (_log.isDebugEnabled())
                    {
                    _log.debug(
                        this + " cache overflow: " + tail.getKey());
                    }
                }

            Entry e = createEntry(
                _header._next, 
                _header, 
                key, value);

            _map.put(key, e);

            return value;
            }
        }
    
    
    protected void removeEntry(Entry entry)
    	{
        entry.unlink();
        _map.remove(entry.getKey());
    	}

    protected Entry createEntry (Entry next, Entry prev, final Object key, final Object value)
    	{
        return new Entry(next, prev) {
            protected Object getKey()
                {
                return key;
                }

            protected Object getValue()
                {
                return value;
                }
            };
    	 }

    public String toString()
        {
        return _toString;
        }
    }
