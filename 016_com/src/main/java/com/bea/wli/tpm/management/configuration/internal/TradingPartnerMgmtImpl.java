package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.security.KeyStoreService;
import com.bea.b2b.server.ManagementService;
import com.bea.b2b.server.ShutdownException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.security.audit.Audit;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.jdbc.TradingPartnerMgmtFactory;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

public class TradingPartnerMgmtImpl extends BaseCommoImpl implements TradingPartnerMgmtMBean {

  /**
   * Created when the class loads. A full remove() sets this to null, after which getInstance()
   * returns null.
   */
  private static TradingPartnerMgmtImpl instance = new TradingPartnerMgmtImpl();


  /**
   * Trading Partner Management Configuration Object
   */
  private TradingPartnerMgmt tpmConfig;

  /**
   * Array containing values for the message tracking level
   */
  private ArrayList msgLevel=new ArrayList();

  /**
   * Value of the message tracking level (as an integer value)
   */
  private int repTrkLevel;

  /**
   * String value of the message tracking level
   */
  private String  messageTrackingLevel;

  /**
   * True if any of the parameters has changed
   */
  private boolean isModified;

  /**
   * True if secure logging should be used, false otherwise
   */
  private boolean isSecureAuditLogging;

  /**
   * True if message tracing should be used, false otherwise
   */
  private boolean isMessageTrace;

  /**
   * Directory for storing message trace logs
   */
  private String messageTraceDirectory;

  /**
   * True if in test mode , false otherwise
   */
  private boolean isTestMode;

  /**
   * A class variable indicating initialization completion
   */
  private static boolean isInitialized = false;

  /**
   * KeyStoreService instance, initialized lazily
   */
  private KeyStoreService keystoreService = null;
  /**
   * This Boolean serves only as a monitor; its value is never read.
   */
  private static Boolean lock = new Boolean(false);
  /**
   * A full remove() sets this to null.
   */
  public static LogOutputStream log = SystemLog.log.getOutputStream("TPM");

  /**
   * Private constructor
   */
  private TradingPartnerMgmtImpl() {
  }


  /**
   * Sets the RepositorySession when the server is not running and then initializes
   */
  public void initialize(RepositorySession session) throws ConfigurationException {
    // While the server is running, the session argument is ignored and the session already held is
    // used.
    try {
      if (!isServerRunning())
        setRepositorySession(session);
    } catch (ManagementException e) {
      throw new ConfigurationException(e);
    }
    // The flag is read here without the lock; init() checks it again while holding the lock.
    if (!isInitialized) {
      try {
        initialize();
      } catch (Exception e) {
        // A ConfigurationException is rethrown as is, so callers never see it wrapped twice.
        if (e instanceof ConfigurationException)
          throw (ConfigurationException) e;
        else
          throw new ConfigurationException(e);
      }
    }
  }

