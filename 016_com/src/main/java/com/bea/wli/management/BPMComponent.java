/*
 * Static startup and MBean management for the BPM component on a WebLogic server. Admin and
 * managed servers each call their init entry point first and a matching initAfter method later in
 * startup. Both init paths register application lifecycle listeners, run the license check that
 * sets the stateful and stateless flags, then set up process configuration, MBeans and versioning;
 * managed servers also start tracking. The register and unregister methods add or remove process
 * configuration, versioning and control MBeans named by a WebLogicObjectName built from a URI or
 * ref id, an MBean type and the domain name. The two license flags are the only mutable shared
 * state.
 */
package com.bea.wli.management;

import com.bea.utils.misc.NoSuchProcessException;
import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;
import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionManagerImpl;
import com.bea.wli.bpm.runtime.versioning.VersioningConfigurationHelper;
import com.bea.wli.control.DynamicPropertyCache;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.archiving.ArchUtil;
import com.bea.wli.management.archiving.WLIArchiverException;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configfile.ManagedConfigFileManager;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.internal.ArchiverRuntimeMBeanImpl;
import com.bea.wli.management.internal.BPMConfigurationMBeanImpl;
import com.bea.wli.management.internal.MessageBrokerConfigurationMBeanImpl;
import com.bea.wli.management.internal.MsgBrokerRuntimeMBeanImpl;
import com.bea.wli.management.internal.PasswordStoreConfigurationMBeanImpl;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.internal.ProcessConfigurationMBeanImpl;
import com.bea.wli.management.internal.ProcessControlMBeanImpl;
import com.bea.wli.management.internal.ProcessRuntimeMBeanImpl;
import com.bea.wli.management.internal.ServiceBrokerControlMBeanImpl;
import com.bea.wli.management.internal.VersioningConfigurationMBeanImpl;
import com.bea.wli.management.processtype.ProcessTypeProperty;
import com.bea.wli.management.tracking.ProcessHistory;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.bean.WLSUtil;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.servlet.WebappContextListener;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.Random;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ObjectName;

import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.DomainMBean;

public final class BPMComponent
{
  public static final String VERSION_81                    = "8.1";
  public static final String PRODUCT                       = "WebLogic Platform";
  public static final String RELEASE                       = VERSION_81;
  public static final String COMPONENT                     = "BPM";
  /**
   * Each license component name becomes the "component" property of its own check in
   * doProcessCheck(), and each check sets its own flag.
   */
  public static final String LICENSE_COMPONENT_STATEFUL    = "BPM - Stateful Processes";
  public static final String LICENSE_COMPONENT_STATELESS   = "BPM - Stateless Processes";

  /**
   * Both names are looked up as MBeans of type "Application" in the current domain, so they must
   * match the deployed application names exactly.
   */
  public static final String WLI_CONSOLE_APPNAME     = "WLI Console";
  public static final String WLI_SYSTEM_EJBS_APPNAME = "WLI System EJBs";

  private static final Logger _log = new InternalLogger(BPMComponent.class.getName());

  /**
   * Written only by the private doProcessCheck() during initAdmin or initManaged; both stay false
   * until then, and checkStateful/checkStateless return them as they stand.
   */
  private static boolean _checkStateless;
  private static boolean _checkStateful;

  /**
   * All members are static, and the constructor throws so that no instance can be made, even by
   * reflection.
   */
  private BPMComponent()
  {
    throw new IllegalStateException("no instance should be allocated");
  }

  /**
   * Admin-server startup. The license check runs before any configuration or MBean work, so a
   * missing license aborts startup before anything is created; versioning is set up last, and its
   * deferred step runs later in initAfterAdmin.
   */
  public static void initAdmin() throws BPMComponentInitializationException
  {
    registerWLIAppListener() ;

    doProcessCheck();

    initializeProcessConfiguration();
    initializeMBeansAdmin();
    initializeProcessVersioning();
  }

  /**
   * Managed-server startup differs from the admin path: it also registers the web application
   * listener, creates only the message broker runtime MBean, and starts process tracking before
   * versioning.
   */
  public static void initManaged() throws BPMComponentInitializationException
  {
    registerWLIAppListener() ;
    registerWLIWebAppListener();
    doProcessCheck();

    initializeProcessConfiguration();
    initializeMBeansManaged();
    initializeTracking();
    initializeProcessVersioning();
  }

