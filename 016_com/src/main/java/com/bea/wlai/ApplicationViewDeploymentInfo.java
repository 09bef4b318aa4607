package com.bea.wlai;

import com.bea.connector.ClientDataInteractionSpec;
import com.bea.connector.DocumentInteractionSpec;
import com.bea.connector.IManageableVariableSet;
import com.bea.connector.ResourceAdapter;
import com.bea.connector.WLIResourceAdapter;
import com.bea.document.IDocumentDefinition;
import com.bea.util.EmptyIterator;
import com.bea.util.JarUtils;
import com.bea.util.ReadWriteLock;
import com.bea.wlai.client.ApplicationViewCompiler;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.ClientData;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IServiceDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.VariableSet;
import com.bea.wlai.event.EventActivationSpec;
import com.bea.wlai.event.EventMessageEndpointFactory;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.ApplicationViewConfigurationHelper;
import com.bea.wlai.management.internal.ConfigurationChangeListener;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.InteractionSpec;

import weblogic.jndi.Environment;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;

/**
 * Holds the runtime state of one deployed application view. Service adapter ID, connection factory
 * name and container managed sign on are staged in pending fields and only take effect in
 * applyServiceConnectionChanges(). Setters for the other persistent attributes write through
 * persistIfNeeded(), which stores only while the view is active and auto persist is on.
 */
