package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.Ref;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * This class is used to listen to the post start event of the deployed JMS EJB
 * application.  By doing so, we can set the application's class loader to the corresponding
 * service's endpoint.
 */
public class JmsEndPointAppListener extends ApplicationLifecycleListener
{
  /**
   * Runs after the deployed application has started and hands that application's class loader to
   * the endpoint of the service it was deployed for.
   */
  public void postStart(ApplicationLifecycleEvent evt)
    throws ApplicationException
  {
    String refString =
      evt.getApplicationContext().getApplicationParameter("service-ref");

    // An application without a "service-ref" parameter is not tied to a service, so nothing is
    // done.
    if (refString != null) {

      Ref ref = Ref.parseGlobalName(refString);
      JmsTransportProvider.debug("JmsEndPointAppListener.postStart: " + ref);

      ClassLoader cl = evt.getApplicationContext().getAppClassLoader();
      try {

        JmsEndPoint jep = JmsTransportProvider._theProvider.getEndPoint(ref);
        if (jep != null) {
          jep.setClassLoader(cl); 
        }

      } catch (Exception e) {
        // Failures are only logged; postStart never rethrows them, so they cannot fail the
        // application's start.
        JmsTransportProvider.debug("JmsEndPointAppListener.postStart", e);
      }
    }
  }
}
