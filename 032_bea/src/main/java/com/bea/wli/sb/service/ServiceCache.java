/*
 * Process-wide registry of runtime services keyed by reference, held in one shared instance over a
 * TransactionalMap. Lookups hold the read lock while puts and removals hold the write lock, so
 * readers run together and writers run alone. Each stored service is wrapped in an entry stamped
 * with the time it was stored.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.transaction.TransactionalMap;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ServiceCache
{
    private static final ServiceCache _singleton = new ServiceCache();

    private static final class Entry
    {
        long timestamp;
        Service svc;
    }

    private final Map<Ref, Entry> _m; 

    /**
     * Fair mode: waiting threads get the lock roughly in arrival order, so a steady stream of
     * readers does not starve a writer.
     */
    private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock(true);
    private final Lock read = rwl.readLock();
    private final Lock write = rwl.writeLock();

    public static ServiceCache getInstance()
    {
        return _singleton;
    }

    private ServiceCache()
    {                 
        _m = new TransactionalMap("service cache");
    }

    public Service get(Ref ref)
    {
        if (ref == null)
            throw new IllegalArgumentException("null reference");

        Entry entry = null;

        read.lock();
        try {
            entry = _m.get(ref);
        } finally {
            read.unlock();
        }

        if (entry == null)
            return null;

        return entry.svc;
    }

    public Service put(Service svc)
    {
        if (svc == null)
            throw new IllegalArgumentException("null service");

        Entry e = new Entry();
        e.svc = svc;

        write.lock();
        try {
            e.timestamp = System.currentTimeMillis();
            e = _m.put(svc.getRef(), e);
        } finally {
            write.unlock();
        }

        // Returns the service previously cached under the same reference, or null when there was
        // none; the new entry replaces it either way.
        return e != null ? e.svc : null;
    }

    public Service remove(Ref ref)
    {
        Entry e = null;

        write.lock();
        try {
            e = _m.remove(ref);
        } finally {
            write.unlock();
        }

        return e != null ? e.svc : null;
    }
}
