package com.bea.wlai.management.internal;

import com.bea.document.DocumentFactory;
import com.bea.util.ReadWriteLock;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.client.AdapterInfo;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.IPropertiedDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.ResourceAdapterDescriptor;
import com.bea.wlai.i18n.AILogger;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.security.authorization.AuthorizationService;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.naming.InitialContext;
import javax.resource.cci.ConnectionFactory;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.security.service.EISResource;

/**
 * Singleton that mirrors adapter instance settings between AdapterDeploymentInfo objects and an
 * XML config file, guarded by a read/write lock. It also discovers deployed base adapters from the
 * admin MBeans.
 */
public class AdapterInstanceConfigurationHelper implements ConfigFileChangeListener {

  private static final String CONFIG_FILENAME = "AdapterInstanceConfiguration.xml";
  private static final String INIT_CONFIG_XML_STRING =
    "<AdapterInstanceConfigurationSet xmlns=\"http://www.bea.com/wlai/management/internal\"/>";
  private static AdapterInstanceConfigurationHelper c_instance;
  private static ConfigFile c_configFile;
  private static com.bea.wli.security.SecurityManager c_securityManager;
  private static AuthorizationService c_atzService;

  // hash table to hold the application name to AdapterInfo array mapping
  private transient Hashtable t_appNameToAdapterInfoArrayMap = null;

  // Hash table to hold possible adapter logical name to AdapterInfo mappings.
  // This is used to efficiently retrieve descriptor info for an adapter instance.
  private transient Hashtable t_alnToAdapterInfoMap = null;

  private AdapterInstanceConfigurationSetDocument m_configDoc;
  private ReadWriteLock m_lock = new ReadWriteLock();
  private boolean m_persisting = false;
  private ConfigurationChangeListenerSupport m_listenerSupport;

  /**
   * Lazily creates the single shared instance. Synchronised so concurrent first calls build it
   * only once.
   */
  public static final synchronized AdapterInstanceConfigurationHelper getInstance() {
    if (c_instance == null) {
      c_instance = new AdapterInstanceConfigurationHelper();
    }
    return c_instance;
  }

  private AdapterInstanceConfigurationHelper() {
    try {
      final ConfigFileManager cfmgr = ConfigFileManager.getInstance();
      if (!cfmgr.configFileExists( CONFIG_FILENAME )) {
        // A missing file is created holding only the empty root element, so the first parse yields
        // an empty configuration set.
        InputStream initialContents = new ByteArrayInputStream( INIT_CONFIG_XML_STRING.getBytes() );
        c_configFile = cfmgr.createConfigFile( CONFIG_FILENAME, initialContents );
      }
      else {
        c_configFile = cfmgr.getConfigFile( CONFIG_FILENAME );
      }
      // Created before the listener is registered, because onConfigFileUpdate calls
      // m_listenerSupport.
      m_listenerSupport = new ConfigurationChangeListenerSupport( this );
      c_configFile.registerChangeListener( this );
      m_configDoc = AdapterInstanceConfigurationSetDocument.Factory.parse( c_configFile.getInputStream() );
    }
    catch (Exception e) {
      e.printStackTrace();
      // Any failure during setup leaves an empty document instead of throwing, so getInstance
      // always returns an object.
      m_configDoc = AdapterInstanceConfigurationSetDocument.Factory.newInstance();
    }
  }

