/*
 * Converts between a ServiceDefinition's configuration elements and the flat
 * ServiceOperationsEntry, and wraps the entry and the SLA alert rules as labelled
 * NonQualifiedEnvValue objects. Reading pulls each setting from the core service entry and the
 * endpoint configuration, filling gaps with ServiceOperationsEntry defaults or null. Writing
 * applies an entry back onto the same definition. It creates monitoring, SLA alerting, outbound,
 * delay, throttling and result-caching elements when they are missing, but only updates logging
 * and pipeline alerting if they already exist. Endpoint settings are touched only for outbound
 * endpoints, and the pipeline monitoring level and result caching depend on whether the definition
 * has a router.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.sb.services.AlertRules;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.LogType;
import com.bea.wli.sb.services.MessageTracingLevelEnum;
import com.bea.wli.sb.services.MessageTracingType;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ThrottlingType;
import com.bea.wli.sb.transports.DelayConfigurationType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;

public class ServiceOperationsHelper {
  /**
   * Builds a fresh entry from def on each call and labels it as the service operational settings.
   */
  public static NonQualifiedEnvValue getServiceOperationalValue(ServiceDefinition def) {
    return new NonQualifiedEnvValue("Service Operational Settings",
      null,
      getServiceOperationsEntry(def));
  }

  public static ServiceOperationsEntry getServiceOperationsEntry(ServiceDefinition def) {
    // Stays null when reporting is unset, so writing this entry back leaves reporting untouched.
    Boolean reportingEnabled = null;

    final ServiceEntry serviceEntry = def.getCoreEntry();
    if (serviceEntry.isSetReporting()) {
      reportingEnabled = serviceEntry.getReporting();
    }

    Boolean serviceEnabled = serviceEntry.getIsEnabled();

    final MonitoringType monitoringType = serviceEntry.getMonitoring();
    // With no monitoring element, monitoring reads as off, the aggregation interval as 10 and the
    // pipeline monitoring level as the PIPELINE default.
    Boolean monitoringEnabled = monitoringType != null ? monitoringType.getIsEnabled() : false;
    long aggregationInterval = monitoringType != null && monitoringType.isSetAggregationInterval() ? monitoringType.getAggregationInterval() : ServiceOperationsEntry.AGGREGATION_INTERVAL_DEFAULT;
    PipelineMonitoringLevel pipelineMonitoringLevel = monitoringType != null && monitoringType.isSetPipelineMonitoringLevel() ? PipelineMonitoringLevel.valueOf(monitoringType.getPipelineMonitoringLevel()) :PipelineMonitoringLevel.valueOf(ServiceOperationsEntry.PIPELINE_MONITORING_LEVEL_DEFAULT);

    final LogType logType = serviceEntry.getLogging();

    // Logging and both alert settings stay null when their element is missing. The alert levels
    // are converted only when present.
    Boolean loggingEnabled = null;
    LogSeverityEnum.Enum logLevel = null;
    if (logType != null) {
      loggingEnabled = logType.getIsEnabled();
      logLevel = logType.getLogLevel();
    }

    final AlertType slaAlertType = serviceEntry.getSlaAlerting();

    Boolean slaAlertEnabled = null;
    AlertSeverityEnum.Enum slaAlertLevel = null;
    if (slaAlertType != null) {
      slaAlertEnabled = slaAlertType.getIsEnabled();
      slaAlertLevel = slaAlertType.getAlertLevel();
    }

    final AlertType pipelineAlertType = serviceEntry.getPipelineAlerting();
    Boolean pipelineAlertEnabled = null;
    AlertSeverityEnum.Enum pipelineAlertLevel = null;

    if (pipelineAlertType != null) {
      pipelineAlertEnabled = pipelineAlertType.getIsEnabled();
      pipelineAlertLevel = pipelineAlertType.getAlertLevel();
    }

    // Tracing defaults to FALSE rather than null, so writing this entry back sets tracing
    // explicitly.
    Boolean tracingEnabled = serviceEntry.isSetIsTracingEnabled() ? serviceEntry.getIsTracingEnabled() : Boolean.FALSE;

    final LogSeverityLevel logSeverityLevel = LogSeverityLevel.valueOf(logLevel);

    AlertSeverityLevel slaAlertSeverityLevel = null;
    if (slaAlertLevel != null)
      slaAlertSeverityLevel = AlertSeverityLevel.valueOf(slaAlertLevel);

    AlertSeverityLevel pipelineAlertSeverityLevel = null;
    if (pipelineAlertLevel != null)
      pipelineAlertSeverityLevel = AlertSeverityLevel.valueOf(pipelineAlertLevel);

    // For inbound endpoints the URI-offline and throttling flags stay null and the numbers stay 0.
    // Outbound ones start at false and take values only from elements that are present.
    EndPointConfiguration epConfig = def.getEndpointConfig();
    Boolean takingURIOfflineEnabled = null;
    int delayInterval = 0;
    Boolean throttlingEnabled = null;
    long throttlingCapacity = 0;
    int throttlingMaxQueueLength = 0;
    long throttlingTimeToLive = 0;
    if (epConfig.getInbound() == false) {
      takingURIOfflineEnabled = false;
      throttlingEnabled = false;
      final EndPointConfiguration.OutboundProperties outProps = epConfig.getOutboundProperties();
      // Example: an outbound endpoint whose delay element is enabled but has no interval gives
      // takingURIOfflineEnabled true and delayInterval 0.
      if (outProps != null && outProps.isSetDelayIntervalConfiguration()) {
        final DelayConfigurationType delayConfig = outProps.getDelayIntervalConfiguration();
        takingURIOfflineEnabled = delayConfig.getIsEnabled();
        if (delayConfig.isSetDelayInterval())
          delayInterval = delayConfig.getDelayInterval();
      }
      if (serviceEntry.isSetThrottling()) {
        final ThrottlingType throttling = serviceEntry.getThrottling();
        throttlingEnabled = throttling.getEnabled();
        if (throttling.isSetCapacity())
          throttlingCapacity = throttling.getCapacity();
        if (throttling.isSetMaxQueueLength())
          throttlingMaxQueueLength = throttling.getMaxQueueLength();
        if (throttling.isSetTimeToLive())
          throttlingTimeToLive = throttling.getTimeToLive();
      }
    }

    // Each message tracing field starts from its default and is replaced only if its sub-element
    // is set. A tracing element carrying only a max size therefore keeps tracing disabled at TERSE
    // with a null encoding.
    Boolean isMessageTracingEnabled = ServiceOperationsEntry.MESSAGE_TRACING_ENABLED_DEFAULT;
    int messageTracingMaxSize = ServiceOperationsEntry.MESSAGE_TRACING_MAXSIZE_DEFAULT;
    String messageTracingEncoding = ServiceOperationsEntry.MESSAGE_TRACING_ENCODING_DEFAULT;
    MessageTracingLevelEnum.Enum messageTracingLevel = ServiceOperationsEntry.MESSAGE_TRACING_LEVEL_DEFAULT;
    if (serviceEntry.isSetMessageTracing()) {
      final MessageTracingType mt = serviceEntry.getMessageTracing();
      if (mt.isSetEnabled())
        isMessageTracingEnabled = mt.getEnabled();
      if (mt.isSetMaxSize())
        messageTracingMaxSize = mt.getMaxSize();
      if (mt.isSetDefaultEncoding())
        messageTracingEncoding = mt.getDefaultEncoding();
      if (mt.isSetDetailsLevel())
        messageTracingLevel = mt.getDetailsLevel();
    }

    // Result caching counts as enabled unless a result-caching element says otherwise.
    Boolean resultCachingEnabled = ServiceOperationsEntry.RESULT_CACHING_ENABLED_DEFAULT;
    if (serviceEntry.isSetResultCaching())
      resultCachingEnabled = serviceEntry.getResultCaching().getIsEnabled();
    return new ServiceOperationsEntry(reportingEnabled,
      loggingEnabled,
      logSeverityLevel,
      slaAlertEnabled,
      slaAlertSeverityLevel,
      pipelineAlertEnabled,
      pipelineAlertSeverityLevel,
      serviceEnabled,
      monitoringEnabled,
      aggregationInterval,
      pipelineMonitoringLevel,
      tracingEnabled,
      takingURIOfflineEnabled,
      delayInterval,
      throttlingEnabled,
      throttlingCapacity,
      throttlingMaxQueueLength,
      throttlingTimeToLive,
      isMessageTracingEnabled,
      messageTracingMaxSize,
      messageTracingLevel,
      messageTracingEncoding,
      resultCachingEnabled);
  }

  /**
   * value must be a ServiceOperationsEntry, or the cast throws ClassCastException. The SLA level
   * must be non-null, as must the log and pipeline levels when those elements exist, because each
   * is dereferenced below.
   */
  public static void setServiceOperationalValues(ServiceDefinition def, Object value) {
    ServiceEntry serviceEntry = def.getCoreEntry();
    ServiceOperationsEntry soe = (ServiceOperationsEntry) value;
    serviceEntry.setIsEnabled(soe.isServiceEnabled());
    if (soe.isTracingEnabled() != null)
      serviceEntry.setIsTracingEnabled(soe.isTracingEnabled());
    if (soe.isReportingEnabled() != null)
      serviceEntry.setReporting(soe.isReportingEnabled());

    // Monitoring is created if absent, so the enabled flag and aggregation interval are written
    // every time. The pipeline monitoring level is written only for services with a router, and
    // only when it is non-null.
    MonitoringType monitoring = serviceEntry.getMonitoring();
    if (monitoring == null)
      monitoring = serviceEntry.addNewMonitoring();

    monitoring.setIsEnabled(soe.isMonitoringEnabled());
    monitoring.setAggregationInterval(soe.getAggregationInterval());
    if (def.isSetRouter() && soe.getPipelineMonitoringLevel() != null)
      monitoring.setPipelineMonitoringLevel(soe.getPipelineMonitoringLevel().getXmlMonitoringLevel());

    // Logging and pipeline alerting are updated only when the definition already has them. SLA
    // alerting below is created when missing.
    final LogType logType = serviceEntry.getLogging();
    if (logType != null) {
      logType.setIsEnabled(soe.isLoggingEnabled());
      logType.setLogLevel(soe.getLogLevel().getXmlSeverityLevel());
      serviceEntry.setLogging(logType);
    }

    AlertType pipelineAlertType = serviceEntry.getPipelineAlerting();
    if (pipelineAlertType != null) {
      pipelineAlertType.setIsEnabled(soe.isPipelineAlertingEnabled());
      pipelineAlertType.setAlertLevel(soe.getPipelineLevel().getXmlSeverityLevel());
      serviceEntry.setPipelineAlerting(pipelineAlertType);
    }

    AlertType slaAlertType = serviceEntry.getSlaAlerting();
    if (slaAlertType == null)
      slaAlertType = AlertType.Factory.newInstance();
    slaAlertType.setIsEnabled(soe.isSlaAlertingEnabled());
    slaAlertType.setAlertLevel(soe.getSlaLevel().getXmlSeverityLevel());
    serviceEntry.setSlaAlerting(slaAlertType);

    final EndPointConfiguration epConfig = def.getEndpointConfig();
    // Endpoint-related settings are applied only to outbound endpoints, matching the read path,
    // which leaves them null for inbound ones.
    if (epConfig.getInbound() == false) {
      EndPointConfiguration.OutboundProperties outProps = epConfig.getOutboundProperties();
      if (soe.isTakingURIOfflineEnabled() != null) {
        // A newly created outbound properties element gets round-robin load balancing and zero
        // retries before the delay configuration is added to it.
        if (outProps == null) {
          outProps = epConfig.addNewOutboundProperties();
          outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
          outProps.setRetryCount((short) 0);
        }
        DelayConfigurationType delayConfig = outProps.getDelayIntervalConfiguration();
        if (delayConfig == null)
          delayConfig = outProps.addNewDelayIntervalConfiguration();
        delayConfig.setIsEnabled(soe.isTakingURIOfflineEnabled());
        delayConfig.setDelayInterval(soe.getDelayInterval());
      }
      // All three throttling numbers are written whenever the flag is non-null, so an entry that
      // never set capacity, queue length or time-to-live writes 0 for each.
      if (soe.isThrottlingEnabled() != null) {
        ThrottlingType throttling = serviceEntry.getThrottling();
        if (throttling == null)
          throttling = serviceEntry.addNewThrottling();
        throttling.setEnabled(soe.isThrottlingEnabled());
        throttling.setCapacity(soe.getThrottlingCapacity());
        throttling.setMaxQueueLength(soe.getThrottlingMaxQueueLength());
        throttling.setTimeToLive(soe.getThrottlingTimeToLive());
      }
    }
    // Applies only to services without a router. A newly added result-caching element is marked
    // unsupported before its enabled flag is set.
    if (def.isSetRouter() == false && soe.isResultCachingEnabled() != null) {
      ResultCachingType resultCaching = serviceEntry.getResultCaching();
      if (resultCaching == null) {
        resultCaching = serviceEntry.addNewResultCaching();
        resultCaching.setIsSupported(false);
      }
      resultCaching.setIsEnabled(soe.isResultCachingEnabled());
    }
  }

  /**
   * Returns null rather than a wrapper when the definition has no alert rules.
   */
  public static NonQualifiedEnvValue getServiceSLAAlertsOperationalValue(ServiceDefinition def) {
    final AlertRules alertRules = def.getAlertRules();
    if (alertRules != null)
      return new NonQualifiedEnvValue("Service SLA Alerts",null,alertRules);
    return null;
  }

  /**
   * A null value is ignored, so this cannot remove existing alert rules. Any non-null value must
   * be an AlertRules instance.
   */
  public static void setSLAAlertsOperationalValue(ServiceDefinition def, Object value) {
    if (value == null)
      return;
    def.setAlertRules((AlertRules)value);
  }
}
