/*
 * Owns the process-wide statistics setup: it builds one StatisticsManager from the platform
 * instance configuration and decides two things. First, whether this server hosts a local
 * aggregator bound in JNDI or forwards snapshots to a remote one. Second, whether it runs a
 * collector. Callers create the singleton with newInstance or initOffline, then call preStart to
 * register the reset-record type and initialize to start statistics and register config listeners;
 * shutdown reverses this. onStatConfigLoad joins stored reset records from the config service with
 * a load event, and the listeners reach the shared manager through getStatManager.
 */
package com.bea.wli.monitoring.statistics;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.statistics.messages.StatisticsLogger;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.monitoring.statistics.aggregation.Aggregator;
import com.bea.wli.monitoring.statistics.aggregation.JndiAccess;
import com.bea.wli.monitoring.statistics.collection.RawSnapshotTable;
import com.bea.wli.monitoring.statistics.collection.ResetRecord;
import com.bea.wli.monitoring.statistics.operation.ConfigChangeOperation;
import com.bea.wli.monitoring.utils.Debug;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.timer.ClusterTimer;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

public final class ALSBStatisticsManager {

  public static final String WLI_MONITORING_STORE_NAME = "com.bea.wli.monitoring.store";

  /**
   * Collector latency passed to createCollector by both constructors.
   */
  private static final int COLLECTOR_LATENCY = 0;
  /**
   * Latency handed to createLocalAggregator whenever this process hosts an aggregator.
   */
  public static final int AGGREGATOR_LATENCY = 25000;

  /**
   * Proxy that looks up the remote aggregator through JNDI on every send.
   */
  public static class RemoteAggregatorProxy implements Aggregator {
    private final String jndiName;

    public RemoteAggregatorProxy(String jndiName) {
      this.jndiName = jndiName;
    }

    /**
     * Resolves the aggregator afresh on every call. If the lookup throws or yields null, the
     * failure is logged and the snapshot is dropped without an exception. Only a RemoteException
     * raised by the remote send itself reaches the caller.
     */
    public void send(RawSnapshotTable snapshot) throws RemoteException {
      Aggregator _aggregator = null;
      try {
        _aggregator = ALSBStatisticsManager.getRemoteAggregator(this.jndiName);
        if (_aggregator == null) {
          StatisticsLogger.AggregationServerNotAvailable("Aggregator stub was null", null);
          return;
        }
      } catch (Exception e) {
        StatisticsLogger.AggregationServerNotAvailable("Failed to get remote aggregator",
            e);
        return;
      }
      _aggregator.send(snapshot);
    }
  }


  /**
   * JNDI name under which the local aggregator is bound, and which the remote proxy looks up.
   */
  public static String AGGREGATOR_JNDI_NAME = "com.bea.alsb.internal.monitoring.Aggregator";

  /**
   * Singleton set by newInstance and cleared by shutdown or shutdownOffline; getInstance and
   * getStatManager read it without taking the class lock.
   */
  private static ALSBStatisticsManager instance = null;

  public static synchronized boolean isInitialized() {
    return (instance != null);
  }

  public static synchronized void initOffline(ConfigService configService,
      ClusterTimer timer) throws Exception {
    newInstance(configService, timer);
  }

  public static synchronized void shutdownOffline() {
    // Only drops the reference; unlike shutdown it neither stops the statistics manager nor
    // unregisters the reset listener.
    instance = null;
  }

  public static ALSBStatisticsManager getInstance() {
    return instance;
  }

  public static synchronized ALSBStatisticsManager newInstance(ConfigService configService,
      ClusterTimer clusterTimer) throws Exception {
    // A repeat call returns the existing instance and ignores the new arguments.
    if (instance == null) {
      instance = new ALSBStatisticsManager(configService, clusterTimer);
    }
    return instance;
  }

  private final StatisticsManager statManager;
  private final ConfigService _configService;
  private final ResourceLifecycleListener resetListener;
  private final ClusterTimer clusterTimer;

  private ALSBStatisticsManager(ConfigService configService, ClusterTimer clusterTimer) {
    Platform platform = PlatformFactory.get();
    InstanceConfiguration instanceConfig = platform.getInstanceConfiguration();
    
    _configService = configService;

    resetListener = new ConfigListeners.ResetListener();
    this.clusterTimer = clusterTimer;

    // The instance name identifies this process to the statistics manager; the second flag is true
    // when the platform is not in server mode.
    statManager = new StatisticsManager(instanceConfig.getInstanceName(),
            !platform.isServerMode(), true,
            WLI_MONITORING_STORE_NAME, clusterTimer, ALSBDebug.getMonitoringDebug());


    if (instanceConfig.isAggregationEnabled()) {
      JndiAccess jndiAccess = new AlsbJndiAccess();
      // sets a local aggregator; done before calling createCollector
      statManager.createLocalAggregator(
        platform.getDomainConfiguration().getRuntimeServerNames(),
        AGGREGATOR_LATENCY, jndiAccess, AGGREGATOR_JNDI_NAME);
    } else {
      // aggregation is not enabled on this server, so snapshots go to the remote aggregator
      Aggregator remoteAggregator = getAggregator(AGGREGATOR_JNDI_NAME);
      // Constructing the proxy performs no lookup, so this branch succeeds even when the
      // aggregation server cannot yet be reached.
      statManager.setRemoteAggregator(remoteAggregator);
    }

    // Without a collector, onStatConfigLoad skips reading reset records and passes null.
    if (instanceConfig.isRuntimeEnabled()) {
      statManager.createCollector(COLLECTOR_LATENCY);
    }



  }

