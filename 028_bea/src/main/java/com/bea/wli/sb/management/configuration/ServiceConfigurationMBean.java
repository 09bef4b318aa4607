/*
 * Declares the management operations on services, each addressed by a Ref: listing proxy and
 * business service refs, reading and writing definitions, WSDL and URI queries, and operational
 * switches for monitoring, reporting, alerting, logging, tracing, result caching, throttling and
 * message tracing. Most operational setters pair with an is or get reader and declare
 * NotFoundException with OperationsManagementException, while definition changes declare
 * ValidationException with Create, Update or Delete exceptions. The expression validators return
 * Diagnostics instead of throwing.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.sb.management.configuration.operations.AlertSeverityLevel;
import com.bea.wli.sb.management.configuration.operations.LogSeverityLevel;
import com.bea.wli.sb.management.configuration.operations.OperationalSettingsQuery;
import com.bea.wli.sb.management.configuration.operations.OperationsManagementException;
import com.bea.wli.sb.management.configuration.operations.PipelineMonitoringLevel;
import com.bea.wli.sb.management.configuration.operations.ServiceOperationsEntry;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.service.ServiceTestableResult;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.TTLExpressionType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.transports.EndPointConfiguration;

import java.net.URI;
import java.util.Map;
import java.util.Set;

import weblogic.wsee.wsdl.WsdlDefinitions;

public interface ServiceConfigurationMBean {
    /**
     * NAME is a compile-time constant; TYPE is computed by getName() at interface initialization
     * and equals this interface's fully qualified name.
     */
    public final static String  NAME  = "ServiceConfiguration";
    public final static String  TYPE  = ServiceConfigurationMBean.class.getName();

    /**
     * Both return only Refs; details come from getServiceEntry, getServiceDefinition or
     * getEndPointConfiguration for each one.
     */
    public Set<Ref> getProxyRefs();
    public Set<Ref> getBusinessServiceRefs();
    public boolean isMonitoringEnabled(Ref serviceRef) throws NotFoundException;

    public ServiceEntry getServiceEntry(Ref serviceRef) throws NotFoundException;
    public ServiceDefinition getServiceDefinition(Ref serviceRef) throws NotFoundException;
    public EndPointConfiguration getEndPointConfiguration(Ref serviceRef) throws NotFoundException;

    /**
     * Creates the service localName in the project or folder. A definition with a router makes a
     * proxy service, any other a business service.
     */
    public void createService(Ref projectOrFolder, String localName, ServiceDefinition serviceDefinition) throws ValidationException, CreateException;
    /**
     * Update declares NotFoundException on top of validation and update failures, while delete
     * declares no ValidationException.
     */
    public void updateService(Ref serviceRef, ServiceDefinition serviceDefinition) throws ValidationException, NotFoundException, UpdateException;
    public void deleteService(Ref serviceRef) throws NotFoundException, DeleteException;

    public ResourceStatInfo getStatInfo(Ref serviceRef) throws NotFoundException;

    /**
     * Declared to throw plain Exception, as are the WSDL, resource, testability and URI methods
     * below, so callers must catch Exception broadly.
     */
    public String[] getAllProtocolNames() throws Exception;

    /**
     * Takes both the WSDL Ref and the service Ref, with the service and binding names as Strings.
     */
    public void generateWsdlAndService(Ref wsdlRef, Ref serviceRef, String serviceName, String bindingName) throws Exception;
    public WsdlDefinitions getWsdlDefinitions(Ref ref) throws Exception;
    public URI getEffectiveWsdlURI(Ref ref) throws Exception;

    public byte[] getServiceResources(Ref serviceRef, boolean includeDependences) throws NotFoundException, Exception;
    public boolean hasJavaContentOperation(Ref serviceRef) throws Exception;

    public ServiceTestableResult getServiceTestableResult(Ref serviceRef) throws Exception;

    public String[] getServiceURIs(Ref ref) throws NotFoundException, Exception;

    /**
     * Declares no checked exception; the category type is nested in ResourceEnvValueMetadata.
     */
    public Set<String> getEnvValueTypes(ResourceEnvValueMetadata.Category category, boolean showEmptyLikeInsight);

    /**
     * Parameter names vary between bindingRef, serviceRef and pipelineRef, but every one is typed
     * Ref, so the compiler won't catch passing the wrong kind.
     */
    public boolean isServiceEnabled(Ref bindingRef) throws NotFoundException;

    public void setServiceEnabled(Ref bindingRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    /**
     * Unlike most operational setters, this declares UpdateException rather than
     * OperationsManagementException.
     */
    public void setServiceMonitoringEnabled(Ref serviceRef, boolean enabled) throws NotFoundException, UpdateException;

    public void setServicePipelineMonitoringLevel(Ref pipelineRef, PipelineMonitoringLevel level) throws NotFoundException, OperationsManagementException;
    public PipelineMonitoringLevel getServicePipelineMonitoringLevel(Ref pipelineRef) throws NotFoundException;

    public boolean isServiceReportingEnabled(Ref serviceRef) throws NotFoundException;
    /**
     * The setter is named setServiceReportingStatus and takes newStatus, yet pairs with
     * isServiceReportingEnabled.
     */
    public void setServiceReportingStatus(Ref serviceRef, boolean newStatus) throws NotFoundException, OperationsManagementException;

    public boolean isServiceSLAAlertingEnabled(Ref serviceRef) throws NotFoundException;
    public void setServiceSLAAlertingEnabled(Ref serviceRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    /**
     * SLA alert level is keyed by bindingRef and pipeline alert level by pipelineRef; both use
     * AlertSeverityLevel.
     */
    public void setServiceSLAAlertLevel(Ref bindingRef, AlertSeverityLevel level) throws NotFoundException, OperationsManagementException;
    public AlertSeverityLevel getServiceSLAAlertLevel(Ref bindingRef) throws NotFoundException;

    public boolean isServicePipelineAlertingEnabled(Ref pipelineRef) throws NotFoundException;
    public void setServicePipelineAlertingEnabled(Ref pipelineRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    public void setServicePipelineAlertLevel(Ref pipelineRef, AlertSeverityLevel level) throws NotFoundException, OperationsManagementException;
    public AlertSeverityLevel getServicePipelineAlertLevel(Ref pipelineRef) throws NotFoundException;

    public boolean isServiceLoggingEnabled(Ref serviceRef) throws NotFoundException;
    public void setServiceLoggingEnabled(Ref serviceRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    public void setServiceLogLevel(Ref serviceRef, LogSeverityLevel level) throws NotFoundException, OperationsManagementException;
    public LogSeverityLevel getServiceLogLevel(Ref serviceRef) throws NotFoundException;

    /**
     * Overloaded: one Ref gives one entry, while the query form gives a map keyed by Ref, the same
     * Map shape updateServiceOperations takes.
     */
    public ServiceOperationsEntry getServiceOperations(Ref serviceRef) throws NotFoundException;

    public void updateServiceOperations(Map<Ref,ServiceOperationsEntry> serviceOperations) throws NotFoundException, OperationsManagementException;
    public Map<Ref,ServiceOperationsEntry> getServiceOperations(OperationalSettingsQuery operationalSettingsQuery) throws OperationsManagementException;

    /**
     * Switches a Set of refs in one call, while the reader checks one Ref, named MessageFlowRef,
     * at a time.
     */
    public void setServiceTracingEnabled(Set<Ref> serviceRefs, boolean enabled) throws NotFoundException, OperationsManagementException;
    public boolean isServiceTracingEnabled(Ref MessageFlowRef) throws NotFoundException;

    public void setServiceResultCachingEnabled(Ref bindingRef, boolean enabled) throws NotFoundException, OperationsManagementException;
    public boolean isServiceResultCachingEnabled(Ref bindingRef) throws NotFoundException;

    /**
     * Takes no arguments and declares no checked exception.
     */
    public ServicePolicyConfigManager getServicePolicyConfigManager();
    public WebServicePolicyConfiguration getWebServicePolicy(Ref bindingRef) throws NotFoundException;
    /**
     * Declares ValidationException and UpdateException, with no NotFoundException, unlike its
     * getter.
     */
    public void setWebServicePolicy(Ref bindingRef, WebServicePolicyConfiguration wsPolicyConfig) throws ValidationException, UpdateException;

    // Throttling

    public boolean isServiceThrottlingEnabled(Ref bindingRef) throws NotFoundException;
    /**
     * Maximum concurrency and time to live are long and queue length is int; no units are
     * declared.
     */
    public void setServiceThrottlingEnabled(Ref bindingRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    public void setServiceThrottlingMaxConcurrency(Ref bindingRef, long value) throws NotFoundException, OperationsManagementException;
    public long getServiceThrottlingMaxConcurrency(Ref bindingRef) throws NotFoundException;

    public void setServiceThrottlingMaxQueueLength(Ref bindingRef, int value) throws NotFoundException, OperationsManagementException;
    public int getServiceThrottlingMaxQueueLength(Ref bindingRef) throws NotFoundException;

    public void setServiceThrottlingTimeToLive(Ref bindingRef, long value) throws NotFoundException, OperationsManagementException;
    public long getServiceThrottlingTimeToLive(Ref bindingRef) throws NotFoundException;

    // Message tracing

    public boolean isMessageTracingEnabled(Ref serviceRef) throws NotFoundException;

    public void setMessageTracingEnabled(Ref serviceRef, boolean enabled) throws NotFoundException, OperationsManagementException;

    /**
     * Size is an int, while level and encoding are Strings, so their values are not limited by
     * type.
     */
    public void setMessageTracingMaxSize(Ref serviceRef, int maxSize) throws NotFoundException, OperationsManagementException;
    public int getMessageTracingMaxSize(Ref serviceRef) throws NotFoundException;

    public void setMessageTracingLevel(Ref serviceRef, String logLevelValue) throws NotFoundException, OperationsManagementException;
    public String getMessageTracingLevel(Ref serviceRef) throws NotFoundException;

    public void setMessageTracingEncoding(Ref serviceRef, String encoding) throws NotFoundException, OperationsManagementException;
    public String getMessageTracingEncoding(Ref serviceRef) throws NotFoundException;

    // Dispatch policies

    public Set<String> getDispatchPolicies();

    // Expression validation

    public Diagnostics validateTokenExpression(Ref contextRef, StageContextType stageContext, DataExprType expression);

    /**
     * Both validators take the context Ref and StageContextType, return Diagnostics and declare no
     * checked exception.
     */
    public Diagnostics validateTTLExpression(Ref contextRef, StageContextType stageContext, TTLExpressionType expression);
}