  /**
   * Admin post-startup steps in order: the deferred versioning step (admin server only),
   * authorization delegation, marking the console as internal, and archive version logging, which
   * never throws.
   */
  public static void  initAfterAdmin() throws BPMComponentInitializationException {
    initAfterProcessVersioning();
    initAfterSecurity();
    makeWLIConsoleInternalApp();
    logArchiveVersionInfo();
  }

  /**
   * For each application, finds its ApplicationMBean, opens the archive at the application path as
   * a jar and logs the manifest's Implementation-Title. A missing MBean, unopenable file, missing
   * manifest or missing title skips that application without error, so this step never fails
   * startup.
   */
  private static void logArchiveVersionInfo() {
    String[][] apps = { { WLI_SYSTEM_EJBS_APPNAME, null},
                        { WLI_CONSOLE_APPNAME,     "wliconsole.war"}};

    for ( int i = 0; i < apps.length; i++) {
      ApplicationMBean appMBean = null;
      try {
        appMBean =
          (ApplicationMBean)getMBeanHome().getMBean(apps[i][0],
                                                    "Application",
                                                    getDomainName());
      } catch (InstanceNotFoundException e) { }
      if (null != appMBean) {
        JarInputStream is = null;
        try {
          // A null entry means the application path itself is the archive; otherwise the relative
          // entry has '/' swapped for the platform separator and is appended, e.g. console path P
          // gives P + separator + "wliconsole.war".
          String relpath = apps[i][1] == null ? "" :
            File.separatorChar + apps[i][1].replace('/', File.separatorChar);
          is = new JarInputStream(new FileInputStream
              (appMBean.getPath() + relpath));
        } catch (Exception e) {}
        if (null != is) {
          Manifest mf = is.getManifest();
          if (null != mf) {
            Attributes mainAttributes = mf.getMainAttributes();
            String implTitle = (String) mainAttributes
              .get(Attributes.Name.IMPLEMENTATION_TITLE);
            if (null != implTitle) {
              CoreBpmLogger.logArchiveVersion(implTitle);
            }
          }
        }
      }
    }
  }

  /**
   * Registers a configuration MBean for each deployed process type, then the versioning group
   * MBeans; either failure is wrapped as an initialization error.
   */
  public static void initAfterRecoveryAdmin() throws BPMComponentInitializationException {
    registerProcessConfigurationMBeans();
    registerVersioningConfigurationMBeans();
  }

  /**
   * Managed post-startup: authorization delegation always, JPD precompilation only when the
   * property asks for it.
   */
  public static void initAfterManaged() throws BPMComponentInitializationException {
    initAfterSecurity();

    boolean _preCompile = false;
    //precompile JPDs if weblogic.wli.jpd.precompile is set to true
    _preCompile = new Boolean (WliConfig.getProperty ("weblogic.wli.jpd.precompile")).booleanValue ();
    if (_preCompile)
    {
      compileAfterManaged();
    }

  }

  /**
   * Builds the dispatch unit for each service URI known to the process configuration helper; a
   * failure on one URI is caught so the remaining URIs are still compiled.
   */
  public static void compileAfterManaged () throws BPMComponentInitializationException {
    String[] arrayOfURIs = ProcessConfigurationHelper.getInstance().getServiceURIs();
    _log.info("Compiling the list of JPDs");
    for (int i=0; i < arrayOfURIs.length; i++) {
      _log.info(arrayOfURIs[i]);
      try {
        DispCache.ensureDispUnitForURI(arrayOfURIs[i]);
        _log.info(arrayOfURIs[i] + " compiled successfully");
      } catch (Exception e) {
        System.err.println("Exception occured while compiling JPDs");
      }
    }
  }

  /**
   * The cast assumes the config file manager singleton is the managed-server kind; any exception,
   * including a failed cast, is logged and not rethrown, so reconnection never fails here.
   */
  public static void initOnReconnectToAdmin() throws BPMComponentInitializationException {
    try {
    ((ManagedConfigFileManager)ConfigFileManager.getInstance()).handleAdminServerUpEvent();
    }
    catch(Exception e) {
      _log.error("ManagedConfigFileManager initialization failed", e);
    }
  }

