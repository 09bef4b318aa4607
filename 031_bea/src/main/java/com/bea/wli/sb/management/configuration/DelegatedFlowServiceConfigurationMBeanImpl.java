/*
 * Exposes monitoring and SLA alerting settings for flow services through a session-bound
 * management bean. It forwards each call to a FlowServiceConfiguration created for the same
 * session. The constructor registers with SessionAwareMBeanImpl and then builds the delegate.
 * initializeData and destroyData keep the superclass and the delegate in step: the superclass is
 * set up first and torn down last.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;

public class DelegatedFlowServiceConfigurationMBeanImpl extends SessionAwareMBeanImpl
      implements DelegatedFlowServiceConfigurationMBean {
  /**
   * Created once in the constructor with the same session string, and used as the target of every
   * forwarded call.
   */
  private final FlowServiceConfiguration delegate;
  
  public DelegatedFlowServiceConfigurationMBeanImpl(String session) 
      throws Exception
  {
    super("FlowServiceConfiguration", TYPE, session);
    delegate = new FlowServiceConfiguration(session);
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

  public void initializeData(ConfigContext context, boolean isLoad) throws Exception {
    // If the superclass initialization throws, the delegate is never initialized.
    super.initializeData(context, isLoad);
    delegate.initializeData(context, isLoad);
  }

  public void destroyData(ConfigContext context) {
    // The delegate is torn down before the superclass, which reverses the order used in
    // initializeData.
    delegate.destroyData(context);
    super.destroyData(context);
  }
}