  /**
   * Runs when the config file changes. While persist() is writing, m_persisting is true, so the
   * reparse is skipped: the in-memory document already holds what is being written. If parsing
   * fails, the previous document is kept.
   */
  public void onConfigFileUpdate( InputStream input ) {
    if (!m_persisting) {
      try {
        m_lock.getWriteLock();
        m_configDoc = AdapterInstanceConfigurationSetDocument.Factory.parse( input );
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      finally {
        m_lock.releaseLock();
      }
    }
    // Listeners are notified on every update, including this helper's own writes and updates whose
    // parse failed.
    m_listenerSupport.notifyListeners();
  }

  public void addConfigurationChangeListener( String appViewID, ConfigurationChangeListener listener ) {
    m_listenerSupport.addConfigurationChangeListener( appViewID, listener );
  }

  public void removeConfigurationChangeListener( String appViewID, ConfigurationChangeListener listener ) {
    m_listenerSupport.removeConfigurationChangeListener( appViewID, listener );
  }

  public AdapterInstanceConfiguration removeAdapterInstance( String adapterInstanceID )
    throws ManagementException, InvalidAttributeValueException {
    AdapterInstanceConfiguration config = null;
    checkNullOrEmpty( "adapterInstanceID", adapterInstanceID );
    try {
      m_lock.getWriteLock();
      AdapterInstanceConfiguration[] configs =
        m_configDoc.getAdapterInstanceConfigurationSet().getAdapterInstanceConfigurationArray();
      for (int i = 0; i < configs.length; i++) {
        if (configs[i].getAdapterInstanceID().equals( adapterInstanceID )) {
          config = configs[i];
          // The entry is removed by its index, and the loop stops at the first match because later
          // indexes shift after a removal.
          m_configDoc.getAdapterInstanceConfigurationSet().removeAdapterInstanceConfiguration( i );
          break;
        }
      }
    }
    finally {
      m_lock.releaseLock();
    }
    // persist() takes the lock itself, so it runs after the lock is released, and only when an
    // entry was actually removed. Null is returned when no entry has that ID.
    if (config != null) {
      persist();
    }
    return config;
  }

  /**
   * Rejects an ID that already has an entry. Only the ID is set under the lock; everything else is
   * filled in by storeAdapterInstance.
   */
  private void addAdapterInstance( AdapterDeploymentInfo deployInfo )
    throws ManagementException, InvalidAttributeValueException {
    checkNullOrEmpty( "adapterInstanceID", deployInfo.getID() );
    if (getAdapterInstanceConfiguration( deployInfo.getID() ) != null) {
      throw new ManagementException( AILogger.msg450384Loggable( String.valueOf( deployInfo.getID() ) ).getMessageText() );
    }
    try {
      m_lock.getWriteLock();
      AdapterInstanceConfiguration config =
        m_configDoc.getAdapterInstanceConfigurationSet().addNewAdapterInstanceConfiguration();
      config.setAdapterInstanceID( deployInfo.getID() );
    }
    finally {
      m_lock.releaseLock();
    }
    storeAdapterInstance( deployInfo, false );
  }

  /**
   * When no entry exists and createIfNeeded is true, addAdapterInstance creates an empty entry and
   * calls back here with createIfNeeded false. The second lookup then finds that entry, so the
   * recursion is at most one level deep.
   */
  public void storeAdapterInstance( AdapterDeploymentInfo deployInfo, boolean createIfNeeded )
    throws ManagementException, InvalidAttributeValueException {
    checkNullOrEmpty( "adapterInstanceID", deployInfo.getID() );
    AdapterInstanceConfiguration config = getAdapterInstanceConfiguration( deployInfo.getID() );
    if (config == null) {
      if (!createIfNeeded) {
        throw new ManagementException( AILogger.msg450385Loggable( String.valueOf( deployInfo.getID() ) ).getMessageText() );
      }
      addAdapterInstance( deployInfo );
      return;
    }
    try {
      m_lock.getWriteLock();
      IAdapterDescriptor ad = deployInfo.getDescriptor();
      config.setAutoSuspendEnabled( deployInfo.isAutoSuspendEnabled() );
      config.setAutoSuspendTimeout( deployInfo.getAutoSuspendTimeout() );
      // A null target list is stored as an empty string.
      config.setInboundMessagingTargets( deployInfo.getInboundMessagingTargets() != null ?
                                         deployInfo.getInboundMessagingTargets() : "" );
      config.setInboundMessagingEnabled( deployInfo.isInboundMessagingEnabled() );

      // The adapter's properties are replaced wholesale. Connection factories are merged by name:
      // factories stored earlier but no longer present in the descriptor stay in the file.
      PropertySet set = config.getPropertySet();
      if (set == null) {
        set = config.addNewPropertySet();
      }
      storePropertySet( ad, set );

      Iterator cfs = ad.getConnectionFactories();
      while (cfs.hasNext()) {
        IConnectionFactoryDescriptor cfd = (IConnectionFactoryDescriptor) cfs.next();
        storeConnectionFactory( cfd, config );
      }
    }
    finally {
      m_lock.releaseLock();
    }
    persist();
  }

  /**
   * Removes every existing property by repeatedly deleting index 0, then adds one property per
   * descriptor name in the descriptor's iteration order. The set ends up holding exactly the
   * descriptor's properties.
   */
  private void storePropertySet( IPropertiedDescriptor ad, PropertySet set ) {
    while (set.getPropertyArray() != null &&
           set.getPropertyArray().length > 0) {
      set.removeProperty( 0 );
    }
    Iterator propNames = ad.listPropertyNames();
    while (propNames.hasNext()) {
      String propName = (String) propNames.next();
      Property prop = set.addNewProperty();
      prop.setName( propName );
      prop.setValue( ad.getProperty( propName ) );
    }
  }


  private void storeConnectionFactory( IConnectionFactoryDescriptor cfd, AdapterInstanceConfiguration config ) {
    ConnectionFactoryConfiguration[] factories = config.getConnectionFactoryConfigurationArray();
    ConnectionFactoryConfiguration factoryConfig = null;
    for (int i = 0; i < factories.length; i++) {
      if (factories[i].getConnectionFactoryName().equals( cfd.getName() )) {
        factoryConfig = factories[i];
        break;
      }
    }
    if (factoryConfig == null) {
      factoryConfig = config.addNewConnectionFactoryConfiguration();
      factoryConfig.setConnectionFactoryName( cfd.getName() );
    }
    PropertySet set = factoryConfig.getPropertySet();
    if (set == null) {
      set = factoryConfig.addNewPropertySet();
    }
    storePropertySet( cfd, set );
    PoolParameters params = factoryConfig.getPoolParameters();
    if (params == null) {
      params = factoryConfig.addNewPoolParameters();
    }
    params.setMinPoolSize( cfd.getMinPoolSize() );
    params.setMaxPoolSize( cfd.getMaxPoolSize() );
    params.setAllowPoolToShrink( cfd.isPoolAllowedToShrink() );
  }

  /**
   * Returns false and leaves deployInfo untouched when no entry is stored. Otherwise the stored
   * values are pushed onto the descriptor, and properties are added on top of whatever it already
   * holds.
   */
  public boolean loadAdapterInstance( AdapterDeploymentInfo deployInfo )
    throws ManagementException, InvalidAttributeValueException {

    checkNullOrEmpty( "adapterInstanceID", deployInfo.getID() );
    AdapterInstanceConfiguration config = getAdapterInstanceConfiguration( deployInfo.getID() );
    if (config == null) {
      return false;
    }
    IAdapterDescriptor ad = deployInfo.getDescriptor();
    try {
      m_lock.getReadLock();
      deployInfo.setAutoSuspendEnabled( config.getAutoSuspendEnabled() );
      deployInfo.setAutoSuspendTimeout( config.getAutoSuspendTimeout() );
      deployInfo.setInboundMessagingEnabled( config.getInboundMessagingEnabled() );
      try {
        deployInfo.setInboundMessagingTargets( config.getInboundMessagingTargets() );
      }
      catch (Exception e) {
        // Failure to set the targets is ignored.
        AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText();
      }

      PropertySet set = config.getPropertySet();
      // storeAdapterInstance always creates a property set, so entries written by this class have
      // one.
      loadPropertySet( set, ad );
      ConnectionFactoryConfiguration[] factories = config.getConnectionFactoryConfigurationArray();
      for (int i = 0; i < factories.length; i++) {
        IConnectionFactoryDescriptor cfd = ad.getConnectionFactory( factories[i].getConnectionFactoryName() );
        if (cfd != null) {
          loadConnectionFactory( factories[i], cfd );
        }
      }
    }
    finally {
      m_lock.releaseLock();
    }
    return true;
  }

  private void loadPropertySet( PropertySet set, IPropertiedDescriptor dd ) {
    Property[] props = set.getPropertyArray();
    for (int i = 0; i < props.length; i++) {
      dd.addProperty( props[i].getName(), props[i].getValue() );
    }
  }

  private void loadConnectionFactory( ConnectionFactoryConfiguration factoryConfig, IConnectionFactoryDescriptor cfd ) {
    PropertySet set = factoryConfig.getPropertySet();
    loadPropertySet( set, cfd );
    PoolParameters params = factoryConfig.getPoolParameters();
    // storeConnectionFactory always creates pool parameters, so factories written by this class
    // have them.
    cfd.setMinPoolSize( params.getMinPoolSize() );
    cfd.setMaxPoolSize( params.getMaxPoolSize() );
    cfd.setAllowPoolToShrink( params.getAllowPoolToShrink() );
  }

  /**
   * Returns null when the document, its root set, or a matching ID is absent. The returned element
   * belongs to m_configDoc, so changing it changes the document. storeAdapterInstance takes the
   * write lock before doing that.
   */
  private AdapterInstanceConfiguration getAdapterInstanceConfiguration( String adapterInstanceID ) {
    try {
      m_lock.getReadLock();
      if (m_configDoc == null) {
        return null;
      }
      AdapterInstanceConfigurationSetDocument.AdapterInstanceConfigurationSet set =
        m_configDoc.getAdapterInstanceConfigurationSet();
      if (set == null) {
        return null;
      }
      AdapterInstanceConfiguration[] configs = set.getAdapterInstanceConfigurationArray();
      for (int i = 0; i < configs.length; i++) {
        if (configs[i].getAdapterInstanceID().equals( adapterInstanceID )) {
          return configs[i];
        }
      }
      return null;
    }
    finally {
      m_lock.releaseLock();
    }
  }

  private String[] getAdapterInstanceIDs() {
    try {
      m_lock.getReadLock();
      AdapterInstanceConfiguration[] configs =
        m_configDoc.getAdapterInstanceConfigurationSet().getAdapterInstanceConfigurationArray();
      String[] result = new String[configs.length];
      for (int i = 0; i < result.length; i++) {
        result[i] = configs[i].getAdapterInstanceID();
      }
      return result;
    }
    finally {
      m_lock.releaseLock();
    }
  }

  private synchronized void persist()
    throws ManagementException {
    try {
      try {
        // A read lock is enough for serialising: other readers may run, but no writer can modify
        // m_configDoc while newInputStream() copies it out.
        m_lock.getReadLock();
        // Set before the write so the change callback raised by this write does not reparse the
        // file. It is cleared in the finally block so a failed write cannot leave it set and
        // suppress later external updates.
        m_persisting = true;
        c_configFile.write( m_configDoc.newInputStream() );
      }
      finally {
        m_persisting = false;
        m_lock.releaseLock();
      }
    }
    catch (RuntimeException re) {
      // After a failed write the document is reloaded from the file, so memory matches what was
      // last persisted. Any unsaved in-memory edits are discarded.
      refreshCacheNoThrow();
      throw re;
    }
    catch (ConfigException ce) {
      refreshCacheNoThrow();
      throw new ManagementException( AILogger.msg450208Loggable( String.valueOf( ce ) ).getMessageText() );
    }
  }

  private void refreshCacheNoThrow() {
    try {
      m_lock.getWriteLock();
      m_configDoc = AdapterInstanceConfigurationSetDocument.Factory.parse( c_configFile.getInputStream() );
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      m_lock.releaseLock();
    }
  }

  /**
   * Whitespace-only values count as empty, so "  " is rejected just like null.
   */
  private void checkNullOrEmpty( String param, String value ) {
    if ((value == null) ||
        (value.trim().length() < 1)) {
      throw new IllegalArgumentException( AILogger.msg450386Loggable( String.valueOf( param ) ).getMessageText() );
    }
  }

  /**
   * The authorization service is looked up on first use and cached in a static field.
   */
  private static AuthorizationService getAtzService()
  {
     if (c_atzService == null) {
       c_securityManager = com.bea.wli.security.SecurityManager.getInstance();
       c_atzService = c_securityManager.getAuthorizationService();
     }
     return c_atzService;
  }

  public void setConnectionFactoryPolicy( EISResource eisRes, String[] roles )
    throws ManagementException
  {
    try {
      // Null roles become an empty array, so deployPolicy always receives an array.
      if (roles == null) {
        roles = new String[0];
      }
      getAtzService().deployPolicy( eisRes, roles );
    }
    catch (Exception e) {
      throw new ManagementException( AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText(), e );
    }
  }

  public String[] getConnectionFactoryPolicy( EISResource eisRes )
    throws ManagementException
  {
    try {
      String policyExpr = getAtzService().getPolicy( eisRes );
      Set roles = AuthorizationService.policyToRoles( policyExpr );
      return (String[]) roles.toArray( new String[0] );
    }
    catch (Exception e) {
      throw new ManagementException( AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText(), e );
    }
  }

  public String getInheritedConnectionFactoryPolicy( EISResource eisRes )
    throws ManagementException
  {
    try {
      String policyExpr = getAtzService().getInheritedPolicy( eisRes );
      return policyExpr;
    }
    catch (Exception e) {
      throw new ManagementException( AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText(), e );
    }
  }

  /**
   * Get the AdapterInfo object for the given adapter logical name
   * @return AdapterInfo the AdapterInfo object
   */
  public AdapterInfo getAdapterInfo( String strAdapterLogicalName ) {
    // The map is built only on the first call, or while it is still null. Later calls read it
    // without rescanning. It stays null when no base adapter has ever been found, so each such
    // call triggers a full scan. If listing fails, null is returned.
    if (strAdapterLogicalName == null) {
      return null;
    }
    AdapterInfo info = null;
    // Make sure a map of adapter logical names to AdapterInfo objects is available
    if (t_alnToAdapterInfoMap == null) {
      try {
        listDeployedAdapters();
      }
      catch (Exception e) {
        AILogger.msg450774( String.valueOf( strAdapterLogicalName ), String.valueOf( e.toString() ) );
        info = null;
      }
    }
    if (t_alnToAdapterInfoMap != null) {
      info = (AdapterInfo) t_alnToAdapterInfoMap.get( strAdapterLogicalName );
    }
    return info;
  }

  /**
   * Lists the base adapters deployed in the domain's applications.
   *
   * @return array of AdapterInfo objects
   */
  public AdapterInfo[] listDeployedAdapters()
    throws ManagementException
  {
    MBeanHome home = null;
    try {
      Admin admin = Admin.getInstance();
      home = admin.getAdminMBeanHome();
    }
    catch (Exception e) {
      throw new ManagementException( AILogger.msg450769Loggable( e ).getMessageText(), e );
    }

    // t_appNameToAdapterInfoArrayMap is never cleared here, so an application's adapters are
    // computed once and reused on later calls. Only the logical-name map is rebuilt. Applications
    // that failed or had no base connectors produced null, were not cached, and are rescanned on
    // every call.
    Set appMbeans = home.getMBeansByType( "Application" );
    if (appMbeans == null) {
      AILogger.msg450770();
      return new AdapterInfo[0];
    }
    Iterator applications = appMbeans.iterator();
    // We'll repopulate the map each time this is called to keep it fresh.
    if (t_alnToAdapterInfoMap != null) {
      // The logical-name map is emptied rather than set to null. If no applications are found
      // below, getAdapterInfo sees an empty map and returns null without rescanning. When
      // getMBeansByType returns null, the old map is left untouched.
      t_alnToAdapterInfoMap.clear();
    }

    //  and make sure there's at least one to process
    if (!applications.hasNext()) {
      AILogger.msg450770();
      return new AdapterInfo[0];
    }

    HashSet setOfAdapters = null;
    while (applications.hasNext()) {
      ApplicationMBean appMBean = (ApplicationMBean) applications.next();
      // See if we've calculated the data we need to determine adapters in this app yet.
      AdapterInfo[] infos = null;
      if (t_appNameToAdapterInfoArrayMap != null) {
        infos = (AdapterInfo[]) t_appNameToAdapterInfoArrayMap.get( appMBean.getName() );
      }
      // If not, iterate over the components and create AdapterInfo objects
      if (infos == null) {
        try {
          // The application name is passed as the adapter logical name. So the eis/ JNDI lookup
          // for the resource adapter class uses the application name, for example "eis/MyApp".
          infos = createAdapterInfoForApplication( appMBean, appMBean.getName() );
        }
        catch (Exception e) {
          // if something happens, we just won't return adapter info for this application
          AILogger.msg450771( String.valueOf( appMBean.getName() ), e );
        }
      }

      if (infos != null) {
        // At this point, infos either contains an array of AdapterInfo objects
        // or is null in the case we couldn't complete the processing (due
        // to an exception, perhaps).
        // So, if we've at least been able to create something,
        // go ahead and add it to the cache.
        if (t_appNameToAdapterInfoArrayMap == null) {
          t_appNameToAdapterInfoArrayMap = new Hashtable( 10 );
        }
        t_appNameToAdapterInfoArrayMap.put( appMBean.getName(), infos );
        // Also, build up a map of all the possible ALNs
        for (int i = 0; i < infos.length; i++) {
          AdapterInfo info = infos[i];
          // Only base adapters reach the logical-name map and the result. If two applications
          // yield the same logical name, the one iterated later replaces the earlier map entry.
          // The HashSet drops duplicates according to AdapterInfo's equals.
          if (info.isBase()) {
            if (setOfAdapters == null) {
              setOfAdapters = new HashSet( 10 );
            }
            if (t_alnToAdapterInfoMap == null) {
              t_alnToAdapterInfoMap = new Hashtable( 10 );
            }
            t_alnToAdapterInfoMap.put( info.getLogicalName(), info );
            if (setOfAdapters.add( info )) {
              if (LogManager.isDebugEnabled())
              {
                AILogger.msg450772( String.valueOf( info ), String.valueOf( appMBean ) );
              }
            }
          }
        }
      }
    }

    // finally, convert the adapters into an array to be returned
    AdapterInfo[] aInfo = (setOfAdapters != null)
      ? (AdapterInfo[]) setOfAdapters.toArray( new AdapterInfo[0] )
      : new AdapterInfo[0];

    if (LogManager.isDebugEnabled())
    {
      StringBuffer sb = new StringBuffer( 200 );
      sb.append("DeployManager found ").append(aInfo.length);
      sb.append(" adapters: ");
      for (int i = 0; i < aInfo.length; i++) {
        sb.append('(').append(aInfo[i]).append(") ");
      }
      LogManager.debug(sb.toString());
    }

    // done, return the discovered AdapterInfo objects
    return aInfo;
  }

  // create and return an array of AdapterInfo objects for found connectors
  private final AdapterInfo[] createAdapterInfoForApplication(
    ApplicationMBean mbApp, String adapterLogicalName )
  {
    String strAppName = mbApp.getName();
    if (LogManager.isDebugEnabled())
    {
      StringBuffer sb = new StringBuffer( 100 );
      sb.append("DeployManager attempting to retrieve AdapterInfo for Application '");
      sb.append(mbApp).append("' class=").append(mbApp.getClass().getName());
      LogManager.debug(sb.toString());
    }

    AdapterInfo[] infos = null;
    ComponentMBean[] components = null;
    try
    {
      components = mbApp.getComponents();
    }
    catch (Throwable thr)
    {
      AILogger.msg450775( String.valueOf( strAppName ), thr );
      components = null;
    }

    if (components == null)
    {
      AILogger.msg450776( String.valueOf( strAppName ) );
      // Returns null, not an empty array, both when components cannot be read and when no base
      // connector exists. listDeployedAdapters takes null to mean "do not cache".
      return infos; // null
    }

    // get an array of the connector components that are
    // independent application RAR deployments
    ConnectorComponentMBean[] rarMBeans = getBaseConnectors(components);
    if (rarMBeans != null && rarMBeans.length > 0)
    {
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer( 100 );
        sb.append("DeployManager found base ").append(rarMBeans.length )
          .append(" ConnectorComponentMBeans ( ");
        for (int i=0; i<rarMBeans.length; i++)
        {
          sb.append("'").append(rarMBeans[i].getName()).append("'");
          if (i < rarMBeans.length-1) sb.append(", ");
        }
        sb.append(" ) in Application '");
        sb.append(mbApp).append("'");
        LogManager.debug(sb.toString());
      }
      // look for web application component
      String strDesignTimeContext = getDesignTimeContext(mbApp, components);
      // A missing design-time context does not stop processing. The adapters are still created
      // with a null web app path.
      if (strDesignTimeContext != null)
      {
        if (LogManager.isDebugEnabled())
        {
          StringBuffer sb = new StringBuffer( 100 );
          sb.append("DeployManager found design-time Web application context '");
          sb.append(strDesignTimeContext).append("' for Application '");
          sb.append(mbApp).append("'");
          LogManager.debug(sb.toString());
        }
      }
      else
      {
        if (LogManager.isDebugEnabled())
        {
          StringBuffer sb = new StringBuffer( 100 );
          sb.append("DeployManager could not determine design-time Web application context for Application '");
          sb.append(strAppName).append("'");
          LogManager.debug(sb.toString());
        }
      }
      // If we have a RAR but not a WAR, then keep going
      // create an AdapterInfo object for each connector
      List infoList = new ArrayList();
      for (int i = 0; i < rarMBeans.length; i++) {
        AdapterInfo info = createAdapterInfoForConnector(strAppName, rarMBeans[i], strDesignTimeContext, adapterLogicalName);
        infoList.add(info);
      }

      infos = (AdapterInfo[]) infoList.toArray(new AdapterInfo[0]);
    }
    return infos;
  }

