/*
 * Registers each starting application's actions with the shared stage manager before the
 * application starts, using that application's class loader; failures are logged with the
 * application id instead of being thrown.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.messages.RouterLogger;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * A {@link ApplicationLifecycleListener} listener that intercepts ear/war loading,
 * to get hold of the classloading that we need
 */
public class StageAppListener extends ApplicationLifecycleListener  {

	
	@Override
	public void preStart(ApplicationLifecycleEvent evt) throws ApplicationException {
		try {
			StageManager manager = BrokerManagerFactory.getStageManager();
			// The application's own loader, not this listener's, lets the factory resolve action
			// classes packaged in that application.
			ClassLoader appLoader = evt.getApplicationContext().getAppClassLoader();
			DefaultActionProviderFactory factory = new DefaultActionProviderFactory(appLoader);
			factory.registerActions(manager);
		} catch (Exception err) {
			String appId = evt.getApplicationContext().getApplicationId();
			RouterLogger.registerStageAppFailed(appId, err);
		}
	}

}
