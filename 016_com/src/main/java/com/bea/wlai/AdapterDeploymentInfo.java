package com.bea.wlai;

import com.bea.connector.ResourceAdapter;
import com.bea.connector.ResourceWrapperException;
import com.bea.connector.WLIResourceAdapter;
import com.bea.util.EmptyIterator;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.PrincipalMap;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationHelper;
import com.bea.wlai.management.internal.ConfigurationChangeListener;

import java.io.Serializable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.resource.ResourceException;

import weblogic.management.Admin;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.EISResource;
import weblogic.security.service.PrivilegedActions;

/**
 *  An instance of this class represents a particular deployed adapter, along
 *  with its deployment information. The adapter may be a WLS RA or a JCA
 *  adapter.
 */
public class AdapterDeploymentInfo implements Serializable,
        ConfigurationChangeListener {

    //
    //  State variables used to track an deployment/deletion of this
    //  adapter.
    //

    // REVIEW: should we make these transient or add readObject()/writeObject()?
    // Or, at lease, the obj cause?

    private int                m_state;
    /**
     * Wall-clock millis of the last real state change; repeated sets of the same state leave it
     * alone.
     */
    private long               m_timeOfStateChange;
    /**
     * Cleared when the state becomes 0; otherwise kept until replaced.
     */
    private Object             m_causeOfCurrentState;

    /**
     * application name
     */
    private String _appName;

    /** adapter ID */
    private String _id;

    /**
     * deployment descriptor object for this adapter id
     */
    private IAdapterDescriptor _descriptor;

    /** timestamp for cache checks */
    private transient long _cacheTimestamp;

    /** indicates closed state */
    private boolean _closed;

    /**
     * reference to the isntance of resource adapter bound to the group id
     */
    private ResourceAdapter _resourceAdapter;

    /**
     * maps connection factory logical names to the connection factory IDs
     */
    private HashMap _connectionFactories;

    /** set of dependent app-view IDs */
    private HashSet _dependentAppViews;

    /**
     * indicates whether inbound messaging (message delivery) associated with the
     * resource adapter is suspended
     */
    private boolean _eventsSuspended;

    /**
     * Monitor to lock access to the above variable.
     */
    private String _eventsSuspendedMonitor = new String("Events Suspended Monitor");

    /**
     * indicates whether services are suspended (see AdapterSuspensionMBean
     * interface)
     */
    private boolean _servicesSuspended;

    /**
     * Monitor to lock access to the above variable.
     */
    private String _servicesSuspendedMonitor = new String("Services Suspended Monitor");

    /**
     * indicates whether the client has set auto-suspend for this attribute
     * (note that automatic suspension does not imply that this is true)
     */
    private boolean m_autoSuspendEnabled;

    /**
     * indicates whether this adapter is actually in an 'auto-suspended' state.
     */
    private boolean m_autoSuspended;

    /**
     * indicates how many seconds this adapter can go 'idle' before it is auto-suspended
     */
    private int m_autoSuspendTimeout;

    /** Statistics and other runtime information about the adapter */
    private AdapterStatistics _stats;

    /**
     * Is this adapter 'active', i.e. is it available to be used internally ?
     */
    private boolean m_active;

    /**
     * Does the adapter automatically persist itself when its internal
     * state changes ? It is temporarily made 'false' while the adapter
     * reloads its configuration; see configurationChanged().
     */
    private boolean m_autoPersist;

    /**
     * Are we in the middle of persisting ourselves ?
     */
    private boolean m_persisting;

    /**
     * Is inbound messaging enabled.
     */
    private boolean m_inboundMessagingEnabled;

    /**
     * What are the targets for inbound messaging?
     */
    private String  m_inboundMessagingTargets;

    /**
     * Construct an 'AdapterDeploymentInfo' object with a non-null descriptor
     * object of the given adapter, and zero cache timestamp value.
     */
    public AdapterDeploymentInfo(String appName, String id, IAdapterDescriptor ad) {
        // Starting from -1 makes the first setState a real change, so the time of state change is
        // recorded, and the negative old state keeps the constructor from logging a transition.
        m_state = -1;
        setState(AdapterUtils.ADAPTER_UNDEPLOYED);
        
        _appName        = appName;
        _id             = id;
        _descriptor     = ad;
        _cacheTimestamp = 0L;
        _closed         = false;
        _stats          = new AdapterStatistics(_id);
        _eventsSuspended    = false;
        _servicesSuspended  = false;

        m_active              = false;
        // Suspension is enabled by default, though m_autoSuspended starts false.
        m_autoSuspendEnabled        = true; // By default auto-suspension is 'configured' to on.
        // Timeout in seconds: 1800 s is 30 minutes.
        m_autoSuspendTimeout = 1800; // 30 minutes by default
        m_autoSuspended = false;
        // The descriptor must not be null; it is read here during construction.
        m_inboundMessagingEnabled = ad.isInboundMessagingEnabled();
        m_inboundMessagingTargets = "";
        m_autoPersist         = true;
        m_persisting = false;
    }

    /**
    * Called when the configuration for a managed object changes
    *
    * @param  id  the distributed id of the object
    * @param  source   the source of the event
    */

    public void configurationChanged(String id, Object source) {
        //
        //  Ignore changes we ourselves made.
        //
        if ( (!id.equals(getID())) ||
             (source != AdapterInstanceConfigurationHelper.getInstance()) ||
             (m_persisting) )
            return;
        
        //
        //  If we get here, we originated in some other server, so we don't
        //  have a fresh copy of this adapter.  Reload it...
        //
        AdapterInstanceConfigurationHelper helper = 
            AdapterInstanceConfigurationHelper.getInstance();
        AILogger.msg450923(getID());
        // Saves the current flag so it is restored to its prior value, not forced to true.
        boolean oldAuto = getAutoPersist();
        try {
            // Auto-persist is off during the reload so setters called by the loader do not write
            // the loaded state straight back.
            setAutoPersist(false);
            helper.loadAdapterInstance(this);
        }
        catch (Exception e) {
            // A failed load is logged and not rethrown; fields already set by the loader before
            // the failure keep their new values.
            AILogger.msg450924(getID(), e.getMessage(), e );
            return;
        }
        finally {
            setAutoPersist(oldAuto);
        }
    }
    
    public int getState() {
        return m_state;
    }

    void setState(int state) {
        // Setting the same state again is a no-op, so the timestamp only moves on a real
        // transition.
        if (state == m_state) {
            return;
        }
        int oldState = m_state;
        m_state = state;
        m_timeOfStateChange = System.currentTimeMillis();
        // Entering state 0 drops any recorded cause; other states keep whatever cause was set
        // last.
        if ( m_state == AdapterUtils.ADAPTER_DEPLOYED ) {
            m_causeOfCurrentState = null;
        }
        
        // A transition is logged only when there was a previous state, which excludes the first
        // call from the constructor.
        if (oldState >= 0) {
            AILogger.msg450854(getID(), AdapterUtils.getStateName(m_state));
        }
    }
    
    public long getTimeOfStateChange() {
        return m_timeOfStateChange;
    }
    
    public Object getCauseOfCurrentState() {
        return m_causeOfCurrentState;
    }
    
    void setCauseOfCurrentState(Object cause) {
        m_causeOfCurrentState = cause;
    }
    
    
    /**
     * Accessor method
     *
     * @return  app name
     */
    public String getAppName() {
        return _appName;
    }

    /**
     * Accessor method
     *
     * @return  adapter ID
     */
    public String getID() {
        return _id;
    }

    /**
     * Accessor method
     *
     * @return  descriptor object for this adapter instance
     */
    public IAdapterDescriptor getDescriptor() {
        return _descriptor;
    }

    /**
     *  Sets the reference to the resource adapter object bound to the
     *  group ID
     *
     *  @param     resourceAdapter    resource adapter object
     */
    public void setResourceAdapter(ResourceAdapter resourceAdapter ) {
        _resourceAdapter = resourceAdapter;
    }

    /**
     * Accessor method
     *
     * @return  resource adapter object bound to the group ID
     */
    public ResourceAdapter getResourceAdapter() {
        return _resourceAdapter;
    }

    /**
     * Accessor method
     *
     * @return  the last cache check or cache creation timestamp
     */
    public long getCacheTimestamp() {
        return _cacheTimestamp;
    }

    /** package-private method to set new timestamp value */
    void setCacheTimestamp(long timestamp) {
        _cacheTimestamp = timestamp;
    }

    /**
     *  Adds the ID of a dependent application view to the set of
     *  dependent application views for adapter info object
     *
     *  @param     appViewID    the ID of a dependent view
     */
    public synchronized void addDependentAppView(String appViewID) {
        if (_dependentAppViews == null) {
            _dependentAppViews = new HashSet();
        }
        // A set, so adding the same view ID twice keeps one entry.
        _dependentAppViews.add(appViewID);
    }

    /**
     *  Removes the ID of a dependent application view from the set of
     *  dependent application views for adapter info object
     *
     *  @param     appViewID    the ID of a dependent view
     */
    public synchronized void removeDependentAppView(String appViewID) {
        if (_dependentAppViews == null) {
            return;
        }
        _dependentAppViews.remove(appViewID);
    }

    /**
     *
     *  @return    <code>true</code> if one or more dependent application views
     *             are registered with this adapter info object
     */
    public synchronized boolean hasDependentAppViews() {
        if (_dependentAppViews == null) {
            return false;
        }
        // The set is created lazily; null and empty both mean no dependents.
        return _dependentAppViews.size() > 0;
    }

    /**
     * @return   list of IDs of all dependent application views
     */
    public synchronized String[] listDependentAppViews() {
        if (_dependentAppViews == null) {
            return new String [] {};
        }
        // Returns a new array, so callers can keep or change it without touching the set; empty
        // when nothing was registered.
        return (String[])_dependentAppViews.toArray(new String[]{});
    }

    /**
     * Called when the adapter is no longer bound to a resource adapter object
     */
    public synchronized void close() {

        _closed = true;
        
        //  Remove self as a listener to config changes
        AdapterInstanceConfigurationHelper helper = 
            AdapterInstanceConfigurationHelper.getInstance();
        // Only marks closed and unregisters the listener; the bound resource adapter and flags are
        // left as they are.
        helper.removeConfigurationChangeListener(getID(), this);
    }

    /**
     * Accessor method
     *
     * @return  <code>true</code> if the adapter has been closed
     */
    public synchronized boolean isClosed() {
        return _closed;
    }

    /** @return  string representation for this object */
    public String toString() {
        // Only the default Object form is returned; no adapter fields are included.
        StringBuffer sb = new StringBuffer(super.toString());

        return sb.toString();
    }

    /**
     *  Adds a connection factory ID to this adapter info object
     *
     *  @param  logicalFactoryName    logical name of the connection factory
     *  @param  factoryID            ID of the connection factory
     */
    public synchronized void addConnectionFactoryID(String logicalFactoryName,
                                                    String factoryID) {
        if (_connectionFactories == null) {
            _connectionFactories = new HashMap();
        }
        // A second add for the same logical name replaces the earlier factory ID.
        _connectionFactories.put(logicalFactoryName, factoryID);
    }

    /**
     *  @param    logicalFactoryName    logical name of the connection factory
     *  @return    ID assigned to the specified connection factory
     */
    public synchronized String getConnectionFactoryID(String logicalFactoryName) {
        if (_connectionFactories == null) {
            return null;
        }
        return (String)_connectionFactories.get(logicalFactoryName);
    }

    /**
     * @return   collection iterator for the IDs of all known connection factory
     *           IDs
     */
    public synchronized Iterator getConnectionFactoryIDs() {
        if (_connectionFactories == null) {
            // An empty iterator when no factory was ever added, never null.
            return new EmptyIterator();
        }
        return _connectionFactories.values().iterator();
    }

    /**
     * Suspend this adapter, this consists of suspending its services and
     * suspending its event delivery.
     */
    public void suspend() {

        AILogger.msg450010(String.valueOf(getID()));
        // Moves through state 5 while suspending and ends in 6; a failing step is logged inside
        // and does not stop the sequence.
        setState(AdapterUtils.ADAPTER_SUSPENDING);
        
        // TODO: protect against concurrency
        suspendEvents();

        // TODO: protect against concurrency
        suspendServices();

        // TODO: protect against concurrency
        setState(AdapterUtils.ADAPTER_SUSPENDED);
    }

    /**
     * Suspend this adapter's events, this is done through the underlying
     * resource adapter and it does not apply to JCA adapters
     */
    public void suspendEvents() {

        AILogger.msg450011(String.valueOf(getID()));

        /**
         * Check to make sure we have a WLI resource adapter, so that we
         * can suspend its inbound messaging
         */
        if (_resourceAdapter instanceof WLIResourceAdapter) {
            WLIResourceAdapter ra = (WLIResourceAdapter)_resourceAdapter;
            if (ra.isInboundMessagingEnabled()) {
                try {
                    if (ra.supportsSuspendInboundMessaging()) {
                        AILogger.msg450012(String.valueOf(getID()));
                        ra.suspendInboundMessaging();
                    }
                    else {
                        AILogger.msg450013(String.valueOf(getID()));
                    }
                }
                catch (Exception e1) {
                    // Plain ResourceExceptions are wrapped before logging; already wrapped ones
                    // are logged as they are.
                    if ((e1 instanceof ResourceException) && (!(e1 instanceof ResourceWrapperException))) {
                        e1 = new ResourceWrapperException((ResourceException)e1);
                    }
                    AILogger.msg450014(String.valueOf(getID()), String.valueOf(e1), e1 );
                }
            }
        }
        // TODO: handle JCA adapters
        synchronized (_eventsSuspendedMonitor) {
            // The flag is set even when the adapter is not a WLI adapter, does not support
            // suspension, or failed to suspend.
            _eventsSuspended = true;
        }
    }

    /**
     * Suspend this adapter's services, this is done by simply preventing any
     * application services from being invoked on this adapter.
     * <p>
     * TODO: actually implement this
     */
    public void suspendServices() {

        AILogger.msg450015(String.valueOf(getID()));

        synchronized (_servicesSuspendedMonitor) {
            _servicesSuspended = true;
        }
    }

    /**
     * Resume this adapter, this consists of resuming its event delivery and
     * its service requests handling.
     */
    public void resume() {

        // Enters state 7 first; the final state 0 also clears the recorded cause.
        setState(AdapterUtils.ADAPTER_RESUMING);
        
        /*
         * REVIEW: who are we to do this here? Note that I believe we're getting
         * here from the admin bean, not from the task (which, presumably, times out
         * and commits suicide), so this cancel() is unnecessary, but harmless (?)
         */
        AdapterDeployer.getInstance().cancelAutoResumeTask(getID());

        // TODO: possible disagreement with other threads calling resume()
        
        AILogger.msg450016(String.valueOf(getID()));

        // TODO: protect against concurrency
        resumeEvents();

        // TODO: protect against concurrency
        resumeServices();

        setState(AdapterUtils.ADAPTER_DEPLOYED);
    }

    /**
     * Resume this adapter's events, this is done through the underlying
     * resource adapter and it does not apply to JCA adapters.
     * <p>
     * TODO: implement the JCA adapter case.
     */
    public void resumeEvents() {

        AILogger.msg450017(String.valueOf(getID()));

        /**
         * Check to make sure we have a WLI resource adapter, so that we
         * can resume its inbound messaging
         */
        if (_resourceAdapter instanceof WLIResourceAdapter) {
            WLIResourceAdapter ra = (WLIResourceAdapter)_resourceAdapter;
            if (ra.isInboundMessagingEnabled()) {
                try {
                    if (ra.supportsSuspendInboundMessaging()) {
                        AILogger.msg450018(String.valueOf(getID()));
                        ra.resumeInboundMessaging();
                    }
                    else {
                        AILogger.msg450019(String.valueOf(getID()));
                    }
                }
                catch (Exception e1) {
                    // Same wrapping as in suspendEvents; errors are logged and never thrown to the
                    // caller.
                    if ((e1 instanceof ResourceException) && (!(e1 instanceof ResourceWrapperException))) {
                        e1 = new ResourceWrapperException((ResourceException)e1);
                    }
                    AILogger.msg450020(String.valueOf(getID()), String.valueOf(e1), e1 );
                }
            }
        }
        // TODO: handle JCA adapters
        synchronized (_eventsSuspendedMonitor) {
            // The flag is cleared even when the adapter could not resume messaging.
            _eventsSuspended = false;
        }
    }

    /**
     * Resume this adapter's services, this is done by unsetting the 'suspended'
     * flag of this adapter info wrapper.
     * <p>
     * TODO: implement this.
     */
    public void resumeServices() {

        AILogger.msg450021(String.valueOf(getID()));

        synchronized (_servicesSuspendedMonitor) {
            _servicesSuspended = false;
        }
    }

    /**
     * @return   <code>true</code> if the adapter instance has suspended
     *           services and/or events
     */
    public boolean isSuspended() {
        // Each flag is read under its own monitor, so the two reads are not one atomic snapshot.
        return (isSuspendedForEvents() || isSuspendedForServices());
    }

    /**
     * @return   <code>true</code> if the adapter instance has suspended events
     */
    public boolean isSuspendedForEvents() {
        synchronized (_eventsSuspendedMonitor) {
            return _eventsSuspended;
        }
    }

    /**
     * @return   <code>true</code> if the adapter instance has suspended
     *           services
     */
    public boolean isSuspendedForServices() {
        synchronized (_servicesSuspendedMonitor) {
            return _servicesSuspended;
        }
    }

    /**
     * Returns statistics info object.
     */
    public AdapterStatistics getStatistics() {
        return _stats;
    }

    /**
     * Set the auto-persist flag for this object.
     */
    public synchronized void setAutoPersist(boolean auto) {
        m_autoPersist = auto;
    }

    /**
     * Get the auto-persist flag
     */
    public synchronized boolean getAutoPersist() {
        return m_autoPersist;
    }

    /**
     * Called when this instance has been fully initialized and
     * deployed.
     */
    public synchronized void activate() {
        //
        // Do this _before_ we're set 'active', since we want this operation
        //  to be persisted!
        //
        persist();

        // Set after persist() so the first store is not subject to persistIfNeeded's active check.
        m_active = true;
     
        //  Listen for configuration changes to this instance.
        AdapterInstanceConfigurationHelper helper = 
            AdapterInstanceConfigurationHelper.getInstance();
        // The listener is added only after the first store, so a reload cannot race that initial
        // write.
        helper.addConfigurationChangeListener(getID(), this);
    }

    /**
     * Is this instance active, i.e. available for use?
     */
    public synchronized boolean isActive() {
        return m_active;
    }

    /**
     * Set the auto-suspend flag for this object.
     */
    public synchronized void setAutoSuspendEnabled(boolean enabled) {
        m_autoSuspendEnabled = enabled;
        // Changes are written only once active and while auto-persist is on.
        persistIfNeeded();
    }

    /**
     * Get the auto-suspend flag
     */
    public synchronized boolean isAutoSuspendEnabled() {
        return m_autoSuspendEnabled;
    }

    /**
     * Set the auto-suspended flag
     */
    public synchronized void setAutoSuspended(boolean enabled) {
        // Not persisted, unlike the enabled flag and the timeout.
        m_autoSuspended = enabled;
    }

    /**
     * Get the auto-suspended flag
     */
    public synchronized boolean isAutoSuspended() {
        return m_autoSuspended;
    }

    /**
     * Get/set the timeout after which the adapter should be
     * automatically suspended
     */
    public synchronized void setAutoSuspendTimeout(int timeout) {
        m_autoSuspendTimeout = timeout;
        persistIfNeeded();
    }

    public synchronized int getAutoSuspendTimeout() {
        return m_autoSuspendTimeout;
    }

    /**
     * Set whether inbound messaging is enabled for this adapter
     */
    public synchronized void setInboundMessagingEnabled(boolean enabled) {
        m_inboundMessagingEnabled = enabled;
        persistIfNeeded();
    }

    /**
     * Is inbound messaging enabled for this adapter?
     */
    public synchronized boolean isInboundMessagingEnabled() {
        return m_inboundMessagingEnabled;
    }

    /**
     * Set the inbound messaging targets for this adapter instance.
     */
    public synchronized void setInboundMessagingTargets(String instances)
        throws ResourceException {
        //
        //  By default, we persist!
        //
        setInboundMessagingTargets(instances, true);
    }

    /**
     * Sometimes, we modify this object based on state coming from the
     * persisted info associated with this object. In this case, we don't
     * want to turn around and persist that state.
     */
    public synchronized void setInboundMessagingTargets(String instances, boolean persist)
        throws ResourceException {
        // The targets are stored even when inactive, so activate-time processing and later reads
        // see them.
        m_inboundMessagingTargets = instances;
        
        //
        //  If we're not active yet, only the targets are recorded.
        //
        if (m_active) {
            InboundMessagingInfo info = processInboundMessagingInfo(Admin.getServerName());
            WLIResourceAdapter ra = (_resourceAdapter instanceof WLIResourceAdapter)
                ? (WLIResourceAdapter)_resourceAdapter : null;
            // The adapter is updated only when this object is active, a WLI adapter is bound, and
            // this is a managed server; otherwise only the targets string changes.
            if (ra != null && MBeanHelper.isManagedServer()) {

                ra.setInboundMessagingInstanceIDs(info.instanceIDs);

                // Read before the new value is set so a false-to-true change can be detected and
                // the app views redeployed only then.
                boolean oldEnabled = ra.isInboundMessagingEnabled();
                ra.setInboundMessagingEnabled(info.enabled);
                ra.refreshInboundMessaging();

               //   If Inbound Messaging has been enabled by a new server being added
               //   then try redeploying all the app views to establish the session with that server.

                if (info.enabled && !oldEnabled){
                    String[] dependentAppViews = listDependentAppViews();
                    for (int i = 0; i < dependentAppViews.length; i++) {
                        String appViewID = dependentAppViews[i];
                        try {
                            ApplicationViewDeployer.getInstance().
                            redeployApplicationViewEvents(appViewID);
                        }
                        catch (Exception e) {
                            // The first failing app view stops the loop, so later views are not
                            // redeployed and the persist step below is skipped.
                            ResourceException re = new ResourceException(e.toString());
                            re.setLinkedException(e);
                            throw re;
                        }
                    }
                }
            }
        }
        // Callers loading persisted state pass false so that state is not written back.
        if (persist) {
            persistIfNeeded();    
        }
    }

    /**
     * What's the current Inbound Messaging targets for this adapter instance.
     */
    public synchronized String getInboundMessagingTargets() {
        return m_inboundMessagingTargets;
    }

    /**
     * Inbound messaging settings computed for a particular server.
     *
     * This information is computed from both the InboundMessagingTargets
     * and other information.
     */
    public static class InboundMessagingInfo {
        public String serverName;                   // name of this server
        boolean       enabled;                      // enabled for this server (not the entire adapter)
        boolean       enabledExplicitly;            // enabled explicitly in this server name?
        public String[]      instanceIDs;                  // instanceIDs directed to this server (or null)
    }

    /**
     * Given the name of the managed server, compute the InboundMessagingInfo
     * object that maps inbound messaging settings to them. The approach
     * depends on whether the domain is 'single' managed servers or
     * not.
     */
    public synchronized InboundMessagingInfo processInboundMessagingInfo(String serverName) {
        InboundMessagingInfo info = new InboundMessagingInfo();
        info.serverName = serverName;
        info.enabled = false;
        info.enabledExplicitly = false;

        String targets = getInboundMessagingTargets();
        // A null or empty target list falls to the else branch; the constructor sets "" so new
        // instances start there.
        if (targets != null && targets.length() > 0) {
            //
            //  Parse the targets...
            //
            //  The syntax looks like:
            //      <target1> , <target2> ...
            //    where:
            //       <target>
            //           serverName
            //            -or-
            //           serverName=[ instanceID1 instanceID2 ...]
            //
            StringTokenizer st = new StringTokenizer(targets, ",");
            while (st.hasMoreTokens()) {
                // Trimmed, so spaces around commas are allowed. Empty fields between commas are
                // skipped by StringTokenizer.
                String targetSpec = st.nextToken().trim();
                //
                //  Break this spec up into server name and instance IDs
                //
                String targetServerName = null;
                String[] instanceIDs = null;
                int index = targetSpec.indexOf("=");
                // Only an "=" after at least one character splits the spec; "=x" falls to the else
                // branch and is taken whole as a server name.
                if (index > 0) {
                    targetServerName = targetSpec.substring(0, index).trim();
                    List instanceIDList = new LinkedList();
                    String instanceIDSpec = targetSpec.substring(index+1).trim();
                    // Drops the first and last character, whatever they are, so "s2=[a b]" gives
                    // "a b". The value after "=" needs at least two characters; "s2=" makes
                    // substring(1, -1) throw.
                    instanceIDSpec = instanceIDSpec.substring(1, instanceIDSpec.length()-1);
                    // Only spaces separate IDs, and repeated spaces give no empty IDs: "a  b"
                    // gives ["a", "b"]. Tabs stay part of an ID.
                    StringTokenizer st2 = new StringTokenizer(instanceIDSpec, " ");
                    while (st2.hasMoreTokens()) {
                        instanceIDList.add(st2.nextToken());
                    }
                    instanceIDs = (String[])instanceIDList.toArray(new String[0]);
                } else {
                    targetServerName = targetSpec;
                    instanceIDs = null;
                }

                // Every matching spec overwrites the earlier result, so the last entry for a
                // server wins. "s1, s2=[a b]" gives s1 null IDs and s2 ["a", "b"].
                if (targetServerName.equals(serverName)) {
                    info.instanceIDs =  instanceIDs;
                    // Enabled comes from the descriptor, not from m_inboundMessagingEnabled, so
                    // being listed as a target alone does not enable messaging.
                    info.enabled = getDescriptor().isInboundMessagingEnabled();
                    info.enabledExplicitly = true;
                }
            }
        } else {
          //
          //  We have Inbound Messaging turned ON/OFF using the
          //  "inbound-messaging-enabled" attr only.
          //
          if (MBeanHelper.isSingleServer()) {
              //
              //  If we're single managed server, inherit 'enabled'
              //  and use no 'instanceIDs'.
              //
              info.enabled = getDescriptor().isInboundMessagingEnabled();
              info.enabledExplicitly = false;
          } else {
              //
              //  If we're not single-managed server, then without
              //  having instanceIDs, we can't do anything...
              //
              //  This may be a configuration problem, but as such it is not
              //  something we can easily predict at config time short
              //  of us trying to activate the RA and discovering the
              //  instanceIDs...
              //
              info.enabled = false;
              // With several servers and no target list, no server gets inbound messaging,
              // whatever the descriptor says.
              info.enabledExplicitly = false;
          }
        }
        
        if (info.enabled) {
            if (info.enabledExplicitly)
                AILogger.msg450007(String.valueOf(getID()), String.valueOf(serverName));
            else
                AILogger.msg450008(String.valueOf(getID()));
        }

        return info;
    }

    /**
     * Called when the internal state of the descriptor has changed.
     */
    public synchronized void descriptorChanged() {
        // Persists the whole object; no per-field tracking is done.
        persistIfNeeded();
    }

    /**
     * Called when the internal state of a connection factory has changed.
     */
    public synchronized void connectionFactoryChanged(String name) {
        persistIfNeeded();
    }

    //--------------------------------------------------------------------------
    //  Security config methods:
    //--------------------------------------------------------------------------

    /**
     *  Get the map of WLS users to EIS User/Password credentials for the
     *  connection factory specified by name.
     */
    public PrincipalMap getWLSToEISPrincipalMap(String factoryName)
        throws javax.management.MBeanException {

        PrincipalMap map = new PrincipalMap();

        UserPasswordCredentialMapEditorMBean mapper = getCredentialMapper();
        EISResource eisRes = getEISResource(factoryName);


        try {
            // The cursor is walked with haveCurrent and advance, and closed once the loop ends
            // normally.
            String mappingCursor = mapper.listMappings(eisRes.toString());
            while (mapper.haveCurrent(mappingCursor)) {
                String sourceUserName = mapper.getCurrentMappingWLSUserName(mappingCursor);

                String targetUserName = mapper.getCurrentMappingRemoteUserName(mappingCursor);
                // The password is looked up per remote user name, so two WLS users mapped to the
                // same remote user get the same password.
                String targetPassword = mapper.getRemotePassword(eisRes.toString(), targetUserName);
                map.add(sourceUserName, targetUserName, targetPassword);
                mapper.advance(mappingCursor);
            }
            mapper.close(mappingCursor);

            return map;
        }
        catch (Exception e) {
            throw new javax.management.MBeanException(e, e.getMessage());
        }
    }

    /**
     *  Set the map of WLS users to EIS User/Password credentials for the
     *  connection factory specified by name.
     */
    public void setWLSToEISPrincipalMap(String factoryName, PrincipalMap map)
      throws javax.management.MBeanException {

        UserPasswordCredentialMapEditorMBean mapper = getCredentialMapper();
        EISResource eisRes = getEISResource(factoryName);

        try {
            //
            // Remove the old mappings.
            //
            String mappingCursor = mapper.listMappings(eisRes.toString());
            while (mapper.haveCurrent(mappingCursor)) {
                String sourceUserName = mapper.getCurrentMappingWLSUserName(mappingCursor);
                String targetUserName = mapper.getCurrentMappingRemoteUserName(mappingCursor);
                // All existing mappings and their remote credentials are removed before the new
                // map is written. If a later call fails, the removed entries stay removed and the
                // exception is rethrown as MBeanException.
                mapper.removeUserPasswordCredentialMapping(eisRes.toString(), sourceUserName);
                mapper.removeUserPasswordCredential(eisRes.toString(), targetUserName);
                mapper.advance(mappingCursor);
            }
            mapper.close(mappingCursor);

            //
            // Set the new mappings
            //
            final AuthenticatedSubject kernelID = getKernelIdentity();
            String[] sourceUserNames = map.listMappedSourceUserNames();
            for (int i = 0; i < sourceUserNames.length; i++) {
                String sourceUserName = sourceUserNames[i];
                PrincipalMap.UserCredentials targetCreds =
                    map.getTargetUserCredentials(sourceUserName, kernelID);
                mapper.setUserPasswordCredential(eisRes.toString(),
                                                 targetCreds.getUserName(),
                                                 targetCreds.getPassword());
                mapper.setUserPasswordCredentialMapping(eisRes.toString(),
                                                        sourceUserName,
                                                        targetCreds.getUserName());
           }
        }
        catch (Exception e) {
            throw new javax.management.MBeanException(e, e.getMessage());
        }
    }

    /* Get the identity of the WLS Kernel.
     */

    private final AuthenticatedSubject getKernelIdentity() {
        try {
            return (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        } catch (Exception e) {
            // Failure is logged and turns into a null identity rather than an exception.
            AILogger.msg450102(String.valueOf(e), e );
        }
        return null;
    }

    /**
     *  Get the EIS role policy for the connection factory specified by name.
     */

    public synchronized String[] getConnectionFactoryPolicy(String factoryName)
        throws javax.management.MBeanException {

       EISResource eisRes = getEISResource(factoryName);
       try {
           // Any failure, checked or not, comes back as MBeanException with the cause's toString
           // as message.
           return AdapterInstanceConfigurationHelper.getInstance().getConnectionFactoryPolicy(eisRes);
       }
       catch (Exception e) {
           throw new javax.management.MBeanException(e, e.toString());
       }
    }

    /**
     *  Get the policy that we inherit from our parents.
     */

    public synchronized String getInheritedConnectionFactoryPolicy(String factoryName)
        throws javax.management.MBeanException {

       EISResource eisRes = getEISResource(factoryName);
       try {
           return AdapterInstanceConfigurationHelper.getInstance().getInheritedConnectionFactoryPolicy(eisRes);
       }
       catch (Exception e) {
           throw new javax.management.MBeanException(e, e.toString());
       }
    }

    /**
     *  Set the EIS role policy for the connection factory specified by name.
     */

    public synchronized void setConnectionFactoryPolicy(String factoryName, String[] roles)
        throws javax.management.MBeanException {

       EISResource eisRes = getEISResource(factoryName);
       try {
          AdapterInstanceConfigurationHelper.getInstance().setConnectionFactoryPolicy(eisRes, roles);
       } catch (Exception e) {
          throw new javax.management.MBeanException(e, e.toString());
       }
       return;
    }


    /**
     * Convenience method to obtain a CredentialMapper MBean that can
     * be used to set/get any of the security configuration.
     */
    private UserPasswordCredentialMapEditorMBean getCredentialMapper() {
        /**
         * TODO: more than one realm possible, change logic to handle this.
         */

        RealmMBean realm =
            Admin.getInstance().getActiveDomain().getSecurityConfiguration().findDefaultRealm();
        // Only the first credential mapper of the default realm is used; it must be a
        // user/password map editor or the cast fails.
        CredentialMapperMBean[] credMappers = realm.getCredentialMappers();
        UserPasswordCredentialMapEditorMBean mapper =
            (UserPasswordCredentialMapEditorMBean)credMappers[0];   // TODO: assume one realm for now
        return mapper;
    }

    /**
     * Convenience method to find an EISResource for a particular
     * connection factory instance.
     */
    private EISResource getEISResource(String factoryName)
        throws javax.management.MBeanException {

        String factoryID = ConnectionFactoryDeployer.getConnectionFactoryID(getID(), factoryName);

        //
        //  First, get the logical RA name from the factory, and then get the
        //  RAMBean entry from it.
        //
        IConnectionFactoryDescriptor cfd =
            getDescriptor().getConnectionFactory(factoryName);
        String adapterLogicalName = cfd.getAdapterLogicalName();
        RAMBean raMBean = null;
        try {
            raMBean = 
                AdapterInstanceConfigurationHelper.getInstance().getRAMBean(adapterLogicalName);
        }
        catch (InstanceNotFoundException e) {
            // A missing RAMBean is reported through the same MBeanException type as the other
            // security calls.
            throw new javax.management.MBeanException(e, e.getMessage());
        }

        // The resource is keyed by parent app name, factory ID as module name, and the connector's
        // EIS type; changing any part points to a different set of credentials and policies.
        String appName = ConnectionFactoryDeployer.getParentAppName(factoryID);
        String moduleName = factoryID;
        String eisType = raMBean.getConnectorEisType();
        return new EISResource(appName, moduleName, eisType);
    }

    /**
     * Persist our state, if we're ready to do that.
     */
    private void persistIfNeeded() {
        // Nothing is written before activate() or while a reload has auto-persist turned off.
        if (isActive() && getAutoPersist()) {
            persist();
        }
    }

    /**
     * Persist this object
     */
    private void persist() {
        //
        //  ONLY persist on the primary!
        //
        if (!MBeanHelper.isPrimaryAdminServer())
            return;
        
        try {
            // While this flag is set, configurationChanged ignores events for this ID, so the
            // store's own change notice does not trigger a reload of the state just written.
            m_persisting = true;
            AdapterInstanceConfigurationHelper.getInstance().
                storeAdapterInstance(this, true);
        }
        catch (Exception e) {
            // A failed store is logged, not thrown; callers cannot tell the state was not saved.
            AILogger.msg450022(String.valueOf(getID()), String.valueOf(e), e );
            // TODO: notification
            return;
        }
        finally {
            // Cleared in finally so a failed store cannot leave later change events ignored for
            // good.
            m_persisting = false;
        }
    }

}