  /**
   * This method finds and returns an array of connectors from this application
   * that are deployed independently of any adapters.
   * It does this by going through all the components and, for each component
   * that is of type 'Connector', it does the following:
   *   It gets the weblogic-specific deployment descriptor for the RAR.
   *   If it doesn't have one, it skips that RAR.
   *   If it has a ra-link-ref in the WLS DD, then it skips that RAR.
   *   Otherwise, it copies the RAR into an array of base adapter (RAR) components.
   */
  private final ConnectorComponentMBean[] getBaseConnectors(ComponentMBean[] aComp) {
    List rarMBeanList = new ArrayList();
    try {
      for (int i = 0; i < aComp.length; i++) {
        if (aComp[i] instanceof ConnectorComponentMBean) {
          ConnectorComponentMBean rarMBean = (ConnectorComponentMBean) aComp[i];
          WeblogicRAMBean wlDDMBean =
            rarMBean.findOrCreateConnectorDescriptor().getWeblogicRAMBean();
          if (wlDDMBean != null) {
            // WLS deployment descriptor exists
            if (wlDDMBean.getRaLinkRef() != null) {
              // adapter is top-level
              rarMBean = null;
            }
          }
          else {
            // no WLS deployment descriptor
            rarMBean = null;
          }
          // if we've got a wls DD but no ra-link-ref, then the rar mbean
          // works (we'll pick it up into our collection); if rarMBean was set
          // to null above, we won't put it in our collection...
          if (rarMBean != null) {
            rarMBeanList.add(rarMBean);
          }
        }
      }
    }
    catch (Throwable thr) {
      // Normally, don't expect any here, but if we do, just use the results accrued
      // so far and don't worry about the rest.
      AILogger.msg450778( thr );
    }
    // package up the list into an array of the appropriate type
    return (ConnectorComponentMBean[]) rarMBeanList.toArray(new ConnectorComponentMBean[0]);
  }