  public static String getDomainName()
  {
    return Admin.getInstance().getMBeanHome().getDomainName();
  }

  public static MBeanHome   getMBeanHome()
  {

    return Admin.getInstance().getMBeanHome();

  }

  /**
   * Only process types whose application MBean exists are registered. The first registration
   * failure stops the loop, leaving later types unregistered, and is rethrown as an initialization
   * error.
   */
  private static void registerProcessConfigurationMBeans() throws BPMComponentInitializationException
  {
    ProcessTypeProperty[] props =
      ProcessConfigurationHelper.getInstance().getProcessProperties();
    try {
      for (int i = 0; i < props.length; ++i)
      {
        if (null != WLSUtil.getAppMBean(props[i].getApplicationName())) {
          registerProcessConfigurationMBean(props[i].getServiceURI(),
                                            props[i].getApplicationName(),
                                            props[i].getEjbModuleName());
        }
      }
    } catch (com.bea.wli.management.BPMComponentException ex)
      {
        throw new BPMComponentInitializationException(ex);
      }
  }

  public static void registerProcessConfigurationMBean(String uri,
                                                       String appName,
                                                       String ejbModuleName)
                                                       throws BPMComponentException
  {
    try
    {
      // The display name is the identifier just before the last '.', found by scanning back over
      // Java identifier characters. Example: "/app/proc/MyProc.jpd" scans back from 'c' until '/',
      // giving "MyProc"; a URI with no '.' is used whole.
      int endpos, startpos;
      endpos   = uri.lastIndexOf('.');
      startpos = endpos - 1;
      while (startpos > 0 && Character.isJavaIdentifierPart(uri.charAt(startpos)))
        startpos --;
      String displayName = (endpos == -1) ? uri : uri.substring(startpos + 1, endpos);


      ObjectName objectName =
          new WebLogicObjectName (uri, MBeanHelper.getProcessConfigurationMBeanType(),
                                  Admin.getInstance().getDomainName());
      // An existing bean is reset and reused rather than replaced, so calling this again for a
      // redeployed process keeps one MBean per URI.
      MBeanHome home = Admin.getInstance().getAdminMBeanHome();
      if (home.getMBeanServer().isRegistered(objectName))
      {
        ProcessConfigurationMBean theBean =
            (ProcessConfigurationMBean) home.getMBean(objectName);
        theBean.resetState();
        _log.info("Not creating ProcessConfigurationMBean for " + uri + " because "
                            + "it was already created.");
        return;
      }

      _log.info("Creating ProcessConfigurationMBean for " + uri + ". Object name: "
                 + objectName.getCanonicalName());
      // New beans start with a 0L argument and the default tracking level; the instance is not
      // kept here, and no other step follows its construction.
      new ProcessConfigurationMBeanImpl(uri, displayName, 0L, TrackingLevel.DEFAULT,
                                        appName, ejbModuleName);
    } catch (Exception e)
      {
        // Every failure, including a bad object name, is wrapped in BPMComponentException, so
        // callers see one exception type.
        e.printStackTrace();
        throw new BPMComponentException(e);
      }
  }

  /**
   * InstanceNotFoundException means the bean is already gone and counts as success; any other
   * failure is logged and swallowed, so this never throws.
   */
  public static void unregisterProcessConfigurationMBean(String uri)
  {
    try
    {
      ObjectName objectName =
          new WebLogicObjectName (uri, MBeanHelper.getProcessConfigurationMBeanType(),
                                  Admin.getInstance().getDomainName());
      getMBeanHome().getMBeanServer().unregisterMBean(objectName);
    } catch (InstanceNotFoundException ex)
    {
      return;
    } catch (Exception ex)
    {
      _log.error("Failed to unregister ProcessConfigurationMBean for uri:" + uri, ex);
    }

  }

  /**
   * Delegates registration of every versioning group to the helper and rewraps its
   * BPMComponentException as an initialization error.
   */
  private static void registerVersioningConfigurationMBeans()
                                            throws BPMComponentInitializationException
  {
    VersioningConfigurationHelper helper =
        VersioningConfigurationHelper.get();
    try
    {
      helper.registerMBeans();
    } catch (BPMComponentException ex)
    {
      throw new BPMComponentInitializationException(ex);
    }
  }

