/*
 * Deploys, undeploys and redeploys resource adapter instances through one shared singleton.
 * Deployment creates management MBeans and a cached deployment record, reads wli-ra.xml through
 * the class loader of the adapter's base connection factory, instantiates and configures the
 * adapter class by bean introspection, binds its connection factories and starts it under a
 * security identity. Undeployment reverses this while collecting errors, and parks failed records
 * so their state stays queryable. Dependent application views block non-forced undeploys. Redeploy
 * is an undeploy phase that saves dependents and a deploy phase that restores them. Adapter status
 * changes become background suspend and resume tasks.
 */
package com.bea.wlai;

import com.bea.connector.AdapterStatusListener;
import com.bea.connector.BootstrapContext;
import com.bea.connector.ResourceAdapter;
import com.bea.connector.ResourceWrapperException;
import com.bea.connector.Status;
import com.bea.connector.WLIResourceAdapter;
import com.bea.document.DocumentFactory;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.ResourceAdapterDescriptor;
import com.bea.wlai.event.EventActivationSpec;
import com.bea.wlai.event.EventMessageEndpointFactory;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.l10n.AIText;
import com.bea.wlai.management.AdapterRuntimeMBeanImpl;
import com.bea.wlai.management.deployment.AIConfigurationMBean;
import com.bea.wlai.management.deployment.AdapterDeploymentMBean;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationHelper;
import com.bea.wlai.management.runtime.AdapterRuntimeMBean;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.management.InstanceAlreadyExistsException;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.spi.ResourceAdapterInternalException;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.ServerMBean;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The helper class for deploying and undeploying resource adapters. It is
 * a singleton which can be accessed by calling getInstance() method.
 ********************************************************************************/
public class AdapterDeployer
{
  /**
   * The instance object
   ******************************************************************************/
  private static String _instanceMonitor = new String("AdapterDeployer monitor");
  /**
   * Created lazily by getInstance while holding _instanceMonitor. The monitor is built with new
   * String, so it is a private object distinct from any interned literal with the same text.
   */
  private static AdapterDeployer _singleton = null;

  /**
   * The connection factory deployer
   ******************************************************************************/
  private ConnectionFactoryDeployer _cfDeployer = null;

  /**
   * The J2EE context
   ******************************************************************************/
  private Context _context = null;

  /**
   * The application class loader
   ******************************************************************************/
  private ClassLoader _cl = null;

  /**
   * Has the server gone RUNNING?
   */
  private static boolean c_serverIsReady = false;
  
  /**
   * Check for status changes
   */
  private AdapterStatusListenerImpl _adapterStatusListener;

  /**
   * Handler for threads that automatically resume suspended adapter instances.
   */
  private TimedTaskHandler m_autoResumeTaskHandler;

  /**
   * Handler for threads that automatically suspend/resume inbound adapter instances.
   */
  private TaskHandler m_suspendResumeTaskHandler;
  
  /**
   * Deployment info for adapter instances that have been undeployed during a redeploy
   */
  private Map m_savedDeployInfoMap = null;

  /**
   * Returns the singleton AdapterDeployer instance, creating it if necessary.
   * @return the singleton AdapterDeployer instance, creating it if necessary
   */
  public static AdapterDeployer getInstance()
  {
    // The null check and the creation happen under one lock, so concurrent first callers all
    // receive the same instance and the constructor runs once.
    synchronized(_instanceMonitor)
    {
      if (_singleton == null)
      {
        _singleton = new AdapterDeployer();
      }
      return _singleton;
    }
  }

  /**
   * The flag is static but guarded by the singleton instance's monitor. deployConnectionFactories
   * reads it to choose which connection factory check to apply.
   */
  public synchronized boolean isServerReady()
  {
    return c_serverIsReady;
  }
  
  public synchronized void setServerReady() throws DeploymentException
  {
    // Tell the ConnectionFactoryDeployer that the server has gone running                                           
    // before setting c_serverIsReady to true                                             
    ConnectionFactoryDeployer.getInstance().setServerReady();

    // Set only after the connection factory deployer accepted the change; if that call throws, the
    // flag stays false and the exception reaches the caller.
    c_serverIsReady = true;
  }
  
  /**
   * Constructor
   ******************************************************************************/
  private AdapterDeployer()
  {
    // Every failure during setup is only logged, so fields assigned after the failing step stay
    // null. For example, if the initial context cannot be created, neither task handler is
    // started.
    try
    {
      _cfDeployer = ConnectionFactoryDeployer.getInstance();

      // Holds SavedDeployInfo entries keyed by adapter ID, from redeployAdapterUndeployPhase until
      // redeployAdapterDeployPhase succeeds.
      m_savedDeployInfoMap = new HashMap();

      /**
       * Create the J2EE context
       ************************************************************************/
      Environment env = new Environment();
      _context = env.getInitialContext();

      // create the status listener
      _adapterStatusListener = new AdapterStatusListenerImpl();

      // start the threads for automatically re-enabling inbound messaging 
      // for suspended adapter instances. 
      m_autoResumeTaskHandler = new TimedTaskHandler(AIText.getFormatter().adapterAutoResumeTaskHandler()); 
      // Runs the AutoResumeTimedTask entries registered by autoSuspendAdapterInstance. It is
      // started here so tasks can be registered as soon as the singleton exists.
      m_autoResumeTaskHandler.setPollIntervalMillis(3000L);
      m_autoResumeTaskHandler.start();
      
      // start the threads for automatically suspending/resuming inbound 
      // adapter instances. 
      m_suspendResumeTaskHandler = new TaskHandler("Adapter Suspend/Resume Task Handler");
      // Executes the AutoSuspendTask and AutoResumeTask objects queued by the status listener, so
      // the suspend and resume work runs on this handler instead of in the adapter's callback.
      m_suspendResumeTaskHandler.start();
    }
    catch(Exception e)
    {
      AILogger.msg450561(String.valueOf(e), e);
    }
  }

  /**
   * Deploys a resource adapter.
   ******************************************************************************/
  public String deployAdapter(String appName, 
                              IAdapterDescriptor dd,
                              boolean allowRebind, 
                              boolean persistent)
    throws DeploymentException
  {
    // Public entry point with no application view, so nothing is added to the dependency list on
    // success or on rebind.
    return deployAdapter(appName, dd, allowRebind, persistent, null);
  }

  /**
   * Deploys a resource adapter.
   ******************************************************************************/
  String deployAdapter(String appName, 
                       IAdapterDescriptor dd,
                       boolean allowRebind, 
                       boolean persistent,
                       String appViewID)
    throws DeploymentException
  {

      // Combines the application name and the descriptor's qualified name. The result keys the
      // deployment cache entry, the MBeans and the connection factory IDs.
      String adapterID = AdapterUtils.getAdapterID(appName, dd.getQualifiedName());
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer(toString());
        sb.append(": deploying resource adapter ").append(adapterID);
        LogManager.debug(sb.toString());
      }

      // Remove any old entry for a deployment in a failed state
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance();
      // A record left by an earlier failed deployment is dropped first, so getAdapterState reports
      // the new attempt rather than the old DEPLOY_FAILED state.
      cache.removeFailedAdapterDeploymentInfo(adapterID);

      AdapterDeploymentInfo deployInfo = null;

      // isAdapterDeployed counts suspending, suspended and resuming instances as deployed, so a
      // rebind succeeds in those states too. Without allowRebind, any of them makes the call fail.
      if (isAdapterDeployed(adapterID))
      {
        deployInfo = cache.getAdapterDeploymentInfo(adapterID, 0);

        if (allowRebind)
        {
          // add the AppView to the dependencies list
          if(appViewID != null)
          {
            deployInfo.addDependentAppView(appViewID);
          }
          
          if (LogManager.isDebugEnabled())
          {
            StringBuffer sb = new StringBuffer(toString());
            sb.append(": resource adapter ").append(adapterID);
            sb.append(" is already deployed");
            LogManager.debug(sb.toString());
          }
          // Rebinding returns the existing ID without touching the running adapter. The
          // application view, if one was given, now keeps the adapter from a non-forced undeploy.
          return adapterID;
        }
        else
        {
          throw new DeploymentException(AILogger.msg450562Loggable(String.valueOf(adapterID)).getMessageText());
        }
      }

