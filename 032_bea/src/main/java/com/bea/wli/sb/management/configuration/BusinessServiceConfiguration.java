/*
 * Restricts the shared service-configuration operations to business services and adds two registry
 * operations. Each status, enable and disable override first passes its reference through
 * assertValid and then calls the inherited method, so a null or non-business-service reference
 * fails before any inherited logic runs. The registry operations get a UDDIDelegate from
 * BrokerManagerFactory and call it between enterSession and leaveSession, with leaveSession in a
 * finally block.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.uddi.UDDIDelegate;

import java.util.Collection;

public class BusinessServiceConfiguration extends CommonServiceConfiguration
    implements BusinessServiceConfigurationMBean
{
  public BusinessServiceConfiguration(String sessionName)
      throws Exception
  {
    super("BusinessServiceConfiguration", TYPE, sessionName);
  }
  
  @Override
  public boolean isEnabled(Ref serviceref) throws NotFoundException {
	  assertValid(serviceref);
	  return super.isEnabled(serviceref);
  }
  @Override
  public void enableService(Ref serviceref) throws NotFoundException, UpdateException {
	  assertValid(serviceref);
	  super.enableService(serviceref);
  }
  
  @Override
  public void disableService(Ref serviceref) throws NotFoundException, UpdateException {
	  assertValid(serviceref);
	  super.disableService(serviceref);
	    
  }
  
  @Override
  public boolean isMonitoringEnabled(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  return super.isMonitoringEnabled(serviceref);
  }

  @Override
  public void enableMonitoring(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.enableMonitoring(serviceref);
  }
  
  @Override
  public void disableMonitoring(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.disableMonitoring(serviceref);
	  
  }
  
  @Override
  public boolean isSLAAlertingEnabled(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  return super.isSLAAlertingEnabled(serviceref);
  }
  
  @Override
  public void enableSLAAlerting(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.enableSLAAlerting(serviceref);
  }

  @Override
  public void disableSLAAlerting(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.disableSLAAlerting(serviceref);
  }
  
  @Override
  public boolean isResultCachingEnabled(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  return super.isResultCachingEnabled(serviceref);
  }  
  
  @Override
  public void enableResultCaching(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.enableResultCaching(serviceref);
  }
  
  @Override
  public void disableResultCaching(Ref serviceref) throws Exception {
	  assertValid(serviceref);
	  super.disableResultCaching(serviceref);
  }  

  /**
   * A null reference gives IllegalStateException. A reference whose type id is anything other than
   * exactly "BusinessService", for example "ProxyService", gives IllegalArgumentException.
   */
  private static void assertValid(Ref ref) {
	  if (ref == null) {
		  throw new IllegalStateException("null reference supplied");
	  }
	  if (!ref.getTypeId().equals("BusinessService")) {
		  throw new IllegalArgumentException("Business service reference expected");
	  }
  }
  
  public Diagnostics[] synchronizeServices(Collection<Ref> nonUddiServices, HandleDelete handleDelete) 
            throws NotFoundException, IllegalArgumentException
  {
      // The delegate is fetched before enterSession, so if this call throws, no session has been
      // entered and the finally block is not reached.
      UDDIDelegate uddiDelegate = BrokerManagerFactory.getUDDIDelegate();
      try
      {
          enterSession();
          Collection<Diagnostics> diags = uddiDelegate.synchronizeServices(nonUddiServices, handleDelete);
          // A null collection from the delegate is returned as null rather than as an empty array,
          // so callers must check for null.
          return (diags == null ? null : diags.toArray(new Diagnostics[diags.size()]));
      }
      finally
      {
          leaveSession();
      }
  }
 
  public void detachBusinessServicesFromRegistry(Collection<Ref> providerServices)
            throws NotFoundException, IllegalArgumentException
  {
      try
      {
          // Here the delegate is fetched inside the session, and the collection is handed over as
          // given.
          enterSession();
          UDDIDelegate uddiDelegate = BrokerManagerFactory.getUDDIDelegate();
          uddiDelegate.detachBusinessServicesFromRegistry(providerServices);
      }
      finally
      {
          leaveSession();
      }
  }
}
