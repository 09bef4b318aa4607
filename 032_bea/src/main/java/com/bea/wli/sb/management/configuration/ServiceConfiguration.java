/*
 * Provides management access to the configuration of proxy and business services within one
 * configuration session: listing refs, reading and replacing whole definitions, and reading or
 * changing single operational settings such as enablement, monitoring, logging, alerting, tracing,
 * throttling, result caching and taking URIs offline. Reads wrap repository or ServiceManager
 * calls between enterSession and leaveSession. Single-setting writes build an anonymous
 * ServiceUpdateTask whose apply mutates the definition, and exec runs it against the config
 * service and session. Bulk writes use the nested task classes, which loop over refs, load each
 * definition, change it and store it with UpdateResourceTask. A ref counts as a proxy only when
 * its type id is "ProxyService", and the assert helpers reject refs of the wrong kind before any
 * task runs.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.PartialUpdateResourceTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.operations.AlertSeverityLevel;
import com.bea.wli.sb.management.configuration.operations.LogSeverityLevel;
import com.bea.wli.sb.management.configuration.operations.OperationalSettingsQuery;
import com.bea.wli.sb.management.configuration.operations.OperationsManagementException;
import com.bea.wli.sb.management.configuration.operations.PipelineMonitoringLevel;
import com.bea.wli.sb.management.configuration.operations.ServiceOperationsEntry;
import com.bea.wli.sb.management.query.BusinessServiceQuery;
import com.bea.wli.sb.management.query.ProxyServiceQuery;
import com.bea.wli.sb.management.query.ServiceQuery;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.resources.service.ServiceTestableResult;
import com.bea.wli.sb.service.ServiceManager;
import com.bea.wli.sb.service.ServiceUriUtils;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.jca.JcaServiceFactory;
import com.bea.wli.sb.service.resultcache.ResultCachingValidator;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.LogType;
import com.bea.wli.sb.services.MessageTracingLevelEnum;
import com.bea.wli.sb.services.MessageTracingType;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.TTLExpressionType;
import com.bea.wli.sb.services.ThrottlingType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.DelayConfigurationType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.server.MBeanUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.management.remote.JMXConnector;

import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * The ServiceConfiguration MBean provides access to metadata for Business Services
 * and Proxy Services.
 */
public class ServiceConfiguration extends ResourceMBean implements ServiceConfigurationMBean {

  /**
   * Base for single-setting edits: a subclass supplies only apply, which changes the definition
   * given to applyChange using the value captured at construction, and instances are run through
   * exec.
   */
  private static abstract class ServiceUpdateTask<F> extends PartialUpdateResourceTask<F, ServiceDefinition> {
    protected ServiceUpdateTask(Ref ref, F newValue) {
      super(ref, newValue);
    }
    protected abstract void apply(ServiceDefinition def, F value);
    @Override
    protected final ServiceDefinition applyChange(ServiceDefinition copyOfData) {
      apply(copyOfData, this.newValue);
      return copyOfData;
    }
  }
  
  /**
   * Shorthand for the ServiceManager singleton, used by the statistics, WSDL URI, resource jar and
   * web service policy methods.
   */
  private static ServiceManager sm() {
    return ServiceManager.getInstance();
  }
  
 
  /**
   * Passes the fixed name "ServiceConfiguration" and TYPE to ResourceMBean together with the
   * session name that every later enterSession, getSession and task call works in.
   */
  public ServiceConfiguration(String session) throws Exception {
    super("ServiceConfiguration", TYPE, session);
  }

  public Set<Ref> getProxyRefs() {
    // Each read brackets its work with enterSession and a finally leaveSession, so leaveSession
    // still runs when the lookup throws.
    try {
      enterSession();
      return getConfigService().getConfigContext().getRefs("ProxyService");
    } finally {
      leaveSession();
    }
  }
  
  public Set<Ref> getBusinessServiceRefs() {
    try {
      enterSession();
      return getConfigService().getConfigContext().getRefs("BusinessService");
    } finally {
      leaveSession();
    }
  }
  
  // Common service operations
  
  public boolean isMonitoringEnabled(Ref serviceref) throws NotFoundException {
    try {
      enterSession();
      // The repository is chosen by ref type: a "ProxyService" type id goes to the proxy
      // repository, and any other type id goes to the business repository.
      return (isProxy(serviceref)) ? ProxyServiceRepository.get().isMonitoringEnabled(serviceref) : 
        BusinessServiceRepository.get().isMonitoringEnabled(serviceref);
    } finally {
      leaveSession();
    }
  }
  
  public ServiceEntry getServiceEntry(Ref serviceref) throws NotFoundException {
    ServiceDefinition def = getServiceDefinition(serviceref);
    // Returns copy() of the core entry rather than the entry object held by the definition, and
    // casts the result back to ServiceEntry.
    return (ServiceEntry) def.getCoreEntry().copy();
  }
  
  public EndPointConfiguration getEndPointConfiguration(Ref serviceref) throws NotFoundException {
    ServiceDefinition def = getServiceDefinition(serviceref);
    // Same pattern as getServiceEntry, applied to the endpoint part of the definition.
    return (EndPointConfiguration)def.getEndpointConfig().copy();
  }

  public ServiceDefinition getServiceDefinition(Ref serviceref) throws NotFoundException {
    try {
      enterSession();
      // Both getServiceEntry and getEndPointConfiguration build on this lookup, so a
      // NotFoundException from the repository reaches their callers unchanged.
      return  (isProxy(serviceref)) ? ProxyServiceRepository.get().getEntry(serviceref, true) : 
        BusinessServiceRepository.get().getEntry(serviceref, true);
    } finally {
      leaveSession();
    }
  }
  
  public void createService(Ref projectOrFolder,
    String localName,
    ServiceDefinition def) throws ValidationException, CreateException {

    // make proxy
    Ref serviceref = null;
    // The kind of service is decided by the definition itself: one with a router becomes a proxy
    // ref under projectOrFolder with localName, and one without becomes a business service ref.
    if (def.getRouter() != null) {
      serviceref= Refs.makeProxyRef(projectOrFolder, localName);
    }
    // make business
    else {
      serviceref = Refs.makeBusinessSvcRef(projectOrFolder, localName);
    }
    // Creation runs in the current session without enterSession; validation and creation failures
    // come back as the declared ValidationException or CreateException.
    CreateResourceTask.createResource(getConfigService(), getSession(), serviceref, def);
  }

  public void updateService(Ref serviceref, ServiceDefinition serviceDef)
    throws ValidationException, UpdateException {
    // Replaces the whole stored definition, whereas the ServiceUpdateTask setters change one
    // setting on the loaded definition.
    UpdateResourceTask.updateResource(getConfigService(), getSession(), serviceref, serviceDef);
  }

  public void deleteService(Ref serviceref) throws NotFoundException, DeleteException {
    DeleteTask.delete(getConfigService(), getSession(), serviceref);
  }
  
  private static boolean isProxy(Ref serviceRef) {
    // Comparing the constant against the type id means a null type id yields false, so such a ref
    // is handled as a business service; a null ref itself fails at getTypeId.
    return "ProxyService".equals(serviceRef.getTypeId());
  }
  
  /**
   * Runs EnableDisableServicesTask for a one-element set by calling doExecute directly rather than
   * through exec.
   */
  private void enableOrDisableService(Ref serviceRef, boolean enable) throws NotFoundException, UpdateException {
    try {
        enterSession();
        TransactionalTask task = new EnableDisableServicesTask(getConfigService(), 
               Collections.singleton(serviceRef), enable);
        task.doExecute();
    } catch (RuntimeException e) {
        throw e;
    } catch (NotFoundException e) {
      throw e;
    } catch (UpdateException e) {
        throw e;
    } catch (Exception e) {
      throw new UpdateException(e);
    } finally {
      leaveSession();
    }
  }