      // Steps run in a fixed order: MBeans, then the cached record in DEPLOYING, wli-ra.xml
      // properties, adapter instance, connection factories, start, and finally DEPLOYED and
      // activation. The properties must be read before the instance is built, because that call
      // sets _cl, the loader used for the adapter class.
      try
      {
        /**
         * Create AdapterRuntime MBean and AdapterDeployment MBeans for the adapter.
         **********************************************************************/

        createGlobalMBeans(adapterID, dd);
        createRuntimeMBean(adapterID);

        /**
         * Create and cache the adapter deployment object.
         **********************************************************************/
        deployInfo = cache.createAdapterDeploymentInfo(appName, dd, true);
        // State changes go through updateDeployState, which stores a cause alongside the state; a
        // null cause is stored as an empty string.
        updateDeployState(deployInfo, AdapterUtils.ADAPTER_DEPLOYING, null);

        /**
         * Get the adapter properties from wli-ra.xml, and set them on the adapter.
         *************************************************************************/
        ResourceAdapterDescriptor radd =
          getResourceAdapterProperties(dd);
        WLIResourceAdapter res = createResourceAdapterInstance(adapterID,
                                                               deployInfo,
                                                               radd);
        // The adapter is stored on the record before the connection factories are deployed,
        // because deployConnectionFactories reads it back to register each factory.
        deployInfo.setResourceAdapter(res);
        
        /*
         * Deploy any connection factories and bind them so they can be used by the adapter.
         */
        deployConnectionFactories(deployInfo, dd.getConnectionFactories());

        /**
         * Start the adapter.
         **********************************************************************/
        ResourceAdapterStarter starter = new ResourceAdapterStarter(res, null);
        // Start runs under the anonymous subject with no bootstrap context. ResourceAdapterStarter
        // rethrows any start failure so it reaches the catch block below.
        starter.start(SubjectUtils.getAnonymousSubject());

        updateDeployState(deployInfo, AdapterUtils.ADAPTER_DEPLOYED, null);

        // now activate the deployment
        deployInfo.activate();
        // The status listener is attached only after activation, so status changes the adapter
        // reports while starting do not create suspend or resume tasks.
        res.addAdapterStatusListener(_adapterStatusListener);

      } catch (Exception e)
      {
        // If the failure happens before the record exists, for example while creating MBeans,
        // neither the state update nor the cleanup runs, and only the exception is reported.
        Exception ex = e;
        
        // set the state to failed
        if (deployInfo != null)
        {
          try
          {
            // Marking DEPLOY_FAILED with the exception as its cause lets waitForAdapterState and
            // getCauseOfCurrentState report why deployment stopped.
            updateDeployState(deployInfo, AdapterUtils.ADAPTER_DEPLOY_FAILED, ex);
          }
          catch(Exception e1)
          {
            AILogger.msg450563( String.valueOf(deployInfo.getID()), String.valueOf(e1), e1);
          }
        }
        // clean up the partially deployed adapter
        if (deployInfo != null)
        {
          try
          {
            // Forced cleanup with undeployingNormally false ignores dependents and keeps the
            // DEPLOY_FAILED state instead of moving to UNDEPLOYED. It also parks the record in the
            // failed cache, so its state and cause stay queryable after it leaves the live cache.
            // Cleanup errors are only logged, so the original failure is the one thrown.
            undeployAdapter(adapterID, true, true, false, true, appViewID);
          }
          catch(Exception e1)
          {
            AILogger.msg450564(String.valueOf(adapterID), String.valueOf(e1));
          }
        }
        // A plain ResourceException is wrapped in ResourceWrapperException before being attached
        // as the cause; one that is already a wrapper is kept as it is.
        if (ex instanceof ResourceException && 
            !(ex instanceof ResourceWrapperException))
        {
          ex = new ResourceWrapperException((ResourceException)ex);
        }
        
        throw new DeploymentException(AILogger.msg450565Loggable(String.valueOf(adapterID), String.valueOf(ex), ex).getMessageText(), ex);
      }

