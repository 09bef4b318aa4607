/*
 * Declares the management contract that OperationsConfig implements: a getter and setter pair for
 * each of the six domain operational flags, plus a read and a full replace of the
 * OperationalSettings document. Every method declares OperationsManagementException.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.domain.config.OperationalSettings;

public interface OperationsConfigMBean {

    /**
     * Bean name that the OperationsConfig constructor passes to ResourceMBean.
     */
    static final String NAME = "OperationsConfig";
    /**
     * Bean type, the fully qualified name of this interface, also handed to ResourceMBean.
     */
    static final String TYPE = OperationsConfigMBean.class.getName();

    public boolean isDomainMonitoringEnabled() throws OperationsManagementException;

    public void setDomainMonitoringEnabled(boolean isEnabled) throws OperationsManagementException;

    public boolean isDomainReportingEnabled() throws OperationsManagementException;

    public void setDomainReportingEnabled(boolean isEnabled) throws OperationsManagementException;

    public boolean isDomainSLAAlertingEnabled() throws OperationsManagementException;

    public void setDomainSLAAlertingEnabled(boolean isEnabled) throws OperationsManagementException;

    public boolean isDomainPipelineAlertingEnabled() throws OperationsManagementException;

    public void setDomainPipelineAlertingEnabled(boolean isEnabled) throws OperationsManagementException;

    public boolean isDomainLoggingEnabled() throws OperationsManagementException;

    public void setDomainLoggingEnabled(boolean isEnabled) throws OperationsManagementException;

    public boolean isDomainResultCachingEnabled() throws OperationsManagementException;

    public void setDomainResultCachingEnabled(boolean b) throws OperationsManagementException;

    public OperationalSettings getOperationalSettings() throws OperationsManagementException;

    public void updateOperationalSettings(OperationalSettings newSettings) throws OperationsManagementException;
}