  public ResourceStatInfo getStatInfo(Ref serviceRef) throws NotFoundException {
    try {
      enterSession();
      return sm().getStatInfo(serviceRef);
    } finally {
      leaveSession();
    }
  }
  
  public String[] getAllProtocolNames() throws Exception {
    try {
      enterSession();
      // Returns the provider ids known to the transport manager, one per protocol.
      return ALSBTransportManager.getInstance().getAllProviderIds();
    } finally {
      leaveSession();
    }
  }

  public void generateWsdlAndService(Ref sourceJcaRef, Ref parentLocationRef, String wsdlName, String serviceName)
    throws Exception {
    enterSession();
    try {
      // Delegates to JcaServiceFactory, which receives the config service, the JCA source ref, the
      // parent location and both new names.
      JcaServiceFactory.generateWsdlAndService(getConfigService(), sourceJcaRef, parentLocationRef, wsdlName,
        serviceName);
    } finally {
      leaveSession();
    }
  }
  
  public WsdlDefinitions getWsdlDefinitions(Ref svcOrWsdlRef) throws Exception {
    enterSession();
    try {
      // The ref may be a service or a WSDL resource; TransformFactory resolves either to WSDL
      // definitions.
      return TransformFactory.getServiceWsdl(svcOrWsdlRef);
    } finally {
      leaveSession();
    }
  }
  
