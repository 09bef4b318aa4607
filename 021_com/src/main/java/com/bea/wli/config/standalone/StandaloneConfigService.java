/*
 * Builds a ConfigService running in standalone mode with a StandaloneDeployment. It registers a
 * lifecycle listener that creates a deployment receiver once startup finishes and shuts it down
 * when shutdown begins.
 */
package com.bea.wli.config.standalone;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.deployment.standalone.StandaloneDeployment;
import com.bea.wli.config.deployment.standalone.StandaloneDeploymentReceiver;
import com.bea.wli.config.persistence.DefaultPersistenceHandlerFactory;
import com.bea.wli.config.spi.ConfigServiceLifecycleListener;
import com.bea.wli.config.spi.PersistenceHandlerFactory;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.SecurityProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class StandaloneConfigService {
	public static ConfigService createConfigService(String domainDirectory, String domain, ProductInfo info, File tmp_dir) throws Exception {
		// The defaults are the stock persistence factory, a security provider that reports user
		// "none", and a null executor.
		return createConfigService(domainDirectory, domain, info, tmp_dir, new DefaultPersistenceHandlerFactory(), new StandaloneSecurityProvider(), null);
	}
	public static ConfigService createConfigService(String domainDirectory, String domain, ProductInfo info, File tmp_dir, PersistenceHandlerFactory pHandlerFactory, SecurityProvider secProvider, ExecutorService executor) throws Exception {
		StandaloneDeployment dmgr = new StandaloneDeployment();
		ConfigService cs = new ConfigService(true, domainDirectory, domain, info, tmp_dir, dmgr, secProvider, pHandlerFactory, executor);
		cs.registerConfigServiceLifecycleListener(new DeploymentReceiverLauncher());
		return cs;
	}
	
	private static class DeploymentReceiverLauncher implements ConfigServiceLifecycleListener {
		/**
		 * This stays null until endOfStart, so the null check at shutdown covers a service that
		 * never finished starting.
		 */
		private StandaloneDeploymentReceiver dr;
		public void beginOfStart(ConfigService cs) throws Exception {
		}
		public void endOfStart(ConfigService cs) throws Exception {
			dr = new StandaloneDeploymentReceiver(cs);
		}
		public void beginOfShutdown(ConfigService cs) {
			if (dr != null) {
				dr.shutdown();
			}
		}
		public void endOfShutdown(ConfigService cs) {
		}
	}
	
	/**
	 * Every caller gets the fixed name "none".
	 */
	public static class StandaloneSecurityProvider implements SecurityProvider {
		public String getUserName() {
			return "none";
		}
	}
}
