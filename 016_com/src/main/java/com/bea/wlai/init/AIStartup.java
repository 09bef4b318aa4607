/*
 * Static entry points for starting, recovering and shutting down the AI service on admin and
 * managed servers. Admin startup ensures the domain-wide AIConfiguration MBean exists, and admin
 * recovery asks runtime MBeans to recreate missing application view MBeans. Managed startup runs a
 * per-component process check, creates the local AIRuntime MBean and reports the outcome to
 * ApplicationViewDeployer before signalling readiness. Managed shutdown undeploys each deployed
 * application view and waits for each one in turn.
 */
package com.bea.wlai.init;

import com.bea.utils.misc.NoSuchProcessException;
import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;
import com.bea.wlai.ApplicationViewDeployer;
import com.bea.wlai.ApplicationViewDeploymentCache;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.deployment.AIConfigurationMBean;
import com.bea.wlai.management.internal.ApplicationViewConfigurationHelper;
import com.bea.wlai.management.runtime.AIRuntimeMBean;
import com.bea.wlai.management.runtime.AppViewRuntimeMBean;

import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;

public final class AIStartup {

	public static void adminStartup() throws Exception {
		// Catches Throwable, so errors as well as exceptions reach the caller as
		// AIInitializationException.
		try {
			AILogger.msg450948();
			createAIConfigurationMBean();
			AILogger.msg450951();
		}
		catch (Throwable t) {
			throw new AIInitializationException(t);
		}
	}
	
	public static void adminRecovery() throws Exception {
	    
	    try {
	        AILogger.msg450950();
	        processApplicationViews();
	        AILogger.msg450951();
	    }
	    catch (Throwable t) {
	        throw new AIInitializationException(t);
	    }
	    
	}
	
	private static final void processApplicationViews() throws Exception
	{
		Environment env = new Environment();
		Context context = env.getInitialContext();

		try {
			String[] appViewIDs = ApplicationViewConfigurationHelper.getInstance().getApplicationViewIDs();

			for (int i = 0; i < appViewIDs.length; i++) {
			    
			    String appViewID = appViewIDs[i];
			    
			    if (LogManager.isDebugEnabled())
			        LogManager.debug("Processing AppView: " + appViewIDs[i]);
			        
		        // Only views lacking an AppViewDeployment MBean on the admin MBean server are
		        // processed; the rest are just logged at debug level.
		        if (!isMBeanRegistered("AppViewDeployment", appViewIDs[i])) {
		            
		            if (LogManager.isDebugEnabled())
		                LogManager.debug("\tCreating new mbeans");
		            
		            try {
	                    // Get the runtime mbeans for this application view so 
	                    // the global mbeans can get recreated.
	                    List runMBeans = MBeanHelper.getLocalMBeansWithLookup("AppViewRuntime", appViewID);
	                    // Only the first runtime MBean found is used, and a view with none is
	                    // skipped silently.
	                    if (runMBeans.size() > 0)
	                    {
	                        AppViewRuntimeMBean runMBean = (AppViewRuntimeMBean) runMBeans.get(0);
	                        if (LogManager.isDebugEnabled())
	                            LogManager.debug("MBean for ApplicationView "+appViewIDs[i]+" is being recreated by runtime on server "+runMBean.getObjectName().getKeyProperty("Location")+".");
				            runMBean.recreateGlobalMBeans();
	                    }
		        	} catch (Exception e) {
		        		// A failure for one view is logged and the loop moves on to the next view.
		        		AILogger.msg450683 (e.toString(), e);
		        	}
		            
		        } else if (LogManager.isDebugEnabled()) {
		            LogManager.debug("MBean for ApplicationView "+appViewIDs[i]+" already exists.");
		        }
			       
			}
		} catch (Exception x) {
			// Failures outside the per-view block, such as reading the view IDs, end processing
			// and are rethrown.
			x.printStackTrace();
			throw x;
		}
		
		context.close();
	}

	private static boolean isMBeanRegistered(String type, String id) throws Exception
	{
	    Admin admin = Admin.getInstance();
	    MBeanHome mbeanHome = admin.getAdminMBeanHome();
	    MBeanServer mbs = mbeanHome.getMBeanServer();
	    
	    // The name is built from the view ID, the MBean type and the current domain, then checked
	    // on the admin server's MBean server.
	    ObjectName mbeanName = new WebLogicObjectName(id, type, admin.getDomainName());
	    return mbs.isRegistered(mbeanName);
	}
	
	public static void managedStartup() throws Exception {

		try {
			doFirstPhaseInit();
			// Runs only when the process check has passed, so the deployer is marked initialized
			// only after a successful first phase.
			ApplicationViewDeployer.getInstance().setServerInitialized(true, null);
			
		} catch (Exception e) {
			AILogger.msg450537(e);
			AIInitializationException ie = new AIInitializationException(
					AILogger.msg450538Loggable(e.toString()).getMessageText(), e);
			// The deployer records the failure and its cause before the exception propagates, and
			// setServerReady is then never reached.
			ApplicationViewDeployer.getInstance().setServerInitialized(false, ie);
			throw ie;
		}
		
		try {
			ApplicationViewDeployer.getInstance().setServerReady();
		} catch (Exception e) {
			throw new AIInitializationException(
					AILogger.msg450540Loggable(e.toString(), e).getMessageText(), e);
		}		
	}

