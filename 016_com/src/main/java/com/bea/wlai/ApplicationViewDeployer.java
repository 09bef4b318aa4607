package com.bea.wlai;

import com.bea.connector.ResourceAdapter;
import com.bea.connector.ResourceWrapperException;
import com.bea.connector.WLIResourceAdapter;
import com.bea.wlai.client.AdapterException;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.ClientData;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.event.EventActivationSpec;
import com.bea.wlai.event.EventMessageEndpointFactory;
import com.bea.wlai.event.internal.EventActivationSpecImpl;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.l10n.AIText;
import com.bea.wlai.management.AppViewRuntimeMBeanImpl;
import com.bea.wlai.management.deployment.AIConfigurationMBean;
import com.bea.wlai.management.deployment.AppViewDeploymentMBean;
import com.bea.wlai.management.internal.ApplicationViewConfigurationHelper;
import com.bea.wlai.management.runtime.AppViewRuntimeMBean;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.ObjectName;
import javax.resource.ResourceException;

import weblogic.management.Admin;
import weblogic.management.DeploymentNotification;
import weblogic.management.DeploymentNotificationFilter;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
* this class deploys/undeploys application views
**/
public class ApplicationViewDeployer
{
    // a single instance of this class is created
    private static String c_instanceMonitor = new String("AppViewDeployer instance monitor");
    private static ApplicationViewDeployer c_instance = null;

    // set once the startup deployments have been handled and the adapter deployer is ready;
    // until then, deployments are queued as startup deployments
    private static boolean c_serverIsReady = false;

    // if true, then the server has been fully initialized
    private static boolean c_serverIsInitialized = false;

    // if non-null, then the server initialization failed
    private static Object c_initializationFailure = null;

    // this is the subject associated with our kernel identity
    private static AuthenticatedSubject c_subject = null;

	/**
	 * Both flags start false, so internalDeploy rejects descriptors with services or events until
	 * the matching setter enables them.
	 */
	private boolean m_servicesEnabled = false;
	private boolean m_eventsEnabled = false;

    private AppViewTaskHandler m_taskHandler = null;
    private TimedTaskHandler m_autoResumeTaskHandler = null;

    // get the single instance of this class
    // return non-null object
    public static ApplicationViewDeployer getInstance()
    {
        // Lazy creation under a static monitor yields exactly one instance. The static state
        // fields are read through synchronized instance methods of that one instance.
        synchronized(c_instanceMonitor) {
            if (c_instance == null)
                c_instance = new ApplicationViewDeployer();

            return c_instance;
        }
    }

    //==============================================================================================
    // constructor

    private ApplicationViewDeployer()
    {
        m_servicesEnabled = false;

        //
        // create the deployment task list
        //

        m_taskHandler = new AppViewTaskHandler(this);
        // The handler is started inside the constructor, so it is running before any task can be
        // registered through this instance.
        m_taskHandler.start();

        //
        // create the auto-resume task handler
        //

        m_autoResumeTaskHandler =
            new TimedTaskHandler(AIText.getFormatter().appViewAutoResumeTaskHandler());
        // poll every three seconds
        m_autoResumeTaskHandler.setPollIntervalMillis(3000);
            
        m_autoResumeTaskHandler.start();
    }

    //==============================================================================================
    // deployer initialization

    public void setServicesEnabled(boolean enabled)
    {
		m_servicesEnabled = enabled;
    }

    public void setEventsEnabled(boolean enabled)
    {
		m_eventsEnabled = enabled;
    }

    /**
    * returns true once the server has been marked as initialized
    **/
    public synchronized boolean isServerInitialized()
    {
        return c_serverIsInitialized;
    }

    public synchronized boolean didServerInitializationFail()
    {
        return (c_initializationFailure != null);
    }

    public synchronized Object getInitializationFailure()
    {
        return c_initializationFailure;
    }

    /**
     * A non-null failure makes didServerInitializationFail true whatever the initialized flag
     * says.
     */
    public synchronized void setServerInitialized(boolean initialized, Object failure)
    {
        c_serverIsInitialized = initialized;
        c_initializationFailure = failure;
    }

    /**
    * returns true after setServerReady() has completed
    **/
    public synchronized boolean isServerReady()
    {
        return c_serverIsReady;
    }

    /**
    * runs the queued startup deployments under the kernel identity, readies the
    * adapter deployer and then marks the server as ready
    **/
    public void setServerReady()
    throws DeploymentException
    {
        // Startup deployments run first, the adapter deployer is readied next, and the ready flag
        // is set last. Until then deployApplicationView keeps queueing startup deployments.
        SecurityServiceManager.runAs(
            getKernelIdentity(),        // initiator
            getDefaultIdentity(),       // recipient
            new PrivilegedAction ()
            {
                public Object run()
                {
                    handleStartupDeployments();
                    return null;
                }
            } );

        // initialize the adapter deployer
        AdapterDeployer.getInstance().setServerReady();

        synchronized(this) {
            c_serverIsReady = true;
        }
    }

    private static AuthenticatedSubject getKernelIdentity()
    {
        // The subject is cached after the first successful lookup. A failed lookup is logged and
        // returns null, and the next call tries again.
        if (c_subject == null) {
            try {
                c_subject = (AuthenticatedSubject)
                    (AccessController.doPrivileged
                    (PrivilegedActions.getKernelIdentityAction()));
            } catch (Exception e) {
                AILogger.msg450593(String.valueOf(e), e);
                return null;
            }
        }

        return c_subject;
    }

    private static AuthenticatedSubject getDefaultIdentity()
    {
        return getKernelIdentity();
    }

    //==============================================================================================
    // deployer methods

    /**
    * deploys the specified application view.  if the server is ready (or its
    *    initialization failed), a runtime deployment task is registered;
    *    otherwise, it is added to the queue of startup deployments to process
    * @param appName deployed application name
    * @param avd application view descriptor
    * @return the application view id
    **/
    public String deployApplicationView(String appName, IApplicationViewDescriptor avd,
                                        ClassLoader loader)
    throws DeploymentException
    {
        return deployApplicationView(appName, avd, loader, false);
    }

    /**
    * deploys the specified application view.  if the server is ready (or its
    *    initialization failed), a runtime deployment task is registered;
    *    otherwise, it is added to the queue of startup deployments to process
    * @param appName deployed application name
    * @param avd application view descriptor
    * @return the application view id
    **/
    public String deployApplicationView(String appName, IApplicationViewDescriptor avd,
                                        ClassLoader loader, boolean bStartup)
    throws DeploymentException
    {
        // While the server is neither ready nor failed, deployments are queued as startup
        // deployments. After a failure they go through the task handler so the failure is reported
        // per app view.
        if (appName == null)
            throw new DeploymentException(
                AILogger.msg450594Loggable().getMessageText());
        if (avd == null)
            throw new DeploymentException(
                AILogger.msg450595Loggable().getMessageText());

        // if startup failed - still report deploy failures through task handler
        if (!(isServerReady()) && !(didServerInitializationFail())) {
            // this is a startup deployment -- stick it on a list for later
            return registerStartupDeployment(appName, avd, loader);
        } else {
            // this is not a startup deployment - register for immediate deployment in runtime
            return registerRuntimeDeployment(appName, avd, loader);
        }
    }

    private String registerStartupDeployment(String appName,
                                             IApplicationViewDescriptor avd,
                                             ClassLoader loader)
    throws DeploymentException
    {
        String strAppViewID =
            ApplicationViewUtils.getApplicationViewID(appName, avd.getQualifiedName());

        ApplicationViewDeploymentCache cache = ApplicationViewDeploymentCache.getInstance();
        cache.registerStartupApplicationViewDeployment(appName, strAppViewID, avd, loader);

        return strAppViewID;
    }

    /**
     * Each pending entry is removed from the cache whether or not its task could be built. A
     * failed run is recorded as a failed deploy task, so the app view reports state 3.
     */
    private void handleStartupDeployments()
    {
        // get the list of applications deployed at startup
        ApplicationViewDeploymentCache cache = ApplicationViewDeploymentCache.getInstance();
        PendingApplicationViewDeploymentInfo[] pendingInfos =
            cache.getStartupApplicationViewDeployments();

        for (int i = 0; i < pendingInfos.length; ++i) {
            PendingApplicationViewDeploymentInfo deployInfo = pendingInfos[i];
            DeployTask task = null;

            // create a deployment task for the application
            // ignore any exception and move on to the next startup deployment
            try {
                // Passing false keeps the task out of the handler queue, because it runs inline
                // below.
                task = new DeployTask(
                    m_taskHandler,
                    deployInfo.getAppName(), 
                    deployInfo.getID(), 
                    deployInfo.getDescriptor(),
                    deployInfo.getAppClassLoader(),
                    false); // don't register for runtime handling
            } catch (Exception e) {
                AILogger.msg450596(
                    String.valueOf(deployInfo.getID()), String.valueOf(e), e);
            }

            // no matter what, remove the startup task from the list
            try {
                cache.removeStartupApplicationViewDeployment(deployInfo.getID());
            } catch (Exception e) {
                AILogger.msg450597(
                    String.valueOf(deployInfo.getID()), String.valueOf(e), e);
            }

            // run the task here without an identity of its own -- the caller already
            // runs under the kernel identity
            if (task != null) {
                // No identity of its own is supplied because setServerReady already runs this
                // method under the kernel identity.
                task.runAs(null, null);

                // if the task failed, register it for later listing
                if (!task.isSuccess()) {
                    m_taskHandler.addFailedDeployTask(deployInfo.getID(), task);
                    AILogger.msg450598(
                        String.valueOf(deployInfo.getID()),
                        String.valueOf(task.getException()), task.getException());
                }
            }
        }
    }

