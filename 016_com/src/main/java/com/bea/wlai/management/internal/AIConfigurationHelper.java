package com.bea.wlai.management.internal;

import com.bea.util.ReadWriteLock;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.Task;
import com.bea.wlai.TaskHandler;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.deployment.AdapterDeploymentMBean;
import com.bea.wlai.management.deployment.AppViewDeploymentMBean;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanException;
import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;

/**
 * This is a helper class for interacting with AIConfiguration.
 */
public class AIConfigurationHelper implements ConfigFileChangeListener
{
  
  private static final String CONFIG_FILENAME = "AIConfiguration.xml";
  
  /**
   * Written only when no AIConfiguration.xml exists yet; an existing file is never overwritten
   * with these defaults. All characters are ASCII, so getBytes gives the same bytes under any
   * default charset.
   */
  private static final String INIT_CONFIG_XML_STRING = 
    "<AIConfiguration " +
    "xmlns=\"http://www.bea.com/wlai/management/internal\" " +
    "JMSConnectionFactoryJNDIName=\"weblogic.jws.jms.QueueConnectionFactory\" " +
    "DebugEnabled=\"false\" " + 
    "AsyncServiceTracingEnabled=\"true\" " + 
    "RepositoryRootDirectory=\".\"/>";
  
  /**
   * One instance per JVM, so the config file listener is registered once and at most one
   * TaskHandler thread is started.
   */
  private static AIConfigurationHelper c_instance;

  public final static synchronized AIConfigurationHelper getInstance()
  {
    if (c_instance == null)
    {
      c_instance = new AIConfigurationHelper();
    }
    return c_instance;
  }

  private static ConfigFile c_configFile;
  
  private AIConfigurationDocument m_configDoc;
  private ReadWriteLock m_lock = new ReadWriteLock();
  /**
   * Set only while persist() writes the file, so the change notification caused by that write does
   * not re-parse a document the cache already holds.
   */
  private boolean m_persisting = false;
  private ConfigurationChangeListenerSupport m_listenerSupport;

  private TaskHandler m_taskHandler;
  
  private AIConfigurationHelper()
  {
    try
    {
      ConfigFileManager cfmgr = ConfigFileManager.getInstance();
      
      if (!cfmgr.configFileExists(CONFIG_FILENAME))
      {
        InputStream initialContents =
                         new ByteArrayInputStream(INIT_CONFIG_XML_STRING.getBytes());
        c_configFile = cfmgr.createConfigFile(CONFIG_FILENAME, initialContents);
      }
      else
        c_configFile = cfmgr.getConfigFile(CONFIG_FILENAME);

      // The listener is registered before parsing, so later file updates replace the cache even if
      // this first parse fails.
      c_configFile.registerChangeListener(this);
      m_configDoc = AIConfigurationDocument.Factory.parse(c_configFile.getInputStream());
    }
    catch (Exception e)
    {
      // Any failure to create, open or parse the file is printed and not rethrown; construction
      // always succeeds, with an empty document as the cache.
      e.printStackTrace();
      // fall back to an empty in-memory document
      m_configDoc = AIConfigurationDocument.Factory.newInstance();
    }
    
    /** 
     * Only the 'Primary Admin Server' should do Task processing
     */
    if (MBeanHelper.isPrimaryAdminServer())
    {
      // Only the primary admin server gets a handler. Elsewhere m_taskHandler stays null, and the
      // MBean creation and connector methods do nothing and throw nothing.
      m_taskHandler = new TaskHandler("AIConfiguration MBean Creation Task Handler");
      m_taskHandler.start();
    }
  }
  
  /**
   * @see ConfigFileChangeListener#onConfigFileUpdate(java.io.InputStream)
   */
  public void onConfigFileUpdate(InputStream input)
  {
    // unless we had it altered for this service, then we should keep an
    // up to date local document.
    if (m_persisting)
    {
      // Skipping here leaves the stream unread.
      return;
    }
    
    // If parsing fails, the previous cached document is kept.
    try
    {
      //aquire WRITE LOCK 
      m_lock.getWriteLock();
      m_configDoc = AIConfigurationDocument.Factory.parse(input);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      // release WRITE LOCK 
      m_lock.releaseLock();
    }
  }
  
  /**
   * Acquires the write lock and returns the configuration for editing.
   *
   * @throws ManagementException 
   */
  public AIConfigurationDocument.AIConfiguration beginEditingSession() 
    throws ManagementException
  {
    // get A WRITE lock
    m_lock.getWriteLock();
    
    // The caller edits the live cached document and must call endEditingSession exactly once, even
    // on failure, or the write lock is never released.
    return m_configDoc.getAIConfiguration();
  }
  