public class ApplicationViewDeploymentInfo extends PendingApplicationViewDeploymentInfo
        implements Serializable, ConfigurationChangeListener {

  /**
   *  Object to use to monitor deployment/regeneration activities
   */
  private String m_regenMonitor = new String("Regen Monitor");

  /**
   *  The set of adapter IDs deployed and associated with this application view
   */
  private Set m_deployedAdapterIDs;

  /**
   *  The set of adapter deployment infos associated with this application view
   *  - set during delete operation to keep deployment info from being prematurely
   *  blown away
   */
  private Set m_deployedAdapterDeployInfos;

  /**
   *  The message ejb factory for the event ejb, if any
   */
  private EventMessageEndpointFactory m_mef;

  /**
   * Event type to EventActivationSpec. When the map is null, every lookup returns null.
   */
  private Map m_eventActivationSpecs;

  /**
   *  The Statistics
   */
  private ApplicationViewStatistics m_stats;



  /**
   * When false, attribute setters change memory only. configurationChanged() clears it for the
   * duration of a reload.
   */
  private boolean m_autoPersist;

  /**
   * Used to protect persistent state.
   */
  private ReadWriteLock m_lock;


  /**
   *  The actual adapter ID to use to communicate with an external system
   */
  private String m_eventAdapterID;

  /**
   *  The adapter ID to use to communicate with an external system
   */
  private String m_serviceAdapterID;

  /**
   *  A service adapter ID waiting for a refresh of the ApplicationView to take affect
   *  - transient and managed by ApplicationViewDeploymentInfo object
   */
  private transient String m_pendingServiceAdapterID;

  /**
   *  The connection factory name to use to communicate with an external system
   */
  private String m_connectionFactoryName;

  /**
   *  A connection factory name waiting for a refresh of the ApplicationView
   *  to take affect - transient and managed by this object
   */
  private transient String m_pendingConnectionFactoryName;

  /**
   *  Container managed sign on enabled flag
   */
  private boolean m_containerManagedSignOnEnabled;

  /**
   * Defaults to true in the constructor and is persisted on change.
   */
  private boolean m_applicationViewClientEnabled;

  /**
   *  A container managed sign on setting waiting for a refresh to take affect
   *  - transient and managed by this object
   */
  private transient boolean m_pendingContainerManagedSignOnEnabled;

  /**
   *  Whether a pending container managed sign on setting has been assigned
   */
  private transient boolean m_pendingContainerManagedSignOnEnabledSet;

  /**
   *  The number of milliseconds between attempts to free event messages that
   *  are parked
   */
  private int m_parkedEventRetryMillis;

  /**
   *  The number of milliseconds between attempts to perform parked asynchronous
   *  request messages
   */
  private int m_parkedAsyncRequestRetryMillis;

  /**
   *  A flag telling WLAI whether or not auto suspend is enabled
   */
  private boolean m_autoSuspendEnabled;

  /**
   *  A flag telling WLAI whether or not this application view was auto suspended
   */
  private boolean m_autoSuspended;

  /**
   *  An integer defining the number of seconds since last request activity after
   *  which a managed client object should be auto-suspended
   */
  private int m_autoSuspendTimeout;

  /**
   *  The set of variable values related to this application view
   */
  private IManageableVariableSet m_variableSet;

  /**
   *  Last time this objects variable set was updated
   */
  private transient long t_lastVarSetUpdateTime;


  //-------------------------------------------------------------------------------
  //  State of the object and the runtime artifacts
  //-------------------------------------------------------------------------------
  private int m_state;

  /**
   * Updated only when the state actually changes.
   */
  private long m_timeOfStateChange;

  /**
   * Cleared when the state becomes 0.
   */
  private Object m_causeOfCurrentState;

  /**
   *  A map of the service deployment infos (servicename/ServiceDeploymentInfo pairs)
   */
  private Map m_serviceInfos;

  /**
   *  Timestamp of last caching
   */
  private transient long t_cacheTimestamp;

  /**
   *  Flag indicating whether or not this ApplicationView is active or not
   */
  private boolean m_active;

  /**
   *  Flag indicating that a ApplicationView object is no longer valid
   */
  private boolean m_closed;

  /**
   *  Flag indicating whether inbound events are accepted or not
   */
  private boolean m_eventsSuspended;

  /**
   *  Flag indicating whether outbound service calls from within a business process
   *  are accepted or not
   */
  private boolean m_servicesSuspended;

  /**
   *  The transient CCI connection factory for synchronous calls to the external
   *  system for this application view context
   */
  private transient ConnectionFactory t_connectionFactory;

  /**
   * Derived in refreshConnectionFactory() and used by initialize() to look the factory up again.
   */
  private transient String t_connectionFactoryJNDIName;

  /**
   *  Set when container-managed sign on setting is changed or service connection
   *  factory name is changed - indicates that subsequent requests must replace
   *  prior connections
   */
  private transient boolean t_connectionInfoChanged;

  /**
   *  Constructor for the object
   *
   * @param  appName     full application name
   * @param  id          application id
   * @param  avd         applicationView descriptor
   * @param  loader      class loader
   */
  public ApplicationViewDeploymentInfo(
    String appName,
    String id,
    IApplicationViewDescriptor avd,
    ClassLoader loader) {
    super(appName, id, avd, loader);

    // State starts at -1 so that setState(2) counts as a change and records a timestamp. The log
    // call in setState() is skipped for this first transition.
    m_state = -1;  // no state yet
    setState(ApplicationViewUtils.AV_UNDEPLOYED);

    t_cacheTimestamp = 0;
    m_active = false;
    m_closed = false;

    m_eventsSuspended = false;
    m_servicesSuspended = false;

    t_connectionFactory = null;
    t_connectionFactoryJNDIName = null;
    t_connectionInfoChanged = false;

    // Statistics are sized from the descriptor's event and service names, so a null descriptor
    // throws NullPointerException here.
    m_stats = new ApplicationViewStatistics(id, avd.listEventNames(), avd.listServiceNames());

    m_eventAdapterID = null;
    m_serviceAdapterID = null;
    m_pendingServiceAdapterID = null;
    m_connectionFactoryName = null;
    m_pendingConnectionFactoryName = null;
    m_containerManagedSignOnEnabled = false;
    m_applicationViewClientEnabled = true;
    m_pendingContainerManagedSignOnEnabled = false;
    m_pendingContainerManagedSignOnEnabledSet = false;

    // Defaults of 3000 ms are above the 1000 ms floor that the setters enforce.
    m_parkedEventRetryMillis = 3000;
    m_parkedAsyncRequestRetryMillis = 3000;

    m_autoSuspendEnabled = true;
    m_autoSuspended = false;
    // The timeout is in seconds: 1800 seconds is 30 minutes.
    m_autoSuspendTimeout = 1800;

    // Later variable updates modify this descriptor-supplied set in place when both sets are
    // present.
    m_variableSet = avd.getMutableVariableSet();
    t_lastVarSetUpdateTime = 0;

    m_autoPersist = true;
    m_persisting = false;
    m_loading = false;

    m_lock = new ReadWriteLock();
  }

  /**
   *  Callback from WLAI configuration helper to indicate changes to
   *  the configuration represented by this instance
   *
   * @param  id      id of backing application view
   * @param  source  source object notifying the change (only accept notification
   *      from backing store)
   */
  public void configurationChanged(String id, Object source) {
    // Only notifications for this ID from the helper singleton are handled. While m_persisting is
    // set, the notification is ignored because it comes from this object's own
    // storeApplicationView(). A null id throws NullPointerException here.
    if (!id.equals(getID())
      || source != ApplicationViewConfigurationHelper.getInstance()
      || m_persisting) {
      return;
    }

    ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
    AILogger.msg450925(getID());

    boolean oldAuto = getAutoPersist();
    try {
      // we implement our own reader/writer logic
      m_lock.getWriteLock();

      // Turning auto persist off keeps the setters run by loadApplicationView() from storing the
      // values they are loading.
      setAutoPersist(false);

      // While m_loading is set, the lock helpers skip acquiring and releasing, since this thread
      // already holds the write lock taken above.
      m_loading = true;
      helper.loadApplicationView(this);
    } catch (Exception e) {
      // Load failures are only logged. Values loaded before the failure stay in place.
      AILogger.msg450926(getID(), e.getMessage(), e);
    } finally {
      // The finally block clears the loading flag, restores the saved auto persist setting, and
      // releases the write lock, even on failure.
      m_loading = false;
      setAutoPersist(oldAuto);
      m_lock.releaseLock();
    }
  }

  /**
   *  Returns the state attribute of this ApplicationViewDeploymentInfo object
   *
   * @return    The state value
   */
  public int getState() {
    return m_state;
  }

  /**
   *  Sets the state for this applicationView
   *
   * @param  state  the state for this applicationView
   */
  void setState(int state) {
    //  don't bother if there is no change in state
    if (state == m_state) {
      // Setting the same state again keeps the old time of state change and the old cause.
      return;
    }

    int oldState = m_state;
    m_state = state;
    m_timeOfStateChange = System.currentTimeMillis();

    // if going to state 0, then clear out any attached "cause"
    if (m_state == ApplicationViewUtils.AV_DEPLOYED) {
      m_causeOfCurrentState = null;
    }

    // Only transitions out of a real state are logged, which keeps the constructor's first
    // setState() silent.
    if (oldState >= 0) {
      AILogger.msg450852(getID(), ApplicationViewUtils.getStateName(m_state));
    }
  }

  /**
   *  Returns the timeOfStateChange attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @return    The timeOfStateChange value
   */
  public long getTimeOfStateChange() {
    return m_timeOfStateChange;
  }

  /**
   *  Retrieves the object that caused the current state
   *
   * @return    an <code>Object</code> value
   */
  public Object getCauseOfCurrentState() {
    return m_causeOfCurrentState;
  }

  /**
   *  Sets the object that caused the current state
   *
   * @param  cause  an Object value representing the cause
   */
  void setCauseOfCurrentState(Object cause) {
    m_causeOfCurrentState = cause;
  }

  /**
   *  Returns the list of services known by the ApplicationViewDeploymentInfo.
   *
   * @return    The services known by the master object
   */
  public List getServices() {
    // Returns a fresh copy of the service names, empty before initialization or after close().
    List list = new Vector();

    if (m_serviceInfos != null) {
      list.addAll(m_serviceInfos.keySet());
    }

    return list;
  }

  /**
   *  Returns an InteractionSpec associated with the named service, or null.
   *
   * @param  serviceName              name of the service
   * @return                          <code>InteractionSpec</code>
   */
  public InteractionSpec getInteractionSpecForService(String serviceName) {
    InteractionSpec ret = null;

    if (m_serviceInfos != null) {
      ServiceDeploymentInfo info = (ServiceDeploymentInfo) m_serviceInfos.get(serviceName);

      if (info != null) {
        ret = info.getInteractionSpec();
      }
    }

    return ret;
  }

  /**
   *  Returns a ServiceDeploymentInfo associated with the named service, or null.
   *
   * @param  serviceName              name of the service
   * @return                          <code>ServiceDeploymentInfo</code>
   */
  public ServiceDeploymentInfo getDeploymentInfoForService(String serviceName) {
    ServiceDeploymentInfo ret = null;

    if (m_serviceInfos != null) {
      ret = (ServiceDeploymentInfo) m_serviceInfos.get(serviceName);
    }

    return ret;
  }

  /**
   *  Assigns a message endpoint factory associated with the adapter handling the
   *  event ejb associated with the ApplicationView
   *
   * @param  mef  factory or null
   */
  public void setEventMessageEndpointFactory(EventMessageEndpointFactory mef) {
    m_mef = mef;
  }

  /**
   *  Returns the message endpoint factory associated with this ApplicationView
   *  or null
   *
   * @return    the message endpoint factory
   */
  public EventMessageEndpointFactory getEventMessageEndpointFactory() {
    return m_mef;
  }


  /**
   *  Sets the eventActivationSpecs attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @param  eventActivationSpecs  The new eventActivationSpecs value
   */
  public void setEventActivationSpecs(Map eventActivationSpecs) {
    m_eventActivationSpecs = eventActivationSpecs;
  }

  /**
   *  Gets the eventActivationSpecs attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @return    The eventActivationSpecs value
   */
  public Map getEventActivationSpecs() {
    return m_eventActivationSpecs;
  }

  /**
   *  Gets the eventActivationSpec associated with the eventType
   *
   * @param  eventType  the event type
   * @return            The eventActivationSpec value
   */
  public EventActivationSpec getEventActivationSpec(String eventType) {
    if (m_eventActivationSpecs != null) {
      return (EventActivationSpec) m_eventActivationSpecs.get(eventType);
    } else {
      return null;
    }
  }

  /**
   *  Helper function that does a null-compare of two strings
   *
   * @param  first   a String value
   * @param  second  a String value
   * @return         a boolean value
   */
  private boolean stringsEqual(String first, String second) {
    // Null-safe equality: two nulls are equal, and one null against a value is not.
    return ((first == null && second == null)
      || ((first != null && second != null)
      && first.equals(second)));
  }

  /**
   *  Returns the CCI ConnectionFactory associated with this ApplicationView.
   *
   * @return    the CCI ConnectionFactory that can communicate with the external
   *      system.
   */
  public ConnectionFactory getConnectionFactory() {
    return t_connectionFactory;
  }

  /**
   *  Returns the connection factory JNDI name associated with this ApplicationView.
   *
   * @return    the JNDI name of the CCI ConnectionFactory
   */
  public String getConnectionFactoryJNDIName() {
    return t_connectionFactoryJNDIName;
  }

  /**
   *  Returns the timestamp of the last caching of this object
   *
   * @return    The cacheTimestamp value
   */
  public long getCacheTimestamp() {
    return t_cacheTimestamp;
  }

  /**
   *  Sets the cacheTimestamp attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @param  timestamp  The new cacheTimestamp value
   */
  void setCacheTimestamp(long timestamp) {
    t_cacheTimestamp = timestamp;
  }


  /**
   *  Adds a feature to the DeployedAdapterID attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @param  id  The feature to be added to the DeployedAdapterID attribute
   */
  public void addDeployedAdapterID(String id) {
    if (m_deployedAdapterIDs == null) {
      m_deployedAdapterIDs = new HashSet();
    }

    m_deployedAdapterIDs.add(id);
  }

  /**
   *  Gets the DeployedAdapterIDs attribute of the ApplicationViewDeploymentInfo
   *  object
   *
   * @return    an <code>Iterator</code> value
   */
  public Iterator getDeployedAdapterIDs() {
    if (m_deployedAdapterIDs == null) {
      return new EmptyIterator();
    } else {
      return m_deployedAdapterIDs.iterator();
    }
  }


  /**
   *  Prepares this application view for removal from the content system -
   *  used to pre-load deployment info prior to actual removal of deployment
   *  info from the content system
   *  Called as we begin removing an application view
   */
  void prepareForRemoval() {
    // Caches the adapter deployment infos so removal can still reach them after they leave the
    // content system. Null or empty IDs are not added.
    Iterator i = getDeployedAdapterIDs();
    m_deployedAdapterDeployInfos = new HashSet();

    while (i.hasNext()) {
      String id = (String) i.next();
      AdapterDeploymentInfo info = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(id, 0);

      if (id == null || id.length() <= 0) {
        continue;
      }

      m_deployedAdapterDeployInfos.add(info);
    }
  }

  /**
   *  {@inheritDoc}
   * @throws DeploymentException if there is a problem removing the associated EJB
   */
  public void remove() throws DeploymentException {
    // The cached infos are dropped only after a successful removal. If removal throws, they stay
    // cached.
    ApplicationViewDeployer.getInstance().removeApplicationView(this);
    m_deployedAdapterDeployInfos = null;
  }

  /**
   *  Retrieve the set of adapter deployment infos deployed in support of this
   *  application view - cached during removal of this application view
   *
   * @return    The iterator of deployed adapter deployment infos
   */
  Iterator getDeployedAdapterDeploymentInfos() {
    if (m_deployedAdapterDeployInfos == null) {
      return new EmptyIterator();
    } else {
      return m_deployedAdapterDeployInfos.iterator();
    }
  }

  /**
   *  Enabled or disables auto persisting of state changes to the configuration
   *  helper.
	 * @param auto whether state changes should be automatically persisted
   */
  public synchronized void setAutoPersist(boolean auto) {
    m_autoPersist = auto;
  }

  /**
	 * Get whether state changes are being automatically persisted.
   * @return whether state changes are being automatically persisted
   */
  public synchronized boolean getAutoPersist() {
    return m_autoPersist;
  }

  /**
   *  Notify this object that it is now known to the system (mark active)
   */
  public synchronized void activate() {
    // The persist runs before m_active is set and before this object registers as a listener, so
    // the store's change notification does not reach it. persist() itself does nothing outside the
    // primary admin server.
    persist();
    m_active = true;

    // register for configuration change notifications
    ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
    helper.addConfigurationChangeListener(getID(), this);
  }

  /**
   *  Indicates whether this object is ready for use at runtime or not
   *
   * @return    A boolean indicating if this object is active or not
   */
  public synchronized boolean isActive() {
    return m_active;
  }

  /**
   *  Close the applicationView by orphaning inner data structures and resources.
   */
  public synchronized void close() {
    // Client data is detached from the specs before the map is dropped. Afterwards getServices()
    // returns an empty list and the lookups return null.
    closeServiceInfo();
    t_connectionFactory = null;
    m_serviceInfos = null;
    m_closed = true;

    // unregister for configuration change notifications
    ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
    helper.removeConfigurationChangeListener(getID(), this);


    // Without a descriptor there is no qualified name, so the JNDI unbind is skipped.
    if (getDescriptor() == null) {
      return;
    }

    // The view is bound under this fixed prefix followed by its qualified name.
    String strAppViewJNDIRootName = "com.bea.integration.ApplicationView." + getDescriptor().getQualifiedName();
    Context ctx = null;

    // Unbind and close failures are ignored, so close() never throws for JNDI problems.
    try {
      Environment env = new Environment();
      ctx = env.getInitialContext();
      ctx.unbind(strAppViewJNDIRootName);
    } catch (Exception ignore) {
    } finally {
      if (ctx != null) {
        try {
          ctx.close();
        } catch (Exception ignore) {
        }
      }
    }
  }

  /**
   *  Indicates whether this object is closed or not
   *
   * @return    a <code>boolean</code> value
   */
  public synchronized boolean isClosed() {
    return m_closed;
  }

  // --------------------------------------------------------------------------
  //  Suspend / Resume
  // --------------------------------------------------------------------------

  /**
   *  Suspends the ApplicationViewDeploymentInfo object from both inbound and outbound
   *  requests
   */
  public synchronized void suspend() {
    AILogger.msg450661(String.valueOf(getID()));
    // States 5 and 6 bracket the flag changes. ApplicationViewUtils.getStateName() gives their
    // names for the log.
    setState(ApplicationViewUtils.AV_SUSPENDING);

    suspendEvents();
    suspendServices();

    setState(ApplicationViewUtils.AV_SUSPENDED);
  }

  /**
   *  Suspends only the inbound events flowing into the managed ApplicationView
   *  object
   */
  public synchronized void suspendEvents() {
    AILogger.msg450662(String.valueOf(getID()));
    m_eventsSuspended = true;
  }

  /**
   *  Suspends only the outbound service requests flowing out of the business
   *  process to the external system for this applicationView
   */
  public synchronized void suspendServices() {
    AILogger.msg450663(String.valueOf(getID()));
    m_servicesSuspended = true;
  }

  /**
   *  Resumes the ApplicationViewDeploymentInfo object from both inbound and outbound requests
   */
  public synchronized void resume() {
    // Any pending auto resume task is cancelled first, so it cannot run after this explicit
    // resume. Cancelling when none exists is expected.
    setState(ApplicationViewUtils.AV_RESUMING);

    // cancel pending auto resume task - we may not have one
    ApplicationViewDeployer.getInstance().cancelAutoResumeTask(getID());

    AILogger.msg450664(String.valueOf(getID()));
    resumeEvents();
    resumeServices();

    // Ending in state 0 also clears the cause of the previous state.
    setState(ApplicationViewUtils.AV_DEPLOYED);
  }

  /**
   *  Resume only the inbound events flowing into the managed ApplicationViewDeploymentInfo
   *  object
   */
  public synchronized void resumeEvents() {
    AILogger.msg450665(String.valueOf(getID()));
    m_eventsSuspended = false;
  }

  /**
   *  Resumes only the outbound service requests flowing out of the business process
   *  for this applicationView to the external system
   */
  public synchronized void resumeServices() {
    AILogger.msg450666(String.valueOf(getID()));
    m_servicesSuspended = false;
  }

  /**
   *  Indicates whether this ApplicationViewDeploymentInfo object is suspended or
   *  not (events, services, or both).
   *
   * @return    A boolean indicating if this object is suspended or not
   */
  public synchronized boolean isSuspended() {
    return isSuspendedForEvents() || isSuspendedForServices();
  }

  /**
   *  Indicates whether this ApplicationViewDeploymentInfo object is suspended for
   *  events or not.
   *
   * @return    A boolean indicating if this object is suspended or not
   */
  public synchronized boolean isSuspendedForEvents() {
    return m_eventsSuspended;
  }

  /**
   *  Indicates whether this ApplicationViewDeploymentInfo object is suspended for
   *  services or not.
   *
   * @return    A boolean indicating if this object is suspended or not
   */
  public synchronized boolean isSuspendedForServices() {
    return m_servicesSuspended;
  }

  /**
   *  Return the statistics object for this class
   *
   * @return    The statistics
   */
  public ApplicationViewStatistics getStatistics() {
    return m_stats;
  }

  /**
   *  Assign the number of milliseconds Application View will dis-park parked event
   *  requests - minimum value is 1000 milliseconds
   *
   * @param  millis  The new ParkedEventRetryMillis value
   */
  public synchronized void setParkedEventRetryMillis(int millis) {
    // Values below the floor are raised, e.g. 500 becomes 1000.
    if (millis < 1000) {
      millis = 1000;
    }

    // Persists only on an actual change, so repeating the same value writes nothing.
    if (m_parkedEventRetryMillis != millis) {
      m_parkedEventRetryMillis = millis;
      persistIfNeeded();
    }
  }

  /**
   *  Retrieve the number of milliseconds Application View will dis-park parked
   *  event requests
   *
   * @return    The ParkedEventRetryMillis value
   */
  public synchronized int getParkedEventRetryMillis() {
    return m_parkedEventRetryMillis;
  }

  /**
   *  Assign the number of milliseconds Application View will dis-park parked asynchronous
   *  request messages - minimum value is 1000 milliseconds
   *
   * @param  millis  The new ParkedAsyncRequestRetryMillis value
   */
  public synchronized void setParkedAsyncRequestRetryMillis(int millis) {
    // Values below the floor are raised, e.g. 500 becomes 1000.
    if (millis < 1000) {
      millis = 1000;
    }

    if (m_parkedAsyncRequestRetryMillis != millis) {
      m_parkedAsyncRequestRetryMillis = millis;
      persistIfNeeded();
    }
  }

  /**
   *  Retrieve the number of milliseconds Application View will dis-park parked
   *  asynchronous request messages
   *
   * @return    The ParkedAsyncRequestRetryMillis value
   */
  public synchronized int getParkedAsyncRequestRetryMillis() {
    return m_parkedAsyncRequestRetryMillis;
  }

  /**
   *  Assign whether or not auto-suspend rules should be applied to this application
	 * view object
   *
	 * @param enabled whether auto suspension is enabled
   */
  public synchronized void setAutoSuspendEnabled(boolean enabled) {
    if (m_autoSuspendEnabled != enabled) {
      m_autoSuspendEnabled = enabled;
      persistIfNeeded();
    }
  }

  /**
	 * Get whether auto suspension is enabled for this application view object.
   *
	 * @return whether auto suspension is enabled for this application view object
   */
  public synchronized boolean isAutoSuspendEnabled() {
    return m_autoSuspendEnabled;
  }

  /**
   *  Assign whether or not this application view object is auto-suspended (transient/runtime
   *  setting)
   *
   */
  public synchronized void setAutoSuspended(boolean enabled) {
    // Runtime only: unlike setAutoSuspendEnabled(), this never persists.
    m_autoSuspended = enabled;
  }

  /**
	 * Get whether this application view object is auto-suspended.
   *
   */
  public synchronized boolean isAutoSuspended() {
    return m_autoSuspended;
  }

  // --------------------------------------------------------------------------
  //  Connection Factory Helpers
  // --------------------------------------------------------------------------

  /**
   *  Helper function to test two objects forequality, handling nulls
   *
   * @param  first   an Object value
   * @param  second  an Object value
   * @return         a boolean value
   */
  private boolean differs(Object first, Object second) {
    // Null-safe inequality: (null, "a") gives true, (null, null) gives false, and otherwise
    // equals() decides.
    if ((first == null && second != null)
      || (second == null && first != null)) {
      return true;
    }
    if ((first == null && second == null)) {
      return false;
    }
    return !(first.equals(second));
  }

  /**
   *  Assigns the service Adapter ID.  This only takes effect when the client
   *  makes changes known to the application view.
   *
   * @param  adapterID  an Adapter ID value
   */
  public void setServiceAdapterID(String adapterID) {
    try {
      writeLockIfNeeded();
      // Only staged, the getter returns it at once, and applyServiceConnectionChanges() commits
      // it. Null means "nothing pending", so passing null cannot clear a committed ID.
      m_pendingServiceAdapterID = adapterID;
    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  Retrieves the pending (or current) service Adapter ID
   *
   * @return    a <code>String/code> value
   */
  public String getServiceAdapterID() {
    try {
      readLockIfNeeded();
      if (m_pendingServiceAdapterID != null) {
        return m_pendingServiceAdapterID;
      }

      return m_serviceAdapterID;
    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  Set the connection factory name for this application view
   *
   * @param  connectionFactoryName  a connectionFactoryName value
   */
  public void setConnectionFactoryName(String connectionFactoryName) {
    try {
      writeLockIfNeeded();
      m_pendingConnectionFactoryName = connectionFactoryName;

    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  Gets the pending (or current) connection factory name
   *
   * @return    a <code>String/code> value
   */
  public String getConnectionFactoryName() {
    try {
      readLockIfNeeded();
      if (m_pendingConnectionFactoryName != null) {
        return m_pendingConnectionFactoryName;
      }

      return m_connectionFactoryName;
    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  Assigns whether or not this application view is under container managed sign
   *  on control.  This control is not committed until the application view is
   *  refreshed.
   *
   * @param  enabled  a boolean value
   */
  public synchronized void setContainerManagedSignOnEnabled(boolean enabled) {
    try {
      writeLockIfNeeded();

      m_pendingContainerManagedSignOnEnabled = enabled;
      // A separate flag marks the pending value as set, because a boolean has no null to mean
      // "nothing pending".
      m_pendingContainerManagedSignOnEnabledSet = true;

    } finally {
      if (!m_loading) {
        m_lock.releaseLock();
      }
    }
  }


  /**
   *  Retrieves whether or not this service is under container managed sign on
   *  control.
   *
   * @return    a boolean value
   */
  public synchronized boolean isContainerManagedSignOnEnabled() {
    try {
      readLockIfNeeded();
      if (m_pendingContainerManagedSignOnEnabledSet) {
        return m_pendingContainerManagedSignOnEnabled;
      }

      return m_containerManagedSignOnEnabled;
    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  {@inheritDoc}
   */
  public synchronized void setApplicationViewClientEnabled(boolean enabled) {
    if (enabled != m_applicationViewClientEnabled) {
      try {
        writeLockIfNeeded();
        m_applicationViewClientEnabled = enabled;
        persistIfNeeded();
      } finally {
        if (!m_loading) {
          m_lock.releaseLock();
        }
      }
    }
  }


  /**
   *  Determines whether this application view has client APIs exposed and accessible
   *  or not.
   *
   * @return    a <code>boolean</code> value
   */
  public synchronized boolean isApplicationViewClientEnabled() {
    try {
      readLockIfNeeded();
      return m_applicationViewClientEnabled;
    } finally {
      releaseLockIfNeeded();
    }
  }


  /**
   *  This method is called when a connection factory or container managed sign
   *  on change occurs.  It updates the effective transient values for the application
   *  view.  It also sets an internal flag if needed that clients can use to determine
   *  whether to throw out an existing connection and acquire a new one.
   *
   * @throws  DeploymentException      if the connection factory cannot be successfully
   *      handled
   */
  public void applyServiceConnectionChanges() throws DeploymentException {
    try {
      writeLockIfNeeded();

      // no changes to handle - early out
      if (m_pendingServiceAdapterID == null && m_pendingConnectionFactoryName == null
        && !m_pendingContainerManagedSignOnEnabledSet) {
        return;
      }

      boolean infoChanged = false;

      // A pending value is committed and cleared only when it differs from the committed one. A
      // pending value equal to the committed value stays pending and changes nothing.
      if (m_pendingServiceAdapterID != null && !stringsEqual(m_serviceAdapterID, m_pendingServiceAdapterID)) {
        infoChanged = true;

        m_serviceAdapterID = m_pendingServiceAdapterID;
        m_pendingServiceAdapterID = null;
      }

      if (m_pendingConnectionFactoryName != null
        && !stringsEqual(m_connectionFactoryName, m_pendingConnectionFactoryName)) {
        infoChanged = true;

        m_connectionFactoryName = m_pendingConnectionFactoryName;
        m_pendingConnectionFactoryName = null;
      }

      if (m_pendingContainerManagedSignOnEnabledSet
        && (m_containerManagedSignOnEnabled != m_pendingContainerManagedSignOnEnabled)) {
        infoChanged = true;

        m_containerManagedSignOnEnabled = m_pendingContainerManagedSignOnEnabled;
        m_pendingContainerManagedSignOnEnabledSet = false;
      }

      // Committed values change even when inactive or closed. The factory refresh, EJB recompile
      // and persist happen only for an active, open view with a real change.
      if (m_active && !m_closed && infoChanged) {
        // The flag is raised before the refresh, so clients replace connections even if the
        // refresh or recompile throws. If either throws, the persist below is skipped, but the
        // fields above are already committed.
        t_connectionInfoChanged = true;

        // refresh the connection factory - may throw deployment exception
        // to propagate up to caller for management register failure
        refreshConnectionFactory();

        // recompile the deployment descriptors
        // may throw deployment exception to propagate to management register failure
        recompileApplicationViewEJB();

        persistIfNeeded();
      }

    } finally {
      if (!m_loading) {
        m_lock.releaseLock();
      }
    }
  }


  /**
   *  Explicitly clears the connection info changed flag
   */
  public synchronized void clearConnectionInfoChangedFlag() {
    t_connectionInfoChanged = false;
  }


  /**
   *  A helper method that can be used by clients to determine whether changes
   *  to the connection factory or container managed sign on setting occurred that
   *  require replacing an existing connection during a request processing.
   *
   * @return    a boolean value
   */
  public synchronized boolean getConnectionInfoChangedFlag() {
    return t_connectionInfoChanged;
  }


  /**
   *  Sets the eventAdapterID attribute of the ApplicationViewDeploymentInfo object
   *
   * @param  id  The new eventAdapterID value
   */
  public void setEventAdapterID(String id) {
    try {
      writeLockIfNeeded();

      if (differs(m_eventAdapterID, id)) {
        m_eventAdapterID = id;
        persistIfNeeded();
      }
    } finally {
      if (!m_loading) {
        m_lock.releaseLock();
      }
    }
  }

  /**
   *  Gets the eventAdapterID attribute of the ApplicationViewDeploymentInfo object
   *
   * @return    The eventAdapterID value
   */
  public String getEventAdapterID() {
    try {
      readLockIfNeeded();
      return m_eventAdapterID;
    } finally {
      releaseLockIfNeeded();
    }
  }

  /**
   *  Assigns the auto-suspend timeout.
   *
   * @param  timeoutSeconds  The new auto-suspend timeout value
   */
  public synchronized void setAutoSuspendTimeout(int timeoutSeconds) {
    try {
      writeLockIfNeeded();

      if (m_autoSuspendTimeout != timeoutSeconds) {
        m_autoSuspendTimeout = timeoutSeconds;
        persistIfNeeded();
      }
    } finally {
      if (!m_loading) {
        m_lock.releaseLock();
      }
    }
  }

  /**
   *  Retrieves the auto-suspend timeout.
   *
   * @return    The auto-suspend timeout value
   */
  public synchronized int getAutoSuspendTimeout() {
    try {
      readLockIfNeeded();
      return m_autoSuspendTimeout;
    } finally {
      releaseLockIfNeeded();
    }
  }

  public synchronized void setVariableSet(IManageableVariableSet set) {
    updateVariableValues(set);
  }

  /*
   *  Update the variable values from the given set - updates any variables in
   *  m_variableSet to match set
   *  @param set containing variable valuess to replace those for existing variables
   *
   */
  public synchronized void updateVariableValues(final IManageableVariableSet set) {
    try {
      writeLockIfNeeded();

      boolean isTouched = false;
      if (set instanceof VariableSet) {
        // a set updated after our last update counts as changed
        long lastUpdateTime = ((VariableSet) set).getLastUpdateTime();
        if (lastUpdateTime > t_lastVarSetUpdateTime) {
          isTouched = true;
        }
      }

      // differs() compares with equals(). A set carrying a newer update time than the last one
      // applied counts as changed even when equal.
      if (differs(m_variableSet, set) || isTouched) {
        // When both sets exist, values are copied into the existing object so it keeps its
        // identity. If either side is null, the reference is replaced.
        if (m_variableSet != null && set != null) {
          m_variableSet.updateValues(set);
        } else {
          m_variableSet = set;
        }

        persistIfNeeded();
        // The timestamp is taken after the persist and is only advanced when a change was applied.
        t_lastVarSetUpdateTime = System.currentTimeMillis();
      }
    } finally {
      if (!m_loading) {
        m_lock.releaseLock();
      }
    }
  }

  /**
   *  Retrieves the mutable set of variables associated with this ApplicationView
   *  object.
   *
   * @return    The variableSet value
   */
  public synchronized IManageableVariableSet getVariableSet() {
    try {
      readLockIfNeeded();
      return m_variableSet;
    } finally {
      releaseLockIfNeeded();
    }
  }

  /**
   *  Gets the current application view policy role list for this application
   * view.
   * 
   * @return an array of role strings
   * @throws ManagementException
   */
  public synchronized String[] getPolicy() throws ManagementException {
    return ApplicationViewConfigurationHelper.getInstance().getApplicationViewPolicy(getID());
  }


  /**
   *  Gets the inherited application view policy role list for this application
   *  view.
   * 
   * @return the inherited policy
   * @throws ManagementException
   */
  public synchronized String getInheritedPolicy() throws ManagementException {
    return ApplicationViewConfigurationHelper.getInstance().getInheritedApplicationViewPolicy(getID());
  }


  /**
   *  Set the policy role list for this application view.
   * 
   * @param roles an array of role strings
   * @throws ManagementException
   */
  public synchronized void setPolicy(String[] roles) throws ManagementException {
    ApplicationViewConfigurationHelper.getInstance().setApplicationViewPolicy(getID(), roles);
  }


  // --------------------------------------------------------------------------
  //  Microtransaction helper methods
  // --------------------------------------------------------------------------

  /**
   *  Get a write lock if we are not in a mode that lightens lock acquisition
   *  behavior
   */
  private void writeLockIfNeeded() {
    // While a persist or a configuration reload is running, lock calls are skipped.
    // configurationChanged() holds the write lock itself for the whole reload.
    if (m_persisting || m_loading) {
      return;
    }

    m_lock.getWriteLock();
  }


  /**
   *  Get a read lock if we are not in a mode that lightens lock acquisition
   *  behavior
   */
  private void readLockIfNeeded() {
    if (m_persisting || m_loading) {
      return;
    }

    m_lock.getReadLock();
  }


  /**
   *  Releast the lock if we are not in a mode that lightens lock acquisition
   *  behavior.
   */
  private void releaseLockIfNeeded() {
    if (m_persisting || m_loading) {
      return;
    }

    m_lock.releaseLock();
  }

  // --------------------------------------------------------------------------
  //  Helper methods
  // --------------------------------------------------------------------------

  /**
   *  If we can persist, and we allow persisting due to attribute changes, then
   *  force a re-persistence of this ApplicationView's config to configuration
   *  helper.
   */
  private void persistIfNeeded() {
    // Requires both an active view and auto persist. Before activate() nothing is stored.
    if (isActive() && getAutoPersist()) {
      persist();
    }
  }

  /**
   *  Flag to ignore changes if coming as a result of our own persist or during
   *  load
   */
  private boolean m_persisting;
  /**
   * Set only by configurationChanged() around its reload. m_persisting is set only inside
   * persist().
   */
  private boolean m_loading;


  /**
   *  Persist this applicationview to config.
   */
  private void persist() {
    // doing nothing because we are not a primary admin server
    if (!MBeanHelper.isPrimaryAdminServer()) {
      // Only the primary admin server stores configuration. Everywhere else persisting is a no-op.
      return;
    }

    try {
      // ignore resulting callbacks to configurationChanged()
      m_persisting = true;
      // Store failures are logged and swallowed. m_persisting is always cleared afterwards.
      ApplicationViewConfigurationHelper.getInstance().storeApplicationView(this, true);
    } catch (Exception e) {
      AILogger.msg450667(String.valueOf(getID()), String.valueOf(e), e);
    } finally {
      m_persisting = false;
    }
  }


  /**
   *  Recompiles the ejb if the connection factory or container managed sign on
   *  setting change.
   *
   * @throws  DeploymentException      if the EJB cannot be successfully recompiled
   */
  private void recompileApplicationViewEJB() throws DeploymentException {
    try {
      // only the primary admin server recompiles
      if (!MBeanHelper.isPrimaryAdminServer()) {
        return;
      }

      // The monitor is a String built with new, so it is a distinct object and not the shared
      // interned literal. Regenerations of this view are serialized on it.
      synchronized (m_regenMonitor) {
        String tempDirName = System.getProperty("user.dir");
        if (tempDirName == null || tempDirName.length() < 1) {
          tempDirName = ".";
        }
        // The temp directory is built from the working directory and the ID, e.g. user.dir
        // "/opt/d" and ID "X" give "/opt/d/X_regenTemp". An empty user.dir falls back to ".".
        tempDirName = tempDirName + "/" + getID() + "_regenTemp";
        File tempDir = new File(tempDirName);
        // Leftovers from an earlier run are removed before the directory is recreated.
        deleteTempDir(tempDir);

        tempDir.mkdirs();

        ApplicationMBean appMBean = MBeanHelper.getApplicationMBean(getAppName());
        File appFile = new File(appMBean.getFullPath());
        File targetDir = appFile;
        // explode the application if needed
        if (!appFile.isDirectory()) {
          // An archived application is unpacked into tempDir/ear, and the compile then works on
          // that copy.
          targetDir = explodeEar(appFile, tempDir);
        }

        // find the EJB jar file and copy it to the temp directory as resources.jar
        String ejbJarFilename = ApplicationViewUtils.getModuleName(getAppName(), getDescriptor().getQualifiedName());
        File ejbJar = new File(targetDir, ejbJarFilename);
        File resourcesJar = copyEjbJar(ejbJar, tempDir);

        // delete the first copy and copy a second time
        if (!resourcesJar.delete()) {
          throw new RuntimeException("Error removing resources jar right after copy!!!!: " + resourcesJar);
        }
        resourcesJar = copyEjbJar(ejbJar, tempDir);

        ApplicationViewCompiler compiler = new ApplicationViewCompiler();

        compiler.compileApplicationView(getDescriptor(),
          resourcesJar,
          m_containerManagedSignOnEnabled,
          getAppName(),
          targetDir,
          tempDir,
          true);

        // if necessary (was ear file) repackage into the original ear file
        if (!appFile.isDirectory()) {
          // Only archived applications are repacked over their original file.
          rejarEar(targetDir, appFile, tempDir);
        }

        // delete all temporary files
        deleteTempDir(tempDir);

        if (appFile.isDirectory()) {
        }

      }

    } catch (Exception e) {
      // Every failure, including runtime exceptions, is reported as a DeploymentException carrying
      // only the message text.
      throw new DeploymentException(AILogger.msg450921Loggable(getID(), e.getMessage(), e).getMessageText());
    }
  }


  /**
   *  delete the temporary directory - and all files and subdirs in it
   *
   * @param  tempDir  a File value
   */
  private void deleteTempDir(final File tempDir) {
    if (!tempDir.exists()) {
      return;
    }

    List lockedFiles = new LinkedList();
    // Failure to delete is only logged, listing the locked files, e.g. "a.jar, b.jar".
    if (!JarUtils.deleteDirectory(tempDir, lockedFiles)) {
      String strLockedFiles = "";
      for (Iterator i = lockedFiles.iterator(); i.hasNext(); ) {
        File file = (File) i.next();
        strLockedFiles += file.toString();
        if (i.hasNext()) {
          strLockedFiles += ", ";
        }
      }

      AILogger.msg450922(tempDir.toString(), strLockedFiles);
    }
  }


  /**
   *  Extract the ear file into a subdirectory under the temp directory
   *
   * @param  appFile      a <code>File</code> of the original application to explode
   * @param  tempDir      a <code>File</code> pointing to the temporary directory
   * @return              a <code>File</code> pointing to the directory containing
   *      the exploded ear
   * @exception  Exception  if problems happen in the exploding of the jar file
   */
  private File explodeEar(final File appFile, final File tempDir) throws Exception {
    File appDir = new File(tempDir, "ear");
    appDir.mkdir();
    JarUtils.extractJarToDir(appFile, appDir, null);

    return appDir;
  }


  /**
   *  Copy the EJB jar into the temp directory as resources.jar.
   *
   * @param  ejbJarFile                 a <code>File</code> pointing to the jar
   *      file containing the ApplicationView's EJB
   * @param  tempDir                    a <code>File</code> pointing to where the
   *      jar should be copied
   * @return                            a <code>File</code> pointing to the copied
   *      jar
   * @exception  Exception  if the copy fails
   */
  private File copyEjbJar(final File ejbJarFile, final File tempDir) throws Exception {
    File newFile = new File(tempDir, "resources.jar");

    JarUtils.copyFile(ejbJarFile, newFile, true);

    return newFile;
  }

  /**
   * The new archive is built in the temp directory first, so the original file is overwritten only
   * with a completed archive.
   */
  private void rejarEar(final File targetDir, final File appFile, final File tempDir) throws Exception {
    // create a temporary version of this app file
    File tempAppFile = new File(tempDir, appFile.getName());
    // make the archive
    JarUtils.addDirToJar(targetDir, targetDir, tempAppFile);
    // Now overwrite the original app File
    JarUtils.copyFile(tempAppFile, appFile, true);
    // and clean up the temp app file
    tempAppFile.delete();
  }

  /**
   *  Load the configuration values from the config
   *
   * @throws  Exception
   */
  void loadConfiguration()
    throws Exception {
    // Unlike configurationChanged(), this load runs without m_loading set, so the setters it calls
    // take locks normally.
    ApplicationViewConfigurationHelper.getInstance().loadApplicationView(this);

    // handle the case where adapter references are to be derived
    // from the ApplicationView descriptor and were not set during the load
    mergeDescriptorAndConfigValues();
  }


  /**
   *  Initializes this distributed master object.
   *
   * @throws  DeploymentException  if problems occur during initialization
   */
  public void initialize()
    throws DeploymentException {

    if (getAppName() == null) {
      throw new IllegalArgumentException(AILogger.msg450645Loggable().getMessageText());
    }

    if (getDescriptor() == null) {
      throw new IllegalArgumentException(AILogger.msg450646Loggable().getMessageText());
    }

    try {
      // Set the client data on the interaction specs, etc.

      if (m_connectionFactoryName != null && m_connectionFactoryName.length() > 0) {
        // on failure, look the connection factory up again and retry once
        try {
          // If setup fails, the factory is looked up again in JNDI and setup is retried once with
          // the new instance.
          initializeServiceInfo();
        } catch (Exception e) {
          InitialContext ctx = null;
          try {
            ctx = new InitialContext();
            ConnectionFactory factory = (ConnectionFactory) ctx.lookup(t_connectionFactoryJNDIName);
            // The same instance as before means the lookup brought nothing new, so the original
            // failure is rethrown.
            if (t_connectionFactory == factory) {
              throw e;
            }
            AdapterDeploymentInfo adapterDeploymentInfo =
              AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(getServiceAdapterID(), 0);

            //Set the changed connectionFactory to the ra
            WLIResourceAdapter ra =
              (WLIResourceAdapter) adapterDeploymentInfo.getResourceAdapter();
            // The freshly looked up factory is registered with the adapter under the current name
            // before the single retry. A second failure goes to the outer catch.
            ra.addConnectionFactory(getConnectionFactoryName(), factory);
            initializeServiceInfo();
          } catch (NamingException e2) {
            // If still can't locate connectionFactory by looking up again throw the original exception
            throw e;
          }
        }
      }

      if (LogManager.isDebugEnabled()) {
        LogManager.debug("After ApplicationView deployment: " + toString());
      }
    }
    catch (Exception e) {
      throw
        new DeploymentException(
          AILogger.msg450647Loggable(String.valueOf(e), e).getMessageText(), e);
    }

    // The cache timestamp is only set after a successful initialization.
    setCacheTimestamp(System.currentTimeMillis());
  }

  /**
   *  Fills in the event adapter ID, service adapter ID and connection factory
   *  name from the descriptor where they are not already set, then applies the
   *  pending service connection changes.
   *
   * @throws  DeploymentException      if refreshing the connection factory fails
   */
  private void mergeDescriptorAndConfigValues() throws DeploymentException {
    // store in config names of event and service FROM descriptor if they are set
    // only if they're not ALREADY stored in config
    String eventAdapterID = getEventAdapterID();
    // Descriptor values are used only where the configuration left the field null or empty. The
    // setter runs even if no alias is found.
    if (eventAdapterID == null || eventAdapterID.length() < 1) {
      String eventAdapterAliasName = getDescriptor().getEventAdapterInstanceName();
      if (eventAdapterAliasName != null) {
        eventAdapterID = getAdapterIDFromAlias(eventAdapterAliasName, getAppName(), getDescriptor());
      }
      setEventAdapterID(eventAdapterID);
    }

    String serviceAdapterID = getServiceAdapterID();
    if (serviceAdapterID == null || serviceAdapterID.length() < 1) {
      String serviceAdapterAliasName = getDescriptor().getServiceAdapterInstanceName();
      if (serviceAdapterAliasName != null) {
        serviceAdapterID = getAdapterIDFromAlias(serviceAdapterAliasName, getAppName(), getDescriptor());
      }
      setServiceAdapterID(serviceAdapterID);
    }

    String serviceFactoryName = getConnectionFactoryName();
    if (serviceFactoryName == null || serviceFactoryName.length() < 1) {
      String serviceFactoryAliasName = getDescriptor().getServiceConnectionFactoryName();
      if (serviceFactoryAliasName != null) {
        IApplicationViewDescriptor.IConnectionFactory serviceFactory =
          getDescriptor().getConnectionFactory(serviceFactoryAliasName);
        serviceFactoryName = serviceFactory.getName();
      }
      setConnectionFactoryName(serviceFactoryName);
    }

    // Commits the staged values from above. This also refreshes the factory when the view is
    // already active.
    applyServiceConnectionChanges();
  }


  /**
   *  Returns the real adapter ID given the descriptor's alias name
   *
   * @param  adapterAliasName  the descriptor name
   * @param  appName           name of the application containing the application
   *      view
   * @param  avd               the application view descriptor
   * @return                   the real adapter ID or empty string
   */
  public static String getAdapterIDFromAlias(
    final String adapterAliasName,
    final String appName,
    final IApplicationViewDescriptor avd) {
    IApplicationViewDescriptor.IAdapterInstance adapterInstance =
      avd.getAdapterInstance(adapterAliasName);

    String strAdapterName = "";

    if (adapterInstance != null) {
      strAdapterName = adapterInstance.getName();
    } else {
      // An alias unknown to the descriptor yields an empty ID rather than null.
      return "";
    }

    QualifiedName adapterName = RuntimeRepository.getRuntimeQualifiedNameFromString(strAdapterName);
    String adapterID = AdapterUtils.getAdapterID(appName, adapterName);

    return adapterID;
  }


  /**
   *  Initialize the service-related data stored by this object
   *
   * @throws  DeploymentException  if the service data cannot be initialized
   */
  private void initializeServiceInfo()
    throws DeploymentException {
    // start from a fresh map
    closeServiceInfo();

    // The factory is refreshed before it is read below, so new interaction specs are loaded
    // through the current factory's class loader.
    refreshConnectionFactory();

    IApplicationViewDescriptor avd = getDescriptor();
    ClassLoader appLoader = getAppClassLoader();
    ConnectionFactory connectionFactory = getConnectionFactory();
    String strAppViewID = getID();

    try {
      HashMap serviceInfos = new HashMap(10);

      Iterator svcIter = avd.listServiceNames();
      IServiceDescriptor sd = null;
      String svcName = null;
      InteractionSpec iSpec = null;
      IDocumentDescriptor docDesc = null;
      IDocumentDefinition reqDocDef = null;
      IDocumentDefinition resDocDef = null;

      while (svcIter.hasNext()) {
        svcName = (String) svcIter.next();
        sd = avd.getService(svcName);

        docDesc = sd.getRequestDocumentDescriptor();
        reqDocDef = RuntimeRepository.getDocumentDefinition(sd.getName(), docDesc, appLoader);

        docDesc = sd.getResponseDocumentDescriptor();
        resDocDef = RuntimeRepository.getDocumentDefinition(sd.getName(), docDesc, appLoader);

        iSpec = createInteractionSpecForService(
          strAppViewID,
          connectionFactory,
          sd);

        // Each ClientData-capable spec gets its own ClientData, built over this view's variable
        // set. It is attached before descriptor properties are applied.
        if (iSpec instanceof ClientDataInteractionSpec) {
          // Create the ClientData instance
          ClientData clientData = new ClientData(strAppViewID, getVariableSet());
          try {
            ((ClientDataInteractionSpec) iSpec).setClientData(clientData);
          } catch (Exception e) {
            throw
              new DeploymentException(
                AILogger.msg450649Loggable(String.valueOf(iSpec.getClass()), String.valueOf(e), e).getMessageText(), e);
          }
        }

        // set the interaction spec properties from the descriptor
        initInteractionSpecForService(iSpec, strAppViewID, sd);

        ServiceDeploymentInfo serviceDeployInfo =
          new ServiceDeploymentInfo(svcName, iSpec, reqDocDef, resDocDef);

        serviceInfos.put(svcName, serviceDeployInfo);
      }

      // The map is replaced only after every service is set up. On failure the previous map stays,
      // with its client data already cleared by closeServiceInfo().
      m_serviceInfos = serviceInfos;
      // Runtime exceptions from copying document definitions are wrapped in a DeploymentException
      // by the catch below.
      replicateDocumentDefinitionsIntoDocumentInteractionSpecs();
    } catch (Exception e) {
      throw
        new DeploymentException(
          AILogger.msg450650Loggable(String.valueOf(strAppViewID), e).getMessageText(), e);
    }
  }


  /**
   *  Completes the assignment of document definitions to logical connection
   *  interaction spec objects.  Walks the list of available <code>ServiceDeploymentInfo</code>
   *  objects and sets the request or response document definitions into the
   *  interaction spec so they can be transmitted programmatically.
   */
  private void replicateDocumentDefinitionsIntoDocumentInteractionSpecs() {
    if (m_serviceInfos == null) {
      return;
    }

    ServiceDeploymentInfo info;
    InteractionSpec ixSpec;
    IDocumentDefinition def;

    Iterator i = m_serviceInfos.values().iterator();
    while (i.hasNext()) {
      info = (ServiceDeploymentInfo) i.next();
      ixSpec = info.getInteractionSpec();

      if (!(ixSpec instanceof DocumentInteractionSpec)) {
        continue;
      }

      DocumentInteractionSpec docIxSpec = (DocumentInteractionSpec) ixSpec;

      try {
        def = info.getRequestDocumentDefinition();
        if (def != null) {
          docIxSpec.setRequestDocumentDefinition(def);
          def = null;
        }
        def = info.getResponseDocumentDefinition();
        if (def != null) {
          docIxSpec.setResponseDocumentDefinition(def);
        }
      } catch (Exception exc) {
        // For a ResourceException the linked exception is logged separately before the failure is
        // rethrown unchecked.
        if (exc instanceof ResourceException) {
          ResourceException resExc = (ResourceException) exc;
          AILogger.msg450659(resExc.getLinkedException());
        }

        throw
          new RuntimeException(
            AILogger.msg450660Loggable(String.valueOf(ixSpec.toString()), String.valueOf(exc), exc).getMessageText(), exc);
      }
    }
  }


  /**
   *  Get the connection factory handling calls to the external system for this
   *  application view
   *
   * @throws  DeploymentException  if the adapter or connection factory cannot be found
   */
  private void refreshConnectionFactory()
    throws DeploymentException {
    // no connection factory to recover if we are not a managed server
    if (!MBeanHelper.isManagedServer()) {
      // Outside a managed server the current factory and JNDI name are left unchanged.
      return;
    }

    // no connection factory is set
    if (m_serviceAdapterID == null || m_serviceAdapterID.length() < 1) {
      return;
    }

    AdapterDeploymentInfo adapterDeployInfo =
      AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(m_serviceAdapterID, 0);

    if (adapterDeployInfo == null) {
      throw new DeploymentException(
        AILogger.msg450927Loggable(m_serviceAdapterID, getID()).getMessageText());
    }

    ResourceAdapter ra = adapterDeployInfo.getResourceAdapter();

    ConnectionFactory factory;

    if (ra == null || !(ra instanceof WLIResourceAdapter)) {
      throw new DeploymentException(
        AILogger.msg450554Loggable(String.valueOf(m_serviceAdapterID)).getMessageText());
    }
    WLIResourceAdapter wliRa = (WLIResourceAdapter) ra;
    // Both the live factory and its descriptor entry must exist under the committed name, or
    // deployment fails.
    factory = wliRa.getConnectionFactory(m_connectionFactoryName);
    IConnectionFactoryDescriptor cfd =
      adapterDeployInfo.getDescriptor().getConnectionFactory(m_connectionFactoryName);

    if (factory == null || cfd == null) {
      throw new DeploymentException(
        AILogger.msg450928Loggable(m_connectionFactoryName, m_serviceAdapterID, getID()).getMessageText());
    }

    t_connectionFactory = factory;
    //Calculate the connection factory JNDI name from the application root JNDI name and the relative JNDI name
    t_connectionFactoryJNDIName = 
      ApplicationViewUtils.getApplicationRootJNDIName(getAppName()) + "." + cfd.getRelativeJNDIName();
  }


  /**
   *  Clean up the closable service-related data stored by this object
   */
  private void closeServiceInfo() {
    // Only detaches client data from the specs. The map itself is dropped by close().
    if (m_serviceInfos == null) {
      return;
    }

    // reset client data on the interaction specs
    Iterator s = m_serviceInfos.keySet().iterator();
    String serviceName;
    ServiceDeploymentInfo serviceInfo;
    InteractionSpec iSpec;
    while (s.hasNext()) {
      serviceName = (String) s.next();
      serviceInfo = (ServiceDeploymentInfo) m_serviceInfos.get(serviceName);
      iSpec = serviceInfo.getInteractionSpec();

      if (iSpec instanceof ClientDataInteractionSpec) {
        ClientDataInteractionSpec cdSpec = (ClientDataInteractionSpec) iSpec;
        try {
          cdSpec.setClientData(null);
        }
        catch (Exception e) {
          // ignored
        }
      }
    }
  }

  /**
   *  Creates the interaction spec for a service, loading the descriptor's
   *  interaction spec class through the connection factory's class loader.
   *
   * @param  strAppViewID  the application view id
   * @param  cf            the connection factory
   * @param  sd            the service descriptor
   * @return               a new interaction spec
   * @throws  DeploymentException  if the interaction spec cannot be created
   */
  public static InteractionSpec createInteractionSpecForService(
      final String strAppViewID,
      final ConnectionFactory cf,
      final IServiceDescriptor sd)
    throws DeploymentException {
    String strServiceName = sd.getName();
    String strIxSpecClass = sd.getInteractionSpecClassName();

    if (strIxSpecClass == null
      || strIxSpecClass.trim().length() == 0) {
      throw
        new DeploymentException(
          AILogger.msg450651Loggable(String.valueOf(strServiceName), String.valueOf(strAppViewID)).getMessageText());
    }

    try {
      // Get the class loader used to load the connection factory
      ClassLoader cfClassLoader = cf.getClass().getClassLoader();
      Class iSpecClass = cfClassLoader.loadClass(strIxSpecClass);

      // The type check uses the InteractionSpec class loaded through classForName(), cached in a
      // static field after the first use.
      if (!(interactionSpecClass == null
          ? (interactionSpecClass = classForName("javax.resource.cci.InteractionSpec"))
          : interactionSpecClass).isAssignableFrom(iSpecClass)) {
        throw
          new DeploymentException(
            AILogger.msg450652Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID)).getMessageText());
      }

      // The class needs an accessible no-argument constructor. Failures map to the catches below.
      InteractionSpec iSpec = (InteractionSpec) iSpecClass.newInstance();
      return iSpec;
    } catch (ClassNotFoundException e) {
      throw
        new DeploymentException(
          AILogger.msg450653Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    } catch (InstantiationException e) {
      throw
        new DeploymentException(
          AILogger.msg450654Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    } catch (IllegalAccessException e) {
      throw
        new DeploymentException(
          AILogger.msg450655Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    }
  }

  /**
   *  If the desctor has properties set followed by the initialisation of the
   *  required interactionSpec properties
   *
   * @param  iSpec                      for which the properties are getting initialized
   * @param  strAppViewID               AppViewID to which the service is getting
   *      registered
   * @param  sd                         serviceDescriptor with required properties
   *      for the interactionSpec
   * @throws  DeploymentException       if a property cannot be set
   */
  public static void initInteractionSpecForService(
      final InteractionSpec iSpec,
      final String strAppViewID,
      final IServiceDescriptor sd)
    throws DeploymentException {
    String strServiceName = sd.getName();
    String strIxSpecClass = iSpec.getClass().getName();

    try {
      // Init the bean properties with the values from the descriptor.
      Iterator iSpecProps = sd.listPropertyNames();
      Map propMap = new HashMap();
      while (iSpecProps.hasNext()) {
        String key = (String) iSpecProps.next();
        String value = sd.getProperty(key);
        String propName = key.toString();
        // Descriptor keys are decapitalized to match bean property names, e.g. "Timeout" becomes
        // "timeout", while "URL" stays "URL". Keys that collapse to the same name keep the last
        // value.
        propName = Introspector.decapitalize(propName);
        propMap.put(propName, value);
      }

      // make a map of the interactionSpec available properties
      BeanInfo beanInfo = Introspector.getBeanInfo(iSpec.getClass());
      PropertyDescriptor[] propDescs = beanInfo.getPropertyDescriptors();
      HashMap propDescMap = new HashMap();
      PropertyDescriptor prop;
      String key;
      for (int j = 0; j < propDescs.length; j++) {
        prop = propDescs[j];
        key = prop.getName();
        propDescMap.put(key, prop);
      }

      Iterator props = propMap.keySet().iterator();
      String propName, propValue;
      while (props.hasNext()) {
        propName = (String) props.next();
        propValue = (String) propMap.get(propName);

        PropertyDescriptor propDesc = (PropertyDescriptor) propDescMap.get(propName);
        // A descriptor property with no matching bean property fails the whole deployment.
        if (propDesc == null) {
          throw
            new DeploymentException(
              AILogger.msg450656Loggable(String.valueOf(propName), String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID)).getMessageText());
        }
        Class propertyType = propDesc.getPropertyType();
        // Values are stored as strings in the descriptor and converted to the setter's parameter
        // type before the call.
        Object valueObject = WLAIDeployerUtils.convertPropertyValue(propName, propValue, propertyType);
        Method writeMethod = propDesc.getWriteMethod();
        Object[] args = new Object[1];
        args[0] = valueObject;
        writeMethod.invoke(iSpec, args);
      }
    } catch (IllegalAccessException e) {
      throw
        new DeploymentException(
          AILogger.msg450655Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    } catch (IntrospectionException e) {
      throw
        new DeploymentException(
          AILogger.msg450657Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    } catch (InvocationTargetException e) {
      throw
        new DeploymentException(
          AILogger.msg450658Loggable(String.valueOf(strIxSpecClass), String.valueOf(strServiceName), String.valueOf(strAppViewID), e).getMessageText(), e);
    }
  }

  /**
   *  Describe what the ApplicationViewDeploymentInfo does
   *
   * @return    a <code>String/code> value
   */
  public String toString() {
    // Descriptor XML is included, and an exception from toXML() is printed in its place.
    StringBuffer sb = new StringBuffer(super.toString());

    sb.append(": timestamp=").append(t_cacheTimestamp);
    sb.append(", closed=").append(m_closed).append(", avd=[");

    if (getDescriptor() != null) {
      try {
        sb.append(getDescriptor().toXML());
      } catch (Exception exc) {
        sb.append(exc);
      }
    } else {
      sb.append("null");
    }

    sb.append("], map of ServiceDeploymentInfo=[");

    if (m_serviceInfos != null) {
      Iterator i = m_serviceInfos.values().iterator();
      while (i.hasNext()) {
        sb.append('(').append(i.next()).append(')');
      }
    } else {
      sb.append("null");
    }

    sb.append("], CCI ConnectionFactory=[");
    sb.append(t_connectionFactory);
    sb.append("]");

    return sb.toString();
  }

  /**
   * Associated CCI interaction spec class (cached)
   */
  static Class interactionSpecClass;


  /**
   * Loads a class by name, reporting a missing class as NoClassDefFoundError.
   * @param name the class name
   * @return the loaded class
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A missing class is reported as an Error, so callers need no checked exception handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
