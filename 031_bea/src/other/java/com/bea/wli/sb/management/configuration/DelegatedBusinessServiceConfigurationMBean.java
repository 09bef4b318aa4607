package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;

import weblogic.management.mbeanservers.Service;

/**
 * Manages business services
 */
public interface DelegatedBusinessServiceConfigurationMBean extends BusinessServiceConfigurationMBean, Service {
  
  /**
   * Synchronizes business services with the registry.
   * @return The result of this operation.
   * @param references collection of references to operate on
   * @param handleDelete how services to be deleted from the registry are handled
   * @throws com.bea.wli.config.component.NotFoundException when one or more of the referenced items
   * can't be found
   * @throws IllegalArgumentException when an argument is invalid
   */
  
  public Diagnostics[] synchronizeServices (Collection<Ref> references, HandleDelete handleDelete)
        throws NotFoundException, IllegalArgumentException;

  
  /**
   * Detaches the business services specified by the references from the registries
   * they were exported to.
   * 
   * @param references collection of references to the business services to detach
   * @throws com.bea.wli.config.component.NotFoundException when one or more of the referenced items
   * can't be found
   * @throws IllegalArgumentException when an argument is invalid
   */
  
  public void detachBusinessServicesFromRegistry (Collection<Ref> references)
        throws NotFoundException, IllegalArgumentException;
    
  /**
      * Checks if the service is enabled
      * @param serviceref reference to the service
      */
     public boolean  isEnabled(Ref serviceref) throws Exception;

     /**
      * Enables the business service
      * @param serviceref reference to the service
      */
     public void enableService (Ref serviceref) throws Exception;

     /**
      * Disables the business service
      * @param serviceref reference to the service
      */
     public void disableService(Ref serviceref) throws Exception;


  /**
   * Checks if the service is monitored
   *
   * @param serviceref reference to the service
   */
  public boolean isMonitoringEnabled(Ref serviceref)
      throws Exception;

  /**
   * Enables monitoring the business service
   *
   * @param serviceref reference to the service
   */
  public void enableMonitoring(Ref serviceref)
      throws Exception;

  /**
   * Disable monitoring the business service
   *
   * @param serviceref reference to the service
   */
  public void disableMonitoring(Ref serviceref)
      throws Exception;

	  /**
   * Checks if SLA alerting is enabled
   * @param serviceref Ref object representing the service
   */
	public boolean  isSLAAlertingEnabled(Ref serviceref)
              throws Exception;

	 /**
   * Enables the SLA alerting
   * @param serviceref Ref object representing the service
   */
	public void enableSLAAlerting (Ref serviceref)
              throws Exception;

	 /**
   * Disables the SLA alerting
   * @param serviceref Ref object representing the service
   */
	public void disableSLAAlerting(Ref serviceref)
              throws Exception;


    /**
   * Checks if message tracing is enabled
   *
   * @param serviceref reference to the service
   */
  public boolean isMessageTracingEnabled(Ref serviceref)
      throws Exception;

  /**
   * Enables message tracing for the business service
   *
   * @param serviceref reference to the service
   */
  public void enableMessageTracing(Ref serviceref)
      throws Exception;

  /**
   * Disables message tracing for the business service
   *
   * @param serviceref reference to the service
   */
  public void disableMessageTracing(Ref serviceref)
      throws Exception;

  
  /**
   * Checks if the service is result caching enabled
   *
   * @param serviceref reference to the service
   */
  public boolean isResultCachingEnabled(Ref serviceref)
      throws Exception;

  /**
   * Enables result caching
   *
   * @param serviceref reference to the service
   */
  public void enableResultCaching(Ref serviceref)
      throws Exception;

  /**
   * Disables result caching
   *
   * @param serviceref reference to the service
   */
  public void disableResultCaching(Ref serviceref)
      throws Exception;

  /**
   * Checks if throttling is enabled
   *
   * @param serviceref reference to the service
   */
  public boolean isThrottlingEnabled(Ref serviceref)
        throws Exception;

  /**
   * Enables the throttling 
   *
   * @param serviceref reference to the service
   */
  public void enableThrottling(Ref serviceref)
      throws Exception;

  /**
   * Disables the throttling
   *
   * @param serviceref reference to the service
   */
  public void disableThrottling(Ref serviceref)
      throws Exception;
  
  /**
   * Checks if the URI Offline status is enabled
   *
   * @param serviceref reference to the service
   */
  public boolean isURIOfflineEnabled(Ref serviceref)
        throws Exception;

  /**
   * Enables the URI offline
   *
   * @param serviceref reference to the service
   */
  public void enableURIOffline(Ref serviceref)
      throws Exception;

  /**
   * Disables the URI offline
   *
   * @param serviceref reference to the service
   */
  public void disableURIOffline(Ref serviceref)
      throws Exception;
  
}
