/*
 * Serializes work on named configuration sessions: create, discard and commit each take one static
 * lock that every instance shares, waiting at most 30 seconds for it. Create and discard wrap the
 * ConfigService call with before and after notifications to each registered SessionListener, and
 * hand one per-operation userData map to both calls. Commit checks conflicts against the caller's
 * ignored set and diffs the session's digest snapshot against the core (null-session) snapshot. An
 * unchanged session without a target is simply discarded; otherwise its context is flagged as
 * committing, the deployment initiator runs, and the session is discarded on success. getSessions
 * hides sessions whose commit is in progress.
 */
package com.bea.wli.config.session.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.GetConflictsTask;
import com.bea.wli.config.task.impl.GetExecHistoryTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.TransactionalTask;

import java.security.PrivilegedActionException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Session Manager
 * 
 * This class manages session related operations.
 *
 */
public final class SessionManager {

    /**
     * Static, so every SessionManager instance shares it; create, discard and commit acquire it
     * with tryLock and release it in a finally block, so the three operations never overlap.
     */
    private static final ReentrantLock sessionLock = new ReentrantLock();
    /**
     * Seconds to wait for sessionLock, paired with TimeUnit.SECONDS; once it elapses the caller
     * gets an Exception instead of blocking indefinitely.
     */
    private static final long SESSION_LOCK_TIMEOUT = 30L;
    /**
     * Default timeout handed to the deployment initiator by the two-argument commitSession: 300 *
     * 60 * 1000 = 18,000,000, which is 300 minutes if read as milliseconds.
     */
    private static final long ACTIVATION_TIMEOUT = 300L * 60L * 1000L;

    private ConfigService configService;

    public SessionManager(ConfigService configService) throws Exception {
        this.configService = configService;
    }

