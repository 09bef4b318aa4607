package com.bea.wli.sb.management.configuration.operations;

import java.io.Serializable;

/**
 * Describes a query for services by their operational settings: a service type, a location given
 * as path and local name, and nine on/off settings such as reporting, logging, alerting, tracing,
 * caching and whether the service is enabled. Each setting is a Boolean that may be null, and a
 * setter can replace any field after construction. Three constructors chain, each longer one
 * calling the shorter and then filling the settings the shorter lacks, so settings a chosen
 * constructor does not take stay null. The KEY_ constants give string names for the settings, but
 * nothing in this class reads them.
 */
public class OperationalSettingsQuery implements Serializable {
    public static final String KEY_REPORTING_ENABLED = "reporting";
    public static final String KEY_LOGGING_ENABLED = "logging";
    public static final String KEY_SLA_ALERTING_ENABLED = "sla-alerting";
    public static final String KEY_PIPELINE_ALERTING_ENABLED = "pipeline-alerting";
    public static final String KEY_RESULT_CACHING_ENABLED = "result-caching";
    public static final String KEY_TRACING_ENABLED = "tracing";
    public static final String KEY_MESSAGE_TRACING_ENABLED = "message-tracing";
    public static final String KEY_MONITORING_ENABLED = "monitor";
    public static final String KEY_SERVICE_ENABLED = "enabled";
    /**
     * All nine settings start null, and a constructor that does not take a setting leaves it at
     * this null.
     */
    private Boolean reportingEnabled = null;
    private Boolean loggingEnabled = null;
    private Boolean slaAlertingEnabled = null;
    private Boolean pipelineAlertingEnabled = null;
    private Boolean serviceEnabled = null;
    private Boolean monitoringEnabled = null;
    private Boolean tracingEnabled = null;
    private Boolean messageTracingEnabled = null;
    private Boolean resultCachingEnabled = null;
    /**
     * Read back through getServiceType, although the setter is named setType.
     */
    private OperationalSettingsQuery.ServiceType type;
    private String path;
    private String localName;

    /**
     * Base form: sets the type, the location and six settings, and leaves tracing, message tracing
     * and result caching null. For example, passing TRUE for logging and null for the rest yields
     * a query whose only non-null setting is logging.
     */
    public OperationalSettingsQuery(OperationalSettingsQuery.ServiceType type, String path, String localName, Boolean serviceEnabled, Boolean reportingEnabled, Boolean loggingEnabled, Boolean slaAlertingEnabled, Boolean pipelineAlertingEnabled, Boolean monitoringEnabled) {
        this.type = type;
        this.serviceEnabled = serviceEnabled;
        this.reportingEnabled = reportingEnabled;
        this.loggingEnabled = loggingEnabled;
        this.slaAlertingEnabled = slaAlertingEnabled;
        this.pipelineAlertingEnabled = pipelineAlertingEnabled;
        this.monitoringEnabled = monitoringEnabled;
        this.path = path;
        this.localName = localName;
    }

    /**
     * Runs the nine-argument form first, then stores tracing; message tracing and result caching
     * remain null.
     */
    public OperationalSettingsQuery(OperationalSettingsQuery.ServiceType type, String path, String localName, Boolean serviceEnabled, Boolean reportingEnabled, Boolean loggingEnabled, Boolean slaAlertingEnabled, Boolean pipelineAlertingEnabled, Boolean monitoringEnabled, Boolean tracingEnabled) {
        this(type, path, localName, serviceEnabled, reportingEnabled, loggingEnabled, slaAlertingEnabled, pipelineAlertingEnabled, monitoringEnabled);
        this.tracingEnabled = tracingEnabled;
    }

    /**
     * Runs the ten-argument form, then stores the last two settings, so all nine settings come
     * from arguments. The settings arrive in the order service, reporting, logging, SLA alerting,
     * pipeline alerting, monitoring, tracing, message tracing, result caching.
     */
    public OperationalSettingsQuery(OperationalSettingsQuery.ServiceType type, String path, String localName, Boolean serviceEnabled, Boolean reportingEnabled, Boolean loggingEnabled, Boolean slaAlertingEnabled, Boolean pipelineAlertingEnabled, Boolean monitoringEnabled, Boolean tracingEnabled, Boolean messageTracingEnabled, Boolean resultCachingEnabled) {
        this(type, path, localName, serviceEnabled, reportingEnabled, loggingEnabled, slaAlertingEnabled, pipelineAlertingEnabled, monitoringEnabled, tracingEnabled);
        this.messageTracingEnabled = messageTracingEnabled;
        this.resultCachingEnabled = resultCachingEnabled;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocalName() {
        return this.localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    /**
     * Each setter changes one field with no checks, so null, TRUE and FALSE are all accepted.
     */
    public void setReportingEnabled(Boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }

    public void setTracingEnabled(Boolean tracingEnabled) {
        this.tracingEnabled = tracingEnabled;
    }

    public void setMessageTracingEnabled(Boolean messageTracingEnabled) {
        this.messageTracingEnabled = messageTracingEnabled;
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

    public void setType(OperationalSettingsQuery.ServiceType type) {
        this.type = type;
    }

    public OperationalSettingsQuery.ServiceType getServiceType() {
        return this.type;
    }

    public Boolean getMonitoringEnabled() {
        return this.monitoringEnabled;
    }

    public Boolean getTracingEnabled() {
        return this.tracingEnabled;
    }

    public Boolean getMessageTracingEnabled() {
        return this.messageTracingEnabled;
    }

    public Boolean getServiceEnabled() {
        return this.serviceEnabled;
    }

    public Boolean getReportingEnabled() {
        return this.reportingEnabled;
    }

    public Boolean getLoggingEnabled() {
        return this.loggingEnabled;
    }

    public Boolean getSlaAlertingEnabled() {
        return this.slaAlertingEnabled;
    }

    public Boolean getPipelineAlertingEnabled() {
        return this.pipelineAlertingEnabled;
    }

    public void setResultCachingEnabled(Boolean resultCachingEnabled) {
        this.resultCachingEnabled = resultCachingEnabled;
    }

    public Boolean getResultCachingEnabled() {
        return this.resultCachingEnabled;
    }

    /**
     * Service kind the query targets, one of three plain constants with no extra data.
     */
    public static enum ServiceType {
        PROXY_TYPE,
        BIZ_TYPE,
        BOTH_TYPES;

        private ServiceType() {
        }
    }
}