      // The dependency is recorded only after a successful deployment, so a failed attempt leaves
      // no dependency behind.
      if(appViewID != null)
      {
        deployInfo.addDependentAppView(appViewID);
      }
      return adapterID;
  }

  /**
   * Undeploys a resource adapter.
   ******************************************************************************/
  public boolean undeployAdapter(String adapterID, boolean force, 
                                 boolean persistent,
                                 boolean undeployingNormally,
                                 boolean failureIsLocal)
    throws DeploymentException
  {
    // Public form without an application view, so no dependent is removed before the dependency
    // check.
    return undeployAdapter(adapterID, force, persistent, undeployingNormally, failureIsLocal, null);
  }
  /**
   * Undeploys a resource adapter.
   ******************************************************************************/
  boolean undeployAdapter(String adapterID, boolean force, 
                          boolean persistent,
                          boolean undeployingNormally,
                          boolean failureIsLocal,
                          String appViewID)
    throws DeploymentException
  {
    // A null ID fails immediately, whereas an unknown ID only returns false.
    if(adapterID==null)
    {
      throw new DeploymentException(AILogger.msg450566Loggable().getMessageText());
    }
    
    if (LogManager.isDebugEnabled())
    {
      StringBuffer sb = new StringBuffer(toString());
      sb.append(": undeploying resource adapter ").append(adapterID);
      LogManager.debug(sb.toString());
    }

    AdapterDeploymentCache adc = AdapterDeploymentCache.getInstance();
    // An ID with no live record returns false without error. Records that exist only in the failed
    // cache are not undeployed here.
    AdapterDeploymentInfo adi = adc.getAdapterDeploymentInfo(adapterID, 0);
    if (adi == null)
    {
      return false;
    }

    // remove the AppView from dependencies list
    if(appViewID != null)
    {
      // The caller's own view is removed before the check, so a view that was the last dependency
      // lets the adapter go in the same call.
      adi.removeDependentAppView(appViewID);
    }
    
    // there are dependencies exist. So the caller is expected
    // to remove the dependencies and then retry.
    if(!force && adi.hasDependentAppViews())
    {
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer(toString());
        sb.append(": resource adapter ").append(adapterID);
        sb.append(" still has dependent AppViews. Not undeployed.");
        LogManager.debug(sb.toString());
      }
      // Without force, any remaining dependent view leaves the adapter running and the call
      // returns false. With force, the adapter is undeployed regardless of dependents.
      return false;
    }

    // first close the deployment
    adi.close();
    
    // Read after close. The listener is detached before the adapter is stopped, so stopping does
    // not queue suspend or resume tasks.
    ResourceAdapter ra = adi.getResourceAdapter();
    if(ra != null && ra instanceof WLIResourceAdapter)
    {
      ((WLIResourceAdapter)ra).removeAdapterStatusListener(_adapterStatusListener);
    }
    
    // Acts as a collector: each later step still runs when an earlier one failed, and every
    // failure is added here. It is thrown only at the end, and only if something was added.
    DeploymentException errors = new DeploymentException(AILogger.msg450865Loggable(adapterID).getMessageText());
    
    //
    // Stop the Resource Adapter                                                                                                                                                      
    //
    try
    {
      // UNDEPLOYING and UNDEPLOYED are written only for a normal undeploy, so the failure cleanup
      // from deployAdapter keeps DEPLOY_FAILED visible.
      if (undeployingNormally)
      {
        updateDeployState(adi, AdapterUtils.ADAPTER_UNDEPLOYING, null);
      }
    }
    catch (Exception e)
    {
      errors.addException(e);
    }

    try
    {
      if(ra != null)
      {
        ra.stop();
      }
    }
    catch(Exception e)
    {
      Exception e1 = e;
      // Same wrapping rule as in deployAdapter: only ResourceExceptions that are not already
      // wrappers are wrapped.
      if(e1 instanceof ResourceException && 
         !(e1 instanceof ResourceWrapperException))
      {
        e1 = new ResourceWrapperException((ResourceException)e1);
      }      
      errors.addException(e1);
    }

    //
    // Unbind the registered ConnectionFactories                                                                                                                                                      
    //
    try
    {
      // Uses the connection factory IDs that were recorded on the record during deployment, looked
      // up by factory name.
      undeployConnectionFactories(adi, adi.getDescriptor().getConnectionFactories());
    }
    catch (Exception e)
    {
      errors.addException(e);
    }

    if (undeployingNormally)
    {
      // update the deployment state
      try 
      {
        updateDeployState(adi, AdapterUtils.ADAPTER_UNDEPLOYED, null);
      } 
      catch (Exception e) 
      {
        errors.addException(e);
      }
    }
    else
    {
      // A failed record is moved to the failed cache before it leaves the live cache, so
      // getAdapterState and getCauseOfCurrentState can still find it. The next deployAdapter for
      // the same ID removes it.
      adc.addFailedAdapterDeploymentInfo(adi);
    }
    
    // remove from cache
    try 
    {
      // Removal from the live cache comes last, after the stop, the factory undeploy and the final
      // state update.
      removeAdapterDeploymentInfo(adapterID);
    } 
    catch (Exception e) 
    {
      errors.addException(e);
    }
    
    if (errors.hasExceptions())
    {
      throw errors;
    }
    
    // True means the adapter passed every step without a collected error.
    return true;
  }

  /**
   * Adds an application view to the list of those that currently depend
   * on the specified Adapter.
   * 
   * @param appViewID - the ID of the app view
   * @param adapterID - the ID of the adapter
   */
  public void addDependentApplicationView(String appViewID, String adapterID) throws DeploymentException
  {
    // Only a live record can gain a dependent. An unknown adapter ID, or one held only in the
    // failed cache, raises an exception instead of creating anything.
    AdapterDeploymentInfo deployInfo = 
      AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    if(deployInfo != null)
    {
      deployInfo.addDependentAppView(appViewID);
    }
    else
    {
      throw new DeploymentException(AILogger.msg450567Loggable(String.valueOf(adapterID), String.valueOf(appViewID)).getMessageText());
    }
  }

  /**
   * Undeploys the specified adapter instance during a redeploy operation.
   * 
   * @param adapterID - ID of the adapter instance to undeploy
   *
   * @see #redeployAdapterDeployPhase
   */
  public void redeployAdapterUndeployPhase(String adapterID) throws DeploymentException
  {
    // Look up the deployment info in the saved infos, the cache, or the
    // failed deployments

    AdapterDeploymentInfo deployInfo = null;
    // The saved entry is checked first, so calling this phase again after an earlier undeploy
    // still finds the record even though it has left the cache.
    SavedDeployInfo savedDeployInfo = (SavedDeployInfo) m_savedDeployInfoMap.get(adapterID);
    
    if(savedDeployInfo != null)
    {
      deployInfo = savedDeployInfo.deployInfo;
    }

    if(deployInfo == null)
    {
      deployInfo = 
        AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    }

    // The failed cache is the last resort, so an instance whose deployment failed can still be
    // redeployed.
    if(deployInfo == null)
    {
      deployInfo = 
        AdapterDeploymentCache.getInstance().getFailedAdapterDeploymentInfo(adapterID);
    }
    
    if(deployInfo == null)
    {
      throw new DeploymentException(AILogger.msg450915Loggable(String.valueOf(adapterID)).getMessageText());
    }

    // Get the list of AppViews that depend on the deploy info.

    String[] appViewIDs = deployInfo.listDependentAppViews();

    // Dependents and their subscriptions are captured only on the first call; a repeated call
    // reuses the earlier snapshot instead of replacing it.
    if(savedDeployInfo == null)
    {
      savedDeployInfo = new SavedDeployInfo(deployInfo);

      // Save the event subscriptions of each dependent AppView
      
      for(int i=0; i<appViewIDs.length; i++)
      {
        // Each view gets its own list, registered in the map before it is filled. A view with no
        // deployment info or no activation specs keeps an empty list but is still restored in the
        // deploy phase.
        List subscriptions = new LinkedList();
        savedDeployInfo.appViewIDToSubscriptionListMap.put(appViewIDs[i], subscriptions);
        saveAppViewSubscriptions(appViewIDs[i], subscriptions);
      }
      
      m_savedDeployInfoMap.put(adapterID, savedDeployInfo);
    }

    // A forced, normal undeploy: dependents are ignored, the state ends UNDEPLOYED and the record
    // leaves the live cache, while the snapshot stays in m_savedDeployInfoMap.
    undeployAdapter(adapterID, true, true, true, false, null);
  }

  /**
   * Snapshot held between the two redeploy phases. The old record supplies the application name
   * and descriptor, and the map's keys are the application views to restore.
   */
  static class SavedDeployInfo
  {
    AdapterDeploymentInfo deployInfo;
    Map                   appViewIDToSubscriptionListMap;
    
    public SavedDeployInfo(AdapterDeploymentInfo deployInfo)
    {
      this.deployInfo = deployInfo;
      this.appViewIDToSubscriptionListMap = new HashMap();
    }
  }
  
  /**
   * Deploys the specified adapter instance, assuming that the adapter instance
   * was previously undeployed using redeployAdapterUndeployPhase.
   * 
   * @param adapterID
   *
   * @see #redeployAdapterUndeployPhase
   */
  public void redeployAdapterDeployPhase(String adapterID) throws DeploymentException
  {
    // Requires a snapshot from redeployAdapterUndeployPhase; without one there is nothing to
    // rebuild from.
    SavedDeployInfo savedDeployInfo = (SavedDeployInfo)m_savedDeployInfoMap.get(adapterID);
    if(savedDeployInfo == null)
    {
      throw new DeploymentException(AILogger.msg450944Loggable(adapterID).getMessageText());
    }

    // The view IDs are fixed before deploying. deployAdapter is then called with allowRebind
    // false, so it throws if the instance is still deployed; otherwise it builds a fresh record
    // from the saved descriptor before any view is re-attached.
    String[] appViewIDs = (String[]) savedDeployInfo.appViewIDToSubscriptionListMap.keySet().toArray(new String [0]);

    // Redeploy the adapter before restoring its AppViews
    deployAdapter(savedDeployInfo.deployInfo.getAppName(),
                  savedDeployInfo.deployInfo.getDescriptor(),
                  false,
                  true,
                  null);

    // For each view: add it as a dependent of the new record, reinitialize its cached deployment
    // info, then redeploy its event subscriptions. Any exception stops the loop.
    for(int i=0; i<appViewIDs.length; i++)
    {
      //
      // Add the AppView as a dependent, then redeploy its event subscriptions
      //
      addDependentApplicationView(appViewIDs[i], adapterID);

      ApplicationViewDeploymentInfo appViewDeployInfo = 
        ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewIDs[i], 0);

      appViewDeployInfo.initialize();

      ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
      avd.redeployApplicationViewEvents(appViewDeployInfo.getID());
    }
    
    // The snapshot is discarded only after every view has been restored. If any step above throws,
    // the snapshot stays, so the deploy phase can be attempted again.
    m_savedDeployInfoMap.remove(adapterID);
  }

  /**
   * Records one EventSubscription per activation spec of the view, all sharing the view's endpoint
   * factory. It returns without adding anything when the view has no deployment info or no
   * activation spec map.
   */
  private void saveAppViewSubscriptions(String appViewID, List subscriptions) throws DeploymentException
  {
    ApplicationViewDeploymentInfo appViewDeployInfo = 
      ApplicationViewDeployer.getInstance().getApplicationViewDeploymentInfo(appViewID);
    if(appViewDeployInfo == null)
    {
      return;
    }

    EventMessageEndpointFactory factory = appViewDeployInfo.getEventMessageEndpointFactory();
    Map activationSpecMap = appViewDeployInfo.getEventActivationSpecs();
    if(activationSpecMap == null)
    {
      return;
    }

    for (Iterator i = activationSpecMap.values().iterator(); i.hasNext();) 
    {
      EventActivationSpec activationSpec = 
        (EventActivationSpec)i.next();
      
      EventSubscription subs = new EventSubscription();
      subs.factory = factory;
      subs.activationSpec = activationSpec;
      
      subscriptions.add(subs);
    }
  }
  
  /**
   * Pairs the endpoint factory and the activation spec of one event subscription of an application
   * view.
   */
  class EventSubscription
  {
    public EventMessageEndpointFactory factory;
    public EventActivationSpec         activationSpec;
  }
  
  /**
   * False when no live record exists. Otherwise true for DEPLOYED and for the suspend-related
   * states that statesMatch treats as deployed, and false while DEPLOYING or after a failure.
   */
  public boolean isAdapterDeployed(String adapterID)
    throws DeploymentException
  {
    if (AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0) == null)
    {
      return false;
    }

    int state = getAdapterState(adapterID);
    
    return statesMatch(state, AdapterUtils.ADAPTER_DEPLOYED);
  }

  /**
   * Blocks until the adapter reaches desiredState, polling once a second, but first rejects
   * targets that cannot be reached from the current state. For example, waiting for DEPLOYED while
   * the state is DEPLOYING polls until DEPLOYED or a suspend-related state appears. Waiting for
   * SUSPENDED while the state is UNDEPLOYED throws at once.
   */
  public void waitForAdapterState(String adapterID, int desiredState)
    throws DeploymentException
  {
    // Only wait for one of the following desired states
    if((desiredState != AdapterUtils.ADAPTER_DEPLOYED) &&
       (desiredState != AdapterUtils.ADAPTER_SUSPENDED) &&
       (desiredState != AdapterUtils.ADAPTER_UNDEPLOYED))
    {
      throw new DeploymentException(AILogger.msg450940Loggable(String.valueOf(AdapterUtils.getStateName(desiredState)) ).getMessageText());
    }
    
    int state = getAdapterState(adapterID);

    // noWay marks a current state from which desiredState is not expected. For DEPLOYED, that
    // excludes everything except the deployed, deploying and suspend-related states, so
    // DEPLOY_FAILED is excluded too.
    boolean noWay = false;
    if((desiredState == AdapterUtils.ADAPTER_DEPLOYED) &&
       (state != AdapterUtils.ADAPTER_DEPLOYED) &&
       (state != AdapterUtils.ADAPTER_SUSPENDED) &&
       (state != AdapterUtils.ADAPTER_SUSPENDING) &&
       (state != AdapterUtils.ADAPTER_DEPLOYING)&&
       (state != AdapterUtils.ADAPTER_RESUMING))
    {
      noWay = true;
    }
    
    if((desiredState == AdapterUtils.ADAPTER_SUSPENDED) &&
       (state != AdapterUtils.ADAPTER_SUSPENDED) &&
       (state != AdapterUtils.ADAPTER_SUSPENDING))
    {
      noWay = true;
    }

    if((desiredState == AdapterUtils.ADAPTER_UNDEPLOYED) &&
       (state != AdapterUtils.ADAPTER_UNDEPLOYED) &&
       (state != AdapterUtils.ADAPTER_UNDEPLOYING))
    {
      noWay = true;
    }

    if(noWay)
    {
      // A failed deployment reports its stored cause in the message. The cause is passed as the
      // nested throwable only when it is a Throwable, because updateDeployState may have stored
      // its string form instead.
      Object cause = getCauseOfCurrentState(adapterID);

      // If the adapter failed, include the failure reason in the error message
      if((state == AdapterUtils.ADAPTER_DEPLOY_FAILED) && 
         (cause != null))
      {
        Throwable failure = null;
        if(cause instanceof Throwable)
        {
          failure = (Throwable)cause;
        }

        throw new DeploymentException(AILogger.msg450941Loggable(String.valueOf(adapterID),
                                                                 String.valueOf(AdapterUtils.getStateName(desiredState)),
                                                                 String.valueOf(AdapterUtils.getStateName(state)),
                                                                 cause.toString(), failure).getMessageText());
        
      }
      
      throw new DeploymentException(AILogger.msg450942Loggable(String.valueOf(adapterID),
                                                               String.valueOf(AdapterUtils.getStateName(desiredState)),
                                                               String.valueOf(AdapterUtils.getStateName(state))).getMessageText());
    }
      
    // wait
    while (!statesMatch(state, desiredState))
    {
      // If we get to being failed, we can't continue waiting
      if(state == AdapterUtils.ADAPTER_DEPLOY_FAILED)
      {
        // break here, and construct more detailed error message below                         
        break;
      }

      // Each second, the loop logs what it is waiting for and rereads the state. DEPLOY_FAILED
      // ends the wait early, so the failure is reported below instead of polling on.
      AILogger.msg450943(String.valueOf(adapterID),
                         String.valueOf(AdapterUtils.getStateName(desiredState)),
                         String.valueOf(AdapterUtils.getStateName(state)));
      
      try
      {
        Thread.currentThread();
        // An interrupted sleep is ignored, and the loop simply reads the state again.
        Thread.sleep(1000);
      } catch (Exception e)
      {
      }
      
      state = getAdapterState(adapterID);
    }

    // Reached only after the DEPLOY_FAILED break. The message includes the stored cause text when
    // there is one; strCause stays empty when no cause is stored.
    if(!statesMatch(state, desiredState) && (state != desiredState))
    {
      Object cause = getCauseOfCurrentState(adapterID);

      String desiredStateName = AdapterUtils.getStateName(desiredState);
      String actualStateName  = AdapterUtils.getStateName(state);


      String strCause = "";
      Throwable failure = null;
      if(cause != null)
      {
        strCause = AIText.getFormatter().causeWas(cause.toString());

        if(cause instanceof Throwable)
        {
          failure = (Throwable)cause;
        }
      }
      
      throw new DeploymentException(AILogger.msg450861Loggable( String.valueOf(adapterID), String.valueOf(desiredStateName),
                                                                String.valueOf(actualStateName), strCause).getMessageText(),
                                    failure);
    }
  }

  /**
   * DEPLOYED is satisfied by DEPLOYED, SUSPENDING, SUSPENDED and RESUMING, since a suspended
   * adapter is still deployed. Every other target requires an exact match.
   */
  private boolean statesMatch(int state, int desiredState)
  {
    if(desiredState == AdapterUtils.ADAPTER_DEPLOYED)
    {
      return ((state == AdapterUtils.ADAPTER_DEPLOYED) ||
              (state == AdapterUtils.ADAPTER_SUSPENDING) ||
              (state == AdapterUtils.ADAPTER_SUSPENDED) ||
              (state == AdapterUtils.ADAPTER_RESUMING));
    }
    
    return (state == desiredState);
  }

  /**
   * Looks in the live cache first and falls back to the failed cache, so the cause of a failed
   * deployment stays available after cleanup. Returns null when neither cache holds the ID.
   */
  public Object getCauseOfCurrentState(String adapterID) 
  {
    AdapterDeploymentInfo deployInfo = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    
    if (deployInfo != null) 
    {
      return deployInfo.getCauseOfCurrentState();
    }
    else 
    {
      deployInfo = AdapterDeploymentCache.getInstance().getFailedAdapterDeploymentInfo(adapterID);
      if(deployInfo != null)
      {
        return deployInfo.getCauseOfCurrentState();
      }
    }
    return null;
  }

  /**
   * Same lookup order as getCauseOfCurrentState. An ID found in neither cache reports UNDEPLOYED,
   * so an unknown adapter and an undeployed one look the same.
   */
  public int getAdapterState(String adapterID)
    throws DeploymentException
  {
    AdapterDeploymentInfo deployInfo = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    if (deployInfo != null)
    {
      return deployInfo.getState();
    }
    else
    {
      deployInfo = AdapterDeploymentCache.getInstance().getFailedAdapterDeploymentInfo(adapterID);
      if(deployInfo != null)
      {
        return deployInfo.getState();
      }
    }
    
    return AdapterUtils.ADAPTER_UNDEPLOYED;
  }
  
  private void deployConnectionFactories(AdapterDeploymentInfo deployInfo, Iterator cfs)
    throws DeploymentException
  {
    IConnectionFactoryDescriptor cf = null;
    WLIResourceAdapter ra = (WLIResourceAdapter)deployInfo.getResourceAdapter();
    
    try 
    {
      // lookup new connection factories and bind them to the resource adapter
      InitialContext ctx = new InitialContext();
      while(cfs.hasNext()) 
      {
        cf = (IConnectionFactoryDescriptor) cfs.next();
        
        // Derived from the adapter ID and the factory name, the same scheme
        // removeConnectionFactories uses to find the factory later.
        String cfID = ConnectionFactoryDeployer.getConnectionFactoryID(deployInfo.getID(), cf.getName());
        // Only deploy the Connection Factory if it isn't deployed yet
        if((isServerReady() && !_cfDeployer.isConnectionFactoryDeployed(cfID)) ||
           (!isServerReady() && !_cfDeployer.willConnectionFactoryBeActive(cfID)))
        {
          // Before the server is running, the deployer is asked whether the factory will become
          // active rather than whether it is deployed. In either case, an existing factory is
          // reused and only bound to this adapter.
          _cfDeployer.deployConnectionFactory(deployInfo.getAppName(), deployInfo.getID(), cf);
        }

        // The ID is recorded even for a reused factory, so undeployConnectionFactories can find it
        // by factory name.
        deployInfo.addConnectionFactoryID(cf.getName(), cfID);
        
        // The lookup name is the application root JNDI name and the relative name joined by a dot;
        // for root A and relative name cf1 it is A.cf1.
        String jndiName = new StringBuffer()
                          .append(ApplicationViewUtils.getApplicationRootJNDIName(deployInfo.getAppName()))
                          .append(".")
                          .append(cf.getRelativeJNDIName()).toString();
        ConnectionFactory factory = 
          (ConnectionFactory)ctx.lookup(jndiName);
        // Registered under the descriptor's factory name. The first failing factory aborts the
        // loop, and later factories are neither deployed nor bound.
        ra.addConnectionFactory(cf.getName(), factory);
      }

    } catch(Exception de)
    {
      throw new DeploymentException(AILogger.msg450569Loggable(de).getMessageText(), de);
    }
  }
  
  private void undeployConnectionFactories(AdapterDeploymentInfo deployInfo, Iterator cfs)
    throws DeploymentException
  {
    IConnectionFactoryDescriptor cf = null;

    try
    {
      while (cfs.hasNext())
      {
        cf = (IConnectionFactoryDescriptor) cfs.next();
        
        // Factories that are no longer deployed are skipped rather than passed to
        // undeployConnectionFactory.
        String connectionFactoryID = deployInfo.getConnectionFactoryID(cf.getName());
        // Connection Factory is deployed, so undeploy it
        if(_cfDeployer.isConnectionFactoryDeployed(connectionFactoryID))
        {
          _cfDeployer.undeployConnectionFactory(connectionFactoryID);
        }
      }
    }
    catch(DeploymentException de)
    {
      throw new DeploymentException(AILogger.msg450570Loggable(de).getMessageText(), de);
    }
  }
  
  /**
   * Removes every factory of the descriptor by recomputing its ID from the application name and
   * qualified name, instead of reading IDs from a deployment record, so it needs only the
   * descriptor.
   */
  private void removeConnectionFactories(String appName, IAdapterDescriptor ad)
    throws DeploymentException
  {
    String adapterID = AdapterUtils.getAdapterID(appName,ad.getQualifiedName());
    Iterator i = ad.getConnectionFactories();
    
    while (i.hasNext())
    {
      IConnectionFactoryDescriptor cfd = (IConnectionFactoryDescriptor) i.next();
      String id = ConnectionFactoryDeployer.getConnectionFactoryID(adapterID, cfd.getName());
      _cfDeployer.removeConnectionFactory(id);
    }
  }

  /**
   * Gets the set of properties for the resource adapter from the wli-ra.xml
   * of the adapter.
   * @param dd the adapter descriptor
   * @return the resource adapter descriptor
   */
  private ResourceAdapterDescriptor getResourceAdapterProperties(IAdapterDescriptor dd)
    throws DeploymentException
  {
    try 
    {
      /**
       * Getting the base adapter factory. From that, we can obtain the
       * deployment descriptor, and the base adapter class.
       *************************************************************************/
      IAdapterDescriptor ad = dd;
      // The base adapter's connection factory is bound at eis/ followed by the linked adapter
      // name; for linked name BaseAdapter the lookup name is eis/BaseAdapter.
      String baseAdapterFactoryJNDIName = 
        new StringBuffer().append("eis").append("/")
                          .append(ad.getLinkedAdapterName()).toString();
      Object cfObj = _context.lookup(baseAdapterFactoryJNDIName);
      if (cfObj == null || !(cfObj instanceof ConnectionFactory))
      {
        // error
        throw new DeploymentException(AILogger.msg450571Loggable(String.valueOf(ad.getLinkedAdapterName())).getMessageText());
      }
      ConnectionFactory connectionFactory = (ConnectionFactory)cfObj;
      // The class loader of that factory is kept in the shared _cl field.
      // createResourceAdapterInstance loads the adapter class through it, so this method must run
      // first for the same adapter.
      _cl = connectionFactory.getClass().getClassLoader();
      // wli-ra.xml is read as a resource of that loader, and a missing file aborts deployment.
      InputStream is = _cl.getResourceAsStream("wli-ra.xml");
      if (is == null)
      {
        // error
        throw new DeploymentException(AILogger.msg450572Loggable().getMessageText());
      }
      // need to use 8 bit utf in case of non-ascii
      InputStreamReader isr = new InputStreamReader(is, "UTF8");
      // The file is parsed with UTF-8 decoding. Any failure, including the two explicit ones
      // above, is rethrown wrapped with the adapter's qualified name.
      ResourceAdapterDescriptor radd = new ResourceAdapterDescriptor();
      radd.fromXML(DocumentFactory.createDocument(isr));
      
      return radd;
    } catch (Exception e)
    {
      throw new DeploymentException(AILogger.msg450573Loggable(String.valueOf(dd.getQualifiedName()), String.valueOf(e), e).getMessageText(), e);
    }
  }
  
  /**
   * Creates a generic resource adapter instance.
   * @param adapterID
   * @param radd
   * @return the resource adapter instance
   */
  private WLIResourceAdapter createResourceAdapterInstance(String adapterID, 
                                                           AdapterDeploymentInfo deployInfo,
                                                           ResourceAdapterDescriptor radd)
    throws DeploymentException
  {
    // A null or blank class name is rejected before any class loading.
    String strRAClass = radd.getRAClass();
    
    if (strRAClass == null || strRAClass.trim().length()==0)
    {
      // error
      throw new DeploymentException(AILogger.msg450574Loggable().getMessageText());
    }
        
    try 
    {
      // gets the resource adapter, and create an instance.
      Class raClass = _cl.loadClass(strRAClass);
      // newInstance needs an accessible no-argument constructor, and the cast requires the class
      // to implement WLIResourceAdapter.
      WLIResourceAdapter ra = (WLIResourceAdapter)raClass.newInstance();

      /**
       * Check inbound messaging and event generation before adapter start up
       */
      AdapterDeploymentInfo.InboundMessagingInfo inboundMessagingInfo = 
        deployInfo.processInboundMessagingInfo(Admin.getServerName());
      
      /**
       * Sets the inbound message delivery parameters on the adapter.
       ************************************************************************/
      ra.setName(adapterID);
      // The adapter's name is its ID, and its GUID adds this server's host and port. Inbound
      // messaging settings for this server are computed from the record before the adapter starts.
      ra.setGUID(generateAdapterInstanceGUID(adapterID));
      ra.setInboundMessagingInstanceIDs(inboundMessagingInfo.instanceIDs);
      ra.setInboundMessagingEnabled(inboundMessagingInfo.enabled);

      /**
       * Sets the properties.
       ************************************************************************/
      Map propMap = new HashMap();
      // Descriptor property names are converted to bean names: BufferPrefix becomes bufferPrefix,
      // while a name starting with two capitals, such as URL, is left unchanged. When two names
      // decapitalize to the same key, only the later value is kept.
      Iterator raProps = deployInfo.getDescriptor().listPropertyNames();
      while (raProps.hasNext())
      {
        String key = (String) raProps.next();
        String value = deployInfo.getDescriptor().getProperty(key);
        String propName = key.toString();
        // set property through Java Bean approach
        // convert property names such as "BufferPrefix"
        // into "bufferPrefix"
        propName = Introspector.decapitalize(propName);
        propMap.put(propName, value);
      }

      Class m_raClass = raClass;
      // All bean properties of the adapter class, including inherited ones, are indexed by name
      // for matching.
      BeanInfo beanInfo = Introspector.getBeanInfo(m_raClass);
      PropertyDescriptor[] propDescs = beanInfo.getPropertyDescriptors();
      HashMap propDescMap = new HashMap();
      for (int j=0; j<propDescs.length; j++)
      {
        PropertyDescriptor prop = propDescs[j];
        String key = prop.getName();
        propDescMap.put(key, prop);
      }
      
      Iterator props = propMap.keySet().iterator();
      while(props.hasNext())
      {
        String propName = (String)props.next();
        String propValue = (String)propMap.get(propName);

        PropertyDescriptor propDesc = (PropertyDescriptor) propDescMap.get(propName);
        
        // Every descriptor property must exist as a bean property; an unknown name stops
        // deployment rather than being ignored.
        if (propDesc == null)
        {
          // error
          throw new DeploymentException(AILogger.msg450575Loggable(String.valueOf(propName)).getMessageText());
        }
        
        // set property
        Class propertyType = propDesc.getPropertyType();
        // The descriptor stores strings, so each value is converted to the setter's parameter type
        // before the setter is invoked reflectively. An exception thrown by the setter arrives as
        // InvocationTargetException.
        Object valueObject = WLAIDeployerUtils.convertPropertyValue(propName, propValue, propertyType);
        Method writeMethod = propDesc.getWriteMethod();
        Object[] args = new Object[1];
        args[0] = valueObject;
        writeMethod.invoke(ra, args);
      }
      return ra;
      
    } catch (ClassNotFoundException e)
    {
      // Each reflective failure type maps to its own logged message, and each keeps the original
      // exception as the nested cause.
      throw new DeploymentException(AILogger.msg450576Loggable(e).getMessageText(), e);
    } catch (InstantiationException e)
    {
      throw new DeploymentException(AILogger.msg450577Loggable(e).getMessageText(), e);
    } catch (IllegalAccessException e)
    {
      throw new DeploymentException(AILogger.msg450578Loggable(e).getMessageText(), e);
    } catch (IntrospectionException e)
    {
      throw new DeploymentException(AILogger.msg450579Loggable(e).getMessageText(), e);
    } catch (InvocationTargetException e)
    {
      throw new DeploymentException(AILogger.msg450580Loggable(e).getMessageText(), e);
    }
  }

  /**
   * For adapter ID A on host h1 listening on port 7001, the GUID is A:h1:7001.
   * getAdapterIDFromGUID later recovers A by cutting at the first colon.
   */
  private String generateAdapterInstanceGUID(String adapterID) throws DeploymentException
  {
    try
    {
      // To generate a server-wide unique identifier for an adapter instance, we
      // append the "host:port" of the current server to the adapter ID.
      Admin admin = Admin.getInstance();
      String serverName = admin.getServerName();
      MBeanHome mbHome = admin.getAdminMBeanHome();
      ServerMBean server = (ServerMBean)mbHome.getMBean(serverName, "Server");
      // Without a configured listen address, the local host name is used, and localhost if that
      // lookup also fails.
      String host =  server.getListenAddress();
      if(host == null)
      {
        try
        {
          host = InetAddress.getLocalHost().getHostName();
        }
        catch(Exception e)
        {
          host = "localhost";
        }
      }
      int port = server.getListenPort();
      
      String guid = new StringBuffer().append(adapterID).append(":").append(host).append(":").append(port).toString();
      
      return guid;
    }
    catch(Exception e)
    {
      throw new DeploymentException(AILogger.msg450581Loggable(String.valueOf(adapterID)).getMessageText());
    }
  }

  /**
   * Returns the text before the first colon, for example A from A:h1:7001. Status events identify
   * adapters by GUID, so this maps them back to deployment IDs.
   */
  private String getAdapterIDFromGUID(String adapterGUID)
  {
    int index = adapterGUID.indexOf(":");
    return adapterGUID.substring(0, index);
  }
  
  /**
   * Creates an global MBean.
   ******************************************************************************/
  public AdapterDeploymentMBean createGlobalMBeans(String id, IAdapterDescriptor ad)
    throws MBeanException
  {
    try
    {
        // If the domain has no AIConfiguration MBean, nothing is created and null is returned;
        // deployAdapter ignores the result.
        String domainName = Admin.getInstance().getDomainName();
        AIConfigurationMBean aiConfigMBean =
            (AIConfigurationMBean)MBeanHelper.getGlobalMBean("AIConfiguration", domainName, true);

        if ( aiConfigMBean == null ) {
            return null;
        }

        AdapterDeploymentMBean mbean = aiConfigMBean.createAdapterGlobalMBeans(id, ad);

        // When creation returns null, the method sleeps 500 ms at a time until an
        // AdapterDeployment MBean with this ID is registered, then fetches it by name.
        while ( mbean == null && !MBeanHelper.isMBeanRegistered("AdapterDeployment", id) ) {
            // not yet registered, creation not done.
            Thread.currentThread();
            Thread.sleep(500);
        }

        if ( mbean == null ) {
            mbean = (AdapterDeploymentMBean)MBeanHelper.getGlobalMBean("AdapterDeployment", id);
        }

        return mbean;

    } catch (Exception e)
    {
      // Any failure, including an interrupted sleep, is wrapped in MBeanException, which
      // deployAdapter turns into a failed deployment.
      throw new MBeanException(AILogger.msg450582Loggable(String.valueOf(id), String.valueOf(e), e).getMessageText(), e);
    }
  }

  /**
   * Removes both global MBeans for the ID: the deployment one and the summary one.
   */
  private void removeGlobalMBeans(String id) throws MBeanException {
    MBeanHelper.removeGlobalMBean("AdapterDeployment", id);
    MBeanHelper.removeGlobalMBean("AdapterSummary", id);
  }

  /**
   * Create a Runtime MBean.
   ******************************************************************************/
  public AdapterRuntimeMBean createRuntimeMBean(String id)
    throws MBeanException
  {
    AdapterRuntimeMBean mbean = null;
    ObjectName mbeanName = null;

    try
    {
      Admin admin = Admin.getInstance();
      MBeanHome mbeanHome = admin.getMBeanHome();
      RemoteMBeanServer mbs = mbeanHome.getMBeanServer();

      mbeanName = MBeanHelper.getLocalObjectName("AdapterRuntime", mbeanHome, id, Admin.getServerName());

      // An already registered runtime MBean is reused, so a redeploy of the same ID skips
      // creation.
      if(mbs.isRegistered(mbeanName))
      {
        if(LogManager.isDebugEnabled())
        {
          LogManager.debug("Mbean " + mbeanName + " already exists");
        }
      }
      else
      {
        AILogger.msg450830(String.valueOf(mbeanName));
        try
        {
          // The new object is not kept; the MBean is fetched by name afterwards. A
          // ManagementException nesting InstanceAlreadyExistsException counts as success, and any
          // other is rethrown.
          new AdapterRuntimeMBeanImpl(id);
        }
        catch(ManagementException mbe)
        {
          Throwable te = mbe.getNestedException();
          // Check for InstanceAlreadyExists just in case.
          if(te == null || !(te instanceof InstanceAlreadyExistsException))
          {
            // throw if the exception wasn't InstanceAlreadyExists
            throw mbe;
          }
          else
          {
            if(LogManager.isDebugEnabled())
            {
              LogManager.debug("MBean " + mbeanName + " already existed.");
            }
          }
        }
      }

      // In both branches, the returned reference comes from the MBean home by object name.
      mbean = (AdapterRuntimeMBean)mbeanHome.getMBean(mbeanName);
    }
    catch(Exception e)
    {
      throw new MBeanException(AILogger.msg450583Loggable(String.valueOf(id), String.valueOf(e), e).getMessageText(), e);
    }

    return mbean;
  }

  private void removeRuntimeMBean(String id) throws MBeanException {
    MBeanHelper.removeLocalMBean("AdapterRuntime", id);
  }
  
  /**
   * The helper method for updating the adapter state.
   ******************************************************************************/
  private void updateDeployState(AdapterDeploymentInfo deployInfo, 
                                 int iState, 
                                 Object cause)
    throws DeploymentException
  {
    try
    {
      // A null record makes the update a no-op.
      if (deployInfo == null)
      {
        return;
      }

      if(cause == null)
      {
        // The cause is stored before the state. A non-null cause that cannot be serialized is
        // first reduced to its string form.
        cause = "";
      }
      else
      {
        cause = getSerializableObject(cause);
      }

      deployInfo.setCauseOfCurrentState(cause);
      deployInfo.setState(iState);
    }
    catch(Exception e)
    {
      throw new DeploymentException(AILogger.msg450587Loggable(String.valueOf(iState), String.valueOf(deployInfo.getID()), e).getMessageText(), e);
    }
  }
  
  /**
   * The helper method for removing an adapter from the adapterDeploymentCache.
   * @param adapterID
   ******************************************************************************/
  private void removeAdapterDeploymentInfo(String adapterID)
  {
    AdapterDeploymentCache adc = AdapterDeploymentCache.getInstance();
    adc.removeAdapterDeploymentInfo(adapterID);
  }
  
  /**
   * Without an application view, everything tied to the adapter is removed regardless of
   * dependents.
   */
  public void removeAdapter(AdapterDeploymentInfo adi)
    throws DeploymentException
  {
    removeAdapter(adi, null);
  }

  public void removeAdapter(AdapterDeploymentInfo adi, String appViewID)
    throws DeploymentException
  {
    try
    {
      // remove the application view from the dependency list
      if(appViewID != null)
      {
        // With an application view, removal happens only when that view was the last dependent;
        // otherwise the method returns quietly after dropping the view.
        adi.removeDependentAppView(appViewID);
      
        // there are other dependencies on this adapter instance, so we return
        if(adi.hasDependentAppViews())
        {
          return;
        }
      }
      
      // remove the runtime mbean and adapterdeployment mbean
      removeRuntimeMBean(adi.getID());
      // The order is runtime MBean, global MBeans, stored instance configuration, then connection
      // factories. The first failure skips the remaining steps and is rethrown as a
      // DeploymentException.
      removeGlobalMBeans(adi.getID());
      
      // remove configuration for the adapter
      AdapterInstanceConfigurationHelper helper = AdapterInstanceConfigurationHelper.getInstance();
      helper.removeAdapterInstance(adi.getID());
      
      // remove connection factories
      removeConnectionFactories(adi.getAppName(), adi.getDescriptor());
    }
    catch(Exception e)
    {
      throw new DeploymentException(e.toString(), e);
    }
  }
  
  /**
   * Suspends inbound messaging only when auto-suspend is enabled for the instance, records the
   * reason as the current cause, and schedules a timed resume. With a timeout of 30 seconds, the
   * resume task is due 30000 ms after now. When auto-suspend is disabled, nothing happens and no
   * task is queued.
   */
  public void autoSuspendAdapterInstance(String adapterID, Object reason) throws DeploymentException 
  {
    DeploymentException exceptions = new DeploymentException(AILogger.msg450868Loggable(adapterID).getMessageText());
    
    AdapterDeploymentInfo deployInfo = 
      AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    
    // Create a new timed task if auto-suspend is enabled, to re-enable inbound messaging
    // after the next timeout period. 
    long executeTime = 0;
    
    try 
    {
      if (deployInfo.isAutoSuspendEnabled()) 
      {
        long autoSuspendTimeoutMillis = deployInfo.getAutoSuspendTimeout() * 1000;

        // invoke the suspend operation of adapter MBean
        AdapterDeploymentMBean adapterMBean = 
          (AdapterDeploymentMBean)MBeanHelper.getDeploymentMBean(
            "AdapterDeployment", adapterID);
        
        // suspend through the deployment info when there is no MBean
        if ( adapterMBean != null ) {
            // The MBean path is preferred. The fallback suspends through the record directly and
            // marks it auto-suspended itself.
            adapterMBean.autoSuspend();
        } else {
            deployInfo.suspend();
            deployInfo.setAutoSuspended(true);
        }
        
        if (reason == null) 
        {
          reason = "";
        } 
        else 
        {
          reason = getSerializableObject(reason);
        }
        deployInfo.setCauseOfCurrentState(reason);
        
        executeTime = System.currentTimeMillis() + autoSuspendTimeoutMillis;
      }
    } 
    catch (Exception e) 
    {
      exceptions.addException(e);
    }
    // Any failure is thrown before scheduling, so a failed suspend never queues a resume task.
    if(exceptions.hasExceptions())
    {
      throw exceptions;
    }
    
    // executeTime stays zero unless the enabled branch completed, so the timed task is registered
    // only after a successful auto-suspend.
    if (executeTime > 0) 
    {
      AutoResumeTimedTask task = 
        new AutoResumeTimedTask(m_autoResumeTaskHandler, executeTime, adapterID);
      task.registerTask();
    }
  }
  
  /**
   * Uses the deployment MBean when present; otherwise it resumes the record and clears its
   * auto-suspended flag. Errors are logged, never thrown.
   */
  private void autoResume(String adapterID) 
  {
    try 
    {
      AdapterDeploymentInfo deployInfo = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
      // invoke the resume operation of adapter MBean
      AdapterDeploymentMBean adapterMBean = (AdapterDeploymentMBean)MBeanHelper.getDeploymentMBean("AdapterDeployment", adapterID);
      // resume through the deployment info when there is no MBean
      if ( adapterMBean != null ) {
          adapterMBean.resume();
      } else {
          deployInfo.resume();
          deployInfo.setAutoSuspended(false);
      }
      
    } 
    catch(Exception e) 
    {
      AILogger.msg450589(String.valueOf(adapterID), String.valueOf(e), e);
    }
  }
  
  void cancelAutoResumeTask(String adapterID) 
  {
    try 
    {
        // The probe's execute time does not matter: equals and hashCode depend only on the adapter
        // ID, so the probe matches any AutoResumeTimedTask for the same adapter.
        AutoResumeTimedTask task = new AutoResumeTimedTask(m_autoResumeTaskHandler, 0L, adapterID);
        m_autoResumeTaskHandler.cancelTask(task);
    }
    catch (Throwable t) 
    {
      // Any failure, including one from the task constructor, is only logged.
      AILogger.msg450631(t);
    }
  }
  
  /**
   * Test-serializes the object into memory. If writeObject throws, the object's toString text is
   * returned instead, so an exception holding a non-serializable field becomes its string. If the
   * stream itself cannot be built, the object is returned unchanged.
   */
  private Object getSerializableObject(Object obj) 
  {
    Object ret = obj;
    try 
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream testStream = new ObjectOutputStream(baos);
      try 
      {
        testStream.writeObject(obj);
      } 
      catch (Exception e) 
      {
        ret = obj.toString();
      }
    } 
    catch (Exception e) 
    {
    }
    return ret;
  }
  
  
  /**
   * used to automatically suspend/resume an adapter instance after a 
   * status change event occurs.  
   */
  class AdapterStatusListenerImpl implements AdapterStatusListener 
  {
    public AdapterStatusListenerImpl() 
    {
    }
    
    /**
     * Maps status transitions to queued tasks. Entering SUSPENDED from any other status queues an
     * auto-suspend with the new description as the reason, and going from SUSPENDED to HEALTHY
     * queues an auto-resume. A missing old status counts as UNKNOWN, so a first SUSPENDED report
     * still suspends; a missing new status is ignored.
     */
    public void adapterStatusChanged(String adapterName, String adapterGUID, 
                                     Status newStatus, Status oldStatus) 
    {
      if (newStatus == null) 
      {
        return;
      }
      if (oldStatus == null) 
      {
        oldStatus = new Status(Status.UNKNOWN, "");
      }
      
      // Events carry the GUID, so the part before the first colon is taken as the deployment ID.
      String adapterID = getAdapterIDFromGUID(adapterGUID);
      
      // create a task to automatically suspend the adapter instance
      if ((newStatus.status == Status.SUSPENDED) && 
          (oldStatus.status != Status.SUSPENDED)) 
      {
        AutoSuspendTask task = 
          new AutoSuspendTask(adapterID, newStatus.description, getKernelIdentity());
        // The kernel identity is captured here and passed to the task, which later runs its work
        // under that identity on the handler thread.
        m_suspendResumeTaskHandler.addTask(task);
      }
      
      // create a task to automatically resume the adapter instance
      if ((newStatus.status == Status.HEALTHY) && 
          (oldStatus.status == Status.SUSPENDED)) 
      {
        AutoResumeTask task = new AutoResumeTask(adapterID, getKernelIdentity());
        m_suspendResumeTaskHandler.addTask(task);
      }

      // Every transition with a non-null new status is logged, whether or not a task was queued.
      AILogger.msg450853(adapterID,
                         AdapterUtils.getInboundStatusName(oldStatus.status),
                         AdapterUtils.getInboundStatusName(newStatus.status), 
                         newStatus.description);
    }

  }
  
  /**
   * Queued on m_suspendResumeTaskHandler by the status listener when an adapter enters SUSPENDED.
   */
  class AutoSuspendTask extends Task
  {
    private String m_adapterID;
    private Object m_reason;
    private AuthenticatedSubject m_runAsIdentity;
    
    public AutoSuspendTask(String adapterID, Object reason, AuthenticatedSubject runAsIdentity)
    {
      super(m_suspendResumeTaskHandler);
      m_adapterID = adapterID;
      m_reason = reason;
      m_runAsIdentity = runAsIdentity;
    }
    
    public void runTask() 
    {
      // Runs autoSuspendAdapterInstance under the captured identity. An exception is returned as
      // the action's result instead of propagating out of the task.
      SecurityServiceManager.runAs(getKernelIdentity(), m_runAsIdentity, new PrivilegedAction()
      {
        public Object run() 
        {
          try
          {
            autoSuspendAdapterInstance(m_adapterID, m_reason);
          }
          catch(Exception e)
          {
            return e;
          }
          
          return null;
        }
      });
    }
  }
  
  /**
   * Counterpart of AutoSuspendTask, queued when an adapter goes from SUSPENDED back to HEALTHY; it
   * runs autoResume under the captured identity.
   */
  class AutoResumeTask extends Task
  {
    private String m_adapterID;
    private AuthenticatedSubject m_runAsIdentity;
    
    public AutoResumeTask(String adapterID, AuthenticatedSubject runAsIdentity)
    {
      super(m_suspendResumeTaskHandler);
      m_adapterID = adapterID;
      m_runAsIdentity = runAsIdentity;
    }
    
    public void runTask() 
    {
      SecurityServiceManager.runAs(getKernelIdentity(), m_runAsIdentity, new PrivilegedAction()
      {
        public Object run() 
        {
          try 
          {
            autoResume(m_adapterID);
          }
          catch(Exception e)
          {
            return e;
          }
          
          return null;
        }
      });
    }
  }
  
  /**
   * Registered on the auto-resume handler, due at the end of the auto-suspend timeout.
   */
  public class AutoResumeTimedTask extends TimedTask 
  {
    private String m_adapterID;
    
    // toString() only depends on the adapter ID, since hashCode() 
    // is based on it.  
    public AutoResumeTimedTask(TaskHandler handler, long executeTime, String adapterID) throws DeploymentException 
    {
      super(handler, executeTime);
      m_adapterID = adapterID;
    }
    
    public String toString() {
        return AIText.getFormatter().autoResumeTaskForAdapter(m_adapterID);
    }

    /**
     * Derived from toString, which depends only on the adapter ID, so tasks that are equal under
     * equals get the same hash.
     */
    public int hashCode() 
    {
      return toString().hashCode();
    }
    
    public boolean equals(Object obj) 
    {
      if ( !( obj instanceof AutoResumeTimedTask) ) 
      {
        return false;
      }
      AutoResumeTimedTask task = (AutoResumeTimedTask)obj;
      return task.m_adapterID.equals(m_adapterID);
    }

    public String getAdapterInstanceID()
    {
      return m_adapterID;
    }

    /**
     * Calls autoResume directly, without switching identity; failures are logged.
     */
    public void runTask()
    {
      try 
      {
        autoResume(m_adapterID);
      }
      catch(Exception e)
      {
        AILogger.msg450589(String.valueOf(m_adapterID), String.valueOf(e), e);
      }
    }
  }
  
  /**
   * Starts an adapter under a given subject and turns any failure caught inside the privileged
   * action back into an exception for the caller.
   */
  class ResourceAdapterStarter
  {
    private ResourceAdapter m_res;
    private BootstrapContext m_bc;
    
    public ResourceAdapterStarter(ResourceAdapter res, BootstrapContext bc)
    {
      m_res = res;
      m_bc = bc;
    }
    
    public void start(AuthenticatedSubject runAsIdentity) throws ResourceAdapterInternalException
    {
      // Throwable is caught inside the action and returned, because runAs hands back the action's
      // value. A null result means the start succeeded.
      Object obj = SecurityServiceManager.runAs(getKernelIdentity(), runAsIdentity, new PrivilegedAction()
      {
        public Object run() 
        {
          try
          {
            m_res.start(m_bc);
          }
          catch(Throwable t)
          {
            return t;
          }
          
          return null;
        }
      });
      
      // ResourceAdapterInternalException and RuntimeException are rethrown as they are. Any other
      // throwable, such as a checked exception or an Error, is replaced by a RuntimeException
      // carrying only its message.
      if(obj != null)
      {
        if(obj instanceof ResourceAdapterInternalException)
        {
          throw (ResourceAdapterInternalException)obj;
        }
        if(obj instanceof RuntimeException)
        {
          throw (RuntimeException)obj;
        }
        
        throw new RuntimeException(AILogger.msg450592Loggable(String.valueOf(((Throwable)obj).getMessage())).getMessageText());
      }
    }
  }
  /**
   * Obtains the kernel subject through a privileged action. On failure it logs and returns null,
   * and callers pass that null to runAs.
   */
  private final AuthenticatedSubject getKernelIdentity()
  {
    try
    {
      return (AuthenticatedSubject) 
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    }
    catch(Exception e)
    {
      AILogger.msg450102(String.valueOf(e), e);
      return null;
    }
  }
}
