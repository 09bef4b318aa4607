/*
 * Exposes business service configuration operations for one session as an MBean. Each call is
 * forwarded, with its arguments unchanged, to a BusinessServiceConfiguration created for the same
 * session string. Results and exceptions from the delegate pass through untouched. initializeData
 * and destroyData keep the base class and the delegate in step: setup runs the base first, and
 * teardown runs the delegate first.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;

public class DelegatedBusinessServiceConfigurationMBeanImpl
        extends SessionAwareMBeanImpl
        implements DelegatedBusinessServiceConfigurationMBean
{
    /**
     * Final and set once in the constructor, so every method forwards to the same instance for the
     * life of this MBean.
     */
    private final BusinessServiceConfiguration delegate;

    public DelegatedBusinessServiceConfigurationMBeanImpl(String session)
         throws Exception
    {
        // The base class gets the name BusinessServiceConfiguration, the inherited TYPE and the
        // session before the delegate is built; if either constructor throws, no instance is
        // produced.
        super("BusinessServiceConfiguration", TYPE, session);
        delegate = new BusinessServiceConfiguration(session);
    }

    /**
     * Returns the delegate's Diagnostics array as it is, with no copying or filtering.
     */
    public Diagnostics[] synchronizeServices(Collection<Ref> references,
                                             HandleDelete handleDelete)
        throws NotFoundException, IllegalArgumentException
    {
        return delegate.synchronizeServices(references, handleDelete);
    }

    public void detachBusinessServicesFromRegistry(Collection<Ref> references)
        throws NotFoundException, IllegalArgumentException
    {
        delegate.detachBusinessServicesFromRegistry(references);
    }

    public boolean isEnabled(Ref serviceref)
          throws Exception
    {
        return delegate.isEnabled(serviceref);
    }

    public void enableService(Ref serviceref) throws Exception {
        delegate.enableService(serviceref);
    }

    public void disableService(Ref serviceref) throws Exception {
        delegate.disableService(serviceref);
    }

    public boolean isMonitoringEnabled(Ref serviceref)
      throws Exception
    {
    return delegate.isMonitoringEnabled(serviceref);
  }

  public void enableMonitoring(Ref serviceref) throws Exception {
    delegate.enableMonitoring(serviceref);
  }

  public void disableMonitoring(Ref serviceref) throws Exception {
    delegate.disableMonitoring(serviceref);
  }

	  public boolean isSLAAlertingEnabled (Ref serviceRef)
          throws Exception
    {
    return delegate.isSLAAlertingEnabled(serviceRef);
  }

  public void enableSLAAlerting (Ref serviceRef) throws Exception {
    delegate.enableSLAAlerting(serviceRef);
  }

  public void disableSLAAlerting (Ref serviceRef) throws Exception {
    delegate.disableSLAAlerting(serviceRef);
  }


    public boolean isMessageTracingEnabled(Ref serviceref)
        throws Exception
    {
    return delegate.isMessageTracingEnabled(serviceref);
  }

  public void enableMessageTracing(Ref serviceref) throws Exception {
    delegate.enableMessageTracing(serviceref);
  }

  public void disableMessageTracing(Ref serviceref) throws Exception {
    delegate.disableMessageTracing(serviceref);
  }

  
  public boolean isResultCachingEnabled(Ref serviceref)
      throws Exception
  {
  return delegate.isResultCachingEnabled(serviceref);
  }

  public void enableResultCaching(Ref serviceref) throws Exception {
    delegate.enableResultCaching(serviceref);
  }

  public void disableResultCaching(Ref serviceref) throws Exception {
    delegate.disableResultCaching(serviceref);
  }
  
  public boolean isThrottlingEnabled(Ref serviceref)
        throws Exception
  {
  return delegate.isThrottlingEnabled(serviceref);
  }

  public void enableThrottling(Ref serviceref) throws Exception {
    delegate.enableThrottling(serviceref);
  }

  public void disableThrottling(Ref serviceref) throws Exception {
    delegate.disableThrottling(serviceref);
  }
  
  public boolean isURIOfflineEnabled(Ref serviceref)
        throws Exception
  {
  return delegate.isURIOfflineEnabled(serviceref);
  }

  public void enableURIOffline(Ref serviceref) throws Exception {
    delegate.enableURIOffline(serviceref);
  }

  public void disableURIOffline(Ref serviceref) throws Exception {
    delegate.disableURIOffline(serviceref);
  }
  
  /**
   * Base class first, then the delegate; if the base call throws, the delegate is never
   * initialized.
   */
  public void initializeData(ConfigContext server, boolean isLoad) throws Exception {
        super.initializeData(server, isLoad);
        delegate.initializeData(server, isLoad);
    }

    /**
     * Reverse of initializeData: the delegate is torn down before the base class.
     */
    public void destroyData(ConfigContext server) {
        delegate.destroyData(server);
        super.destroyData(server);
    }
}
