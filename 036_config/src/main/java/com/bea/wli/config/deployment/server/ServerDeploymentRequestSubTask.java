/*
 * Tracks one config-framework deployment across every server it targets, acting both as a task
 * runtime MBean and as the deployment service's callback handler. The constructor expands the
 * deployment's target names into a set of pending servers. Deploy, commit and cancel callbacks and
 * per-server status reports then move servers out of that set, recording failures with their cause
 * and deferrals by name. When the pending set is empty, the end time is stamped and the initiator
 * is told to unregister the task, passing a copy of the deferred servers. The pending, failed and
 * deferred collections are each guarded by locking on the collection itself, and the accessors
 * hand out copies.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.Debug;
import com.bea.wli.config.deployment.ConfigDeploymentStatus;

import java.io.PrintWriter;
import java.io.Serializable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import weblogic.deploy.service.Deployment;
import weblogic.deploy.service.DeploymentException;
import weblogic.deploy.service.DeploymentRequestSubTask;
import weblogic.deploy.service.DeploymentServiceCallbackHandler;
import weblogic.deploy.service.FailureDescription;
import weblogic.deploy.service.Version;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.runtime.DeploymentRequestTaskRuntimeMBean;
import weblogic.management.runtime.DomainRuntimeMBeanDelegate;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

class ServerDeploymentRequestSubTask extends DomainRuntimeMBeanDelegate
        implements DeploymentRequestSubTask, DeploymentServiceCallbackHandler {

    /**
     * Kernel identity obtained once through a privileged action; getServerNames uses it to reach
     * the domain configuration for target lookups.
     */
    private static final AuthenticatedSubject _kernelID =
            (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private static final String PREFIX = "CFDepTask_";

    /**
     * Same string as the MBean name passed to the superclass, so getId matches the registered
     * name.
     */
    private final String id;

    private final ServerDeploymentInitiator initiator;

    /**
     * Set through setMyParent; cancel and getParentTask depend on it having been set first.
     */
    private transient DeploymentRequestTaskRuntimeMBean myParent;

    private final long deploymentId;

    private boolean systask;

    /**
     * Names still awaiting a final outcome; emptying this set is what ends the task.
     */
    private final Set<String> pendingServers;

    /**
     * Keeps only the first cause recorded for each server, because addToFailed ignores repeats.
     */
    private final Map<String, Exception> failedServers;

    private final Set<String> deferredServers;

    private final long createTime;

    /**
     * Stays -1 until prepareToStart is called.
     */
    private long beginTime;

    private long endTime;

    public ServerDeploymentRequestSubTask(ServerDeploymentInitiator initiator, long deploymentId, ServerDeployment sbdep)
            throws ManagementException {
        super(PREFIX + deploymentId, false);
        this.initiator = initiator;
        this.id = PREFIX + deploymentId;
        this.deploymentId = deploymentId;
        // Targets may name servers or clusters; clusters are expanded to their member servers
        // here.
        this.pendingServers = getServerNames(sbdep.getTargets());
        this.failedServers = new HashMap<String, Exception>();
        this.deferredServers = new HashSet<String>();
        this.createTime = System.currentTimeMillis();
        this.beginTime = -1;
        this.endTime = 1;
        printPendingServers("Pending servers at start");
    }

    public String getId() {
        return this.id;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void prepareToStart() throws ManagementException {
        this.beginTime = System.currentTimeMillis();
    }

    public void prepareToCancel() throws Exception {
    }

    /**
     * The cast requires the parent to be a deployment request task; any other task type fails here
     * with ClassCastException.
     */
    public void setMyParent(TaskRuntimeMBean parent) {
        this.myParent = (DeploymentRequestTaskRuntimeMBean) parent;
    }

    /**
     * True exactly when isRunning is false, since both test whether the pending set is empty.
     */
    public boolean isComplete() {
        synchronized (this.pendingServers) {
            return this.pendingServers.size() == 0;
        }
    }

    public Map getFailedTargets() {
        synchronized (this.failedServers) {
            // Copied under the lock so callers can iterate while callbacks keep adding failures.
            return new HashMap<String, Exception>(this.failedServers);
        }
    }

    public Set<String> getDeferredTargets() {
        synchronized (this.deferredServers) {
            return new HashSet<String>(this.deferredServers);
        }
    }

    public String getDescription() {
        return "ConfigFwk deployment task " + this.deploymentId;
    }

    public String getStatus() {
        return this.failedServers.size() + " failed, " + this.pendingServers.size() + " pending servers";
    }

    public boolean isRunning() {
        return this.pendingServers.size() > 0;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public TaskRuntimeMBean[] getSubTasks() {
        return null;
    }

    public TaskRuntimeMBean getParentTask() {
        return this.myParent;
    }

    public void cancel() throws Exception {
        // Cancellation is delegated to the whole parent request rather than handled by this
        // subtask.
        this.myParent.cancel();
    }

    public void printLog(PrintWriter out) {
        // No log
    }

    /**
     * With a single failure, that server's own exception is returned unchanged; with several, a
     * new exception only lists the server names. For example, failures on A and B give "Config Fwk
     * deployment failed on more than one server: A, B, " in hash-map order, with a trailing
     * separator.
     */
    public Exception getError() {
        synchronized (this.failedServers) {
            if (this.failedServers.size() == 0) {
                return null;
            } else {
                if (this.failedServers.size() == 1) {
                    return failedServers.values().iterator().next();
                } else {
                    StringBuilder b = new StringBuilder("Config Fwk deployment failed on more than one server: ");
                    for (String server : this.failedServers.keySet()) {
                        b.append(server).append(", ");
                    }
                    return new Exception(b.toString());
                }
            }
        }
    }

    public boolean isSystemTask() {
        return this.systask;
    }

    public void setSystemTask(boolean systask) {
        this.systask = systask;
    }

    /**
     * This object is registered only to receive outcome callbacks, so it does not supply
     * deployments or a handler identity.
     */
    public Deployment[] getDeployments(Version fromVersion, Version toVersion, String serverName) {
        throw new UnsupportedOperationException();
    }

    public String getHandlerIdentity() {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes server from pending list for various appl operations and triggers removal on completion
     */
    public void deploySucceeded(long deploymentIdentifier, FailureDescription[] failureDescriptions) {
        // Every callback asserts that it belongs to this task's deployment; this check is active
        // only when assertions are enabled.
        assert this.deploymentId == deploymentIdentifier;
        // On success, each server with a failure description is recorded as deferred rather than
        // failed and is no longer waited for.
        for (FailureDescription fd : failureDescriptions) {
            addToDeferred(fd.getServer());
            removeFromPending(fd.getServer());
        }
    }

    public void deployFailed(long deploymentIdentifier, DeploymentException reason) {
        assert this.deploymentId == deploymentIdentifier;
        // Servers named in the exception get the reason it carries.
        if (reason.getFailures() != null) {
            for (FailureDescription fd : reason.getFailures()) {
                addToFailed(fd.getServer(), fd.getReason());
                removeFromPending(fd.getServer());
            }
        }
        // Servers still pending are marked as failed
        if (pendingServers.size() > 0) {
            // Any server the exception did not name gets a null cause, which addToFailed wraps in
            // an Exception whose cause is null.
            for (String pendingServer : pendingServers) {
                addToFailed(pendingServer, null);
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("Removing server " + pendingServer + " from pending list");
                }
            }
            // The pending set is cleared in one step instead of through removeFromPending, so the
            // end time is stamped and unregistration happens once here.
            synchronized (pendingServers) {
                pendingServers.clear();
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("There are no pending servers left. Unregistering the SubTask ");
                }
                this.endTime = System.currentTimeMillis();
                initiator.unregisterSubTask(this.deploymentId, getDeferredTargets());
            }
        }
    }

    /**
     * Only logged; the pending set was already settled by the earlier deploy and status callbacks.
     */
    public void commitSucceeded(long deploymentIdentifier) {
        assert this.deploymentId == deploymentIdentifier;
        if (Debug.deploy().isDebugEnabled()) {
            Debug.deploy().debug("commit succeeded for deployment identifier " + deploymentIdentifier);
        }
    }

    /**
     * Every server reported here is recorded as failed with its reason and stops being waited for.
     */
    public void commitFailed(long deploymentIdentifier, FailureDescription[] failureDescriptions) {
        assert this.deploymentId == deploymentIdentifier;
        for (FailureDescription fd : failureDescriptions) {
            addToFailed(fd.getServer(), fd.getReason());
            removeFromPending(fd.getServer());
        }
    }

    public void receivedStatusFrom(long deploymentIdentifier, Serializable statusObject, String serverName) {
        assert this.deploymentId == deploymentIdentifier;
        // Reports must be ConfigDeploymentStatus objects; any other type fails the cast.
        ConfigDeploymentStatus status = (ConfigDeploymentStatus) statusObject;
        // Status 4 records a failure but keeps the server pending, while 5 and 6 record a failure
        // and also release it. Statuses 2 and 3 release the server without a failure, 0 and 1
        // change nothing, and any other value is only logged.
        if (status.getStatus() == 4) {
            addToFailed(serverName, status.getException());
        } else if (status.getStatus() == 5) {
            addToFailed(serverName, status.getException());
            removeFromPending(serverName);
        } else if (status.getStatus() == 6) {
            addToFailed(serverName, status.getException());
            removeFromPending(serverName);
        } else if (status.getStatus() == 3) {
            removeFromPending(serverName);
        } else if (status.getStatus() == 2) {
            removeFromPending(serverName);
        } else if (status.getStatus() != 1
                && status.getStatus() != 0) {
            if (Debug.deploy().isDebugEnabled()) {
                Debug.deploy().debug("Unknown status " + statusObject + " received from " + serverName);
            }
        }
    }

    public void cancelSucceeded(long deploymentIdentifier, FailureDescription[] failureDescriptions) {
        assert this.deploymentId == deploymentIdentifier;
        // After a successful cancel, the listed servers are released without being marked failed.
        for (FailureDescription fd : failureDescriptions) {
            removeFromPending(fd.getServer());
        }
    }

    public void cancelFailed(long deploymentIdentifier, DeploymentException reason) {
        assert this.deploymentId == deploymentIdentifier;
        // A failed cancel also only releases the servers it names and records no failure for them.
        if (reason.getFailures() != null) {
            for (FailureDescription fd : reason.getFailures()) {
                removeFromPending(fd.getServer());
            }
        }
    }

    private void removeFromPending(String server) {
        synchronized (pendingServers) {
            // Removing a server that is not in the set changes nothing, but the emptiness check
            // below still runs.
            if (pendingServers.contains(server)) {
                pendingServers.remove(server);
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("Removing server " + server + " from pending list. "
                            + "Number of pending servers remaining is " + pendingServers.size());
                }

                printPendingServers("Pending Servers");
            }
            // Whenever the set is empty after this call, the end time is stamped and the initiator
            // unregisters the task with a snapshot of the deferred servers.
            if (pendingServers.size() == 0) {
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("There are no pending servers left. Unregistering the SubTask ");
                }
                this.endTime = System.currentTimeMillis();
                initiator.unregisterSubTask(this.deploymentId, getDeferredTargets());
            }
        }
    }

    private void addToFailed(String server, Throwable t) {
        synchronized (failedServers) {
            if (!failedServers.containsKey(server)) {
                // Throwables that are not Exceptions, and null, are wrapped so that the map holds
                // only Exception values.
                Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                failedServers.put(server, e);
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("Adding server " + server + " to failed list. "
                            + "Number of failed servers is now " + failedServers.size(), t);
                }
            }
        }
    }

    private void addToDeferred(String server) {
        synchronized (deferredServers) {
            if (!deferredServers.contains(server)) {
                deferredServers.add(server);
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("Adding server " + server + " to deferred list. "
                            + "Number of deferred servers is now " + deferredServers.size());
                }
            }
        }
    }

    /**
     * Builds the listing only when debug logging is on, numbering servers from 1 or printing
     * "None" when the set is empty.
     */
    private void printPendingServers(String msg) {
        if (!Debug.deploy().isDebugEnabled()) {
            return;
        }
        StringBuilder b = new StringBuilder(msg);
        if (pendingServers.size() == 0) {
            b.append("\n\t").append("None");
        } else {
            int count = 0;
            for (String p : pendingServers) {
                b.append("\n\t").append(++count).append("  ").append(p);
            }
        }
        Debug.deploy().debug(b.toString());
    }

    /**
     * Each target name is looked up in the domain: a server contributes its own name and a cluster
     * contributes all its member names. Any other kind of target, or a lookup that returns
     * nothing, throws IllegalStateException. The set drops duplicates, so targets {ms1, clusterA},
     * where clusterA holds ms1 and ms2, give {ms1, ms2}.
     */
    public static Set<String> getServerNames(String[] targets) {
        //Collect the servernames from the target names
        Set<String> l = new HashSet<String>();
        for (String t : targets) {
            TargetMBean target = ManagementService.getRuntimeAccess(_kernelID).getDomain().lookupTarget(t);
            if (target instanceof ServerMBean) {
                l.add(target.getName());
            } else if (target instanceof ClusterMBean) {
                Set<String> s = ((ClusterMBean) target).getServerNames();
                l.addAll(s);
            } else {
                throw new IllegalStateException();
            }
        }
        return l;
    }
}
