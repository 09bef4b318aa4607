/*
 * Registers the EJB transport provider with the transport manager when the hosting application
 * starts, through the preStart lifecycle callback.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportUtilLogger;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class EjbAppListener extends ApplicationLifecycleListener {
    public void preStart(ApplicationLifecycleEvent applicationLifecycleEvent) throws ApplicationException {
        super.postStart(applicationLifecycleEvent);
        try {
            TransportProvider provider = EjbTransportProvider.getInstance();
            TransportManager man = TransportManagerHelper.getTransportManager();
            // The second argument is passed as null. Any exception from the lookup or the
            // registration is only logged, so it does not propagate out of preStart.
            man.registerProvider(provider,null);
        } catch(Exception e) {
            TransportUtilLogger.exception("EjbAppListener.preStart",e);
        }
    }
}
