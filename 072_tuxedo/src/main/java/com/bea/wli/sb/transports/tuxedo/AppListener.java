/*
 * Hooks the application lifecycle. Before start it registers the Tuxedo transport provider
 * singleton, paired with a new TuxedoTransformer, with the transport manager. The other three
 * phases only write a debug line through the provider's static debug method.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class AppListener extends ApplicationLifecycleListener
{
  /**
   * Used only to name the provider in the failure message; registration itself refers to the
   * provider class directly.
   */
  String _providerClassName = "com.bea.wli.sb.transports.tuxedo.TuxedoTransportProvider";
  
  public void preStart(ApplicationLifecycleEvent evt)
  {
    debug("Application preStart: " + evt.getApplicationContext().getApplicationName());
    TransportManager man = null;
    try
    {
      man = TransportManagerHelper.getTransportManager();
      man.registerProvider(TuxedoTransportProvider.getInstance(),
                           new TuxedoTransformer());
    }
    catch(Exception ex)
    {
      debug("TransportProvider " + _providerClassName + " failed to register");
    }
  }
  
  public void postStart(ApplicationLifecycleEvent evt)
  {
    debug("Application postStart: " + evt.getApplicationContext().getApplicationName());
  }
  
  public void preStop(ApplicationLifecycleEvent evt)
  {
    debug("Application preStop: " + evt.getApplicationContext().getApplicationName());
  }
  
  public void postStop(ApplicationLifecycleEvent evt)
  {
    debug("Application postStop: " + evt.getApplicationContext().getApplicationName());
  }

  private void debug(String message)
  {
    TuxedoTransportProvider.debug(message);
  }
}