  public URI getEffectiveWsdlURI(Ref serviceRef) throws Exception {
    try {
      enterSession();
      return sm().getServiceEffectiveWsdlURI(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public byte[] getServiceResources(Ref serviceRef, boolean generateManifest) throws Exception {
    try {
      enterSession();
      // The jar is written into an in-memory buffer and returned as its bytes, so the whole
      // archive is held in memory at once.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      sm().getJarredServiceResources(serviceRef, baos, generateManifest);
      return baos.toByteArray();
    } finally {
      leaveSession();
    }
  }

  public boolean hasJavaContentOperation(Ref serviceRef) throws Exception {
    try {
      enterSession();
      return CommonServiceRepository.hasJavaContentOperation(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public ServiceTestableResult getServiceTestableResult(Ref serviceRef) throws Exception {
    try {
      enterSession();
      return CommonServiceRepository.getServiceTestableResult(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public String[] getServiceURIs(Ref serviceRef) throws NotFoundException, Exception {
    try {
      enterSession();
      List<String> uris = ServiceUriUtils.getServiceURIs(serviceRef);
      // Copies the URI list into an array sized to the list, so an empty list yields an empty
      // array.
      return uris.toArray(new String[uris.size()]);
    } finally {
      leaveSession();
    }
  }
  
  /* Gets the environment value types of the given category.
   * The second param enables skipping complex value types.
   */
  public Set<String> getEnvValueTypes(ResourceEnvValueMetadata.Category category, boolean removeComplexValues) {
      enterSession();
      try {
         // The middle argument is fixed to true, so only removeComplexValues varies between calls.
         return ALSBConfigService.get().getEnvValueTypes(category, true, removeComplexValues);
      } finally {
         leaveSession();
      }
  }

  public boolean isServiceEnabled(Ref serviceref) throws NotFoundException {
    try {
      enterSession();
      // Same proxy-or-business dispatch as the other status readers.
      return (isProxy(serviceref)) ? ProxyServiceRepository.get().isServiceEnabled(serviceref) : 
        BusinessServiceRepository.get().isServiceEnabled(serviceref);
    } finally {
      leaveSession();
    }
  }

  public void setServiceEnabled(Ref serviceref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    try {
      // Translates the UpdateException from enableOrDisableService into
      // OperationsManagementException, while NotFoundException reaches the caller as is.
      enableOrDisableService(serviceref, isEnabled);
    } catch (UpdateException e) {
      throw new OperationsManagementException(e);
    }
  }

  public void setServiceMonitoringEnabled(Ref ref, boolean isEnabled) throws NotFoundException, UpdateException {
    try {
      enterSession();
      // Passes false as the last doExecute argument, whereas exec passes true for the
      // ServiceUpdateTask setters.
      MonitoringServicesTask task = new MonitoringServicesTask(Collections.singleton(ref), isEnabled);
      task.doExecute(getConfigService(), getSession(), false);
    } catch (UpdateException e) {
      throw e;
    } catch (Exception e) {
      throw new UpdateException(e);
    } finally {
      leaveSession();
    }
  }

  public void setServicePipelineMonitoringLevel(Ref ref, PipelineMonitoringLevel pipelineMonitoringLevel) 
    throws NotFoundException, OperationsManagementException {

    // Throws IllegalArgumentException for a null or non-proxy ref before any task is built, so
    // nothing is changed in that case.
    assertProxyRef(ref);
    // Pipeline monitoring level is written through setPipelineMonitoringLevel, which creates a
    // disabled monitoring element when none exists.
    ServiceUpdateTask<PipelineMonitoringLevel> task = new ServiceUpdateTask<PipelineMonitoringLevel>(ref, pipelineMonitoringLevel) {
          protected void apply(ServiceDefinition sd, PipelineMonitoringLevel val) {
            ServiceConfiguration.setPipelineMonitoringLevel(sd, val);
          }
    };
    exec(task);
  }

  public PipelineMonitoringLevel getServicePipelineMonitoringLevel(Ref ref) throws NotFoundException {
    assertProxyRef(ref);

    // Reads the definition through GetResourceDataTask with the session name instead of the
    // enterSession and leaveSession pair.
    ServiceDefinition sd = (ServiceDefinition) GetResourceDataTask.getResourceData(getConfigService(), getSession(), ref);

    MonitoringType mon = sd.getCoreEntry().getMonitoring();
    // Falls back to the ServiceOperationsEntry default level when the monitoring element or its
    // level is missing; for example, a proxy that was never monitored reports the default rather
    // than null.
    if (mon != null && mon.getPipelineMonitoringLevel() != null) {
      return PipelineMonitoringLevel.valueOf(mon.getPipelineMonitoringLevel());
    }
    return PipelineMonitoringLevel.valueOf(ServiceOperationsEntry.PIPELINE_MONITORING_LEVEL_DEFAULT);
  }

  public void setServiceTracingEnabled(Set<Ref> refs, boolean isEnabled) 
    throws NotFoundException, OperationsManagementException {
    try {
      enterSession();
      // One task covers the whole set, so all refs are changed within a single task execution.
      TracingServicesTask task = new TracingServicesTask(refs, isEnabled);
      task.doExecute(getConfigService(), getSession(), false);
    } catch (ValidationException e) {
      throw new OperationsManagementException(e);
    } catch (UpdateException e) {
      throw new OperationsManagementException(e);
    } catch (Exception e) {
      throw new OperationsManagementException(e);
    } finally {
      leaveSession();
    }
  }

  public boolean isServiceTracingEnabled(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref)) ? ProxyServiceRepository.get().isServiceTracingEnabled(ref) : 
        BusinessServiceRepository.get().isServiceTracingEnabled(ref);
    } finally {
      leaveSession();
    }
  }

  public boolean isServiceResultCachingEnabled(Ref ref) throws NotFoundException {
    // Result caching is checked only for business services; any other ref throws
    // IllegalArgumentException.
    assertBusinessServiceRef(ref);
    try {
      enterSession();
      return BusinessServiceRepository.get().isServiceResultCachingEnabled(ref);
    } finally {
      leaveSession();
    }
  }

  public boolean isServiceReportingEnabled(Ref ref) throws NotFoundException {
    // Reporting is a proxy-only setting, so non-proxy refs are rejected first.
    assertProxyRef(ref);
    try {
      enterSession();
      return ProxyServiceRepository.get().isServiceReportingEnabled(ref); 
    } finally {
      leaveSession();
    }
  }
  
  public void setServiceReportingStatus(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    assertProxyRef(ref);
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, isEnabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        // Unlike the alerting and logging setters, reporting is set without a presence check.
        sd.getCoreEntry().setReporting(val);
      }
    };
    exec(task);
  }

  public boolean isServiceSLAAlertingEnabled(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref)) ? ProxyServiceRepository.get().isServiceSLAAlertingEnabled(ref) 
        : BusinessServiceRepository.get().isServiceSLAAlertingEnabled(ref);
    } finally {
      leaveSession();
    }
  }

  public void setServiceSLAAlertingEnabled(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    // No ref type check is made. A service without an SLA alerting element is left untouched.
    ServiceUpdateTask<Boolean> task =new ServiceUpdateTask<Boolean>(ref, isEnabled) {
          protected void apply(ServiceDefinition sd, Boolean val) {
            AlertType alertingType = sd.getCoreEntry().getSlaAlerting();
            if (alertingType == null) return;
            alertingType.setIsEnabled(val);
            sd.getCoreEntry().setSlaAlerting(alertingType);
          }
    };
    exec(task);
  }
  
  /**
   * Used by UpdateServiceOperationsTask; it skips a service with no SLA alerting element, like the
   * anonymous setter in setServiceSLAAlertingEnabled.
   */
  private static void enableSLAAlerting(ServiceDefinition sd, boolean isEnabled) {
    AlertType alertingType = sd.getCoreEntry().getSlaAlerting();
    // If SlaAlertType is not supplied, we can't call set method on it 
    if (alertingType == null) return;
    alertingType.setIsEnabled(isEnabled);
    sd.getCoreEntry().setSlaAlerting(alertingType);
  }

  /**
   * If the endpoint has no outbound properties they are created with round-robin load balancing
   * and a retry count of 0, then a delay configuration is created if missing, and only then is the
   * enabled flag set.
   */
  private static void enableTakingURIOffline(ServiceDefinition sd, boolean isEnable) {
    EndPointConfiguration endpointConfig = sd.getEndpointConfig();
    EndPointConfiguration.OutboundProperties outProps  = endpointConfig.getOutboundProperties();
    if (outProps == null) {
      outProps = endpointConfig.addNewOutboundProperties();
      outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
      outProps.setRetryCount((short)0);
    }
    DelayConfigurationType delayConfig = outProps.getDelayIntervalConfiguration();
    if (delayConfig == null) {
      delayConfig = outProps.addNewDelayIntervalConfiguration();
    } 
    delayConfig.setIsEnabled(isEnable);
  }
  
  /**
   * Creates missing outbound properties the same way as enableTakingURIOffline, but a newly
   * created delay configuration starts disabled, so setting only an interval such as 30 leaves
   * taking URIs offline switched off.
   */
  private static void setURIOfflineDelayInterval(ServiceDefinition sd, Integer uriOfflineDelay) {
    EndPointConfiguration endpointConfig = sd.getEndpointConfig();
    EndPointConfiguration.OutboundProperties outProps  = endpointConfig.getOutboundProperties();
    if (outProps == null) {
      outProps = endpointConfig.addNewOutboundProperties();
      outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
      outProps.setRetryCount((short)0);
    }
    DelayConfigurationType delayConfig = outProps.getDelayIntervalConfiguration();
    if (delayConfig == null) {
      delayConfig = outProps.addNewDelayIntervalConfiguration();
      delayConfig.setIsEnabled(false);
    } 
    // When UpdateServiceOperationsTask has already called enableTakingURIOffline, the delay
    // configuration exists, so its enabled flag is kept and only the interval changes.
    delayConfig.setDelayInterval(uriOfflineDelay);
  }

  public void setServiceSLAAlertLevel(Ref ref, AlertSeverityLevel alertLevel) throws NotFoundException, OperationsManagementException {
    // No ref type check is made here; setSLAAlertLevel leaves a service without an SLA alerting
    // element unchanged.
    ServiceUpdateTask<AlertSeverityLevel> task = new ServiceUpdateTask<AlertSeverityLevel>(ref, alertLevel) {
      protected void apply(ServiceDefinition sd, AlertSeverityLevel val) { 
          setSLAAlertLevel(sd, val);
      }
    };
    exec(task);
  }
  
  /**
   * Like setPipelineAlertLevel, this returns without change when the service has no SLA alerting
   * element.
   */
  private static void setSLAAlertLevel(ServiceDefinition sd, AlertSeverityLevel alertLevel) {
    AlertType alertingType = sd.getCoreEntry().getSlaAlerting();
    if (alertingType == null) return;
    alertingType.setAlertLevel(alertLevel.getXmlSeverityLevel());
    sd.getCoreEntry().setSlaAlerting(alertingType);
  }

  public AlertSeverityLevel getServiceSLAAlertLevel(Ref serviceref) throws NotFoundException {
    try { 
      enterSession();
      // The repository returns the XML severity enum, which AlertSeverityLevel.valueOf maps to the
      // management enum.
      AlertSeverityEnum.Enum alertLevel = 
        (isProxy(serviceref)) ? ProxyServiceRepository.get().getServiceSLAAlertLevel(serviceref) : 
          BusinessServiceRepository.get().getServiceSLAAlertLevel(serviceref);
      return AlertSeverityLevel.valueOf(alertLevel);
    } finally {
      leaveSession();
    }
  }

  public boolean isServicePipelineAlertingEnabled(Ref ref) throws NotFoundException {
    // Pipeline alerting exists only for proxies, so other refs are rejected.
    assertProxyRef(ref);
    try {
      enterSession();
      return ProxyServiceRepository.get().isServicePipelineAlertingEnabled(ref); 
    } finally {
      leaveSession();
    }
  }

  public void setServicePipelineAlertingEnabled(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    assertProxyRef(ref);
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, isEnabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        AlertType alertingType = sd.getCoreEntry().getPipelineAlerting();
        // A proxy without a pipeline alerting element is left unchanged, but the task still runs
        // and stores the definition.
        if (alertingType != null) {
          alertingType.setIsEnabled(val);
          sd.getCoreEntry().setPipelineAlerting(alertingType);
        }
      }
    };
    exec(task);
  }
  
  /**
   * Bulk counterpart of the pipeline alerting setter, called by UpdateServiceOperationsTask only
   * for proxy refs.
   */
  private static void enablePipelineAlerting(ServiceDefinition sd, boolean isEnabled) {
    AlertType alertingType = sd.getCoreEntry().getPipelineAlerting();
    // If PipelineAlertType is not supplied, we can't call set method on it 
    if (alertingType == null) return;
    alertingType.setIsEnabled(isEnabled);
    sd.getCoreEntry().setPipelineAlerting(alertingType);
  }

  public void setServicePipelineAlertLevel(Ref ref, AlertSeverityLevel alertLevel) throws NotFoundException, OperationsManagementException {
    // Proxy-only; setPipelineAlertLevel returns without change when no pipeline alerting element
    // is present.
    assertProxyRef(ref);
    ServiceUpdateTask<AlertSeverityLevel> task = new ServiceUpdateTask<AlertSeverityLevel>(ref, alertLevel) {
      protected void apply(ServiceDefinition sd, AlertSeverityLevel val) {
         setPipelineAlertLevel(sd, val);
      }
    };
    exec(task);
  }

  /**
   * Ensures a message tracing element exists, then mirrors the entry: each of enabled, encoding
   * and details level is set when the entry holds a value and unset when it holds null, so null
   * here removes a stored value rather than keeping it.
   */
  private static void setMessageTracing(ServiceDefinition sd, ServiceOperationsEntry op) {
    ServiceEntry entry = sd.getCoreEntry();
    if (!entry.isSetMessageTracing())
      entry.addNewMessageTracing();
    MessageTracingType tracingType = entry.getMessageTracing();

    if (null != op.isMessageTracingEnabled())
      tracingType.setEnabled(op.isMessageTracingEnabled()); 
    else if (tracingType.isSetEnabled()) 
      tracingType.unsetEnabled();

    if (null != op.getMessageTracingEncoding())
      tracingType.setDefaultEncoding(op.getMessageTracingEncoding()); 
    else if (tracingType.isSetDefaultEncoding())
      tracingType.unsetDefaultEncoding();

    if (null != op.getMessageTracingLevel())
      tracingType.setDetailsLevel(op.getMessageTracingLevel()); 
    else if (tracingType.isSetDetailsLevel())
      tracingType.unsetDetailsLevel();

    // The entry's size is multiplied by 1024 before it is stored; for example, an entry max size
    // of 4 is written as 4096.
    tracingType.setMaxSize(op.getMessageTracingMaxSize() * 1024);
  }

  /**
   * Called only when the entry's throttling flag is non-null; all four throttling fields are then
   * copied from the entry, so capacity, queue length and time to live are overwritten together.
   */
  private static void setThrottling(ServiceDefinition sd, ServiceOperationsEntry op) {
    ServiceEntry entry = sd.getCoreEntry();
    if (!entry.isSetThrottling())
      entry.addNewThrottling();
    ThrottlingType throttling = entry.getThrottling();

    throttling.setEnabled(op.isThrottlingEnabled());
    throttling.setCapacity(op.getThrottlingCapacity());
    throttling.setMaxQueueLength(op.getThrottlingMaxQueueLength());
    throttling.setTimeToLive(op.getThrottlingTimeToLive());
  }

  /**
   * When no monitoring element exists, one is created disabled with an aggregation interval of 10,
   * so setting the level alone never turns monitoring on.
   */
  private static void setPipelineMonitoringLevel(ServiceDefinition sd, PipelineMonitoringLevel level) {
    MonitoringType mon = sd.getCoreEntry().getMonitoring();

    // If MonitoringType is not supplied, create a new one, so we can call set method
    if (mon == null) {
      mon = sd.getCoreEntry().addNewMonitoring();
      mon.setIsEnabled(false);
      mon.setAggregationInterval(10);
    }
    mon.setPipelineMonitoringLevel(level.getXmlMonitoringLevel());
  }

  /**
   * Returns without change when the service has no pipeline alerting element.
   */
  private static void setPipelineAlertLevel(ServiceDefinition sd, AlertSeverityLevel alertLevel) {
    AlertType alertingType = sd.getCoreEntry().getPipelineAlerting();
    if (alertingType == null) return;
    alertingType.setAlertLevel(alertLevel.getXmlSeverityLevel());
    sd.getCoreEntry().setPipelineAlerting(alertingType);
  }

  public AlertSeverityLevel getServicePipelineAlertLevel(Ref serviceref) throws NotFoundException {
    assertProxyRef(serviceref);
    try {
      enterSession();
      AlertSeverityEnum.Enum alertLevel = ProxyServiceRepository.get().getServicePipelineAlertLevel(serviceref);
      // Converts the proxy repository's XML severity to AlertSeverityLevel.
      return AlertSeverityLevel.valueOf(alertLevel);
    } finally {
      leaveSession();
    }
  }

  public boolean isServiceLoggingEnabled(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return ProxyServiceRepository.get().isServiceLoggingEnabled(ref);
    } finally {
      leaveSession();
    }
  }
  public void setServiceLoggingEnabled(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    // Proxy-only; when the logging element is absent nothing is changed.
    assertProxyRef(ref);
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, isEnabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        LogType logType = sd.getCoreEntry().getLogging();
        if (logType != null) {
          logType.setIsEnabled(val);
          sd.getCoreEntry().setLogging(logType);
        }
      }
    };
    exec(task);
  }

  public void setServiceResultCachingEnabled(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    // Result caching is a business-service setting, so proxy refs are rejected before the task
    // runs.
    assertBusinessServiceRef(ref);
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, isEnabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        enableResultCaching(sd, val);
      }
    };
    exec(task);
  }
  
  /**
   * A missing result caching element is created with isSupported set to false before the enabled
   * flag is applied; for example, enabling caching on a business service that never had the
   * element yields supported false, enabled true.
   */
  private static void enableResultCaching(ServiceDefinition sd, boolean isEnabled) {
    ResultCachingType resultCachingType = sd.getCoreEntry().getResultCaching();
    if (resultCachingType == null) {
      resultCachingType = sd.getCoreEntry().addNewResultCaching();
      resultCachingType.setIsSupported(false);
    }
    resultCachingType.setIsEnabled(isEnabled);
  }

  /**
   * Bulk counterpart of setServiceLoggingEnabled, skipping services without a logging element.
   */
  private static void enableLogging(ServiceDefinition sd, boolean isEnabled) {
    LogType logType = sd.getCoreEntry().getLogging();
    if (logType == null) return;
    logType.setIsEnabled(isEnabled);
    sd.getCoreEntry().setLogging(logType);
  }
  
  public void setServiceLogLevel(Ref ref, LogSeverityLevel logLevel) throws NotFoundException, OperationsManagementException {
    assertProxyRef(ref);
    ServiceUpdateTask<LogSeverityLevel> task = new ServiceUpdateTask<LogSeverityLevel>(ref, logLevel) {
      protected void apply(ServiceDefinition sd, LogSeverityLevel val) {
        setLogLevel(sd, val);
      }
    };
    exec(task);
    
  }
  
  /**
   * Returns the definition it was given; both callers ignore the result.
   */
  private static ServiceDefinition setLogLevel(ServiceDefinition sd, LogSeverityLevel logLevel) {
    LogType logType = sd.getCoreEntry().getLogging();
    if (logType != null) {
      logType.setLogLevel(logLevel.getXmlSeverityLevel());
      sd.getCoreEntry().setLogging(logType);
    }
    return sd;
  }
  
  public LogSeverityLevel getServiceLogLevel(Ref serviceref) throws NotFoundException {
    assertProxyRef(serviceref);
    try {
      enterSession();
      LogSeverityEnum.Enum logLevel = ProxyServiceRepository.get().getServiceLogLevel(serviceref);
      return LogSeverityLevel.valueOf(logLevel);
    } finally {
      leaveSession();
    }
  }

  public ServiceOperationsEntry getServiceOperations(Ref serviceref) throws NotFoundException {    
    try {
      enterSession();
      // constructOperationEntry reads the config context directly, so it depends on the session
      // entered here.
      return constructOperationEntry(serviceref);
    } finally {
      leaveSession();
    }
  }
    
  public void updateServiceOperations(Map<Ref, ServiceOperationsEntry> refVsOperations) 
    throws NotFoundException, OperationsManagementException {
    // All entries in the map are applied by one UpdateServiceOperationsTask, run through exec.
    exec(new UpdateServiceOperationsTask(refVsOperations));
  }

  /**
   * Starts from default values, reads the stored definition and replaces each default only when
   * the matching element or attribute is present, then packs everything into a
   * ServiceOperationsEntry.
   */
  private ServiceOperationsEntry constructOperationEntry(Ref serviceref) throws NotFoundException {
    // set all default values here
    boolean serviceEnabled = true;  
    boolean monitoringEnabled = false; 
    boolean loggingEnabled = true;    
    LogSeverityLevel logLevel = LogSeverityLevel.DEBUG;       
    boolean slaAlerting = true;      
    AlertSeverityLevel slaAlertLevel = AlertSeverityLevel.NORMAL;   
    boolean pipelineAlerting = true;  
    AlertSeverityLevel pipelineAlertLevel = AlertSeverityLevel.NORMAL; 
    boolean reportingEnabled = true;  
    
    ServiceDefinition sd = (ServiceDefinition)getConfigService().getConfigContext().getResourceData(serviceref, true);
    EndPointConfiguration epConfig = sd.getEndpointConfig();
    ServiceEntry serviceEntry = sd.getCoreEntry();
    // The enabled flag is always read from the entry, so its initial default of true is never the
    // result.
    serviceEnabled = serviceEntry.getIsEnabled();
    
    MonitoringType monitoringType = serviceEntry.getMonitoring();
    PipelineMonitoringLevel pipelineMonitoringLevel = null;
    // Without a monitoring element the entry reports monitoring disabled, an aggregation interval
    // of 0 and a null pipeline monitoring level.
    long monitoringAggregationInterval = 0L;
    if (monitoringType != null) {
      monitoringEnabled = monitoringType.getIsEnabled();
      monitoringAggregationInterval = monitoringType.getAggregationInterval();
      if (monitoringType != null) {
        pipelineMonitoringLevel = PipelineMonitoringLevel.valueOf(monitoringType.getPipelineMonitoringLevel());
      }
    }

    LogType logType = serviceEntry.getLogging();
    if (logType != null) {
      loggingEnabled = logType.getIsEnabled();
      // The log level keeps the DEBUG default when the logging element exists without a level.
      if (logType.getLogLevel() != null) {
        logLevel = LogSeverityLevel.valueOf(logType.getLogLevel());
      }
    }
 
    AlertType slaAlertType = serviceEntry.getSlaAlerting();
    if (slaAlertType != null) {
      slaAlerting = slaAlertType.getIsEnabled();
      // An alert level missing from an existing SLA alerting element keeps the NORMAL default;
      // pipeline alerting below follows the same rule.
      if (slaAlertType.getAlertLevel() != null) {
        slaAlertLevel = AlertSeverityLevel.valueOf(slaAlertType.getAlertLevel());
      }
    }
    
    AlertType pipelineAlertType = serviceEntry.getPipelineAlerting();
    if (pipelineAlertType != null) {
      pipelineAlerting = pipelineAlertType.getIsEnabled();
      if (pipelineAlertType.getAlertLevel() != null) {
        pipelineAlertLevel = AlertSeverityLevel.valueOf(pipelineAlertType.getAlertLevel());
      }
    }

    // Reporting counts as enabled unless the attribute is present and says otherwise.
    if (serviceEntry.isSetReporting()) {
      reportingEnabled = serviceEntry.getReporting();
    }
    
    boolean tracingEnabled = false;
    if (serviceEntry.isSetIsTracingEnabled()) {
      tracingEnabled = serviceEntry.getIsTracingEnabled();
    }

    boolean isMessageTracingEnabled = false;
    // Message tracing values start from ServiceOperationsEntry constants and are each overridden
    // only by attributes actually set, so an element holding only a max size keeps the default
    // level and encoding.
    MessageTracingLevelEnum.Enum messageTracingLevel = ServiceOperationsEntry.MESSAGE_TRACING_LEVEL_DEFAULT;
    int messageTracingMaxSize = ServiceOperationsEntry.MESSAGE_TRACING_MAXSIZE_DEFAULT;
    String messageTracingEncoding = ServiceOperationsEntry.MESSAGE_TRACING_ENCODING_DEFAULT;
    if (serviceEntry.isSetMessageTracing()) {
      MessageTracingType mt = serviceEntry.getMessageTracing();
      if (mt.isSetEnabled())
        isMessageTracingEnabled = mt.getEnabled();
      if (mt.isSetMaxSize())
        messageTracingMaxSize = mt.getMaxSize();
      if (mt.isSetDefaultEncoding())
        messageTracingEncoding = mt.getDefaultEncoding();
      if (mt.isSetDetailsLevel())
        messageTracingLevel = mt.getDetailsLevel();
    }

    // notApplicable to proxy
    Boolean takingURIOfflineEnabled = epConfig.getInbound() ? null : false;  
    // Inbound endpoints report null for both URI-offline values; outbound ones report false and 0
    // unless a delay configuration is present.
    Integer delayInterval = epConfig.getInbound() ? null : 0;

    boolean throttlingEnabled = false; 
    long throttlingCapacity = 0; 
    int throttlingMaxQueueLength = 0; 
    long throttlingTimeToLive = 0;
    // Throttling and delay settings are read only for outbound endpoints; inbound ones keep false
    // and zeros.
    if (!epConfig.getInbound()) {
      EndPointConfiguration.OutboundProperties outProps = epConfig.getOutboundProperties();
      if (outProps != null && outProps.isSetDelayIntervalConfiguration()) {
        DelayConfigurationType delayConfig = outProps.getDelayIntervalConfiguration();
        takingURIOfflineEnabled = delayConfig.getIsEnabled();
        if (delayConfig.isSetDelayInterval())
          delayInterval = delayConfig.getDelayInterval();
      }

      if (serviceEntry.isSetThrottling()) {
        ThrottlingType throttling = serviceEntry.getThrottling(); 
        throttlingEnabled = throttling.getEnabled();
        if (throttling.isSetCapacity()) throttlingCapacity = throttling.getCapacity();
        if (throttling.isSetMaxQueueLength()) throttlingMaxQueueLength = throttling.getMaxQueueLength();
        if (throttling.isSetTimeToLive()) throttlingTimeToLive = throttling.getTimeToLive();
      }
    }

    // notApplicable to proxy
    boolean resultCachingEnabled =  true;
    // Result caching counts as enabled unless the element is present; this applies to proxies as
    // well.
    if (serviceEntry.isSetResultCaching()){
      resultCachingEnabled = serviceEntry.getResultCaching().getIsEnabled();
    }
    
    // Arguments are positional and must follow the ServiceOperationsEntry constructor order; the
    // two nullable URI-offline values are boxed types so that null can reach it.
    return new ServiceOperationsEntry(reportingEnabled, loggingEnabled, logLevel, slaAlerting, slaAlertLevel, 
                 pipelineAlerting, pipelineAlertLevel, serviceEnabled, monitoringEnabled, monitoringAggregationInterval, pipelineMonitoringLevel, 
                tracingEnabled, takingURIOfflineEnabled, delayInterval, 
                throttlingEnabled, throttlingCapacity, throttlingMaxQueueLength, throttlingTimeToLive,
                isMessageTracingEnabled, messageTracingMaxSize, messageTracingLevel,
                messageTracingEncoding, resultCachingEnabled);
  }
  
  /**
   * Returns the operational settings of all services matching the query.
   */
  public Map<Ref, ServiceOperationsEntry> getServiceOperations(OperationalSettingsQuery query) 
    throws OperationsManagementException {
    try {
      enterSession();
      Set<Ref> serviceRefs = null; 
      // BOTH_TYPES runs the proxy and business queries separately and merges them into one
      // HashSet; any other value, including null, throws IllegalStateException.
      if (query.getServiceType() == OperationalSettingsQuery.ServiceType.PROXY_TYPE) {
        serviceRefs = executeQuery(OperationalSettingsQuery.ServiceType.PROXY_TYPE, query);
      } else if (query.getServiceType() == OperationalSettingsQuery.ServiceType.BIZ_TYPE) {
        serviceRefs = executeQuery(OperationalSettingsQuery.ServiceType.BIZ_TYPE, query);
      } else if (query.getServiceType() == OperationalSettingsQuery.ServiceType.BOTH_TYPES) {
        Set<Ref> proxyRefs = executeQuery(OperationalSettingsQuery.ServiceType.PROXY_TYPE, query);
        Set<Ref> busiRefs = executeQuery(OperationalSettingsQuery.ServiceType.BIZ_TYPE, query);
        serviceRefs = new HashSet<Ref>();
        serviceRefs.addAll(proxyRefs);
        serviceRefs.addAll(busiRefs);
      } else {
        throw new IllegalStateException();
      }
      
      Map<Ref, ServiceOperationsEntry> opEntries = new HashMap<Ref, ServiceOperationsEntry>();
      try {
        // A NotFoundException for any single ref aborts the whole call wrapped in
        // OperationsManagementException, so no partial map is returned.
        for (Ref ref : serviceRefs) {
          opEntries.put(ref, constructOperationEntry(ref));
        }
        return opEntries;
      } catch (NotFoundException e) {
        throw new OperationsManagementException(e);
      }
    } finally {
      leaveSession();
    }
  }

  /**
   * Builds a proxy or business query and adds a filter for each non-null field of the settings
   * query, so null means no filter; for example, a path plus logging set to true yields a path
   * filter and a "logging" key search.
   */
  private Set<Ref> executeQuery(OperationalSettingsQuery.ServiceType serviceType, OperationalSettingsQuery query) {
    ServiceQuery serviceQuery = null;
    if (serviceType == OperationalSettingsQuery.ServiceType.PROXY_TYPE) {
      serviceQuery = new ProxyServiceQuery();
    } else if (serviceType == OperationalSettingsQuery.ServiceType.BIZ_TYPE) {
      serviceQuery = new BusinessServiceQuery();
    } else {
      throw new IllegalArgumentException("Wrong service type:" + serviceType +
        ". Service type should be either a proxy or a business");
    }

    if (query.getLocalName() != null) {
      serviceQuery.setLocalName(query.getLocalName());
    }
    
    if (query.getPath() != null) {
      serviceQuery.setPath(query.getPath());
    }

    if (query.getLoggingEnabled() != null) {
      serviceQuery.addKeySearch("logging", query.getLoggingEnabled());
    }
    
    if (query.getMonitoringEnabled() != null) {
      serviceQuery.addKeySearch("monitor", query.getMonitoringEnabled());
    }
    
    if (query.getPipelineAlertingEnabled() != null) {
      serviceQuery.addKeySearch("pipeline-alerting", query.getPipelineAlertingEnabled());
    }
    
    if (query.getReportingEnabled() != null) {
      serviceQuery.addKeySearch("reporting", query.getReportingEnabled());
    }
    
    if (query.getServiceEnabled() != null) {
      serviceQuery.addKeySearch("enabled", query.getServiceEnabled());
    }
    
    if (query.getSlaAlertingEnabled() != null) {
      serviceQuery.addKeySearch("sla-alerting", query.getSlaAlertingEnabled());
    }
    
    if (query.getTracingEnabled() != null) {
      serviceQuery.addKeySearch("tracing", query.getTracingEnabled());
    }

    if (query.getMessageTracingEnabled() != null) {
      serviceQuery.addKeySearch("message-tracing", query.getMessageTracingEnabled());
    }
    
    if (query.getResultCachingEnabled() != null) {
      serviceQuery.addKeySearch("result-caching", query.getResultCachingEnabled());
    }
    
    return ResourceQueryTask.resourceQuery(getConfigService(), getSession(), true, (ResourceQuery) serviceQuery);
  }


  /**
   * Loads each ref's definition, sets the monitoring flag or creates a monitoring element with
   * interval 10 when missing, and stores the definition.
   */
  private static class MonitoringServicesTask extends SessionedTask {
    private final Set<Ref> refs;
    private final boolean enable;
    private MonitoringServicesTask(Set<Ref> refs, boolean enable) {
      // The refs are copied into a Serializable array for the task description, so a ref that is
      // not Serializable makes toArray throw ArrayStoreException.
      super(false, new TaskDescription(TaskDescription.Type.UPDATE, refs.toArray(new Serializable[0])));
      this.refs=refs;
      this.enable=enable;
    }

    protected Object _execute() throws Exception {
      for (Ref ref : refs) {
        ServiceDefinition def = (ServiceDefinition)getConfigService().getConfigContext().getResourceData(ref, true);
        ServiceEntry coreEntry = def.getCoreEntry();
        MonitoringType monitoring = coreEntry.getMonitoring();
        if (monitoring != null) {
          monitoring.setIsEnabled(enable);
        } else {
          MonitoringType monitoringType = coreEntry.addNewMonitoring();
          monitoringType.setAggregationInterval(10);   // default aggregation interval
          monitoringType.setIsEnabled(enable);
        }
        UpdateResourceTask.updateResource(getConfigService(), ref, def);
      }
      return null;
    }
  }

  /**
   * Unlike the other tasks this one runs under the config service's transaction manager, with an
   * ENABLE or DISABLE description chosen from the flag; it keeps the config service in a field
   * because execute uses it instead of getConfigService.
   */
  private static class EnableDisableServicesTask extends TransactionalTask {
    private final Set<Ref> refs;
    private final boolean enable;
    private final ConfigService cs;
    private EnableDisableServicesTask(ConfigService cs, Set<Ref> refs, boolean enable) {
      super(cs.getTransactionManager(), false, new TaskDescription(enable?TaskDescription.Type.ENABLE:TaskDescription.Type.DISABLE, refs.toArray(new Serializable[0])));
      this.refs=refs;
      this.enable=enable;
      this.cs = cs;
    }

    protected Object execute(Object arg) throws Exception {
      for (Ref ref : refs) {
        // Each definition is loaded, its enabled flag set and stored one ref at a time, in the
        // set's iteration order.
        ServiceDefinition def = (ServiceDefinition)cs.getConfigContext().getResourceData(ref, true);
        def.getCoreEntry().setIsEnabled(enable);
        UpdateResourceTask.updateResource(cs, ref, def);
      }
      return null;
    }
  }

  /**
   * Sets the tracing flag on the core entry of each ref and stores each definition, with no
   * presence check needed because the flag lives on the entry itself.
   */
  private static class TracingServicesTask extends SessionedTask {
    private final Set<Ref> refs;
    private final boolean enable;
    private TracingServicesTask(Set<Ref> refs, boolean enable) {
      super(false, new TaskDescription(TaskDescription.Type.UPDATE, refs.toArray(new Serializable[0])));
      this.refs=refs;
      this.enable=enable;
    }

    protected Object _execute() throws Exception {
      for (Ref ref : refs) {
        ServiceDefinition def = (ServiceDefinition)getConfigService().getConfigContext().getResourceData(ref, true);
        ServiceEntry coreEntry = def.getCoreEntry();
        coreEntry.setIsTracingEnabled(enable);
        UpdateResourceTask.updateResource(getConfigService(), ref, def);
      }
      return null;
    }
  }

  /**
   * Applies a map of operational settings, one definition per key, where a null field in an entry
   * means that setting is left as stored.
   */
  private static class UpdateServiceOperationsTask extends SessionedTask {
    private final Map<Ref, ServiceOperationsEntry> refVsOperations;
    private UpdateServiceOperationsTask(Map<Ref, ServiceOperationsEntry> opEntryMap) {
      super(false, new TaskDescription(TaskDescription.Type.UPDATE, opEntryMap.keySet().toArray(new Serializable[0])));
      this.refVsOperations=opEntryMap;
    }

    protected Object _execute() throws Exception {
      Set<Ref> refs = refVsOperations.keySet();
      for (Ref serviceref : refs) {
        ServiceOperationsEntry serviceOperations = refVsOperations.get(serviceref);
        // Each definition is read from the config context, changed in place through the static
        // helpers below, and stored once at the end of the iteration.
        ServiceDefinition sd = (ServiceDefinition)getConfigService().getConfigContext().getResourceData(serviceref, true);
        
        if (serviceOperations.isLoggingEnabled() != null) {
          enableLogging(sd, serviceOperations.isLoggingEnabled());  
        }
        if (serviceOperations.getLogLevel() != null) {
          setLogLevel(sd, serviceOperations.getLogLevel());
        }
        // Pipeline alerting is enabled only for proxies, while the pipeline level setter is called
        // for any ref and relies on the element being absent on business services.
        if (ServiceConfiguration.isProxy(serviceref) && serviceOperations.isPipelineAlertingEnabled() != null) {
          enablePipelineAlerting(sd, serviceOperations.isPipelineAlertingEnabled());
        }
        if (serviceOperations.getPipelineLevel() != null) {
          setPipelineAlertLevel(sd, serviceOperations.getPipelineLevel());
        }
        if (serviceOperations.isSlaAlertingEnabled() != null) {
          enableSLAAlerting(sd, serviceOperations.isSlaAlertingEnabled());
        }
        // enableSLAAlerting and setSLAAlertLevel both skip services without an SLA alerting
        // element.
        if (serviceOperations.getSlaLevel() != null) {
          setSLAAlertLevel(sd, serviceOperations.getSlaLevel());
        }
        // Enabling must come before the interval step, because setURIOfflineDelayInterval creates
        // a missing delay configuration disabled and would otherwise leave the flag off.
        if (serviceOperations.isTakingURIOfflineEnabled() != null) {
          enableTakingURIOffline(sd, serviceOperations.isTakingURIOfflineEnabled());
        }
        if (serviceOperations.getDelayInterval() != null) {
          setURIOfflineDelayInterval(sd, serviceOperations.getDelayInterval());
        }
        if (serviceOperations.isReportingEnabled() != null) {
          sd.getCoreEntry().setReporting(serviceOperations.isReportingEnabled());
        }
        
        MonitoringType monitoring = sd.getCoreEntry().getMonitoring();
        // A monitoring element is created if missing, disabled with interval 10, and given the
        // default pipeline level only for proxies, so the steps below always have an element to
        // write to.
        if (monitoring == null) {
          monitoring = sd.getCoreEntry().addNewMonitoring();
          monitoring.setIsEnabled(false);
          monitoring.setAggregationInterval(10);   // default aggregation interval
          if (isProxy(serviceref))
            monitoring.setPipelineMonitoringLevel(ServiceOperationsEntry.PIPELINE_MONITORING_LEVEL_DEFAULT);
        }

        if (serviceOperations.isMonitoringEnabled() != null) {
          monitoring.setIsEnabled(serviceOperations.isMonitoringEnabled());
        }
        
        // Unlike the other settings the aggregation interval is written without a null check, so
        // every entry overwrites the stored interval.
        monitoring.setAggregationInterval(serviceOperations.getAggregationInterval());
        if (isProxy(serviceref) && serviceOperations.getPipelineMonitoringLevel() != null) {
          monitoring.setPipelineMonitoringLevel(serviceOperations.getPipelineMonitoringLevel().getXmlMonitoringLevel());
        }

        if (serviceOperations.isServiceEnabled() != null) {
          sd.getCoreEntry().setIsEnabled(serviceOperations.isServiceEnabled());
        }
        if (serviceOperations.isTracingEnabled() != null) {
          sd.getCoreEntry().setIsTracingEnabled(serviceOperations.isTracingEnabled());
        }

        // The throttling enabled flag acts as the trigger for writing all four throttling fields
        // at once.
        if (serviceOperations.isThrottlingEnabled() != null) {
          setThrottling(sd, serviceOperations);
        }

        // The message tracing enabled flag gates the whole tracing block; inside it, null encoding
        // or level values unset the stored ones.
        if (serviceOperations.isMessageTracingEnabled() != null) {
          setMessageTracing(sd, serviceOperations);
        }

        // Result caching supported only in business services
        if (!isProxy(serviceref) && serviceOperations.isResultCachingEnabled() != null) {
          enableResultCaching(sd, serviceOperations.isResultCachingEnabled());
        }
        
        // The definition is stored after every change for that ref has been applied.
        UpdateResourceTask.updateResource(getConfigService(), serviceref, sd);
      }
      return null;
    }
  }
  
  // Policy-Related Methods
  
  public ServicePolicyConfigManager getServicePolicyConfigManager() {
    enterSession();
    try {
      // Each call returns a new ServicePolicyConfigManager.
      return new ServicePolicyConfigManager();
    } finally {
      leaveSession();
    }
  }
  
  public WebServicePolicyConfiguration getWebServicePolicy(Ref service)
    throws NotFoundException {
    try {
      enterSession();
      return sm().getWebServicePolicy(service);
    } finally {
      leaveSession();
    }
  }

  public void setWebServicePolicy(Ref service,
    WebServicePolicyConfiguration policy) throws ValidationException, UpdateException {
    
    try {
      enterSession();    
      // Validation and update failures from ServiceManager reach the caller unchanged.
      sm().setWebServicePolicy(service, policy);
    } finally {
      leaveSession();
    }
  }
  
  public boolean isServiceThrottlingEnabled(Ref serviceRef) throws NotFoundException {
    try {
      enterSession();
      // Proxies always report false without consulting a repository.
      return (!isProxy(serviceRef)) && BusinessServiceRepository.get().isThrottlingEnabled(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public void setServiceThrottlingEnabled(Ref ref, boolean isEnabled) throws NotFoundException, OperationsManagementException {
    // No ref type check is made; getThrottling adds a throttling element when none exists, so
    // setting any throttling field creates one.
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, isEnabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        getThrottling(sd).setEnabled(val);
      }
    };
    exec(task);
  }

  public void setServiceThrottlingMaxConcurrency(Ref ref, long maxConcurrency) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<Long> task = new ServiceUpdateTask<Long>(ref, maxConcurrency) {
      protected void apply(ServiceDefinition sd, Long val) {
        getThrottling(sd).setCapacity(val);
      }
    };
    exec(task);
  }

  public long getServiceThrottlingMaxConcurrency(Ref serviceRef) throws NotFoundException {
    try {
      enterSession();
      // Proxies get -1 as a marker for no throttling value; the queue length and time-to-live
      // getters below do the same.
      if (isProxy(serviceRef)) return -1L;
      return BusinessServiceRepository.get().getThrottlingMaxConcurrency(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public void setServiceThrottlingMaxQueueLength(Ref ref, int  maxQueueLength) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<Integer> task = new ServiceUpdateTask<Integer>(ref, maxQueueLength) {
      protected void apply(ServiceDefinition sd, Integer val) {
        getThrottling(sd).setMaxQueueLength(val);
      }
    };
    exec(task);
  }

  public int getServiceThrottlingMaxQueueLength(Ref serviceRef) throws NotFoundException {
    try {
      enterSession();
      if (isProxy(serviceRef)) return -1;
      return BusinessServiceRepository.get().getThrottlingMaxQueueLength(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public void setServiceThrottlingTimeToLive(Ref ref, long  timeToLive) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<Long> task = new ServiceUpdateTask<Long>(ref, timeToLive) {
      protected void apply(ServiceDefinition sd, Long val) {
        getThrottling(sd).setTimeToLive(val);
      }
    };
    exec(task);
  }

  public long getServiceThrottlingTimeToLive(Ref serviceRef) throws NotFoundException {
    try {
      enterSession();
      if (isProxy(serviceRef)) return -1L;
      return BusinessServiceRepository.get().getThrottlingTimeToLive(serviceRef);
    } finally {
      leaveSession();
    }
  }

  public boolean isMessageTracingEnabled(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref))
        ? ProxyServiceRepository.get().isMessageTracingEnabled(ref)
        : BusinessServiceRepository.get().isMessageTracingEnabled(ref);
    } finally {
      leaveSession();
    }
  }

  public void setMessageTracingEnabled(Ref ref, boolean enabled) throws NotFoundException, OperationsManagementException {
    // getMessageTracing creates the tracing element when needed, so each single tracing setter
    // works on services that had none.
    ServiceUpdateTask<Boolean> task = new ServiceUpdateTask<Boolean>(ref, enabled) {
      protected void apply(ServiceDefinition sd, Boolean val) {
        getMessageTracing(sd).setEnabled(val);
      }
    };
    exec(task);
  }

  public void setMessageTracingMaxSize(Ref ref, int size) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<Integer> task = new ServiceUpdateTask<Integer>(ref, size) {
      protected void apply(ServiceDefinition sd, Integer val) {
        // The size is stored exactly as given.
        getMessageTracing(sd).setMaxSize(val);
      }
    };
    exec(task);
  }

  public int getMessageTracingMaxSize(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref))
        ? ProxyServiceRepository.get().getMessageTracingMaxSize(ref)
        : BusinessServiceRepository.get().getMessageTracingMaxSize(ref);
    } finally {
      leaveSession();
    }
  }

  public void setMessageTracingLevel(Ref ref, final String level) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<String> task = new ServiceUpdateTask<String>(ref, level) {
      protected void apply(ServiceDefinition sd, String val) {
        // The string is converted to the tracing level enum with forString before it is stored.
        getMessageTracing(sd).setDetailsLevel(MessageTracingLevelEnum.Enum.forString(val));
      }
    };
    exec(task);
  }

  public String getMessageTracingLevel(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref))
        ? ProxyServiceRepository.get().getMessageTracingLevel(ref)
        : BusinessServiceRepository.get().getMessageTracingLevel(ref);
    } finally {
      leaveSession();
    }
  }

  public void setMessageTracingEncoding(Ref ref, String encoding) throws NotFoundException, OperationsManagementException {
    ServiceUpdateTask<String> task = new ServiceUpdateTask<String>(ref, encoding) {
      protected void apply(ServiceDefinition sd, String val) {
        getMessageTracing(sd).setDefaultEncoding(val);
      }
    };
    exec(task);
  }

  public String getMessageTracingEncoding(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (isProxy(ref))
        ? ProxyServiceRepository.get().getMessageTracingEncoding(ref)
        : BusinessServiceRepository.get().getMessageTracingEncoding(ref);
    } finally {
      leaveSession();
    }
  }

  public Set<String> getDispatchPolicies() {
       Set<String> wmSet = null;
       // First asks for dispatch policies through a domain runtime JMX connection, which
       // try-with-resources closes; any exception there leaves the result null.
       try (JMXConnector jmxConnector = MBeanUtils.initServerSideConnection("weblogic.management.mbeanservers.domainruntime"))
       {
         wmSet = TransportManagerHelper.getDispatchPolicies(jmxConnector);
       }
       catch (Exception ex)
       {
       }
       // When the first attempt yields nothing, the no-argument lookup is tried; if that fails
       // too, null is returned.
       if(wmSet == null)
       try
       {
         wmSet = TransportManagerHelper.getDispatchPolicies();
       }
       catch (Exception e)
       {
       }
       
       return wmSet;
  }
  
  public Diagnostics validateTokenExpression(Ref serviceRef, StageContextType expressionContext, DataExprType tokenExpression) {
    try {
      enterSession();
      // Problems found by the validator are collected in the returned Diagnostics for the ref
      // rather than thrown; messages use the console locale of the current call context.
      Diagnostics diags = new Diagnostics(serviceRef);      
      Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
      new ResultCachingValidator(diags, locale).validateTokenExpression(expressionContext, tokenExpression);    
      return diags;
    } finally {
      leaveSession();
    }    
  }

  public Diagnostics validateTTLExpression(Ref serviceRef, StageContextType expressionContext, TTLExpressionType ttlExpression) {
    try {
      enterSession();
      Diagnostics diags = new Diagnostics(serviceRef);
      Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
      // Same as validateTokenExpression, but checks a time-to-live expression.
      new ResultCachingValidator(diags, locale).validateTTLExpression(expressionContext, ttlExpression);  
      return diags;
    } finally {
      leaveSession();
    }
  }

  /**
   * Returns the existing tracing element or adds a new empty one, so callers never receive null.
   */
  private static MessageTracingType getMessageTracing(ServiceDefinition sd) {
    return sd.getCoreEntry().isSetMessageTracing() 
      ? sd.getCoreEntry().getMessageTracing() : sd.getCoreEntry().addNewMessageTracing();
  }

  /**
   * Same get-or-create rule as getMessageTracing, applied to throttling.
   */
  private static ThrottlingType getThrottling(ServiceDefinition sd) {
    return sd.getCoreEntry().isSetThrottling()
      ? sd.getCoreEntry().getThrottling() : sd.getCoreEntry().addNewThrottling();
  }
  
  private void exec(SessionedTask task) throws NotFoundException, OperationsManagementException {
    try {
      // Passes true as the last doExecute argument for every ServiceUpdateTask.
      task.doExecute(getConfigService(), getSession(), true);
    } catch (NotFoundException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new OperationsManagementException(e);
    }
  }

  /**
   * Rejects null first, with its own message, so the type check below never dereferences a null
   * ref.
   */
  private static void assertProxyRef(Ref ref) {
    if (ref == null) {
      throw new IllegalArgumentException("null reference");
    }
    if (!"ProxyService".equals(ref.getTypeId())) {
      throw new IllegalArgumentException("Expected proxy service reference, found " + ref);
    }
  }
  
  /**
   * Mirror of assertProxyRef for the business service type id, used by the result caching methods.
   */
  private static void assertBusinessServiceRef(Ref ref) {
    if (ref == null) {
      throw new IllegalArgumentException("null reference");
    }
    if (!"BusinessService".equals(ref.getTypeId())) {
      throw new IllegalArgumentException("Expected business service reference, found " + ref);
    }
  }
}
