/*
 * Maps keys to values that are computed on demand and held by hard, soft or weak references. When
 * a value is not held, it is rebuilt through the subclass's evaluateKey. Every DataCacheEntry
 * takes the reference kind from its enclosing cache, so all entries in one cache share it. The
 * backing map is a TransactionalMap or a plain HashMap, chosen once in the constructor.
 */
package com.bea.wli.config.component.impl;

import com.bea.wli.config.transaction.TransactionalMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class LazyValueCache<K, V> {

  /**
   * Declared as an inner class so it can read the cache's cacheType and call the cache's
   * evaluateKey.
   */
  public class DataCacheEntry extends LazyValue<K, V> {

    private DataCacheEntry(K key) {
      // Starts with no value, so the first getValue calls evaluate.
      super(cacheType, key);
    }

    private DataCacheEntry(K key, V value) {
      super(cacheType, key, value);
    }

    @Override
    public V evaluate() {
      return evaluateKey(getKey());
    }
  }

  private final int cacheType;
  private final Map<K, DataCacheEntry> datamap;

  public LazyValueCache(int cacheType, boolean isTransactional) {
    this.cacheType = cacheType;
    if (isTransactional) {
      this.datamap =
        new TransactionalMap<K, DataCacheEntry>("lazy value cache");
    } else {
      this.datamap = new HashMap<K, DataCacheEntry>();
    }
  }
  public int getCacheType() {
    return cacheType;
  }

  public V put(K key, V value) {
    DataCacheEntry entry = new DataCacheEntry(key, value);
    DataCacheEntry oldEntry = datamap.put(key, entry);
    // Returns the old value only if it is still held, so replacing an entry whose value was
    // collected returns null instead of loading it again.
    if (oldEntry!=null && oldEntry.isComputed()) {
      return oldEntry.getValue();
    } else {
      return null;
    }
  }

  public void put(K key) {
    DataCacheEntry entry = new DataCacheEntry(key);
    datamap.put(key, entry);
  }

  public V remove(K key) {
    DataCacheEntry oldEntry = datamap.remove(key);
    if (oldEntry!=null && oldEntry.isComputed()) {
      return oldEntry.getValue();
    } else {
      return null;
    }
  }

  public Set<K> keySet() {
    return datamap.keySet();
  }

  public int size() {
    return datamap.size();
  }

  public Collection<V> values() {
    Collection<V> values = new ArrayList<V>();
    // Calls getValue on each entry, so listing the values may call evaluateKey for every entry
    // whose value is not held.
    for (DataCacheEntry entry : datamap.values()) {
      values.add(entry.getValue());
    }
    return values;
  }

  public Collection<LazyValue<K, V>> lazyValues() {
    Collection<LazyValue<K, V>> values = new ArrayList<LazyValue<K, V>>();
    for (DataCacheEntry entry : datamap.values()) {
      values.add(entry);
    }
    return values;
  }

  public boolean containsKey(K key) {
    return datamap.containsKey(key);
  }

  protected abstract V evaluateKey(K key);

  public V get(K key) {
    DataCacheEntry entry = datamap.get(key);
    // Returns null both for a missing key and for a key whose value evaluates to null.
    return entry==null ? null : entry.getValue();
  }

  public LazyValue<K, V> getLazyValue(K key) {
    return datamap.get(key);
  }

  public void clear() {
    // A transactional map is shut down instead of emptied.
    if (datamap instanceof TransactionalMap) {
      ((TransactionalMap)datamap)._shutdown();
    } else {
      datamap.clear();
    }
  }

  public boolean isEmpty() {
    return datamap.isEmpty();
  }

}
