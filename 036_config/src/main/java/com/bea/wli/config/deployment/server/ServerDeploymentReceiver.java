/*
 * Connects a server's configuration service to the WebLogic deployment service and applies
 * configuration changes pushed from the admin server. On construction it registers itself with a
 * version built from a digest snapshot of every resource. If registration fails, it listens for
 * the admin server to reconnect and tries again. Each pushed change goes through prepare, which
 * opens a configuration transaction, applies the delta and then suspends it; commit or cancel
 * later resumes that same transaction through the deployment context and ends it. Every step
 * reports its outcome back to the deployment service under this receiver's handler identity.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.deployment.ConfigDeploymentReceiver;
import com.bea.wli.config.deployment.ConfigDeploymentStatus;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.task.TaskExecutionInfo;
import com.bea.wli.config.task.impl.ApplySnapshotDeltaTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionException;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.weblogic.ConfigText;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import weblogic.deploy.service.DeploymentContext;
import weblogic.deploy.service.DeploymentReceiver;
import weblogic.deploy.service.RegistrationException;
import weblogic.deploy.service.internal.DeploymentService;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.protocol.ConnectMonitorFactory;
import weblogic.rmi.extensions.ConnectEvent;
import weblogic.rmi.extensions.ConnectListener;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class ServerDeploymentReceiver implements ConfigDeploymentReceiver, DeploymentReceiver, ConnectListener {
    /**
     * Kernel identity obtained once at class load. It is used to run work as the deployment
     * initiator and to read the server runtime.
     */
    private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Key under which prepare stores the open Transaction in the DeploymentContext, so that a
     * later commit or cancel call can find and resume it.
     */
    private static final String CONTEXT_TR = "__cf_ctx_tr";
    private final ConfigService configService;
    private final TransactionManager transactionManager;
    private final String handlerIdentity;

    /**
     * The collaborators are assigned before register() runs, because register reads configService
     * and its recovery step uses transactionManager. A RegistrationException does not fail
     * construction. The receiver is then left unregistered until onConnect sees the admin server
     * come back.
     */
    public ServerDeploymentReceiver(String handlerIdentity, ConfigService configService) throws Exception {
        this.configService = configService;
        this.transactionManager = configService.getTransactionManager();
        this.handlerIdentity = handlerIdentity;
        try {
            register();
        } catch (RegistrationException re) {
            Debug.log().error("Failed to register with the deployment service", re);
            ConnectMonitorFactory.getConnectMonitor().addConnectListener(this);
            Debug.log().notice("Failed to register with the deployment service. Adding connect listener to detect admin server re-connect");
    	}
    }

	private void register() throws RegistrationException {
        try {
            // The version sent at registration is derived from digests of all resources in every
            // value domain. The deployment service can use it to decide which pending changes this
            // server still needs.
            final Snapshot<Digest> digestSnapshot = GetSnapshotTask.getDigestSnapshot(configService, null, RefValueDomain.All, null);
            final ServerVersion serverVersion = new ServerVersion(digestSnapshot);
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("ServerDeploymentReceiver is registering with the WebLogic Deployment Service");

            DeploymentContext context = null;
            try {
                context = DeploymentService.getDeploymentService().registerHandler(serverVersion, this);
            } catch (RegistrationException re) {
                Debug.log().error("Error registering Server deployment receiver: ", re);
                // A failed registration is undone on a best-effort basis before the original
                // exception is rethrown. Any error from the undo is dropped, so the caller always
                // sees the registration error.
                try {
                    DeploymentService.getDeploymentService().unregisterHandler(getHandlerIdentity());
                } catch (Exception ignore) { }
                throw re;
            }

            // The admin server only registers. Startup recovery runs only on other servers, and
            // only if the registration context carries a deployment for this handler.
            if (configService.isAdmin())
                return;

            final ServerDeployment dep = getServerDeployment(context);
            if (dep == null) {
                return;
            }

            if (Debug.deploy().isDebugEnabled()) {
                StringBuilder b = new StringBuilder("ServerDeploymentReceiver received deployment unit: ");
                b.append(dep.getPortableSnapshotDelta());
                Debug.deploy().debug(b.toString());
            }

            // Exceptions from recovery never leave startupRecovery, so registration counts as
            // successful even when recovery fails and is logged.
            startupRecovery(dep);

        } catch (RegistrationException re) {
            throw re;
        } catch (Exception e) {
            Debug.log().error("Error registering Server deployment receiver: ", e);
            throw new RegistrationException(e.getMessage());
        }
  }

	/**
	 * Fires for every server that connects, but acts only for the server named as admin in the
	 * runtime. When register fails, the exception is swallowed and the listener stays installed,
	 * so the next admin connect tries again.
	 */
	public void onConnect(ConnectEvent event) {
		if (Debug.deploy().isDebugEnabled()) 
			Debug.deploy().debug("onConnect event, server = " + event.getServerName());
			
		RuntimeAccess rt = ManagementService.getRuntimeAccess(_kernelId);
		if (rt == null) {
			return;
		}
		if (!event.getServerName().equals(rt.getAdminServerName())) {
			return;
		}
	        
	    Debug.log().notice("onConnect - admin server available.");
	        
	    try {
	    	register();
	    	// The listener is removed only after register() returns normally, so one successful
	    	// registration ends the retries.
	    	ConnectMonitorFactory.getConnectMonitor().removeConnectListener(this);
	    } catch (RegistrationException re) {
	    }
	}
	
    /**
     * Removes this receiver from the deployment service under the same identity that register()
     * used.
     */
    public void shutdown() {
        DeploymentService.getDeploymentService().unregisterHandler(this.handlerIdentity);
    }

    public String getHandlerIdentity() {
        return this.handlerIdentity;
    }

    /**
     * Takes the first deployment addressed to this handler identity, or null when the request
     * carries none. The assertion expects at most one, but it is checked only when assertions are
     * enabled.
     */
    private ServerDeployment getServerDeployment(DeploymentContext context) {
        final Iterator i = context.getDeploymentRequest().getDeployments(this.handlerIdentity);
        if (i.hasNext()) {
            final ServerDeployment dep = (ServerDeployment) i.next();
            assert !i.hasNext();
            return dep;
        }
        return null;
    }
    
    /**
     * Applies a pending deployment in its own transaction during registration. On failure the
     * transaction is marked rollback-only before the finally block ends it. The return in the
     * catch block still runs endTransaction, so no transaction is left open.
     */
    private void startupRecovery(ServerDeployment dep) {
    	try {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Startup recovery started.");
            transactionManager.beginTransaction("Startup recovery", false, false);
            prepareDeployment(dep);
    		transactionManager.prepareForCommit();
    	
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Startup recovery finished successfully.");
    	}
    	catch (Throwable e) {
    		ConfigLogger.startupRecoveryFailed(e);
    		transactionManager.setRollbackOnly(e);
            return;
    	}
    	finally {
            transactionManager.endTransaction();
    	}
    }

    /**
     * enterCallContext comes first so that the locale and session are in place during the
     * notification. The finally block resets them even if notification throws.
     */
    public void updateDeploymentContext(DeploymentContext context) {
        try {
            enterCallContext(context);
            DeploymentService.getDeploymentService().notifyContextUpdated(context.getDeploymentRequest().getId(), handlerIdentity);
        } finally {
            leaveCallContext();
        }
    }

    /**
     * The deployment is looked up outside runAs because its initiator picks the subject. A missing
     * initiator becomes the anonymous subject.
     */
    public void prepare(final DeploymentContext context) {
        final ServerDeployment dep = getServerDeployment(context);
        AuthenticatedSubject initiator = getDeploymentInitiator(dep);
        SecurityServiceManager.runAs(_kernelId, initiator, new PrivilegedAction() {
            public Object run() {
                try {
                    enterCallContext(context);
                    if (Debug.deploy().isDebugEnabled()) {
                        Debug.deploy().debug(getHandlerIdentity() + " received prepare request");
                    }

                    // A status update is sent before any checks, so the deployment service hears
                    // from this handler even when prepare then fails.
                    ConfigDeploymentStatus status =
                            new ConfigDeploymentStatus(1, null);
                    notifyStatusUpdate(context, context.getDeploymentRequest().getId(), status);

                    // A pending server restart fails prepare before any transaction is opened. In
                    // that case nothing is stored under CONTEXT_TR, so a later cancel is a no-op.
                    if (isRestartRequired()) {
                        Exception e = new ServerRestartRequiredException();
                        notifyPrepareFailure(context, context.getDeploymentRequest().getId(), e);
                        return null;
                    }

                    Transaction tr = null;

                    // The task description and undo ids travel with the transaction through its
                    // context data, and the value from getFI goes under "__fikey". getFI returns
                    // null unless the deployment session is "failfail".
                    TaskExecutionInfo taskExecInfo = new TaskExecutionInfo(dep.getTaskDescription(), dep.getUndoIds());
                    try {
                        Map contextData = new HashMap();
                        contextData.put(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY, taskExecInfo);
                        contextData.put("__fikey", getFI(context));
                        tr = transactionManager.beginTransaction("deployment transaction", taskExecInfo.getTaskDescription().toString(),  contextData);
                        // The transaction is stored in the context only after it begins
                        // successfully. If beginTransaction throws, prepare failure is reported
                        // and cancel later finds null.
                        context.addContextComponent(CONTEXT_TR, tr);
                    } catch (TransactionException e) {
                        notifyPrepareFailure(context, context.getDeploymentRequest().getId(), e);
                        return null;
                    }

                    debugWait(2000);

                    // _prepare suspends the transaction rather than ending it. It stays open until
                    // commit or cancel resumes it on a later call.
                    _prepare(tr, context, context.getDeploymentRequest().getId(), dep);
                } finally {
                    leaveCallContext();
                }
                return null;
            }
        });

    }

    public void commit(final DeploymentContext context) {
        final ServerDeployment dep = getServerDeployment(context);
        AuthenticatedSubject initiator = getDeploymentInitiator(dep);
        SecurityServiceManager.runAs(_kernelId, initiator, new PrivilegedAction() {
            public Object run() {
                try {
                    enterCallContext(context);
                    if (Debug.deploy().isDebugEnabled()) {
                        Debug.deploy().debug(getHandlerIdentity() + " received commit request");
                    }

                    // This depends on prepare having stored the transaction under CONTEXT_TR in
                    // the same deployment context.
                    Transaction tr = (Transaction) context.getContextComponent(CONTEXT_TR);
                    transactionManager.resumeTransaction(tr);

                    // A transaction that is not Prepared, for example one marked for rollback, is
                    // only logged here. endTransaction still runs, and commit success is still
                    // reported if it returns normally.
                    if (tr.getStatus() != Transaction.Status.Prepared) {
                        if (Debug.deploy().isDebugEnabled())
                            Debug.deploy().debug("Commit received but the deployment transaction is not prepared. The status of transaction is " + tr.getStatus());
                    }

                    transactionManager.endTransaction();
                    debugWait(2000);
                    notifyCommitSuccess(context, context.getDeploymentRequest().getId());
                    if (Debug.deploy().isDebugEnabled())
                        Debug.deploy().debug("commit completed successfully");
                } catch (Exception e) {
                    ConfigLogger.failedToCommitDeployment(e);
                    notifyCommitFailure(context, context.getDeploymentRequest().getId(), e);
                    return null;
                } catch (Error e) {
                    ConfigLogger.failedToCommitDeployment(e);
                    notifyCommitFailure(context, context.getDeploymentRequest().getId(), e);
                    throw e;
                } finally {
                    leaveCallContext();
                }
                return null;
            }
        });
    }

    public void cancel(final DeploymentContext context) {
        final ServerDeployment dep = getServerDeployment(context);
        AuthenticatedSubject initiator = getDeploymentInitiator(dep);
        SecurityServiceManager.runAs(_kernelId, initiator, new PrivilegedAction() {
            public Object run() {
                try {
                    enterCallContext(context);
                    if (Debug.deploy().isDebugEnabled()) {
                        Debug.deploy().debug(getHandlerIdentity() + " received cancel request");
                    }

                    // A null transaction means prepare never started one, for example because a
                    // restart was required or beginTransaction failed. Cancel success is still
                    // reported.
                    Transaction tr = (Transaction) context.getContextComponent(CONTEXT_TR);
                    if (tr == null) {
                        if (Debug.deploy().isDebugEnabled())
                            Debug.deploy().debug("No transaction was associated with the deployment. Therefore cancel() operation will be no-op");
                    } else {
                        transactionManager.resumeTransaction(tr);
                        // The rollback reason is a localized message in the console locale.
                        // enterCallContext must run first to set that locale from the deployment.
                        transactionManager.setRollbackOnly(new Exception(ConfigText.DEPLOYMENT_CANCELLED.get(CallContext.getCurrentCallContext().getConsoleLocale())));
                        transactionManager.endTransaction();
                        if (Debug.deploy().isDebugEnabled())
                            Debug.deploy().debug("Cancel completed successfully");

                        debugWait(2000);
                    }
                    notifyCancelSuccess(context, context.getDeploymentRequest().getId());
                } catch (Exception e) {
                    ConfigLogger.failedToCancelDeployment(e);
                    notifyCancelFailure(context, context.getDeploymentRequest().getId(), e);
                    return null;
                } catch (Error e) {
                    ConfigLogger.failedToCancelDeployment(e);
                    notifyCancelFailure(context, context.getDeploymentRequest().getId(), e);
                    throw e;
                } finally {
                    leaveCallContext();
                }
                return null;
            }
        });
    }
    
    public void prepareCompleted(DeploymentContext deploymentContext,
                                 String callbackIdentifier) {
    }

    public void commitCompleted(DeploymentContext deploymentContext,
                                String callbackIdentifier) {
    }

    /**
     * The deployment service takes an Exception, so any other Throwable is wrapped. A null reason
     * becomes a new Exception with no cause. Errors from notifying are swallowed and only logged
     * in debug, so a failed report never hides the original failure from the caller.
     */
    private void notifyPrepareFailure(Object context, long deploymentId, Throwable reason) {
        if (!(reason instanceof Exception)) {
            reason = new Exception(reason);
        }
        try {
            DeploymentService.getDeploymentService().notifyPrepareFailure(deploymentId, handlerIdentity, (Exception) reason);
            ConfigDeploymentStatus status = new ConfigDeploymentStatus(4, reason);
            DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
        }
        catch (Throwable t) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Failed to notify prepare failure", t);
        }
    }

    private void notifyPrepareSuccess(Object context, long deploymentId) {
        DeploymentService.getDeploymentService().notifyPrepareSuccess(deploymentId, handlerIdentity);
    }

    private void notifyCommitSuccess(Object context, long deploymentId) {
        DeploymentService.getDeploymentService().notifyCommitSuccess(deploymentId, handlerIdentity);
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(2, null);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    /**
     * Unlike notifyPrepareFailure, this does not catch notification errors. They propagate to
     * commit or cancel, which are already inside their failure handling.
     */
    private void notifyCommitFailure(Object context, long deploymentId, Throwable reason) {
        if (!(reason instanceof Exception)) {
            reason = new Exception(reason);
        }
        DeploymentService.getDeploymentService().notifyCommitFailure(deploymentId, handlerIdentity, (Exception) reason);
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(5, reason);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    private void notifyCancelSuccess(Object context, long deploymentId) {
        DeploymentService.getDeploymentService().notifyCancelSuccess(deploymentId, handlerIdentity);
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(3, null);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    private void notifyCancelFailure(Object context, long deploymentId, Throwable reason) {
        if (!(reason instanceof Exception)) {
            reason = new Exception(reason);
        }
        DeploymentService.getDeploymentService().notifyCancelFailure(deploymentId, handlerIdentity, (Exception) reason);
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(6, reason);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    private void notifyStatusUpdate(Object context, long deploymentId, Serializable status) {
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    /**
     * The transaction is always suspended in the finally block, whether prepareForCommit succeeded
     * or the transaction was marked rollback-only. This frees the thread while the transaction
     * stays open for commit or cancel.
     */
    private void _prepare(Transaction tr, Object context, long id, ServerDeployment sbdep) {
        try {
            prepareDeployment(sbdep);
    		transactionManager.prepareForCommit();
        } 
        catch (Throwable e) {
        	ConfigLogger.failedToPrepareDeployment(e);
            transactionManager.setRollbackOnly(e);
        }
        finally {
            transactionManager.suspendTransaction();
        }

        // The outcome is read from the transaction status after suspension, not from whether an
        // exception was caught. A rollback mark set inside the manager by other means also fails
        // prepare, and its stored rollback reason is reported.
        if (tr.getStatus() == Transaction.Status.MarkedRollback) {
            if (Debug.deploy().isDebugEnabled()) 
                Debug.deploy().debug("Failing prepare because the transaction is marked as rollback only");
            Throwable reason = tr.getRollbackReason();
            notifyPrepareFailure(context, id, reason);
        } else {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Prepare finished successfully");
            notifyPrepareSuccess(context, id);
        }
        // The transaction and the constant 8 are passed to TransactionManager.FI.__checkFI after
        // the prepare outcome has been reported.
        TransactionManager.FI.__checkFI(tr, 8);
    }

    private void prepareDeployment(ServerDeployment sbdep) throws Exception {

        // A server with no registered resource types applies nothing. The caller still goes on to
        // prepareForCommit, so prepare reports success for an empty transaction.
        if (configService.getResourceTypes().size() == 0) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Skipping deployment since this server does not have any resources registered");
            return;
        }

        SnapshotDelta<PortableResource, PortableDelta> portableSnapshotDelta = sbdep.getPortableSnapshotDelta();
        // The delta arrives in portable form. It is converted to canonical resources against this
        // config service before being applied with digests computed in Activate style.
        SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta = Snapshots.toCanonical(portableSnapshotDelta, configService, null);
        ApplySnapshotDeltaTask.apply(configService, null, canonicalDelta, Digest.DigestComputationStyle.Activate);
    }

    /**
     * Must be paired with leaveCallContext. Every caller does this in a finally block, so the
     * locale and session are reset even when work fails.
     */
    private void enterCallContext(DeploymentContext context) {
        ServerDeployment dep = getServerDeployment(context);
        CallContext.getCurrentCallContext().setConsoleLocale(dep.getLocale());
        CallContext.enterSession(null);
    }

    private static void leaveCallContext() {
        CallContext.getCurrentCallContext().setConsoleLocale(null);
        CallContext.leaveSession();
    }

    private static void debugWait(long msecs) {
    }

    /**
     * Returns a non-null value only for a deployment whose session is "failfail" and that touches
     * a resource whose local name encodes this server. Refs are gathered from added, updated and
     * deleted resources, and the first matching name wins.
     */
    private TransactionManager.FI getFI(Object context) {
        ServerDeployment dep = null;
        dep = getServerDeployment((DeploymentContext) context);
        if (dep == null)
            return null;
        if (dep.getSession() != null && dep.getSession().equals("failfail")) {
            SnapshotDelta<PortableResource,PortableDelta> deltaSnapshotDelta = dep.getPortableSnapshotDelta();
            Set<Ref> refs = new HashSet();
            refs.addAll(deltaSnapshotDelta.getAddedResources().keySet());
            refs.addAll(deltaSnapshotDelta.getUpdatedResources().keySet());
            refs.addAll(deltaSnapshotDelta.getDeletedResources());
            for (Ref ref : refs) {
                String s = ref.getLocalName();
                // names look like "__fail_" + separator + place + separator + server + separator + type
                if (s.startsWith("__fail_") && s.length() > 10) {
                    String sep = s.substring(7, 9);
                    // split treats the separator as a regular expression. Any name that does not
                    // split into exactly four parts is skipped and the next ref is tried.
                    String[] parts = s.split(sep);
                    if (parts.length != 4)
                        continue;
                    String placeStr = parts[1];
                    String serverStr = parts[2];
                    String typeStr = parts[3];
                    if (!this.configService.getServerName().equals(serverStr))
                        continue;
                    try {
                        int place = Integer.parseInt(placeStr);
                        int type = Integer.parseInt(typeStr);
                        return new TransactionManager.FI(place, type);
                    } catch (Exception e) {
                        Debug.log().error("error", e);
                        return null;
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * A deployment without an initiator runs as the anonymous subject, so prepare, commit and
     * cancel always have a subject for runAs.
     */
    private static AuthenticatedSubject getDeploymentInitiator(ServerDeployment dep) {
        AuthenticatedSubject initiator = dep.getInitiator();
        if (initiator == null) {
            initiator = SubjectUtils.getAnonymousSubject();
        }
        return initiator;
    }

    /**
     * Reads the restart flag from the server runtime through the kernel identity. The flag is read
     * separately for the debug log and for the return value.
     */
    private static boolean isRestartRequired() {
        ServerRuntimeMBean serverRuntimeBean = ManagementService.getRuntimeAccess(_kernelId).getServerRuntime();
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("Restart required: " + serverRuntimeBean.isRestartRequired());
        return serverRuntimeBean.isRestartRequired();
    }
}
