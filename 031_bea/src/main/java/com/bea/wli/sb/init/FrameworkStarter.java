/*
 * Starts and stops the service bus framework as a WebLogic application lifecycle listener. Each
 * public callback runs its private counterpart as the anonymous user; preStart, postStart and
 * preStop turn a failure into ApplicationException, while postStop only logs it. _preStart builds
 * the platform, configuration service, security module, cluster timer, statistics, transports,
 * runtime managers and the ServiceLoader-found lifecycle listeners. _postStart then starts the
 * configuration service, registers the statistics MBeans and starts alerts before the resource
 * listeners. The fields platform, configService and clusterTimerService are set in _preStart and
 * read by the later callbacks, so preStart must come first.
 */
package com.bea.wli.sb.init;

import com.bea.alsb.alert.AlertDestinationHandlerImpl;
import com.bea.alsb.alert.AlertService;
import com.bea.alsb.alert.action.ActionManager;
import com.bea.alsb.alert.log.AlertEventDataRecord;
import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.PartitionService;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.weblogic.WlsPlatformImpl;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.weblogic.WebLogicConfigService;
import com.bea.wli.monitoring.DelegatedServiceDomainMBean;
import com.bea.wli.monitoring.DelegatedServiceDomainMBeanImpl;
import com.bea.wli.monitoring.ServiceDomainMBean;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.reporting.ReportingDataManager;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBProductInfo;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.dfw.DFWDumpManager;
import com.bea.wli.sb.management.internal.ServiceBusMBeanCreator;
import com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBean;
import com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBeanImpl;
import com.bea.wli.sb.management.monitoring.StatisticsCollector;
import com.bea.wli.sb.management.monitoring.StatisticsCollectorMBean;
import com.bea.wli.sb.management.monitoring.StatisticsRetrieverMBean;
import com.bea.wli.sb.messages.InitializationLogger;
import com.bea.wli.sb.monitoring.ALSBDerivedStats;
import com.bea.wli.sb.resources.ConfigUpgradersInitializer;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.TransportManagerHelperImpl;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.util.SystemProperties;
import com.bea.wli.sb.util.security.SecurityUtils;
import com.bea.wli.sb.util.server.MTUtils;
import com.bea.wli.timer.ClusterTimerAuthority;
import com.bea.wli.timer.ClusterTimerService;
import com.bea.wli.timer.JndiAccess;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.NamingException;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.diagnostics.accessor.DiagnosticAccessRuntime;
import weblogic.diagnostics.accessor.DiagnosticDataAccessRuntime;
import weblogic.diagnostics.archive.DataArchive;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class FrameworkStarter extends ApplicationLifecycleListener {

  /**
   * Kernel identity fetched once, at class load, through a privileged action. It is given to the
   * security module and the service manager, and it is the subject the two alert archive lookups
   * run as.
   */
  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Set in _preStart from PlatformFactory. _postStart and _preStop read it to decide whether the
   * service bus is deployed, so they rely on preStart having run.
   */
  private Platform platform;
  /**
   * Created in _preStart only when the service bus is deployed; started in _postStart and shut
   * down last in _preStop.
   */
  private ConfigService configService;
  /**
   * Master or slave, chosen in _preStart by timer authority; its cluster timer is handed to the
   * statistics manager, and it is shut down in _preStop.
   */
  private ClusterTimerService clusterTimerService;
  /**
   * Filled in load order, each listener only after it has been given the context and initialized
   * without throwing.
   */
  private final List<ALSBLifecycleListener> lifecycleListeners = new ArrayList<ALSBLifecycleListener>();

  /**
   * Carries the entry and exit traces of _preStart and the archive names that are looked up.
   */
  private static final Logger _debugLogger = Logger.getLogger("oracle.osb.debug.management");

  public FrameworkStarter() {
  }

  /**
   * A checked exception thrown inside _preStart arrives as PrivilegedActionException; its inner
   * exception becomes the cause of the ApplicationException, so the deployment fails with the
   * original error.
   */
  public void preStart(ApplicationLifecycleEvent evt) throws ApplicationException {
    try {
      SecurityUtils.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction<Object>() {
        public Object run() throws Exception {
          _preStart(); return null;
        }
      });
    } catch (PrivilegedActionException e) {
      throw new ApplicationException(e.getException());
    }
  }

  /**
   * Same wrapping as preStart, for _postStart.
   */
  public void postStart(ApplicationLifecycleEvent evt) throws ApplicationException {
    try {
      SecurityUtils.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction<Object>() {
        public Object run() throws Exception {
          _postStart(); return null;
        }
      });
    } catch (PrivilegedActionException e) {
      throw new ApplicationException(e.getException());
    }
  }

  /**
   * Same wrapping as preStart, for _preStop.
   */
  public void preStop(ApplicationLifecycleEvent evt) throws ApplicationException {
    try {
      SecurityUtils.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction<Object>() {
        public Object run() throws Exception {
          _preStop(); return null;
        }
      });
    } catch (PrivilegedActionException e) {
      throw new ApplicationException(e.getException());
    }
  }

  /**
   * Declares no exception: a failure in _postStop is only logged, so the stop goes on.
   */
  public void postStop(ApplicationLifecycleEvent evt)  {
    try {
      SecurityUtils.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction<Object>() {
        public Object run() throws Exception {
          _postStop(); return null;
        }
      });
    } catch (PrivilegedActionException e) {
      InitializationLogger.exception("Exception during postStop", e);
    }
  }

  private void _preStart() throws Exception {
    if (_debugLogger.isLoggable(Level.INFO)) {
      _debugLogger.info("+FrameworkStarter._preStart" + MTUtils.getPartitionName());
    }
    try {
      ALSBDebugLoggerService.init();
      // isSingleton is true outside multitenant mode or in the global partition. For example, MT
      // on in partition P1 gives false: no platform is initialized here, and PlatformFactory.get()
      // returns one set up elsewhere.
      boolean isGlobal = isGlobal();
      boolean isSingleton = !SystemProperties.isMT() || isGlobal;
      if (isSingleton) {
        // Globals and non-multitenant ALSB will use the singleton
        // Platform. init this singleton platform
        WlsPlatformImpl wlsPlatform = new WlsPlatformImpl();
        PlatformFactory.init(wlsPlatform);
      }

      this.platform = PlatformFactory.get();
      final InstanceConfiguration instanceConfig = platform.getInstanceConfiguration();
      PartitionService partitionService = platform.getPartitionService();
      // When this returns early, configService and clusterTimerService stay null. _postStart and
      // _preStop repeat the same deployed test before they use them.
      if (!isALSBDeployed(platform)) {
        // only set up the deployment handler
        WebLogicConfigService.createDeploymentHandlerOnly("ServiceBus");
        return; // nothing more to do
      }

      // The instance's two flags are passed on; the WLS subclass fixes the remaining ones.
      final ALSBConfigParams params = new ALSBConfigParamsWLS(instanceConfig.isConfigManagementEnabled(),
          instanceConfig.isRuntimeEnabled());

      // The configuration framework's files live under osb/configfwk below the partition's file
      // system root.
      File configRoot = new File(partitionService.getFileSystemRoot(), "osb/configfwk");

      this.configService = WebLogicConfigService.createConfigService(
          "ServiceBus",
          ALSBProductInfo.ALSB_PRODUCT_INFO_CURRENT,
          configRoot,
          "ServiceBus");

      // Registers the new configService and params with ALSBConfigService; the security start next
      // takes the same configService.
      ALSBConfigService.initialize(configService, params);

      // The platform makes SecurityService available to the system (SecurityServiceFactory)
      final SecurityModule securityModule = SecurityServiceFactory.getSecurityServiceInitializer(platform).start(KERNEL_ID, configService, true, instanceConfig.isRuntimeEnabled());
      // The transports reach the transport manager and the credentials through this helper
      TransportManagerHelperImpl.init(securityModule.getServiceAccountManager(), securityModule.getServiceAccountRuntimeManager(),
          securityModule.getServiceProviderManager(), securityModule.getServiceProviderRuntimeManager());
      // the store of the transports' deployments (what each service deployed on the server)
      com.bea.wli.sb.transports.RefValueStoreTypeDef.init();

      // initialize clustertimer for use by ASM regardless of ASM running or not.
      // An instance with timer authority enabled creates the master cluster timer
      // service, every other instance creates a slave.
      if (instanceConfig.isTimerAuthorityEnabled()) {
        // Both branches use the same authority name. The master also gets a binder that puts the
        // authority into the platform's JNDI service.
        clusterTimerService = ClusterTimerService.createClusterTimerServiceMaster(platform.getDomainConfiguration().getDomainName(), 
                                                                                  new ALSBClusterTimerJndiAccess(), 
                                                                                  "com.bea.alsb.internal.clusterTimerAuthority",
                                                                                  ALSBDebug.getMonitoringDebug());
      } else {
        final RemoteClusterTimerAuthority remoteAuthority =
          new RemoteClusterTimerAuthority("com.bea.alsb.internal.clusterTimerAuthority");

        clusterTimerService = ClusterTimerService.createClusterTimerServiceSlave(platform.getDomainConfiguration().getDomainName(), 
                                                                                 remoteAuthority, 
                                                                                 ALSBDebug.getMonitoringDebug());
      }

      // Initialized before its cluster timer is given to the new statistics manager.
      clusterTimerService.initialize();
      // --- statistcs init
      ALSBStatisticsManager.newInstance(this.configService, clusterTimerService.getClusterTimer());
      // The statistics manager's lifecycle runs across the callbacks: preStart here, initialize in
      // _postStart, shutdown in _preStop.
      ALSBStatisticsManager.getInstance().preStart();
      // The transport providers that no application listener of their own registers, named in
      // META-INF/services/com.bea.wli.sb.transports.TransportProviderFactory
      for (com.bea.wli.sb.transports.TransportProviderFactory factory : ServiceLoader.load(
          com.bea.wli.sb.transports.TransportProviderFactory.class, FrameworkStarter.class.getClassLoader())) {
        // Each factory listed for this class's class loader registers with the transport manager
        // that TransportManagerHelper returns.
        factory.registerProvider(com.bea.wli.sb.transports.TransportManagerHelper.getTransportManager());
      }

      // The service runtime: the stage manager (the stage libraries register with it next), the
      // transforms, the router runtime, the service repositories, the service and router managers
      com.bea.wli.sb.stages.StageManagerImpl.init();
      com.bea.wli.sb.stages.transform.TransformFactoryImpl.init();
      com.bea.wli.sb.runtime.RuntimeInitializer.init();
      com.bea.wli.sb.resources.service.ProxyServiceRepository.init();
      com.bea.wli.sb.resources.service.BusinessServiceRepository.init();
      // The service manager gets the kernel identity; the router manager gets the security module
      // started above.
      com.bea.wli.sb.service.ServiceManager.init(configService, KERNEL_ID);
      com.bea.wli.sb.pipeline.RouterManager.init(configService, securityModule);
      // the codec service of the transports that encode and decode by a service's WSDL (JCA, BPEL, SOA-direct)
      com.bea.wli.sb.init.codec.CodecInitializer.init(new com.bea.wli.sb.service.codec.ServiceProvider("ProxyService"),
          new com.bea.wli.sb.service.codec.ServiceProvider("BusinessService"));

      // The resource types' lifecycle listeners, named in META-INF/services/com.bea.wli.sb.ALSBLifecycleListener
      ALSBLifecycleListener.Context context = new ALSBLifecycleListener.Context() {
        // The context hands out the platform, configuration service and security module captured
        // in _preStart.
        public Platform getPlatform() { return platform; }
        public ConfigService getConfigService() { return configService; }
        public SecurityModule getSecurityModule() { return securityModule; }
        // The transport service is looked up on each call. Any failure is rethrown unchecked as
        // IllegalStateException, since the context method declares no exception.
        public TransportService getTransportService() {
          try {
            return (TransportService) ALSBTransportManager.getInstance();
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
        }
      };
      for (ALSBLifecycleListener listener : ServiceLoader.load(ALSBLifecycleListener.class, FrameworkStarter.class.getClassLoader())) {
        // setContext comes before init. A listener is added only after init returns, so one whose
        // init throws aborts _preStart and is never started.
        listener.setContext(context);
        listener.init();
        lifecycleListeners.add(listener);
      }
      // started before the applications deployed after this one register their providers (MQ's connection resource)
      for (ALSBLifecycleListener listener : lifecycleListeners) {
        // Every listener is initialized before any of them is started.
        listener.start();
      }
      // The management beans of each session (com.bea.wli.sb.management.configuration)
      if (instanceConfig.isConfigManagementEnabled()) {
        // Session management beans are created only where config management is enabled.
        ServiceBusMBeanCreator.init(configService);
      }
    } finally {
      // In finally, so the exit trace is logged even when a step throws or the service bus is not
      // deployed.
      if (_debugLogger.isLoggable(Level.INFO)) {
        _debugLogger.info("-FrameworkStarter._preStart");
      }
    }
  }


  /**
   * Reads the platform and configService that _preStart set.
   */
  private void _postStart() throws Exception {
    if (!isALSBDeployed(this.platform)) {
      return; // ALSB isn't deployed
    }

    if (this.platform.getInstanceConfiguration().isConfigManagementEnabled()) {
      // Upgraders are set up only on config-management instances, and before the configuration
      // service starts.
      ConfigUpgradersInitializer.init(configService);
    }

    configService.start();

    final ActionManager actionManager =
        ActionManager.getInstance();

    // The statistics manager is initialized before its beans are registered and before the alert
    // service gets the derived statistics.
    ALSBStatisticsManager.getInstance().initialize();
    // The statistics beans, under the names their readers look them up by: the collector that
    // resets, the retriever on the aggregation server, the domain's service statistics
    com.bea.alsb.platform.MBeanService mbeans = this.platform.getMBeanService();
    mbeans.register(new ObjectName(StatisticsCollectorMBean.OBJECT_NAME), new StatisticsCollector(configService));
    // The retriever bean exists only on servers with aggregation enabled.
    if (this.platform.getInstanceConfiguration().isAggregationEnabled()) {
      mbeans.register(new ObjectName(StatisticsRetrieverMBean.OBJECT_NAME), new StandardMBean(
          new DelegatedStatisticsRetrieverMBeanImpl(ALSBDerivedStats.DERIVED_STATS), DelegatedStatisticsRetrieverMBean.class));
    }
    // The service domain bean exists only where config management is enabled.
    if (this.platform.getInstanceConfiguration().isConfigManagementEnabled()) {
      mbeans.register(new ObjectName(ServiceDomainMBean.OBJECT_NAME), new StandardMBean(
          new DelegatedServiceDomainMBeanImpl(configService), DelegatedServiceDomainMBean.class));
    }

    // Final, and assigned once in each branch, so the compiler checks that both paths set it.
    final DataArchive pipelineAlertArchive;

    // the pipeline alert archive is only looked up where the runtime is enabled
    if (this.platform.getInstanceConfiguration().isRuntimeEnabled()) {
      pipelineAlertArchive = getPipelineAlertArchive();
    } else {
      pipelineAlertArchive = null;
    }
    DataArchive slaAlertArchive = null;
    // The SLA archive is looked up only when aggregation is enabled and isASMRequiredInCluster is
    // false. Otherwise null goes to AlertService.
    if (!isASMRequiredInCluster() && this.platform.getInstanceConfiguration().isAggregationEnabled()) {
      slaAlertArchive = getSLAAlertArchive();
    }

    // Either archive may be null here. The destination handler shares the ActionManager fetched
    // above, and start follows initialize.
    AlertService.initialize(this.platform.getDomainConfiguration().getDomainName(), this.configService, pipelineAlertArchive, slaAlertArchive,
      Logger.getLogger("oracle.osb.debug.alert-manager"),
      ALSBDerivedStats.DERIVED_STATS,
      new AlertDestinationHandlerImpl(configService, actionManager));
    AlertService.getInstance().start();
    // The resource listeners (services, endpoints, runtime caches) are told of the configuration
    // once the statistics and alerts they report to are up
    configService.startListeners();

    if (SystemProperties.isMT()) {
      // reporting and DFW dumps are not registered in MT
      return;
    }

    // Outside MT, the reporting manager and a new DFWDumpManager are registered as services; the
    // dumps are then registered through DFWDumpManager.getInstance().
    ALSBConfigService.get().addService(ReportingDataManager.class, ReportingDataManager.getManager());
    ALSBConfigService.get().addService(DFWDumpManager.class, new DFWDumpManager());
    DFWDumpManager.getInstance().registerDumps();
  }

  private boolean isASMRequiredInCluster() {
    // Reads the domain configuration through PlatformFactory, not through the platform field. Its
    // result decides whether _postStart looks up the SLA archive.
    return PlatformFactory.get().getDomainConfiguration().isASMRequiredInCluster();
  }

  /**
   * Each shutdown has its own try block, so a failure is logged as non-fatal and the later steps
   * still run. The configuration service is shut down last, after the alerts, statistics and
   * cluster timer.
   */
  private void _preStop() throws Exception {
    if (!isALSBDeployed(this.platform)) {
      return; // ALSB isn't deployed
    }

    PartitionService partitionService = PlatformFactory.get().getPartitionService();

    try {
      // Dumps are unregistered only outside MT, as _postStart registers them only there.
      if (!SystemProperties.isMT()) {
        DFWDumpManager.getInstance().unregisterDumps();
      }
    } catch (Exception e) {
      InitializationLogger.nonFatalException(DFWDumpManager.class.getName() + ".unregisterDumps", e);
    }

    try {
      ReportingDataManager.getManager().shutdown();
    } catch (Exception e) {
      InitializationLogger.nonFatalException(ReportingDataManager.class.getName() + ".shutdown", e);
    }

    try {
      AlertService.getInstance().shutdown();
    } catch (Exception e) {
      InitializationLogger.nonFatalException("AlertService.shutdown", e);
    }

    try {
      ALSBStatisticsManager.getInstance().shutdown();
    } catch (Exception e) {
      InitializationLogger.nonFatalException(ALSBStatisticsManager.class.getName() + ".shutdown", e);
    }

    try {
      clusterTimerService.shutdown();
    } catch (Exception e) {
      InitializationLogger.nonFatalException(ClusterTimerService.class.getName() + ".shutdown", e);
    }

    try {
      configService.shutdown();
    } catch (Exception e) {
      InitializationLogger.nonFatalException(ConfigService.class.getName() + ".shutdown", e);
    }
  }

  private void _postStop() throws Exception {
    // noop
  }

  /**
   * Looks up the WLDF data access runtime for the pipeline alert archive as the kernel subject,
   * and returns its access service as a DataArchive. In a non-global partition, a dash and the
   * partition name are appended: archive A in partition P1 becomes A-P1.
   */
  private static DataArchive getPipelineAlertArchive() throws Exception {
    try {
      PrivilegedExceptionAction<DataArchive> action = new PrivilegedExceptionAction<DataArchive>() {
        public DataArchive run() throws Exception {
          DiagnosticAccessRuntime accessor = DiagnosticAccessRuntime.getInstance();
          String pipelineAlertEventArchive = AlertEventDataRecord.PIPELINE_ALERT_EVENT_ARCHIVE_NAME;

          if(!MTUtils.isGlobal() && MTUtils.getPartitionName() != null){
            pipelineAlertEventArchive = pipelineAlertEventArchive+"-"+MTUtils.getPartitionName();
          }
          _debugLogger.info("+FrameworkStarter.getPipelineAlertArchive" + pipelineAlertEventArchive);
          DiagnosticDataAccessRuntime runtime = (DiagnosticDataAccessRuntime) accessor.lookupWLDFDataAccessRuntime(pipelineAlertEventArchive, AlertEventDataRecord.ALERT_RECORD_COLUMNS);
          return (DataArchive) runtime.getDiagnosticDataAccessService();
        }
      };
      return (DataArchive) SecurityUtils.runAs(KERNEL_ID.getSubject(), action);
    } catch (PrivilegedActionException e) {
      // The cause is unwrapped: an Exception is rethrown as it is, and any other Throwable is
      // wrapped in a new Exception.
      Throwable t = e.getCause();
      throw (t instanceof Exception) ? (Exception) t : new Exception(t);
    }
  }

  /**
   * The same lookup as the pipeline archive, for the SLA archive name. Being public and static, it
   * needs no FrameworkStarter instance.
   */
  public static DataArchive getSLAAlertArchive() throws Exception {
    try {
      PrivilegedExceptionAction<DataArchive> action = new PrivilegedExceptionAction<DataArchive>() {
        public DataArchive run() throws Exception {
          DiagnosticAccessRuntime accessor = DiagnosticAccessRuntime.getInstance();

          String slaAlertEventArchive = AlertEventDataRecord.SLA_ALERT_EVENT_ARCHIVE_NAME;
          if(!MTUtils.isGlobal() && MTUtils.getPartitionName() != null){
            slaAlertEventArchive = slaAlertEventArchive+"-"+MTUtils.getPartitionName();
          }
          _debugLogger.info("+FrameworkStarter.getPipelineAlertArchive" + slaAlertEventArchive);
          DiagnosticDataAccessRuntime runtime = (DiagnosticDataAccessRuntime) accessor.lookupWLDFDataAccessRuntime(slaAlertEventArchive, AlertEventDataRecord.ALERT_RECORD_COLUMNS);
          return (DataArchive) runtime.getDiagnosticDataAccessService();
        }
      };
      return (DataArchive) SecurityUtils.runAs(KERNEL_ID.getSubject(), action);
    } catch (PrivilegedActionException e) {
      Throwable t = e.getCause();
      // Same unwrapping as the pipeline lookup.
      throw (t instanceof Exception) ? (Exception) t : new Exception(t);
    }
  }

  /**
   * Passed only to the master cluster timer service; binds the authority through the platform's
   * JNDI service under the name it is given.
   */
  private static final class ALSBClusterTimerJndiAccess implements JndiAccess {
    public void bindClusterTimer(String jndiName, ClusterTimerAuthority cta) throws NamingException {
      PlatformFactory.get().getJNDIService().bind(jndiName, cta);
    }
  }

  private boolean isGlobal() {
    return MTUtils.isGlobal();
  }

  /**
   * Deployed means config management or runtime, or both, is enabled. _preStart, _postStart and
   * _preStop each stop early when this is false.
   */
  private boolean isALSBDeployed(final Platform platform) {
    final InstanceConfiguration instanceConfig = platform.getInstanceConfiguration();
    return instanceConfig.isConfigManagementEnabled() || instanceConfig.isRuntimeEnabled();
  }
}
