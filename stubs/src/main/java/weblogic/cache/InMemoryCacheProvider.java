// Stand-in for the cache cluster that the application server hosts and the program's result cache
// runs on (the maker's cache product, behind com.bea.alsb.coherence.CacheProvider): named caches
// in this process's memory, made on first use. An entry keeps its owner, so all entries of one
// owner go together, and one put with a time to live (ms) is gone once that time has passed.
package weblogic.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bea.alsb.coherence.Cache;
import com.bea.alsb.coherence.CacheProvider;

public class InMemoryCacheProvider implements CacheProvider {

  private final Map<String, Cache<?, ?>> caches = new ConcurrentHashMap<String, Cache<?, ?>>();

  public boolean isStarted() {
    return true;
  }

  @SuppressWarnings("unchecked")
  public <K, V> Cache<K, V> getCache(String name) {
    return (Cache<K, V>) caches.computeIfAbsent(name, n -> new MapCache<K, V>());
  }

  private static final class MapCache<K, V> implements Cache<K, V> {
    /** The value, its owner and when it expires (Long.MAX_VALUE: never). */
    private final Map<K, Object[]> entries = new ConcurrentHashMap<K, Object[]>();

    public void put(K key, V value, Object owner) {
      entries.put(key, new Object[] {value, owner, Long.MAX_VALUE});
    }

    public void put(K key, V value, Object owner, long ttl) {
      entries.put(key, new Object[] {value, owner, System.currentTimeMillis() + ttl});
    }

    @SuppressWarnings("unchecked")
    public V get(K key) {
      Object[] e = entries.get(key);
      if (e != null && (Long) e[2] <= System.currentTimeMillis()) {
        entries.remove(key, e);
        return null;
      }
      return e == null ? null : (V) e[0];
    }

    @SuppressWarnings("unchecked")
    public V remove(K key) {
      Object[] e = entries.remove(key);
      return e == null || (Long) e[2] <= System.currentTimeMillis() ? null : (V) e[0];
    }

    public void clear() {
      entries.clear();
    }

    public void removeAll(Object owner) {
      entries.values().removeIf(e -> owner.equals(e[1]));
    }
  }
}
