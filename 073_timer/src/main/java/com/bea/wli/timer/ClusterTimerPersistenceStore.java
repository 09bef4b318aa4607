/*
 * Keeps Urzeit and time skew in a persistent map of the default store and mirrors them in volatile
 * fields, so reads come from memory while writes go to the store first.
 */
package com.bea.wli.timer;

import weblogic.store.PersistentMap;
import weblogic.store.PersistentStore;
import weblogic.store.PersistentStoreException;
import weblogic.store.PersistentStoreManager;

/**
 * Persistence Store for Urzeit and time difference between Master clock and Server clock
 */
class ClusterTimerPersistenceStore {

    //Default Store to persist the data
    private PersistentStore store = null;

    private final String TIMERMAP = "CLUSTERTIMERMAP";
    private final String URZEIT = "URZEIT";
    private final String TIMESKEW = "TIMESKEW";

    /**
     * -1 marks an Urzeit that was never persisted; the master service checks for it to decide
     * whether to create one.
     */
    private volatile long urzeit = -1;
    private volatile long timeSkew = 0;

    ClusterTimerPersistenceStore() {
        store = PersistentStoreManager.getManager().getDefaultStore();

        try {
            Long urzeitInStorage = (Long)(getPersistentMap().get(URZEIT));
            this.urzeit = (urzeitInStorage == null ? -1 :urzeitInStorage.longValue());

            Long timeSkewInStorage = (Long)(getPersistentMap().get(TIMESKEW));
            this.timeSkew = (timeSkewInStorage == null ? 0 :timeSkewInStorage.longValue());

        } catch (Exception e) {
            // A failed load leaves the defaults of -1 and 0 in place and is only logged.
            Debug.log().error("Exception in ClusterTimerPersistenceStore",e);
        }
    }

    //Fetch the persistent hash map for time ATTRIBUTES
    private PersistentMap getPersistentMap()
            throws PersistentStoreException {
        // The map is requested by name on each call; no handle is cached.
        return store.createPersistentMap(TIMERMAP);
    }

    protected void persistUrzeit(long time)
            throws Exception {
        // Writing the map before the field means a failing put leaves the cached value unchanged.
        getPersistentMap().put(this.URZEIT, time);
        this.urzeit = time;
    }

    protected void persistTimeSkew(long skew)
            throws Exception {
        getPersistentMap().put(this.TIMESKEW, skew);
        this.timeSkew = skew;
    }

    protected long getTimeSkew() {
        return this.timeSkew;
    }

    protected long getUrzeit() {
        return this.urzeit;
    }
}
