/*
 * Exposes one application view's deployment as a WebLogic configuration MBean. The constructor
 * builds an ApplicationViewDeploymentInfo through the shared cache and activates it, and most
 * attribute getters and setters forward to that object, wrapping failures in MBeanException.
 * Deploy state, cause of state, suspend, resume and redeploy work through the per-server
 * AppViewRuntime MBeans looked up by this view's ID. Targets come from the admin Application
 * MBean's matching EJB component, with clusters expanded to their servers. preDeregister closes
 * the deployment info the constructor opened.
 */
package com.bea.wlai.management;

import com.bea.connector.IManageableVariableSet;
import com.bea.wlai.ApplicationViewDeploymentCache;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AppViewRuntimeMBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.TypesHelper;

/**
 * Per-view configuration MBean whose settings mostly live in m_deployInfo, while live state is
 * read from the runtime MBeans on each server.
 */
public class AppViewDeploymentMBeanImpl extends ConfigurationMBeanImpl {

	static final long serialVersionUID = 1L;
	 
	/**
	 * Starts at construction time and is moved forward only by getDeployState, which keeps the
	 * latest change time reported by any runtime MBean it examined; it never moves backward.
	 */
	private long m_timeOfStateChange;
	private String m_appViewID;
	private String m_appName;
	private IApplicationViewDescriptor m_avd;
	/**
	 * Created and activated in the constructor, then used by nearly every accessor; preDeregister
	 * closes it.
	 */
	private ApplicationViewDeploymentInfo m_deployInfo;

/**
 * Cached Class of the AppViewDeploymentMBean interface, filled on first use by class$ so the
 * lookup runs once.
 */
static Class class$com$bea$wlai$management$deployment$AppViewDeploymentMBean;
	
/**
 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a missing
 * interface fails as a linkage error.
 */
static Class class$(String string) {
    try {
      return Class.forName(string);
    } 
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
 

	public AppViewDeploymentMBeanImpl(String appViewID, String appName, IApplicationViewDescriptor avd) throws ManagementException {
        // The view ID becomes the MBean name and the type is "AppViewDeployment"; the MBean info
        // is built from the interface Class, loaded through class$ only if the static cache is
        // still null.
        super(appViewID, TypesHelper.mbeanType("AppViewDeployment"), 
			  TypesHelper.getMBeanInfo(class$com$bea$wlai$management$deployment$AppViewDeploymentMBean == null ? 
									   (class$com$bea$wlai$management$deployment$AppViewDeploymentMBean = class$("com.bea.wlai.management.deployment.AppViewDeploymentMBean")) : 
									   class$com$bea$wlai$management$deployment$AppViewDeploymentMBean));
		m_appViewID = appViewID;
		m_appName = appName;
		m_avd = avd;
		// Baseline for getTimeInCurrentState until getDeployState sees a later runtime change.
		m_timeOfStateChange = System.currentTimeMillis();
		// Any failure while creating the deployment info is rethrown as ManagementException with
		// the logged message and the original cause, so no half-built MBean is returned.
		try {
		    m_deployInfo = 
			ApplicationViewDeploymentCache.getInstance().
			createApplicationViewDeploymentInfo(appName,
							    appViewID, 
							    avd,
							    null, 
							    false);
		} catch (Exception e) {
		    throw new ManagementException(AILogger.msg450208Loggable(e + "").getMessageText(), e);
		}
		// Reached only if creation succeeded, so activate is never called on a null info.
		m_deployInfo.activate();
    }

    // Closes the deployment info when this MBean is deregistered
    public void preDeregister() {
	// A failure while closing is printed and swallowed, so deregistration still proceeds.
	try {
	    		m_deployInfo.close();
	} catch (Exception e) {
	    // Just log a stack trace and continue
	    e.printStackTrace();
	}
    }

	// Combines the states reported by the runtime MBeans on all servers
	public Integer getDeployState() {

	// -1 is what callers get when the runtime lookup or a state query throws, or when the counts
	// below match no rule.
	int currentState = -1;  // default to unknown if we encounter problems

        // Set by a transitional or failed state on any one server; that state then wins and the
        // loop stops.
        boolean lockState = false;       // set once a single server's state decides the result

        int deployedCount = 0;
        int undeployingCount = 0;
        int undeployedCount = 0;

	if( LogManager.isDebugEnabled() )
	    LogManager.debug("** Determining DeployState in domain using Runtime MBeans for AppView "+m_appViewID+"...");

            try {
				AppViewRuntimeMBean[] runMBeans = this.getRuntimeMBeanList();
				
                if( LogManager.isDebugEnabled() )
					LogManager.debug("** Got "+runMBeans.length+" runtime MBeans for AppView "+m_appViewID+"...");

                // Example: servers report DEPLOYED and UNDEPLOYED, so deployedCount is 1 and the
                // result is DEPLOYED; if instead the first server reports SUSPENDED, the loop
                // breaks there and later servers are neither counted nor checked for newer change
                // times.
                for( int i = 0; i< runMBeans.length; ++i ) {
                    int localState = runMBeans[i].getState();
					long localTimeOfStateChange = runMBeans[i].getTimeOfStateChange();
					// Keeps the newest change time among the servers actually examined.
					if (localTimeOfStateChange > m_timeOfStateChange) {
					    m_timeOfStateChange = localTimeOfStateChange;
					}

					if( LogManager.isDebugEnabled() )
					    LogManager.debug("** AppView on server "+runMBeans[i].getObjectName().getKeyProperty("Location")+" has state: "+localState);
					
                    // DEPLOYING, SUSPENDING, SUSPENDED and RESUMING override all counts because a
                    // single server in one of them decides the combined state.
                    if( ( localState == ApplicationViewUtils.AV_DEPLOYING ) ||
                        ( localState == ApplicationViewUtils.AV_SUSPENDING ) ||
                        ( localState == ApplicationViewUtils.AV_SUSPENDED ) ||
                        ( localState == ApplicationViewUtils.AV_RESUMING ) ) {
                        currentState = localState;
                        lockState = true;
                    } else if( localState == ApplicationViewUtils.AV_DEPLOY_FAILED ) {
                        lockState = true;
                        currentState = localState;
                    } else if( localState == ApplicationViewUtils.AV_UNDEPLOYING ) {
                        undeployingCount++;
                    } else if( localState == ApplicationViewUtils.AV_UNDEPLOYED ) {
                        undeployedCount++;
                    } else if( localState == ApplicationViewUtils.AV_DEPLOYED ) {
                        deployedCount++;
                    }

                    // Stops at the first deciding state, so with several transitional servers the
                    // first in list order wins.
                    if( lockState ) break;
                }

                if( runMBeans.length > 0 ) {

                    if( !lockState ) {

                        // Priority is DEPLOYED, then UNDEPLOYING, then UNDEPLOYED only when every
                        // server is undeployed. Example: two servers, one UNDEPLOYED and one in an
                        // unlisted state, give undeployedCount 1, not 2, so the result stays -1.
                        if( deployedCount > 0 ) {
                            currentState = ApplicationViewUtils.AV_DEPLOYED;
                        } else if( undeployingCount > 0 ) {
                            currentState = ApplicationViewUtils.AV_UNDEPLOYING;
                        } else if( undeployedCount == runMBeans.length ) {
                            currentState = ApplicationViewUtils.AV_UNDEPLOYED;
                        }
                    }

                } else {
                    // No runtime MBeans on any server means the view counts as undeployed.
                    currentState = ApplicationViewUtils.AV_UNDEPLOYED;
                }
            } catch (Exception e) {
                AILogger.msg450208(e.toString());
                currentState = -1;
            }

	return new Integer(currentState);
    }

	/**
	 * Returns the first non-blank cause in runtime MBean order; blank or whitespace-only strings
	 * count as no cause, and null comes back when no server has one.
	 */
	public Object getCauseOfCurrentState() {
		Object causeOfCurrentState = null;
	
		try {

			AppViewRuntimeMBean[] runMBeans = this.getRuntimeMBeanList();
			for( int i = 0; i<runMBeans.length; ++i ) {

				causeOfCurrentState = runMBeans[i].getCauseOfCurrentState();

				if (causeOfCurrentState instanceof String) {

					if ( ( (String)causeOfCurrentState).trim().length() < 1 ) {
						causeOfCurrentState = null;
					}
				}
				if( causeOfCurrentState != null ) {
					break;
				}
			}

		} catch (Exception e) {
			AILogger.msg450208(e.toString());
            // On failure the exception itself is returned as the cause rather than thrown.
            causeOfCurrentState = e;
		}
		return causeOfCurrentState;
	}

	public String getDescription() {
	// A null descriptor yields a null description instead of failing.
	return m_avd != null ? m_avd.getDescription() : null;
	}

	public String getAppViewID() {
		return m_appViewID;
    }

    /**
     * Only this field changes; runtime lookups use the new ID, while m_deployInfo keeps the ID it
     * was created with.
     */
    public void setAppViewID(String appViewID) {
        m_appViewID = appViewID;
	}

	public String getAppName() {
        return m_appName;
	}

	public void setAppName(String appName) {
        m_appName = appName;
	}

	public IApplicationViewDescriptor getDescriptor() {
	return m_avd;
	}

	/**
	 * The descriptor feeds getDescription and, through its qualified name, getTargets.
	 */
	public void setDescriptor(IApplicationViewDescriptor descriptor) {
        m_avd = descriptor;
	}

	/**
	 * Returns null, not an empty array, when the application has no EJB component with this view's
	 * module name; any failure, including a null descriptor, becomes MBeanException.
	 */
	public String[] getTargets() throws MBeanException {

        String[] returnValue = null;

	    try {
		QualifiedName appViewName = m_avd.getQualifiedName();
		// The module name is derived from the application name and the view's qualified name and
		// must equal the EJB component's name for targets to be found.
		String moduleName = ApplicationViewUtils.getModuleName(m_appName,appViewName);
		Admin admin = Admin.getInstance();
		MBeanHome mbeanHome = admin.getAdminMBeanHome();
		ApplicationMBean app =
		    (ApplicationMBean)mbeanHome.getAdminMBean(m_appName,"Application");
		ComponentMBean[] components = app.getComponents();
		EJBComponentMBean ejb = null;
		// Takes the first EJB component whose name matches; non-EJB components with that name are
		// skipped.
		for (int i = 0; i < components.length; i++) {
		    if (components[i] instanceof EJBComponentMBean &&
			components[i].getName().equals(moduleName)) {
			ejb = (EJBComponentMBean)components[i];
			break;
		    }
		}
		if (ejb != null) {
		    ArrayList targets = new ArrayList();
		    TargetMBean[] targetMBeans = ejb.getTargets();
		    for (int i = 0; i < targetMBeans.length; i++) {
			// Clusters expand to their member servers. Example: targets cluster C with servers s1
			// and s2, plus server s3, give ["s1", "s2", "s3"]; a server targeted directly and
			// through a cluster appears twice.
			if (targetMBeans[i] instanceof ClusterMBean) {
			    ClusterMBean cluster = (ClusterMBean)targetMBeans[i];
			    ServerMBean[] servers = cluster.getServers();
			    for (int j = 0; j < servers.length; j++) {
				targets.add(servers[j].getName());
			    }
			} else {
			    targets.add(targetMBeans[i].getName());
			}
		    }
            returnValue = (String[])targets.toArray(new String[0]);
		}
	    } catch (Exception e) {
            throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
	    }
        
        return returnValue;
    }

	/**
	 * Lists the Location key of each runtime MBean's ObjectName in the helper's order, or returns
	 * null if the helper returns null; unlike getRuntimeMBeanList it needs only ObjectInstances,
	 * not MBean proxies.
	 */
	public String[] getServerList() throws MBeanException {
				
        String[] returnValue = null;
		
		try {					
			List runMBeans = MBeanHelper.getLocalMBeans("AppViewRuntime", m_appViewID);
			if(runMBeans != null) {				
				ObjectInstance nextMBeanInstance = null;
				ObjectName nextMBeanName = null;
				String nextServerName = null;
				Iterator listIter = runMBeans.iterator();
				ArrayList serverList = new ArrayList();
				while(listIter.hasNext()) {
					nextMBeanInstance = (ObjectInstance)listIter.next();
					nextMBeanName = nextMBeanInstance.getObjectName();
					nextServerName = nextMBeanName.getKeyProperty("Location");
					serverList.add(nextServerName);
				}
                returnValue = (String[])serverList.toArray(new String[0]);
			}
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
		
        return returnValue;
	}

    // Get an array of runtime MBeans representing this app view
    private AppViewRuntimeMBean[] getRuntimeMBeanList() throws MBeanException {

        AppViewRuntimeMBean[] returnValue = null;
		
		try {					
            List runMBeans = 
                MBeanHelper.getLocalMBeansWithLookup( "AppViewRuntime",  m_appViewID );

            returnValue = (AppViewRuntimeMBean[])runMBeans.toArray(new AppViewRuntimeMBean[0]);

        } catch (Exception e) {
            throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
		
        return returnValue;
    }

	/**
	 * A manual suspend, so the auto-suspended flag ends up false.
	 */
	public void suspend() throws MBeanException {

        doSuspend(false);
    }

    /**
     * Does nothing in SUSPENDED or SUSPENDING, refuses any state other than DEPLOYED, then
     * suspends each server in turn.
     */
    private void doSuspend(boolean autoSuspend) throws MBeanException {
	    try {
			Integer deployState = this.getDeployState();
            if( ( deployState.intValue() == ApplicationViewUtils.AV_SUSPENDED ) ||
                ( deployState.intValue() == ApplicationViewUtils.AV_SUSPENDING ) ) {
                // Nothing to do in these states, just return
                return;
            }
            // The IllegalStateException thrown here is caught below and reaches the caller wrapped
            // in MBeanException.
            if( deployState.intValue() != ApplicationViewUtils.AV_DEPLOYED ) {
                throw new IllegalStateException(AILogger.msg450380Loggable(m_appViewID+"",
                                                                           ApplicationViewUtils.STATES[deployState.intValue()] + "").getMessageText());
            }
			AppViewRuntimeMBean[] runMBeans = this.getRuntimeMBeanList();
			for( int i = 0; i<runMBeans.length; ++i ) {
				// Tell all of the runtime MBeans to suspend
                runMBeans[i].suspend();
            }
            // Set only after every server suspended; if one server throws, earlier servers stay
            // suspended and the flag is left unchanged.
            m_deployInfo.setAutoSuspended(autoSuspend);
	    } catch (Exception e) {
            throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
	    }
    }
    
	/**
	 * doSuspend already wraps its failures, so errors arrive here as an MBeanException wrapped in
	 * another MBeanException.
	 */
	public void autoSuspend() throws MBeanException {

	    try {
			this.doSuspend(true);
	    } catch (Exception e) {
            throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
	    }
	}

	/**
	 * Mirrors doSuspend: no-op in DEPLOYED or RESUMING, allowed only from SUSPENDED, and resumes
	 * each server in order.
	 */
	public void resume() throws MBeanException {
    	try {
			Integer deployState = this.getDeployState();
            if( ( deployState.intValue() == ApplicationViewUtils.AV_DEPLOYED ) ||
                ( deployState.intValue() == ApplicationViewUtils.AV_RESUMING ) ) {
                // Nothing to do in these states, just return
                return;
            }
            if( deployState.intValue() != ApplicationViewUtils.AV_SUSPENDED ) {
                throw new IllegalStateException(AILogger.msg450381Loggable(m_appViewID+"",
                                                                           ApplicationViewUtils.STATES[deployState.intValue()] + "").getMessageText());
            }
			AppViewRuntimeMBean[] runMBeans = this.getRuntimeMBeanList();
			for( int i = 0; i<runMBeans.length; ++i ) {
                runMBeans[i].resume();
            }
            // Any successful resume clears the auto-suspend mark, whether the suspend was manual
            // or automatic.
            m_deployInfo.setAutoSuspended(false);
	    } catch (Exception e) {
            throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
	    }
	}

    // Redeploy all runtime MBeans of this AppView
	public void redeploy() throws MBeanException {
        AppViewRuntimeMBean[] runMBeans = this.getRuntimeMBeanList();
        for( int i = 0; i<runMBeans.length; ++i ) {
            runMBeans[i].redeploy();
        }   
    }

	/**
	 * Reads the flag that doSuspend and resume store in the deployment info.
	 */
	public boolean isAutoSuspended() throws MBeanException {

	boolean returnValue = false;

		try {
			returnValue = m_deployInfo.isAutoSuspended();
		 				
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

    return returnValue;
	}

	/**
	 * This and the accessors below follow one pattern: forward to m_deployInfo and rethrow any
	 * exception as MBeanException carrying the logged message and the original cause.
	 */
	public Boolean getAutoSuspendEnabled() throws MBeanException {

	Boolean returnValue = null;

		try {
			returnValue = new Boolean(m_deployInfo.isAutoSuspendEnabled());
		 				
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

    return returnValue;
	}

	public void setAutoSuspendEnabled(Boolean autoSuspendEnabled) throws MBeanException {

		try {
			m_deployInfo.setAutoSuspendEnabled(autoSuspendEnabled);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

	}

	public Integer getAutoSuspendTimeout() throws MBeanException {

	Integer returnValue = null;

		try {
			returnValue = new Integer(m_deployInfo.getAutoSuspendTimeout());
		 				
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

    return returnValue;
	}

	public void setAutoSuspendTimeout(Integer autoSuspendTimeout) throws MBeanException {

		try {
			m_deployInfo.setAutoSuspendTimeout(autoSuspendTimeout);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

	}

	public String getEventAdapterInstanceID() throws MBeanException {
		String returnValue = null;

		try {
			returnValue = m_deployInfo.getEventAdapterID();
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

		return returnValue;
	}

	public void setEventAdapterInstanceID(String eventAdapterInstanceID) throws MBeanException {

		try {
			m_deployInfo.setEventAdapterID(eventAdapterInstanceID);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	public String getServiceAdapterInstanceID() throws MBeanException {
		String returnValue = null;

		try {
			returnValue = m_deployInfo.getServiceAdapterID();
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

		return returnValue;
	}

	public void setServiceAdapterInstanceID(String serviceAdapterInstanceID) throws MBeanException {

		try {
			m_deployInfo.setServiceAdapterID(serviceAdapterInstanceID);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	/**
	 * The service factory attribute is stored as the deployment info's connection factory name.
	 */
	public String getServiceFactoryName() throws MBeanException {
		String returnValue = null;

		try {
			returnValue = m_deployInfo.getConnectionFactoryName();
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

		return returnValue;
	}

	public void setServiceFactoryName(String serviceFactoryName) throws MBeanException {

		try {
			m_deployInfo.setConnectionFactoryName(serviceFactoryName);

        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
    }

	public IManageableVariableSet getVariableSet() throws MBeanException {
		IManageableVariableSet returnValue = null;

		try {
			returnValue = m_deployInfo.getVariableSet();
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

		return returnValue;
	}

	public void setVariableSet(IManageableVariableSet variableSet) throws MBeanException {

		try {
			// Hands the given set to updateVariableValues rather than storing it as the new set.
			m_deployInfo.updateVariableValues(variableSet);

        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	public Integer getSuspendedRequestRetryInterval() throws MBeanException {

	Integer returnValue = null;

		try {
			// Stored in milliseconds but exposed in seconds with integer division. Example: 2500
			// ms reads as 2, and writing 2 back stores 2000 ms.
			returnValue = new Integer(m_deployInfo.getParkedAsyncRequestRetryMillis()/1000);

        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

	return returnValue;
	}

	public void setSuspendedRequestRetryInterval(Integer retryInterval) throws MBeanException {
		try {
			// Seconds times 1000 in int arithmetic; a null Integer fails here and becomes
			// MBeanException.
			m_deployInfo.setParkedAsyncRequestRetryMillis(retryInterval.intValue()*1000);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	public Integer getSuspendedEventRetryInterval() throws MBeanException {
		Integer returnValue = null;

		try {
			// Same milliseconds-to-seconds truncation as the request retry interval.
			returnValue = new Integer(m_deployInfo.getParkedEventRetryMillis()/1000);

        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}

		return returnValue;
	}

	public void setSuspendedEventRetryInterval(Integer retryInterval) throws MBeanException {
		try {
			// Same seconds-to-milliseconds scaling and null handling as the request retry setter.
			m_deployInfo.setParkedEventRetryMillis(retryInterval.intValue()*1000);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	public Long getTimeInCurrentState() throws MBeanException {

		Long returnValue = null;
	
		try {

         	// Only as fresh as the last getDeployState call. Example: built at 1000, a change at
         	// 5000 seen by getDeployState, and a call at 8000 give 3000.
         	long timeInCurrentState = System.currentTimeMillis() - m_timeOfStateChange;
			returnValue = new Long(timeInCurrentState);
				
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
        return returnValue;
	}

	public Boolean getContainerManagedSignOnEnabled() throws MBeanException {

		Boolean returnValue = null;

		// No try block here, so a failure in the deployment info propagates unwrapped instead of
		// as MBeanException.
		returnValue = new Boolean( m_deployInfo.isContainerManagedSignOnEnabled() );

		return returnValue;
	}

	public void setContainerManagedSignOnEnabled(Boolean containerManagedSignOnEnabled) throws MBeanException {

		try {
			m_deployInfo.setContainerManagedSignOnEnabled(containerManagedSignOnEnabled);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	public Boolean getApplicationViewClientEnabled() throws MBeanException {

		Boolean returnValue = null;

		// Like the sign-on getter, any failure propagates unwrapped.
		returnValue = new Boolean( m_deployInfo.isApplicationViewClientEnabled() );

		return returnValue;
	}

	public void setApplicationViewClientEnabled(Boolean appViewClientEnabled) throws MBeanException {

		try {
			m_deployInfo.setApplicationViewClientEnabled(appViewClientEnabled);
			
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}

	 public void applyServiceConnectionChanges() throws MBeanException {
		try {
			// Pushes changes made through the setters to the live service connection; the setters
			// alone only update the deployment info.
			m_deployInfo.applyServiceConnectionChanges();
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
    }

	public String[] getPolicy() throws MBeanException {
		try {
			// Returns the policy array from the deployment info as is; getInheritedPolicy returns
			// a single string instead.
			return m_deployInfo.getPolicy();
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	 }

	public String getInheritedPolicy() throws MBeanException {
		try {
			return m_deployInfo.getInheritedPolicy();
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	 }

	public void setPolicy(String[] policy) throws MBeanException {
		try {
			m_deployInfo.setPolicy(policy);
        } catch (Exception e) {
                    throw new MBeanException(e, AILogger.msg450208Loggable(e + "").getMessageText());
		}
	}
}
