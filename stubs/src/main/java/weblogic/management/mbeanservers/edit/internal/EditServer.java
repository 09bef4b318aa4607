// Stand-in for the application server's edit MBean server: a JMX MBean server of this process
// holding the edit service (EditServiceMBean.OBJECT_NAME), whose configuration manager keeps the
// domain's one edit lock and, on activate, runs the saved changes through the deployment service
// (weblogic.deploy.service.internal.DeploymentService). The "wlx" JMX connector
// (weblogic.management.remote.wlx.ClientProvider) connects to it.
package weblogic.management.mbeanservers.edit.internal;

import java.security.AccessController;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import weblogic.deploy.service.ConfigurationContext;
import weblogic.deploy.service.DeploymentRequest;
import weblogic.deploy.service.internal.DeploymentService;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.mbeanservers.edit.ActivationTaskMBean;
import weblogic.management.mbeanservers.edit.ConfigurationManagerMBean;
import weblogic.management.mbeanservers.edit.EditServiceMBean;
import weblogic.management.mbeanservers.edit.NotEditorException;
import weblogic.management.provider.EditWaitTimedOutException;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public final class EditServer implements EditServiceMBean, ConfigurationManagerMBean {
  public static final String JNDI_NAME = "weblogic.management.mbeanservers.edit";

  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private static MBeanServer mbeanServer;

  private AuthenticatedSubject editor;
  private long editorStartTime;
  private long editorExpirationTime;
  private boolean unactivatedChanges;

  private EditServer() {
  }

  /** The edit MBean server, made with its edit service on first use. */
  public static synchronized MBeanServer getMBeanServer() {
    if (mbeanServer == null) {
      MBeanServer server = MBeanServerFactory.newMBeanServer();
      try {
        server.registerMBean(new StandardMBean(new EditServer(), EditServiceMBean.class),
            new ObjectName(EditServiceMBean.OBJECT_NAME));
      } catch (Exception e) {
        throw new IllegalStateException("Cannot start the edit service", e);
      }
      mbeanServer = server;
    }
    return mbeanServer;
  }

  public ConfigurationManagerMBean getConfigurationManager() {
    return this;
  }

  // ---- the edit lock

  private static AuthenticatedSubject caller() {
    return SecurityServiceManager.getCurrentSubject(KERNEL_ID);
  }

  /** Drops a lock whose time is up. */
  private void expire() {
    if (editor != null && editorExpirationTime > 0 && System.currentTimeMillis() >= editorExpirationTime)
      editor = null;
  }

  public synchronized DomainMBean startEdit(int waitTime, int timeout) throws EditWaitTimedOutException {
    AuthenticatedSubject me = caller();
    long giveUp = System.currentTimeMillis() + Math.max(0, waitTime);
    expire();
    while (editor != null && editor != me) {
      long left = giveUp - System.currentTimeMillis();
      if (left <= 0)
        throw new EditWaitTimedOutException("The edit lock is held by " + editor.getName());
      try {
        wait(left);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new EditWaitTimedOutException("Interrupted while waiting for the edit lock");
      }
      expire();
    }
    if (editor == null)
      editorStartTime = System.currentTimeMillis();
    editor = me;
    editorExpirationTime = timeout < 0 ? 0 : System.currentTimeMillis() + timeout;
    // Returns the running server's domain from the registered RuntimeAccess, not a separate
    // editable copy as the server's edit tree gives.
    return ManagementService.getRuntimeAccess(KERNEL_ID).getDomain();
  }

  private void checkEditor() throws NotEditorException {
    expire();
    if (editor == null || editor != caller())
      throw new NotEditorException("The caller does not hold the edit lock");
  }

  private void release() {
    editor = null;
    editorStartTime = 0;
    editorExpirationTime = 0;
    notifyAll();
  }

  public synchronized void stopEdit() throws NotEditorException {
    checkEditor();
    release();
  }

  public synchronized void cancelEdit() {
    unactivatedChanges = false;
    release();
  }

  public synchronized void save() throws NotEditorException {
    checkEditor();
    // This only marks that changes exist; the server's save also validates the changes and writes
    // them out as pending configuration.
    unactivatedChanges = true;
  }

  public synchronized void undoUnactivatedChanges() throws NotEditorException {
    checkEditor();
    unactivatedChanges = false;
  }

  public synchronized boolean haveUnactivatedChanges() {
    return unactivatedChanges;
  }

  /**
   * Runs the activation at once, in the caller's thread: the deployment service asks its
   * providers for their deployments and takes them through prepare and commit. The lock is
   * released when the activation succeeds.
   */
  public ActivationTaskMBean activate(long timeout) throws NotEditorException {
    synchronized (this) {
      checkEditor();
    }
    // The timeout is never read, and the returned task has already finished, so
    // waitForTaskCompletion returns at once; the server's activation runs as a task that
    // waitForTaskCompletion blocks on.
    DeploymentService service = DeploymentService.getDeploymentService();
    DeploymentRequest request = service.createDeploymentRequest();
    final Exception error = service.deploy(request, new ConfigurationContext() {
    });
    synchronized (this) {
      if (error == null) {
        unactivatedChanges = false;
        release();
      }
    }
    return new ActivationTaskMBean() {
      public void waitForTaskCompletion() {
      }

      public Exception getError() {
        return error;
      }
    };
  }

  public synchronized String getCurrentEditor() {
    expire();
    return editor == null ? null : editor.getName();
  }

  public synchronized long getCurrentEditorStartTime() {
    return editor == null ? 0 : editorStartTime;
  }

  public synchronized long getCurrentEditorExpirationTime() {
    return editor == null ? 0 : editorExpirationTime;
  }

  /** Locks are taken only by startEdit(waitTime, timeout), which takes the shared kind. */
  public boolean isCurrentEditorExclusive() {
    return false;
  }

  public synchronized boolean isEditor() {
    expire();
    return editor != null && editor == caller();
  }
}