  /**
   * Initializes itself and the child tp and service MBeans
   * from the persistent repository within a thread safe block
   */
  public void initialize() throws ConfigurationException {
    if (Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.initialize()");

    // lock and isInitialized are both static, so initialize() and refresh() are serialized through
    // one monitor on every thread.
    synchronized (lock) {
      init();
      // Register the MBean only when the server is running
      if (isServerRunning()) {
        // This runs on every initialize() call while the server is running, including calls where
        // init() returned early because it was already initialized.
        registerMBean();
      }
    }
  }

  /**
   * Refresh TradingPartnerMgmt MBean from the persistent repository within a thread safe block.
   */
  public void refresh() throws ConfigurationException {
    synchronized (lock) {
      // Clearing the flag forces init() to reload the settings, partners and services. The MBean
      // is not registered again here.
      isInitialized = false;
      init();
      if (Debug.debug)
        Debug.debug(20, "TradingPartnerMgmtImpl.refresh() completed!");
    }
  }

  /**
   * Initializes itself by getting values from the Repository within a transactional context
   * Also creates the TPMCallbackImpl singleton object
   */
  private void init() throws ConfigurationException {
    if (isInitialized)
      return;
    // populated in increasing order of tracking level
    msgLevel.add("NONE");
    msgLevel.add("METADATA");
    msgLevel.add("ALL");

    // Remove all from cache first
    removeAllFromCache();

    //Have we already initialized ? if yes, return
    if (getRepositorySession(isServerRunning())==null || isInitialized) {
      // Returning here leaves isInitialized false, so a missing session makes a later call retry.
      // The caches were cleared above in either case.
      return;
    }

    if (Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.init()");

    TradingPartnerMgmtFactory factory = new TradingPartnerMgmtFactory(getRepositorySession(isServerRunning()));
    // The settings use one transaction; partners and services are then loaded under transactions
    // of their own.
    try {
      // Start transaction
      startTransaction(false);

      // Try to retrieve the tpm from the repository, create it if missing
      try {
        tpmConfig = factory.retrieveTradingPartnerMgmt();
        // When nothing is stored yet, a new record is created, so the defaults read below always
        // have a source.
        if(null == tpmConfig){
          tpmConfig = factory.create(1, false, null, true, true);
        }
      } catch (RepositoryException e) {
        log.log(TPMLogger.UnableToAccessRepositoryLoggable());
        throw new ConfigurationException(e);
      }
      // Retrieve default values
      try {
        // The repository keeps the tracking level as an index into msgLevel: 0 is NONE, 1 is
        // METADATA and 2 is ALL. A stored index with no entry makes get() throw
        // IndexOutOfBoundsException, which the outer catch aborts and wraps as
        // ConfigurationException. Loading goes through the public setters, so each one sets
        // isModified and the first update() after init writes all five values back.
        setMessageTrackingLevel  ( (String)msgLevel.get(  tpmConfig.getMsgTrackingDefault()      ) );
        setSecureAuditLogging    (              tpmConfig.getSecureAuditLogging()                   );
        setMessageTrace          (              tpmConfig.getMessageTrace()                  );
        String dir = tpmConfig.getMessageTraceDirectory();
        // A null directory in the repository leaves the current field unchanged instead of
        // clearing it.
        if(dir != null){
          setMessageTraceDirectory ( dir        );
        }
        setTestMode              (              tpmConfig.getTestMode()                             );
      } catch (InvalidAttributeValueException e) {
        log.log(TPMLogger.UnableToAccessRepositoryDefaultsLoggable());
        throw new ConfigurationException(e);
      }
    } catch (Exception e) {
      // The finally block still calls commitTransaction() after this abort; failures of either
      // call are printed only under debug.
      try {
        abortTransaction();
      } catch (Exception ae) {
        if (Debug.debug)
          ae.printStackTrace(log.out);
      }
      if (e instanceof ConfigurationException)
        throw (ConfigurationException) e;
      else
        throw new ConfigurationException(e);
    } finally {
      try {
        commitTransaction();
      } catch (Exception e) {
        if (Debug.debug)
          e.printStackTrace(log.out);
      }
    }

    // Load the trading partners and services from the repository
    try {
      // A failure here happens after the settings transaction has committed, so the settings
      // fields stay loaded while isInitialized stays false. The ConfigurationException is wrapped
      // once more.
      loadFromRepository();
    } catch (ConfigurationException e) {
      log.log(TPMLogger.UnableToLoadFromRepositoryLoggable());
      throw new ConfigurationException(e);
    }

    // Create the callback singleton object
    TPMCallbackImpl.getInstance();

    // Set the init sync flag
    isInitialized = true;
  }

  public static TradingPartnerMgmtImpl getInstance() {
      return instance;
  }

  /**
   * loadFromRepository() called by init method, reads the trading partners and services
   * from the repository
   */
  private void loadFromRepository() throws ConfigurationException {
    // Partners load before services. A failure while loading partners stops before any service is
    // read.
    readAllTradingPartnersFromRep();
    readAllServicesFromRep();
  }

  /**
   * creates a TradingPartnerImpl from the RepObject
   */
  private TradingPartnerImpl createTradingPartner(RepositoryObject tpRep) throws ConfigurationException {
    // tpRep must be a TradingPartner, or the cast throws ClassCastException.
    return(new TradingPartnerImpl((TradingPartner) tpRep));
  }

  /**
   * registers the TradingPartnerImpl MBean
   *
   */
  private void registerTradingPartner(String name, TradingPartnerImpl tp) throws InstanceAlreadyExistsException, ConfigurationException {
    registerTPMBean(name,tp);
  }

  private void unregisterTradingPartner(String name) {
      MBeanHelper.UnRegisterMBean(name,"TradingPartner");
  }

  /**
   * removes the TradingPartner resource from the Repository.
   * Can be called after all the calls to unregister the tp from mbeanserver
   */
  private void removeTradingPartnerFromRep(TradingPartnerMBean tp) throws RepositoryException {

    // The delegate is read before it is cleared below; once cleared, the MBean has no repository
    // object.
    TradingPartner tpConfig = (TradingPartner) tp.getDelegateObject();

    // When canUpdate() is false the repository entry stays, but the delegate is still cleared.
    if (canUpdate())
      tpmConfig.removeTradingPartner(tpConfig);
    tp.setDelegateObject(null);

  }

  /**
   * sets values on the TradingPartnerImpl MBean and puts it in the TP/TPBusinessId hashtables.
   * Helper method called by readTradingPartnerFromRepById/Name and
   * readDefaultTradingPartnerFromRep
   *
   */
  private TradingPartnerImpl initializeTradingPartner (RepositoryObject tpRep)
    throws ConfigurationException, InstanceAlreadyExistsException {

    String name = tpRep.getName();
    // An existing cache entry wins: a second call with the same name returns the cached instance
    // and ignores tpRep.
    if(!isInCache("trading-partner", name)){
        TradingPartnerImpl tp = createTradingPartner(tpRep);
        // The partner is cached under both keys before registration and loading. If either of
        // those steps throws, the entries stay cached.
        putInCache("trading-partner", name, tp);
        putInCache("business-id", tp.getBusinessId(), tp);
        registerTradingPartner(name,tp);
        tp.loadFromRepository();
    }
    return((TradingPartnerImpl)getFromCache("trading-partner", name));
  }

  /**
   * retrieves the TradingPartner resource by a key name, from the cache if present
   */
  private TradingPartnerImpl readTradingPartnerFromRep(String name) throws ConfigurationException, RepositoryException, InstanceAlreadyExistsException {

    // A name absent from the repository returns null and adds nothing to the cache.
    if (!isInCache("trading-partner",name)) {
      RepositoryObject tpRep = tpmConfig.retrieveTradingPartnerByName(name);
      if (tpRep==null)
        return(null);
      initializeTradingPartner(tpRep);
    }
    return((TradingPartnerImpl)getFromCache("trading-partner",name));
  }

  /**
   * retrieves the TradingPartner resource by the id and status
   */
  private TradingPartnerImpl readTradingPartnerFromRepById(String businessId) throws ConfigurationException, RepositoryException, InstanceAlreadyExistsException {

    // Only partners stored with status 1 are found here, the same status value that managed
    // servers load at startup.
    RepositoryObject tpRep = tpmConfig.retrieveTradingPartnerByBusinessIdAndStatus(businessId,1);
    if (tpRep==null)
      return(null);
    else
      return (initializeTradingPartner(tpRep));
  }

  /**
   * Finds and retrieves the default TradingPartner
   */
  private TradingPartnerImpl readDefaultTradingPartnerFromRep() throws ConfigurationException, RepositoryException, InstanceAlreadyExistsException, ManagementException {

    // Like the lookup by business ID, this finds only a default partner stored with status 1.
    RepositoryObject tpRep = tpmConfig.retrieveDefaultTradingPartnerByStatus(1);
    if (tpRep==null)
      return(null);
    else
      return(initializeTradingPartner(tpRep));
  }

  /**
   * Retrieve all Trading Partners from the repository within a transactional context
   * Also registers all the retrieved instances of tp and then
   * triggers further initialization of the tps
   */
  private void readAllTradingPartnersFromRep() throws ConfigurationException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.readTradingPartnersFromRep()");
    // Managed servers read only the enabled trading partners
    ArrayList ar=null;
    // The repository must return an ArrayList; any other Collection throws ClassCastException,
    // which is wrapped as ConfigurationException.
    try {
      startTransaction(false);
      // A server that is not running takes the full list, as the admin server does.
      if (isServerRunning() && (!isAdminServer()))
        ar = (ArrayList)tpmConfig.retrieveTradingPartnersByStatus(1);
      else
        ar = (ArrayList)tpmConfig.retrieveAllTradingPartners();

    }
    catch (Exception e) {
      // RepositoryException is wrapped together with its message, ConfigurationException passes
      // through unchanged, and anything else is wrapped.
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (e instanceof RepositoryException) {
        if (Debug.debug)
          e.printStackTrace(log.out);
        throw new ConfigurationException(e.getMessage(),e);
      } else if (e instanceof ConfigurationException) {
        throw (ConfigurationException)e;
      } else
        throw new ConfigurationException(e);
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }

    // loop thru the tp resources and initialize them
    Iterator itr = ar.iterator();
    // Each partner gets its own transaction. The first failure aborts that transaction and ends
    // the loop, and partners initialized before it stay cached.
    while (itr.hasNext()) {
      TradingPartner tpRep = (TradingPartner)itr.next();
      try {
        startTransaction(false);
        initializeTradingPartner(tpRep);
      }
      catch (Exception e) {
        try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
        if (e instanceof RepositoryException) {
          if (Debug.debug)
            e.printStackTrace(log.out);
          throw new ConfigurationException(e.getMessage(),e);
        } else if (e instanceof ConfigurationException) {
          throw (ConfigurationException)e;
        } else
          throw new ConfigurationException(e);
      } finally {
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
      }
    }
  }

  /***************************** SERVICE ****************************
   *
   */

  /**
   * creates a ServiceImpl from the RepObject
   */
  private ServiceImpl createService(RepositoryObject serviceRep) throws ConfigurationException {
    return(new ServiceImpl((Service) serviceRep));
  }

  /**
   * registers the ServiceImpl MBean
   *
   */
  private void registerService(String name, ServiceImpl service) throws InstanceAlreadyExistsException, ConfigurationException {
    registerServiceMBean(name, service);
  }

  /**
   * unregisters the service from the mbeanserver (if registered)
   *
   */
  private void unregisterService(String name) {
    MBeanHelper.UnRegisterMBean(name,"Service");
  }

  /**
   * removes the service resource from the Repository.
   * Can be called after all the calls to unregister the service from mbeanserver
   */
  private void removeServiceFromRep(ServiceMBean service) throws RepositoryException {

    Service serviceConfig = (Service) service.getDelegateObject();

    if (canUpdate())
      tpmConfig.removeService(serviceConfig);
    service.setDelegateObject(null);

  }

  /**
   * sets values on the ServiceImpl MBean and puts it in the hashtables.
   * Helper method called by readServiceFromRep method
   *
   */
  private ServiceImpl initializeService (RepositoryObject serviceRep)
    throws ConfigurationException, InstanceAlreadyExistsException {

    String name = serviceRep.getName();
    // As with partners, an existing cache entry wins and serviceRep is then ignored.
    if(!isInCache("service",name)){
        ServiceImpl service = createService(serviceRep);
        // Cached before registration and loading; if either step throws, the entry stays cached.
        putInCache("service", name, service);
        registerService(name,service);
        service.loadFromRepository();
    }
    return((ServiceImpl)getFromCache("service",name));
  }

  /**
   * retrieves the Service resource by a key name, from the cache if present
   */
  private ServiceImpl readServiceFromRep(String name) throws ConfigurationException, RepositoryException, InstanceAlreadyExistsException {

    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.addServiceFromRep() name = " + name);

    // A name absent from the repository returns null and adds nothing to the cache.
    if (!isInCache("service", name)) {
      RepositoryObject serviceRep = tpmConfig.retrieveServiceByName(name);
      if (serviceRep==null)
        return(null);
      initializeService(serviceRep);
    }
    return((ServiceImpl)getFromCache("service", name));
  }

  /**
   * Retrieve all Services from the repository within a transactional context
   * Also registers all the retrieved instances of service and then
   * triggers further initialization of the services
   */
  private void readAllServicesFromRep() throws ConfigurationException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.readAllServicesFromRep()");

    ArrayList ar=null;
    try {
      startTransaction(false);
      ar = (ArrayList)tpmConfig.retrieveAllServices();

    }
    catch (Exception e) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (e instanceof RepositoryException) {
        if (Debug.debug)
          e.printStackTrace(log.out);
        throw new ConfigurationException(e.getMessage(),e);
      } else if (e instanceof ConfigurationException) {
        throw (ConfigurationException)e;
      } else throw new ConfigurationException(e);
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }

