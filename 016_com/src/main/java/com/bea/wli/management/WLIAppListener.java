/*
 * Reacts to WebLogic application lifecycle events for applications that carry
 * META-INF/wli-process.xml, a manifest that lists projects and their process definitions. When
 * iterative development is disabled, initialization rejects a deployment if any process still has
 * running instances whose serialization UID or flow text differs from the recorded one, and it
 * requires that all processes' EJB modules share one target. After start, it registers versioning
 * and admin MBeans through the admin server's BPMConfiguration bean, stores the raw manifest per
 * application name when iterative development is enabled, and registers the application with the
 * message broker. preStop resets per-process dispatch data from the stored manifest, and postStop
 * unregisters everything and drops the stored entry.
 */
package com.bea.wli.management;

import com.bea.compiler.classfile.ClassFileAnnotation;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionManager;
import com.bea.wli.bpm.runtime.versioning.VersionUtils;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.core.i18n.CoreMgmtLogger;
import com.bea.wli.management.configuration.BPMConfigurationMBean;
import com.bea.wli.management.processmanifest.ProcessManifestDocument;
import com.bea.wli.management.tracking.ProcessHistory;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.oam.ProcessTrackingDAO;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.metadata.ClassEditor;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.j2ee.J2EEApplicationContainer;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * All state here is static, so events for every deployed application share the same kernel
 * identity, bean field and manifest map, and entries in the map are told apart only by application
 * name.
 */
public class WLIAppListener extends ApplicationLifecycleListener
{
  /**
   * The logger name comes through loadClass, so a missing class fails class initialization with a
   * NoClassDefFoundError instead of a checked exception.
   */
  private static final Logger _log = new InternalLogger(loadClass("com.bea.wli.management.WLIAppListener").getName());

  /**
   * Overwritten by every getRemoteConfigMBean call and only returned from there, so each
   * registration step does a fresh lookup on the admin server.
   */
  private static BPMConfigurationMBean _remoteConfigBean;

  /**
   * Resolved once at class load and passed as both subjects to every runAs block, so MBean and
   * message broker calls run as the kernel and not as the deploying user.
   */
  private static final AuthenticatedSubject kernelID = getKernelID();

