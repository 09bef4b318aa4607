/*
 * Keeps application view settings in one XML config file and mirrors them in an in-memory document
 * that callers read and update by app view ID. A lazily created singleton opens or creates the
 * file, parses it, and registers itself for file change callbacks. Each callback re-parses the
 * file and then calls the listener support, with which listeners register per app view ID. Store,
 * remove and load calls find the entry and copy fields between it and an
 * ApplicationViewDeploymentInfo under m_lock; writes then go back to the file through persist.
 * Policy methods map an app view ID to its application, module and two EJB names, and read or
 * deploy role policies on those beans.
 */
package com.bea.wlai.management.internal;

import com.bea.connector.IManageableVariableSet;
import com.bea.connector.IMutableVariable;
import com.bea.connector.IVariable;
import com.bea.util.ReadWriteLock;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.RuntimeRepository;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.i18n.AILogger;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.security.authorization.AuthorizationService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import javax.management.InvalidAttributeValueException;

import weblogic.management.ManagementException;
import weblogic.security.service.EJBResource;

/**
 * Helper class to persist/retrieve AppView configuration (for example, Event
 * Adapter ID, Service Adapter ID, connection factory name, container
 * managed sign on enabled) to/from a config file.
 */
public class ApplicationViewConfigurationHelper implements ConfigFileChangeListener
{
    /**
     * Name under which ConfigFileManager checks for, creates and opens the file; the constructor
     * uses it for all three.
     */
    private static final String CONFIG_FILENAME = "ApplicationViewConfiguration.xml";
    /**
     * Written as the new file's body when none exists: a comment and an empty root element in the
     * document's namespace, so the first parse yields a set with zero entries rather than failing.
     */
    private static final String INIT_CONFIG_XML_STRING = "<!-- Initial contents for AppView configuration --> <ApplicationViewConfigurationSet xmlns=\"http://www.bea.com/wlai/management/internal\"/>";

    /**
     * Set once by getInstance; the constructor is private, so this is the only instance.
     */
    private static ApplicationViewConfigurationHelper c_instance;
    /**
     * Static, but assigned in the constructor rather than at class load; persist and
     * refreshCacheNoThrow read and write through it.
     */
    private static ConfigFile c_configFile;
    /**
     * Filled together with c_atzService on the first getAtzService call and reused afterwards.
     */
    private static com.bea.wli.security.SecurityManager c_securityManager;
    private static AuthorizationService c_atzService;

    /**
     * Synchronized so two first callers cannot build two helpers, each opening the file and
     * registering its own change listener.
     */
    public static final synchronized ApplicationViewConfigurationHelper getInstance()
    {
        if (c_instance == null)
            c_instance = new ApplicationViewConfigurationHelper();
        return c_instance;
    }

    /**
     * In-memory copy of the file; lookups take m_lock's read lock, and the whole reference is
     * replaced under the write lock on reload.
     */
    private ApplicationViewConfigurationSetDocument m_configDoc;
    private ReadWriteLock m_lock = new ReadWriteLock();
    /**
     * True only while persist is writing, so a change callback during that write does not re-parse
     * the file into m_configDoc.
     */
    private boolean m_persisting;
    /**
     * Holds listeners keyed by app view ID; created in the constructor before the helper registers
     * for file callbacks.
     */
    private ConfigurationChangeListenerSupport m_listenerSupport;

    private ApplicationViewConfigurationHelper()
    {
        m_persisting = false;
        try
        {
            //create config file
            ConfigFileManager cfmgr = ConfigFileManager.getInstance();
            // Creates the file with the initial XML on first use; otherwise the existing file is
            // opened, so entries saved earlier are kept.
            if (!cfmgr.configFileExists(CONFIG_FILENAME))
            {
                InputStream initialContents = new ByteArrayInputStream(INIT_CONFIG_XML_STRING.getBytes());
                c_configFile = cfmgr.createConfigFile(CONFIG_FILENAME, initialContents);
            }
            else
                c_configFile = cfmgr.getConfigFile(CONFIG_FILENAME);
            m_listenerSupport = new ConfigurationChangeListenerSupport(this);
            // From here on onConfigFileUpdate may run, which is why m_listenerSupport is assigned
            // on the line above.
            c_configFile.registerChangeListener(this);
            // Initial parse of the whole file; a parse error drops to the catch below.
            m_configDoc =
                ApplicationViewConfigurationSetDocument.Factory.parse(c_configFile.getInputStream());
        }
		catch(Exception e)
		{
            e.printStackTrace();
            // On any failure above, the helper still starts with an empty in-memory document and a
            // printed stack trace; nothing is rethrown to getInstance.
            m_configDoc = ApplicationViewConfigurationSetDocument.Factory.newInstance();
		}
    }