	public static void managedShutdown() throws Exception {

	    ApplicationViewDeploymentCache cache = ApplicationViewDeploymentCache.getInstance();
		String[] appViewIDs = cache.listDeployedApplicationViewIDs();
		for (int i = 0; i < appViewIDs.length; i++) {
			try {
				// Undeploys are requested one view at a time; a null task means there is nothing
				// to wait for.
				ApplicationViewDeployer.UndeployTask task = ApplicationViewDeployer.getInstance().requestAsyncUndeployForApplicationView(appViewIDs[i]);
			    // Polls every 500 ms until the task stops running, so shutdown blocks until each
			    // view is undeployed.
			    while (task != null && task.isRunning()) {
			        try {
			            Thread.currentThread().sleep(500);
			        } catch (Exception e) {}
			    }    
			} catch (Exception e) {
				// A failed undeploy is logged and the next view is still processed.
				AILogger.msg450683 (e.toString(), e);
			}
		}	
	}

	/**
	 * Do the things for the AI service to boot up.
	 * Create the AIRuntime mbean if it doesn't exist already.
	 * Check the process table.
	 */
	private static void doFirstPhaseInit() throws AIInitializationException {

		// A failed process check ends startup, while a failure creating the runtime MBean is only
		// logged.
		doProcessCheck();
		try {
			createAIRuntimeMBean();
		} catch (Exception e) {
			AILogger.msg450543(e);
		}
	}
	
	private static final void doProcessCheck() throws AIInitializationException
	{
		Properties serviceProps = new Properties();
		serviceProps.put("product", "WebLogic Platform");
		serviceProps.put("release", "8.1");
		serviceProps.put("component", "AI Services");
		serviceProps.put("ip", "");
		// Services and events are checked separately; each result independently enables its
		// feature on the deployer.
		boolean hasServiceLicense = doProcessCheck(serviceProps);

		Properties eventProps = new Properties();
		eventProps.put("product", "WebLogic Platform");
		eventProps.put("release", "8.1");
		eventProps.put("component", "AI Events");
		eventProps.put("ip", "");
		boolean hasEventLicense = doProcessCheck(eventProps);
		
		// Startup fails only when both checks report false; for example services true and events
		// false continues with events disabled.
		if (!(hasServiceLicense || hasEventLicense)) {
			AILogger.msg450934();
			throw new AIInitializationException(AILogger.msg450934Loggable().getMessageText(), null);
		}
		
		ApplicationViewDeployer deployer = null; 
		try {
			deployer = ApplicationViewDeployer.getInstance();
		} catch (Exception e) {
			throw new AIInitializationException(e.getMessage(), e);
		}
		
		deployer.setServicesEnabled(hasServiceLicense);
		deployer.setEventsEnabled(hasEventLicense);
	}
	
	private static final boolean doProcessCheck(Properties properties) throws AIInitializationException
	{
		// A fresh random value is sent with the check so the reply must be computed for this call
		// rather than reused.
		long t = new Random().nextLong();
		try {
			com.bea.utils.misc.Process process = ProcessManager.memCheck(t, properties);
			// The expected reply is derived from the sent value by a fixed XOR and addition, and
			// getDRT must equal it exactly or the check throws.
			t = t ^ 0xFBEABEABEABEABEAL;
			t += 54324596431567550L;
			if (process.getDRT() != t) {
				throw new AIInitializationException(AILogger.msg450545Loggable(String.valueOf(properties.get("product")), String.valueOf(','), String.valueOf(properties.get("release")), String.valueOf(','), String.valueOf(properties.get("component")), null).getMessageText(), null);
			}
			return true;
		}
		catch (NoSuchProcessException e)
		{
			// A missing process entry means the component is not available; the caller turns this
			// into a disabled feature.
			return false;
		}
		catch (ProcessException procExc) {
			// Any other process error is fatal and wraps the original exception as the cause.
			throw new AIInitializationException(AILogger.msg450546Loggable(String.valueOf("WebLogic Platform"), String.valueOf(','), String.valueOf("8.1"), String.valueOf(','), String.valueOf("AI"), String.valueOf(procExc.getMessage()), procExc).getMessageText(), procExc);
		}
		
	}
	
	private static final AIConfigurationMBean getAIConfigurationMBean() throws Exception {

		String domainName = Admin.getInstance().getDomainName();
		return (AIConfigurationMBean) MBeanHelper.getGlobalMBean("AIConfiguration", domainName);
	}

	private static final AIConfigurationMBean createAIConfigurationMBean() throws Exception {

		AIConfigurationMBean mbean = null;
		String domainName = Admin.getInstance().getDomainName();
		
		try {
			// A lookup failure is treated the same as a missing MBean, so creation is attempted.
			mbean = getAIConfigurationMBean();
		} catch (Exception e) {
		}
		
		if (mbean == null) {
			// After creation the MBean is fetched again; an exception from that second lookup
			// propagates to adminStartup.
			MBeanHelper.createGlobalMBean("AIConfiguration", domainName, true);
			mbean = getAIConfigurationMBean();
		}
		
		return mbean;
	}

	private static final AIRuntimeMBean getAIRuntimeMBean() throws Exception {

		return (AIRuntimeMBean) MBeanHelper.getLocalMBean("AIRuntime", Admin.getInstance().getDomainName());
	}
	
	private static final AIRuntimeMBean createAIRuntimeMBean() throws Exception {
	
		AIRuntimeMBean mbean = null;

		try {
			// Follows the same create-if-absent pattern, but for a local MBean rather than the
			// global configuration MBean.
			mbean = getAIRuntimeMBean();
		} catch (Exception e) {
		}
		
		if (mbean == null) {
			String domainName = Admin.getInstance().getDomainName();
			MBeanHelper.createLocalMBean("AIRuntime", domainName, false);
			mbean = getAIRuntimeMBean();
		}
		
		return mbean;
	}
}