  // create and return an AdapterInfo object from the given connector component mbean
  private final AdapterInfo createAdapterInfoForConnector(String strAppName,
    ConnectorComponentMBean rarMBean, String strDesignTimeContext,
    String adapterLogicalName)
  {
    String strDisplayName = rarMBean.getName();
    RAMBean ddMBean = rarMBean.findOrCreateConnectorDescriptor().getRAMBean();
    // Here "base" means a standard resource adapter descriptor is present. This is separate from
    // the WebLogic descriptor test in getBaseConnectors.
    boolean isBase = (ddMBean != null);

    // Construct the AdapterInfo object and fill it in as best we can
    AdapterInfo info = new AdapterInfo( strAppName, strDisplayName, isBase );
    if (ddMBean != null)
    {
      info.setDescription( ddMBean.getConnectorDescription() );
      info.setEisType( ddMBean.getConnectorEisType() );
      info.setSpecVersion( ddMBean.getConnectorSpecVersion() );
      info.setVendorName( ddMBean.getConnectorVendorName() );
      info.setVersion( ddMBean.getConnectorVersion() );
      info.setTransactionSupport( ddMBean.getTransactionSupport() );
      info.setMCFClassName( ddMBean.getResourceadapterManagedconnectionfactoryClass() );
    }

    // If we know it, grab the resource adapter class name from the ra properties file
    if (adapterLogicalName != null)
    {
      ResourceAdapterDescriptor radd = getResourceAdapterProperties( adapterLogicalName );
      if (radd != null)
        info.setResourceAdapterClassName(radd.getRAClass());
    }
    // Fill in a few fields we don't get from the connector component or descriptor:
    // logical name is the connector name without ".rar"
    info.setLogicalName(getConnectorName(rarMBean.getName()));
    // design-time context (webapp path)
    info.setWebAppPath(strDesignTimeContext);
    // The following field supports the need to get a design-time
    // AdapterDescriptor (among other things).
    info.setConnectorComponentMBeanName(rarMBean.getObjectName());

    return info;
  }