  private static AuthenticatedSubject getKernelID() {
    return (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  }

  /**
   * Maps an application name to its raw manifest bytes. postStart fills it and preStop/postStop
   * read it only when iterative development is enabled, and every access synchronizes on the map
   * itself.
   */
  private static HashMap/*<String /*appName, ApplicationMetaData/*>*/ _deployedApps = new HashMap();

  public WLIAppListener()
  {
  }

  public void initializingApplication(ApplicationLifecycleEvent evt)
  {
    InputStream is = openWLIEar(evt);
    // This gate is the reverse of preStop's: the running-instance checks run only for applications
    // with a manifest and only when iterative development is disabled.
    if (null == is || !Config.iterativeDevDisabled())
      return;

    if (_log.isDebugEnabled())
    {
      _log.debug("initializingApplication evt:" + evt);
    }
    boolean foundJpds = false;
    // A manifest that cannot be parsed returns null and aborts initialization with a bare
    // RuntimeException.
    final ProcessManifestDocument.ProcessManifest manifest = DeploymentHelper.parseManifest(is, evt.getApplicationContext().getApplicationName());
    if (null == manifest)
    {
      throw new RuntimeException();
    }
    ProcessManifestDocument.ProcessManifest.Project[] projects = manifest.getProjectArray();
    if (projects == null)
    {
        return;
    }
    // Every project is checked, and checkProject throws at the first process with incompatible
    // running instances, so one such process fails the whole application.
    for (int i = 0; i < projects.length; i++)
    {
        if (checkProject(projects[i], evt))
            foundJpds = true;
    }

    // Targeting is checked only when some project lists at least one process, and the checked
    // exception is rethrown unchecked with its message so the deployment fails.
    if (foundJpds)
    {
      try
      {
        checkApplicationTargetting(manifest, evt.getApplicationContext());
      }
      catch (WLIDeploymentException ex)
      {
        throw new RuntimeException("Failed to deploy WLI application. " + ex.getMessage(), ex);
      }
    }
  }

  /**
   * Returns true when the project lists at least one process, and false for a missing or empty
   * process list. Throws RuntimeException when a process has live instances that the new
   * definition cannot serve.
   */
  private boolean checkProject(ProcessManifestDocument.ProcessManifest.Project project, ApplicationLifecycleEvent evt)
  {
    boolean anyJpdFound = false;
    if (project.getProcessDefinitions() == null)
    {
      return false;
    }
    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] pr = project.getProcessDefinitions().getProcessArray();
    if (pr==null)
      return false;
    for (int i=0; i<pr.length; i++)
    {
      anyJpdFound = true;
      boolean found = false;
      try
      {
        // With zero alive instances nothing is compared, so a process may change freely while no
        // instances of it run.
        int count = ProcessTrackingDAO.getInstance().getAliveCount(pr[i].getURI());
        if (_log.isDebugEnabled()) 
        {
          _log.debug("# of running instances of  " + pr[i].getURI() + ":" + count);
        }
  
        // refuse to deploy over running instances whose shape or flow differs
        if (count > 0)
        {
          // Example: 3 alive instances, a new SVUID of 5 and a recorded UID of 7 reject the
          // deployment; with equal UIDs the flow text is compared through isFlowChanged instead.
          if (pr[i].getSVUID() != ProcessHistory.getUID(pr[i].getURI()))
          {
            found = true;
          }
          else if (isFlowChanged(pr[i].getURI(), evt))
            found = true;
        }
      }
      catch (java.sql.SQLException ex)
      {
        // SQL and tracking failures only warn, so deployment continues without the compatibility
        // check; any other exception, including one from isFlowChanged, fails the deployment.
        _log.warn("project check failed: process UID lookup failed possibly due to pending recovery");
      }
      catch (com.bea.wli.management.tracking.ProcessTrackingException ex)
      {
        _log.warn("project check failed: processes count failed possibly due to pending recovery");
      }
      catch (Exception ex)
      {
        throw new RuntimeException("Failed to deploy process " + pr[i].getURI() + ". Internal error.");
      }
      if (found)
      {
        if (_log.isDebugEnabled()) {
          // The second UID lookup can fail again, so its own catch only logs, and the
          // RuntimeException below still gets thrown.
          try {
            _log.debug("SVUID of the jpd to be deployed:" + pr[i].getSVUID());
            _log.debug("SVUID of the jpd running:" + ProcessHistory.getUID(pr[i].getURI()));
          }
          catch(Exception ex) {
            _log.debug(ex.toString());
          }
        }
        throw new RuntimeException("Failed to deploy process " + pr[i].getURI() + ". There are running instances with incompatible serialization shape.");
      }
    }
    return anyJpdFound;
  }