    /**
     * While a deploy task for this ID is queued, further requests are logged and dropped. The same
     * ID is returned either way.
     */
    private String registerRuntimeDeployment(String appName, IApplicationViewDescriptor avd,
                                             ClassLoader loader)
    throws DeploymentException
    {
        String strAppViewID =
            ApplicationViewUtils.getApplicationViewID(appName, avd.getQualifiedName());

        // see if we should really add it: if a task exists for it then we aren't interested
        boolean ignore = false;
        DeployTask oldTask = m_taskHandler.getDeployTask(strAppViewID);
        if (oldTask != null) {
            ignore = true;
        }

        if (ignore) {
            // already there, nothing to do
            AILogger.msg450599(
                String.valueOf(strAppViewID), 
                String.valueOf(oldTask.getClassLoader()),
                String.valueOf(loader));
        } else {
            // create a runtime deployment task
            AILogger.msg450600(String.valueOf(strAppViewID));
            // With register set to true, the task registers itself with the handler, so no
            // reference is kept here.
            new DeployTask(m_taskHandler, appName, strAppViewID, avd, loader, true);
        }

        return strAppViewID;
    }

    /**
    * deploys the specified application view to the appserver
    * @param appName deployed application name
    * @param avd application view descriptor
    * @return the application view id
    **/
    private String internalDeploy(String appName, IApplicationViewDescriptor avd, ClassLoader loader)
    throws DeploymentException
    {
        if ((avd == null) || (appName == null))
            throw new DeploymentException(
                AILogger.msg450601Loggable(
                    String.valueOf(avd),
                    String.valueOf(appName)).getMessageText());

        AILogger.msg450602(
            String.valueOf(avd.getQualifiedName()), String.valueOf(appName));

        String strAppViewID = ApplicationViewUtils.getApplicationViewID(appName, avd.getQualifiedName());

        // by default, we're expecting this to succeed
        Exception e = null;

        //
        // find out if this application has been deployed before
        //

        ApplicationViewDeploymentCache cache = ApplicationViewDeploymentCache.getInstance();
        ApplicationViewDeploymentInfo deployInfo = null;

        // remove any related info from the cache in case this is a re-deployment
        cache.removeFailedApplicationViewDeploymentInfo(strAppViewID);
        // Any failed-deployment record is cleared first, so a redeploy starts without a stale
        // cause. An entry still in the live cache stops the deploy before any mbean is created, so
        // nothing needs rolling back.
        deployInfo = cache.getApplicationViewDeploymentInfo(strAppViewID, 0);
        // if the app is deployed, then it can't be deployed again prematurely
        if (deployInfo != null)
            throw new DeploymentException(
                AILogger.msg450603Loggable(String.valueOf(strAppViewID)).getMessageText());

        /**
        *** from here on out, exceptions are caught and saved until the deployment attempt is over
        **/
        boolean deployedEvents = false;
        // From here on every failure is caught and kept in e. The app view is then set to state 3
        // with that cause, partial work is undone, and a single DeploymentException wraps the
        // first failure.
        try {
            // create the proactive mbeans
            createGlobalMBeans(strAppViewID, avd);
            createRuntimeMBean(strAppViewID);

            deployInfo = cache.createApplicationViewDeploymentInfo(
                appName, strAppViewID, avd, loader, true);
            // State 1 is set before the services/events and initialization checks. A descriptor
            // rejected by those checks has already created mbeans and deployInfo, so it takes the
            // same cleanup path as any other failure.
            updateDeployState(deployInfo, ApplicationViewUtils.AV_DEPLOYING);

            /**
            *** throw an exception if the avd needs services or events and we don't have support
            **/
            if (avd.hasServices() && !m_servicesEnabled) {
                throw new DeploymentException(AILogger.msg450935Loggable(String.valueOf(avd.getQualifiedName())).getMessageText());
            }
            if (avd.hasEvents() && !m_eventsEnabled) {
                throw new DeploymentException(AILogger.msg450936Loggable(String.valueOf(avd.getQualifiedName())).getMessageText());
            }

            // we won't deploy if server initialization failed
            if (didServerInitializationFail()) {
                String reason = null;
                if (getInitializationFailure() != null)
                    reason = getInitializationFailure().toString();
                throw new DeploymentException(AILogger.msg450953Loggable(reason).getMessageText());
            }

            // deploy adapter instances
            deployAdapterInstances(appName, strAppViewID, avd, deployInfo,loader);

            deployInfo.initialize();

            // deploy event subscriptions
            if (avd.hasEvents()) {
                deployedEvents = true;
                deployEventsToAdapter(appName, strAppViewID, avd, deployInfo, loader);
            }

            // The listener is registered before state 0 and activate(). A registration failure
            // therefore aborts the deploy and leaves the app view in state 3, never briefly in
            // state 0.
            registerForNotifications(deployInfo);
            updateDeployState(deployInfo, ApplicationViewUtils.AV_DEPLOYED);
            deployInfo.activate();

        } catch (Exception exc) {
            // save the exception
            if (deployInfo != null) {
                // A failure to record state 3 is only logged, so the deployment exception exc
                // remains the one rethrown below.
                try {
                    updateDeployState(
                        deployInfo, 3, exc);
                } catch (Exception ex) {
                    AILogger.msg450604(
                        String.valueOf(strAppViewID),
                        String.valueOf(ex), ex);
                }
            }
            e = exc;
        } 
        /**
        *** You can throw from here on out to your heart's content
        **/

        // if exception was saved, then undeploy additional pieces
        if (e != null) {
            if (deployInfo != null) {
                // clean up any partial deployments
                try {
                    // Cleanup passes undeployingNormally = false. That skips the undeploying state
                    // and moves deployInfo into the failed cache, so getCauseOfCurrentState can
                    // still report the saved cause after the entry leaves the live cache.
                    internalUndeploy(strAppViewID, deployedEvents, false, true);
                } catch (Exception ex) {
                    AILogger.msg450606(String.valueOf(strAppViewID), String.valueOf(ex.getMessage()));
                }
            }
            throw new DeploymentException(AILogger.msg450605Loggable(String.valueOf(strAppViewID), String.valueOf(e.getMessage())).getMessageText(), e);
        }

        return strAppViewID; // success!
    }

    private void deployAdapterInstances(String appName,
                                         String appViewID,
                                         IApplicationViewDescriptor avd,
                                         ApplicationViewDeploymentInfo deployInfo,
                                         ClassLoader loader)
    throws DeploymentException
    {
        IAdapterDescriptor[] adapters = 
            getAdapterInstancesToDeploy(appName, avd, deployInfo, loader);
        for (int i = 0; i < adapters.length; i++)
            deployAdapterInstance(adapters[i], appName, appViewID, deployInfo);
    }

    private IAdapterDescriptor[] getAdapterInstancesToDeploy(
        String appName,
        IApplicationViewDescriptor avd,
        ApplicationViewDeploymentInfo deployInfo,
        ClassLoader loader)
    throws DeploymentException
    {
        // The map is keyed by adapter ID, so an adapter serving events, services and design time
        // at once is loaded and deployed only once. Null or empty IDs are skipped.
        Map adapterMap = new HashMap();

        String eventAdapterID = deployInfo.getEventAdapterID();
        if (eventAdapterID != null && eventAdapterID.length() > 0 &&
            !adapterMap.containsKey(eventAdapterID))
        {
            IAdapterDescriptor eventAdapter = loadAdapterDescriptor(eventAdapterID, loader);
            adapterMap.put(eventAdapterID, eventAdapter);
        }

        String serviceAdapterID = deployInfo.getServiceAdapterID();
        if (serviceAdapterID != null && serviceAdapterID.length() > 0 &&
            !adapterMap.containsKey(serviceAdapterID))
        {
            IAdapterDescriptor serviceAdapter = loadAdapterDescriptor(serviceAdapterID, loader);
            adapterMap.put(serviceAdapterID, serviceAdapter);
        }

        String designTimeAdapterID =
            ApplicationViewDeploymentInfo.getAdapterIDFromAlias(
                avd.getDesignTimeAdapterInstanceName(), appName, avd);
        if (designTimeAdapterID != null && designTimeAdapterID.length() > 0 &&
            !adapterMap.containsKey(designTimeAdapterID))
        {
            IAdapterDescriptor designTimeAdapter =
                loadAdapterDescriptor(designTimeAdapterID, loader);
            adapterMap.put(designTimeAdapterID, designTimeAdapter);
        }

        // Deployment order follows HashMap iteration, not the event, service and design-time order
        // above.
        return (IAdapterDescriptor[])adapterMap.values().toArray(new IAdapterDescriptor[0]);
    }

    static IAdapterDescriptor loadAdapterDescriptor(String adapterID, ClassLoader loader)
    throws DeploymentException
    {
        String adapterName = AdapterUtils.getAdapterNameFromID(adapterID);
        IAdapterDescriptor ad = null;
        try {
            ad = RuntimeRepository.getAdapterDescriptor(adapterName, loader);
        } catch (AdapterException e) {
            throw new DeploymentException(
                AILogger.msg450608Loggable(String.valueOf(adapterName), String.valueOf(e), e).getMessageText(), e);
        }
        // The descriptor is looked up by adapter name, but it is stamped with the instance ID so
        // deployment and dependency tracking use that ID.
        ad.setID(adapterID);

        return ad;
    }