  /**
   * Checks registration first so a missing group is only logged, not an error; failures during
   * unregistration are wrapped in BPMComponentException.
   */
  public static void unregisterVersioningConfigurationMBean(String groupURI)
                                                                    throws BPMComponentException
  {
      try {
       ObjectName objectName =
        new WebLogicObjectName(groupURI,
          MBeanHelper.getVersioningConfigurationMBeanType(),
          Admin.getInstance().getDomainName() );
       if (!Admin.getInstance().getMBeanHome ().getMBeanServer().isRegistered( objectName )) {
         CoreBpmLogger.logMBeanNoUnregisterVersionInfo(groupURI);
         return;
       }
       CoreBpmLogger.logMBeanUnregisterVersionInfo(groupURI, objectName.getCanonicalName());
       Admin.getInstance().getMBeanHome ().getMBeanServer().unregisterMBean( objectName );
       
      } catch (Exception e)
      {
        e.printStackTrace();
        throw new BPMComponentException(e);
      }
  }

  /**
   * Mirrors unregisterVersioningConfigurationMBean: an already registered group is logged and
   * skipped, otherwise the implementation object is constructed for that group.
   */
  public static void registerVersioningConfigurationMBean(String groupURI)
                                                                    throws BPMComponentException
  {
     try {

        ObjectName objectName =
          new WebLogicObjectName(groupURI,
            MBeanHelper.getVersioningConfigurationMBeanType(),
            Admin.getInstance().getDomainName());

        if (Admin.getInstance().getMBeanHome ().getMBeanServer().isRegistered(objectName)) {
           CoreBpmLogger.logMBeanNoRegisterVersionInfo(groupURI);
           return;
        }

        CoreBpmLogger.logMBeanRegisterVersionInfo(groupURI, objectName.getCanonicalName());

        new VersioningConfigurationMBeanImpl(groupURI);

      } catch (Exception e)
      {
        e.printStackTrace();
        throw new BPMComponentException(e);
      }
  }


  /**
   * The ref id comes from createDynamicControlMBeanRefId(contextPath, controlClass), the same call
   * unregisterDynamicControl uses, so both resolve the same object name. This path passes true to
   * the constructor, where startup creation in initDynamicControlPropertyMBeans passes false.
   */
  public static void registerServiceBrokerControl(String contextPath, String controlClass)
                                                  throws BPMComponentException
  {
    try
    {
      ObjectName objectName =
          new WebLogicObjectName(MBeanHelper.createDynamicControlMBeanRefId(contextPath, controlClass),
                             MBeanHelper.getServiceBrokerControlMBeanType(),
                             Admin.getInstance().getDomainName());
      if (getMBeanHome().getMBeanServer().isRegistered(objectName))
      {
        _log.info("Not creating ServiceBrokerControlMBean for " + controlClass +
                           ", context-path " + contextPath + " because "
                           + "it was already created.");
        return;
      }

      _log.info("Creating ServiceBrokerControlMBean for " + controlClass +
                         ", context-path " + contextPath);
      new ServiceBrokerControlMBeanImpl(contextPath, controlClass, true);
    } catch (Exception e)
      {
        e.printStackTrace();
        throw new BPMComponentException(e);
      }

  }

  /**
   * controlType supplies the MBean type, so this one method removes service broker or process
   * control beans depending on the caller. A missing bean is ignored and other failures are
   * logged, never thrown.
   */
  public static void unregisterDynamicControl(String contextPath, String controlClass,
    String controlType)
  {

      try
      {
        String refId =
          MBeanHelper.createDynamicControlMBeanRefId(contextPath, controlClass);
        ObjectName objectName =
            new WebLogicObjectName(refId,
                                   controlType,
                                   Admin.getInstance().getDomainName());

        getMBeanHome().getMBeanServer().unregisterMBean(objectName);
      } catch (InstanceNotFoundException ex)
      {
        return;
      } catch (Exception ex)
      {
        _log.error("Failed to unregister MBean for control:" + controlClass +
                            ", context-path: " + contextPath, ex);
      }


  }