    /**
     * Create a new session with the specified name
     *
     * @param sessionName the session name
     *
     * @throws Exception
     */
    public void createSession(String sessionName) throws Exception {
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        // When tryLock returns false the lock is not held, so the method throws before entering
        // the try whose finally unlocks; unlocking a ReentrantLock the thread does not hold would
        // throw IllegalMonitorStateException.
        if (sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS) == false) {
            throw new Exception(ConfigLogger.cannotCommitLoggable().getMessageText(consoleLocale));
        }
        // One map per operation, passed to both the before and after notifications so a listener
        // can carry state from one to the other.
        Map<Object, Object> userData = new HashMap<Object, Object>();
        try {
            // before notification
            notifyBeforeSessionCreate(sessionName, userData);
            configService.createNewConfigContext(sessionName);
            // after notification
            notifyAfterSessionCreate(sessionName, true, userData);
        } catch (Exception e) {
            // after notification
            notifyAfterSessionCreate(sessionName, false, userData);
            // Listeners hear success=false before the original exception is rethrown; because
            // notification failures are only logged, they cannot replace it.
            throw e;
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Determine if a session exists
     *
     * @param sessionName the session name
     *
     * @return true if the session exists
     */
    public boolean sessionExists(String sessionName) {
        // A null name is rejected before the ConfigService is consulted, with a message in the
        // console locale of the current call.
        if (sessionName == null) {
            Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
        }
        return configService.sessionExists(sessionName);
    }

    /**
     * Discard the specified session
     *
     * @param sessionName the session name
     *
     * @throws Exception
     */
    public void discardSession(String sessionName) throws Exception {
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
        }
        // Name checks run before the lock is taken, so a null or unknown name fails at once
        // without waiting up to 30 seconds.
        if (configService.sessionExists(sessionName) == false) {
            throw new IllegalArgumentException(ConfigLogger.notFoundLoggable(sessionName).getMessageText(consoleLocale));
        }
        if (sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS) == false) {
            throw new Exception(ConfigLogger.cannotCommitLoggable().getMessageText(consoleLocale));
        }
        Map<Object, Object> userData = new HashMap<Object, Object>();
        try {
            // before notification
            Collection<DiffEntry> changes = Snapshots.diff(
                    GetSnapshotTask.getDigestSnapshot(configService, null, RefValueDomain.All),
                    GetSnapshotTask.getDigestSnapshot(configService, sessionName, RefValueDomain.All), false);
            // The change set is the diff from the core snapshot (null session) to the session's
            // snapshot, computed while the session still exists so listeners see what is about to
            // be thrown away.
            notifyBeforeSessionDiscard(sessionName, changes, userData);
            
            configService.discardConfigContextForSession(sessionName);
            
            // after notification
            notifyAfterSessionDiscard(sessionName, userData);
        } catch (Exception e) {
            // after notification
            notifyAfterSessionDiscard(sessionName, userData);
            // Listeners receive the after-discard notification on both paths, then the failure
            // propagates; the finally below still frees the lock.
            throw e;
        }
        finally {
            sessionLock.unlock();
        }
    }

    /**
     * Return all existing sessions
     *
     * @return a set of all existing sessions
     */
    public Set<String> getSessions() {
        Set<String> sessions = configService.getSessions();
        // Entries whose context is mid-commit are removed through the iterator from the set
        // ConfigService returned, so callers only see sessions not currently being committed.
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            String session = (String) iterator.next();
            ConfigContextImpl configContext = (ConfigContextImpl) configService.getConfigContext(session);
            if (configContext.isCommitting()) {
                iterator.remove();
            }
        }
        return sessions;
    }

    public void commitSession(String sessionName, SessionConflicts ignoredConflicts) throws Exception {
        // No target and the default ACTIVATION_TIMEOUT; a null ignoredConflicts skips the ignore
        // check, so only critical conflicts block.
        commitSession(sessionName, null, ACTIVATION_TIMEOUT, ignoredConflicts);
    }
    
    /**
     * Commit the specified session
     *
     * @param sessionName the session name
     *
     * @throws SessionConflictException if the session cannot be committed
     * @throws Exception
     */
    public void commitSession(String sessionName) throws Exception {
        // Passes a null SessionConflicts, which leads to the four-argument overload with no target
        // and no ignored conflicts.
        commitSession(sessionName, null);
    }
    /**
     * Commit the specified session
     *
     * @param sessionName the session name
     * @param targetName the target name
     * @param timeout the timeout for deployment
     *
     * @throws SessionConflictException if the session cannot be committed
     * @throws Exception
     */
    public void commitSession(String sessionName, String targetName, long timeout, SessionConflicts ignoredConflicts) throws Exception {
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
        }
        if (configService.sessionExists(sessionName) == false) {
            throw new IllegalArgumentException(ConfigLogger.notFoundLoggable(sessionName).getMessageText(consoleLocale));
        }
        if (sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS) == false) {
            throw new Exception(ConfigLogger.cannotCommitLoggable().getMessageText(consoleLocale));
        }
        try {
            commitSessionUnlocked(sessionName, targetName, timeout, ignoredConflicts);
        } catch (PrivilegedActionException e) {
            // commitSessionUnlocked rethrows any Exception from activation as is; a
            // PrivilegedActionException is unwrapped here so the caller sees its underlying cause.
            throw e.getException();
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Does the commit work and assumes the caller holds sessionLock. Order: conflict checks, diff,
     * no-op shortcut, committing flag, activation, flag reset, then discard or rethrow.
     */
    private void commitSessionUnlocked(String sessionName, String targetName, long timeout, SessionConflicts ignoredConflicts) throws Exception {
        /*
           Check if something significant has changed.
           If there are no changes and no target, the commit is a no-op
           and the session is simply discarded.
         */
        // First check if there are conflicts.
        SessionConflicts conflicts = GetConflictsTask.getConflicts(configService, sessionName);
        // Critical conflicts fail the commit whatever the caller chose to ignore; the exception is
        // built with false here and with true for the unacknowledged conflicts below.
        if (conflicts.hasCriticalConflicts()) {
            throw new SessionConflictException(conflicts, false);
        }
        // Now see if the conflict ignore we got is less than the actual conflicts.
        if (ignoredConflicts != null) {
            // Any conflict left after the ignored ones are diffed out blocks the commit, so a
            // caller must list every current conflict to get past this check.
            SessionConflicts newConflicts = SessionConflicts.diff(conflicts, ignoredConflicts);
            if (newConflicts.getNumConflicts() > 0) {
                throw new SessionConflictException(newConflicts, true);
            }
        }
        Collection<DiffEntry> changes = computeDiffs(sessionName);
        // An empty diff means the session changed nothing relative to the core; with a non-null
        // target the commit still proceeds to activation.
        boolean isNoOp = changes.size() == 0;
        if (targetName == null && isNoOp) {
            if (Debug.deploy().isDebugEnabled()) {
                Debug.deploy().debug("No changes were performed in the session. " +
                        "The session commit will be a no-op, and session will be discarded as usual");
            }
            try {
                // A discard failure on the no-op path is logged, not thrown, so the caller still
                // sees a successful commit.
                configService.discardConfigContextForSession(sessionName);
            } catch (Exception e1) {
                ConfigLogger.discardFailedAfterCommit(sessionName, e1);
            }
            return;
        }
        // The diff listing is built only when deploy debugging is on, avoiding string work for
        // every entry otherwise.
        if (Debug.deploy().isDebugEnabled()) {
            StringBuilder out = new StringBuilder();
            out.append("Configuration Diffs:");
            for (DiffEntry e : changes) {
                out.append("\n\t\t");
                out.append(e.toString());
            }
            out.append("\n");
            Debug.deploy().debug(out.toString());
        }
        Exception error = null;
        try {
            ((ConfigContextImpl) configService.getConfigContext(sessionName)).setCommitting(true);
            // The committing flag set just above is what getSessions uses to hide this session
            // until the flag is cleared below.
            ConfigLogger.sessionCommitStarted(sessionName);
            // TODO - locale handling ...
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            ConfigDeploymentInitiator activationEngine = configService.getDeploymentInitiator();
            // Activation runs with the call's console locale and the caller's timeout; any
            // Exception it throws is kept in error rather than thrown at once, so the committing
            // flag is still cleared before it propagates.
            activationEngine.execute(sessionName, targetName, locale, timeout);
            // When the initiator reports deferred targets, the newest execution record of the core
            // context (session null) is copied, marked deferred and written back inside a separate
            // transactional task.
            if  (activationEngine.getDeferredTargets().size() > 0) {
                TransactionalTask updateExecRecord = new TransactionalTask(configService.getTransactionManager(),
                        false,
                        new TaskDescription("Set deferred status for session activation")) {
                    @Override
                    protected Object execute(Object obj) throws Exception {
                        try {
                            // Enters the core context for the task body; leaveSession in the
                            // finally restores the previous context even if the update fails.
                            CallContext.enterSession(null);
                            // getLastExecRecord throws NotFoundException when the history is
                            // empty, which ends the task with an exception.
                            ExecRecord lastExecRecord = getLastExecRecord(null);
                            ExecRecord newExecRecord = new ExecRecord(lastExecRecord);
                            newExecRecord.setDeferred(true);
                            ConfigContextImpl configContext = configService.getConfigContextImpl(null);
                            // The history entry is updated under newExecRecord's id, using the
                            // core ConfigContextImpl rather than the session's.
                            configContext.getExecHistory().update(newExecRecord.getId(), newExecRecord);
                            return null;
                        } finally {
                            CallContext.leaveSession();
                        }
                    }
                };
                try {
                    updateExecRecord.doExecute(null, true, 0);
                } catch (Exception e) {
                    // A failure here only loses the deferred marker; it is logged and does not
                    // fail the commit.
                    Debug.log().error("Failed to determine deferred status for session activation", e);
                }
            }
        } catch (Exception e) {
            error = e;
        } catch (Throwable t) {
            // Reached only by Errors and other non-Exception throwables, since Exception is caught
            // above; the flag is cleared if the session survives, then the throwable propagates
            // without the discard or commit-failed logging below.
            if (configService.sessionExists(sessionName)) {
                ((ConfigContextImpl) configService.getConfigContext(sessionName)).setCommitting(false);
            } else {
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug("Session '" + sessionName + "' " + "no longer exists !!!");
                }
            }
            throw t;
        }

        // The session may already be gone after activation, so the flag is reset only if it still
        // exists; otherwise the fact is just logged for debugging.
        if (configService.sessionExists(sessionName)) {
            ((ConfigContextImpl) configService.getConfigContext(sessionName)).setCommitting(false);
        } else {
            if (Debug.deploy().isDebugEnabled()) {
                Debug.deploy().debug("Session '" + sessionName + "' " +
                                     "no longer exists !!!");
            }
        }

        if (error == null) {
            ConfigLogger.sessionCommitted(sessionName);
            // A failed discard after a successful commit is only logged
            try {
                // After a successful activation the session's working context is discarded; a
                // failure here is logged and the commit still counts as done.
                configService.discardConfigContextForSession(sessionName);
            } catch (Exception e1) {
                ConfigLogger.discardFailedAfterCommit(sessionName, e1);
            }
        }
        else {
            // On failure the session is kept with its committing flag cleared, and the stored
            // exception is logged and rethrown.
            ConfigLogger.sessionCommitFailed(sessionName, error);
            throw error;
        }
    }

    /**
     * Return the difference entries between the session work copy and
     * the configuration running copy
     *
     * @param sessionName the session name
     *
     * @return a collection of <code>DiffEntry</code>
     *
     * @throws Exception
     */
    private Collection<DiffEntry> computeDiffs(String sessionName) throws Exception {
        // Compares the core snapshot (null session) with the session's snapshot over all reference
        // value domains; an empty result is what commitSessionUnlocked treats as a no-op.
        return Snapshots.diff(GetSnapshotTask.getDigestSnapshot(configService, null, RefValueDomain.All),
                GetSnapshotTask.getDigestSnapshot(configService, sessionName, RefValueDomain.All), false);
    }

    private ExecRecord getLastExecRecord(String sessionName) throws Exception {
        // Asks for at most one history entry; an empty list means no execution is recorded for
        // that context and becomes a NotFoundException.
        List execRecords = GetExecHistoryTask.getExecHistory(configService, sessionName, 1);
        if (execRecords.size() == 0) {
            Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new NotFoundException(ConfigLogger.noSessionExecRecordsLoggable(sessionName).getMessageText(consoleLocale));
        }
        return (ExecRecord) execRecords.get(0);
    }

    /**
     * Checks if a given session looks appropriate to commit.
     * @throws Exception
     */
    public boolean isSessionReadyForCommit(String sessionName) throws Exception {
        if (sessionName == null) {
            Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
        }
        configService._assertSessionExists(sessionName);
        SessionConflicts conflicts = GetConflictsTask.getConflicts(configService, sessionName);
        // Only critical conflicts count here, matching a commit with null ignoredConflicts; a
        // commit given a non-null ignore set can still fail on conflicts it does not list.
        return !conflicts.hasCriticalConflicts();
    }

    private void notifyBeforeSessionCreate(String sessionName, Map<Object, Object> userData) {
        // Each listener is called in turn; an exception from one is logged and the loop continues,
        // so a failing listener neither stops the others nor aborts the create.
        for (SessionListener listener : configService.getSessionListeners()) {
            try {
                listener.beforeSessionCreate(sessionName, userData);
            } catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                        listener.getClass().getName(), "beforeSessionCreate", e);
            }
        }
    }

    private void notifyAfterSessionCreate(String sessionName, boolean success, Map<Object, Object> userData) {
        try {
            // Unlike the before-create hook, listeners here run inside the named session's
            // context; leaveSession in the finally undoes enterSession whatever happens in the
            // loop.
            CallContext.enterSession(sessionName);
            for (SessionListener listener : configService.getSessionListeners()) {
                try {
                    listener.afterSessionCreate(sessionName, success, userData);
                } catch (Exception e) {
                    ConfigLogger.failedToNotifySessionListener(sessionName,
                            listener.getClass().getName(), "afterSessionCreate", e);
                }
            }
        } finally {
            CallContext.leaveSession();
        }
    }

    private void notifyBeforeSessionDiscard(String sessionName, Collection<DiffEntry> changes, Map<Object, Object> userData) {
        try {
            // Listeners run inside the session's context while it still exists, and the finally
            // restores the previous context afterwards.
            CallContext.enterSession(sessionName);
            for (SessionListener listener : configService.getSessionListeners()) {
                try {
                    listener.beforeSessionDiscard(sessionName, changes, userData);
                } catch (Exception e) {
                    ConfigLogger.failedToNotifySessionListener(sessionName,
                            listener.getClass().getName(), "beforeSessionDiscard", e);
                }
            }
        } finally {
            CallContext.leaveSession();
        }
    }

    private void notifyAfterSessionDiscard(String sessionName, Map<Object, Object> userData) {
        // Runs without entering the session's context, unlike beforeSessionDiscard; exceptions are
        // logged per listener as in the other notifiers.
        for (SessionListener listener : configService.getSessionListeners()) {
            try {
                listener.afterSessionDiscard(sessionName, userData);
            } catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                        listener.getClass().getName(), "afterSessionDiscard", e);
            }
        }
    }
}