    static void deployAdapterInstance(IAdapterDescriptor ad,
                                       String appName,
                                       String appViewID,
                                       ApplicationViewDeploymentInfo deployInfo)
    throws DeploymentException
    {
        String adapterID = ad.getID();

        // if the adapter hasn't been deployed, do so now
        AdapterDeployer deployer = AdapterDeployer.getInstance();
        // Only the first app view deploys the adapter. Later ones wait for state 0 and register as
        // dependents, so removal can be deferred while dependents remain.
        if (!deployer.isAdapterDeployed(adapterID)) {
            deployer.deployAdapter(appName, ad, true, true, appViewID);
        } else {
            // wait in case the adapter is still starting up
            deployer.waitForAdapterState(adapterID, AdapterUtils.ADAPTER_DEPLOYED);

            // add this app view deployment as a dependent of the adapter
            deployer.addDependentApplicationView(appViewID, adapterID);
        }

        // remember which adapter instances were deployed successfully
        deployInfo.addDeployedAdapterID(adapterID);
    }

    /**
    * redeploy the application view specified by appViewID.
    * @param appViewID appview id of the app view to redeploy.
    * @throws DeploymentException if can't successfully redeploy the application view
    **/
    public void redeployApplicationView(String appViewID)
    throws DeploymentException
    {
        // Does nothing if the app view is not in the live cache. An undeploy failure is logged and
        // the redeploy is still attempted, synchronously on the caller's thread rather than as a
        // queued task.
        ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
        if (deployInfo == null) {
            // the failed deployment info is looked up but not used
            ApplicationViewDeploymentCache.getInstance().getFailedApplicationViewDeploymentInfo(appViewID);
        }

        // basically, we just undeploy the appview and then redeploy it
        if (deployInfo != null) {
            // undeploy, logging any failure
            try {
                internalUndeploy(appViewID, true, true, false);
            } catch (Exception e) {
                AILogger.msg450026(e);
            }

            // actually redeploy the appview
            internalDeploy(
                deployInfo.getAppName(), deployInfo.getDescriptor(), deployInfo.getAppClassLoader());
        }
    }

    /**
    * redeploy the events the application view specified by appViewID, without
    *    undeploying/redeploying the whole app view.
    * @param appViewID appview id of the app view events to redeploy.
    * @return event adapter id;
    * @throws DeploymentException if can't redeploy the events,
    *    or if the app view cannot reach the deployed state
    **/
    public String redeployApplicationViewEvents(String appViewID)
    throws DeploymentException
    {
        // throw if the app view cannot reach the deployed state
        waitForApplicationViewState(appViewID, ApplicationViewUtils.AV_DEPLOYED);

        // The wait comes first so the cache lookup below finds the entry; it throws if state 0
        // cannot be reached.
        String appName = ApplicationViewUtils.getApplicationNameFromID(appViewID);
        ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
        
        // deploy the events again
        return deployEventsToAdapter(
            appName, appViewID, deployInfo.getDescriptor(), deployInfo, deployInfo.getAppClassLoader());
    }

    private String deployEventsToAdapter(String appName,
                                         String appViewID,
                                         IApplicationViewDescriptor avd,
                                         ApplicationViewDeploymentInfo deployInfo,
                                         ClassLoader loader)
    throws DeploymentException
    {
        // Returns null for a descriptor without events.
        if (!avd.hasEvents())
            return null;

        String adapterID = deployInfo.getEventAdapterID();
        // A missing event adapter ID fails the deploy. The message names the alias's adapter
        // instance, or "Null" when the alias resolves to nothing.
        if (adapterID == null || adapterID.length() < 1) {
                // no event adapter ID: report the event adapter instance name, if any
                String eventAdapterName = "Null";
                String adapterAliasName = avd.getEventAdapterInstanceName();
                IApplicationViewDescriptor.IAdapterInstance adapterInstance = avd.getAdapterInstance(adapterAliasName);
                if (adapterInstance != null)
                        eventAdapterName = adapterInstance.getName();
                throw new DeploymentException(AILogger.msg450609Loggable(String.valueOf(eventAdapterName)).getMessageText());
        }

        //
        // We're happy that we have an adapter ID.  Now deploy the events...
        //
        AdapterDeploymentInfo adapterDeployInfo =
                AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);

        // events are only deployed to the resource adapter if inbound messaging is enabled
        AdapterDeploymentInfo.InboundMessagingInfo imInfo =
            adapterDeployInfo.processInboundMessagingInfo(Admin.getServerName());

        // With inbound messaging off, no endpoint factory or subscriptions are created, but the
        // adapter ID is still returned.
        if (imInfo.enabled) {
            // grab the resource adapter
            ResourceAdapter ra = adapterDeployInfo.getResourceAdapter();
            if (!(ra instanceof WLIResourceAdapter)) {
                        throw new DeploymentException(
                            AILogger.msg450610Loggable().getMessageText());
            }
            WLIResourceAdapter wliRA = (WLIResourceAdapter)ra;

            // create the endpoint factory for this application view
            EventMessageEndpointFactory endpointFactory = null;
            try {
                endpointFactory = new EventMessageEndpointFactory(appName,
                    avd.getQualifiedName().toString(),
                    0,
                    50);
            } catch (Exception e) {
                throw new DeploymentException(
                    AILogger.msg450611Loggable(String.valueOf(appViewID), String.valueOf(e), e).getMessageText(), e);
            }

            // update the deployment info
            deployInfo.setEventAdapterID(adapterID);
            deployInfo.setEventMessageEndpointFactory(endpointFactory);

            // deploy this application view's subscriptions to the adapter
            deployEventSubscriptionsToResourceAdapter(
                deployInfo, wliRA, avd, endpointFactory, loader);
        }

