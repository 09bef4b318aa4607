package com.bea.wli.sb.transports.poller;

import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.lang.reflect.Method;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Base for application listeners that register one transport provider as the application starts.
 * Subclasses pass the fully qualified provider class name.
 */
abstract public class AbstractAppListener extends ApplicationLifecycleListener {
	
	String _providerClassName;
	
	protected AbstractAppListener(String providerClassName) {
		_providerClassName = providerClassName;
	}

    /**
     * Classloaders are up and app listeners for all modules (including app itself)
     * are installed.
     */
    @Override
	public void preStart(ApplicationLifecycleEvent evt)
    {
        if (XTransportProvider.isDebugEnabled()) { 
            XTransportProvider.debug("Application preStart: "+ evt.getApplicationContext().getApplicationId());
        }
        // Registration runs in preStart, before the application's modules are activated.
        registerTransportProvider();
    }

    /**
     * The application's modules are prepared for upcoming activation
     */
    @Override
	public void postStart(ApplicationLifecycleEvent evt)
    {
        if (XTransportProvider.isDebugEnabled()) { 
            XTransportProvider.debug("Application postStart: "+ evt.getApplicationContext().getApplicationId());
        }
    }

    /**
     * WLS is preparing to deactivate the app's modules and module app listeners.
     */
    @Override
	public void preStop(ApplicationLifecycleEvent evt)
    {
        if (XTransportProvider.isDebugEnabled()) { 
            XTransportProvider.debug("Application preStop: "+ evt.getApplicationContext().getApplicationId());
        }
    }

    /**
     * WLS has deactivated app modules but the module classloaders are still available.
     */
    @Override
	public void postStop(ApplicationLifecycleEvent evt)
    {
        if (XTransportProvider.isDebugEnabled()) { 
            XTransportProvider.debug("Application postStop: "+ evt.getApplicationContext().getApplicationId());
        }
    }
	
    /**
     * The provider class must have a public static no-arg getInstance() that returns a
     * TransportProvider. Any failure, such as a missing class or method, a wrong return type or a
     * rejected registration, is swallowed and logged only when debug is on, so the application
     * still starts.
     */
    protected void registerTransportProvider() {
    	//
    	// Invoke static "getInstance()" method to get the instance of the provider
    	//
    	TransportManager man = null;
    	try {
    		man = TransportManagerHelper.getTransportManager();
    		Class c = Class.forName(_providerClassName);
    		Method m = c.getMethod("getInstance");
			// The target is null because getInstance is static.
			Object o = m.invoke(null);
			man.registerProvider((TransportProvider)o,null);
    	} catch (Exception e) {
            if (XTransportProvider.isDebugEnabled()) { 
                XTransportProvider.debug("TransportProvider "+_providerClassName+" failed to register",e);
            }
    	}
    }
}
