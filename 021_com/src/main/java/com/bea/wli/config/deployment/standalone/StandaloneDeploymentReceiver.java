/*
 * Applies a NoServerDeployment to the local configuration inside a single configuration
 * transaction and reports the result to the NoServerCoordinator stored in the deployment context.
 * execute sets up the call context and runs prepare, which begins the transaction, applies the
 * canonical snapshot delta and prepares for commit. It then goes straight on to commit or cancel,
 * depending on the transaction status. The transaction is suspended after prepare and resumed by
 * commit or cancel, and it passes between those steps through the context under CONTEXT_TR.
 * Exceptions in each stage are logged and reported to the coordinator rather than thrown, while
 * Errors caught in commit and cancel are rethrown.
 */
package com.bea.wli.config.deployment.standalone;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.deployment.ConfigDeploymentReceiver;
import com.bea.wli.config.deployment.standalone.StandaloneDeployment.NoServerCoordinator;
import com.bea.wli.config.deployment.standalone.StandaloneDeployment.NoServerDeployment;
import com.bea.wli.config.deployment.standalone.StandaloneDeployment.NoServerDeploymentContext;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.task.TaskExecutionInfo;
import com.bea.wli.config.task.impl.ApplySnapshotDeltaTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionException;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionManager.FI;
import com.bea.wli.config.transaction.TransactionPriority;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StandaloneDeploymentReceiver implements ConfigDeploymentReceiver {
    private static final String CONTEXT_TR = "__sb_ctx_tr";

    private final ConfigService configService;

    private final TransactionManager transactionManager;

    public StandaloneDeploymentReceiver(ConfigService configService)
            throws Exception
    {
        this.configService = configService;
        transactionManager = configService.getTransactionManager();
    }

    public void shutdown() {
    }

    private NoServerDeployment getConfigDeployment(NoServerDeploymentContext context) {
        return context.getDeploymentRequest().getDeployment();
    }

    /**
     * leaveCallContext runs in finally, so the locale and session entered here are cleared even
     * when a stage rethrows an Error.
     */
    public void execute(NoServerDeploymentContext context) {
        try {
            // Setup call context for config service access
            enterCallContext(context);

            // prepare, commit, cancel
            prepare(context);
        }
        finally {
            leaveCallContext();
        }
    }

    public void prepare(NoServerDeploymentContext context) {
        if (Debug.deploy().isDebugEnabled())
            Debug.deploy().debug("Prepare started.");

        NoServerDeployment deployment = getConfigDeployment(context);
        // The task is recorded as ACTIVATE_SESSION with the deployment's description, and it
        // reaches the transaction through TaskExecutionInfo under TRANSACTION_CONTEXT_KEY.
        TaskDescription desc = new TaskDescription(TaskDescription.Type.ACTIVATE_SESSION, new Serializable[] { "(non-server)" }, deployment.getDescription());
        final TaskExecutionInfo info = new TaskExecutionInfo(desc, null);
        Map properties = new HashMap();
        properties.put(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY, info);
        // getFI returns null unless the deployment is set up for fault injection, so the "__fikey"
        // property is normally null.
        FI fi = getFI(context);
        properties.put("__fikey", fi);

        Transaction tr = null;

        try {
            tr = transactionManager.beginTransaction(null, false, false, TransactionPriority.High, properties);
            context.addContextComponent(CONTEXT_TR, tr);
        } catch (TransactionException t1) {
            getNoServerCoordinator(context).notifyPrepareFailure(t1);
            cancel(context);
            return;
        }

        _prepare(tr, context, deployment);
    }

    public void commit(NoServerDeploymentContext context) {
        try {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("received commit request");

            Transaction tr = (Transaction) context.getContextComponent(CONTEXT_TR);
            transactionManager.resumeTransaction(tr);
            // A status other than Prepared is only logged; the transaction is still ended, and
            // commit is reported as successful if endTransaction does not throw.
            if (tr.getStatus() != Transaction.Status.Prepared) {
                if (Debug.deploy().isDebugEnabled())
                    Debug.deploy().debug("Deployment has received a commit but the configuration transaction is not prepared. The status of transaction is " + tr.getStatus() + ". The transaction will continue.");
            }

            transactionManager.endTransaction();

            getNoServerCoordinator(context).notifyCommitSuccess();
        }
        catch (Exception e) {
            ConfigLogger.failedToCommitDeployment(e);
            getNoServerCoordinator(context).notifyCommitFailure(e);
        }
        catch (Error e) {
            ConfigLogger.failedToCommitDeployment(e);
            getNoServerCoordinator(context).notifyCommitFailure(e);
            throw e;
        }
    }

    public void cancel(NoServerDeploymentContext context) {
        try {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("received cancel request");

            Transaction t = (Transaction) context.getContextComponent(CONTEXT_TR);
            if (t == null) {
                if (Debug.deploy().isDebugEnabled())
                    Debug.deploy().debug("No transaction was associated with the deployment. Therefore cancel() operation will be no-op");
                return;
            }

            // The transaction was suspended at the end of _prepare, so it has to be resumed on
            // this thread before it can be marked and ended.
            transactionManager.resumeTransaction(t);

            // An existing rollback reason, such as the one set when prepare failed, is kept;
            // otherwise a generic cancellation reason is supplied.
            Throwable rollbackReason = t.getRollbackReason();
            if (rollbackReason == null)
                rollbackReason = new Exception("Deployment is being cancelled.");

            transactionManager.setRollbackOnly(rollbackReason);

            transactionManager.endTransaction();

            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Undo completed successfully");
        }
        catch (Exception e) {
            // Cancel failures are only logged. Cancel runs only after notifyPrepareFailure, so the
            // coordinator already holds the failure that led here.
            ConfigLogger.failedToCancelDeployment(e);
        }
        catch (Error e) {
            ConfigLogger.failedToCancelDeployment(e);
            throw e;
        }
    }

    private void _prepare(Transaction tr, NoServerDeploymentContext context, NoServerDeployment deployment) {
        try {
            prepareDeployment(deployment);

            // complete commit preparations
            transactionManager.prepareForCommit();
        }
        catch (Throwable t) {
            ConfigLogger.failedToPrepareDeployment(t);
            transactionManager.setRollbackOnly(t);
        }
        finally {
            // Suspending in finally detaches the transaction from the thread on both paths, which
            // commit and cancel rely on when they resume it.
            transactionManager.suspendTransaction();
        }

        // fail prepare stage if tx has been marked for rollback
        if (tr.getStatus() == Transaction.Status.MarkedRollback) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Failing prepare because the transaction is marked as rollback only");

            Throwable t = tr.getRollbackReason();
            getNoServerCoordinator(context).notifyPrepareFailure(t);
            cancel(context);
        }
        else {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Prepare finished successfully");

            getNoServerCoordinator(context).notifyPrepareSuccess();
            commit(context);
        }
    }

    private void prepareDeployment(NoServerDeployment deployment)
        throws Exception
    {
        // When no resource types are registered, nothing is applied, yet prepare and commit still
        // proceed and the deployment reports success.
        if (configService.getResourceTypes().size() == 0) {
            if (Debug.deploy().isDebugEnabled())
                Debug.deploy().debug("Skipping deployment since this server does not have any resources registered");

            return;
        }

        SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalSnapshotDelta = deployment.getCanonicalSnapshotDelta();
        // The delta is applied with null as the session argument, inside the call context where
        // enterCallContext entered a null session.
        ApplySnapshotDeltaTask.apply(configService, null, canonicalSnapshotDelta, Digest.DigestComputationStyle.Activate);
    }

    ////
    //////////////////////// Call context management ///////////////////////////
    ////
    private void enterCallContext(NoServerDeploymentContext context) {
        NoServerDeployment deployment = getConfigDeployment(context);
        // The deployment's locale becomes the console locale for the duration of execute;
        // leaveCallContext resets it to null.
        CallContext.getCurrentCallContext().setConsoleLocale(deployment.getLocale());

        CallContext.enterSession(null);
    }

    private static void leaveCallContext() {
        CallContext.getCurrentCallContext().setConsoleLocale(null);
        CallContext.leaveSession();
    }

    ///////////////////////////////////////////////////////////////////////////////

    private static NoServerCoordinator getNoServerCoordinator(Object o) {
        // The argument must be a NoServerDeploymentContext, and the coordinator is found only if
        // NoServerCoordinator.execute registered it first.
        NoServerDeploymentContext context = (NoServerDeploymentContext) o;
        return (NoServerCoordinator) context.getContextComponent(NoServerCoordinator.CONTEXT_NO_SERVER_COORDINATOR);
    }

    ///////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// Fault injection ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////

    private FI getFI(Object o) {
        NoServerDeploymentContext deployContext = (NoServerDeploymentContext) o;
        NoServerDeployment deployment = getConfigDeployment(deployContext);
        // Returns null when there is no deployment, or when its session name is not exactly
        // "failfail".
        if (deployment == null) {
            return null;
        }

        // only do fault injection in the failfail session
        if (deployment.getSession() == null || !deployment.getSession().equals("failfail")) {
            return null;
        }

        // Added, updated and deleted resources are all searched. A HashSet's iteration order is
        // unspecified, so when several names qualify, which one yields the FI is not fixed.
        SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalSnapshotDelta = deployment.getCanonicalSnapshotDelta();
        Set<Ref> allrefs = new HashSet<Ref>();
        allrefs.addAll(canonicalSnapshotDelta.getAddedResources().keySet());
        allrefs.addAll(canonicalSnapshotDelta.getUpdatedResources().keySet());
        allrefs.addAll(canonicalSnapshotDelta.getDeletedResources());

        for (Ref r : allrefs) {
            String lname = r.getLocalName();
            // A candidate name starts with "__fail_" and is longer than 10 characters.
            // String.split treats the two characters taken next as a regular expression; for
            // example, "__fail_##1##srv1##2" splits on "##" into "__fail_", "1", "srv1", "2".
            if (lname.startsWith("__fail_") && lname.length() > 10) {
                // the two characters after the prefix act as the separator between the parts
                String split = lname.substring(7, 9);
                String[] parts = lname.split(split);
                // Exactly four parts are required: the prefix, the phase, the server name and the
                // operation. Any other count skips this ref.
                if (parts.length != 4) {
                    continue;
                }

                String phase = parts[1];
                String servername = parts[2];
                String op = parts[3];

                // Only refs naming this server are used, so in the example above the server must
                // be called srv1.
                if (!configService.getServerName().equals(servername)) {
                    continue;
                }

                try {
                    int phasei = Integer.parseInt(phase);
                    int opi = Integer.parseInt(op);

                    // The first ref that passes every check ends the search, giving FI(1, 2) for
                    // the example.
                    return new FI(phasei,opi);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        // With no qualifying ref, no fault injection takes place.
        return null;
    }
}