        return adapterID;
    }

    /**
     * The activation-spec map is attached to deployInfo before any spec is added. Specs activated
     * before a later failure therefore stay reachable for endpointDeactivation during undeploy.
     */
    private void deployEventSubscriptionsToResourceAdapter(ApplicationViewDeploymentInfo deployInfo,
                                                           WLIResourceAdapter ra,
                                                           IApplicationViewDescriptor avd,
                                                           EventMessageEndpointFactory endpointFactory,
                                                           ClassLoader loader)
    throws DeploymentException
    {
        // store the AS's we deploy in a map so we can deactivate when this app view is undeployed
        HashMap eventActivationSpecs = new HashMap();
        deployInfo.setEventActivationSpecs(eventActivationSpecs);

        //
        // now for each event, create a resource adapter activation spec and activate it
        //
        Iterator events = avd.listEvents();
        while (events.hasNext()) {
            // get the event descriptor and then resolve it in to an event definition
            IEventDescriptor eventDesc = (IEventDescriptor) events.next();
            IEventDefinition eventDef = 
                RuntimeRepository.resolveEventDescriptor(eventDesc, loader);

            ClientData clientData =
                new ClientData(
                    deployInfo.getID(),
                    deployInfo.getVariableSet());
            eventDef.setClientData(clientData);

            // create an AS so we can endpointActivation it
            try {
                // Each spec is stored in the map before endpointActivation is called, so a spec
                // whose activation throws is still in the map. The first failing event ends the
                // loop, and later events in the descriptor are not activated.
                EventActivationSpec as = new EventActivationSpecImpl();
                as.setEventDefinition(eventDef);
                //put a pointer to this RA into the activation spec.
                as.setResourceAdapter(ra);
    
                // store the AS we're activating so we can deactivate it later
                eventActivationSpecs.put(eventDesc.getName(), as);
                
                // activate the endpoint with the application view's event message endpoint factory
                ra.endpointActivation(endpointFactory, as);
            } catch (Exception e) {
                Exception e1 = e;
                // ResourceException is wrapped in ResourceWrapperException before being nested in
                // the DeploymentException.
                if (e1 instanceof ResourceException)
                    e1 = new ResourceWrapperException((ResourceException) e1);
                throw new DeploymentException(
                    AILogger.msg450612Loggable(String.valueOf(e1), e1).getMessageText(), e1);
            }
        }
    }

    private void undeployEventsFromAdapter(String adapterID,
                                           ApplicationViewDeploymentInfo deployInfo,
                                           IApplicationViewDescriptor avd)
    throws DeploymentException
    {
        AdapterDeploymentInfo adapterDeployInfo =
            AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
        // A missing adapter deployment info is an error here. Callers inside internalUndeploy add
        // it to their collected errors.
        if (adapterDeployInfo == null)
            throw new DeploymentException(
                AILogger.msg450613Loggable(
                    String.valueOf(adapterID),
                    String.valueOf(deployInfo.getID())).getMessageText());

        AdapterDeploymentInfo.InboundMessagingInfo imInfo =
            adapterDeployInfo.processInboundMessagingInfo(Admin.getServerName());
        if (imInfo.enabled) {
            // grab the resource adapter
            ResourceAdapter ra = adapterDeployInfo.getResourceAdapter();
            if (!(ra instanceof WLIResourceAdapter))
                throw new DeploymentException(
                    AILogger.msg450610Loggable().getMessageText());
            WLIResourceAdapter wliRA = (WLIResourceAdapter)ra;

            // remove the registered activation specifications
            undeployEventSubscriptionsFromResourceAdapter(deployInfo, wliRA, avd);

            // destroy the endpoint factory if it exists
            EventMessageEndpointFactory endpointFactory = deployInfo.getEventMessageEndpointFactory();
            if (endpointFactory != null)
                endpointFactory.destroy();
        }
        // The factory reference is cleared even when inbound messaging is off and nothing was
        // deactivated.
        deployInfo.setEventMessageEndpointFactory(null);
    }

    /**
     * Every event is attempted even if one deactivation fails. Failures are gathered into one
     * exception thrown after the loop, and events with no stored spec are skipped.
     */
    private void undeployEventSubscriptionsFromResourceAdapter(
        ApplicationViewDeploymentInfo deployInfo,
        WLIResourceAdapter ra,
        IApplicationViewDescriptor avd)
    throws DeploymentException
    {
        DeploymentException errors = new DeploymentException(
            AILogger.msg450857Loggable().getMessageText());

        Iterator events = avd.listEvents();
        while (events.hasNext()) {
            // get the event descriptor and the above-generated activation spec
            IEventDescriptor eventDesc = (IEventDescriptor) events.next();
            try {
                // events without a stored activation spec are skipped
                EventActivationSpec as = deployInfo.getEventActivationSpec(eventDesc.getName());
                if (as != null)
                    ra.endpointDeactivation(deployInfo.getEventMessageEndpointFactory(), as);
            } catch (Exception e) {
                Exception e1 = e;
                if (e1 instanceof ResourceException)
                    e1 = new ResourceWrapperException((ResourceException) e1);
                DeploymentException e2 = new DeploymentException(
                    AILogger.msg450858Loggable(
                        String.valueOf(eventDesc.getName()),
                        String.valueOf(e1),
                        e1).getMessageText(), e1);
                errors.addException(e2);
            }
        }

        if (errors.hasExceptions())
            throw errors;
    }


    /**
    * Requests an asynchronous undeploy of an application view
    * @param appViewID appview id of the app view to undeploy
    * @returns undeploy task that will be run, possibly null
    * @throws DeploymentException if can't asynchronously undeploy 
    **/
    public UndeployTask requestAsyncUndeployForApplicationView(String appViewID)
    throws DeploymentException
    {
        // Returns null when the app view is not deployed in the sense of
        // isApplicationViewDeployed. Otherwise it returns a new or already outstanding undeploy
        // task.
        if (!isApplicationViewDeployed(appViewID)) {
            return null;
        }
        ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
        // The listener read back here is the AppListener set by registerForNotifications, which
        // was called for every app view that reached state 0.
        AppListener appListener = ((AppListener)deployInfo.getNotificationListener());
        return appListener.handleDeactivated();
    }

    /**
    * Close and undeploy an application view and remove it from the deployment cache
    * @param appViewID appview id of the app view to undeploy
    * @return the associated application view descriptor
    * @throws DeploymentException if can't undeploy 
    *    (the app view might be partially undeployed)
    **/
    private IApplicationViewDescriptor internalUndeploy(String appViewID,
                                                        boolean undeployEvents,
                                                        boolean undeployingNormally,
                                                        boolean failureIsLocal)
        throws DeploymentException
    {
        // Returns null without side effects when the app view is not cached. Otherwise every step
        // runs even if earlier ones fail, the entry is always removed from the live cache, and the
        // collected errors are thrown together at the end.
        AILogger.msg450614(String.valueOf(appViewID));

        ApplicationViewDeploymentCache cache = ApplicationViewDeploymentCache.getInstance();
        ApplicationViewDeploymentInfo deployInfo = cache.getApplicationViewDeploymentInfo(appViewID, 0);

        // It is not a problem if the app view is not deployed
        if (deployInfo == null)
            return null;

        // The deployment info is closed before any state change or teardown.
        deployInfo.close();

        // we'll need the info
        IApplicationViewDescriptor avd = deployInfo.getDescriptor();

        // bundle any exceptions
        DeploymentException errors = new DeploymentException(
            AILogger.msg450859Loggable(appViewID).getMessageText());

        //
        // undeploy the application view
        //

        // temporarily update the app view deployment info state
        try {
            // only a normal undeploy goes through the undeploying state
            if (undeployingNormally)
                updateDeployState(deployInfo, ApplicationViewUtils.AV_UNDEPLOYING);
        } catch (Exception e) { errors.addException(e); }

        // unregister the notification listener
        try {
            // Missing MBean or listener registration is expected after a partial deploy and is not
            // counted as an error.
            deregisterForNotifications(deployInfo);
        } catch (InstanceNotFoundException e) {
            // if not registered, doesn't matter
        } catch (ListenerNotFoundException e) {
            // again, this is ok.
        } catch (Exception e) { errors.addException(e); }

        // unsubscribe from events if any exist in this application view and the adapter was deployed
        if ((deployInfo != null) && (deployInfo.getEventAdapterID() != null) && avd.hasEvents() && undeployEvents) {
            try {
                undeployEventsFromAdapter(deployInfo.getEventAdapterID(), deployInfo, avd);
            } catch (Exception e) { errors.addException(e); }
        }

        // undeploy any adapter instances deployed by this application view
        try {
            undeployAdapterInstances(deployInfo);
        } catch (Exception e) { errors.addException(e); }

        // update runtime info as final undeployment step
        if (undeployingNormally) {
            try {
                updateDeployState(deployInfo, ApplicationViewUtils.AV_UNDEPLOYED);
            } catch (Exception e) { errors.addException(e); }
        } else {
            // An abnormal undeploy keeps the info in the failed cache so its cause stays queryable
            // after removal from the live cache.
            cache.addFailedApplicationViewDeploymentInfo(deployInfo);
        }

        // we are no longer tracking the application view
        cache.removeApplicationViewDeploymentInfo(appViewID);
            
        if (errors.hasExceptions())
            throw errors;

        return avd;
    }

    private void undeployAdapterInstances(ApplicationViewDeploymentInfo deployInfo)
    throws DeploymentException
    {
        DeploymentException errors =
            new DeploymentException(
                AILogger.msg450860Loggable(deployInfo.getID()).getMessageText());

        Iterator i = deployInfo.getDeployedAdapterIDs();
        while (i.hasNext()) {
            String adapterID = (String)i.next();
            try {
                AdapterDeployer.getInstance().undeployAdapter(
                    adapterID,
                    false,
                    true,
                    true,
                    false,
                    deployInfo.getID());
            } catch (Exception e) { errors.addException(e); }
        }

        if (errors.hasExceptions())
            throw errors;
    }

    //==============================================================================================
    // state queries

    /**
    * Determine whether an application view has been deployed
    * @param appViewID app view id of app view to query
    **/
    public boolean isApplicationViewDeployed(String appViewID) throws DeploymentException
    {
        // Both a cache entry and a state matching 0 are required. Because getApplicationViewState
        // checks tasks first, an app view with a queued deploy or undeploy task reports false here
        // even while cached.
        if (ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0) == null)
            return false;

        // If the app view is deployed, check its current state
        int state = getApplicationViewState(appViewID);
        return statesMatch(state, ApplicationViewUtils.AV_DEPLOYED);
    }

    /**
    * Waits for a specified application view state to be reached, polling once a second
    * @param appViewID app view id of app view to query
    * @param desiredState one of the states 0, 6 or 2
    * @exception DeploymentException if the desired state cannot be reached
    *    or if <code>desiredState</code> is invalid
    */
    public void waitForApplicationViewState(String appViewID, int desiredState) throws DeploymentException
    {
        // make sure the state is specified correctly
        if ((desiredState != ApplicationViewUtils.AV_DEPLOYED) &&
            (desiredState != ApplicationViewUtils.AV_SUSPENDED) &&
            (desiredState != ApplicationViewUtils.AV_UNDEPLOYED))
            throw new DeploymentException(
                AILogger.msg450615Loggable(String.valueOf(ApplicationViewUtils.getStateName(desiredState))).getMessageText());

        // Before waiting, the current state must be one from which the target can still be
        // reached. Target 0 accepts 0, 1, 5, 6 and 7; target 6 accepts 5 and 6; target 2 accepts 2
        // and 4. Any other state throws at once, and state 3 includes its stored cause in the
        // message.
        int state = getApplicationViewState(appViewID);
        boolean noWay = false;
        if ((desiredState == ApplicationViewUtils.AV_DEPLOYED) &&
            (state != ApplicationViewUtils.AV_DEPLOYED) &&
            (state != ApplicationViewUtils.AV_SUSPENDED) &&
            (state != ApplicationViewUtils.AV_SUSPENDING) &&
            (state != ApplicationViewUtils.AV_DEPLOYING) &&
            (state != ApplicationViewUtils.AV_RESUMING))
            noWay = true;

        if ((desiredState == ApplicationViewUtils.AV_SUSPENDED) &&
            (state != ApplicationViewUtils.AV_SUSPENDED) &&
            (state != ApplicationViewUtils.AV_SUSPENDING))
            noWay = true;

        if ((desiredState == ApplicationViewUtils.AV_UNDEPLOYED) &&
            (state != ApplicationViewUtils.AV_UNDEPLOYED) &&
            (state != ApplicationViewUtils.AV_UNDEPLOYING))
            noWay = true;

        if (noWay) {
            Object cause = getCauseOfCurrentState(appViewID); // should be an exception
            if ((state == ApplicationViewUtils.AV_DEPLOY_FAILED) && (cause != null)) {
                Throwable failure = null;
                if (cause instanceof Throwable)
                    failure = (Throwable)cause;
                throw new DeploymentException(
                    AILogger.msg450937Loggable(
                        String.valueOf(appViewID),
                        String.valueOf(ApplicationViewUtils.getStateName(desiredState)),
                        String.valueOf(ApplicationViewUtils.getStateName(state)), cause.toString(), failure).getMessageText());
            } else {
                // the desired state can't be reached from the current state
                throw new DeploymentException(
                    AILogger.msg450616Loggable(
                        String.valueOf(appViewID),
                        String.valueOf(ApplicationViewUtils.getStateName(desiredState)),
                        String.valueOf(ApplicationViewUtils.getStateName(state))).getMessageText());
            }
        }

        boolean doneWaiting = statesMatch(state, desiredState);
        // The state is re-read once a second until it matches or becomes 3. There is no time
        // limit, and an interrupted sleep is ignored and the polling goes on.
        while(!doneWaiting && (state != ApplicationViewUtils.AV_DEPLOY_FAILED)) {
            AILogger.msg450617(
                String.valueOf(appViewID),
                String.valueOf(ApplicationViewUtils.getStateName(desiredState)),
                String.valueOf(ApplicationViewUtils.getStateName(state)));

            try { Thread.currentThread().sleep(1000); } catch (Exception e) {}
            state = getApplicationViewState(appViewID);
            doneWaiting = statesMatch(state, desiredState);
        }

        // Reaching this point with doneWaiting false means the loop above stopped on state 3. The
        // thrown exception carries the stored cause both as text and, when the cause is a
        // Throwable, as the nested failure.
        if (!doneWaiting && (state != desiredState)) {
            Object cause = getCauseOfCurrentState(appViewID);
            String desiredStateName = ApplicationViewUtils.getStateName(desiredState);
            String actualStateName = ApplicationViewUtils.getStateName(state);
            String strCause = "";
            Throwable failure = null;
            if (cause != null) {
                strCause = AIText.getFormatter().causeWas(cause.toString());
                if (cause instanceof Throwable) {
                    failure = (Throwable) cause;
                }
            }

            throw new DeploymentException(
                AILogger.msg450861Loggable(
                    String.valueOf(appViewID),
                    String.valueOf(desiredStateName),
                    String.valueOf(actualStateName), strCause).getMessageText(),
                failure);
        }
    }

    // in the context of this class, this determines if the current state satisfies the
    // desired state; for desired state 0, the states 5, 6 and 7 match as well
    private boolean statesMatch(int state, int desiredState)
    {
        // Desired state 0 is satisfied by any of 0, 5, 6 or 7. Every other target needs an exact
        // match, so waiting for 6 or 2 ends only on that very state.
        if (desiredState == ApplicationViewUtils.AV_DEPLOYED)
            return ((state == ApplicationViewUtils.AV_DEPLOYED) || 
                (state == ApplicationViewUtils.AV_SUSPENDING) ||
                (state == ApplicationViewUtils.AV_SUSPENDED) ||
                (state == ApplicationViewUtils.AV_RESUMING));
            
        return (state == desiredState);
    }

    /**
    * Gets the current state of an application view
    * @param appViewID app view id of app view to query
    * @return state constant indicating the current state of the application view
    * @throws DeploymentException if the current state of the application view cannot be determined
    */
    public int getApplicationViewState(String appViewID) throws DeploymentException
    {
        // outstanding tasks decide the state first
        AppViewTask[] tasks = m_taskHandler.getDeploymentTasks(appViewID);
        // Outstanding tasks take precedence over cached state, and only the newest task for the
        // app view counts. A queued deploy reports 1 and a queued undeploy reports 4, even while a
        // cache entry exists.
        if (tasks.length > 0) {
            AppViewTask lastTask = tasks[tasks.length - 1];
            if (lastTask.isDeployTask()) {
                // the latest task is a deploy task: pending
                return ApplicationViewUtils.AV_DEPLOYING;
            } else {
                // the latest task is an undeploy task: undeploying
                return ApplicationViewUtils.AV_UNDEPLOYING;
            }
        }

        // Check for a failed application view deployment
        DeployTask failedTask = m_taskHandler.getFailedDeployTask(appViewID);
        // A recorded failed deploy task outranks the cache. Without tasks, a failure or a cache
        // entry, the app view reports 2.
        if (failedTask != null) {
            return ApplicationViewUtils.AV_DEPLOY_FAILED;
        }

        // Check any app views actually deployed
        ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);

        if (deployInfo != null) {
            return deployInfo.getState();
        } else {
            return ApplicationViewUtils.AV_UNDEPLOYED;
        }
    }

    /**
    * Gets the exception/message (if any) that caused the current state
    *    of an application view deployment.
    * @param appViewID ID of the application view
    * @return exception or message causing the current app view state, or null if no exception occurred
    **/
    public Object getCauseOfCurrentState(String appViewID)
    {
        // The failed deploy task's exception wins over everything else. Next comes the
        // failed-deployment cache, and only when neither exists is the live entry's cause
        // returned, or null if there is none.
        Object cause = null;

        // Check deployment cache 
        ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
        if (deployInfo != null)
            cause = deployInfo.getCauseOfCurrentState();

        // a failed application view deploy task takes precedence
        DeployTask task = m_taskHandler.getFailedDeployTask(appViewID);
        if (task != null) {
            return task.getException();
        }
        
        // Otherwise look at the failed deployments
        deployInfo =
            ApplicationViewDeploymentCache.getInstance().getFailedApplicationViewDeploymentInfo(appViewID);
        if (deployInfo != null)
            return deployInfo.getCauseOfCurrentState();

        return cause;
    }

    /**
    * returns true if a deployment task exists for this application
    **/
    public boolean hasDeployTaskForApp(String appName)
    {
        return m_taskHandler.hasDeployTaskForApp(appName);
    }

    /**
    * returns true if an undeployment task exists for this application
    **/
    public boolean hasUndeployTaskForApp(String appName)
    {
        return m_taskHandler.hasUndeployTaskForApp(appName);
    }

    /**
    * returns true if either a deployment or undeployment task exists for this application
    **/
    public boolean hasTaskForApp(String appName)
    {
        return m_taskHandler.hasTaskForApp(appName);
    }

    /**
    * Returns the application view descriptor associated with an app view
    * @param appViewID app view id of app view to query
    * @return application view descriptor associated with the app view
    **/
    public IApplicationViewDescriptor getApplicationViewDeploymentDescriptor(String appViewID)
    throws DeploymentException
    {
        ApplicationViewDeploymentInfo info = getApplicationViewDeploymentInfo(appViewID);

        IApplicationViewDescriptor avd = null;
        if (info != null)
            avd = info.getDescriptor();

        if (avd == null) {
            throw new DeploymentException(AILogger.msg450622Loggable(String.valueOf(appViewID)).getMessageText());
        }

        return avd;
    }

    /**
    * Returns the cached application view deployment info associated with an app view,
    *    after waiting for it to be deployed
    * @param appViewID app view id of app view to query
    * @return application view deployment info, or null if not found
    **/
    public ApplicationViewDeploymentInfo getApplicationViewDeploymentInfo(String appViewID)
    throws DeploymentException
    {
        // Waits for state 0 first and throws if it cannot be reached. A null return is still
        // possible if the entry leaves the cache after the wait.
        waitForApplicationViewState(appViewID, ApplicationViewUtils.AV_DEPLOYED);
        return ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
    }

    //==============================================================================================
    // config MBean methods

    /**
    *
    * create the app view global mbeans through the AI configuration mbean
    *   and return the app view deployment mbean.
    *
    */
    public AppViewDeploymentMBean createGlobalMBeans(String id, IApplicationViewDescriptor avd)
    throws MBeanException
    {
        try {
            String domainName = Admin.getInstance().getDomainName();
            AIConfigurationMBean aiConfigMBean = (AIConfigurationMBean)
                MBeanHelper.getGlobalMBean("AIConfiguration", domainName, true);

            // Returns null without error when no AIConfiguration mbean is found.
            if (aiConfigMBean == null)
                return null;

            AppViewDeploymentMBean mbean = aiConfigMBean.createAppViewGlobalMBeans(id, avd);
            // After the configuration mbean creates the global mbeans without returning one, this
            // waits in 500 ms steps until the deployment mbean is registered and then looks it up.
            while (mbean == null && !MBeanHelper.isMBeanRegistered("AppViewDeployment", id)) {
                // we're not yet registered -- wait before looking up the global ref.
                Thread.currentThread();
                Thread.sleep(500);
            }
            if (mbean == null)
                mbean = (AppViewDeploymentMBean)MBeanHelper.getGlobalMBean("AppViewDeployment", id);
            return mbean;
        } catch (Exception e) {
            throw new MBeanException(
                AILogger.msg450623Loggable(String.valueOf(e), e).getMessageText(), e);
        }
    }

    /**
    *
    * remove the app view global mbeans.
    *
    */
    public void removeGlobalMBeans(String id)
    throws MBeanException
    {
        MBeanHelper.removeGlobalMBean("AppViewDeployment", id);
        MBeanHelper.removeGlobalMBean("AppViewSummary", id);
    }

    /**
    *
    * create an app view runtime mbean.
    *   if the mbean already exists, nothing happens.
    *
    */
    public AppViewRuntimeMBean createRuntimeMBean(String id)
    throws MBeanException
    {
        AppViewRuntimeMBean mbean = null;
        ObjectName mbeanName = null;
        try {
            Admin admin = Admin.getInstance();
            MBeanHome mbeanHome = admin.getMBeanHome();
            RemoteMBeanServer mbs = mbeanHome.getMBeanServer();

            mbeanName = MBeanHelper.getLocalObjectName("AppViewRuntime", mbeanHome, id, Admin.getServerName());
            // An already registered runtime mbean is reused. A registration that races in between
            // the check and the creation is detected through InstanceAlreadyExistsException and is
            // not an error.
            if (mbs.isRegistered(mbeanName)) {
                if (LogManager.isDebugEnabled())
                    LogManager.debug("Mbean "+mbeanName+" already exists");
            } else {
                AILogger.msg450830( String.valueOf(mbeanName));
                try {
                    // create the rtmbean implementation 
                    new AppViewRuntimeMBeanImpl(id);
                } catch (ManagementException mbe) {
                    // the bean may have been registered since the isRegistered(mbeanName) check;
                    // in that case the exception can be ignored
                    Throwable te = mbe.getNestedException();
                    if (te != null && te instanceof InstanceAlreadyExistsException) {
                        LogManager.debug("MBean "+mbeanName+" already existed.");
                    }
                    else throw mbe;
                }
            }
            mbean = (AppViewRuntimeMBean)mbeanHome.getMBean(mbeanName);
            return mbean;
        } catch (Exception e) {
            throw new MBeanException(
                AILogger.msg450625Loggable(String.valueOf(id), String.valueOf(e), e).getMessageText(), e);
        }
    }

    /**
    *
    * remove an app view runtime mbean.
    *
    */
    public void removeRuntimeMBean(String id)
    throws MBeanException
    {
        MBeanHelper.removeLocalMBean("AppViewRuntime", id);
    }

    /**
    *
    * updates the state (and cause) of an application view
    *
    */
    private void updateDeployState(ApplicationViewDeploymentInfo deployInfo, int iState)
    throws DeploymentException
    {
        updateDeployState(deployInfo, iState, null);
    }

    private void updateDeployState(ApplicationViewDeploymentInfo deployInfo,
                                   int iState,
                                   Object cause)
    throws DeploymentException
    {
        try
        {
            // The cause is always stored before the state. A null cause becomes an empty string,
            // and a cause that cannot be serialized is replaced by its toString(), so readers of
            // the state always find a serializable cause.
            if (deployInfo == null)
                return; // there is nothing to update

            // if there is no cause, we'll at least provide a reason here; otherwise, if there
            // is a cause, it must be serializable.
            if (cause == null)
                cause = "";
            else
                cause = getSerializableObject(cause);
           
            // once we call setState, the cause had better be set already !
            deployInfo.setCauseOfCurrentState(cause);
            deployInfo.setState(iState);
        } catch (Exception e) {
            throw new DeploymentException(
                AILogger.msg450628Loggable(String.valueOf(deployInfo.getID()), String.valueOf(iState), String.valueOf(e), e).getMessageText(), e);
        }
    }

    /**
    * recreates the global mbeans of a deployed application view and of the
    *    adapter instances it deployed
    */
    public void recreateGlobalMBeans(String appViewID)
    throws MBeanException
    {
        ApplicationViewDeploymentInfo deployInfo = null;

        try {
            deployInfo = ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
        } catch (Exception e) {
            throw new MBeanException(e.toString(), e);
        }

        // nothing to do if the app view isn't deployed
        if (deployInfo == null)
            return;
    
        // Only app views still in the live cache get their mbeans recreated, together with those
        // of each recorded adapter whose deployment info is still cached.
        createGlobalMBeans(appViewID, deployInfo.getDescriptor());

        // recreate the adapter global mbeans
        Iterator a = deployInfo.getDeployedAdapterIDs();
        while (a.hasNext()) {
            String adapterID = (String)a.next();
            if (adapterID != null && adapterID.length() > 0) {
                AdapterDeploymentInfo adi =
                    AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
                if (adi != null) {
                    AdapterDeployer.getInstance().createGlobalMBeans(adi.getID(), adi.getDescriptor());
                }
            }
        }
    }
    

    /**
    * Listens for deployment notifications associated with applications.
    **/
    private void registerForNotifications(PendingApplicationViewDeploymentInfo deployInfo)
    throws MBeanException
    {
        try {
            Admin admin = Admin.getInstance();
            MBeanHome mbeanHome = admin.getMBeanHome(Admin.getServerName());
            MBeanServer mBeanServer = mbeanHome.getMBeanServer();

            // look up the application's configuration MBean
            ApplicationMBean localApp = (ApplicationMBean)
                mbeanHome.getConfigurationMBean(deployInfo.getAppName(), "ApplicationConfig");

            // create our notification filter
            String moduleName = ApplicationViewUtils.getModuleName(deployInfo.getAppName(), deployInfo.getDescriptor().getQualifiedName());
            DeploymentNotificationFilter filter =
                new DeploymentNotificationFilter(null, null, false, true);
            // The listener is stored on deployInfo before it is added to the server.
            // Deregistration and requestAsyncUndeployForApplicationView find it there.
            RemoteNotificationListener listener = new AppListener(deployInfo, moduleName);

            // add our notification listener
            deployInfo.setNotificationListener(listener);
            mBeanServer.addNotificationListener(localApp.getObjectName(), listener, filter, null);
        } catch (Exception e) { 
            throw new MBeanException(
                AILogger.msg450629Loggable(
                    String.valueOf(deployInfo.getID()),
                    String.valueOf(e), e).getMessageText(), e);
        }
    }

    private void deregisterForNotifications(PendingApplicationViewDeploymentInfo deployInfo)
    throws InstanceNotFoundException, ListenerNotFoundException, MBeanException
    {
        try {
            Admin admin = Admin.getInstance();
            MBeanHome mbeanHome = admin.getMBeanHome(Admin.getServerName());
            MBeanServer mBeanServer = mbeanHome.getMBeanServer();

            ApplicationMBean localApp = (ApplicationMBean)
                mbeanHome.getConfigurationMBean(deployInfo.getAppName(), "ApplicationConfig");
            ApplicationViewUtils.getModuleName(deployInfo.getAppName(), deployInfo.getDescriptor().getQualifiedName());

             // Unsubscribe from notifications from this WebLogicMbean -- note our exceptions.
             mBeanServer.removeNotificationListener(localApp.getObjectName(), deployInfo.getNotificationListener());
        } catch (InstanceNotFoundException e) {
            throw e;
        } catch (ListenerNotFoundException e) {
            throw e;
        } catch (Exception e) {
            // propagate other exceptions
            throw new MBeanException(
                AILogger.msg450630Loggable(
                    String.valueOf(deployInfo.getID()),
                    String.valueOf(e), e).getMessageText(), e);
        }
    }

	/**
	* Sets the state of a deployed app view back to pending
	*/
	public void setPendingApplicationViewDeployment(String appViewID)
	{
		ApplicationViewDeploymentInfo deployInfo =
            ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
		if (deployInfo != null) {
			// Sets state 1 directly, without updating the cause of the current state.
			deployInfo.setState(ApplicationViewUtils.AV_DEPLOYING);
		}
	}

	/**
	* Prepares an application view and its services for removal from the repository.
	* @param appViewID app view id of the app view to prepare for removal
	**/
	public ApplicationViewDeploymentInfo prepareForRemoval(String appViewID)
	{
		ApplicationViewDeploymentInfo deployInfo =
			ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
		if (deployInfo != null) {
			deployInfo.prepareForRemoval();
		}
		return deployInfo;
	}

	/**
	* Removes an application view from the repository
	* @param deployInfo app view deployment info for app view
	* @throws DeploymentException if can't remove
	*/
	void removeApplicationView(ApplicationViewDeploymentInfo deployInfo) throws DeploymentException
	{
		// If the app view was redeployed since removal was prepared, nothing is removed.
		String appViewID = deployInfo.getID();

		// The app view could have been re-deployed
		if (isApplicationViewDeployed(appViewID))
			return;

		try {
			removeRuntimeMBean(appViewID);
			removeGlobalMBeans(appViewID);

			ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
			helper.removeApplicationView(appViewID);

			//
			// remove the adapter instances deployed by this application view
			// that have no dependent application views left.
			//
			Iterator i = deployInfo.getDeployedAdapterDeploymentInfos();
			while (i.hasNext()) {
				AdapterDeploymentInfo adapterDeployInfo = (AdapterDeploymentInfo)i.next();
				if (adapterDeployInfo == null)
					continue;
				// An adapter instance is removed only when no app view still depends on it.
				if (!adapterDeployInfo.hasDependentAppViews()) {
					AdapterDeployer.getInstance().removeAdapter(adapterDeployInfo, appViewID);
				}
			}
		} catch (Exception e) {
			throw new DeploymentException(e.toString(), e);
		}
	}

	/**
	* Suspends an application view (and optionally its service adapter) and schedules
	*	its automatic resume if auto-suspend is enabled
	* @param appViewID app view id of the app view to suspend
	* @param reason reason for the suspension
	*/
	public void autoSuspendApplicationView(String appViewID, Object reason, boolean adapterToo)
	throws DeploymentException
	{
		DeploymentException exceptions =
		new DeploymentException(AILogger.msg450862Loggable(appViewID).getMessageText());

		// must be available after the try block to schedule the resume
		long executeTime = 0;
		try {
			ApplicationViewDeploymentInfo deployInfo =
				ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(appViewID, 0);
            if (deployInfo == null)
                 return; // it is ok if the app view is undeployed

			if (adapterToo) {
				String serviceAdapterID = null;
				try {
					// suspend the service adapter
					serviceAdapterID = deployInfo.getServiceAdapterID();
					AdapterDeployer.getInstance().autoSuspendAdapterInstance(serviceAdapterID, reason);
				} catch (Exception e) {
					DeploymentException e2 =
						new DeploymentException(
							AILogger.msg450863Loggable(
								serviceAdapterID,
								appViewID,
								e.toString()).getMessageText(), e);
					exceptions.addException(e2);
				}
			}

			if (deployInfo.isAutoSuspendEnabled()) {
				// schedule task to resume the app view
				long autoSuspendTimeoutMillis = deployInfo.getAutoSuspendTimeout() * 1000;
				if (reason == null)
					reason = "";
				else
			  		reason = getSerializableObject(reason);
				if (deployInfo != null)
			  		deployInfo.setCauseOfCurrentState(reason);

				// suspend the application view through its deployment mbean, if any
				AppViewDeploymentMBean appViewMBean =
					(AppViewDeploymentMBean)MBeanHelper.getDeploymentMBean("AppViewDeployment", appViewID, true);
				if (appViewMBean != null)
					appViewMBean.autoSuspend();
				else {
					// no deployment mbean.  do the auto-suspend here
					deployInfo.suspend();
					deployInfo.setAutoSuspended(true);
				}
				executeTime = System.currentTimeMillis() + autoSuspendTimeoutMillis;
			}
		} catch (Exception e) {
			DeploymentException e2 =
				new DeploymentException(AILogger.msg450864Loggable(appViewID, e.toString()).getMessageText(), e);
			exceptions.addException(e2);
		}

		// Any collected failure, including one from suspending only the service adapter, is thrown
		// before scheduling. In that case no auto-resume task is registered.
		if (exceptions.hasExceptions())
			throw exceptions;

		// don't schedule a resume task if no resume time has been specified
		if (executeTime > 0)
		{
			// The kernel identity is captured now, because the resume later runs under it on the
			// auto-resume handler.
			AutoResumeTask task = 
				this.new AutoResumeTask(
					m_autoResumeTaskHandler, executeTime, appViewID, getKernelIdentity());
			task.registerTask();
		}
	}

	void cancelAutoResumeTask(String appViewID)
	{
		try {
			// This probe task carries a zero time and no identity. AutoResumeTask equality
			// compares only the app view ID, so it matches whichever resume task was scheduled for
			// that app view.
			AutoResumeTask task = 
				this.new AutoResumeTask(
					m_autoResumeTaskHandler, 0, appViewID, null);
			m_autoResumeTaskHandler.cancelTask(task);
		} catch (Throwable t) {
			// Cancel is not allowed to fail operation.
			AILogger.msg450631(t);
		}
	}

	// returns the object itself if it can be serialized, otherwise its string form
	private Object getSerializableObject(Object obj)
	{
		// This test-serializes obj into memory only. If writeObject fails, the string form is
		// returned instead. If creating the stream itself fails, obj is returned unchanged.
		Object ret = obj;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream testStream = new ObjectOutputStream(baos);
			try {
				testStream.writeObject(obj);
			} catch (Exception e) {
				ret = obj.toString();
			}
		} catch (Exception e) {}
		return ret;
	}

    //==============================================================================================
    // inner class: AppListener

    /**
    * A Listener for Deployment Notifications
    */
    class AppListener
        implements RemoteNotificationListener, Serializable
    {
        private PendingApplicationViewDeploymentInfo m_deployInfo = null;
        private String m_moduleName = null;
    
        AppListener(PendingApplicationViewDeploymentInfo deployInfo, String moduleName)
        {
            m_deployInfo = deployInfo;
            m_moduleName = moduleName;
        }
    
        public void handleNotification(Notification notification, Object handback)
        {
            WebLogicObjectName oName = (WebLogicObjectName)notification.getSource();
            boolean local = weblogic.management.WebLogicObjectName.isConfig(oName);

            if (notification instanceof DeploymentNotification) {
                DeploymentNotification dn = (DeploymentNotification)notification;
                // Notifications whose source is not a configuration object name are logged and
                // ignored, as are those for other applications or modules.
                if (!local) {
                    AILogger.msg450633(
                        String.valueOf(m_deployInfo.getID()), String.valueOf(dn));
                    return;
                } else {
                    if (dn.getAppName() == null || !dn.getAppName().equals(m_deployInfo.getAppName()))
                        return; // we shouldn't be here since we listen only for our appName
                    if (dn.isAppNotification()) {
                        if (LogManager.isDebugEnabled())
                            LogManager.debug("[" + m_deployInfo.getID() + "] Received app notification for " + 
                                oName.toString() + ": " + " app: " + 
                                dn.getAppName() + " phase: " + dn.getPhase() + " on " + dn.getServerName());
                    } else {
                        if (LogManager.isDebugEnabled())
                            LogManager.debug("[" + m_deployInfo.getID() + "] Received module notification for " + 
                            oName.toString() + ":" + " app: " + 
                            dn.getAppName() + " module: " + dn.getModuleName() + " phase: " + 
                            dn.getPhase() + " on " + dn.getServerName() + " transition: " + dn.getTransition() + " from " + 
                            dn.getCurrentState() + " to " + dn.getTargetState());
        
                        // check if its our module name
                        if (dn.getModuleName() != null && dn.getModuleName().equals(m_moduleName)) {
                            AILogger.msg450634( 
                                String.valueOf(dn.getModuleName()));
        
                            // an active -> prepared transition deactivates (undeploys) the app view
                            if (dn.isEndTransition() && dn.getCurrentState().equals("active") && 
                                    dn.getTargetState().equals("prepared")) {
                                handleDeactivated();
                            } else if (dn.isEndTransition() && dn.getCurrentState().equals("prepared") && 
                                    dn.getTargetState().equals("active")) {
                                // application view reactivated
                                AILogger.msg450635( String.valueOf(m_deployInfo.getID()));
                            }
                        }
                    }
                } 
            } else {
                AILogger.msg450636(
                    String.valueOf(notification.getSource().toString())
                    , String.valueOf(notification.getMessage()));
            }
        }
    
        // NB: registers an undeploy task for the application view unless one is already outstanding
        private UndeployTask handleDeactivated()
        {
            // If an undeploy task is already outstanding, it is returned without creating another
            // one. Null is returned when the app view is not in the cache or when creating the
            // task throws, and the exception is logged.
            UndeployTask task = null;
            try {
                boolean ignore = false;

                // check if there's an outstanding undeployment task
                if ((task = m_taskHandler.getUndeployTask(m_deployInfo.getID())) != null) {
                    ignore = true;
                }

                // make sure app is in the cache and should be undeployed -- if not, we're ignoring it
                else if (ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(m_deployInfo.getID(), 0)
                            == null)
                    ignore = true;

                if (ignore) {
                    // an undeploy task exists already, or the app view isn't deployed
                    AILogger.msg450640(
                        String.valueOf(m_deployInfo.getID()));
                } else {
                    // add another undeploy task
                    AILogger.msg450641(
                        String.valueOf(m_deployInfo.getID()));
                    task = new UndeployTask(m_taskHandler, m_deployInfo.getID(), true);
                }
            } catch (Exception e) {
                AILogger.msg450642(
                    String.valueOf(m_deployInfo.getID()), String.valueOf(e), e);
            }
            return task;
        }

        public String toString()
        {
            return m_deployInfo.getID();
        }

        public int hashCode()
        {
            return m_deployInfo.getID().hashCode();
        }

        public boolean equals(Object obj)
        {
            if (!(obj instanceof AppListener))
                return false;

            // Equality and hash use only the app view ID, so two listeners for the same app view
            // are interchangeable.
            AppListener al = (AppListener)obj;
            return al.m_deployInfo.getID().equals(m_deployInfo.getID());
        }
    }

    //==============================================================================================
    // inner class: AppViewTaskHandler

    static class AppViewTaskHandler
        extends TaskHandler
    {
        private Map m_failedDeployTasks = null;
        private final ApplicationViewDeployer applicationViewDeployer;
    
        public AppViewTaskHandler(ApplicationViewDeployer applicationViewDeployer)
        {
            super(AIText.getFormatter().appViewDeploymentTaskHandler());
            this.applicationViewDeployer = applicationViewDeployer;
            m_failedDeployTasks = new HashMap();
        }

		protected void handleCompletedTask(Task task)
		{
			AppViewTask appViewTask = (AppViewTask)task;

            // manage the deployment tasks
            if (task instanceof DeployTask) {
                // keep the failed list consistent while updating it
                synchronized(m_failedDeployTasks) {
                    // The check and update run under the failed-list lock. A successful deploy
                    // clears an earlier failure for the app view, and a failed one replaces it.
                    if (task.isSuccess()) {
                        // the app view is no longer a failed deployment
                        removeFailedDeployTask(appViewTask.getAppViewID());
                    } else {
                        addFailedDeployTask(appViewTask.getAppViewID(), (DeployTask)appViewTask);
                    }
                }   
            }

			// notify the user if there was a failure.
			if (task != null && !task.isSuccess())
				AILogger.msg450524( String.valueOf(task), String.valueOf(task.getException()), task.getException());
		}

        /**
        * returns any deployment tasks associated with this app view id
        **/
        public AppViewTask[] getDeploymentTasks(String appViewID)
        {
            // This takes a snapshot under the task-list lock, in list order, so the last element
            // is the newest task for the app view.
            LinkedList tasks = new LinkedList();
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppViewID().equals(appViewID))
                        tasks.add(task);
                }
            }

            return (AppViewTask[])tasks.toArray(new AppViewTask[0]);
        }

        /**
        * returns true if there's an undeploy task for this app view
        **/
        public boolean hasUndeployTask(String appViewID)
        {
            return getUndeployTask(appViewID) != null;
        }

        /**
        * returns the undeploy task for this app view, if it exists
        **/
        public UndeployTask getUndeployTask(String appViewID)
        {
            // check any undeployment tasks
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppViewID().equals(appViewID) && task.isUndeployTask())
                        return (UndeployTask)task;
                }
            }
            return null;
        }

        /**
        * returns true if there's a deployment task for this app view
        **/
        public boolean hasDeployTask(String appViewID)
        {
            return getDeployTask(appViewID) != null;
        }
        
        /**
        * returns the deployment task for this app view, if it exists
        **/
        public DeployTask getDeployTask(String appViewID)
        {
            // check any deployment tasks
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppViewID().equals(appViewID) && 
                            task.isDeployTask())
                        return (DeployTask)task;
                }
            }
            return null;
        }

        /**
        * returns true if a deployment task exists for this application
        **/
        public boolean hasDeployTaskForApp(String appName)
        {
            // check any deployment tasks
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppName().equals(appName) && task.isDeployTask())
                        return true;
                }
            }
            return false;
        }

        /**
        * returns true if an undeployment task exists for this application
        **/
        public boolean hasUndeployTaskForApp(String appName)
        {
            // check any undeployment tasks
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppName().equals(appName) && task.isUndeployTask())
                        return true;
                }
            }
            return false;
        }

        /**
        * returns true if either a deployment or undeployment task exists for this application
        **/
        public boolean hasTaskForApp(String appName)
        {
            // check any tasks
            synchronized(m_taskList) {
                Iterator i = m_taskList.iterator();
                while (i.hasNext()) {
                    AppViewTask task = (AppViewTask)i.next();
                    if (task.getAppName().equals(appName))
                        return true;
                }
            }
            return false;
        }

		/**
		* puts a failed task in the failed list
		**/
		public void addFailedDeployTask(String appViewID, DeployTask task)
		{
            synchronized(m_failedDeployTasks) {
                m_failedDeployTasks.put(appViewID, task);
            }
		}

		/**
		* removes a previously failed task from the failed list
		**/
		public DeployTask removeFailedDeployTask(String appViewID)
		{
            DeployTask task = null;
            synchronized(m_failedDeployTasks) {
                task = (DeployTask)m_failedDeployTasks.remove(appViewID);
            }
            return task;
		}

        /**
        * returns the failed deploy task for this app view id, if it exists
        **/
        public DeployTask getFailedDeployTask(String appViewID)
        {
            synchronized(m_failedDeployTasks) {
                return (DeployTask)m_failedDeployTasks.get(appViewID);
            }
        }
    }

    //==============================================================================================
    // inner class: AppViewTask

    abstract class AppViewTask
        extends Task
    {
        protected String m_appName = null;
        protected String m_appViewID = null;
        protected boolean m_isDeploy = false; // else undeploy
        protected long m_tieBreaker = 0;
    
        protected AppViewTask(TaskHandler taskHandler, String appName, 
                String appViewID, boolean isDeploy)
        throws DeploymentException
        {
            super(taskHandler);

            m_appName = appName;
            if (m_appName == null)
                m_appName = ApplicationViewUtils.getApplicationNameFromID(appViewID);
            m_appViewID = appViewID;
            // The creation time in milliseconds tells apart repeated tasks for the same app view
            // and kind. Two such tasks created in the same millisecond compare equal.
            m_tieBreaker = System.currentTimeMillis();
            m_isDeploy = isDeploy;
        }
    
        /**
         * two application view tasks are equal if they have the same
         *    app view id, task kind and tie breaker
         **/
        public boolean equals(Object obj)
        {
            if (!(obj instanceof Task))
                return false;
    
            AppViewTask task = (AppViewTask)obj;
    
            return task.m_appViewID.equals(m_appViewID) && 
                    task.m_isDeploy == m_isDeploy &&
                    task.m_tieBreaker == m_tieBreaker;
        }
    
        /**
         * this should return a different value than another object that
         *    does not return true to the 'equals' comparison above
         **/
        public int hashCode()
        {
            // toString() holds the app view ID, the deploy/undeploy text and the tie breaker,
            // which are the same fields equals compares. Equal tasks therefore hash alike.
            return toString().hashCode();
        }

        /**
         * returns the message text of this object
         **/
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            if (m_isDeploy)
                buf.append(AIText.getFormatter().deployTaskForAppView(m_appViewID));
            else
                buf.append(AIText.getFormatter().undeployTaskForAppView(m_appViewID));
            buf.append(" - ");
            buf.append(m_tieBreaker);
            return buf.toString();
        }
    
        public String getAppName()
        {
            return m_appName;
        }

        public String getAppViewID()
        {
            return m_appViewID;
        }
    
        public boolean isDeployTask()
        {
            return m_isDeploy;
        }
    
        public boolean isUndeployTask()
        {
            return !m_isDeploy;
        }
    
        public abstract void runTask()
        throws DeploymentException;
    }

    //==============================================================================================
    // inner class: DeployTask

    class DeployTask
        extends AppViewTask
    {
        private IApplicationViewDescriptor m_avd = null;
        private ClassLoader m_loader = null;
    
        public DeployTask(TaskHandler taskHandler, String appName, String appViewID, 
            IApplicationViewDescriptor avd, ClassLoader loader, boolean register)
        throws DeploymentException
        {
            super(taskHandler, appName, appViewID, true);
    
            m_avd = avd;
            m_loader = loader;
    
            // Only registered tasks enter the handler queue; startup tasks are built unregistered
            // and run directly.
            if (register)
                super.registerTask();
        }
    
        public void runTask()
        throws DeploymentException
        {
            ApplicationViewDeployer deployer = ApplicationViewDeployer.getInstance();
            deployer.internalDeploy(m_appName, m_avd, m_loader);
        }

        public ClassLoader getClassLoader()
        {
            return m_loader;
        }
    }

    //==============================================================================================
    // inner class: UndeployTask

    public class UndeployTask
        extends AppViewTask
    {
        public UndeployTask(TaskHandler taskHandler, String appViewID, boolean register)
        throws DeploymentException
        {
            super(taskHandler, null, appViewID, false);
            if (register)
                super.registerTask();
        }
    
        public void runTask()
        throws DeploymentException
        {
            ApplicationViewDeployer deployer = ApplicationViewDeployer.getInstance();
            // Runs as a normal undeploy, with events included and the undeploying state used.
            deployer.internalUndeploy(m_appViewID, true, true, false);
        }
    }

    //==============================================================================================
    // inner class: a timed task which causes resume

    public class AutoResumeTask
        extends TimedTask
    {
        private String m_appViewID;
        private AuthenticatedSubject m_kernelIdentity;

        public AutoResumeTask(TaskHandler handler, long executeTime, String appViewID,
                AuthenticatedSubject kernelIdentity)
        throws DeploymentException
        {
            super(handler, executeTime);
            m_appViewID = appViewID;
            m_kernelIdentity = kernelIdentity;
        }

        /**
         * returns the message text of this object
         **/
        public String toString()
        {
            return AIText.getFormatter().autoResumeTaskForAppView(m_appViewID);
        }

        /**
         * this should return a different value than another object that
         *    does not return true to the 'equals' comparison below
         **/
        public int hashCode()
        {
            // Hash and equality depend only on the app view ID, so a handler holds at most one
            // equal resume task per app view, and cancelAutoResumeTask can find it by ID.
            return toString().hashCode();
        }

        /**
         * two auto-resume tasks are equal if they have the same app view id
         **/
        public boolean equals(Object obj)
        {
            if (!(obj instanceof AutoResumeTask))
                return false;

            AutoResumeTask task = (AutoResumeTask)obj;

            return task.m_appViewID.equals(m_appViewID);
        }

        public String getApplicationViewID()
        {
            return m_appViewID;
        }

        public void runTask()
        {
            AutoResumeAction action = new AutoResumeAction();
            SecurityServiceManager.runAs(m_kernelIdentity,  // initiator
                m_kernelIdentity,       // recipient
                action);
        }

        class AutoResumeAction implements PrivilegedAction
        {
            public Object run()
            {
                try {
                    ApplicationViewDeploymentInfo deployInfo =
                        ApplicationViewDeploymentCache.getInstance().getApplicationViewDeploymentInfo(m_appViewID, 0);
    
                    // resume through the deployment mbean, if any
                    AppViewDeploymentMBean appViewMBean =
                        (AppViewDeploymentMBean)MBeanHelper.getDeploymentMBean("AppViewDeployment", m_appViewID, true);
                    // The deployment mbean's resume() is preferred when one exists. Otherwise the
                    // app view is resumed directly and its auto-suspended flag is cleared,
                    // mirroring the direct path in autoSuspendApplicationView.
                    if (appViewMBean != null)
                        appViewMBean.resume();
                    else {
                        // no deployment mbean.  do the auto-resume here
                        deployInfo.resume();
                        deployInfo.setAutoSuspended(false);
                    }
                } catch (Exception e) {
                    AILogger.msg450643(
                        String.valueOf(m_appViewID), String.valueOf(e), e);
                }
                return null;
            }
        }
    }

    //==============================================================================================
    // inner class: CountWrapper

    /**
     * holds a count together with an adapter id
     */
    static class CountWrapper {
        public int count = 0;
        public String adapterID = null;
    }
}
