/*
 * Hooks the JEJB transport into the application lifecycle: before start it registers the JEJB
 * provider singleton with the transport manager, and every phase logs the application ID when
 * debug is enabled.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportUtilLogger;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class JEJBTransportAppListener
  extends ApplicationLifecycleListener
{
  String providerClassName = "com.bea.wli.sb.transports.sb.JEJBTransportProvider";
  
  public void preStart(ApplicationLifecycleEvent evt) {
    // The debug check comes first so the message string is only built when debug output is on.
    if (isDebugEnabled()) {
      debug("Application preStart: " + evt.getApplicationContext().getApplicationId());
    }
    
    try {
      TransportProvider provider = JEJBTransportProvider.getInstance();
      TransportManager man = TransportManagerHelper.getTransportManager();
      man.registerProvider(provider, null);
    } catch (Exception e) {
      TransportUtilLogger.exception("JEJBAppListener.preStart", e);
    } 
  }
  
  public void postStart(ApplicationLifecycleEvent evt) {
    if (isDebugEnabled()) {
      debug("Application postStart: " + evt.getApplicationContext().getApplicationId());
    }
  }
  
  public void preStop(ApplicationLifecycleEvent evt) {
    if (isDebugEnabled()) {
      debug("Application preStop: " + evt.getApplicationContext().getApplicationId());
    }
  }
  
  public void postStop(ApplicationLifecycleEvent evt) {
    if (isDebugEnabled()) {
      debug("Application postStop: " + evt.getApplicationContext().getApplicationId());
    }
  }
  
  /**
   * Both helpers delegate to JEJBTransportUtils, so debug output follows that class's switch.
   */
  private static void debug(String message) {
    JEJBTransportUtils.debug(message);
  }
  
  private static boolean isDebugEnabled() {
    return JEJBTransportUtils.isDebugEnabled();
  }
}
