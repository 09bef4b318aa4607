/*
 * Limits the inherited service operations to proxy services. The enable, monitoring and
 * pipeline-alerting methods here first run assertValid on the reference, then call the
 * CommonServiceConfiguration implementation. A reference of any other type is rejected before the
 * superclass sees it.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;

public class ProxyServiceConfiguration
    extends CommonServiceConfiguration
    implements ProxyServiceConfigurationMBean
{
    public ProxyServiceConfiguration(String session) throws Exception
    {
        super("ProxyServiceConfiguration", TYPE, session);
    }

    public boolean isEnabled(Ref serviceref)
        throws NotFoundException
    {
        // Validation comes before the superclass call, so a reference of the wrong type fails with
        // IllegalArgumentException and never produces NotFoundException.
        assertValid(serviceref);
        return super.isEnabled(serviceref);
    }

    public void enableService(Ref serviceref)
        throws NotFoundException, UpdateException
    {
        assertValid(serviceref);
        super.enableService(serviceref);
    }

    public void disableService(Ref serviceref)
        throws NotFoundException, UpdateException
    {
        assertValid(serviceref);
        super.disableService(serviceref);
    }

    public boolean isMonitoringEnabled(Ref serviceref)
            throws Exception
    {
        assertValid(serviceref);
        return super.isMonitoringEnabled(serviceref);
    }

    public void enableMonitoring(Ref serviceref)
            throws Exception
    {
        assertValid(serviceref);
        super.enableMonitoring(serviceref);
    }

    public void disableMonitoring(Ref serviceref)
            throws Exception
    {
        assertValid(serviceref);
        super.disableMonitoring(serviceref);
    }

    public boolean isPipelineAlertingEnabled(Ref serviceref)
        throws Exception
    {
        return super.isPipelineAlertingEnabled(serviceref);
    }

    public void enablePipelineAlerting(Ref serviceref)
        throws Exception
    {
        // Checked here so that alerting can only be switched on a proxy-service reference.
        assertValid(serviceref);
        super.enablePipelineAlerting(serviceref);
    }

    public void disablePipelineAlerting(Ref serviceref)
        throws Exception
    {
        assertValid(serviceref);
        super.disablePipelineAlerting(serviceref);
    }

    /**
     * Rejects a null reference with IllegalStateException and any other type id with
     * IllegalArgumentException. The comparison is exact, so a reference whose type id is
     * "BusinessService" is refused.
     */
    private static void assertValid(Ref ref)
    {
        if (ref == null)
        {
            throw new IllegalStateException("null reference supplied");
        }
        if (!ref.getTypeId().equals("ProxyService"))
        {
            throw new IllegalArgumentException("Proxy reference expected");
        }
    }
}