  /**
   * Releases the write lock and persists the configuration.
   *
   * @throws ManagementException
   */
  public void endEditingSession() throws ManagementException
  {
    // at the end of the editing session, we release the write lock and do
    // the persist with the readlock because there should really be no reason
    // to modify the state while we are in the process of persisting.
    m_lock.releaseLock();
    
    // Between releasing the write lock and persist taking its read lock, another thread may change
    // the document; persist writes whatever is cached at that moment.
    persist();
  }
  
  /** 
   * Gets read-lock and returns config file for viewing purposes
   */
  public AIConfigurationDocument.AIConfiguration beginBrowsingSession() 
    throws ManagementException
  {
    // get A READ lock
    m_lock.getReadLock();
    
    // The caller must pair this with endBrowsingSession and must not modify the returned object,
    // since only a read lock is held.
    return m_configDoc.getAIConfiguration();
  }
  
  /**
   * Ends browsing session
   *
   */
  public void endBrowsingSession() throws ManagementException
  {
    m_lock.releaseLock();
  }

  
  /**
   * Writes the cached configuration document to the config file.
   * 
   * @throws ManagementException
   */
  private synchronized void persist() throws ManagementException
  {
    try
    {
      try
      {
        // The read lock keeps editing sessions out while the file is written.
        m_lock.getReadLock();
        m_persisting = true;
        c_configFile.write(m_configDoc.newInputStream());
      }
      finally
      {
        // Cleared before the handlers below run, so a refresh after a failed write is not ignored.
        m_persisting = false;
        m_lock.releaseLock();
      }
    }
    // this will be a programming error.
    catch (RuntimeException re)
    {
      // The inner finally has already released the read lock, so the write lock can be taken here.
      // Reloading from the file discards in-memory edits that were not saved.
      refreshCacheNoThrow();
      throw re;
    }
    catch (ConfigException ce)
    {
      refreshCacheNoThrow();
      // The ConfigException text goes into the logged message and the exception itself is kept as
      // the cause.
      throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(ce)).getMessageText(), ce);
    }
  }
  
  /**
   * Reloads the cached document from the config file, printing any failure.
   */
  private void refreshCacheNoThrow()
  {
    try
    {
      m_lock.getWriteLock();
      m_configDoc = AIConfigurationDocument.Factory.parse(c_configFile.getInputStream());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      m_lock.releaseLock();
    }
  }

  /** 
   * Returns the registered AppViewDeployment MBean; if none is registered yet,
   * schedules its creation and returns null.
   */
  public AppViewDeploymentMBean createAppViewGlobalMBeans(String id, IApplicationViewDescriptor avd) throws MBeanException
  {
    // First lookup AppViewDeployment, see if it's already created:
    try
    {
      String type = "AppViewDeployment";
      // Only an MBean that is already registered is returned; creation is asynchronous, so callers
      // get null until a later call finds it.
      if (MBeanHelper.isMBeanRegistered(type, id))
      {
        // no creation is necessary, just return MBean type!
        return (AppViewDeploymentMBean) MBeanHelper.getGlobalMBean(type, id);
      }
      // else: MBean String name was not found in server
    }
    catch (Exception e)
    {
      throw new MBeanException(e);
    }
    
    // Not registered yet; schedule creation on the task handler.
    if (m_taskHandler != null)
    {
      // The task checks registration again when it runs, so scheduling twice for the same id is
      // harmless.
      AppViewMBeanVerifyTask task = new AppViewMBeanVerifyTask(id, avd, m_taskHandler);
      m_taskHandler.addTask(task);
    }
    
    // Also returned on servers without a task handler, where nothing is scheduled.
    return null;
  }
  
  
  
  /**
   * Returns the registered AdapterDeployment MBean; if none is registered yet,
   * schedules its creation and returns null.
   */
  public AdapterDeploymentMBean createAdapterGlobalMBeans(String id, IAdapterDescriptor ad)
    throws MBeanException
  {
    // First lookup AdapterDeployment, see if it's already created:
    try
    {
      String type = "AdapterDeployment";
      if (MBeanHelper.isMBeanRegistered(type, id))
      {
        // no creation is necessary, just return MBean type!
        return (AdapterDeploymentMBean) MBeanHelper.getGlobalMBean(type, id);
      }
      // else: MBean String name was not found in server
    }
    catch (Exception e)
    {
      throw new MBeanException(e);
    }
    
    // Not registered yet; schedule creation on the task handler.
    if (m_taskHandler != null)
    {
      AdapterMBeanVerifyTask task = new AdapterMBeanVerifyTask(id, ad, m_taskHandler);
      m_taskHandler.addTask(task);
    }
    
    return null;
  }
  
  
  /**
   * With returnImmediately false the call blocks until the task completes and turns its failure
   * into an MBeanException. With true the task is only queued and the caller never sees the
   * outcome.
   */
  public void activateConnector(String serverName, String id, String dd, 
    boolean returnImmediately) throws MBeanException
  {
    if (m_taskHandler != null)
    {
      ConnectionFactoryActivateTask task = new ConnectionFactoryActivateTask(serverName, id, dd, m_taskHandler);
      if (!returnImmediately)
      {
        task.registerAndWaitForCompletion();
        if (!task.isSuccess())
        {
          throw new MBeanException(task.getException());
        }
      }
      else
        m_taskHandler.addTask(task);
    }
  }
  
  public void deactivateConnector(String serverName, String id, boolean returnImmediately) throws MBeanException
  {
    if (m_taskHandler != null)
    {
      ConnectionFactoryDeactivateTask task = new ConnectionFactoryDeactivateTask(serverName, id, m_taskHandler);      
      if (!returnImmediately)
      {
        task.registerAndWaitForCompletion();
        if (!task.isSuccess())
        {
          throw new MBeanException(task.getException());
        }
      }
      else
        m_taskHandler.addTask(task);
    }
  }
  
  
  public void removeConnector(String serverName, String id, boolean returnImmediately) throws MBeanException
  {
    if (m_taskHandler != null)
    {
      ConnectionFactoryRemoveTask task = new ConnectionFactoryRemoveTask(serverName, id, m_taskHandler);
      if (!returnImmediately)
      {
        task.registerAndWaitForCompletion();
        if (!task.isSuccess())
        {
          throw new MBeanException(task.getException());
        }
      }
      else
        m_taskHandler.addTask(task);
    }
  }
  
  /**
   * Verifies that an MBean Exists
   */
  public class AppViewMBeanVerifyTask extends Task
  {
    private String m_id;
    private IApplicationViewDescriptor m_avd;

    public AppViewMBeanVerifyTask(String id, IApplicationViewDescriptor avd, TaskHandler handler)
      throws MBeanException
    {
      super(handler);
      m_id = id;
      m_avd = avd;
    }

    public void runTask()
    {
      ObjectName mbeanName = null;
      ObjectName summaryMbeanName = null;
      
      try
      {
        Admin admin = Admin.getInstance();
        MBeanHome mbeanHome = admin.getAdminMBeanHome();
        RemoteMBeanServer mbs = mbeanHome.getMBeanServer();
        mbeanName = new WebLogicObjectName(m_id, "AppViewDeployment", admin.getDomainName());
        summaryMbeanName = new WebLogicObjectName(m_id, "AppViewSummary", admin.getDomainName());

        // Checked again at run time because another task or server may have registered it since
        // this task was queued.
        if (mbs.isRegistered(mbeanName))
        {
          if (LogManager.isDebugEnabled())
          {
            LogManager.debug("Mbean " + mbeanName + " already exists");
          }
        }
        else
        {
          AILogger.msg450830(String.valueOf(mbeanName));
          try
          {
            String appName = ApplicationViewUtils.getApplicationNameFromID(m_id);
            // The signature array must list the constructor parameter types in the same order as
            // the argument array.
            mbs.createMBean("com.bea.wlai.management.AppViewDeploymentMBeanImpl", 
              mbeanName, 
              new Object[] { m_id, appName, m_avd },
              new String[] { "java.lang.String", "java.lang.String", IApplicationViewDescriptor.class.getName() });
            
            // Created only after the deployment MBean succeeds; if that one throws, no summary
            // MBean is created.
            mbs.createMBean("com.bea.wlai.management.AppViewSummaryMBeanImpl",
              summaryMbeanName,
              new Object[] { m_id }, 
              new String[] { "java.lang.String" });
          }
          catch (MBeanException mbe)
          {
            // An MBean that already exists is not treated as an error.
            Exception te = mbe.getTargetException();
            // An existing MBean can be reported wrapped in an MBeanException or thrown directly;
            // both cases are only logged.
            if (te != null && te instanceof InstanceAlreadyExistsException)
            {
              LogManager.debug("MBean " + mbeanName + " already existed.");
            }
            else
            {
              throw mbe;
            }
          }
          catch (InstanceAlreadyExistsException e)
          {
            LogManager.debug("MBean " + mbeanName + " already existed.");
          }
        }
        
      }
      catch (Exception e)
      {
        // Failures are logged and never propagate out of runTask.
        AILogger.msg450623(String.valueOf(e), e);
      }
    }
  }
  
  
  /**
   * Verifies that an MBean Exists
   */
  public class AdapterMBeanVerifyTask extends Task
  {
    private String m_id;
    private IAdapterDescriptor m_ad;

    public AdapterMBeanVerifyTask(String id, IAdapterDescriptor ad, TaskHandler handler)
      throws MBeanException
    {
      super(handler);
      m_id = id;
      m_ad = ad;
    }

    public void runTask()
    {
      ObjectName mbeanName = null;
      ObjectName summaryMbeanName = null;
      
      try
      {
        Admin admin = Admin.getInstance();
        MBeanHome mbeanHome = admin.getAdminMBeanHome();
        RemoteMBeanServer mbs = mbeanHome.getMBeanServer();
        mbeanName = new WebLogicObjectName(m_id, "AdapterDeployment", admin.getDomainName());
        summaryMbeanName = new WebLogicObjectName(m_id, "AdapterSummary", admin.getDomainName());

        if (mbs.isRegistered(mbeanName))
        {
          if (LogManager.isDebugEnabled())
          {
            LogManager.debug("Mbean " + mbeanName + " already exists");
          }
        }
        else
        {
          AILogger.msg450830(String.valueOf(mbeanName));
          try
          {
            String appName = ApplicationViewUtils.getApplicationNameFromID(m_id);
            mbs.createMBean("com.bea.wlai.management.AdapterDeploymentMBeanImpl", 
              mbeanName, 
              new Object[] { m_id, appName, m_ad },
              new String[] { "java.lang.String", "java.lang.String", IAdapterDescriptor.class.getName() });
            
            // Created only after the deployment MBean succeeds, with the same id.
            mbs.createMBean("com.bea.wlai.management.AdapterSummaryMBeanImpl",
              summaryMbeanName,
              new Object[] { m_id }, 
              new String[] { "java.lang.String" });
          }
          catch (MBeanException mbe)
          {
            // An MBean that already exists is not treated as an error.
            Exception te = mbe.getTargetException();
            if (te != null && te instanceof InstanceAlreadyExistsException)
            {
              LogManager.debug("MBean " + mbeanName + " already existed.");
            }
            else
            {
              throw mbe;
            }
          }
          catch (InstanceAlreadyExistsException e)
          {
            LogManager.debug("MBean " + mbeanName + " already existed.");
          }
        }
        
      }
      catch (Exception e)
      {
        // This message carries the adapter id as well as the failure.
        AILogger.msg450582(String.valueOf(m_id), String.valueOf(e), e);
      }
    }
  }
  
  public class ConnectionFactoryActivateTask extends Task 
  {
    private String m_serverName;
    private String m_id;
    private String m_dd;
    private ConnectionFactoryTaskHelper m_helper;
    
    public ConnectionFactoryActivateTask(String serverName, String id, String dd, TaskHandler handler)
    {
      super(handler);
      m_serverName = serverName;
      m_id = id;
      m_dd = dd;
      // Each task has its own helper, so no helper state is shared between queued tasks.
      m_helper = new ConnectionFactoryTaskHelper();
    }
    
    public void runTask() throws Exception
    {
      try
      {
        m_helper.activate(m_serverName, m_id, m_dd);        
      }
      catch (Exception e)
      {
        // The exception is logged and rethrown, so the task reports the failure.
        AILogger.msg450009(e.toString(), e);
        throw e;
      }
    }
  }
  
  public class ConnectionFactoryDeactivateTask extends Task 
  {
    private String m_serverName;
    private String m_id;
    private ConnectionFactoryTaskHelper m_helper;
    
    public ConnectionFactoryDeactivateTask(String serverName, String id, TaskHandler handler)
    {
      super(handler);
      m_serverName = serverName;
      m_id = id;
      m_helper = new ConnectionFactoryTaskHelper();
    }
    
    public void runTask() throws Exception
    {
      try
      {
        m_helper.deactivate(m_serverName, m_id);        
      }
      catch (Exception e)
      {
        // The exception is logged and rethrown, so the task reports the failure.
        AILogger.msg450009(e.toString(), e);
        throw e;
      }
    }
  }
  
  public class ConnectionFactoryRemoveTask extends Task 
  {
    private String m_serverName;
    private String m_id;
    private ConnectionFactoryTaskHelper m_helper;
    
    public ConnectionFactoryRemoveTask(String serverName, String id, TaskHandler handler)
    {
      super(handler);
      m_serverName = serverName;
      m_id = id;
      m_helper = new ConnectionFactoryTaskHelper();
    }
    
    public void runTask() throws Exception
    {
      try
      {
        m_helper.remove(m_serverName, m_id);        
      }
      catch (Exception e)
      {
        // The exception is logged and rethrown, so the task reports the failure.
        AILogger.msg450009(e.toString(), e);
        throw e;
      }
    }
  }
}