    // loop thru the service resources and initialize them
    Iterator itr = ar.iterator();
    // One transaction per service; the first failure ends the loop and leaves earlier services
    // cached.
    while (itr.hasNext()) {
      Service serviceRep = (Service)itr.next();
      try {
        startTransaction(false);
        initializeService(serviceRep);
      }
      catch (Exception e) {
        try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
        if (e instanceof RepositoryException) {
          if (Debug.debug)
            e.printStackTrace(log.out);
          throw new ConfigurationException(e.getMessage(),e);
        } else if (e instanceof ConfigurationException) {
          throw (ConfigurationException)e;
        } else
          throw new ConfigurationException(e);
      } finally {
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
      }

    }
  }

  /**
   * Registers the TradingPartnerMgmt MBean
   */
  public void registerMBean() throws ConfigurationException {
    try {
      // Any failure is logged and rethrown as ConfigurationException with the cause nested.
      MBeanHelper.CreateAndRegisterMBean("wli-tp-management", "TradingPartnerMgmt");
      log.log(TPMLogger.RegisteredTradingPartnerMgmtLoggable());
    } catch (Exception e) {
      log.log(TPMLogger.UnableToInitializeTPMLoggable(e));
      if (Debug.debug)
        e.printStackTrace(log.out);
      ConfigurationException ce = new ConfigurationException();
      ce.setNestedException(e);
      throw ce;
    }
  }

  /**
   * If <code>true</code>, secure audit logging is enabled.
   */
  public boolean isSecureAuditLogging() {
    return isSecureAuditLogging;
  }

  /**
   * If <code>true</code>, secure audit logging is enabled.
   * @param newValue <code>true</code> to enable secure audit logging
   */
  public void setSecureAuditLogging(boolean newValue)  throws InvalidAttributeValueException {
    // Every setter sets isModified even when the value does not change, so the next update()
    // writes to the repository.
    isSecureAuditLogging = newValue;
    if (!isModified) {
    }
    isModified = true;
  }

  /**
   * The message tracking level.  Possible values are: METADATA, NONE, and ALL.
   */
  public String getMessageTrackingLevel() {
    return messageTrackingLevel;
  }

  /**
   * Specifies the message tracking level.  Valid values are: METADATA, NONE, and ALL.
   * @param newValue
   */
  public void setMessageTrackingLevel(String newValue) throws InvalidAttributeValueException {
    // When the check fails, the level, the index and isModified all stay as they were.
    if (Helper.isValidAndNotNull("message tracking level", newValue, msgLevel)) {
      // indexOf returns the first matching position, so the index saved by update() is the one
      // init() reads back; for example "METADATA" is stored as 1.
      repTrkLevel                   = msgLevel.indexOf(newValue);
      messageTrackingLevel          = newValue;
      if (!isModified) {
      }
      isModified = true;
    }
  }


  /**
   * If <code>true</code>, message tracing is enabled.
   */
  public boolean isMessageTrace() {
    return isMessageTrace;
  }

  /**
   * If <code>true</code>, message tracing is enabled.
   * @param newValue <code>true</code> to enable message tracing
   */
  public void setMessageTrace(boolean newValue)  throws InvalidAttributeValueException {
    isMessageTrace = newValue;
    if (!isModified) {
    }
    isModified = true;
  }

  /**
   * The directory where message trace files are maintained.
   */
  public  String  getMessageTraceDirectory() {
    return messageTraceDirectory;
  }

  /**
   * Specifies the directory in which to save message trace files.
   * @param newValue directory in which to save message trace files
   */
  public void setMessageTraceDirectory(String newValue)  throws InvalidAttributeValueException {
    // When the check fails, the directory and isModified stay as they were.
    if (Helper.isValidAndNull("message trace directory", newValue, Helper.BLANKS_ALLOWED)) {
      messageTraceDirectory = newValue;
      if (!isModified) {
      }
      isModified = true;
    }
  }

  /**
   * If <code>true</code>, test mode is enabled.
   */
  public boolean isTestMode() {
    return isTestMode;
  }

  /**
   * If <code>true</code>, test mode is enabled.
   * @param newValue <code>true</code> to enable test mode
   */
  public void setTestMode(boolean newValue)  throws InvalidAttributeValueException {
    isTestMode = newValue;
    if (!isModified) {
    }
    isModified = true;
  }

  /**
   * Retrieves all the cached Trading Partners for this system.
   */
  public  TradingPartnerMBean[] retrieveAllTradingPartners() throws ManagementException {
    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.retrieveAllTradingPartners()");
    try {
      startTransaction();
      // Only partners already in the cache are returned; nothing is read from the repository here.
      // Before init() or after a full remove() the array is empty.
      return ((TradingPartnerMBean[])getTypedCache("trading-partner").values().toArray(new TradingPartnerMBean[0]));
    }
    catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      ManagementException ce = new ManagementException(e.getMessage());
      ce.setNestedException(e);
      throw ce;
    }
    finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

  /**
   * Retrieves the trading partner with the specified name
   * from the cache or the repository if not already cached.
   * @param name name of trading partner to return
   * @return trading partner with the specified name
   * @throws InstanceNotFoundException if the name is null
   */
  public  TradingPartnerMBean retrieveTradingPartner(String name)
    throws ManagementException,InstanceNotFoundException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.retrieveTradingPartner() name = " + name);

    // A null name is reported as not found instead of reaching the cache lookup.
    if (name == null) {
      throw new InstanceNotFoundException(TPMLogger.NoTradingPartnerExistsLoggable(name).getMessage());
    }
    // For a name found neither in the cache nor in the repository, this method returns null rather
    // than throwing.
    if (!isInCache("trading-partner",name)) {
      try {
        startTransaction();
        readTradingPartnerFromRep(name);
      } catch (Exception e) {
        if (Debug.debug)
          e.printStackTrace(log.out);
        throw new ManagementException(e);
      } finally {
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
      }
    }
    return((TradingPartnerMBean)getFromCache("trading-partner",name));
  }

  /**
   * Retrieves the default trading partner from the cache, or from the repository
   * if it has not already been cached.
   * @throws InstanceNotFoundException if no default Trading Partner has been defined
   */
  public  TradingPartnerMBean retrieveDefaultTradingPartner()
    throws ManagementException,InstanceNotFoundException {

    TradingPartnerImpl tp = null;
    Iterator itr = getTypedCache("trading-partner").values().iterator();
    // Hashtable iteration order is not fixed, so if several cached partners report
    // isDefaultPartner(), which one is returned can vary.
    while (itr.hasNext()) {
      tp= (TradingPartnerImpl)itr.next();
      if (tp.isDefaultPartner())
        return (tp);
    }
    // not found, start transaction and retrieve from repository
    tp = null;
    try {
      startTransaction();
      tp = readDefaultTradingPartnerFromRep();
    } catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new ManagementException(e);
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }

    // Reached only when neither the cache nor the repository holds a default partner with status
    // 1.
    if (tp == null)
      throw new InstanceNotFoundException(TPMLogger.NoDefTradingPartnerLoggable().getMessage());
    return (tp);
  }

  public TradingPartnerMBean retrieveTradingPartnerByID(String businessId)
    throws ManagementException,InstanceNotFoundException {

    TradingPartnerImpl tp = null;
    if (businessId==null)
      throw new InstanceNotFoundException(TPMLogger.NoTradingPartnerExistsLoggable(businessId).getMessage());

    // A cached partner matches whatever its status; only the repository lookup below is limited to
    // status 1.
    Iterator itr = getTypedCache("trading-partner").values().iterator();
    while (itr.hasNext()) {
      tp= (TradingPartnerImpl)itr.next();
      if (businessId.equals(tp.getBusinessId()))
        return (tp);
    }

    // not found, start transaction and retrieve from repository
    tp = null;
    try {
      startTransaction();
      tp = readTradingPartnerFromRepById(businessId);
    } catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new ManagementException(e);
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }

    if (tp == null)
      throw new InstanceNotFoundException(TPMLogger.NoTradingPartnerWithIDLoggable(businessId).getMessage());
    return (tp);
  }

  /**
   * Adds a Trading Partner and attendant TPM configuration to the Repository
   */
  public void addTradingPartner(String name, String businessId, String businessIdType,
                                boolean isDefault, String status, String type,
                                String description, String notes, String address, String fax,
                                String phone, String email, String userName)
    throws ConfigurationException, InstanceAlreadyExistsException{

    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.addTradingPartner() name = " + name + " businessId = " + businessId + " businessIdType = " + businessIdType+ " isDefault = " + isDefault
                                                                  + " type = " + type+ " description = " + description + " notes = " + notes
                                                                  + " address = " + address+ " fax = " + fax + " phone = " + phone
                                                                  + " email = " + email+ " userName = " + userName);

    try {
      startTransaction();
      TradingPartnerImpl tp = new TradingPartnerImpl(name, businessId,businessIdType, isDefault, status,type, description, notes,address,fax,phone,email,userName);
      addReferenceToTradingPartner(tp);
    }
    catch (Exception e) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      // InstanceAlreadyExistsException arrives here only from the duplicate checks in
      // addReferenceToTradingPartner, because failures after those checks are already converted to
      // ConfigurationException there.
      if (e instanceof ConfigurationException)
        throw (ConfigurationException)e;
      else if (e instanceof InstanceAlreadyExistsException)
        throw (InstanceAlreadyExistsException)e;
      else
        throw new ConfigurationException(e);
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

  /**
   * Adds a TP reference to the cache and registers its MBean
   */
  public void addReferenceToTradingPartner(TradingPartnerMBean tpMBean) throws ConfigurationException, InstanceAlreadyExistsException  {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.addReferenceToTradingPartner()");

    TradingPartnerImpl tp = (TradingPartnerImpl)tpMBean;

    // ensure the partner name is unique (o/w an InstanceAlreadyExists exception is thrown)
    String name = tp.getPartnerName();
    String bid  = tp.getBusinessId();
    // Both checks run before any transaction or repository write, so a duplicate leaves nothing
    // behind. The name is checked first, so when both the name and the business ID clash, the name
    // message is reported.
    if (isInCache("trading-partner", name))
      throw new InstanceAlreadyExistsException(TPMLogger.InstanceAlreadyExistsLoggable(name,"").getMessageText());

    // ensure the business ID is unique (o/w an InstanceAlreadyExists exception is thrown)
    if (isInCache("business-id",bid))
      throw new InstanceAlreadyExistsException(TPMLogger.DuplicateBusinessIdLoggable(bid).getMessageText());

    // ensure the trading partner can be designated as the default partner
    Helper.canTPBeDefault(tp);

    // add the trading partner to the repository
    try
    {
      startTransaction();

      // initialize the delegate object tpConfig
      if (tp.getDelegateObject() == null) {
        TradingPartner tpConfig =
          tpmConfig.addTradingPartner(
                                      name,
                                      tp.getDescription(),
                                      tp.getNotes(),
                                      tp.getRepStatus(),
                                      tp.getRepType(),
                                      tp.isDefaultPartner(),
                                      tp.getBusinessIdType(),
                                      tp.getBusinessId(),
                                      tp.getAddress(),
                                      tp.getFax(),
                                      tp.getPhone(),
                                      tp.getEmail(),
                                      tp.getWLUserName());
        // A partner whose delegate is already set is not written to the repository again; it is
        // only cached and registered.
        tp.setDelegateObject(tpConfig);
      }

      putInCache("trading-partner", name, tp);
      putInCache("business-id", bid, tp);

      // register TP in the mbeanserver
      registerTradingPartner(name, tp);
    }
    catch (Exception e) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      // Every failure here, including InstanceAlreadyExistsException from registration, becomes a
      // ConfigurationException that carries only the message text.
      throw new ConfigurationException(TPMLogger.CannotAddTradingPartnerLoggable(name,e.getMessage()).getMessage());
    }
    finally
    {
      try {commitTransaction();} catch(Exception ce) {if (Debug.debug) ce.printStackTrace(log.out);}
    }
  }

  /**
   * registers a TradingPartnerMBean in the mbeanserver
   *
   */
  private void registerTPMBean(String name, TradingPartnerMBean tp) throws InstanceAlreadyExistsException {
      // Register the TPMBean
      MBeanHelper.CreateAndRegisterMBean(name,"TradingPartner");

      // A rejected status is only printed under debug; the registration already made stays in
      // place.
      try {
          //Re-apply the status so that the status processing runs for the registered mbean.
          //Only done once ManagementService has been initialized.
          if(ManagementService.initComplete)
            tp.setStatus(tp.getStatus());
      } catch (InvalidAttributeValueException e) {

          if (Debug.debug)
              e.printStackTrace(log.out);
      }
  }

  /**
   * registers a ServiceMBean in the mbeanserver
   *
   */
  private void registerServiceMBean(String name, ServiceMBean sr) throws InstanceAlreadyExistsException {
      MBeanHelper.CreateAndRegisterMBean(name,"Service");
  }

  /**
   * Removes an inactive Trading Partner and attendant TPM configuration from the Repository
   * by calling removeTradingPartnerWithReferences
   */

  public void  removeTradingPartner(String name)
    throws DeleteException, InstanceNotFoundException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.removeTradingPartner() name = " + name);

    // ensure TP exists in cache
    if (!isInCache("trading-partner",name))
      throw new InstanceNotFoundException(TPMLogger.NoTradingPartnerExistsLoggable(name).getMessage());
    // isAborted starts true so that unexpected failures roll back. The active branch clears it, so
    // that transaction is committed in the finally block rather than aborted.
    boolean isAborted = true;
    try {
      startTransaction();
      // can delete only if the tp is not active
      TradingPartnerMBean tp = (TradingPartnerMBean)getFromCache("trading-partner",name);
      if (!tp.isActive())
        removeTradingPartnerWithReferences(name);
      else {
          isAborted = false;
          // This DeleteException is caught below and rethrown unchanged.
          throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Trading Partner").getMessage()));
      }
    }
    catch (Exception e) {
      try {if (isAborted) abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      if (e instanceof DeleteException)
        throw(DeleteException)e;
      else if (e instanceof InstanceNotFoundException)
        throw (InstanceNotFoundException)e;
      else
        throw new DeleteException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

    /**
   * Removes a Trading Partner and attendant TPM configuration from the Repository.
   * Disables its active service profiles, unregisters it from the mbeanserver
   * and removes it from the cache before deleting it from the repository
   */

  public void  removeTradingPartnerWithReferences(String name)
    throws DeleteException, InstanceNotFoundException {

    boolean isAborted = true;

    if(Debug.debug)
        Debug.debug(20, "TradingPartnerMgmtImpl.removeTradingPartnerWithReferences() name = " + name);

    try {
      startTransaction();
      // A name missing from the cache gives null here; the NullPointerException that follows is
      // turned into DeleteException.
      TradingPartnerMBean tp = (TradingPartnerMBean)getFromCache("trading-partner",name);

      // Disable any remaining active service profiles for the tp
      if (tp.isActive()) {
        // Profiles are disabled only when the partner itself is active; profiles of an inactive
        // partner keep their status.
        Iterator itr = retrieveAllServiceProfilesForTP(name).iterator();
        while (itr.hasNext()) {
          ServiceProfileImpl sp = (ServiceProfileImpl) itr.next();
          if (sp.isActive())
            sp.setStatus("DISABLED");
        }
      }
      // Unregister from the mbeanserver
      unregisterTradingPartner(name);

      // remove from cache
      removeFromCache("trading-partner",name);
      // The business ID is read before the partner is removed below. Repository removal comes last
      // because it needs the delegate, which it then clears.
      removeFromCache("business-id",tp.getBusinessId());

      // clear the collections maintained by this object
      tp.remove();

      // remove the reference of the tpMBean from the repository
      removeTradingPartnerFromRep(tp);

      isAborted = false;
    }
    catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      try {if (isAborted) abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      throw new DeleteException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

  /**
   * Retrieves all the Services for this system
   */
  public  ServiceMBean[] retrieveAllServices() throws ManagementException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.retrieveAllServices()");

    // Load all the services from the repository
    if (((Hashtable) getTypedCache("service")).isEmpty()) {
      // The repository is read only when the service cache is empty, so with no services stored
      // every call reads it again.
      try {
        startTransaction();
        readAllServicesFromRep();
      } catch (Exception e) {
        if (Debug.debug)
          e.printStackTrace(log.out);
        throw new ManagementException(e.getMessage());
      } finally {
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
      }
    }
    Collection ar = (Collection)((Hashtable) getTypedCache("service")).values();
    return ((ServiceMBean[])ar.toArray(new ServiceMBean[0]));
  }

  /**
   * Retrieves the Service with the specified name.
   * @param name name of the Service to return
   * @return ServiceMBean the Service with the specified name
   */
  public  ServiceMBean retrieveService(String name)  throws ManagementException,
    InstanceNotFoundException {

    if(Debug.debug)
      Debug.debug(20, "TradingPartnerMgmtImpl.retrieveService() name = " + name);

    // An unknown name makes this method return null; retrieveServiceProfile turns that into
    // InstanceNotFoundException.
    if (!isInCache("service",name)) {
      try {
        startTransaction();
        readServiceFromRep(name);
      } catch (Exception e) {
        if (Debug.debug)
          e.printStackTrace(log.out);
        throw new ManagementException(e);
      } finally {
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
      }
    }
    return((ServiceMBean)getFromCache("service",name));
  }

  /**
   * Adds a reference to an existing ServiceMBean in the cache and registers its MBean
   */
  public void addReferenceToService(ServiceMBean serviceMBean) throws ConfigurationException, InstanceAlreadyExistsException {

    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.addReferenceToService()");
    ServiceImpl service = (ServiceImpl)serviceMBean;
    String name = service.getServiceName();

    // ensure the service name is unique (o/w an InstanceAlreadyExists exception is thrown)
    if (isInCache("service",name))
      throw new InstanceAlreadyExistsException(TPMLogger.ServiceAlreadyExistsLoggable(name).getMessage());

    // Services are checked for duplicates by name only; they have no second key.
    try {
      startTransaction();
      // initialize the delegate object serviceConfig
      if (service.getDelegateObject() == null) {
        Service srConfig =
          tpmConfig.addService(
                               service.getServiceName(),
                               service.getDescription(),
                               service.getNotes(),
                               service.getRepType(),
                               service.getRepBP()
                               );
        // A service whose delegate is already set is not written to the repository again.
        service.setDelegateObject(srConfig);
      }
      putInCache("service", name, service);
      registerService(name,service);
    }
    catch (Exception re) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        re.printStackTrace(log.out);
      // Every failure, including InstanceAlreadyExistsException from registration, becomes a
      // ConfigurationException carrying only the message text.
      throw new ConfigurationException(TPMLogger.CannotAddServiceRepositoryLoggable(name,re.getMessage()).getMessage());
    }
    finally
      {
        try {commitTransaction();} catch(Exception ce) {if (Debug.debug) ce.printStackTrace(log.out);}
      }
  }

  /**
   * Adds a new service definition
   */
  public void addService(String name, String description, String notes, String BusinessProcess, String type)
    throws ConfigurationException, InstanceAlreadyExistsException {

    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.addService() name = " + name + " description = " + description
                                                                  + " notes = " + notes + " BusinessProcess = " + BusinessProcess + " type = " + type);


    try {
      startTransaction();
      ServiceImpl service =null;
      service = new ServiceImpl(name,description,notes,BusinessProcess,type);
      addReferenceToService(service);
    }
    catch (Exception e) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      if (e instanceof ConfigurationException)
        throw (ConfigurationException)e;
      else if (e instanceof InstanceAlreadyExistsException)
        throw (InstanceAlreadyExistsException) e;
      else
        throw new ConfigurationException(e);
    } finally {
      try {commitTransaction();}catch (Exception ce) {if (Debug.debug) ce.printStackTrace(log.out);}
    }
  }

  /**
   * Removes the service with the given name from the system
   */
  public void removeService(String name) throws DeleteException, InstanceNotFoundException {

    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.removeService() name = " + name);

    // ensure service exists in cache
    if (!isInCache("service",name))
      throw new InstanceNotFoundException(TPMLogger.NoServiceWithNameExistsLoggable(name).getMessage());

    boolean isAborted = true;
    try {
      startTransaction();
      // can delete only when service is not active
      ServiceMBean service = (ServiceMBean)getFromCache("service",name);
      // When the service is active, the DeleteException is thrown without an abort, and the
      // transaction is committed in the finally block.
      if (!service.isActive())
        removeServiceWithReferences(name);
      else {
          isAborted = false;
          throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Service").getMessage()));
      }
    }
    catch (Exception e) {
      try {if (isAborted) abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      if (e instanceof DeleteException)
        throw (DeleteException)e;
      else if (e instanceof InstanceNotFoundException)
        throw (InstanceNotFoundException)e;
      else
        throw new DeleteException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

  public void removeServiceWithReferences(String name) throws DeleteException, InstanceNotFoundException {
    boolean isAborted = true;
    try
      {
        startTransaction();

        // get the service and its service profiles
        ServiceMBean service = (ServiceMBean)getFromCache("service",name);
        // Unlike partner removal, the profiles are disabled whatever the status of the service
        // itself.
        Iterator splist = service.retrieveAllServiceProfiles().iterator();

        // disable all active service profiles
        while (splist.hasNext()) {
          ServiceProfileMBean sp = (ServiceProfileMBean)splist.next();
          if (sp.isActive())
            sp.setStatus("DISABLED");
        }

        // Unregister from the mbeanserver
        unregisterService(name);

        // remove from cache
        removeFromCache("service",name);

        //Remove in memory references
        service.remove();

        // remove the serviceMBean reference from the repository
        removeServiceFromRep(service);
        // Set only after the repository removal, so a failure at any earlier step aborts the
        // transaction.
        isAborted = false;
      }
    catch (Exception e) {
      try {if (isAborted) abortTransaction();} catch (Exception e1) {if (Debug.debug) e1.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new DeleteException(log.log(TPMLogger.CannotDeleteRepServiceLoggable(name,e.getMessage())));
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
  }

  /**
   * Retrieves the enabled service profiles for the specified protocol
   */
  public ArrayList retrieveServiceProfilesByBusinessProtocol(String businessProtocolName)
    throws ManagementException {

    ArrayList list = new ArrayList();
    Iterator itr = getTypedCache("service").values().iterator();
    try {
      startTransaction();
      while (itr.hasNext()) {
        ServiceMBean service = (ServiceMBean) itr.next();
        // A service with a null protocol throws NullPointerException, reported as
        // ManagementException. A null businessProtocolName matches nothing and gives an empty
        // list.
        if (service.getBusinessProtocol().equalsIgnoreCase(businessProtocolName)) {
          // collect the enabled service profiles of this service
          Iterator<ServiceProfileMBean> itrSPs = service.retrieveAllServiceProfiles().iterator();
          while (itrSPs.hasNext()) {
            ServiceProfileMBean sp = itrSPs.next();
            // Only a status equal to ENABLED, ignoring case, counts: "enabled" matches and
            // "DISABLED" does not.
            if ("ENABLED".equalsIgnoreCase(sp.getStatus()))
              list.add(sp);
          }
        }
      }
    } catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new ManagementException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
    return list;
  }

  /**
   * Retrieves the ServiceProfile associated with the Service and remote/local Trading Partner.
   * @param serviceName Service name
   * @param remoteTP Remote Trading Partner name
   * @param localTP Local Trading Partner name
   * @return the ServiceProfile associated with the Service and remote/local Trading Partner.
   * @throws InstanceNotFoundException if the Service does not exist
   */
  public ServiceProfileMBean retrieveServiceProfile(String serviceName, String remoteTP, String localTP)
    throws ManagementException, InstanceNotFoundException {
    ServiceMBean servMBean = retrieveService(serviceName);
    // retrieveService returns null for an unknown name rather than throwing.
    if (servMBean == null)
      throw new InstanceNotFoundException(TPMLogger.ErrorRetrieveSPLoggable(serviceName, remoteTP, localTP).getMessage());

    return servMBean.retrieveServiceProfile(remoteTP, localTP);
  }

  /**
   * Retrieves the ServiceProfile associated with the Service, the remote Trading Partner
   * and the default Trading Partner.
   * @param serviceName Service name
   * @param remoteTP Remote Trading Partner name
   * @return the ServiceProfile associated with the Service and remote Trading Partner.
   */
  public ServiceProfileMBean retrieveServiceProfileForTP(String serviceName, String remoteTP)
    throws ManagementException, InstanceNotFoundException {
    // The default partner is resolved first; if none exists, InstanceNotFoundException is thrown
    // before the service is looked up.
    return(retrieveServiceProfile(serviceName, remoteTP, retrieveDefaultTradingPartner().getPartnerName()));
  }

  /**
  * Retrieve all the service profiles associated with the trading partner.
  */
  public ArrayList retrieveAllServiceProfilesForTP(String tpName)
    throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList(0);
    try {
      startTransaction();
      // This can load the services from the repository when the cache is empty.
      ServiceMBean[] services = retrieveAllServices();
      for (int i = 0; i < services.length; i++) {
        ServiceMBean service = (ServiceMBean)services[i];
        ArrayList splist = service.retrieveSPForTradingPartner(tpName);
        // A null or empty list from a service adds nothing.
        if (splist != null && splist.size() > 0)
          list.addAll(splist);
      }
    } catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new ManagementException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
    return list;
  }

  /**
  * Retrieve all the SP's based on BP, Version and EndPoint
  * If version or url is null, that parameter is skipped in the search and
  * all the ones that match the rest are returned.
  */
  public ArrayList retrieveServiceProfilesByBPNameVersionAndEP(String protocol, String version, String url)
    throws ManagementException {

    ArrayList profiles = null;
    ArrayList newProfiles = new ArrayList();
    try {
      startTransaction();
      // These profiles are already limited to ENABLED profiles of services with this protocol; the
      // protocol is checked again against the local binding.
      profiles = retrieveServiceProfilesByBusinessProtocol(protocol);
      for (int j=0; j<profiles.size(); j++){
        ServiceProfileMBean profile = (ServiceProfileMBean)profiles.get(j);
        BindingMBean binding = profile.retrieveLocalBinding();
        // Profiles without a local binding are never returned.
        if (binding != null) {
          if (binding.getBusinessProtocolName().equalsIgnoreCase(protocol)) {
            // url is used only when a version is given. With version null and url "x", every
            // profile whose local binding uses the protocol is returned.
            if (version != null){
              // The version comparison is case-sensitive, while the protocol comparison above
              // ignores case.
              if (binding.getBusinessProtocolVersion().equals(version)){
                if (url != null){
                  // do the check based on version and end point
                  if (binding.retrieveTransport().getEndPoint().equals(url))
                  newProfiles.add(profile);
                }
                else
                  // do the check based only on version and exclude endpoint
                  newProfiles.add(profile);
              }
            }
            else
              // do the check based only on protocol and exclude version and end point
              newProfiles.add(profile);
          } // end if protocol + version + endpoint check
        } // end if binding != null
      } // end for each profile
    } catch (Exception e) {
      if (Debug.debug)
        e.printStackTrace(log.out);
      throw new ManagementException(e.getMessage());
    } finally {
      try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }
    return newProfiles;
  }


  /**
   * Retrieve all the service profiles that use the specified binding.
   */
  public ArrayList retrieveServiceProfileForBinding(String bindingName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    ServiceMBean[] services = retrieveAllServices();
    for (int i = 0; i < services.length; i++) {
      ServiceMBean service = (ServiceMBean)services[i];
      list.addAll(service.retrieveSPUsingBinding(bindingName));
    }
    return list;
  }

  /**
  * Retrieve all the SP's based on TP and Binding name.
  */
  public ArrayList retrieveServiceProfileForTPAndBinding(String tpName, String bindingName)
    throws ManagementException, InstanceNotFoundException {
    ArrayList list = new ArrayList();
    ServiceMBean[] services = retrieveAllServices();
    for (int i = 0; i < services.length; i++) {
      ServiceMBean service = (ServiceMBean)services[i];
      list.addAll(service.retrieveSPForTPBinding(tpName, bindingName));
    }
    return list;
  }

  /**
  * This method retrieves all the failure notifiers associated with a particular binding name
  * from all the trading partners.
  */
  public ArrayList retrieveAllFailureNotifiersByBindingName(String bindingName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    // Only cached partners are searched, because retrieveAllTradingPartners() does not read the
    // repository.
    TradingPartnerMBean[] partners = retrieveAllTradingPartners();
    for (int i = 0; i < partners.length; i++)
      list.addAll(((TradingPartnerImpl)partners[i]).retrieveAllFailureNotifiersByBindingName(bindingName));
    return list;
  }

    /**
  * This method retrieves all the failure report administrators associated with a particular binding name
  * from all the trading partners.
  */
  public ArrayList retrieveAllFailureReportAdministratorsByBindingName(String bindingName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    TradingPartnerMBean[] partners = retrieveAllTradingPartners();
    for (int i = 0; i < partners.length; i++)
      list.addAll(((TradingPartnerImpl)partners[i]).retrieveAllFailureReportAdministratorsByBindingName(bindingName));
    return list;
  }

  /**
  * This method retrieves all the failure notifiers associated with a particular partner name
  * from all the trading partners.
  */
  public ArrayList retrieveAllFailureNotifiersByPartnerName(String partnerName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    TradingPartnerMBean[] partners = retrieveAllTradingPartners();
    for (int i = 0; i < partners.length; i++)
      list.addAll(((TradingPartnerImpl)partners[i]).retrieveAllFailureNotifiersByPartnerName(partnerName));
    return list;
  }

    /**
  * This method retrieves all the failure report administrators associated with a particular partner name
  * from all the trading partners.
  */
  public ArrayList retrieveAllFailureReportAdministratorsByPartnerName(String partnerName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    TradingPartnerMBean[] partners = retrieveAllTradingPartners();
    for (int i = 0; i < partners.length; i++)
      list.addAll(((TradingPartnerImpl)partners[i]).retrieveAllFailureReportAdministratorsByPartnerName(partnerName));
    return list;
  }

  /**
  * This method retrieves all the authentication users associated with a particular partner name
  * from all the trading partners.
  */
  public ArrayList retrieveAllAuthenticationsByPartnerName(String partnerName) throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    TradingPartnerMBean[] partners = retrieveAllTradingPartners();
    for (int i = 0; i < partners.length; i++)
      list.addAll(((TradingPartnerImpl)partners[i]).retrieveAllAuthenticationsByPartnerName(partnerName));
    return list;
  }

    /**
  * This method returns a list of trading partner objects whose certificates reference
  * the certificate specified by its unique name.
  */
  public ArrayList retrieveAllPartnersByCertificateName(String certName)
    throws ManagementException, InstanceNotFoundException {

    ArrayList list = new ArrayList();
    TradingPartnerMBean[] tradingPartner = retrieveAllTradingPartners();
    for (int i = 0; i < tradingPartner.length; i++) {
      if (tradingPartner[i].retrieveCertificateByName(certName) != null)
        list.add(tradingPartner[i]);
    }
    return list;
  }

  /**
   * This method checks if the certificate is being used by any trading partner other
   * than the specified one - returns true if any such reference is found
   */
  public boolean isCertificateUsedByMultiplePartners(String tpName, String certName)
    throws ManagementException, InstanceNotFoundException {

    TradingPartnerMBean[] tradingPartner = retrieveAllTradingPartners();
    for (int i = 0; i < tradingPartner.length; i++) {
      // The named partner is skipped. The result is true when any other partner holds a
      // certificate with exactly this name, whether or not tpName holds one. Names are compared
      // case-sensitively.
      if (!tradingPartner[i].getPartnerName().equals(tpName)) {
        CertificateMBean[] certs = tradingPartner[i].retrieveAllCertificates();
        for (int j = 0; j < certs.length; j++) {
          CertificateMBean cert = certs[j];
          if (cert.getCertificateName().equals(certName)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Updates the TradingPartnerMgmt instance within a transactional context
   */
  public void update() throws UpdateException, ObjectActiveException  {
    // Publish type 3 sends all five settings to the cluster; see publish().
    updateInternal(TPMConstants.PUBLISH_SHALLOW);
  }

  public void updateInternal(int publishType) throws UpdateException, ObjectActiveException  {
    // When canUpdate() is false, or nothing has changed since the last successful update, this
    // returns without opening a transaction.
    if (!canUpdate()) return;
    if (isModified) {
      try {
        startTransaction();
        if ( isServerRunning() && isActive() )
          throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("TradingPartnerMgmt").getMessage());
        // The fields are copied into tpmConfig before update(); if anything fails, the catch
        // reloads the fields from tpmConfig.
        tpmConfig.setSecureAuditLogging            (isSecureAuditLogging);
        tpmConfig.setMsgTrackingDefault            (repTrkLevel        );
        tpmConfig.setMessageTrace                  (isMessageTrace     );
        tpmConfig.setMessageTraceDirectory         (messageTraceDirectory  );
        tpmConfig.setTestMode                      (isTestMode         );
        tpmConfig.update();
        // Cleared only after the repository write succeeds; on failure isModified stays true, so a
        // later update() writes again.
        isModified = false;
        // Audit is switched only after the repository write, so it always follows the saved
        // setting.
        if (isSecureAuditLogging())
          Audit.enable();
        else
          Audit.disable();
        // publish the change
        publish(publishType,TPMConstants.ET_TPM_UPDATE);
      }
      catch (Exception e) {
        // re-sync the settings because it rolled back
        try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
        // Any exception up to and including publish aborts the transaction and reloads the fields
        // from tpmConfig. messageTrackingLevel is rebuilt from the stored index, so a stored 2
        // gives "ALL".
        isSecureAuditLogging          = tpmConfig.getSecureAuditLogging();
        repTrkLevel                   = tpmConfig.getMsgTrackingDefault();
        messageTrackingLevel          = (String)msgLevel.get(repTrkLevel);
        isMessageTrace                = tpmConfig.getMessageTrace();
        messageTraceDirectory         = tpmConfig.getMessageTraceDirectory();
        isTestMode                    = tpmConfig.getTestMode();
        throw new UpdateException(e);
      }
      finally {
        // A failing commit here is dropped without any output, even under debug.
        try {commitTransaction();}catch (Exception e) {
        }
      }
    }
  }

    public void updateFromClusterEvent(java.util.Hashtable eventProps) throws Exception {

       // The admin server is the one that publishes, so it ignores these events.
       if (isAdminServer()) return;
       // Only keys present in the event are applied, and each setter sets isModified. Nothing is
       // written to the repository here and Audit is not switched; both happen only in
       // updateInternal.
       java.lang.Boolean secureAuditLogging =
         (java.lang.Boolean) eventProps.get("secure-audit-logging");
       if (secureAuditLogging != null) {
           this.setSecureAuditLogging((boolean)secureAuditLogging);
       }
       java.lang.Boolean testMode
         = (java.lang.Boolean)  eventProps.get("test-mode");
       if (testMode != null) {
          this.setTestMode((boolean)testMode);
       }
       java.lang.String msgTrackingLevel = (java.lang.String)eventProps.get("message-tracking");
       if (msgTrackingLevel != null) {
           this.setMessageTrackingLevel(msgTrackingLevel);
       }

       java.lang.Boolean messageTrace = (java.lang.Boolean)eventProps.get("message-trace");
       if (messageTrace != null) {
           this.setMessageTrace((boolean)messageTrace);
       }

       java.lang.String messageTraceDirectory = (java.lang.String)eventProps.get("message-trace-directory");
       // The publisher turns a null directory into "", so receivers are handed "" rather than
       // keeping their previous value.
       if (messageTraceDirectory != null) {
           this.setMessageTraceDirectory(messageTraceDirectory);
       }

    }

     /**
      * Sends only from the admin server, only for a non-zero type, and only after
      * ManagementService has finished initializing; in every other case it returns without
      * sending.
      */
     public void publish(int publishType, int eventType) throws ManagementException {
       //only publish if we are the admin server
       if (!isAdminServer() || publishType==TPMConstants.PUBLISH_NONE)
         return;

       //don't publish if ManagementService initialization hasn't completed
       if (!ManagementService.initComplete)
         return;

       //Add the data, conditionally based on the publishType
       java.util.Hashtable eventProps = new java.util.Hashtable();
       // Every event carries its type as a string, for example "3".
       eventProps.put("publish-type",String.valueOf(publishType));
       switch (publishType) {
           // Types 1 and 2 send nothing beyond publish-type.
           case TPMConstants.PUBLISH_REFRESH_SHALLOW:
           case TPMConstants.PUBLISH_REFRESH_DEEP:
               break;
           case TPMConstants.PUBLISH_SHALLOW:
               {
                   eventProps.put("secure-audit-logging",new java.lang.Boolean(isSecureAuditLogging));
                   eventProps.put("test-mode",new java.lang.Boolean(isTestMode));
                   eventProps.put("message-tracking",messageTrackingLevel);
                   eventProps.put("message-trace",new java.lang.Boolean(isMessageTrace));
                   // Hashtable.put throws NullPointerException on a null value, so a null
                   // directory is sent as "". By the same rule, messageTrackingLevel must be
                   // non-null before a type 3 publish.
                   if (messageTraceDirectory == null) {
                       eventProps.put("message-trace-directory","");
                   } else {
                       eventProps.put("message-trace-directory",messageTraceDirectory);
                   }
                   break;
               }
           case TPMConstants.PUBLISH_DEEP:
               // Type 4 sends the whole configuration, including every cached partner and service.
               eventProps.put("trading-partner-management", toXMLInternal(true,true));
               break;
           default:
               // Unknown types return before updateCluster, so no event is sent.
               return;  //unknown publish type, nothing to publish
       }
       updateCluster(eventType, eventProps);
     }

  //
  // Serializable interface methods
  //

  /**
   * Not implemented for this MBean.
   */
  public void fromXML(String xmlString)  throws ManagementException {
  }

  /**
   * Returns an XML definition of the Trading Partner Management configuration
   */
  public String toXML() throws ManagementException {
    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.toXML()");
    String str = toXMLInternal(true,true);
    if(Debug.debug) Debug.debug(20, "\n=========== TradingPartnerMgmtImpl.toXML() str = "+ str + " ======================\n");
    return str;
  }

  /**
   * Called internally, and also by the publish mechanism, to serialize the TPM configuration.
   * If <code>fetch</code> is true, the cached trading partners and services are serialized as well.
   */
  public String toXMLInternal(boolean useNamespace, boolean fetch) throws ManagementException  {

    // Only the root element carries the namespace attributes; children are written with
    // useNamespace false.
    String str = toXmlElement(useNamespace);

    if (fetch) {

      // Add all trading partners
      Hashtable tpCache = getTypedCache("trading-partner");
      // Partners are written before services. The order within each group follows Hashtable
      // iteration and is not fixed.
      if (!tpCache.isEmpty()) {
        Iterator itr = tpCache.values().iterator();
        while (itr.hasNext()) {
          TradingPartnerMBean tp = (TradingPartnerMBean)itr.next();
          str += tp.toXMLInternal(false,fetch);
        }
      }
      Hashtable serviceCache = getTypedCache("service");
      if (!serviceCache.isEmpty()) {
        Iterator itr = serviceCache.values().iterator();
        while (itr.hasNext()) {
          ServiceMBean sr = (ServiceMBean) itr.next();
          str += sr.toXMLInternal(false, fetch);
        }
      }
    }

    str += toXmlElementEnd();
    return str;
  }

  /**
   * Called by internals to get the trading-partner-mgmt xml element for the trading partner mgmt mbeans
   */
  public String toXmlElement(boolean useNamespace) throws ManagementException {

    String str = "<trading-partner-management"+TPMConstants.LINE_BREAK;

    //Add namespace to root element start tag
    for (int i=0;i<TPMConstants.TPM_ROOT_NAMESPACE_ATTRS.length;i++)
      str += ("    " + TPMConstants.TPM_ROOT_NAMESPACE_ATTRS[i]+TPMConstants.LINE_BREAK);

    str += Helper.attrToXml("    ","message-tracking-default",getMessageTrackingLevel());
    str += Helper.attrToXml("    ","message-trace",isMessageTrace());
    str += Helper.attrToXml("    ","message-trace-directory",getMessageTraceDirectory());
    str += Helper.attrToXml("    ","secure-audit-logging",isSecureAuditLogging());
    // Each attribute line is taken to end with LINE_BREAK. The substring below removes the last
    // LINE_BREAK_LEN characters so that ">" closes the tag on the test-mode line.
    str += Helper.attrToXml("    ","test-mode",isTestMode());
    //Strip out last LINE_BREAK and then add ">" character
    str = str.substring(0,str.length()-TPMConstants.LINE_BREAK_LEN) + ">" +
      TPMConstants.LINE_BREAK;

    return str;
  }

  public String toXmlElementEnd() throws ManagementException {
    //End trading-partner-management root element
    return("</trading-partner-management>"+TPMConstants.LINE_BREAK);
  }

  /**
   * gets the delegate object of class com.bea.wli.tpm.datastore.TradingPartnerMgmt
   */
  public Object getDelegateObject() {
    return tpmConfig;
  }

  /**
   * Sets the delegate object of class com.bea.wli.tpm.datastore.TradingPartnerMgmt
   */
  public void setDelegateObject(Object  object) {
    // Any non-null object must be a TradingPartnerMgmt, or the cast throws ClassCastException.
    if (object != null) {
      tpmConfig =(TradingPartnerMgmt)object;
    }
    else
      tpmConfig = null;
  }

  /**
   * gets the activation status of this MBean
   */
  public boolean isActive() throws ManagementException {
    // Always false for this MBean.
    return false;
  }

  /**
   * Removes the inactive child tp and service mbeans. If <code>removeOutboundReferences</code>
   * is true, only their foreign referencers are removed; otherwise the children, the caches
   * and this instance's state are cleared as well.
   */
  private void remove (boolean removeOutboundReferences) throws DeleteException {
    // When canUpdate() is false this does nothing, and no transaction is opened.
    if (!canUpdate()) return;
    try {
        startTransaction();
        Iterator itr = getTypedCache("trading-partner").values().iterator();
        while (itr.hasNext()) {
          TradingPartnerMBean tp = (TradingPartnerMBean)itr.next();
          // remove only if not active
          if (!tp.isActive()) {
            // Active partners are left alone here, but in full remove mode the cache below is
            // still emptied, active ones included.
            if ( removeOutboundReferences )
              ((TradingPartnerImpl)tp).removeForeignReferencers();
            else
              tp.remove();
          }
        }

        if ( !removeOutboundReferences )
            removeAllFromCache("trading-partner");

        itr = getTypedCache("service").values().iterator();
        while (itr.hasNext()) {
          ServiceMBean sr = (ServiceMBean)itr.next();
          // remove only if not active
          if (!sr.isActive()) {
            if ( removeOutboundReferences )
              ((ServiceImpl)sr).removeForeignReferencers();
            else
              sr.remove();
          }
        }

        if ( !removeOutboundReferences ) {
            removeAllFromCache("service");

            // After this, getInstance() returns null and the static log is null.
            instance    = null;
            tpmConfig.removeAllTradingPartners();
            tpmConfig.removeAllServices();
            tpmConfig   = null;
            log         = null;
            msgLevel.clear();
            messageTrackingLevel = null;
        }
    }
    catch (Exception e) {
        // the failure is reported whether or not the rollback succeeds
        try {abortTransaction();} catch (Exception ae) {
            if (Debug.debug) ae.printStackTrace(log.out);
        }
        throw new DeleteException(log.log(TPMLogger.CannotDeleteTradingPartnerMgmtLoggable(e.getMessage())));
    }
    finally {
        try {
            // Sessions are released before the final commit, and a failure to release them is
            // ignored.
            releaseAllSessions();
        } catch (Exception e) {
        }
        try {commitTransaction();}catch (Exception e) {if (Debug.debug) e.printStackTrace(log.out);}
    }

  }

  public void remove ()   throws DeleteException {
     remove(false);
  }

  public void removeForeignReferencers ()   throws DeleteException {
     remove(true);
  }

  public void shutdown() throws ShutdownException
  {
    if(Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.shutdown() ***** NYI *****");
  }

  /**
   * Gets the keyStoreService instance.
   * @return the keyStoreService for this instance.
   */
  public KeyStoreService getKeyStoreService() {
    // The instance is created lazily without synchronization, so concurrent first calls can each
    // run initKeyStore().
    if (keystoreService==null){
        initKeyStore();
    }
    return keystoreService;
  }

  /**
   * Sets the keyStoreService.
   * @param keystoreService The keyStoreService to set.
   */
  public void setKeyStoreService(KeyStoreService keystoreService) {
      this.keystoreService = keystoreService;
  }

  /**
   * Atomically set the management values of the admin object within a given transaction
   * @param messageTrackingLevel message tracking level: NONE, METADATA or ALL
   */
  public void updateAll (String messageTrackingLevel,
                         boolean messageTrace,
                         String messageTraceDirectory,
                         boolean testMode) throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
    // Secure audit logging is not a parameter, so its current value is kept. If a setter throws,
    // fields set before it keep their new values in memory even though the transaction is aborted.
    // Because every setter sets isModified, update() always writes.
    try {
      startTransaction();
      setMessageTrackingLevel(messageTrackingLevel);
      setMessageTrace(messageTrace);
      setMessageTraceDirectory(messageTraceDirectory);
      setTestMode(testMode);
      update();
    }
    catch (Exception e) {
      try {abortTransaction();} catch (Exception ae) {if (Debug.debug) ae.printStackTrace(log.out);}
      if (Debug.debug)
        e.printStackTrace(log.out);
      if (e instanceof InvalidAttributeValueException)
        throw (InvalidAttributeValueException)e;
      else if (e instanceof UpdateException)
        throw (UpdateException)e;
      else if (e instanceof ObjectActiveException)
        throw (ObjectActiveException)e;
      else
        throw new UpdateException(e);
    } finally {
      try {commitTransaction();}catch (Exception ce) {if (Debug.debug) ce.printStackTrace(log.out);}
    }
  }
}