  private ResourceAdapterDescriptor getResourceAdapterProperties(
	  String adapterLogicalName )
  {
    try
    {
      InitialContext ctx = new InitialContext();
      // For logical name "Foo" the lookup name is "eis/Foo". wli-ra.xml is read through the
      // factory class's own class loader. Any failure, including a missing entry or resource,
      // yields null.
      String baseAdapterFactoryJNDIName = "eis/" + adapterLogicalName;
      Object cfObj = ctx.lookup(baseAdapterFactoryJNDIName);
      if (cfObj == null || !( cfObj instanceof ConnectionFactory ))
        return null;
      ConnectionFactory connectionFactory = (ConnectionFactory) cfObj;
      ClassLoader loader = connectionFactory.getClass().getClassLoader();
      InputStream is = loader.getResourceAsStream( "wli-ra.xml" );
      if (is == null )
        return null;
      InputStreamReader isr = new InputStreamReader( is, "UTF8" );
      ResourceAdapterDescriptor radd = new ResourceAdapterDescriptor();
      radd.fromXML( DocumentFactory.createDocument( isr ));
      return radd;
    }
    catch ( Exception e )
    {
      return null;
    }
  }

  /**
   * Examples: "_appsdir_Foo_ear" becomes "Foo" and "_appsdir_Foo" becomes "Foo". "Foo_ear" stays
   * unchanged because the suffix is removed only after the prefix.
   */
  private final String getApplicationName(String strAppName) {
    // Full name for directory-based apps is "_appsdir_" + simplename + "_ear".
    // Full name for non-directory apps is simplename.
    // Short name for use in packages and logical names is simplename.
    // For now, we'll just handle the directory case...
    final String PREF = "_appsdir_";
    final String SUFF = "_ear";
    String strSimpleAppName = strAppName;
    if (strSimpleAppName.startsWith(PREF)) {
      // remove the prefix
      strSimpleAppName = strSimpleAppName.substring(PREF.length());
      if (strSimpleAppName.endsWith(SUFF)) {
        // remove the suffix
        strSimpleAppName = strSimpleAppName.substring(0,
          strSimpleAppName.length() - SUFF.length());
      }
    }
    return strSimpleAppName;
  }

