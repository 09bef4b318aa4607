package com.bea.wli.cache.internal;

import com.bea.wli.cache.Cache;
import com.bea.wli.cache.CacheEntry;
import com.bea.wli.cache.CacheException;
import com.bea.wli.cache.Expiry;
import com.bea.wli.cache.ExpiryManager;
import com.bea.wli.cache.interceptor.InterceptorController;
import com.bea.wli.cache.interceptor.InterceptorException;
import com.bea.wli.util.ReadWriteLock;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * CacheImpl is a implementation of cache and Expiry. CacheEntry are
 * stored inside a HashTable data member of the type class java.util.Hashtable.
 * Facility for expiry of entries is provided.
 * 
 * @see InterceptorController
 * @see Cache
 * @see Expiry
 */
public class CacheImpl extends InterceptorController implements Cache, Expiry {

	private static final Logger log = new InternalLogger(CacheImpl.class
			.getName());

	protected boolean doIntercept = true;

	private String cacheName;

	/**
	 * object of readWriteLock for read-write synchronization
	 */
	private ReadWriteLock readWriteLock;

	protected Hashtable map;

	private ExpiryManager expiryManager;

	/**
	 * Default time to live in milliseconds, used by add(key, value). Half of it becomes the expiry
	 * manager's cleaning interval.
	 */
	private long default_expiry_time = 0;

	/**
	 * Upper bound on in-memory entries. Once the map reaches it, an insert first evicts from
	 * lruTail.
	 */
	private int default_max_entries = 100;

	/**
	 * Doubly linked recency list threaded through the entries. lruHead is the entry most recently
	 * added or read, and lruTail is the least recent one, which eviction takes. Both are null
	 * exactly when the list is empty.
	 */
	private CacheEntry lruHead;

	private CacheEntry lruTail;

	/**
	 * constructor 
	 * 
	 * specifies default_expiry_time=7 days 
	 * default_max_entries=100
	 */

	public CacheImpl(String cacheName) {

		this.cacheName = cacheName;

		readWriteLock = new ReadWriteLock();

		map = new Hashtable(50);

		// This is computed in int: 7 * 24 * 3600 * 1000 = 604800000 ms, which is still below
		// Integer.MAX_VALUE. A larger day count would overflow before widening to long.
		this.default_expiry_time = 7 * 24 * 3600 * 1000;

		// Cleaning is set to half the ttl, so with the defaults the interval is 302400000 ms (3.5
		// days).
		expiryManager = new ExpiryManager(this,
				(long) (0.50 * this.default_expiry_time));

		expiryManager.start();
	}

	/**
	 * Constructor to create a Cache instance, has specified ttl and capacity.
	 * 
	 * @param expiry_time
	 *            expiry_time for the cache entries
	 * @param max_entries
	 *            maximum entries in the cache
	 */
	public CacheImpl(String cacheName, long expiry_time, int max_entries) {

		this.cacheName = cacheName;

		readWriteLock = new ReadWriteLock();

		this.default_max_entries = max_entries;

		this.default_expiry_time = expiry_time;

		// This is only the initial capacity. The entry limit is enforced by isMapFull, not by the
		// Hashtable.
		map = new Hashtable(this.default_max_entries);

		// scheduling cleaning at 50% of default expiry time
		expiryManager = new ExpiryManager(this,
				(long) (0.50 * this.default_expiry_time));

		expiryManager.start();
	}

	/**
	 * returns an object from the cache corresponding to the given key. If the
	 * entry is not in memory, it is fetched through the interceptors and kept
	 * in memory.
	 * 
	 * @param key -
	 *            key of the cache entry whose value is to be accessed
	 * @return the value corresponding to the key in the parameter
	 */
	public Object get(String key) throws CacheException {
		log.debug("get(" + key + ")");
		Object value = null;
		CacheEntry cacheEntry = null;

		try {

			readWriteLock.getWriteLock();

			// delete, clean and clear change the map and list under the monitor, so it is held
			// here as well.
			synchronized (this) {
				cacheEntry = (CacheEntry) this.map.get(key);

				if (cacheEntry != null && !cacheEntry.isExpired()) {
					value = cacheEntry.getValue();
					moveToHead(cacheEntry);
					log.info("getting value from memory");

				}
			}

		} catch (InterruptedException ie) {
			log
					.warn("error in acquiring write lock. "
							+ ie);
		} finally {
			readWriteLock.releaseWriteLock();
		}

		// An entry that is present but expired yields null here without asking the interceptors.
		// The interceptors are consulted only when the key is absent from memory.
		if (doIntercept && (cacheEntry == null)) { // the entry does not exist in the
			// local cache
			try {
				cacheEntry = processGetRequest(key, this.cacheName);

				if (cacheEntry != null) {
					if (!cacheEntry.isExpired()) {
						value = cacheEntry.getValue();

						log.info("getting value from persistent store");

						try {

							readWriteLock.getWriteLock();

							// Another thread may have stored the key between releasing the first
							// lock and taking the write lock. A second put would replace the map
							// value but leave the first entry linked in the recency list.
							synchronized (this) {
								if (!containsKey(key)) {

									// Make room before inserting by evicting the least recently
									// used entries.
									if (isMapFull()) {
										resize();
									}

									// Eviction looks up the map by getLru().getKey(), so the
									// fetched entry must carry the same key it is stored under.
									cacheEntry.setKey(key);

									this.map.put(key, cacheEntry);

									addToHead(cacheEntry);

								}
							}

						} catch (InterruptedException ie) {
							log
									.warn("Could not write data to in memory cache");
						} finally {
							readWriteLock.releaseWriteLock();
						}

					}

				}
			} catch (InterceptorException e) {
				log.error("Could not fetch entry from database");
				throw new CacheException("InterceptorException", e);
			}
		}

		log.debug("finished executing get(" + key + ")");

		return value;
	}

