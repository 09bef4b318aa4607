/*
 * Pushes the changes of a configuration session out to WebLogic servers through the WLS deployment
 * service, and also acts as that service's provider and callback handler. initialize registers
 * this object together with a version built from a digest snapshot of the current configuration.
 * execute runs serverCommit under the kernel identity: it opens an edit-service JMX connection,
 * takes the WLS edit lock, lets session listeners change the editable domain, saves, builds a
 * ServerDeployment, and activates. The deployment stored by setDeployment is attached to the
 * service's request in addDeploymentsTo, which also records a subtask keyed by the request id;
 * later status callbacks are forwarded to that subtask. getDeployments builds a catch-up delta for
 * a server that reports an older version.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.task.impl.GetSnapshotDeltaTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.TransactionConflictException;

import java.io.IOException;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import weblogic.deploy.service.ConfigurationContext;
import weblogic.deploy.service.Deployment;
import weblogic.deploy.service.DeploymentException;
import weblogic.deploy.service.DeploymentProvider;
import weblogic.deploy.service.DeploymentRequest;
import weblogic.deploy.service.DeploymentServiceCallbackHandler;
import weblogic.deploy.service.FailureDescription;
import weblogic.deploy.service.RegistrationExistsException;
import weblogic.deploy.service.Version;
import weblogic.deploy.service.internal.DeploymentService;
import weblogic.logging.Loggable;
import weblogic.management.ManagementException;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.Service;
import weblogic.management.mbeanservers.edit.ActivationTaskMBean;
import weblogic.management.mbeanservers.edit.ConfigurationManagerMBean;
import weblogic.management.mbeanservers.edit.EditServiceMBean;
import weblogic.management.mbeanservers.edit.EditTimedOutException;
import weblogic.management.mbeanservers.edit.NotEditorException;
import weblogic.management.provider.EditNotEditorException;
import weblogic.management.provider.EditWaitTimedOutException;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class ServerDeploymentInitiator extends ConfigDeploymentInitiator implements DeploymentProvider, DeploymentServiceCallbackHandler {
    /**
     * Kernel identity used for every runAs call and every ManagementService runtime lookup in this
     * class.
     */
    private static final AuthenticatedSubject _kernelID = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Age limit of 3,600,000 ms; purgeOldSubTasks drops any table entry older than this.
     */
    private static final long SUBTASK_TIMEOUT = 1000 * 60 * 60; // 1h

    /**
     * Lock timeout in milliseconds passed to startEdit; _getWLSEditLockOwner compares lock spans
     * against this exact value.
     */
    private static final int EDIT_SESSION_TIMEOUT;
    static {
        // Default is 1000 * 603 = 603,000 ms, which is ten minutes plus three seconds.
        int timeout = 1000 * (60 * 10 + 3);
        try {
            // The property is read in seconds; a missing property yields "0", which keeps the
            // default.
            int systimeout = Integer.parseInt(System.getProperty(
              "com.bea.wli.config.deployment.WlsEditSessionTimeout", "0"));
            if (systimeout > 0) {
                // For example, a property value of 120 gives 120 * 1000 + 300 = 120,300 ms.
                timeout = systimeout * 1000 + 300;
            }
        } catch (Throwable ignore) {
        }
        // Reached with the default when the property is not numeric, because the parse failure is
        // swallowed above.
        EDIT_SESSION_TIMEOUT = timeout;
    }

    private final String handlerIdentity;

    /**
     * Deployment waiting to be attached to the next deployment request; null when nothing is
     * pending.
     */
    private ServerDeployment dep = null;
    /**
     * Deferred targets recorded by the most recent unregisterSubTask call, returned as is by
     * getDeferredTargets.
     */
    private Set<String> deferred = null;
    /**
     * Subtasks keyed by deployment request id; entries leave through unregisterSubTask or, after
     * an hour, through purgeOldSubTasks.
     */
    private final Map<Long, ServerDeploymentRequestSubTask> subtaskmap =
        new HashMap<Long, ServerDeploymentRequestSubTask>();

    /**
     * Only stores the identity; registration with the deployment service happens later in
     * initialize.
     */
    public ServerDeploymentInitiator(String deploymentId) throws RegistrationExistsException {
        this.handlerIdentity = deploymentId;
    }

    public void initialize(ConfigService configService) throws Exception {
        // The superclass runs first so that _configService is set before the snapshot below reads
        // it.
        super.initialize(configService);
        DeploymentService.getDeploymentService().registerDeploymentProvider(this);
        // A digest snapshot over all reference domains becomes the version this server starts
        // from.
        Snapshot<Digest> digestSnapshot = GetSnapshotTask.getDigestSnapshot(_configService,
          null, RefValueDomain.All);
        ServerVersion serverVersion = new ServerVersion(digestSnapshot);
        DeploymentService.getDeploymentService().register(serverVersion, this);
    }

    public void setDeployment(ServerDeployment dep) {
        this.dep = dep;
    }

    public String getIdentity() {
        return handlerIdentity;
    }

    public Set<String> getDeferredTargets() {
        return deferred;
    }

    /**
     * Does nothing unless a deployment is pending, so requests that are not started by
     * commitViaEditService get nothing added.
     */
    public void addDeploymentsTo(DeploymentRequest req,
                                 ConfigurationContext configurationContext) {
        if (dep!=null) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("ServerDeploymentInitiator: Adding deployment to the deployment request");
            //create the subtask
            ServerDeploymentRequestSubTask subtask;
            try {
              // Failures are wrapped unchecked because this callback's signature declares no
              // checked exceptions.
              subtask = new ServerDeploymentRequestSubTask(this, req.getId(), dep);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            req.addDeployment(dep);
            req.getTaskRuntime().addDeploymentRequestSubTask(subtask, subtask.getId());

            //add the subtask to the subtask table for future reference
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Registering ServerDeploymentRequestSubTask for deployment "+req.getId());
            // Stored under the request id so that the status callbacks below can find this subtask
            // again.
            subtaskmap.put(req.getId(), subtask);
            // Each new request also clears out stale entries, so the table does not keep growing
            // with stuck subtasks.
            purgeOldSubTasks();
        }
    }

    /**
     * Checks every subtask against SUBTASK_TIMEOUT; for example, one created 3,700 s ago has a
     * wait time of 3,700,000 ms, which exceeds 3,600,000, so it is unregistered and removed.
     */
    private void purgeOldSubTasks() {
        for (Iterator<ServerDeploymentRequestSubTask> i = subtaskmap.values().iterator(); i.hasNext();) {
            final ServerDeploymentRequestSubTask task = i.next();
            final long waittime = System.currentTimeMillis() - task.getCreateTime();
            if (waittime > SUBTASK_TIMEOUT) {
                if (Debug.deploy().isDebugEnabled())
                    Debug.deploy().debug("SubTask associated with deployment " + task.getId() + " was stuck for " + (waittime / 1000) + " seconds. Removing" +
                      " it from the table.");
                try {
                    task.unregister();
                } catch (ManagementException ex) {
                    if (Debug.deploy().isDebugEnabled())
                        Debug.deploy().debug("Failed to unregister subtask");
                }
                // Removed even when unregister failed, so a failing entry is not retried on every
                // purge.
                i.remove();
            }
        }
    }

    /**
     * Records the deferred targets and drops the pending deployment, so the next addDeploymentsTo
     * adds nothing until setDeployment is called again.
     */
    void unregisterSubTask(long deploymentId, Set<String> deferredTargets) {
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("Unregistering ServerDeploymentRequestSubTask for deployment "+deploymentId);
        deferred = deferredTargets;
        try {
            // Releases the deployment's data before the reference is cleared.
            dep.clearData();
            dep = null;
            ServerDeploymentRequestSubTask task = getSubTask(deploymentId);
            if (task != null) task.unregister();
        } catch (ManagementException ex) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Failed to unregister subtask");
        }
        // Runs outside the try block, so the entry is removed even when unregistering fails.
        subtaskmap.remove(deploymentId);
    }

    /**
     * Returns null for an unknown id; the containsKey check exists so that the miss can be logged.
     */
    ServerDeploymentRequestSubTask getSubTask(long deploymentId) {
        if (!subtaskmap.containsKey(deploymentId)) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("No ServerDeploymentRequestSubTask was found for deployment "+deploymentId);
            return null;
        }
        return subtaskmap.get(deploymentId);
    }

    public void execute(String session, String undoid, Locale locale, long timeout)
      throws Exception
    {
        // The caller's subject is captured here, before serverCommit switches to the kernel
        // identity, so the deployment records who started it.
        AuthenticatedSubject initiator = SecurityServiceManager.getCurrentSubject(_kernelID);
        serverCommit(session, undoid, initiator, locale, timeout);
    }

    public void shutdown() {
        DeploymentService.getDeploymentService().unregister(getHandlerIdentity());
    }

    public String getHandlerIdentity() {
        return handlerIdentity;
    }

    /**
     * Answers a server that is at fromVersion with one deployment that carries the delta from that
     * version's digest snapshot to the current configuration, targeted only at that server.
     */
    public Deployment[] getDeployments(Version fromVersion, Version toVersion, String serverName) {
        if (fromVersion == null) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("getDeployments called with null fromVersion for server "+serverName);
            // A null fromVersion gets no deployments at all.
            return null;
        }
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("getDeployments called for server "+serverName);
        try {
            // Assumes the version is a ServerVersion, such as the one registered in initialize.
            Snapshot<Digest> fromDigest =  ((ServerVersion)fromVersion).getDigestSnapshot();
            SnapshotDelta<PortableResource,PortableDelta> portableDelta =
              GetSnapshotDeltaTask.getPortableDelta(_configService, null, fromDigest);
            // Unlike computeDeployment, this carries no session, description, undo id, initiator
            // or locale.
            Deployment d = new ServerDeployment(handlerIdentity, handlerIdentity, null, null, null, new String[] {serverName}, portableDelta, null, null, null);
            return new Deployment[] { d };
        } catch (Exception e) {
            // Failures are logged and reported as null rather than thrown to the deployment
            // service.
            ConfigLogger.failedToCommitDeployment(e);
            return null;
        }
    }

    public void receivedStatusFrom(long deploymentIdentifier, Serializable statusObject, String serverName) {
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("Received "+statusObject+" from server "+serverName);
        // Status for a request with no recorded subtask is dropped after logging.
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.receivedStatusFrom(deploymentIdentifier, statusObject, serverName);
    }

    public void deploySucceeded(long deploymentIdentifier, FailureDescription[] fds) {
        // Logs the first failure reason, if any, and then forwards to the subtask.
        debug("deploySucceeded", deploymentIdentifier, fds);
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.deploySucceeded(deploymentIdentifier, fds);
    }

    public void deployFailed(long deploymentIdentifier, DeploymentException de) {
        // Same forwarding pattern: callbacks for unknown ids are ignored.
        debug("deployFailed", deploymentIdentifier, de.getFailures());
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.deployFailed(deploymentIdentifier, de);
    }

    /**
     * A successful commit leaves the subtask in the table; it goes away through unregisterSubTask
     * or the one-hour purge.
     */
    public void commitSucceeded(long deploymentIdentifier) {
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("commit succeeded for deployment identifier "+deploymentIdentifier);
        //not notifying the delegate or invoking unregisterSubTask;
        //the subtask stays in the subtask table
    }

    public void commitFailed(long deploymentIdentifier, FailureDescription[] failureDescriptions) {
        // Forwarded to the subtask only when one is registered for this id.
        debug("commitFailed", deploymentIdentifier, failureDescriptions);
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.commitFailed(deploymentIdentifier, failureDescriptions);
    }

    public void cancelSucceeded(long deploymentIdentifier, FailureDescription[] failureDescriptions) {
        // Forwarded like the other callbacks; a missing subtask means the event is ignored.
        debug("cancelSucceeded", deploymentIdentifier, failureDescriptions);
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.cancelSucceeded(deploymentIdentifier, failureDescriptions);
    }

    public void cancelFailed(long deploymentIdentifier, DeploymentException de) {
        // Failures of the cancel step reach the subtask the same way.
        debug("cancelFailed", deploymentIdentifier, de.getFailures());
        ServerDeploymentRequestSubTask delegate = getSubTask(deploymentIdentifier);
        if (delegate != null)
          delegate.cancelFailed(deploymentIdentifier, de);
    }

    /**
     * Runs the commit as the kernel identity over a fresh edit-service connection that is always
     * closed in the finally block.
     */
    private void serverCommit(final String session, final String undoid,
      final AuthenticatedSubject initiator, final Locale locale,
      final long timeout)
      throws Exception
    {
        try {
            SecurityServiceManager.runAs(_kernelID, _kernelID, new PrivilegedExceptionAction() {
                public Object run()
                  throws Exception
                {
                    JMXConnector conn = null;
                    try {
                        conn = getConnectorForEditService();
                        EditServiceMBean editmbean = getEditServiceMBean(conn);
                        ConfigurationManagerMBean configMgr = editmbean.getConfigurationManager();
                        // Everything from taking the lock to activation happens here; an exception
                        // skips the stopEdit below.
                        __serverCommit(configMgr, session, undoid, initiator, locale, timeout);
                        try {
                            // Releases the edit lock after a successful commit; a failure to
                            // release is ignored.
                            configMgr.stopEdit();
                        } catch (Exception ex) {
                        }
                    } finally {
                        if (conn != null) {
                            try {
                                conn.close();
                            } catch (Exception ex) {
                                Debug.log().debug("failed to close connection", ex);
                            }
                        }
                    }
                    return null;
                }
            });
        } catch (PrivilegedActionException pax) {
            // Unwraps the privileged action wrapper, so callers see the original exception, such
            // as ServerLockException.
            throw pax.getException();
        }
    }

    /**
     * Takes the WLS edit lock, lets listeners change the editable domain, saves, and then
     * activates; on failure after the lock is taken, changes are undone, the lock is released and
     * the listeners that were called are told that activation failed.
     */
    private void __serverCommit(ConfigurationManagerMBean configMgr,
      String session, String undoid,
      AuthenticatedSubject initiator, Locale locale,
      long timeout)
      throws Exception
    {
        // Another editor exists. In production mode, or when there are unactivated changes, the
        // lock is left alone and startEdit below decides; otherwise an unexpired lock fails at
        // once and an expired one is cancelled.
        if (configMgr.getCurrentEditor() != null) {
            boolean productionMode =
              ManagementService.getRuntimeAccess(_kernelID)
                .getDomain().isProductionModeEnabled();
            boolean lockExpired =
              configMgr.getCurrentEditorExpirationTime() != 0L
                && configMgr.getCurrentEditorExpirationTime() < System.currentTimeMillis();
            boolean hasChanges = configMgr.haveUnactivatedChanges();
            if (productionMode || hasChanges) {
              //ok, do nothing
            } else {
              if (!lockExpired) {
                // Remaining time in whole seconds; for example, an expiration 90,000 ms away is
                // reported as 90.
                long expiresIn = (configMgr.getCurrentEditorExpirationTime()
                                    - System.currentTimeMillis()) / 1000;
                Loggable loggable = ConfigLogger.shortTermAutoLockEncounteredLoggable(
                  getWLSEditLockOwner(), expiresIn);
                loggable.log();
                throw new Exception(loggable.getMessage());
              }
              // otherwise cancel lock and acquire
              configMgr.cancelEdit();
            }
        }

        DomainMBean domain = null;
        try {
            // Waits 0 ms for the lock and holds it for EDIT_SESSION_TIMEOUT ms.
            domain = configMgr.startEdit(0, EDIT_SESSION_TIMEOUT);
        } catch (Exception e) {
            ConfigLogger.failedToCreateWLSChangeList(session, e);
            // A timeout while acquiring is reported as ServerLockException carrying the current
            // lock holder.
            if (e instanceof EditWaitTimedOutException
              || e instanceof EditTimedOutException)  {
                //re-throw ServerLockException if that is what happened
                String wlsLockHolder = getWLSEditLockOwner();
                throw new ServerLockException(wlsLockHolder);
            }
            throw e;
        }
        
        Map context = new HashMap();
        // Listeners find the editable DomainMBean in the context under this key.
        context.put("__wls_editable_domain_mbean", domain);

        // Filled by notifyBeforeSessionActivate so that, on failure, only the listeners already
        // called get the failure notice.
        List<SessionListener> listenersCalled = new ArrayList<SessionListener>();
        try {
            // Listener changes land in the editable domain before save() writes them.
            notifyBeforeSessionActivate(session, context, listenersCalled);
            try {
                configMgr.save();
            } catch (Exception e) {
                ConfigLogger.failedToSaveWLSChanges(session, e);
                // Losing editor status during save is reported as a lock conflict.
                if (e instanceof NotEditorException || e instanceof EditNotEditorException)  {
                    //re-throw ServerLockException if that is what happened
                    String wlsLockHolder = getWLSEditLockOwner();
                    e = new ServerLockException(wlsLockHolder);
                }
                throw e;
            }
        } catch (Exception e) {
            try {
                // undoes changes in current editable domain mbean
                // these could have been made by beforeSessionActivate
                // or the save() failing
                configMgr.undoUnactivatedChanges();
            } catch (Exception e2) {
                ConfigLogger.failedToCancelWLSChangeList(e2);
            }
            try {
                // The lock is released before the listeners are notified, so they run without
                // holding it.
                configMgr.stopEdit();
            } catch (Exception e2) {
                ConfigLogger.failedToReleaseEditLock(e2);
            }
            for (Iterator<SessionListener> it = listenersCalled.iterator(); it.hasNext();) {
                SessionListener l2 = it.next();
                // Diffs are computed again for each listener, inside the loop.
                Collection<DiffEntry> _diffs = computeDiffs(session);
                try {
                    // Each listener runs inside the session's call context, which is left even
                    // when the listener throws.
                    CallContext.enterSession(session);
                    l2.afterSessionActivate(session, false, _diffs, context);
                } catch (Exception e2) {
                    ConfigLogger.failedToNotifySessionListener(session, l2.getClass().getName(),
                      "afterSessionActivate(failure)", e2);
                } finally {
                    CallContext.leaveSession();
                }
            }
            // Rethrows the save or listener failure after cleanup.
            throw e;
        }

        // Diffs are taken once, before activation, and the same collection goes to the success and
        // the failure notice.
        final Collection<DiffEntry> diffs = computeDiffs(session);
        try {
            ServerDeployment deployment = computeDeployment(session, undoid, initiator, locale);
            commitViaEditService(configMgr, deployment, timeout);
            notifyAfterSessionActivate(session, true, diffs, context);
        } catch (Exception e) {
            // Listeners hear of the failure before the exception propagates; cleanup of the lock
            // happens in commitViaEditService.
            notifyAfterSessionActivate(session, false, diffs, context);
            throw e;
        }
    }

    /**
     * Targets are this server plus the application's targets, expanded to server names; for
     * example, local server "A" and an app targeted at cluster "C" with members A and B give
     * {"A","B"}.
     */
    private ServerDeployment computeDeployment(String session, String undoid,
      AuthenticatedSubject initiator, Locale locale)
      throws Exception
    {
        //compute targets
        String[] targets = null;
        // A set, so the local server is not listed twice when the app also targets it.
        Set<String> result = new HashSet<String>();
        result.add(_configService.getServerName());
        for (TargetMBean tm : getAppTargets(_configService.getAppName()))
          result.add(tm.getName());
        targets = result.toArray(new String[result.size()]);
        Set<String> tmpservernames = getServerNames(targets);
        targets = tmpservernames.toArray(new String[tmpservernames.size()]);
        _configService.getConfigContext(session);

        SnapshotDelta<CanonicalResource,CanonicalDelta> canonicalDelta = computeSnapshotDelta(session);
        // Converts the session's canonical delta into the portable form that is shipped to other
        // servers.
        SnapshotDelta<PortableResource,PortableDelta> portableDelta =
          Snapshots.toPortableSnapshotDelta(canonicalDelta, _configService, null);

        // The undo id, when present, becomes a single-element array; otherwise null.
        return new ServerDeployment(
          handlerIdentity, handlerIdentity,
          session, computeDescription(session), computeTaskDescription(session,undoid),
          targets, portableDelta,
          undoid==null?null:new String[] { undoid },
          initiator, locale
        );
    }

    /**
     * Stores the deployment first so that addDeploymentsTo can attach it to the request created by
     * activate, then waits for the activation task and rethrows any error it reports.
     */
    private void commitViaEditService(ConfigurationManagerMBean configMgr,
      ServerDeployment deployment, long timeout)
      throws Exception
    {
        setDeployment(deployment);
        try {
            ActivationTaskMBean activationMBean = configMgr.activate(timeout);
            // Blocks until the activation task finishes; the timeout applies to activate.
            activationMBean.waitForTaskCompletion();
            if (activationMBean.getError() != null)
                throw activationMBean.getError();
        } catch (Exception e) {
            // Loss of the edit lock becomes ServerLockException, with no undo because this caller
            // no longer holds the lock.
            if (e instanceof NotEditorException || e instanceof EditNotEditorException)  {
                //re-throw ServerLockException if that is what happened
                String wlsLockHolder = getWLSEditLockOwner();
                e = new ServerLockException(wlsLockHolder);
            } else {
                if (e instanceof TransactionConflictException) {
                    // A transaction conflict is reported as ServerDeploymentConflictException, and
                    // the same undo still runs.
                    e = new ServerDeploymentConflictException();
                }
                // Undo and release are attempted only while this caller still holds the lock.
                if (configMgr.isEditor()) {
                    try {
                        // only undo if we are still an editor
                        configMgr.undoUnactivatedChanges();
                    } catch (Exception e2) {
                        ConfigLogger.failedToCancelWLSChangeList(e2);
                    }
                    try {
                        configMgr.stopEdit();
                    } catch (Exception e2) {
                        ConfigLogger.failedToReleaseEditLock(e2);
                    }
                }
            }
            throw e;
        }
    }

    /**
     * Expands each target name: a server adds itself and a cluster adds its member servers; the
     * set removes duplicates.
     */
    private static Set<String> getServerNames(String[] targets) {
        Set<String> l = new HashSet<String>();
        for (String t : targets) {
            TargetMBean target =
              ManagementService.getRuntimeAccess(_kernelID).getDomain().lookupTarget(t);
            if (target instanceof ServerMBean) {
                l.add(target.getName());
            } else if (target instanceof ClusterMBean) {
                Set<String> s = ((ClusterMBean)target).getServerNames();
                l.addAll(s);
            } else {
                // Any other kind of target, or a name that lookupTarget does not find, fails here.
                throw new IllegalStateException();
            }
        }
        return l;
    }

    /**
     * Runs the lookup as the kernel identity so that it can be called from any caller context.
     */
    public static String getWLSEditLockOwner() {
        return (String)SecurityServiceManager.runAs(_kernelID, _kernelID,
          new PrivilegedAction<String>() {
              public String run() {
                   return _getWLSEditLockOwner();
              }
          });
     }

    /**
     * Returns the lock holder only when the lock blocks this server; it returns null for no
     * editor, an expired lock, a lock whose span equals EDIT_SESSION_TIMEOUT, a non-exclusive lock
     * held by this caller, or any error.
     */
    private static String _getWLSEditLockOwner() {
        JMXConnector con = null;
        try {
            con = getConnectorForEditService();
            ConfigurationManagerMBean confMgr = getEditServiceMBean(con).getConfigurationManager();
            String currentEditor = confMgr.getCurrentEditor();
            if (currentEditor == null)
                return null;
            long expirationTime = confMgr.getCurrentEditorExpirationTime();
            // A non-positive expiration time skips both time checks.
            if (expirationTime > 0L) {
                if (System.currentTimeMillis() >= expirationTime) {
                    return null;
                }
                // For example, with the default, a lock started at 1,000,000 ms and expiring at
                // 1,603,000 ms spans 603,000 ms, the value startEdit in __serverCommit requests,
                // so null is returned.
                long waitTime = expirationTime - confMgr.getCurrentEditorStartTime();
                if (waitTime == EDIT_SESSION_TIMEOUT) {
                    return null;
                }
            }
            if (confMgr.isEditor() && !confMgr.isCurrentEditorExclusive()) {
                return null;
            }
            return currentEditor;
        } catch (Exception e) {
            Debug.log().debug("Failed to determine WLS change list status", e);
            return null;
        } finally {
            // The connection is closed on every path, including the early returns.
            if (con != null) {
                try {
                    con.close();
                } catch (Exception ex) {
                    Debug.log().debug("Failed to close connection", ex);
                }
            }
        }
    }

    /**
     * Builds a proxy over the connector for the edit service; any Throwable that is not an
     * Exception is wrapped so that callers only handle Exception.
     */
    private static EditServiceMBean getEditServiceMBean(JMXConnector connector) throws Exception {
        try {
            ObjectName on = new ObjectName(EditServiceMBean.OBJECT_NAME);

            Service serviceMBean = (Service) MBeanServerInvocationHandler.newProxyInstance(connector, on);
            return (EditServiceMBean) serviceMBean;
        }  catch (Exception e) {
            throw e;
        } catch (Throwable t) {
            throw new Exception(t);
        }
    }
    /**
     * Each call opens a new connection to the edit MBean server via JNDI, using the WebLogic
     * remote provider package; the caller must close it.
     */
    private static JMXConnector getConnectorForEditService() throws IOException {
        final String PROTOCOL = "wlx";
        final String JNDI = "/jndi/";
        JMXServiceURL serviceURL = new JMXServiceURL(
          PROTOCOL, null, 0, JNDI + "weblogic.management.mbeanservers.edit");
        Hashtable<String,String> h = new Hashtable<String,String>();
        h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");
        return JMXConnectorFactory.connect(serviceURL, h);
    }

    /**
     * Returns an empty array when the application is not found or its targets are null, so callers
     * can always iterate.
     */
    private static TargetMBean[] getAppTargets(final String applicationId) {
        final AppDeploymentMBean app =
          ManagementService.getRuntimeAccess(_kernelID).getDomain()
            .lookupAppDeployment(applicationId);
        if (app == null) {
            if (Debug.config().isDebugEnabled())
                Debug.config().debug("Could not find application mbean for application with id '"+applicationId+"'.");
            return new TargetMBean[0];
        }
        TargetMBean[] targets = app.getTargets();
        if (targets == null || targets.length == 0) {
            if (Debug.config().isDebugEnabled())
                Debug.config().debug("Application '"+applicationId+"' is not targeted");
            // Here targets is either null or already empty, so an empty array is returned either
            // way.
            return (targets==null)?new TargetMBean[0]:targets;
        }
        return targets;
    }

    /**
     * Logs only when failures were given and deploy debugging is on, attaching the first failure's
     * reason, or null for an empty array.
     */
    private void debug(String msg, long deploymentIdentifier, FailureDescription[] fds) {
        if (fds == null)
            return;
        if (!Debug.deploy().isDebugEnabled())
            return;
        StringBuilder b = new StringBuilder();
        b.append(msg).append(". Deployment id: ").append(deploymentIdentifier);
        Debug.deploy().debug(b.toString(), fds.length>0?fds[0].getReason():null);
    }
}
