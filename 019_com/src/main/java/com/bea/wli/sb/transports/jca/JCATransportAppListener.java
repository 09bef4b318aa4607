/*
 * Ties the JCA transport to the application lifecycle. Before the application starts, it registers
 * the provider instance with the transport manager and with the post-activation startup helper.
 * Before it stops, it closes the binding service of each endpoint the provider holds. After it
 * stops, it shuts down the binding factory. Each phase logs its errors instead of throwing them,
 * and debug output is gated by the provider's debug switch.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.JCATransportPostActivationStartup;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportUtilLogger;

import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class JCATransportAppListener extends ApplicationLifecycleListener {

	@Override
	public void preStart(ApplicationLifecycleEvent evt) {
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("Application preStart: " + evt.getApplicationContext().getApplicationId()); }
		try {
			TransportProvider provider = JCATransportProvider.getInstance();
			TransportManager man = TransportManagerHelper.getTransportManager();
			// Registration with the transport manager comes first; if it throws, the
			// post-activation registration below is skipped and the failure is only logged.
			man.registerProvider(provider, null);
			JCATransportPostActivationStartup.registerProvider(provider);
		} catch (Exception e) {
			TransportUtilLogger.exception("JCATransportAppListener.preStart", e);
		}
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("-JCATransportAppListener.preStart"); }
	}

	@Override
	public void postStart(ApplicationLifecycleEvent evt) {
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("+Application postStart: " + evt.getApplicationContext().getApplicationId()); }
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("-Application postStart: " + evt.getApplicationContext().getApplicationId()); }
	}

	@Override
	public void preStop(ApplicationLifecycleEvent evt) {
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("Application preStop: " + evt.getApplicationContext().getApplicationId()); }
		try {
 		    TransportProvider provider = JCATransportProvider.getInstance();
 		    // Each endpoint is cast to JCATransportEndpoint before its binding service is closed.
 		    // Only TransportException is caught here, so other exceptions leave this method.
 		    for (TransportEndPoint tpe : provider.getEndPoints()) {
 		    	((JCATransportEndpoint)tpe).closeJCABindingService();
 		    }
		} catch (TransportException e) {
			TransportUtilLogger.exception("JCATransportAppListener.preStop", e);
		}
	}

	public void postStop(ApplicationLifecycleEvent evt) {
		if (JCATransportAppListener.isDebugEnabled()) { JCATransportAppListener.debug("Application postStop: " + evt.getApplicationContext().getApplicationId()); }
		try {
			// Runs after preStop has closed the endpoint bindings; any exception is logged rather
			// than rethrown.
			JCABindingFactoryImpl.shutdown();
		} catch (Exception e) {
			TransportUtilLogger.exception("JCATransportAppListener.postStop", e);
		}
	}

    /**
     * Both helpers delegate to the provider, so listener messages go to the same debug output as
     * the provider's.
     */
    private static void debug(String s) {
        JCATransportProvider.debug(s);
    }
    
    private static boolean isDebugEnabled() {
    	return JCATransportProvider.isDebugEnabled();
    }
}