	/**
	 * this method deletes the corresponding entry in the memory as well as in
	 * persistent store if the second parameter is set to true. if it is set to
	 * false, only the corresponding entry in the memory is deleted.
	 * 
	 * @param key -
	 *            key of the cache entry to be deleted.
	 * @param intercept -
	 *            set to true of entry is to be deleted from persistent store
	 *            also
	 */

	public synchronized void delete(String key, boolean intercept)
			throws CacheException {

		log.debug("delete(" + key + "," + intercept + ")");

		boolean processed = false;
		CacheEntry cacheEntry = null;
		// A null key is silently ignored here, whereas put rejects it with an exception.
		if (key != null) {
			if (intercept) {
				try {
					// request type 2: delete
					processed = processCacheRequest(this.cacheName, key,
							cacheEntry, 2);

				} catch (InterceptorException e) {
					log.error("Could not delete the entry from the database");
					throw new CacheException("InterceptorException ", e);
				}

			} else {
				processed = true;
			}

			// The in-memory copy is dropped only after the interceptors report success. With
			// intercept false it is always dropped.
			if (processed) {
				if (containsKey(key)) {
					cacheEntry = (CacheEntry) this.map.remove(key);
					removeFromList(cacheEntry);
				}

			}
		}

	}

	/**
	 * adds an object into the cache with the corresponding key. while adding A
	 * CacheEntry for the same key if it already exists and has passed its
	 * expiry time in its first attempt - is removed and a new CacheEntry is
	 * added
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 */

	public void add(String key, Object value) throws CacheException {
		add(key, value, this.default_expiry_time);
	}

	/**
	 * adds an object into the cache with the corresponding key. while adding A
	 * CacheEntry for the same key if it already exists and has passed its
	 * expiry time in its first attempt - is removed and a new CacheEntry is
	 * added
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 * @param ttl
	 *            ttl
	 */

	public void add(String key, Object value, long ttl) throws CacheException {
		put(key, value, ttl, doIntercept);
	}

	/**
	 * removes all the entries in the cache corresponding.
	 */
	public void flush() {
		clear();
	}

	/**
	 * not supported; this method does nothing.
	 * @param key
	 * @param  value
	 */

	public void update(String key, Object value) throws CacheException {
	}

	/**
	 * adds an object into the cache with the corresponding key. while adding A
	 * CacheEntry for the same key if it already exists and has passed its
	 * expiry time in its first attempt - is removed and a new CacheEntry is
	 * added. The entry is kept in memory only if the interceptors processed it.
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 */

	private void put(String key, Object value, long ttl, boolean intercept)
			throws CacheException {

		boolean processed = false;

		if (key != null) {

			// containsKey also counts expired entries. An expired entry is replaced, while a live
			// one makes the add fail.
			synchronized (this) {
				if (containsKey(key)) {
					CacheEntry ce = (CacheEntry) this.map.get(key);
					boolean expired = ce.isExpired();

					if (!expired) {
						String msg = "Key \"" + key + "\" already exists";
						log.error(msg);
						throw new CacheException(msg);
					} else {
						this.map.remove(key);
						removeFromList(ce);
					}
				}
			}

			CacheEntry cacheEntry = new CacheEntry(key, value, ttl);

			// Nothing is kept in memory unless the interceptors accept the entry. With intercept
			// false, processed stays false and the add stores nothing.
			if (intercept) {
				try {
					// request type 1: add
					processed = processCacheRequest(this.cacheName, key,
							cacheEntry, 1);
				} catch (InterceptorException iec) {
					log.error("error in addition of data");
					throw new CacheException("InterceptorException", iec);
				}
			}

			if (processed) {
				try {

					readWriteLock.getWriteLock();

					synchronized (this) {
						if (isMapFull()) {
							resize();
						}

						this.map.put(key, cacheEntry);

						addToHead(cacheEntry);
					}

				} catch (InterruptedException ie) {
					log.warn("Could not add in local cache");
				} finally {
					readWriteLock.releaseWriteLock();
				}

			}

		} else {

			log.error("Key cannot be null");
			throw new CacheException("Key cannot be null");

		}

	}

