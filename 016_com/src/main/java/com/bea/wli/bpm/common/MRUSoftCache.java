/*
 * Keeps the MRU eviction of MRUCache but holds each value through a SoftReference, so the garbage
 * collector may drop values under memory pressure. Each SoftEntry registers its reference with one
 * shared ReferenceQueue. findEntry, which get calls, first removes the entries whose references
 * the collector has enqueued. It then treats a looked-up entry whose reference is already cleared
 * as a miss.
 */
package com.bea.wli.bpm.common;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 * MRUCache whose elements hold SoftReferences to values.
 */
public class MRUSoftCache extends MRUCache {

    private static final Logger _log = new InternalLogger(MRUSoftCache.class.getName());

    private ReferenceQueue _refQ;

    public MRUSoftCache(final int maxSize) { super(maxSize); }

    public MRUSoftCache(final String name, final int maxSize) { super(name, maxSize); }
    
    // called from the superclass constructor, before field initializers of this class run
    @Override
    protected void initialize() {
    	// The field has no initializer, so the queue made here during the superclass constructor
    	// is not reset after that constructor returns.
    	if (_refQ == null) {
    		_refQ = new ReferenceQueue();
    	}
    }

    @Override
	protected Entry createEntry (Entry next, Entry prev, Object key, Object value)
    	{
        return new SoftEntry(next, prev, key, value);
    	 }
    
    @Override
    protected Entry findEntry (final Object key)
        {

    	// tidy up GC enqueued refs:
        for (EntryReference ref = (EntryReference)_refQ.poll(); ref != null; ref = (EntryReference)_refQ.poll()) {
        	SoftEntry entry = ref._entry;
        	// unlink clears _entry, so a reference whose entry was already removed is skipped here
        	// instead of being removed twice.
        	if (entry != null) {
            	_log.debug(this + " GC enqueued '" + entry.getKey() + "'");
            	this.removeEntry(entry);
        		}
        	}
        
        // check to see if cleared:
        SoftEntry e = (SoftEntry)super.findEntry (key);
        if (e != null && e._valueRef.get() == null) {
        	_log.debug(this + " discovered GC cleared '" + key + "'");
        	this.removeEntry(e);
        	e = null;
        }
        
        return e;
        }

    /**
     * Stored in place of a null value, so that a null from the reference means the value was
     * collected rather than stored as null; getValue turns it back into null.
     */
    static final Object NULL_VALUE = new Object();


    static class EntryReference extends SoftReference
    {
 
        private SoftEntry _entry;

		public EntryReference(final SoftEntry entry, final Object referent, final ReferenceQueue q) { 
        	super(referent, q); 
        	_entry =entry;
        		}
    	}
    
    class SoftEntry extends Entry {

    	private final Object _key;
    	private final EntryReference _valueRef;
    	
		protected SoftEntry(Entry next, Entry prev, Object key, Object value) {
			super(next, prev);
			_key = key;
			_valueRef = new EntryReference(this, value == null ? NULL_VALUE : value, _refQ);
		}
		
		protected void unlink()
        {
        super.unlink();
        _valueRef._entry = null;
        }

		@Override
		protected Object getKey() { return _key; }

		@Override
		protected Object getValue() {
			final Object val = _valueRef.get();
			return val == NULL_VALUE ? null : val;
		}
    	
    }
}