  /**
   * Same pattern as registerServiceBrokerControl, using the process control MBean type and
   * implementation; a name already registered is logged and skipped.
   */
  public static void registerProcessControl(String contextPath, String
                                            controlClass)
    throws BPMComponentException
  {
    try {
      ObjectName objectName =
          new WebLogicObjectName(MBeanHelper.createDynamicControlMBeanRefId
                             (contextPath, controlClass),
                             MBeanHelper.getProcessControlMBeanType(),
                             Admin.getInstance().getDomainName());

      if (Admin.getInstance().getMBeanHome().getMBeanServer().isRegistered
          (objectName)) {
        _log.info("Not creating ProcessControlMBean for " + controlClass +
                           ", context-path " + contextPath + " because "
                           + "it was already created.");
        return;
      }

      _log.info("Creating ProcessControlMBean for " + controlClass +
                         ", context-path " + contextPath);
      new ProcessControlMBeanImpl (contextPath, controlClass, true);
    } catch (Exception e) {
      e.printStackTrace();
      throw new BPMComponentException (e);
    }
  }

  private static void registerWLIAppListener()
  {
    J2EEApplicationService.addApplicationLifecycleListener(new WLIAppListener());
  }

  private static void registerWLIWebAppListener()
  {
    WebappContextListener.registerListener(new WliWebAppListener());
  }

  /**
   * Turns on full authorization delegation in the domain's default security realm; this runs on
   * both admin and managed servers after startup.
   */
  private static void initAfterSecurity()
    throws BPMComponentInitializationException
  {
    DomainMBean domain = Admin.getInstance().getActiveDomain();
    try
    {
      domain.getSecurityConfiguration().findDefaultRealm()
      .setFullyDelegateAuthorization(true);
    } catch (InvalidAttributeValueException ex)
    {
      throw new BPMComponentInitializationException(ex);
    }
  }

  /**
   * Unlike logArchiveVersionInfo, a missing console application MBean here fails startup with an
   * initialization error.
   */
  private static void makeWLIConsoleInternalApp()
        throws BPMComponentInitializationException
  {
    try {
      ApplicationMBean appMBean = 
        (ApplicationMBean)getMBeanHome().getMBean(WLI_CONSOLE_APPNAME,
                                                  "Application",
                                                  getDomainName());
      appMBean.setInternalApp(true);
    } catch (InstanceNotFoundException e) {
      String text = "Failed to obtain MBean for WLI Console application. Application name used was "
        + WLI_CONSOLE_APPNAME;

      _log.error(text,e);
      throw new BPMComponentInitializationException(text,e);

    }
  }

  private static void initializeProcessConfiguration()
    throws BPMComponentInitializationException
  {
    try
    {
      ProcessConfigurationHelper.init();
    } catch (Exception e)
    {
      throw new BPMComponentInitializationException ("Failed to initialize ProcessConfiguration module", e);
    }
  }

  /**
   * The finally block always publishes the result to VersionContext: after a VersionException it
   * stores null before the error propagates, and on success it stores the manager and enables it.
   * initAfterProcessVersioning relies on this.
   */
  private static void initializeProcessVersioning()
          throws BPMComponentInitializationException {
    CoreBpmLogger.logInitManagerVersionInfo();
    VersionManagerImpl helper = null;
    try {
      helper = (VersionManagerImpl)VersionManagerImpl.init();
    } catch (VersionException e) {
      helper = null;
      throw new BPMComponentInitializationException(e.getMessage(), e);
    } finally {
      VersionContext.set(helper);
      if (helper != null) {
        helper.setEnabled(true);
      }
    }
  }

  private static void initAfterProcessVersioning()
    throws BPMComponentInitializationException {
    // Only the administration server is allowed to perform the initialization of the processes
    if (!Admin.isAdminServer())
      return;

    // Returns quietly when versioning setup failed or left the manager disabled.
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();

    if ((null == helper) || !helper.isEnabled()) {
      return;
    }

    Admin    admin   = Admin.getInstance();
    DomainMBean domain  = admin.getDomain();
    // The deferred versioning step runs only when no managed servers are disconnected; otherwise
    // it is skipped with no error, and nothing in this method retries it.
    Object[] discServers = domain.getDisconnectedManagedServers();

    if (discServers == null || discServers.length == 0) {
      try {
        CoreBpmLogger.logAfterInitManagerVersionInfo();
        helper.initAfter();
      } catch (Exception e) {
        throw new BPMComponentInitializationException(e.getMessage(), e);
      }
    }
  }

