/*
 * Maps keys to lazily computed values. Each key holds a DataCacheEntry, a LazyValue whose
 * evaluate() calls the subclass's evaluateKey for its own key, using the reference kind given by
 * cacheType. Entries are added either with a value or empty, to be computed on the first get. The
 * backing map is a plain HashMap or, when transactional is set, a TransactionalMap.
 */
package com.bea.wli.config;

import com.bea.wli.config.transaction.TransactionalMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class LazyValueCache<K, V> {
    private final int cacheType;
    private final Map<K, LazyValueCache<K, V>.DataCacheEntry> datamap;

    /**
     * cacheType becomes the reference kind of every entry, so it must be HARD, SOFT or WEAK. Any
     * other value fails only when the first entry is built, not here.
     */
    public LazyValueCache(int cacheType, boolean transactional) {
        this.cacheType = cacheType;
        if(transactional) {
            this.datamap = new TransactionalMap("lazy value cache");
        } else {
            this.datamap = new HashMap<K, LazyValueCache<K, V>.DataCacheEntry>();
        }
    }

    public int getCacheType() {
        return cacheType;
    }

    /**
     * Returns the replaced entry's value only if it is still held. A previous value that was never
     * computed or was collected gives null instead of triggering evaluation.
     */
    public V put(K key, V value) {
        LazyValueCache<K, V>.DataCacheEntry entry = new DataCacheEntry(key, value);
        entry = datamap.put(key, entry);
        if(entry != null && entry.isComputed()) {
            return entry.getValue();
        }
        return null;
    }

    /**
     * Registers the key with no value, replacing any existing entry; the first get() for it then
     * computes the value through evaluateKey.
     */
    public void put(K key) {
        LazyValueCache<K, V>.DataCacheEntry entry = new DataCacheEntry(key);
        datamap.put(key, entry);
    }

    /**
     * As with put, a removed entry whose value is not held returns null without being evaluated.
     */
    public V remove(K key) {
        LazyValueCache<K, V>.DataCacheEntry entry = this.datamap.remove(key);
        if(entry != null && entry.isComputed()) {
            return entry.getValue();
        } else {
            return null;
        }
    }

    public Set<K> keySet() {
        return this.datamap.keySet();
    }

    public int size() {
        return this.datamap.size();
    }

    /**
     * Forces every entry to produce its value, so this calls evaluateKey once for each entry that
     * is not computed.
     */
    public Collection<V> values() {
        ArrayList<V> rv = new ArrayList<V>();
        for(DataCacheEntry dce : this.datamap.values()) {
            rv.add(dce.getValue());
        }
        return rv;
    }

    /**
     * Returns the entries themselves without computing any of them.
     */
    public Collection<LazyValue<K, V>> lazyValues() {
        ArrayList<LazyValue<K, V>> rv = new ArrayList<LazyValue<K, V>>();
        for(DataCacheEntry dce : this.datamap.values()) {
            rv.add(dce);
        }
        return rv;
    }

    public boolean containsKey(K key) {
        return this.datamap.containsKey(key);
    }

    protected abstract V evaluateKey(K key);

    /**
     * Null for an unknown key. For a known key, the entry's value is computed on demand, and it
     * can still be null if evaluateKey returns null.
     */
    public V get(K id) {
        DataCacheEntry entry = this.datamap.get(id);
        return entry == null ? null : entry.getValue();
    }

    public LazyValue<K, V> getLazyValue(K id) {
        DataCacheEntry entry = this.datamap.get(id);
        return entry;
    }

    /**
     * A transactional map is shut down through _shutdown() instead of being emptied with clear().
     */
    public void clear() {
        if(datamap instanceof TransactionalMap) {
            ((TransactionalMap)datamap)._shutdown();
        } else {
            this.datamap.clear();
        }
    }

    public boolean isEmpty() {
        return datamap.isEmpty();
    }

    /**
     * A non-static inner class, so each entry reads the enclosing cache's cacheType and calls that
     * cache's evaluateKey.
     */
    public class DataCacheEntry extends LazyValue<K, V> {
        private DataCacheEntry(K key) {
            super(cacheType, key);
        }

        private DataCacheEntry(K key, V value) {
            super(cacheType, key, value);
        }

        public V evaluate() {
            return evaluateKey(getKey());
        }
    }
}
