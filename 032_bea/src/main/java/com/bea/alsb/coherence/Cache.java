/*
 * Declares the operations on one named cache, which is obtained from a CacheProvider. clear
 * empties the whole cache, while removeAll drops only the entries put with the given owner.
 */
package com.bea.alsb.coherence;

/**
 * A named cache of the cache provider. Each entry has an owner, so all entries of one owner can be
 * dropped together; an entry put with a time to live (ms) expires after it.
 */
public interface Cache<K, V> {

  void put(K key, V value, Object owner);

  void put(K key, V value, Object owner, long ttl);

  V get(K key);

  V remove(K key);

  void clear();

  void removeAll(Object owner);
}