  /**
   * Starts process history tracking, then runs the archiver migration check; each failure type is
   * wrapped in an initialization error with its own message.
   */
  private static void initializeTracking()
    throws BPMComponentInitializationException
  {
    try
    {
      ProcessHistory.onBPMRuntimeStartUp();
      ArchUtil.checkSP2SP3Migration();
    } catch (ProcessTrackingException e)
    {
      throw new BPMComponentInitializationException ("Process Tracking initialization failed", e);
    } catch (WLIArchiverException wae)
    {
      throw new BPMComponentInitializationException ("Process Tracking initialization failed: " + wae.getMessage(), wae);
    }
  }

  /**
   * Admin MBean creation order. Each creator except the dynamic control one throws on failure,
   * which stops the rest; the versioning creator does nothing because group MBeans are made per
   * group.
   */
  private static void initializeMBeansAdmin()
    throws BPMComponentInitializationException
  {
    initBPMConfigurationMBean();
    initVersioningConfigurationMBean();
    initMessageBrokerConfigurationMBean();
    initDynamicControlPropertyMBeans();
    initPasswordStoreMBeans();
    initProcessRuntimeMBean();
    initArchiverRuntimeMBean();
  }

  private static void initializeMBeansManaged()
    throws BPMComponentInitializationException
  {
    initMsgBrokerRuntimeMBean();
  }

  private static void initBPMConfigurationMBean()
    throws BPMComponentInitializationException
  {
    try
    {
      new BPMConfigurationMBeanImpl();
    } catch (Exception e)
    {
      throw new BPMComponentInitializationException(e);
    }
  }

  private static void initVersioningConfigurationMBean()
    throws BPMComponentInitializationException
  {
    // Versioning MBeans are created per group in registerVersioningConfigurationMBean
  }

  /**
   * Two passes, service broker controls and then process controls. A failure to fetch either id
   * list is logged and treated as an empty list, and a failure on one control is logged while the
   * loop continues, so this method never throws.
   */
  private static void initDynamicControlPropertyMBeans()
  {
    String[] controlRefIds = null;
    try
    {
      controlRefIds = DynamicPropertyCache.getInstance().getServiceBrokerControlRefIds();
    } catch (Exception e)
    {
      _log.error("Failed to obtain Service Broker Control names.", e);
      controlRefIds = new String[0];
    }

    for (int i = 0; i < controlRefIds.length; ++i)
    {
      try
      {
        // Each ref id is split back into its context path and control class, the two values the
        // ref id was built from.
        String contextPath = MBeanHelper.getContextPath(controlRefIds[i]);
        String controlClass = MBeanHelper.getControlClass(controlRefIds[i]);
        new ServiceBrokerControlMBeanImpl(contextPath, controlClass, false);
      }
      catch (Exception e)
      {
        _log.error("An error occured while creating ServiceBrokerControlMBean for control " + controlRefIds[i], e);
      }
    }

    try
    {
      controlRefIds = DynamicPropertyCache.getInstance().getProcessControlRefIds();
    } catch (Exception e) {
      _log.error("Failed to obtain Process Control names.");
      controlRefIds = new String[0];
    }

    for (int i = 0; i < controlRefIds.length; i++)
    {
      try {
        String contextPath = MBeanHelper.getContextPath(controlRefIds[i]);
        String controlClass = MBeanHelper.getControlClass(controlRefIds[i]);
        new ProcessControlMBeanImpl (contextPath, controlClass, false);
      } catch (Exception e) {
        _log.error("An error occured while creating ProcessControlMBean for control " + controlRefIds[i], e);
      }
    }
  }

  private static void initPasswordStoreMBeans()
    throws BPMComponentInitializationException
  {
    try
    {
      // Configuration and runtime MBean creators below share one rule: any exception is logged and
      // rethrown as an initialization error, which aborts the surrounding init sequence.
      new PasswordStoreConfigurationMBeanImpl();
    } catch (Exception e)
    {
      _log.error("Failed to create PasswordStoreConfigurationMbean", e);
      throw new BPMComponentInitializationException(e);
    }
  }

  public static void initProcessRuntimeMBean() throws
    BPMComponentInitializationException  {
    try  {
      new ProcessRuntimeMBeanImpl();
    } catch (Exception e) {
      _log.error("Failed to create ProcessRuntimeMBean", e);
      throw new BPMComponentInitializationException(e);
    }
  }