	private boolean containsKey(String key) {

		boolean containsKey = false;

		CacheEntry cacheEntry = (CacheEntry) this.map.get(key);
		if (cacheEntry != null) {
			containsKey = true;
		}
		return containsKey;
	}

	/**
	 * this method deletes all the expired entries
	 */

	public synchronized void clean() {
		Enumeration e = this.map.keys();

		while (e.hasMoreElements()) {

			String key = (String) e.nextElement();
			CacheEntry cacheEntry = (CacheEntry) this.map.get(key);

			// The key may have been removed since the enumeration listed it.
			if (cacheEntry != null) {

				if (cacheEntry.isExpired()) {
					try {
						// Passing false means expiry removes the entry from memory only, leaving
						// the persistent store untouched.
						delete(key, false);
					} catch (CacheException e1) {
						log
								.warn("ExpiryManager is unable to delete expired entries");
					}
				}
			}

		}

	}

	/**
	 * this method deletes the cache entry corresponding to the key. The deleted
	 * entry is also deleted from the persistent store - if data persistency is
	 * enabled.
	 * 
	 * @param key
	 *            key
	 */

	public void delete(String key) throws CacheException {
		delete(key, this.doIntercept);

	}

	/**
	 * this method clears the in-memory cache and passes a clear request to
	 * the interceptors.
	 */
	public synchronized void clear() {
		this.map.clear();
		setLruHead(null);
		setLruTail(null);
		// Memory is already empty by this point, so an interceptor failure is only logged, and the
		// two layers can then differ.
		try {
			// request type 4: clear
			processCacheRequest(this.cacheName, null, null, 4);
		} catch (InterceptorException iec) {
			log.error("error in clearing of data");
		}
	}

	/**
	 * this method enables the user to know the possibility of the map being
	 * full
	 * 
	 * @return true or false
	 */

	private boolean isMapFull() {
		// With a limit of 100, an insert at 100 entries first evicts one, so put and get never
		// grow the map past 100.
		return (this.map.size() >= this.default_max_entries ? true : false);
	}

	/**
	 * The entry must not already be linked. The newest entry becomes the head.
	 */
	protected void addToHead(CacheEntry cacheEntry) {

		if (this.lruHead == null) {
			setLruHead(cacheEntry);
			setLruTail(cacheEntry);
		} else {
			cacheEntry.setNext(this.lruHead);
			this.lruHead.setPrevious(cacheEntry);
			setLruHead(cacheEntry);
		}

	}

	/**
	 * @param newLruHead
	 *            The lruHead to set.
	 */
	protected void setLruHead(CacheEntry newLruHead) {
		this.lruHead = newLruHead;
	}

	/**
	 * @param newLruTail
	 *            The lruTail to set.
	 */
	protected void setLruTail(CacheEntry newLruTail) {
		this.lruTail = newLruTail;
	}

	/**
	 * @return Returns the lru CacheEntry
	 */
	protected CacheEntry getLru() {
		return this.lruTail;
	}

	private boolean isHead(CacheEntry sce) {
		return sce == this.lruHead;
	}

	private boolean isTail(CacheEntry sce) {
		return sce == this.lruTail;
	}

	/**
	 * The entry must already be in the list. A non-head entry always has a previous entry, so
	 * getPrevious() below is never null. The tail moves back before the entry is unlinked.
	 */
	private void moveToHead(CacheEntry cacheEntry) {
		// is already first in the list
		if (!isHead(cacheEntry)) {
			// is at the end of the list
			if (isTail(cacheEntry)) {
				setLruTail(cacheEntry.getPrevious());
			} else {
				cacheEntry.getNext().setPrevious(cacheEntry.getPrevious());
			}

			cacheEntry.getPrevious().setNext(cacheEntry.getNext());
			cacheEntry.setPrevious(null);
			cacheEntry.setNext(this.lruHead);
			this.lruHead.setPrevious(cacheEntry);
			setLruHead(cacheEntry);
		}

	}

	/**
	 * Head and tail are adjusted from the entry's links before those links are cleared. The value
	 * is nulled as well, so any holder of the entry sees no value.
	 */
	protected void removeFromList(CacheEntry cacheEntry) {

		if (isHead(cacheEntry)) {
			setLruHead(cacheEntry.getNext());
		}

		if (isTail(cacheEntry)) {
			setLruTail(cacheEntry.getPrevious());
		}

		if (cacheEntry.getPrevious() != null) {
			cacheEntry.getPrevious().setNext(cacheEntry.getNext());
		}

		if (cacheEntry.getNext() != null) {
			cacheEntry.getNext().setPrevious(cacheEntry.getPrevious());
		}

		cacheEntry.setValue(null);
		cacheEntry.setPrevious(null);
		cacheEntry.setNext(null);
	}

	/**
	 * Evicts from the tail until there is room for one more entry. Evicted entries leave memory
	 * only, because delete is called with intercept false.
	 */
	private void resize() {
		while (isMapFull()) {
			try {
				delete(getLru().getKey(), false);
			} catch (CacheException e) {

				log.warn("Could not delete entry to accomodate other entries");
			}
		}
	}

}