  /**
   * Each operation fetches the platform JNDI service at call time rather than caching it.
   */
  private static final class AlsbJndiAccess implements JndiAccess {

    AlsbJndiAccess() {

    }

    public void bindAggregator(String jndiName, Aggregator obj) throws NamingException {
      PlatformFactory.get().getJNDIService().bind(jndiName, obj);
    }

    public void rebindAggregator(String jndiName, Aggregator obj) throws NamingException {
      PlatformFactory.get().getJNDIService().rebind(jndiName, obj);
    }

    public void unbindAggregator(String jndiName) throws NamingException {
      PlatformFactory.get().getJNDIService().unbind(jndiName);
    }
  }


  /**
   * Creates a manager with a local aggregator for the given servers.
   */
  private ALSBStatisticsManager(ConfigService configService, String serverName,
                                boolean collectorExists, Set<String> aggregatedServers,
                                ClusterTimer clusterTimer)
          throws Exception {
    // Unlike the other constructor, this one always creates a local aggregator, using the caller's
    // server name and server set instead of the platform configuration.
    Platform platform = PlatformFactory.get();
    statManager = new StatisticsManager(serverName,
            !platform.isServerMode(), true,
            WLI_MONITORING_STORE_NAME, clusterTimer, ALSBDebug.getMonitoringDebug());

    _configService = configService;
    
    resetListener = new ConfigListeners.ResetListener();
    this.clusterTimer = clusterTimer;
    JndiAccess jndiAccess = new AlsbJndiAccess();
    
    statManager.createLocalAggregator(aggregatedServers, AGGREGATOR_LATENCY, jndiAccess,
      AGGREGATOR_JNDI_NAME);

    // The collector is created after the local aggregator, the same order the other constructor
    // follows.
    if (collectorExists) {
      statManager.createCollector(COLLECTOR_LATENCY);
    }
  }

  public static Aggregator getAggregator(String jndiName) {
    return new RemoteAggregatorProxy(jndiName);
  }



  public ClusterTimer getClusterTimer() {
    return clusterTimer;
  }

  public static StatisticsManager getStatManager() {
    // Throws NullPointerException if called before newInstance or after shutdown has cleared the
    // singleton.
    return instance.statManager;
  }

  public void preStart() {
    // Registers the reset-record type that onStatConfigLoad queries and the listeners filter on.
    _configService.registerTypeDef(new ResetRecordTypeDef());
  }

  public void initialize() throws Exception {
    statManager.start();
    _configService.registerResourceLifecycleListener(resetListener);
    // need to have a Session listener (to monitor activation) to delete the redundant reset TS marker
    if (PlatformFactory.get().isServerMode() && PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled()) {
      // This cleaner is not unregistered in shutdown; only the reset listener is.
      _configService.registerSessionListener(new ConfigListeners.ResetRecordCleaner(_configService));
    }
  }

  public void shutdown() {
    statManager.shutdown();
    _configService.unregisterResourceLifecycleListener(resetListener);

    // Clearing the singleton lets a later newInstance build a fresh manager.
    instance = null;
  }

  /**
   * Reads the stored reset records (when a collector exists) and passes them with the
   * event to the statistics manager.
   */
  public void onStatConfigLoad(ConfigChangeOperation event) {
    Map<Ref, ResetRecord> resetRecords = null;
    // Reset records matter only where statistics are collected; otherwise resetRecords stays null.
    if (statManager.getCollector() != null) {
      resetRecords = new HashMap<Ref, ResetRecord>();
      // A null session selects the config context outside any edit session.
      ConfigContext core = _configService.getConfigContext(null);
      for (Ref resetRef : core.getRefs(ResetRecordTypeDef.TYPE)) {
        try {
          ResetRecord rec = (ResetRecord) core.getResourceData(resetRef, false);
          resetRecords.put(resetRef, rec);
        } catch (NotFoundException e) {
          // A record that vanishes between listing and reading is logged and skipped; the
          // remaining records are still loaded.
          Debug.log().error("Failed to read reset record for " + resetRef, e);
        }
      }
    }
    statManager.onStatConfigLoad(event, resetRecords);

}
  private static Aggregator getRemoteAggregator(String jndiName) throws Exception {
     // Looks the name up through the domain's aggregation server and casts the result to
     // Aggregator.
     return (Aggregator) PlatformFactory.get().getDomainConfiguration().getAggregationServer().lookupJNDI(jndiName, Aggregator.class);
  }
}
