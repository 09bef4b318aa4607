// Stand-in for the IDE framework's SetMap (com.bea.ide.common.util), the maker's other product:
// a map from a key to a set of values.
package com.bea.ide.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SetMap<K, V> {

    private final Map<K, Set<V>> map = new HashMap<K, Set<V>>();

    /** The values under the key, read-only; an empty set when there are none. */
    public Set<V> get(K key) {
        Set<V> values = map.get(key);
        return values == null ? Collections.<V>emptySet() : Collections.unmodifiableSet(values);
    }

    public boolean add(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new HashSet<V>();
            map.put(key, values);
        }
        return values.add(value);
    }

    public void clear() {
        map.clear();
    }
}
