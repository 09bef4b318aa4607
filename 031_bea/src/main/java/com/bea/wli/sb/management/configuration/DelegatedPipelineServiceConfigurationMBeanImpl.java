/*
 * Exposes pipeline service settings as a session-aware management bean. Each of its nine
 * monitoring, SLA-alerting and pipeline-alerting calls is forwarded unchanged, with the same Ref
 * and any thrown exception, to a PipelineServiceConfiguration created for the same session.
 * Lifecycle calls from SessionAwareMBeanImpl are passed on too: the delegate is set up after the
 * base and torn down before it.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;

/**
 * Portable MBean implementation
 * 
 * Delegates to <code>com.bea.wli.sb.management.configuration.PipelineServiceConfiguration</code>
 * 
 */
public class DelegatedPipelineServiceConfigurationMBeanImpl extends SessionAwareMBeanImpl implements DelegatedPipelineServiceConfigurationMBean {

    /**
     * One delegate per bean instance, fixed at construction and bound to the session string given
     * to the constructor.
     */
    private final PipelineServiceConfiguration delegate;

    /**
     * Constructs a new PipelineServiceConfiguration MBean instance
     * @throws Exception
     */
    public DelegatedPipelineServiceConfigurationMBeanImpl(String session) throws Exception {
        super("PipelineServiceConfiguration", TYPE, session);
        // The session string passed to the superclass is reused here, so the bean and its delegate
        // work on the same session.
        delegate = new PipelineServiceConfiguration(session);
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

    public boolean isPipelineAlertingEnabled(Ref serviceRef) throws Exception {
        return delegate.isPipelineAlertingEnabled(serviceRef);
    }

    public void enablePipelineAlerting(Ref serviceRef) throws Exception {
        delegate.enablePipelineAlerting(serviceRef);
    }

    public void disablePipelineAlerting(Ref serviceRef) throws Exception {
        delegate.disablePipelineAlerting(serviceRef);
    }

    /**
     * @see com.bea.wli.sb.management.configuration.SessionAwareMBeanImpl#initializeData(com.bea.wli.config.ConfigContext, boolean)
     */
    public void initializeData(ConfigContext ctx, boolean isUpdating) throws Exception {
        super.initializeData(ctx, isUpdating);
        // The base is initialized first, then the delegate, with the same context and updating
        // flag.
        delegate.initializeData(ctx, isUpdating);
    }

    /**
     * @see com.bea.wli.sb.management.configuration.SessionAwareMBeanImpl#destroyData(com.bea.wli.config.ConfigContext)
     */
    public void destroyData(ConfigContext ctx) {
        // Teardown runs in the reverse of initializeData's order: delegate first, then the base.
        delegate.destroyData(ctx);
        super.destroyData(ctx);
    }
}
