package com.bea.wli.timer;

import java.util.Calendar;
import java.util.GregorianCalendar;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * This class provides static methods to create master and slave cluster timer services.
 *
 */
public class ClusterTimerService {

    private final boolean isMaster;
    private final String domainName;
    private final String jndiName;

    private final ClusterTimerAuthority remoteAuthority;

    private final JndiAccess jndiAccess;

    private ClusterTimer clusterTimer;
    private ClusterTimerPersistenceStore store;
    private ClusterTimerAuthority localClusterTimerAuthority;

    private final DebugLogger debugLogger;

    /**
     * Per instance, so each service runs its own initialize; shutdown resets it so a later
     * initialize runs again.
     */
    private boolean initialized = false;

    private TimeSkewSynchronizer synchronizer = null;

    /**
     * A null jndiAccess is replaced by plain JNDI binding.
     */
    public static ClusterTimerService createClusterTimerServiceMaster(String domainName, JndiAccess jndiAccess, String jndiNameToBindClusterTime, final DebugLogger debugLogger) {
        if (jndiAccess == null) {
            jndiAccess = new DefaultJndiAccess();
        }

        return new ClusterTimerService(true, domainName, null, jndiAccess, jndiNameToBindClusterTime, debugLogger);
    }

    public static ClusterTimerService createClusterTimerServiceSlave(String domainName, ClusterTimerAuthority remoteAuthority, final DebugLogger debugLogger) {
        return new ClusterTimerService(false, domainName, remoteAuthority, null, null, debugLogger);
    }

    private ClusterTimerService(boolean isMaster, String domainName, ClusterTimerAuthority remoteTimerAuthority, JndiAccess jndiAccess, String jndiNameToBindClusterTime, final DebugLogger debugLogger) {
        // Exactly one of the master flag or a remote authority must be given.
        if (isMaster && null != remoteTimerAuthority) {
            throw new IllegalStateException("Both master flag and remote timer authority is set");
        }
        if (!isMaster && null == remoteTimerAuthority) {
            throw new IllegalStateException("Neither master flag nor remote timer authority is set");
        }

        this.isMaster = isMaster;
        this.domainName = domainName;
        this.remoteAuthority = remoteTimerAuthority;
        this.jndiAccess = jndiAccess;
        this.jndiName = jndiNameToBindClusterTime;
        this.debugLogger = debugLogger;
    }

    public void initialize() throws Exception {
        if (!initialized) {
            store = new ClusterTimerPersistenceStore();

            clusterTimer = new ClusterTimerImpl(store, debugLogger);
            localClusterTimerAuthority = new ClusterTimerAuthorityImpl(clusterTimer);

            if (isMaster) {
                // An existing Urzeit is kept across restarts so tick numbers stay continuous.
                if (clusterTimer.getUrzeit() == -1) {
                    persistUrzeit(calculateUrzeitForMaster());
                }
                // The master's clock is the reference, so its skew is always 0.
                this.persistTimeSkew(0);
                jndiAccess.bindClusterTimer(jndiName, localClusterTimerAuthority);
            } else {
                //Cache the time difference in persistence store
                long clusterTimerAuthorityTime = clusterTimeAuthorityCurrentTimeMillis();
                // Skew is local minus master. Example: local 10,300, master 10,000 gives skew 300.
                // If the master was unreachable, its time was rebuilt from the stored skew, so the
                // stored skew is kept.
                long currentTime = System.currentTimeMillis();


                //Attempt to fetch Urzeit is made at initialization everytime
                //If for some reason the server is bounced and the administrator is not up and running
                //We make the best attempt to fetch from the persisted store
                try {
                    long urzeit = remoteAuthority.getUrzeit();
                    // On failure the persisted Urzeit stays, or -1 if none was ever stored.
                    persistUrzeit(urzeit);
                } catch (Exception e) {
                    Debug.log().error("Cannot contact the admin server. Therefore constructing the Cluster Authority Urzeit from the persisted value", e);
                }

                persistTimeSkew(currentTime - clusterTimerAuthorityTime);
                // Only slaves resynchronize their skew, every two hours.
                startTimeSkewSynchronizer();
            }
            initialized = true;
        }
    }

    public void shutdown() throws Exception {
        // Cancels every task of the shared static scheduler, not just this service's.
        TaskScheduler.shutdown();
        synchronizer = null;
        initialized = false;
    }

    public ClusterTimer getClusterTimer() {
        return clusterTimer;
    }

    public ClusterTimerPersistenceStore getStore() {
        return store;
    }

    public ClusterTimerAuthority getRemoteAuthority() {
        return remoteAuthority;
    }

    private void startTimeSkewSynchronizer() {
        synchronizer = new TimeSkewSynchronizer(this);
        synchronizer.start();
    }

    //Default value of the Urzeit generated from one day back.
    static long calculateUrzeitForMaster() {
        GregorianCalendar cal = new GregorianCalendar();
        // Hour 24 of the previous day rolls over, so this is today's local midnight, 00:00:00.000.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) - 1, 24, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private void persistUrzeit(long timeInMilliSec)
            throws Exception {
        //for now use default store for clusterTimer
        store.persistUrzeit(timeInMilliSec);
    }

    //Store the time skew
    private void persistTimeSkew(long timeInMilliSec)
            throws Exception {
        store.persistTimeSkew(timeInMilliSec);
    }

    /**
     * Method to fetch the cluster timer authority current time in millis
     *
     */
    public long clusterTimeAuthorityCurrentTimeMillis()  {
        try {
            return remoteAuthority.getClusterTimerAuthorityCurrentTime();
        } catch (Exception e) {
            Debug.log().error("Cannot contact Admin server. Therefore constructing the Cluster Authority Current time with the time skew 0",  e);
            // Fallback value makes a skew computed against it equal the stored skew.
            return System.currentTimeMillis() - store.getTimeSkew();
        }
    }
}
