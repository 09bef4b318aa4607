/*
 * Hooks into WebLogic application startup to register the BPEL transport provider instance with
 * the transport manager before the application starts. Any exception during registration is logged
 * rather than rethrown, so preStart never throws ApplicationException from this path and
 * deployment continues even when the provider is left unregistered.
 */
package com.bea.wli.sb.transports.bpel10g;

import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportUtilLogger;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Registers the BPEL 10g transport provider before the application starts.
 */
public class BPELAppListener extends ApplicationLifecycleListener {

    @Override
    public void preStart(ApplicationLifecycleEvent applicationLifecycleEvent) throws ApplicationException {

        try {
            TransportProvider provider = BPELTransportProvider.instance();
            TransportManager man = TransportManagerHelper.getTransportManager();
            man.registerProvider(provider, null);
        } catch (Exception e) {
            TransportUtilLogger.exception("BPEL 10g AppListener.preStart", e);
        }
    }

}