  private final String getConnectorName(String strConnectorName) {
    // "sample.rar" becomes "sample". The match is case-sensitive, so "sample.RAR" is unchanged.
    final String SUFF = ".rar";
    String strSimpleName = strConnectorName;
    //  trim the .rar
    if (strSimpleName.endsWith(SUFF)) {
      strSimpleName = strSimpleName.substring(0,
        strSimpleName.length() - SUFF.length());
    }
    return strSimpleName;
  }

  // get the design-time context (web application context) for the application
  private final String getDesignTimeContext(ApplicationMBean appMBean,
    ComponentMBean[] aComp)
  {
    String strDesignTimeContext = null;
    String strAppName = getApplicationName(appMBean.getName());
    // Use the expected name for the WAR.
    String strExpectedWebAppName = strAppName + "_Web";

    try
    {
      for (int i = 0; i < aComp.length; i++)
      {
        if (aComp[i] instanceof WebAppComponentMBean)
        {
          WebAppComponentMBean warMBean = (WebAppComponentMBean) aComp[i];
          // test the name to see if it looks like a web app...
          String strWARMBeanName = warMBean.getName();
          if (strWARMBeanName.endsWith(".war"))
          {
            // trim off the ".war"
            strWARMBeanName = strWARMBeanName.substring(0, strWARMBeanName.length() - 4);
          }
          if (strExpectedWebAppName.equals(strWARMBeanName))
          {
            // found it; the design-time context is the expected name
            strDesignTimeContext = strExpectedWebAppName;
            break;
          }
        }
      }

      // Otherwise, read the EAR to find the context path.
      if (strDesignTimeContext == null)
      {
        // The EAR is read only when no component matched the expected name. Any failure makes the
        // result null.
        strDesignTimeContext = getWebAppPathFromEAR(appMBean.getFullPath());
      }
    }
    catch (Throwable thr)
    {
      AILogger.msg450777(thr);
      strDesignTimeContext = null;
    }
    return strDesignTimeContext;
  }  // getDesignTimeContext()

