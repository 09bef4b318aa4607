/*
 * Holds the B2B configuration as one shared instance, covering the proxy host and port and the
 * certificate verification, audit log and secure timestamp class names. init loads these from the
 * repository object b2bConfig, the setters edit them and mark the object modified, and update
 * writes them back and publishes them to the cluster. Business protocol definitions and logic
 * plug-ins are read, added and removed through the same repository object, with by-name results
 * cached in two hashtables. Nearly every repository call runs between startTransaction and
 * commitTransaction, aborting on failure and wrapping errors in B2BConfigurationException. Servers
 * other than the admin server apply published changes through updateFromClusterEvent.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.b2b.security.Security;
import com.bea.b2b.server.B2BEventPublisher;
import com.bea.b2b.server.ManagementService;
import com.bea.b2b.server.ShutdownException;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BConfigLogger;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.util.ArrayList;
import java.util.Hashtable;

public class B2BConfigurationImpl extends B2BBaseImpl
                implements B2BConfigMBean
{
  /**
   * Proxy settings are kept as strings here; the port is parsed to an int only on the receiving
   * side, in updateFromClusterEvent.
   */
  String proxyHost;
  String proxyPort;
  /**
   * Assigned only by reset in this class, which sets it to false.
   */
  boolean changedProxy;
  String certVerificationClass;
  String auditLogClass;
  String secureTimestampClass;
  /**
   * Set by refreshKeyStores and sent with every published event until reset clears it.
   */
  boolean refreshKS;
  /**
   * Set by every setter that stores a value and by refreshKeyStores, and cleared by updateInternal
   * only after a successful write and commit. Because readRepository goes through the setters, it
   * is already true right after init.
   */
  private boolean isModified;
  /**
   * Set by the three class-name setters and cleared by reset; nothing else in this class reads it.
   */
  private boolean restrictedChanges;
  /**
   * Created eagerly, so getInstance never has to construct anything; delete sets it to null, after
   * which getInstance returns null.
   */
  private static B2BConfigurationImpl instance = new B2BConfigurationImpl();
  /**
   * Both caches are keyed by name. They are filled by the by-name retrieve and add methods, and
   * entries are dropped by the remove methods and by delete.
   */
  private Hashtable logicPlugins = new Hashtable();
  private Hashtable bpds = new Hashtable();
  /**
   * Static monitor shared by initialize and refresh, so two calls cannot run init at the same
   * time.
   */
  private static Boolean lock = new Boolean(false);

  /**
   * Private, so the static instance is the only object of this class.
   */
  private B2BConfigurationImpl() {
  }

  /**
   * Installs the session only while the server is not running; a running server keeps the session
   * it already has. If the object is not yet initialized, initialize() runs inside a transaction.
   * Any failure is aborted and rethrown wrapped, while commitTransaction in finally still runs,
   * and commit errors are only printed in debug mode.
   */
  public void initialize(RepositorySession session)
          throws B2BConfigurationException {
    if (!isServerRunning()) setRepositorySession(session);
    if (!isInitialized)
    {
      try {
        startTransaction();
        initialize();
      }
      catch (Exception e)
      {
        try {
          abortTransaction();
        }
        catch (Exception ae) {
          if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
        }
        throw new B2BConfigurationException(e);
      }
      finally {
        try {
          commitTransaction();
        } catch (Exception e) {
          if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
        }
      }
    }
  }

  /**
   * Runs init under the shared lock and registers the MBean only on a running server. Loading the
   * settings and exposing them stay in this order, so the MBean never appears before its values
   * are read.
   */
  public void initialize()
          throws B2BConfigurationException
  {
    if (Debug.debug) Debug.debug(20, "B2BConfigurationImpl.initialize()");

    synchronized (lock)
    {
      init();
      if (isServerRunning())
        registerMBean();
    }
  }

  /**
   * Clearing isInitialized first is what makes init reread b2bConfig and the fields; without it
   * init would return at once. Unlike initialize, this method does not register the MBean again.
   */
  public void refresh()
          throws B2BConfigurationException
  {
    synchronized (lock)
    {
      isInitialized = false;

      init();
    }

    if (Debug.debug) Debug.debug(20, "B2BConfigurationImpl.refresh() completed!");
  }

  /**
   * Returns without doing anything when there is no repository session or the object is already
   * initialized. Otherwise it fetches the repository configuration, fails if none exists, copies
   * the fields and marks the object initialized.
   */
  private void init() throws B2BConfigurationException
  {
    if ((getRepositorySession() != null) && (!(isInitialized))) {
      b2bConfig = getB2BConfig();
      if (b2bConfig == null) {
        throw new B2BConfigurationException(B2BConfigLogger.UnableToInitializeB2BConfigLoggable().getMessageText());
      }

      // isInitialized is set only after this call, so if readRepository throws, a later init call
      // tries again.
      readRepository();
      isInitialized = true;
    }
  }

  /**
   * Registers the management bean under the domain "wli-b2b-management" and the name "B2BConfig".
   * Any failure is rethrown as a B2BConfigurationException with the cause nested.
   */
  public void registerMBean()
          throws B2BConfigurationException
  {
    try
    {
      MBeanHelper.CreateAndRegisterMBean("wli-b2b-management", "B2BConfig");

      B2BConfigLogger.RegisteredB2BConfig();
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(ManagementService.log.out);
      B2BConfigurationException b2bci = new B2BConfigurationException();
      b2bci.setNestedException(e);
      throw b2bci;
    }
  }

  public static B2BConfigurationImpl getInstance()
  {
    return instance;
  }

  /**
   * The proxy host and port are copied even when null. The three class names go through setters
   * that skip values isNull rejects, so such values leave the current field unchanged.
   */
  private void readRepository()
  {
    setProxyHost(b2bConfig.getProxyHost());
    setProxyPort(b2bConfig.getProxyPort());
    setCertificateVerificationClass(b2bConfig.getCertVerificationClass());
    setAuditLogClass(b2bConfig.getAuditLogClass());
    setSecureTimestampClass(b2bConfig.getSecureTimestampClass());
  }

  public String getProxyHost()
  {
    return this.proxyHost;
  }

  /**
   * Accepts null and marks the object modified without setting the restricted flag.
   */
  public void setProxyHost(String host) {
    this.proxyHost = host;
    this.isModified = true;
  }

  public String getProxyPort()
  {
    return this.proxyPort;
  }

  public void setProxyPort(String port) {
    this.proxyPort = port;
    this.isModified = true;
  }

  public String getCertificateVerificationClass()
  {
    return this.certVerificationClass;
  }

  /**
   * A value rejected by isNull is ignored rather than stored, so this setter cannot clear the
   * field. An accepted value marks the object modified and sets restrictedChanges. The same rule
   * holds for the audit log and secure timestamp setters.
   */
  public void setCertificateVerificationClass(String certVerClass) {
    if (isNull(certVerClass)) {
      return;
    }
    this.certVerificationClass = certVerClass;
    this.isModified = true;
    setRestrictedChange();
  }

  public String getAuditLogClass()
  {
    return this.auditLogClass;
  }

  public void setAuditLogClass(String auLogClass) {
    if (isNull(auLogClass)) {
      return;
    }
    this.auditLogClass = auLogClass;
    this.isModified = true;
    setRestrictedChange();
  }

  public String getSecureTimestampClass()
  {
    return this.secureTimestampClass;
  }

  public void setSecureTimestampClass(String secTimeClass) {
    if (isNull(secTimeClass)) {
      return;
    }
    this.secureTimestampClass = secTimeClass;
    this.isModified = true;
    setRestrictedChange();
  }

  /**
   * Builds a fresh wrapper for each repository definition on every call and does not touch the
   * bpds cache. An empty repository gives null rather than an empty array, which toXML checks for.
   */
  public BusinessProtocolDefinition[] retrieveAllBusinessProtocolDefinitions()
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      ArrayList array = this.b2bConfig.retrieveAllBusinessProtocolDefinitions();
      if (array.size() == 0)
        return null;
      BusinessProtocolDefinition[] bArray = new BusinessProtocolDefinition[array.size()];
      for (int ii = 0; ii < array.size(); ++ii) {
        bArray[ii] = new BusinessProtocolDefinitionImpl((com.bea.b2b.datastore.BusinessProtocolDefinition)array.get(ii));
      }
      return bArray;
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDLoggable(e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  public BusinessProtocolDefinition retrieveBusinessProtocolDefinition(String name)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.BusinessProtocolDefinition repBPD = null;
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      // A cache hit returns before the repository is queried; the finally block still commits the
      // transaction opened above.
      if (this.bpds.containsKey(name)) {
        return (BusinessProtocolDefinition)this.bpds.get(name);
      }

      repBPD = this.b2bConfig.retrieveBusinessProtocolDefinitionByName(name);

      // An unknown name gives null, and nothing is cached for it.
      if (repBPD == null) {
        return null;
      }
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }

    // The wrapper is built after the transaction ends and is cached, so later calls with the same
    // name return this same object.
    BusinessProtocolDefinition bpd = new BusinessProtocolDefinitionImpl(repBPD);
    this.bpds.put(name, bpd);
    return bpd;
  }

  /**
   * Bypasses the bpds cache and returns a new wrapper on every call, because the cache holds only
   * one entry per name, not one per version.
   */
  public BusinessProtocolDefinition retrieveBusinessProtocolDefinitionByNameAndVersion(String name, String version)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.BusinessProtocolDefinition repBPD = null;
    try
    {
      startTransaction();

      this.b2bConfig = getB2BConfig();
      repBPD = this.b2bConfig.retrieveBusinessProtocolDefinitionByNameAndVersion(name, version);
      if (repBPD == null) {
        return null;
      }
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }

    return new BusinessProtocolDefinitionImpl(repBPD);
  }

  /**
   * Uses the b2bConfig field as it stands, without calling getB2BConfig, so it relies on init or
   * setDelegateObject having set it. If the field is null, the resulting exception is caught, the
   * transaction aborted and the error wrapped.
   */
  public void addBusinessProtocolDefinition(BusinessProtocolDefinition bpd)
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      com.bea.b2b.datastore.BusinessProtocolDefinition bpdConfig = this.b2bConfig.addBusinessProtocolDefinition(bpd.getName(), bpd.getVersion(), bpd.getDescription(), bpd.getNotes());
      // The new repository record becomes the wrapper's delegate, and the wrapper replaces any
      // cached entry of the same name.
      bpd.setDelegateObject(bpdConfig);
      this.bpds.put(bpd.getName(), bpd);
    }
    catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }
      throw new B2BConfigurationException(e);
    }
    finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Deletes and uncaches any cached wrapper first, then removes the repository record found by
   * name.
   */
  public void removeBusinessProtocolDefinition(String name)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.BusinessProtocolDefinition repBPD = null;
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      if (this.bpds.containsKey(name)) {
        BusinessProtocolDefinition bpd = (BusinessProtocolDefinition)this.bpds.get(name);
        bpd.delete();
        this.bpds.remove(name);
      }
      repBPD = this.b2bConfig.retrieveBusinessProtocolDefinitionByName(name);
      if (repBPD == null) {
        // This exception is thrown inside the try, so the catch below aborts the transaction and
        // rewraps it with the delete-failure message.
        throw new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.NoSuchBPDLoggable(name)));
      }

      this.b2bConfig.removeBusinessProtocolDefinition(repBPD);
    } catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }

      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorDeleteBPDForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    }
    finally {
      try {
        commitTransaction();
      }
      catch (Exception e)
      {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * A missing name-and-version pair is not an error. The cache entry goes only when no version of
   * the name remains: with versions 1.0 and 2.0 of "X", removing 1.0 keeps "X" cached, and
   * removing 2.0 then finds nothing by name and drops it.
   */
  public void removeBusinessProtocolDefinition(String name, String version)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.BusinessProtocolDefinition repBPD = null;
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      repBPD = this.b2bConfig.retrieveBusinessProtocolDefinitionByNameAndVersion(name, version);
      if (repBPD != null) {
        this.b2bConfig.removeBusinessProtocolDefinition(repBPD);
      }
      repBPD = this.b2bConfig.retrieveBusinessProtocolDefinitionByName(name);
      if ((repBPD == null) && (this.bpds.containsKey(name)))
        this.bpds.remove(name);
    }
    catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }

      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      // the failure is logged and rethrown
      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorDeleteBPDForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    }
    finally {
      try {
        commitTransaction();
      }
      catch (Exception e)
      {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Returns null when the repository holds no definitions; otherwise the names come in the order
   * the repository lists them.
   */
  public String[] retrieveBusinessProtocolDefinitionNames()
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      ArrayList array = this.b2bConfig.retrieveAllBusinessProtocolDefinitions();
      if (array.size() == 0)
        return null;
      ArrayList bArray = new ArrayList();
      for (int ii = 0; ii < array.size(); ++ii) {
        bArray.add(((com.bea.b2b.datastore.BusinessProtocolDefinition)array.get(ii)).getName());
      }
      return (String[])bArray.toArray(new String[bArray.size()]);
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDLoggable(e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Like the definition list, this returns null for an empty repository and new wrappers on each
   * call, without using the logicPlugins cache.
   */
  public LogicPlugIn[] retrieveAllLogicPlugIns()
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      ArrayList array = this.b2bConfig.retrieveAllLogicPlugIns();
      if (array.size() == 0)
        return null;
      LogicPlugIn[] bArray = new LogicPlugIn[array.size()];
      for (int ii = 0; ii < array.size(); ++ii) {
        bArray[ii] = new LogicPlugInImpl((com.bea.b2b.datastore.LogicPlugIn)array.get(ii));
      }
      return bArray;
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDLoggable(e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Keeps only plug-ins whose getType equals type. It returns null only when there are no plug-ins
   * at all; for example, with three plug-ins of type 1, asking for type 2 returns an empty array.
   */
  public LogicPlugIn[] retrieveLogicPlugIns(int type)
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      ArrayList array = this.b2bConfig.retrieveAllLogicPlugIns();
      if (array.size() == 0)
        return null;
      ArrayList bArray = new ArrayList();
      for (int ii = 0; ii < array.size(); ++ii)
        if (type == ((com.bea.b2b.datastore.LogicPlugIn)array.get(ii)).getType())
          bArray.add(new LogicPlugInImpl((com.bea.b2b.datastore.LogicPlugIn)array.get(ii)));
      return (LogicPlugIn[])bArray.toArray(new LogicPlugIn[bArray.size()]);
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDLoggable(e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Works like the by-name definition lookup: a cache hit returns at once, a miss in the
   * repository gives null, and a found plug-in is wrapped and cached after the commit.
   */
  public LogicPlugIn retrieveLogicPlugIn(String name)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.LogicPlugIn repLP = null;
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      if (this.logicPlugins.containsKey(name)) {
        return (LogicPlugIn)this.logicPlugins.get(name);
      }
      repLP = this.b2bConfig.retrieveLogicPlugInByName(name);
      if (repLP == null) {
        return null;
      }
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorDeleteLogicPluginForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }

    LogicPlugIn log = new LogicPlugInImpl(repLP);
    this.logicPlugins.put(name, log);
    return log;
  }

  /**
   * Unlike addBusinessProtocolDefinition, this refreshes b2bConfig through getB2BConfig before
   * adding, then sets the delegate and caches the wrapper by name.
   */
  public void addLogicPlugIn(LogicPlugIn lp)
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();

      this.b2bConfig = getB2BConfig();
      com.bea.b2b.datastore.LogicPlugIn logicConfig = this.b2bConfig.addLogicPlugIn(lp.getName(), lp.getDescription(), lp.getNotes(), lp.getPluginType());
      lp.setDelegateObject(logicConfig);
      this.logicPlugins.put(lp.getName(), lp);
    }
    catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }
      throw new B2BConfigurationException(e);
    }
    finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Same order as the definition removal: delete and uncache the cached wrapper, then look the
   * plug-in up by name. A missing plug-in throws inside the try and is aborted and rewrapped.
   */
  public void removeLogicPlugIn(String name)
          throws B2BConfigurationException
  {
    com.bea.b2b.datastore.LogicPlugIn repLP = null;
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      if (this.logicPlugins.containsKey(name)) {
        LogicPlugIn lp = (LogicPlugIn)this.logicPlugins.get(name);
        lp.delete();
        this.logicPlugins.remove(name);
      }
      repLP = this.b2bConfig.retrieveLogicPlugInByName(name);
      if (repLP == null) {
        throw new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.NoSuchLPLoggable(name)));
      }

      this.b2bConfig.removeLogicPlugIn(repLP);
    }
    catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }

      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorDeleteLogicPluginForLoggable(name, e.getMessage())));

      be.setNestedException(e);
      throw be;
    }
    finally {
      try {
        commitTransaction();
      }
      catch (Exception e)
      {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Returns null when the repository holds no plug-ins, and otherwise the names in repository
   * order.
   */
  public String[] retrieveLogicPlugInNames()
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.b2bConfig = getB2BConfig();
      ArrayList array = this.b2bConfig.retrieveAllLogicPlugIns();
      if (array.size() == 0) {
        return null;
      }

      ArrayList bArray = new ArrayList();
      for (int ii = 0; ii < array.size(); ++ii) {
        bArray.add(((com.bea.b2b.datastore.LogicPlugIn)array.get(ii)).getName());
      }

      return (String[])bArray.toArray(new String[bArray.size()]);
    }
    catch (Exception e)
    {
      if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);

      B2BConfigurationException be = new B2BConfigurationException(B2BBaseImpl.log.log(B2BConfigLogger.ErrorRetrieveBPDLoggable(e.getMessage())));

      be.setNestedException(e);
      throw be;
    } finally {
      try {
        commitTransaction();
      }
      catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  public void start()
          throws B2BConfigurationException
  {
  }

  public void shutdown()
          throws ShutdownException
  {
    if (Debug.debug) Debug.debug(20, "B2BConfigurationImpl.shutdown() *** NYI ****");
  }

  /**
   * Setting isModified makes the next update write and publish even when no field changed, so
   * other servers receive REFRESH_KEYSTORE as true.
   */
  public void refreshKeyStores()
  {
    this.refreshKS = true;
    this.isModified = true;
  }

  private void setRestrictedChange() {
    this.restrictedChanges = true;
  }

  /**
   * Clears the flags but leaves isModified untouched. Until this is called, refreshKS stays true
   * in every later publish.
   */
  public void reset() {
    this.changedProxy = false;
    this.refreshKS = false;
    this.restrictedChanges = false;
  }

  /**
   * Writes and publishes using the shallow publish type.
   */
  public void update()
          throws B2BConfigurationException
  {
    if (Debug.debug) Debug.debug(20, "B2BConfigurationImpl.update()");
    updateInternal(B2BConstants.PUBLISH_SHALLOW);
  }

  public void updateInternal(int publishType)
          throws B2BConfigurationException
  {
    // When canUpdate refuses, nothing is written and isModified stays set.
    if (!(canUpdate())) {
      return;
    }
    // Records that the repository write and the publish both finished. The finally block uses it
    // to decide whether to clear isModified and whether a commit failure is rethrown.
    boolean written = false;
    try
    {
      // The repository is written only when a setter, load or refreshKeyStores has marked a
      // change. isModified is cleared only once the write, publishing and commit succeed.
      if (this.isModified) {
        startTransaction();

        // All five fields are written back whenever anything is modified, not only the ones that
        // changed.
        this.b2bConfig.setCertVerificationClass(getCertificateVerificationClass());
        this.b2bConfig.setAuditLogClass(getAuditLogClass());
        this.b2bConfig.setProxyHost(getProxyHost());
        this.b2bConfig.setProxyPort(getProxyPort());
        this.b2bConfig.setSecureTimestampClass(getSecureTimestampClass());
        this.b2bConfig.update();
        // Publishing happens before the commit, so a publish failure reaches the catch below and
        // aborts the write.
        publish(publishType, B2BConstants.ET_B2B_UPDATE_CONFIG);
        written = true;
      }
    }
    catch (Exception e)
    {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }

      B2BConfigurationException be = new B2BConfigurationException(e.getMessage());
      be.setNestedException(e);
      throw be;
    }
    finally {
      try {
        // Runs even when nothing was written or after an abort; a commit failure is rethrown only
        // when written is true.
        commitTransaction();
        if (written) this.isModified = false;
      }
      catch (Exception e)
      {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
        if (written) throw new B2BConfigurationException(e);
      }
    }
  }

  /**
   * Receiving side of publish. publish sends only from the admin server, so the admin server
   * ignores these events.
   */
  public void updateFromClusterEvent(Hashtable eventProps)
          throws Exception
  {
    if (isAdminServer()) return;

    Security sec = Security.getSecurity();

    // publish turns a null host or port into "". With no proxy set, the port arrives as "" and
    // setProxy is skipped; with "proxy" and "8080", this calls setProxy("proxy", 8080).
    String proxyHost = (String)eventProps.get(B2BConstants.PROXY_HOST);
    String proxyPort = (String)eventProps.get(B2BConstants.PROXY_PORT);
    // The proxy is changed only when the host and a non-empty port are present. A port that is not a decimal
    // integer makes parseInt throw NumberFormatException, which propagates to the caller.
    if ((proxyHost != null) && (proxyPort != null) && (proxyPort.length() > 0)) {
      sec.setProxy(proxyHost, Integer.parseInt(proxyPort));

      if (Debug.debug) Debug.debug(47, new StringBuffer().append("B2BConfigurationImpl.updateFromClusterEvent()  proxyHost=").append(proxyHost).append(" proxyPort=").append(proxyPort).toString());

    }

    // publish stores this entry as a Boolean object, so the cast matches what is sent. A missing
    // entry or false skips the keystore refresh.
    Boolean refreshKS = (Boolean)eventProps.get(B2BConstants.REFRESH_KEYSTORE);
    if ((refreshKS != null) && (refreshKS.booleanValue())) {
      if (Debug.debug) Debug.debug(47, new StringBuffer().append("B2BConfigurationImpl.updateFromClusterEvent()  refresh KS=").append(refreshKS).toString());

      sec.getKeyStoreService().refresh();
    }
  }

  /**
   * Returns silently on a non-admin server, for PUBLISH_NONE, or before ManagementService finishes
   * initializing. updateInternal still counts such a silent return as written.
   */
  public void publish(int publishType, int eventType)
          throws B2BConfigurationException
  {
    if ((!(isAdminServer())) || (publishType == B2BConstants.PUBLISH_NONE) || (!(ManagementService.initComplete))) {
      return;
    }
    Hashtable eventProps = new Hashtable();
    eventProps.put("publish-type", String.valueOf(publishType));
    // Hashtable rejects null values, so null is replaced with "" here. The replacement is stored
    // in the field itself, so getProxyHost returns "" from then on; the port is handled the same
    // way.
    if (this.proxyHost == null)
      this.proxyHost = "";
    eventProps.put(B2BConstants.PROXY_HOST, this.proxyHost);
    if (this.proxyPort == null)
      this.proxyPort = "";
    eventProps.put(B2BConstants.PROXY_PORT, this.proxyPort);

    eventProps.put(B2BConstants.REFRESH_KEYSTORE, new Boolean(this.refreshKS));
    try {
      // Any publisher failure is wrapped so callers see only B2BConfigurationException.
      B2BEventPublisher.getInstance().publish(eventType, eventProps);
    }
    catch (Exception e) {
      throw new B2BConfigurationException(e);
    }
  }

  /**
   * Writes the root start element with its attributes, then each logic plug-in's XML, then each
   * definition's XML, then the end tag. Each retrieve call opens its own transaction, and a null
   * result from an empty repository simply skips its loop.
   */
  public String toXML()
          throws B2BConfigurationException
  {
    if (Debug.debug) Debug.debug(20, "B2BConfigurationImpl.toXML()");

    String str = toXmlElement();

    LogicPlugIn[] ls = retrieveAllLogicPlugIns();
    for (int i = 0; ls != null && i < ls.length; ++i) {
      LogicPlugIn l = ls[i];
      str = new StringBuffer().append(str).append(l.toXML()).toString();
    }

    BusinessProtocolDefinition[] bpds = retrieveAllBusinessProtocolDefinitions();
    for (int i = 0; bpds != null && i < bpds.length; ++i) {
      BusinessProtocolDefinition l = bpds[i];
      str = new StringBuffer().append(str).append(l.toXML()).toString();
    }

    str = new StringBuffer().append(str).append(toXmlElementEnd()).toString();
    if (Debug.debug) Debug.debug(20, new StringBuffer().append("B2BConfigurationImpl.toXML() str = ").append(str).toString());

    return str;
  }

  /**
   * Opens the root element, puts each namespace attribute on its own indented line, then adds the
   * five settings through Helper.attrToXml in a fixed order.
   */
  public String toXmlElement()
          throws B2BConfigurationException
  {
    String str = new StringBuffer().append(B2BConstants.ELEMENT_START_TAG).append(B2BConstants.B2B_CONFIGURATION).append(B2BConstants.LINE_BREAK).toString();
    for (int i = 0; i < B2BConstants.B2B_ROOT_NAMESPACE_ATTRS.length; ++i) {
      str = new StringBuffer().append(str).append(B2BConstants.INDENT1).append(B2BConstants.B2B_ROOT_NAMESPACE_ATTRS[i]).append(B2BConstants.LINE_BREAK).toString();
    }

    str = new StringBuffer().append(str).append(Helper.attrToXml(B2BConstants.INDENT1, B2BConstants.CERT_VER_CLASS, getCertificateVerificationClass())).toString();

    str = new StringBuffer().append(str).append(Helper.attrToXml(B2BConstants.INDENT1, B2BConstants.AUDIT_LOG_CLASS, getAuditLogClass())).toString();

    str = new StringBuffer().append(str).append(Helper.attrToXml(B2BConstants.INDENT1, B2BConstants.SECURE_TIMESTAMP_CLASS, getSecureTimestampClass())).toString();

    str = new StringBuffer().append(str).append(Helper.attrToXml(B2BConstants.INDENT1, B2BConstants.PROXY_HOST, getProxyHost())).toString();

    str = new StringBuffer().append(str).append(Helper.attrToXml(B2BConstants.INDENT1, B2BConstants.PROXY_PORT, getProxyPort())).toString();

    // drop the trailing line break and close the start tag
    str = new StringBuffer().append(str.substring(0, str.length() - B2BConstants.LINE_BREAK_LEN)).append(B2BConstants.ELEMENT_CLOSE).append(B2BConstants.LINE_BREAK).toString();

    return str;
  }

  /**
   * Closing tag matching the element opened by toXmlElement.
   */
  public String toXmlElementEnd()
          throws B2BConfigurationException
  {
    return new StringBuffer().append(B2BConstants.ELEMENT_END_TAG).append(B2BConstants.B2B_CONFIGURATION).append(B2BConstants.ELEMENT_CLOSE).append(B2BConstants.LINE_BREAK).toString();
  }

  /**
   * Clears the in-memory fields and caches and drops the singleton, then removes every definition
   * and plug-in from the repository in one transaction. The caches are cleared before the
   * repository calls, so a failure that aborts the transaction still leaves them empty. isModified
   * is not changed here.
   */
  public void delete()
          throws B2BConfigurationException
  {
    try
    {
      startTransaction();
      this.proxyHost = null;
      this.proxyPort = null;

      this.certVerificationClass = null;
      this.auditLogClass = null;
      this.secureTimestampClass = null;
      instance = null;
      this.bpds.clear();
      this.logicPlugins.clear();
      this.b2bConfig.removeAllBusinessProtocolDefinitions();
      this.b2bConfig.removeAllLogicPlugIns();
    }
    catch (Exception e) {
      try {
        abortTransaction();
      }
      catch (Exception ae) {
        if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
      }

      throw new B2BConfigurationException(e);
    }
    finally {
      try {
        commitTransaction();
      } catch (Exception e) {
        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
      }
    }
  }

  /**
   * Any non-null argument must be a B2BConfiguration, or the cast throws ClassCastException.
   */
  public void setDelegateObject(Object o) {
    if (o != null)
      this.b2bConfig = ((B2BConfiguration)o);
    else
      this.b2bConfig = null;
  }

  /**
   * Loads the repository configuration lazily when no delegate has been set.
   */
  public Object getDelegateObject()
          throws B2BConfigurationException
  {
    if (this.b2bConfig == null) {
      this.b2bConfig = getB2BConfig();
    }
    return this.b2bConfig;
  }

  /**
   * Only changes the in-memory fields through the setters, so update must follow to write them
   * back. Null class names leave the current values unchanged, while a null proxy host or port is
   * stored as given.
   */
  public void updateAll(String proxyHost, String proxyPort, String certificateVerificationClass, String auditLogClass, String secureTimestampClass)
          throws B2BConfigurationException
  {
    try
    {
      setProxyHost(proxyHost);
      setProxyPort(proxyPort);
      setCertificateVerificationClass(certificateVerificationClass);
      setAuditLogClass(auditLogClass);
      setSecureTimestampClass(secureTimestampClass);
    }
    catch (Exception e) {
      if (e instanceof B2BConfigurationException) {
        throw ((B2BConfigurationException)e);
      }
      throw new B2BConfigurationException(e);
    }
  }
}
