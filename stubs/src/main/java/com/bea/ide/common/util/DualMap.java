// Stand-in for the IDE framework's DualMap (com.bea.ide.common.util), the maker's other product:
// a map keyed by two keys, kept as a map of maps.
package com.bea.ide.common.util;

import java.util.Map;

public interface DualMap<K1, K2, V> {

    /** The inner map of the first key, or null when nothing was put under it. */
    Map<K2, V> get(K1 key1);

    V get(K1 key1, K2 key2);

    boolean containsKey(K1 key1, K2 key2);

    V put(K1 key1, K2 key2, V value);

    /** Removes the first key with its whole inner map and returns that map. */
    Map<K2, V> remove(K1 key1);
}
