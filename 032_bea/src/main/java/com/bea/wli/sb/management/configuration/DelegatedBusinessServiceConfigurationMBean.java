/*
 * Declares the business-service operations that a session-bound MBean exposes, adding registry
 * synchronization and the enable, monitoring, SLA alerting and result caching switches to
 * BusinessServiceConfigurationMBean and the WebLogic Service interface.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;

import weblogic.management.mbeanservers.Service;

public interface DelegatedBusinessServiceConfigurationMBean extends BusinessServiceConfigurationMBean, Service {

    /**
     * Returns an array of Diagnostics; DelegatedBusinessServiceConfigurationMBeanImpl forwards the
     * HandleDelete argument unchanged.
     */
    Diagnostics[] synchronizeServices(Collection<Ref> refs, HandleDelete handleDelete) throws NotFoundException, IllegalArgumentException;

    /**
     * Detaches the given business services from the registry.
     */
    void detachBusinessServicesFromRegistry(Collection<Ref> refs) throws NotFoundException, IllegalArgumentException;

    /**
     * These switch methods all declare plain Exception, so callers must handle any checked
     * exception.
     */
    boolean isEnabled(Ref serviceref) throws Exception;

    void enableService(Ref serviceref) throws Exception;

    void disableService(Ref serviceref) throws Exception;

    boolean isMonitoringEnabled(Ref serviceref) throws Exception;

    void enableMonitoring(Ref serviceref) throws Exception;

    void disableMonitoring(Ref serviceref) throws Exception;

    boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception;

    void enableSLAAlerting(Ref serviceRef) throws Exception;

    void disableSLAAlerting(Ref serviceRef) throws Exception;

    boolean isResultCachingEnabled(Ref serviceref) throws Exception;

    void enableResultCaching(Ref serviceref) throws Exception;

    void disableResultCaching(Ref serviceref) throws Exception;
}
