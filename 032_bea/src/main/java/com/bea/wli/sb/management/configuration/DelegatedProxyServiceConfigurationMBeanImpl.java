/*
 * Exposes proxy-service switches (enablement, monitoring, pipeline alerting and SLA alerting) as a
 * session-bound MBean by forwarding each call to a ProxyServiceConfiguration built for the same
 * session. The only logic of its own is lifecycle ordering. Setup runs the superclass first and
 * then the delegate, and teardown runs in the reverse order.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;

public class DelegatedProxyServiceConfigurationMBeanImpl extends SessionAwareMBeanImpl
    implements DelegatedProxyServiceConfigurationMBean {

    /**
     * Holds the object that does the real work; it is created once per MBean instance, so every
     * forwarded call reaches the same delegate and the same session.
     */
    private final ProxyServiceConfiguration delegate;

    public DelegatedProxyServiceConfigurationMBeanImpl(String session)
            throws Exception {
        super("ProxyServiceConfiguration", TYPE, session);
        // Built after super has registered this MBean; if the ProxyServiceConfiguration
        // constructor throws, construction fails and no half-built MBean is returned.
        delegate = new ProxyServiceConfiguration(session);
    }

    @Override
    public boolean isPipelineAlertingEnabled(Ref serviceRef) throws Exception {
        return delegate.isPipelineAlertingEnabled(serviceRef);
    }

    @Override
    public void enablePipelineAlerting(Ref serviceRef) throws Exception {
        delegate.enablePipelineAlerting(serviceRef);
    }

    @Override
    public void disablePipelineAlerting(Ref serviceRef) throws Exception {
        delegate.disablePipelineAlerting(serviceRef);
    }

    @Override
    public boolean isEnabled(Ref serviceref) throws Exception {
        return delegate.isEnabled(serviceref);
    }

    @Override
    public void enableService(Ref serviceref) throws Exception {
        delegate.enableService(serviceref);
    }

    @Override
    public void disableService(Ref serviceref) throws Exception {
        delegate.disableService(serviceref);
    }

    @Override
    public boolean isMonitoringEnabled(Ref serviceref) throws Exception {
        return delegate.isMonitoringEnabled(serviceref);
    }

    @Override
    public void enableMonitoring(Ref serviceref) throws Exception {
        delegate.enableMonitoring(serviceref);
    }

    @Override
    public void disableMonitoring(Ref serviceref) throws Exception {
        delegate.disableMonitoring(serviceref);
    }

    @Override
    public boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception {
        return delegate.isSLAAlertingEnabled(serviceRef);
    }

    @Override
    public void enableSLAAlerting(Ref serviceRef) throws Exception {
        delegate.enableSLAAlerting(serviceRef);
    }

    @Override
    public void disableSLAAlerting(Ref serviceRef) throws Exception {
        delegate.disableSLAAlerting(serviceRef);
    }

    @Override
    public void initializeData(ConfigContext cfg, boolean config)
            throws Exception {
        super.initializeData(cfg, config);
        // The delegate is initialized only after this MBean's own data, so it can rely on whatever
        // the superclass set up for the context.
        delegate.initializeData(cfg, config);
    }

    @Override
    public void destroyData(ConfigContext cfg) {
        // The delegate is released before this MBean's own data, mirroring initializeData in
        // reverse.
        delegate.destroyData(cfg);
        super.destroyData(cfg);
    }

}