  private static void initMessageBrokerConfigurationMBean()
    throws
      BPMComponentInitializationException
  {
    try
    {
      new MessageBrokerConfigurationMBeanImpl();
    } catch (Exception e)
    {
      _log.error("Failed to create MessageBrokerConfigurationMBean.", e);
      throw new BPMComponentInitializationException(e);
    }
  }

  private static void initMsgBrokerRuntimeMBean()
    throws BPMComponentInitializationException  {
    try  {
      new MsgBrokerRuntimeMBeanImpl();
    } catch (Exception e) {
      _log.error("Failed to create MsgBrokerRuntimeMBean", e);
      throw new BPMComponentInitializationException(e);
    }
  }

  private static void initArchiverRuntimeMBean()
    throws BPMComponentInitializationException  {
    try  {
      new ArchiverRuntimeMBeanImpl();
    } catch (Exception e) {
      _log.error("Failed to create ArchiverRuntimeMBean", e);
      throw new BPMComponentInitializationException(e);
    }
  }

  /**
   * Runs one license check for the component named in props and returns whether it is licensed. A
   * random nonce goes to memCheck, and the returned value must equal the nonce after a fixed XOR
   * and addition. NoSuchProcessException returns false, which is not fatal on its own; a mismatch
   * or ProcessException throws.
   */
  public static boolean doProcessCheck(Properties props) throws BPMComponentInitializationException {
    long t = (new Random()).nextLong();

    com.bea.utils.misc.Process process = null;

    try {
      process = ProcessManager.memCheck(t, props);

      // The expected value is computed in 64-bit long arithmetic, so the addition wraps on
      // overflow and the comparison matches exactly, bit for bit.
      t = (t ^ 0xfbeabeabeabeabeaL) + 54324596431567550L;

      if (process.getDRT() != t) {
        String[] vals = { PRODUCT, RELEASE, ", ", props.getProperty("component") };

        // the returned check value does not match the expected one
        throw new BPMComponentInitializationException("License class files for " + props.getProperty("component") + " have been tampered with!");
      }
    } catch (NoSuchProcessException nspe) {
      return false;
    } catch (ProcessException pe) {
      String[] vals = { PRODUCT, RELEASE, ", ",
        props.getProperty("component"), pe.getMessage() };

      // a problem occured while performing process checking
      throw new BPMComponentInitializationException("Invalid license for " + props.getProperty("component") + "; cause was: " + pe.getMessage(), pe);
    }

    return true;
  }

  /**
   * Checks the stateful and stateless licenses separately, each with fresh properties, and stores
   * each result in its flag. Startup fails only when both return false, though a ProcessException
   * from the first check ends the method before the second runs.
   */
  private static void doProcessCheck()
    throws BPMComponentInitializationException
  {
    if (_log.isDebugEnabled()) {
      _log.debug("+doProcessCheck");
    }

    // check stateful
    Properties props = new Properties();

    props.put("product",   PRODUCT);
    props.put("release",   RELEASE);
    props.put("component", LICENSE_COMPONENT_STATEFUL);
    props.put("ip",        "");

    _checkStateful = doProcessCheck(props);

    // check stateless
    props = new Properties();

    props.put("product",   PRODUCT);
    props.put("release",   RELEASE);
    props.put("component", LICENSE_COMPONENT_STATELESS);
    props.put("ip",        "");

    _checkStateless = doProcessCheck(props);

    // One license is enough, e.g. stateful false and stateless true passes, leaving
    // checkStateful() false for later callers.
    if (!_checkStateful && !_checkStateless) {
      throw new BPMComponentInitializationException("No BPM license available");
    }

    if (_log.isDebugEnabled()) {
      _log.debug("-doProcessCheck");
    }
  }

  /**
   * Returns true if the correct license is present.
   *
   * You should call doProcessCheck before using this method
   */
  public static boolean checkStateful () {
    // Holds the result stored by the private doProcessCheck() during initAdmin or initManaged.
    return _checkStateful;
  }

  /**
   * Returns true if the correct license is present.
   *
   * You should call doProcessCheck before using this method
   */
  public static boolean checkStateless () {
    // Holds the result stored by the private doProcessCheck() during initAdmin or initManaged.
    return _checkStateless;
  }
}
