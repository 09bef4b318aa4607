/*
 * Holds one service's operational settings as a serializable value: enable flags, log and alert
 * levels, monitoring, throttling, message tracing and result caching.
 * ServiceOperationsHelper.getServiceOperationsEntry fills it from a ServiceDefinition through the
 * full constructor. ServiceOperationsHelper.setServiceOperationalValues reads it through the
 * getters to update that definition. The public *_DEFAULT constants supply values the helper falls
 * back on when the definition leaves a setting out. Message tracing size is stored in bytes but
 * read and set through the accessors in kilobytes.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.MessageTracingLevelEnum;
import com.bea.wli.sb.services.PipelineMonitoringLevelEnum;

import java.io.Serializable;

public class ServiceOperationsEntry implements Serializable {
  /**
   * Wrapper Booleans can be null. setServiceOperationalValues skips the tracing, reporting,
   * URI-offline, throttling and result-caching updates when their value is null, so null there
   * means the definition is left unchanged.
   */
  private Boolean reportingEnabled;
  private Boolean loggingEnabled;
  private Boolean slaAlertingEnabled;
  private Boolean pipelineAlertingEnabled;
  private Boolean serviceEnabled;
  private Boolean monitoringEnabled;
  private Boolean tracingEnabled;
  private Boolean throttlingEnabled;
  private Boolean messageTracingEnabled;
  /**
   * Held in bytes: the setter multiplies by 1024 and the getter divides by 1024, while the full
   * constructor stores its argument unchanged.
   */
  private int messageTracingMaxSize;
  private String messageTracingEncoding;
  private MessageTracingLevelEnum.Enum messageTracingLevel;
  /**
   * The throttling numbers stay 0 when not configured, and the helper leaves them 0 for inbound
   * endpoints.
   */
  private long throttlingCapacity;
  private int throttlingMaxQueueLength;
  private long throttlingTimeToLive;
  private long aggregationInterval;
  private PipelineMonitoringLevel pipelineMonitoringLevel;
  private LogSeverityLevel logLevel;
  private AlertSeverityLevel slaLevel;
  private AlertSeverityLevel pipelineLevel;
  private Boolean takingURIOfflineEnabled;
  /**
   * Integer, so it is null after the no-arg constructor. The helper passes a number, 0 when no
   * delay interval is set.
   */
  private Integer delayInterval;
  private Boolean resultCachingEnabled;

  /**
   * The helper reads AGGREGATION_INTERVAL_DEFAULT, PIPELINE_MONITORING_LEVEL_DEFAULT, the
   * MESSAGE_TRACING_*_DEFAULT constants and RESULT_CACHING_ENABLED_DEFAULT as fallbacks when the
   * definition omits those settings.
   */
  public static final boolean LOGGING_ENABLED_DEFAULT = true;
  public static final boolean MONITORING_ENABLED_DEFAULT = false;
  public static final boolean REPORTING_ENABLED_DEFAULT = true;
  public static final boolean SLA_ALERTING_ENABLED_DEFAULT = true;
  public static final boolean PIPELINE_ALERTING_ENABLED_DEFAULT = true;
  public static final boolean TAKING_URI_OFFLINE_ENABLED_DEFAULT = false;
  public static final int DELAY_INTERVAL_DEFAULT = 0;
  public static final boolean THROTTLING_ENABLED_DEFAULT = false;
  public static final long THROTTLING_CAPACITY_DEFAULT = 0;
  public static final int THROTTLING_MAX_QUEUE_LENGTH_DEFAULT = 0;
  public static final long THROTTLING_TIME_TO_LIVE_DEFAULT = 0;
  public static final boolean MESSAGE_TRACING_ENABLED_DEFAULT = false;
  /**
   * In bytes, and the helper passes it straight to the constructor, so getMessageTracingMaxSize
   * then reports 8192 / 1024 = 8.
   */
  public static final int MESSAGE_TRACING_MAXSIZE_DEFAULT = 8192;
  /**
   * With this default, messageTracingEncoding stays null unless the definition supplies an
   * encoding.
   */
  public static final String MESSAGE_TRACING_ENCODING_DEFAULT = null;
  public static final MessageTracingLevelEnum.Enum MESSAGE_TRACING_LEVEL_DEFAULT = MessageTracingLevelEnum.TERSE;
  public static final boolean RESULT_CACHING_ENABLED_DEFAULT = true;

  /**
   * These use the raw enum types rather than the level wrapper types the fields hold. The helper
   * converts PIPELINE_MONITORING_LEVEL_DEFAULT with PipelineMonitoringLevel.valueOf before storing
   * it.
   */
  public static final LogSeverityEnum.Enum LOG_SEVERITY_LEVEL_DEFAULT = LogSeverityEnum.DEBUG;
  public static final AlertSeverityEnum.Enum SLA_ALERT_SEVERITY_LEVEL_DEFAULT = AlertSeverityEnum.NORMAL;
  public static final AlertSeverityEnum.Enum PIPELINE_ALERT_SEVERITY_LEVEL_DEFAULT = AlertSeverityEnum.NORMAL;
  public static final PipelineMonitoringLevelEnum.Enum PIPELINE_MONITORING_LEVEL_DEFAULT = PipelineMonitoringLevelEnum.PIPELINE;

  public static final long AGGREGATION_INTERVAL_DEFAULT = 10;

  /**
   * Stores every argument as given, with no checks and no unit conversion. messageTracingMaxSize
   * is taken as bytes here, unlike setMessageTracingMaxSize, which takes kilobytes.
   */
  public ServiceOperationsEntry(Boolean reportingEnabled, Boolean loggingEnabled, LogSeverityLevel logLevel, Boolean slaAlertingEnabled, AlertSeverityLevel slaLevel, Boolean pipelineAlertingEnabled, AlertSeverityLevel pipelineLevel, Boolean serviceEnabled, Boolean monitoringEnabled, long aggregationInterval, PipelineMonitoringLevel pipelineMonitoringLevel, Boolean tracingEnabled, Boolean takingURIOfflineEnabled, Integer delayInterval, Boolean throttlingEnabled, long throttlingCapacity, int throttlingMaxQueueLength, long throttlingTimeToLive, Boolean messageTracingEnabled, int messageTracingMaxSize, MessageTracingLevelEnum.Enum messageTracingLevel, String messageTracingEncoding, Boolean resultCachingEnabled) {
    this.reportingEnabled = reportingEnabled;
    this.loggingEnabled = loggingEnabled;
    this.logLevel = logLevel;
    this.slaAlertingEnabled = slaAlertingEnabled;
    this.slaLevel = slaLevel;
    this.pipelineAlertingEnabled = pipelineAlertingEnabled;
    this.pipelineLevel = pipelineLevel;
    this.serviceEnabled = serviceEnabled;
    this.monitoringEnabled = monitoringEnabled;
    this.aggregationInterval = aggregationInterval;
    this.pipelineMonitoringLevel = pipelineMonitoringLevel;
    this.tracingEnabled = tracingEnabled;
    this.takingURIOfflineEnabled = takingURIOfflineEnabled;
    this.delayInterval = delayInterval;
    this.throttlingEnabled = throttlingEnabled;
    this.throttlingCapacity = throttlingCapacity;
    this.throttlingMaxQueueLength = throttlingMaxQueueLength;
    this.throttlingTimeToLive = throttlingTimeToLive;
    this.messageTracingEnabled = messageTracingEnabled;
    this.messageTracingMaxSize = messageTracingMaxSize;
    this.messageTracingLevel = messageTracingLevel;
    this.messageTracingEncoding = messageTracingEncoding;
    this.resultCachingEnabled = resultCachingEnabled;
  }

  /**
   * Leaves the Boolean, Integer, enum and String fields null and the numeric fields 0, including
   * the message tracing size. Before passing such an entry to setServiceOperationalValues, set the
   * SLA level, and also the log and pipeline levels if those elements exist, since that method
   * dereferences them.
   */
  public ServiceOperationsEntry() {
  }


  /**
   * Null when the definition had no reporting setting. setServiceOperationalValues then leaves
   * reporting alone.
   */
  public Boolean isReportingEnabled() {
    return reportingEnabled;
  }

  public Boolean isLoggingEnabled() {
    return loggingEnabled;
  }

  public Boolean isTracingEnabled() {
    return tracingEnabled;
  }

  /**
   * Null for inbound endpoints, and false for outbound ones without a throttling element.
   */
  public Boolean isThrottlingEnabled() {
    return throttlingEnabled;
  }

  public long getThrottlingCapacity() {
    return throttlingCapacity;
  }

  public int getThrottlingMaxQueueLength() {
    return throttlingMaxQueueLength;
  }

  public long getThrottlingTimeToLive() {
    return throttlingTimeToLive;
  }

  public Boolean isMessageTracingEnabled() {
    return messageTracingEnabled;
  }

  /**
   * Converts the stored bytes to kilobytes with integer division, so 8192 gives 8 and 1500 gives
   * 1, with the remainder dropped.
   */
  public int getMessageTracingMaxSize() {
    return messageTracingMaxSize / 1024;
  }

  public MessageTracingLevelEnum.Enum getMessageTracingLevel() {
    return messageTracingLevel;
  }

  public String getMessageTracingEncoding() {
    return messageTracingEncoding;
  }

  public LogSeverityLevel getLogLevel() {
    return logLevel;
  }

  public AlertSeverityLevel getSlaLevel() {
    return slaLevel;
  }

  public AlertSeverityLevel getPipelineLevel() {
    return pipelineLevel;
  }

  public Boolean isSlaAlertingEnabled() {
    return slaAlertingEnabled;
  }

  public Boolean isPipelineAlertingEnabled() {
    return pipelineAlertingEnabled;
  }

  public Boolean isServiceEnabled() {
    return serviceEnabled;
  }

  public Boolean isMonitoringEnabled() {
    return monitoringEnabled;
  }

  public long getAggregationInterval() {
    return aggregationInterval;
  }

  public PipelineMonitoringLevel getPipelineMonitoringLevel() {
    return pipelineMonitoringLevel;
  }

  public void setPipelineMonitoringLevel(PipelineMonitoringLevel pipelineMonitoringLevel) {
    this.pipelineMonitoringLevel = pipelineMonitoringLevel;
  }

  public Boolean isTakingURIOfflineEnabled() {
    return takingURIOfflineEnabled;
  }

  public Integer getDelayInterval() {
    return delayInterval;
  }

  public Boolean isResultCachingEnabled() {
    return resultCachingEnabled;
  }

  public void setReportingEnabled(Boolean reportingEnabled) {
    this.reportingEnabled = reportingEnabled;
  }

  public void setLoggingEnabled(Boolean loggingEnabled) {
    this.loggingEnabled = loggingEnabled;
  }

  public void setSlaAlertingEnabled(Boolean slaAlertingEnabled) {
    this.slaAlertingEnabled = slaAlertingEnabled;
  }

  public void setPipelineAlertingEnabled(Boolean pipelineAlertingEnabled) {
    this.pipelineAlertingEnabled = pipelineAlertingEnabled;
  }

  public void setServiceEnabled(Boolean serviceEnabled) {
    this.serviceEnabled = serviceEnabled;
  }

  public void setMonitoringEnabled(Boolean monitoringEnabled) {
    this.monitoringEnabled = monitoringEnabled;
  }

  public void setTracingEnabled(Boolean tracingEnabled) {
    this.tracingEnabled = tracingEnabled;
  }

  /**
   * Boxed overload, which can store null. A primitive boolean argument binds to the overload
   * taking boolean instead.
   */
  public void setMessageTracingEnabled(Boolean enabled) {
    this.messageTracingEnabled = enabled;
  }

  public void setAggregationInterval(long aggregationInterval) {
    this.aggregationInterval = aggregationInterval;
  }

  public void setLogLevel(LogSeverityLevel logLevel) {
    this.logLevel = logLevel;
  }

  public void setSlaLevel(AlertSeverityLevel slaLevel) {
    this.slaLevel = slaLevel;
  }

  public void setPipelineLevel(AlertSeverityLevel pipelineLevel) {
    this.pipelineLevel = pipelineLevel;
  }

  public void setTakingURIOfflineEnabled(Boolean takingURIOfflineEnabled) {
    this.takingURIOfflineEnabled = takingURIOfflineEnabled;
  }

  public void setDelayInterval(Integer delayInterval) {
    this.delayInterval = delayInterval;
  }

  public void setThrottlingEnabled(Boolean throttlingEnabled) {
    this.throttlingEnabled = throttlingEnabled;
  }

  public void setThrottlingCapacity(long throttlingCapacity) {
    this.throttlingCapacity = throttlingCapacity;
  }

  public void setThrottlingMaxQueueLength(int throttlingMaxQueueLength) {
    this.throttlingMaxQueueLength = throttlingMaxQueueLength;
  }

  public void setThrottlingTimeToLive(long throttlingTimeToLive) {
    this.throttlingTimeToLive = throttlingTimeToLive;
  }

  /**
   * Chosen for primitive boolean arguments. The value is autoboxed into the same field the Boolean
   * overload writes.
   */
  public void setMessageTracingEnabled(boolean bool) {
    this.messageTracingEnabled = bool;
  }

  /**
   * Takes kilobytes and stores bytes, so 8 becomes 8192. Under int arithmetic, arguments above
   * Integer.MAX_VALUE / 1024 wrap.
   */
  public void setMessageTracingMaxSize(int max) {
    this.messageTracingMaxSize = max * 1024;
  }

  public void setMessageTracingEncoding(String encoding) {
    this.messageTracingEncoding = encoding;
  }

  public void setMessageTracingLevel(MessageTracingLevelEnum.Enum level) {
    messageTracingLevel = level;
  }

  public void setResultCachingEnabled(Boolean resultCachingEnabled) {
    this.resultCachingEnabled = resultCachingEnabled;
  }
}