  public void applicationInitialized(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("applicationInitialized evt:" + evt);
    }
  }

  public void applicationDestroyed(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("applicationDestroyed evt:" + evt);
    }
  }

  /**
   * This and the other debug-only callbacks open the manifest only while debug logging is on, so
   * applications without it log nothing.
   */
  public void preStart(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("preStart evt:" + evt);
    }
  }

  public void postStart(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("postStart evt:" + evt);
    }

    // The manifest is opened again here because the stream from the debug check above is not kept.
    InputStream is = openWLIEar(evt);
    byte[] binaryManifest = null;

    String appName = evt.getApplicationContext().getApplicationName();
    com.bea.wli.bpm.runtime.versioning.VersionManager mgr = com.bea.wli.bpm.runtime.versioning.VersionContext.get();
    // The versioning config map is fetched only when a VersionManager exists and is enabled;
    // otherwise it stays null and versioning registration is skipped.
    final Map/*<String, String>*/ configMap = null != mgr && mgr.isEnabled() ? VersionUtils.getWlwConfigMap(evt.getApplicationContext()) : null;
    if (null != configMap && !configMap.isEmpty())
    {
        // Registration goes through the admin server's bean and is skipped when this server is the
        // local admin server.
        if (!MBeanHelper.isLocalAdminServer())
        {
          registerVersioningMBeans(configMap, appName);
        }
    }

    if (is != null)
    {
      try
      {
        // A read failure is logged and leaves binaryManifest null, and admin registration below
        // still runs with that null.
        binaryManifest = inputStreamToByteArray(is);
      }
      catch (IOException ex)
      {
        CoreMgmtLogger.logMBeanRegistrationFailed(ex.getMessage());
      }

      if (!MBeanHelper.isLocalAdminServer())
      {
        registerAdminMBeans(binaryManifest, appName);
      }
    }
    // With iterative development enabled the entry is stored even when the bytes are null, and
    // preStop and postStop then return at their null checks.
    if (!Config.iterativeDevDisabled())
        addApplication(appName, binaryManifest);

    // Broker registration runs on non-admin servers, on a local admin server, or in a
    // single-server domain. An admin server that is not local, in a domain with more than one
    // server, skips it.
    if (!weblogic.management.Admin.isAdminServer() ||
        weblogic.management.Admin.getInstance().isLocalAdminServer() ||
        weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
        final ApplicationContext context = evt.getApplicationContext();
        // Broker failures are logged rather than thrown, so the application still finishes
        // starting.
        SecurityServiceManager.runAs(kernelID, kernelID, new PrivilegedAction() {
            public Object run() {
                try {
                    MessageBroker.getMessageBroker().registerApplication(context);
                } catch (Exception e) {
                  CoreMgmtLogger.logFailedToRegisterAppWithMessageBroker(context.getApplicationName(), e);
                }
                return null;
            }
        });
    }
  }

  public void preStop(ApplicationLifecycleEvent evt)
  {
    InputStream is = openWLIEar(evt);
    // Resets run only when iterative development is enabled, because only then does postStart
    // store the manifest this method reads.
    if (null == is || Config.iterativeDevDisabled())
      return;

    if (_log.isDebugEnabled())
    {
      _log.debug("+preStop evt:" + evt);
    }
    byte[] binaryManifest = null;
    ProcessManifestDocument.ProcessManifest manifest = null;
    String appName = evt.getApplicationContext().getApplicationName();
    // Without an entry stored by postStart for this name, nothing is reset.
    ApplicationMetaData storedMetadata = getApplication(appName); 
    if (storedMetadata == null)
        return;

    binaryManifest = storedMetadata.getManifest();
    if (binaryManifest == null)
        return;

    manifest = DeploymentHelper.parseManifest(new ByteArrayInputStream(binaryManifest), appName);
    if (null == manifest)
    {
      throw new RuntimeException();
    }
    ProcessManifestDocument.ProcessManifest.Project[] projects = manifest.getProjectArray();

    if (projects == null)
    {
      if (_log.isDebugEnabled()) _log.debug("-preStop");
      return;
    }

    // Clear the caches associated with this application
    for (int j=0; j<projects.length; j++)
    {
      if (projects[j].getProcessDefinitions() == null)
      {
        continue;
      }

       // Each process URI in the stored manifest has its JpdDispFile instance reset through
       // resetInstance.
       ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] pr = projects[j].getProcessDefinitions().getProcessArray();
       for (int i=0; i<pr.length; i++)
       {
         JpdDispFile.resetInstance(pr[i].getURI());
       }
     }
     if (_log.isDebugEnabled())
    {
      _log.debug("-preStop");
    }
  }

  // unregister the application with the message broker
  // unregister version  beans
  // unregister the admin MBeans
  public void postStop(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("postStop evt:" + evt);
    }

    // Server state comes from the local ServerRuntime MBean. If that MBean cannot be found, the
    // failure is logged and all cleanup below is skipped.
    MBeanHome localHome = weblogic.management.Admin.getInstance().getMBeanHome();
    int serverState = -1;
    try 
    {
        ServerRuntimeMBean server = (ServerRuntimeMBean)localHome.getRuntimeMBean(weblogic.management.Admin.getServerName(), "ServerRuntime");        
        serverState = server.getStateVal();
    } catch (InstanceNotFoundException ex) {
        CoreMgmtLogger.logFailedToGetServerRuntimeMBean(ex.getMessage());
        return;
    }
    final ApplicationContext context = evt.getApplicationContext();

    String appName = context.getApplicationName();

    // All cleanup runs only when the state value is 2; any other state returns without
    // unregistering anything or removing the stored entry.
    if (serverState == 2) {
        // Broker unregistration mirrors postStart's condition except for the local-admin-server
        // case.
        if (!weblogic.management.Admin.isAdminServer() || weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
            SecurityServiceManager.runAs(kernelID, kernelID, new PrivilegedAction() {
                public Object run() {
                    try {
                        MessageBroker.getMessageBroker().unregisterApplication(context);
                    } catch (Exception e) {                   
                        CoreMgmtLogger.logFailedToUnregisterAppWithMessageBroker(context.getApplicationName(), e);
                    }
                    return null;
                }
            });

            // Versioning MBeans are unregistered here only on an admin server in a single-server
            // domain.
            if (weblogic.management.Admin.isAdminServer() && weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
                com.bea.wli.bpm.runtime.versioning.VersionManager mgr = com.bea.wli.bpm.runtime.versioning.VersionContext.get();
                final Map/*<String, String>*/ configMap = null != mgr && mgr.isEnabled() ? VersionUtils.getWlwConfigMap(evt.getApplicationContext()) : null;
                if (null != configMap && !configMap.isEmpty())
                {
                    unregisterVersioningMBeans(configMap, appName);
                }
            }
        }

        InputStream is = openWLIEar(evt);
        if (null == is)
        {
             return;
        }

        byte[] binaryManifest = null;
        ProcessManifestDocument.ProcessManifest manifest = null;

        try
        {
            // With iterative development disabled, the manifest is read from the application.
            // Otherwise the copy stored at postStart is preferred, and the application is read
            // only if no entry exists.
            if ( Config.iterativeDevDisabled() ) {
                binaryManifest = inputStreamToByteArray(is);
            }
            else {
                ApplicationMetaData storedMetadata = getApplication(appName);  
                if (storedMetadata != null) {
                    binaryManifest = storedMetadata.getManifest();
                }
                else {
                    binaryManifest = inputStreamToByteArray(is);
                }
            }

            // Null bytes end cleanup before admin MBean unregistration and before
            // removeApplication runs.
            if (binaryManifest == null)
                return;

            manifest = DeploymentHelper.parseManifest(new ByteArrayInputStream(binaryManifest), appName);

        }
        catch (IOException ex)
        {
               CoreMgmtLogger.logUnregistrationFailed(ex.getMessage());
        }

        // A read failure above leaves manifest null, so it ends here in a RuntimeException.
        if (null == manifest)
        {
            throw new RuntimeException();
        }
        unregisterAdminMBeans(binaryManifest, appName);

        ProcessManifestDocument.ProcessManifest.Project[] projects = manifest.getProjectArray();

        if (projects == null)
        {
           return;
        }
        for (int j=0; j<projects.length; j++)
        {
           if (projects[j].getProcessDefinitions() == null)
              continue;

           ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] pr = projects[j].getProcessDefinitions().getProcessArray();
           // Live instances only produce a warning, and tracking failures are logged at debug
           // level, so stopping always proceeds past this loop.
           for (int i=0; i<pr.length; i++)
           {
               try
               {
                    // check running instances of jpd 
                    int aliveCount = ProcessTrackingDAO.getInstance().getAliveCount(pr[i].getURI());
                    if (0 < aliveCount)
                          _log.warn("There are running instances of " + pr[i].getURI() + ". You need to redeploy a new process definition for this URI.");
               }
               catch(Exception ex)
               {
                   _log.debug(ex.toString());
               }
           }
        }
        // The stored entry is removed only after every step above has passed; an early return or
        // exception leaves it in the map.
        if (!Config.iterativeDevDisabled())
        {
             removeApplication(appName);
        }
    }
  }

  public void preparing(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("preparing evt:" + evt);
    }
  }

  public void prepared(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("prepared evt:" + evt);
    }
  }

  public void unpreparing(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("unpreparing evt:" + evt);
    }
  }

  public void unprepared(ApplicationLifecycleEvent evt)
  {
    if (_log.isDebugEnabled())
    {
      if (null != openWLIEar(evt))
        _log.debug("unprepared evt:" + evt);
    }
  }

  /**
   * Returns the manifest stream, or null when the application has none; callers treat null as "not
   * a WLI application". A NullPointerException from the lookup is swallowed and an IOException is
   * logged, and both yield null.
   */
  private static InputStream openWLIEar(ApplicationLifecycleEvent evt)
  {
    ApplicationContext ctx = evt.getApplicationContext();
    InputStream is = null;
    try
    {
      is = ctx.getElement("META-INF" + File.separator + "wli-process.xml");
    }
    catch (NullPointerException e)
    {
    }
    catch (IOException e)
    {
      _log.warn("Failed to find the resource due to: " + e.getMessage(), e);
    }
    return is;
  }

  /**
   * Finds the compiled class for the process under .workshop, reads its flow text from the class's
   * annotation attribute, and compares it with the flow recorded in ProcessHistory. Exceptions
   * propagate to checkProject.
   */
  private static boolean isFlowChanged(String uri, ApplicationLifecycleEvent evt) throws Exception{
    long start = System.currentTimeMillis();
    String path = uri;
    // Example: for uri "/web/pkg/Order.jpd", secondSlash is 4, giving
    // "/web/classes/pkg/Order.jpd", then ".workshop/web/classes/pkg/Order.jpd" with '/' as
    // separator, and finally ".workshop/web/classes/pkg/Order.class". A uri with no second slash
    // gets "classes" inserted right after the leading slash.
    int secondSlash = path.substring(1).indexOf('/') + 1;
    path = path.substring(0, secondSlash + 1) + "classes" + path.substring(secondSlash);
    path = ".workshop" + path.replace('/', File.separatorChar);
    path = path.substring(0, path.lastIndexOf('.') + 1) + "class";    
    InputStream is = evt.getApplicationContext().getElement(path);
    ClassEditor ce = new ClassEditor(is); 
   List l = ce.getClassAttribute("com.bea.wlw.annotation.v2");
   // Exactly one attribute entry is expected; the assert only checks this when assertions are
   // enabled, and the first entry is used either way.
   assert l.size() == 1;
    byte[] bytes = (byte[])l.get(0);
    AnnotationMap am = new AnnotationMap(ClassFileAnnotation.fromByteArray(bytes));
   String newFlow = (String)am.getAnnotation("jpd_flow").getAttribute("jpd_flow_raw");
    boolean result;

    // With no recorded flow, the flow counts as unchanged, so only the UID comparison can reject
    // the deployment.
    if (ProcessHistory.getDeploymentInfo(uri).getFlow() != null)
          result = !ProcessHistory.getDeploymentInfo(uri).getFlow().equals(newFlow);
    else
        result = false;

    long end = System.currentTimeMillis();
    if (_log.isDebugEnabled()) {
        _log.debug("Elapsed time to compare flows: " + (end-start) + "ms");
        if (result) {
          _log.debug("Flow def. of the jpd to be deployed:" + newFlow);
          _log.debug("Flow def. of the jpd running:" + ProcessHistory.getDeploymentInfo(uri).getFlow());
        }
    }
    return result;
  }

 /**
  * Copies the stream one byte at a time until end of stream. It does not close the stream.
  */
 private static byte[] inputStreamToByteArray(InputStream is)
    throws IOException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int b;
    while ((b = is.read()) != -1)
    {
      baos.write(b);
    }

    return baos.toByteArray();
  }

  /**
   * Runs as the kernel on the admin server's bean; an MBeanException is logged, so start continues
   * without the admin MBeans.
   */
  private static void registerAdminMBeans(final byte[] binaryManifest, final String appName)
  {
      SecurityServiceManager.runAs(kernelID, kernelID,
          new PrivilegedAction() {
              public Object run()
              {
                  try {
                      BPMConfigurationMBean bean = getRemoteConfigMBean();
                      bean.registerAdminMBeans(binaryManifest, appName);
                  }
                  catch (MBeanException ex)
                  {
                      CoreMgmtLogger.logAdminMBeanRegistrationFailedForApp(ex.getMessage());
                  }
                  return null;
              }
          });
  }

  private static void unregisterAdminMBeans(final byte[] binaryManifest, final String appName)
  {
      SecurityServiceManager.runAs(kernelID, kernelID,
          new PrivilegedAction() {
              public Object run()
              {
                  try {
                      BPMConfigurationMBean bean = getRemoteConfigMBean();
                      bean.unregisterAdminMBeans(binaryManifest, appName);
                  }
                  catch (MBeanException ex)
                  {
                      CoreMgmtLogger.logAdminMBeanUnregistrationFailedForApp(ex.getMessage());
                  }
                  return null;
              }
          });
  }

  /**
   * Asks the admin server's MBean home for BPMConfiguration beans and takes the first one the set
   * yields. With assertions off, an empty set fails in next() with NoSuchElementException.
   */
  private static BPMConfigurationMBean getRemoteConfigMBean()
  {
      // always get the bean from the admin server
      MBeanHome home = weblogic.management.Admin.getInstance().getAdminMBeanHome();
      Set beans = home.getMBeansByType("BPMConfiguration");
      Iterator it = beans.iterator();
      assert it.hasNext();
      _remoteConfigBean = (BPMConfigurationMBean) it.next();

      return _remoteConfigBean;
  }

  /**
   * Failures are logged with the application name and do not stop postStart.
   */
  private static void registerVersioningMBeans(final Map/*<String, String>*/ configMap, final String appName) 
  {
      SecurityServiceManager.runAs(kernelID, kernelID,
          new PrivilegedAction()
          {
              public Object run() 
              {
                  try 
                  {
                    BPMConfigurationMBean bean = getRemoteConfigMBean();
                    bean.registerVersioningMBeans(configMap, appName);
                  }
                  catch (MBeanException ex)
                  {
                      CoreBpmLogger.logMBeanRegistrationVersionError(appName, ex.getMessage());
                  }
                  return null;
              }
          });
  }

  private static void unregisterVersioningMBeans(final Map/*<String, String>*/ configMap, final String appName) 
  {
      SecurityServiceManager.runAs(kernelID, kernelID,
          new PrivilegedAction()
          {
              public Object run() 
              {
                  try 
                  {
                    BPMConfigurationMBean bean = getRemoteConfigMBean();
                    bean.unregisterVersioningMBeans(configMap, appName);
                  }
                  catch (MBeanException ex)
                  {
                     CoreBpmLogger.logMBeanUnregistrationVersionError(appName, ex.getMessage());
                  }
                  return null;
              }
          });
  }

  /**
   * A checked exception that carries only a message; initializingApplication turns it into a
   * RuntimeException.
   */
  private class WLIDeploymentException extends Exception {
      WLIDeploymentException(String msg) {
          super(msg);
      }
  }

  /**
   * The first process's target becomes the application target, and each later one must equal it.
   * Example: targets "s1", "s1", "s2" throw at the third. A process without an EJB module name
   * returns at once, leaving the remaining processes unchecked.
   */
  private void checkApplicationTargetting(ProcessManifestDocument.ProcessManifest mf, ApplicationContext ctx)
    throws WLIDeploymentException
  {
    ProcessManifestDocument.ProcessManifest.Project[] projects = mf.getProjectArray();
    String appTarget = null;
    for (int i = 0; i < projects.length; ++i)
    {
        if (projects[i].getProcessDefinitions() == null)
        {
            continue;
        }
        ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] prs =
                projects[i].getProcessDefinitions().getProcessArray();
        for (int j = 0; j < prs.length; ++j)
        {
            if (prs[j].getEjbModuleName() == null)
            {
                return;
            }
            String jpdTarget = getJpdTarget(prs[j].getURI(), prs[j].getEjbModuleName(), ctx);
            if (appTarget == null) {
                appTarget = jpdTarget;
            }

            if (!appTarget.equals(jpdTarget))
            {
                throw new WLIDeploymentException("Multiple deployment targets found for jpds: " + prs[0] + " is targetted to " +
                                                appTarget + ", " + prs[j] + "is targetted to " + jpdTarget + ".");
            }
        }
    }
  }

  /**
   * Needs the context to be a J2EEApplicationContainer, or the cast throws. The component matching
   * ejbModuleName exactly must have exactly one target, whose name is returned; zero targets,
   * several targets or no matching component throw WLIDeploymentException.
   */
  public String getJpdTarget(String uri, String ejbModuleName, ApplicationContext appContext)
    throws WLIDeploymentException
  {
      weblogic.j2ee.J2EEApplicationContainer t = (weblogic.j2ee.J2EEApplicationContainer)appContext;
      ApplicationMBean appmbean = t.getMBean();

      ComponentMBean[] components = appmbean.getComponents();
      for (int i = 0; i < components.length; ++i)
      {
          if (components[i].getName().equals(ejbModuleName))
          {
             TargetMBean[] targets = components[i].getTargets();
             if (targets.length == 0) {
                 throw new WLIDeploymentException("EJB module for jpd " + uri + " is not targetted to anywhere.");
             }
             else if (targets.length > 1)
             {
                 throw new WLIDeploymentException("EJB module for jpd " + uri + " is targetted to more than one target.");
             }
             return targets[0].getName();
          }
      }
      throw new WLIDeploymentException("EJB module is not found for jpd " + uri + ".");
  }

  /**
   * A later postStart for the same name replaces the earlier entry.
   */
  private static void addApplication(String name, byte[] b) {
      synchronized(_deployedApps) { _deployedApps.put(name, new ApplicationMetaData(b)); }
  }

  private static ApplicationMetaData getApplication(String name) {
      synchronized(_deployedApps) { return (ApplicationMetaData)_deployedApps.get(name); }
  }

  private static void removeApplication(String name) {
      synchronized(_deployedApps) { _deployedApps.remove(name); }
  }

  /**
   * Keeps the array reference it is given, so the bytes are shared with postStart's local
   * variable.
   */
  public static class ApplicationMetaData {
      private byte[] /*raw*/_manifest;

      ApplicationMetaData(byte[] b) { _manifest = b; }

      byte[] getManifest() { return _manifest; }
  }
    
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError and rethrows any Throwable unchecked
   * through _sneaky, so a static initializer can call it.
   */
  static Class loadClass(String className) {
    try {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError().initCause(ex);
        }
    } catch (Throwable t) {
        throw _sneaky(t);
    }
  }
  /**
   * The cast to T is unchecked under erasure, so t is thrown as-is. The RuntimeException return
   * type only lets callers write "throw _sneaky(t)".
   */
  private static <T extends Throwable>RuntimeException _sneaky(Throwable t) throws T { throw (T)t; }
}
