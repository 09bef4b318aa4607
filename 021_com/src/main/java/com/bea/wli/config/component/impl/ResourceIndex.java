/*
 * Maps each key to a list of resource refs, so several refs may share one key unless the index is
 * unique, in which case a key may hold at most one ref. The backing map is transactional or a
 * plain HashMap, fixed at construction. insert creates a key's list on first use and remove drops
 * the key once its list empties. lookup also reports each lookup to ResourceAccess before
 * returning a detached set.
 */
package com.bea.wli.config.component.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.transaction.TransactionalList;
import com.bea.wli.config.transaction.TransactionalMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Multiple resources may have the same key
   The key K has to have hashCode and equality
   This enables non-string keys
 */
public class ResourceIndex<K> {
    private final boolean isTransactional;
    private final boolean isUnique;
    private final String typeId;
    private final String indexName;

    private final Map<K,List<Ref>> index;

    public ResourceIndex(boolean isTransactional, boolean isUnique, String typeId, String indexName) {
        this.isTransactional = isTransactional;
        this.isUnique = isUnique;
        this.typeId=typeId;
        this.indexName = indexName.intern();
        index = (this.isTransactional)
            ? new TransactionalMap<K, List<Ref>>("Index " + typeId + "." + indexName)
            : new HashMap<K,List<Ref>>();
    }

    public String getIndexName()  {
        return indexName;
    }

    public boolean isUnique() { return isUnique; }

    /**
     * Each list is copied into a new ArrayList while keys and refs are shared, so changing the
     * result leaves the index untouched.
     */
    public Map<K,List<Ref>> getCopyOfMap() {
        Map<K,List<Ref>> res = new HashMap<K, List<Ref>>();
        for (Map.Entry<K, List<Ref>> t: index.entrySet()) {
            res.put(t.getKey(), new ArrayList<Ref>(t.getValue()));
        }
        return res;
    }

    /**
     * Behaves exactly like shutdown: a transactional map is shut down instead of cleared.
     */
    public void clear() {
        if (index instanceof TransactionalMap) ((TransactionalMap) index)._shutdown();
        else index.clear();
    }

    public void insert(K key, Ref ref) {
        List<Ref> refs = index.get(key);

        // Any existing ref makes this throw, even the same ref being inserted again; a non-unique
        // index instead appends duplicates.
        if (isUnique && refs != null && refs.size() != 0) {
            throw   new IllegalStateException("Uniqueness constraint has been violated. " +
                                     "Type: " + typeId +
                                     " index: " + indexName +
                                     " key:" + key +
                                     " existing ref: " + refs.get(0) +
                                     " new ref: " + ref);
        }
        if (refs == null) {
            refs = (isTransactional)
                ? new TransactionalList<Ref>("ccl", 2)
                : new ArrayList<Ref>(2);
            index.put(key,refs);
        }
        refs.add(ref);
    }

    public void remove(K key, Ref ref) {
        List<Ref> refs = index.get(key);
        // List.remove drops only the first matching entry, so a duplicated ref needs one remove
        // per insert.
        if (refs == null || !refs.remove(ref)) {
            throw new IllegalStateException("Key, value pair not found in index. " +
                                     "Type: " + typeId +
                                     " index: " + indexName +
                                     " key:" + key +
                                     " existing ref: " + (refs == null ? null :  refs.get(0)) +
                                     " new ref: " + ref);
        }
        // Removing emptied keys keeps containsKey in lookup and the uniqueness check in insert in
        // step with actual contents.
        if(refs.size() == 0) {
	    index.remove(key);
        }
    }

    public Set<Ref> lookup(K key) {
        ResourceAccess.getResourceAccess().addLookup(typeId, indexName, key);
        Set<Ref>  res;
        if (index.containsKey(key)) {
            // Copying into a HashSet collapses duplicate refs and keeps callers from mutating the
            // stored list.
            res = new HashSet<Ref>(index.get(key));
        } else {
            res = Collections.emptySet();
        }
        return res;
    }

    void shutdown() {
        if (index instanceof TransactionalMap) ((TransactionalMap) index)._shutdown();
        else index.clear();
    }
}
