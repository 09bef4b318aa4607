/*
 * Holds service account runtimes in two stores. One is a transactional map from Ref to runtime,
 * filled by ResourceLifecycleManager on load, create, update and identity changes and read by get.
 * The other is a session cache from Ref to an insertion-ordered map of session key to runtime,
 * filled by SessionLifecycleManager using the Long stored under
 * "alsb.service-account.cache.session.key" in the activation scratch pad. getFromSessionCache
 * returns the last entry in that ordered map, and clearCache removes one session key from every
 * Ref. Each store is guarded by synchronizing on the map itself, and the single instance comes
 * from getInstance.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.transaction.TransactionalMap;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceAccountRuntimeCache {
	/**
	 * Created eagerly; the private constructor keeps this the only instance.
	 */
	private static final ServiceAccountRuntimeCache _singleton = new ServiceAccountRuntimeCache();

	/**
	 * Every read and write of this map is done while holding its own lock.
	 */
	private final Map<Ref, ServiceAccountRuntime> _m = new TransactionalMap(
			"ServiceAccountRuntimeCache");
	
	/**
	 * The inner map's insertion order decides which session runtime getFromSessionCache returns;
	 * the outer HashMap is only touched under its own lock.
	 */
	private final Map<Ref, LinkedHashMap<Long, ServiceAccountRuntime>> _sessionCache = new HashMap<Ref, LinkedHashMap<Long, ServiceAccountRuntime>>();
	private final SessionLifecycleManager _sessionListener = new SessionLifecycleManager();
	private final ResourceLifecycleManager _resourceListener = new ResourceLifecycleManager();

	/**
	 * The singleton instance.
	 * 
	 * @return non-null.
	 */
	public static ServiceAccountRuntimeCache getInstance() {
		return _singleton;
	}

	/**
	 * Never returns null.
	 */
	SessionLifecycleManager getSessionListener() {
		return _sessionListener;
	}

	/**
	 * Never return null.
	 */
	ResourceLifecycleManager getResourceListener() {
		return _resourceListener;
	}

	private ServiceAccountRuntimeCache() {
	}

	/**
	 * Returns null if there is no runtime for the specified reference.
	 */
	ServiceAccountRuntime get(Ref ref) {
		Utils.validateServiceAccountRef(ref);
		if (Utils.isDebugEnabled()) {
			Utils.debug(this + "$ServiceAccountRuntimeCache.get("
					+ ref.getFullName() + ")");
		}

		ServiceAccountRuntime runtime = null;
		try {
			synchronized (_m) {
				// An exception from the map is rethrown by unexpectedError as a RuntimeException,
				// so null is returned only when no entry exists.
				runtime = _m.get(ref);
			}
		} catch (Exception e) {
			unexpectedError(e);
		}
		if (Utils.isDebugEnabled()) {
			Utils.debug("ServiceAccountRuntimeCache.get(" + ref.getFullName()
					+ ") returned " + runtime);
		}
		return runtime;
	}

    /**
     * Returns the most recently added session runtime for the specified
     * reference, or null if there is none.
     */
    public ServiceAccountRuntime getFromSessionCache(Ref ref) {
        Utils.validateServiceAccountRef(ref);
    	if (Utils.isDebugEnabled()) {
    		Utils.debug("ServiceAccountRuntimeCache.getSpecial(" + ref.getFullName() + ")");
    	}

    	ServiceAccountRuntime runtime = null;
    	try {
    		synchronized (_sessionCache) {
    			LinkedHashMap<Long, ServiceAccountRuntime> map = _sessionCache.get(ref);
    			if(map != null)  {
    			    // The loop keeps the last value seen. For example, if the inner map holds
    			    // session 7 and then session 3, the runtime for session 3 is returned; an
    			    // empty inner map gives null.
    			    for(ServiceAccountRuntime sa: map.values()) {
    			        runtime = sa;
    			    }
    			}
    		}
    	} catch (Exception e) {
    		unexpectedError(e);
    	}
    	if (Utils.isDebugEnabled()) {
    		Utils.debug("ServiceAccountRuntimeCache.getSpecial(" + ref.getFullName() + ") returned " + runtime);
    	}
    	return runtime;
    }

	/**
	 * Null tolerant.
	 */
	public static String getUser(ServiceAccountRuntime sa) {
		// A null runtime and a missing credential both give null; the credential error is only
		// logged.
		if (sa != null) {
			try {
				UsernamePassword up = sa.getUsernameAndPassword();
				return up.getUsername();
			} catch (CredentialNotFoundException e) {
				Utils.debug(e.getMessage(), e);
			}
		}
		return null;
	}

	class SessionLifecycleManager {
		/**
		 * null not permitted
		 */
		void onCreate(ServiceAccountRuntime runtime,
				Map<Object, Object> scratchPadForSessionActivate) {
			if (Utils.isDebugEnabled()) {
				Utils.debug("ServiceAccountRuntimeCache.SessionLifecycleManager.onCreate: "
						+ runtime);
			}
			synchronized (_sessionCache) {
				LinkedHashMap<Long, ServiceAccountRuntime> map = _sessionCache
						.get(runtime.getRef());
				if (map == null) {
					map = new LinkedHashMap<Long, ServiceAccountRuntime>();
					_sessionCache.put(runtime.getRef(), map);
				}
				// put keeps an existing key in its original position. A missing scratch pad value
				// casts to a null key, which LinkedHashMap accepts.
				map.put((Long)scratchPadForSessionActivate.get("alsb.service-account.cache.session.key"), runtime);
			}
		}

		/**
		 * null not permitted
		 */
		void onDelete(ServiceAccountRuntime runtime,
				Map<Object, Object> scratchPadForSessionActivate) {
			if (Utils.isDebugEnabled()) {
				Utils.debug("ServiceAccountRuntimeCache.SessionLifecycleManager.onDelete: "
						+ runtime);
			}
			synchronized (_sessionCache) {
				Map<Long, ServiceAccountRuntime> map = _sessionCache
						.get(runtime.getRef());
				if (map != null) {
					// An emptied inner map is left in place; only clearCache removes empty maps.
					map.remove((Long)scratchPadForSessionActivate.get("alsb.service-account.cache.session.key"));
				}
			}
		}

		/**
		 * null not permitted
		 */
		void onUpdate(ServiceAccountRuntime runtime,
				Map<Object, Object> scratchPadForSessionActivate) {
			if (Utils.isDebugEnabled()) {
				Utils.debug("ServiceAccountRuntimeCache.SessionLifecycleManager.onUpdate: "
						+ runtime);
			}
			synchronized (_sessionCache) {
				updateValue(runtime, (Long)scratchPadForSessionActivate.get("alsb.service-account.cache.session.key"));
			}
		}

		/**
		 * Stores the runtime under the session key, moving it to the end of
		 * the insertion order. Caller holds the _sessionCache lock.
		 */
		private void updateValue(ServiceAccountRuntime runtime,
				Long sessionKey) {
			LinkedHashMap<Long, ServiceAccountRuntime> map = _sessionCache
					.get(runtime.getRef());
			if (map == null) {
				map = new LinkedHashMap<Long, ServiceAccountRuntime>();
				_sessionCache.put(runtime.getRef(), map);
			}
			// Removing before putting moves the key to the end of the order. For example, {1→A,
			// 2→B} updated for session 1 with C becomes {2→B, 1→C}, and getFromSessionCache
			// returns C.
			map.remove(sessionKey);
			map.put(sessionKey, runtime);
			if (Utils.isDebugEnabled()) {
	            // getUser performs a credential lookup, so it runs only when debug is on.
	            Utils.debug("######################## Updating through Session Listener" +
	                    " runtime:" + runtime + ":: User:" + getUser(runtime));
	        }

		}

		/**
		 * oldRef ignored.
		 */
		void onIdentityChange(Ref oldRef, ServiceAccountRuntime newRuntime,
				Map<Object, Object> scratchPadForSessionActivate) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.SessionLifecycleManager.onIdentityChange: "
								+ newRuntime);
			}
			synchronized (_sessionCache) {
				// Any entry under the old reference is left as it is; the new runtime is stored
				// under its own reference.
				updateValue(newRuntime, (Long)scratchPadForSessionActivate.get("alsb.service-account.cache.session.key"));
			}
		}

		/**
		 * oldRef ignored.
		 */
		void onUpdateAndIdentityChange(Ref oldRef,
				ServiceAccountRuntime newRuntime,
				Map<Object, Object> scratchPadForSessionActivate) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.SessionLifecycleManager.onUpdateAndIdentityChange: "
								+ newRuntime);
			}
			synchronized (_sessionCache) {
				updateValue(newRuntime, (Long)scratchPadForSessionActivate.get("alsb.service-account.cache.session.key"));
			}
		}
        public void clearCache(Long sessionKey) {
			synchronized (_sessionCache) {
				// iterator.remove lets emptied inner maps be dropped during iteration without a
				// ConcurrentModificationException.
				Iterator<LinkedHashMap<Long, ServiceAccountRuntime>> iterator = _sessionCache.values().iterator();

				while (iterator.hasNext()) {
					LinkedHashMap<Long, ServiceAccountRuntime> map = iterator.next();
					map.remove(sessionKey);
					if (map.isEmpty()) {
						iterator.remove();
					}
				}
			}
		}

	}

	class ResourceLifecycleManager {
		/**
		 * null not permitted
		 */
		void onLoad(ServiceAccountRuntime runtime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onLoad: "
								+ runtime);
			}
			synchronized (_m) {
				// Load and create both use put, which replaces any runtime already stored for the
				// reference.
				_m.put(runtime.getRef(), runtime);

			}
		}

		/**
		 * null not permitted
		 */
		void onCreate(ServiceAccountRuntime runtime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onCreate: "
								+ runtime);
			}
			synchronized (_m) {
				_m.put(runtime.getRef(), runtime);

			}
		}

		/**
		 * null not permitted
		 */
		void onDelete(ServiceAccountRuntime runtime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onDelete: "
								+ runtime);
			}
			synchronized (_m) {
				final Ref key = runtime.getRef();
				_m.remove(key);

			}
		}

		/**
		 * null not permitted
		 */
		void onUpdate(ServiceAccountRuntime runtime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onUpdate: "
								+ runtime);
			}
			synchronized (_m) {
				_m.put(runtime.getRef(), runtime);

			}
		}

		/**
		 * Neither null tolerant.
		 */
		void onIdentityChange(Ref oldRef, ServiceAccountRuntime newRuntime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onIdentityChange: "
								+ newRuntime);
			}
			synchronized (_m) {
                // The removal comes before the put, so when both references are equal the entry
                // ends up holding the new runtime rather than being deleted.
                _m.remove(oldRef);
				_m.put(newRuntime.getRef(), newRuntime);
			}
		}

		/**
		 * Neither null tolerant.
		 */
		void onUpdateAndIdentityChange(Ref oldRef, ServiceAccountRuntime newRuntime) {
			if (Utils.isDebugEnabled()) {
				Utils
						.debug("ServiceAccountRuntimeCache.ResourceLifecycleManager.onUpdateAndIdentityChange: "
								+ newRuntime);
			}
			synchronized (_m) {
                _m.remove(oldRef);
				_m.put(newRuntime.getRef(), newRuntime);
			}
		}
	}
	
	/**
	 * Logs the error and rethrows it as a RuntimeException.
	 */
	private static void unexpectedError(Throwable t) {
		Utils.debug("unexpected error", t);
		// Unchecked exceptions are rethrown as they are and checked ones are wrapped, so this
		// method always throws.
		if (t instanceof RuntimeException) {
			throw (RuntimeException) t;
		}
		throw new RuntimeException("unexpected error", t);
	}
}
