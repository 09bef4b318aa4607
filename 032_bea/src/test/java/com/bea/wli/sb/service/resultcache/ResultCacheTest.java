/*
 * Checks the result cache against a small in-memory cache provider installed in the process-wide
 * CacheProviderManager. With the provider in place, entries are stored by key, and removeAll with
 * one service's Ref drops only that service's entries. Without a provider, the cache reports
 * itself unavailable and put and get keep nothing. The @After method clears the provider after
 * every test, so the no-provider test never inherits the map from the other test, whatever order
 * they run in.
 */
package com.bea.wli.sb.service.resultcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.coherence.Cache;
import com.bea.alsb.coherence.CacheNotFoundException;
import com.bea.alsb.coherence.CacheProvider;
import com.bea.alsb.coherence.CacheProviderManager;
import com.bea.wli.config.Ref;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class ResultCacheTest {

    /**
     * Fixes the operation to "op", so two keys differ only by their Ref and token.
     */
    static final class Key extends ResultCacheKey {
        Key(Ref ref, String token) {
            super(ref, "op", token);
        }
    }

    /**
     * A Result that carries only a text to compare; it has no transport metadata, so
     * getResponseMetaData gives null.
     */
    static final class Value implements Result {
        final String text;

        Value(String text) {
            this.text = text;
        }

        public com.bea.wli.sb.transports.ResponseMetaData getResponseMetaData() {
            return null;
        }
    }

    /** The host's cache provider: one named in-memory cache that records each entry's owner. */
    static final class MapProvider implements CacheProvider {
        /**
         * Each key maps to a two-slot array: slot 0 holds the value and slot 1 the owner, which
         * removeAll matches on.
         */
        final Map<Object, Object[]> entries = new HashMap<Object, Object[]>();

        public boolean isStarted() {
            return true;
        }

        @SuppressWarnings("unchecked")
        public <K, V> Cache<K, V> getCache(String name) throws CacheNotFoundException {
            // Only the name ResultCache.CACHE_NAME resolves; any other name throws
            // CacheNotFoundException.
            if (!ResultCache.CACHE_NAME.equals(name)) {
                throw new CacheNotFoundException(name);
            }
            return (Cache<K, V>) new Cache<Object, Object>() {
                public void put(Object k, Object v, Object owner) { entries.put(k, new Object[] {v, owner}); }
                // The ttl is ignored, so no entry here ever expires: the put with 1000L below is
                // stored exactly like the one with null.
                public void put(Object k, Object v, Object owner, long ttl) { put(k, v, owner); }
                public Object get(Object k) { Object[] e = entries.get(k); return e == null ? null : e[0]; }
                public Object remove(Object k) { Object[] e = entries.remove(k); return e == null ? null : e[0]; }
                public void clear() { entries.clear(); }
                public void removeAll(Object owner) {
                    for (Iterator<Object[]> it = entries.values().iterator(); it.hasNext(); ) {
                        // Calls equals on the given owner, so removeAll needs a non-null owner.
                        if (owner.equals(it.next()[1])) {
                            it.remove();
                        }
                    }
                }
            };
        }
    }

    @After
    public void noProvider() {
        // Resets the process-wide provider to none, which withoutACacheProviderTheCacheIsANoOp
        // depends on.
        CacheProviderManager.get().setCacheProvider(null);
    }

    @Test
    public void resultsOfAServiceAreKeptUntilTheServiceIsDropped() throws Exception {
        CacheProviderManager.get().setCacheProvider(new MapProvider());
        ResultCache.enable();
        ResultCache cache = ResultCache.getInstance();
        assertTrue(cache.isAvailable());
        Ref a = Ref.makeRef("BusinessService", new String[] {"p", "a"});
        Ref b = Ref.makeRef("BusinessService", new String[] {"p", "b"});
        assertTrue(cache.put(new Key(a, "t1"), new Value("one"), null));
        assertTrue(cache.put(new Key(b, "t1"), new Value("two"), 1000L));
        assertEquals("one", ((Value) cache.get(new Key(a, "t1"))).text);
        // Both entries are stored with an owner. removeAll(a) matches only a's entry, so b's
        // entry, under a different owner, is still found afterwards.
        cache.removeAll(a);
        assertNull(cache.get(new Key(a, "t1")));
        assertEquals("two", ((Value) cache.get(new Key(b, "t1"))).text);
    }

    @Test
    public void withoutACacheProviderTheCacheIsANoOp() throws Exception {
        ResultCache.enable();
        ResultCache cache = ResultCache.getInstance();
        // No provider is set, because any earlier test's @After cleared it, so the put below
        // stores nothing and the get returns null.
        assertFalse(cache.isAvailable());
        Ref a = Ref.makeRef("BusinessService", new String[] {"p", "a"});
        cache.put(new Key(a, "t1"), new Value("one"), null);
        assertNull(cache.get(new Key(a, "t1")));
    }
}
