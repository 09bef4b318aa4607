// Stand-in for the application server's SoftHashMap: a map whose values are held through soft
// references, so that the collector may drop entries under memory pressure.
package weblogic.utils.collections;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SoftHashMap<K, V> extends AbstractMap<K, V> {
  private final Map<K, SoftReference<V>> map = new HashMap<K, SoftReference<V>>();

  public V get(Object key) {
    SoftReference<V> ref = map.get(key);
    V value = ref == null ? null : ref.get();
    if (ref != null && value == null)
      map.remove(key);
    return value;
  }

  public V put(K key, V value) {
    SoftReference<V> old = map.put(key, new SoftReference<V>(value));
    return old == null ? null : old.get();
  }

  public V remove(Object key) {
    SoftReference<V> old = map.remove(key);
    return old == null ? null : old.get();
  }

  public Set<Map.Entry<K, V>> entrySet() {
    Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
    for (Iterator<Map.Entry<K, SoftReference<V>>> it = map.entrySet().iterator(); it.hasNext();) {
      Map.Entry<K, SoftReference<V>> e = it.next();
      V value = e.getValue().get();
      if (value == null)
        it.remove();
      else
        entries.add(new SimpleImmutableEntry<K, V>(e.getKey(), value));
    }
    return entries;
  }
}
