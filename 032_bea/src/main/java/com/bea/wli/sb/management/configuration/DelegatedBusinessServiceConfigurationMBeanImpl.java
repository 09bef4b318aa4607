/*
 * Wraps a BusinessServiceConfiguration built from the session string alone. Each interface method
 * is forwarded to it with the same arguments, its result is returned and its exceptions pass
 * through. The superclass constructor registers the name "BusinessServiceConfiguration" and TYPE
 * with the session. For lifecycle calls, the superclass runs first on initializeData and the
 * delegate runs first on destroyData, the reverse of the ALSB wrapper's ordering.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;

public class DelegatedBusinessServiceConfigurationMBeanImpl extends SessionAwareMBeanImpl implements DelegatedBusinessServiceConfigurationMBean {

    /**
     * One delegate per MBean, fixed at construction and tied to the same session.
     */
    private final BusinessServiceConfiguration delegate;

    public DelegatedBusinessServiceConfigurationMBeanImpl(String session) throws Exception {
        super("BusinessServiceConfiguration", TYPE, session);
        delegate = new BusinessServiceConfiguration(session);
    }

    /**
     * There is no argument checking here; an IllegalArgumentException, when thrown, comes from the
     * delegate.
     */
    public Diagnostics[] synchronizeServices(Collection<Ref> refs, HandleDelete handleDelete) throws NotFoundException, IllegalArgumentException {
        return delegate.synchronizeServices(refs, handleDelete);
    }

    @Override
    public void detachBusinessServicesFromRegistry(Collection<Ref> refs) throws NotFoundException, IllegalArgumentException {
        delegate.detachBusinessServicesFromRegistry(refs);
    }

    public boolean isEnabled(Ref serviceref) throws Exception {
        return delegate.isEnabled(serviceref);
    }

    public void enableService(Ref serviceref) throws Exception {
        delegate.enableService(serviceref);
    }

    public void disableService(Ref serviceref) throws Exception {
        delegate.disableService(serviceref);
    }

    public boolean isMonitoringEnabled(Ref serviceref) throws Exception {
        return delegate.isMonitoringEnabled(serviceref);
    }

    public void enableMonitoring(Ref serviceref) throws Exception {
        delegate.enableMonitoring(serviceref);
    }

    public void disableMonitoring(Ref serviceref) throws Exception {
        delegate.disableMonitoring(serviceref);
    }

    public boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception {
        return delegate.isSLAAlertingEnabled(serviceRef);
    }

    public void enableSLAAlerting(Ref serviceRef) throws Exception {
        delegate.enableSLAAlerting(serviceRef);
    }

    public void disableSLAAlerting(Ref serviceRef) throws Exception {
        delegate.disableSLAAlerting(serviceRef);
    }



    public boolean isResultCachingEnabled(Ref serviceref) throws Exception {
        return delegate.isResultCachingEnabled(serviceref);
    }

    public void enableResultCaching(Ref serviceref) throws Exception {
        delegate.enableResultCaching(serviceref);
    }

    public void disableResultCaching(Ref serviceref) throws Exception {
        delegate.disableResultCaching(serviceref);
    }

    /**
     * The superclass is initialized before the delegate; if the superclass throws, the delegate is
     * never initialized.
     */
    @Override
    public void initializeData(ConfigContext context, boolean isLoad) throws Exception {
        super.initializeData(context, isLoad);
        delegate.initializeData(context, isLoad);
    }

    /**
     * Delegate data is destroyed before the superclass's data, mirroring the order in
     * initializeData.
     */
    @Override
    public void destroyData(ConfigContext context) {
        delegate.destroyData(context);
        super.destroyData(context);
    }

}