  // Read the context path from the "webcontext.txt" entry of the EAR
  // at the given deployment path
  private final String getWebAppPathFromEAR(String strFullPathToEar)
  {
    String strContext = null;
    JarInputStream jis = null;
    try
    {
      jis = new JarInputStream(new FileInputStream(strFullPathToEar));
      JarEntry je = null;
      // Entries are scanned in order and the first webcontext.txt whose trimmed content is
      // non-blank wins. A blank one lets the scan continue. The result is null when none is found
      // or the EAR cannot be read.
      do
      {
        je = jis.getNextJarEntry();
        if ((je != null) && "webcontext.txt".equals(je.getName()))
        {
          // found the entry.  Read it into a string.
          StringBuffer sb = new StringBuffer(32);
          final int iMAX = 32;
          byte[] aby = new byte[iMAX];
          int iBytesRead = jis.read(aby, 0, iMAX);
          while (iBytesRead != -1)
          {
            sb.append(new String(aby, 0, iBytesRead, "UTF8"));
            iBytesRead = jis.read(aby, 0, iMAX);
          }
          String str = sb.toString().trim();
          if (str.length() > 0)
          {
            strContext = str;
            // got it, so break out of the do-while loop
            break;
          }
        }
      } while (je != null);
    }
    catch (Exception e)
    {
      AILogger.msg450779( String.valueOf( strFullPathToEar ), String.valueOf( e ) );
    }
    finally
    {
      if (jis != null)
      {
        try
        {
          jis.close();
          jis = null;
        }
        catch (IOException ioExc)
        {
        }
        finally
        {
          jis = null;
        }
      }
    }
    return strContext;
  }