    /**
     * Change callback from the config file. Outside a persist, the new contents replace
     * m_configDoc under the write lock; a parse failure is printed and the old document kept. In
     * both cases listeners are notified afterwards, since m_configDoc by then holds the current
     * contents.
     */
    public void onConfigFileUpdate( InputStream input )
    {
        if ( !m_persisting )
        {
            try
            {
                m_lock.getWriteLock();
                m_configDoc =
                    ApplicationViewConfigurationSetDocument.Factory.parse(input);
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
            finally
            {
                m_lock.releaseLock();
            }
        }
        // At this point m_configDoc is up to date
        m_listenerSupport.notifyListeners();
    }

    /**
     * Registration and removal are passed unchanged to the listener support, keyed by the given
     * app view ID.
     */
    public void addConfigurationChangeListener( String appViewID, ConfigurationChangeListener listener )
    {
        m_listenerSupport.addConfigurationChangeListener(appViewID, listener);
    }

    public void removeConfigurationChangeListener( String appViewID, ConfigurationChangeListener listener )
    {
        m_listenerSupport.removeConfigurationChangeListener( appViewID, listener );
    }
    
    /**
     * Only reached from storeApplicationView when no entry exists. Rejects an ID that already has
     * one, appends an element holding just the ID, then calls storeApplicationView with
     * createIfNeeded false. Because the entry now exists, that call fills the remaining fields and
     * persists instead of coming back here.
     */
    private void addApplicationView(
        ApplicationViewDeploymentInfo deployInfo)
      throws ManagementException, InvalidAttributeValueException
    {
        checkNullOrEmpty("appViewID", deployInfo.getID());
        final ApplicationViewConfiguration config =
            getApplicationViewConfiguration(deployInfo.getID());
        
        if (config != null)
            throw new ManagementException(AILogger.msg450387Loggable(String.valueOf(deployInfo.getID())).getMessageText());

        try
        {
            m_lock.getWriteLock();
            // Appends at the end of the set, so entries keep insertion order in the file.
            ApplicationViewConfiguration newConfig = m_configDoc
                .getApplicationViewConfigurationSet().addNewApplicationViewConfiguration();
            newConfig.setApplicationViewID(deployInfo.getID());
        }
        finally
        {
            m_lock.releaseLock();
        }

        // Store new application view
        storeApplicationView(deployInfo, false);
    }
    
    /**
     * Deletes the first entry whose ID equals appViewID and returns it. Returns null when the
     * document, its set or a matching entry is missing. The file is written only when something
     * was removed, so removing an unknown ID changes nothing.
     */
    public ApplicationViewConfiguration removeApplicationView(String appViewID)
        throws ManagementException, InvalidAttributeValueException
    {
        ApplicationViewConfiguration config = null;
        checkNullOrEmpty("appViewID", appViewID);
        if (m_configDoc == null)
            return null;
        
        try
        {
            m_lock.getWriteLock();
            final ApplicationViewConfigurationSetDocument.ApplicationViewConfigurationSet set =
                m_configDoc.getApplicationViewConfigurationSet();
            
            if (set == null)
                return null;

            final ApplicationViewConfiguration[] configs =
                set.getApplicationViewConfigurationArray();

            for (int i = 0; i < configs.length; ++i)
            {
                // Stops at the first match; removing by index i matches the snapshot because the
                // loop exits straight after the removal.
                if (configs[i].getApplicationViewID().equals(appViewID))
                {
                    config = configs[i];
                    m_configDoc.getApplicationViewConfigurationSet()
                        .removeApplicationViewConfiguration(i);
                    break;
                }
            }
        }
        finally
        {
            m_lock.releaseLock();
        }
        if (config != null)
            persist();
        
        return config;
    }

    /**
      * Stores a new or existing application view configuration to the config file.
      * @param deployInfo Application view deployment info
      * @param createIfNeeded If the specified application view configuration does not exist to
      * be modified, create it if this parameter is true, throw a ManagementException if this parameter is false.
      * @exception ManagementException Invalid deploymentInfo parameter.
      */
    public void storeApplicationView(
        ApplicationViewDeploymentInfo deployInfo, boolean createIfNeeded)
      throws ManagementException, InvalidAttributeValueException
    {
        // Throws IllegalArgumentException for a null, empty or blank ID before any lookup.
        checkNullOrEmpty("appViewID", deployInfo.getID());
        final ApplicationViewConfiguration config =
            getApplicationViewConfiguration(deployInfo.getID());

        // Missing entry: with createIfNeeded false this fails with a ManagementException. With
        // true, addApplicationView creates the entry and finishes the store, so this call returns
        // without persisting a second time.
        if (config == null)
        {
            if (!createIfNeeded)
                throw new ManagementException(AILogger.msg450388Loggable(String.valueOf(deployInfo.getID())).getMessageText());
            else
            {
                addApplicationView(deployInfo);
                return;
            }
        }

        try
        {
            m_lock.getWriteLock();
            // Null adapter IDs and a null factory name are stored as empty strings;
            // loadApplicationView later copies those empty strings back, not null.
            config.setEventAdapterInstanceID(deployInfo.getEventAdapterID() != null ? deployInfo.getEventAdapterID() : "");
            config.setServiceAdapterInstanceID(deployInfo.getServiceAdapterID() != null ? deployInfo.getServiceAdapterID() : "");
            config.setServiceFactoryName(deployInfo.getConnectionFactoryName() != null ? deployInfo.getConnectionFactoryName() : "");
            config.setContainerManagedSignOnEnabled(deployInfo.isContainerManagedSignOnEnabled());
            config.setApplicationViewClientEnabled(deployInfo.isApplicationViewClientEnabled());
            config.setParkedAsyncRequestRetryMillis(deployInfo.getParkedAsyncRequestRetryMillis());
            config.setParkedEventRetryMillis(deployInfo.getParkedEventRetryMillis());
            config.setAutoSuspendEnabled(deployInfo.isAutoSuspendEnabled());
            config.setAutoSuspendTimeout(deployInfo.getAutoSuspendTimeout());
            // Replaces the stored variables inside the same write lock as the other fields, so a
            // reader never sees new fields paired with old variables.
            storeVariableSet(deployInfo, config);
        }
        finally
        {
            m_lock.releaseLock();
        }
        // Runs after the write lock is released; persist takes the read lock itself.
        persist();
    }
    
    /**
     * Rewrites the entry's variables from scratch: any old set is removed, a new empty one is
     * added, and one Variable per deployed variable is appended in listVariables order. Example:
     * deployed a=1 and b=2 give two children, a and b, and any names stored earlier are gone. With
     * no deployed variable set, an empty set is left.
     */
    private void storeVariableSet(
        ApplicationViewDeploymentInfo deployInfo, ApplicationViewConfiguration config)
    {
        if (config.isSetVariableSet())
            config.unsetVariableSet();

        config.addNewVariableSet();
        final VariableSet set = config.getVariableSet();
        if (deployInfo.getVariableSet() == null)
            return;

        final IVariable[] deployVars =
            deployInfo.getVariableSet().listVariables();

        for (int i = 0; i < deployVars.length; ++i)
        {
            final Variable var = set.addNewVariable();
            var.setName(deployVars[i].getName());
            var.setValue(deployVars[i].getValue());
        }
    }

    /** 
      * Loads an application view configuration from the config file.
      * @param deployInfo Application view deployment info.
      * @return <i>true</i> if bindings of the specified application view configuration have 
      * restored from final storage, otherwise if no presistent configuration exists for this application view configuration - 
      * <i>false</i> is returned.
      * @exception ManagementException Invalid deploymentInfo parameter.
      */
    public boolean loadApplicationView(ApplicationViewDeploymentInfo deployInfo)
        throws ManagementException, InvalidAttributeValueException
    {
        checkNullOrEmpty("appViewID", deployInfo.getID());
        final ApplicationViewConfiguration config =
            getApplicationViewConfiguration(deployInfo.getID());

        // No stored entry: deployInfo is left untouched, and false tells the caller there was
        // nothing to restore.
        if (config == null)
            return false;
        
        try
        {
            // Only a read lock is taken, because this copies out of m_configDoc into deployInfo.
            m_lock.getReadLock();
            deployInfo.setEventAdapterID(config.getEventAdapterInstanceID());
            deployInfo.setServiceAdapterID(config.getServiceAdapterInstanceID());
            deployInfo.setConnectionFactoryName(config.getServiceFactoryName());
            deployInfo.setContainerManagedSignOnEnabled(config.getContainerManagedSignOnEnabled());
            try
            {
                // Applied after the adapter IDs, factory name and sign-on flag are set, and before
                // the remaining fields. Any failure here becomes a ManagementException and skips
                // the rest, while finally still releases the lock.
                deployInfo.applyServiceConnectionChanges();
            }
            catch (Exception e)
            {
                throw new ManagementException(e.getMessage(), e);
            }
            deployInfo.setParkedAsyncRequestRetryMillis(config.getParkedAsyncRequestRetryMillis());
            deployInfo.setParkedEventRetryMillis(config.getParkedEventRetryMillis());
            deployInfo.setAutoSuspendEnabled(config.getAutoSuspendEnabled());
            deployInfo.setAutoSuspendTimeout(config.getAutoSuspendTimeout());
            deployInfo.setApplicationViewClientEnabled(config.getApplicationViewClientEnabled());
            loadVariableSet(config, deployInfo);
        }
        finally
        {
            m_lock.releaseLock();
        }
        
        return true;
    }
    
    /**
     * Restores only names found both in the stored set and in deployInfo's set. A stored name the
     * deployed set lacks is skipped, and a deployed variable with no stored value keeps its
     * current one.
     */
    private void loadVariableSet(
        ApplicationViewConfiguration config, ApplicationViewDeploymentInfo deployInfo)
    {
        final IManageableVariableSet deploySet = deployInfo.getVariableSet();
        if (deploySet == null)
            return;
        final VariableSet set = config.getVariableSet();
        if (set == null)
            return;
        
        final Variable[] vars = set.getVariableArray();
        for (int i = 0; i < vars.length; ++i)
        {
            final IMutableVariable deployVar =
                deploySet.getMutableVariable(vars[i].getName());
            if (deployVar != null)
                deployVar.setValue(vars[i].getValue());
        }
    }

    /**
     * Linear scan for an exact ID match, returning the live element or null. The read lock is
     * released on return, so callers work on the element after it.
     */
    private ApplicationViewConfiguration getApplicationViewConfiguration(String appViewID)
    {
        ApplicationViewConfiguration[] configs;
        try
        {
            m_lock.getReadLock();

            configs =
              m_configDoc.getApplicationViewConfigurationSet().
                getApplicationViewConfigurationArray();
              
            for (int i = 0; i < configs.length; ++i)
            {
                if (configs[i].getApplicationViewID().equals(appViewID))
                    return configs[i];
            }

            return null;
        }
        finally
        {
            m_lock.releaseLock();
        }
    }

    /**
     * Returns the stored IDs in document order; an empty set gives an empty array, not null.
     */
    public String[] getApplicationViewIDs()
    {
        try
        {
            m_lock.getReadLock();

            final ApplicationViewConfiguration[] configs =
                m_configDoc.getApplicationViewConfigurationSet().
                  getApplicationViewConfigurationArray();

            final String[] result = new String[configs.length];
            for (int i = 0; i < result.length; ++i)
                result[i] = configs[i].getApplicationViewID();

            return result;
        }
        finally
        {
            m_lock.releaseLock();
        }
    }

    /**
     * Serializes m_configDoc back to the file. Synchronized so only one write runs at a time. It
     * takes the read lock because it only reads the document, and sets m_persisting around the
     * write so the change callback skips the re-parse.
     */
    private synchronized void persist() throws ManagementException
    {
        try
        {
            try
            {
                m_lock.getReadLock();
                m_persisting = true;
                c_configFile.write(m_configDoc.newInputStream());
            }
            finally
            {
                // Cleared in finally, so a failed write does not leave later file callbacks
                // ignored.
                m_persisting = false;
                m_lock.releaseLock();
            }
        }
        catch(RuntimeException re)
        {
            // Config file may no longer be valid, refresh and rethrow
            refreshCacheNoThrow();
            // After a failed write, the in-memory document is reloaded from the file so it matches
            // what is stored, and the runtime error goes on unchanged. A ConfigException below is
            // instead wrapped in a ManagementException.
            throw re;
        }
        catch(ConfigException ce)
        {
            // Config file may no longer be valid, refresh
            refreshCacheNoThrow();
            throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(ce)).getMessageText(), ce);
        }
    }

    /**
     * Re-reads the file into m_configDoc under the write lock; parse errors are printed and the
     * previous document stays.
     */
    private void refreshCacheNoThrow()
    {
        try
        {
            m_lock.getWriteLock();
            m_configDoc =
                ApplicationViewConfigurationSetDocument.Factory.parse(c_configFile.getInputStream());
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        finally
        {
            m_lock.releaseLock();
        }
    }
    
    /**
     * Blank counts as empty: "  " trims to length 0 and fails, while " a " passes. The
     * IllegalArgumentException message names param.
     */
    private void checkNullOrEmpty(String param, String value)
    {
        if (value == null || value.trim().length() < 1)
            throw new IllegalArgumentException(AILogger.msg450386Loggable(String.valueOf(param)).getMessageText());
    }
    
    /**
     * Fetches the security manager and its authorization service on the first call, and caches
     * both for later calls.
     */
    private static AuthorizationService getAtzService()
    {
        if ( c_atzService == null )
        {
            c_securityManager = com.bea.wli.security.SecurityManager.getInstance();
            c_atzService = c_securityManager.getAuthorizationService();
        }
        return c_atzService;
    }
    
    /**
     * Deploys one role list to both the stateless and the stateful EJB of the app view, so both
     * answer to the same roles. A null list is sent as empty. Any failure, including a
     * ManagementException from getResourceInfo, is wrapped again in a ManagementException.
     */
    public void setApplicationViewPolicy(String appViewID, final String[] roles)
        throws ManagementException
    {
        try
        {
            final String[] fRoles = (roles == null) ? new String[0] : roles;
            ResourceInfo ri = getResourceInfo( appViewID );
            EJBResource statelessEJBRes = getEJBResource(ri.appName, ri.moduleName, ri.statelessEjbName );
            getAtzService().deployPolicy( statelessEJBRes, fRoles );
            
            EJBResource statefulEJBRes = getEJBResource(ri.appName, ri.moduleName, ri.statefulEjbName );
            getAtzService().deployPolicy( statefulEJBRes, fRoles );
        }
        catch( Exception e )
        {
            throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(e)).getMessageText(), e );
        }
    }
    
    /**
     * setApplicationViewPolicy gives both beans the same roles, so this reads only the stateless
     * bean's policy and converts that policy expression to an array of role names.
     */
    public String[] getApplicationViewPolicy(String appViewID)
        throws ManagementException
    {
        try
        {
            ResourceInfo ri = getResourceInfo( appViewID );
            EJBResource statelessEJBRes = getEJBResource(ri.appName, ri.moduleName, ri.statelessEjbName );
            String policyExpr = getAtzService().getPolicy( statelessEJBRes );
            Set roles = AuthorizationService.policyToRoles( policyExpr );
            return (String[])roles.toArray( new String[0] );
        }
        catch( Exception e )
        {
            throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(e)).getMessageText(), e );
        }
    }
    
    /**
     * Returns the raw inherited policy expression of the stateless bean, without converting it to
     * roles.
     */
    public String getInheritedApplicationViewPolicy(String appViewID)
        throws ManagementException
    {
        try
        {
            ResourceInfo ri = getResourceInfo( appViewID );
            EJBResource statelessEJBRes = getEJBResource(ri.appName, ri.moduleName, ri.statelessEjbName );
            String policyExpr = getAtzService().getInheritedPolicy( statelessEJBRes );
            return policyExpr;
        }
        catch( Exception e )
        {
            throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(e)).getMessageText(), e );
        }
    }
    
    /**
     * Plain holder for the four names that getResourceInfo derives from an app view ID.
     */
    static class ResourceInfo
    {
        public String appName;
        public String moduleName;
        public String statelessEjbName;
        public String statefulEjbName;
    }
    
    /**
     * Splits the ID into an application name and an app view name, and turns that name into a
     * qualified name. The module name and both EJB names are then derived from the application
     * name and the qualified name. Any failure is wrapped in a ManagementException.
     */
    private ResourceInfo getResourceInfo( String appViewID )
        throws ManagementException
    {
        try
        {
            ResourceInfo ri = new ResourceInfo();
            String appName = ApplicationViewUtils.getApplicationNameFromID( appViewID );
            ri.appName = appName;

            String appViewName = ApplicationViewUtils.getApplicationViewNameFromID( appViewID );
            QualifiedName avQName = RuntimeRepository.getRuntimeQualifiedNameFromString( appViewName );
            ri.moduleName = ApplicationViewUtils.getModuleName(appName, avQName);
            ri.statelessEjbName = ApplicationViewUtils.getStatelessApplicationViewEJBName( appName, avQName );
            ri.statefulEjbName = ApplicationViewUtils.getStatefulApplicationViewEJBName( appName, avQName );
            return ri;
        }
        catch( Exception e )
        {
            throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(e)).getMessageText(), e );
        }
    }
    
    /**
     * Builds a resource from the application, module and bean name only, passing null for the
     * method name, the interface and the parameter types.
     */
    private EJBResource getEJBResource(String app, String module, String ejb )
    {
        String method = null;
        String methodInterface = null;
        String[] methodParams = null;
        return new EJBResource(app, module, ejb, method, methodInterface, methodParams );
    }
}