  public ConnectorComponentMBean getConnectorComponentMBean( String adapterLogicalName )
    throws InstanceNotFoundException, MBeanException {
        AdapterInfo adapterInfo = getAdapterInfo( adapterLogicalName );
        WebLogicObjectName objectName = null;
        if( adapterInfo != null ) {
            objectName = adapterInfo.getConnectorComponentMBeanName();
        }
        else {
            try {
                // When the adapter is not among the discovered base adapters, the logical name is
                // used directly as the ConnectorComponent name in the current domain.
                objectName = new WebLogicObjectName( adapterLogicalName, "ConnectorComponent", 
                        Admin.getInstance().getDomainName() );
            } catch( Exception e ) {
                throw new MBeanException( e, e.toString() );
            }
        }

        MBeanHome home = null;
        Admin admin = Admin.getInstance();
        home = admin.getAdminMBeanHome();
        return (ConnectorComponentMBean) home.getMBean( objectName );
    }

    public RAMBean getRAMBean( String adapterLogicalName )
        throws InstanceNotFoundException, MBeanException {
        ConnectorComponentMBean connectorMBean = getConnectorComponentMBean( adapterLogicalName );
        RAMBean raMBean = connectorMBean.findOrCreateConnectorDescriptor().getRAMBean();
        return raMBean;
    }
}
