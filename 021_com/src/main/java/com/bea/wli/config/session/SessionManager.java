/*
 * Creates, discards and commits named configuration sessions kept by a ConfigService, and answers
 * queries about them such as info, description, diagnostics and readiness. Create, discard and
 * commit each take one static ReentrantLock with a 20-second timeout, so across every instance in
 * the JVM only one of them runs at a time. Create and discard call the registered SessionListeners
 * before and after the change, passing one state map per operation so a listener can carry data
 * from its before call to its after call. Commit checks conflicts and diffs the session against
 * the domain context (the context named null). It then either discards an unchanged session or
 * hands it to the deployment initiator, marking it as committing meanwhile so getSessions hides
 * it.
 */
package com.bea.wli.config.session;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.GetConflictsTask;
import com.bea.wli.config.task.impl.GetExecHistoryTask;
import com.bea.wli.config.task.impl.SetSessionDescriptionTask;
import com.bea.wli.config.transaction.TransactionalTask;

import java.security.PrivilegedActionException;
import java.util.ArrayList;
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
 * SessionManager is responsible for managing sessions including operations like
 * session creation, commit and discard
 */
public class SessionManager {
    /**
     * Static, so the lock is shared by all SessionManager instances; callers use tryLock with
     * SESSION_LOCK_TIMEOUT rather than lock, so a stuck holder makes other callers fail after 20
     * seconds instead of blocking forever.
     */
    final private static ReentrantLock sessionLock = new ReentrantLock();

    // maximum amount of time (in seconds) to wait for global session lock to be
    // acquired when performing session create, discard and commit
    final private static long SESSION_LOCK_TIMEOUT = 20;

    final private static long ACTIVATION_TIMEOUT = -1;

    /**
     * All session state lives in this service; SessionManager keeps no per-session data of its
     * own.
     */
    private ConfigService configService;

    public SessionManager(ConfigService configService) throws Exception {
        this.configService = configService;
    }

    public void shutdown() throws Exception {
    }

    /**
     * Creates a new session.
     * @param sessionName The name of the new session.
     * @throws Exception if a session with the specified name already exists, or
     *         if the specified name is <code>null</code>.
     */
    public void createSession(String sessionName) throws Exception {
        // The locale is read first because every exception message below is rendered in the
        // caller's console locale.
        final Locale locale =
            CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // Null, duplicate and name-validity checks all run before the lock is requested, so a
        // rejected name fails at once instead of waiting up to 20 seconds.
        if (configService.sessionExists(sessionName)) {
            throw new IllegalArgumentException(
                ConfigLogger.alreadyRegisteredLoggable(sessionName).
                    getMessageText(locale));
        }
        if (!ConfigService.isValidSessionName(sessionName)) {
            throw new IllegalArgumentException(
                ConfigLogger.invalidSessionLoggable(sessionName).
                    getMessageText(locale));
        }
        // A timeout here throws with the same cannot-commit message that commit and discard use,
        // even though this is a create.
        if (!sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS)) {
            throw new Exception(
                ConfigLogger.cannotCommitLoggable().getMessageText(locale));
        }
        // Holds state which is passed among the SessionListener methods.
        Map<Object, Object> state = new HashMap<>();
        // tryLock succeeded before this try, so the finally below unlocks only a lock this thread
        // really holds.
        try {
            // Exceptions thrown by listeners are logged inside the notify helpers, so they do not
            // stop the context from being created.
            notifyBeforeSessionCreate(sessionName, state);
            configService.createNewConfigContext(sessionName);
            notifyAfterSessionCreate(sessionName, true, state);
        } catch (Exception e) {
            // If creating the context throws, after-create listeners are still told, with
            // succeeded set to false, and the original exception is rethrown to the caller.
            notifyAfterSessionCreate(sessionName, false, state);
            throw e;
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Tests for the existence of a session.
     * @param sessionName The name of the session to check for.
     * @return Returns <code>true</code> if a session with the specified name
     *         exists, <code>false</code> otherwise.
     */
    public boolean sessionExists(String sessionName) {
        // The locale is fetched only on this error path, since a non-null name needs no message.
        if (sessionName == null) {
            final Locale locale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        return configService.sessionExists(sessionName);
    }

    /**
     * Discards a session.
     * @param sessionName The name of the session to discard.
     * @throws IllegalArgumentException If a session with the specified name
     *         does not exist, or if the specified session name is
     *         <code> null</code>.
     * @throws Exception If a session cannot be discarded.
     */
    public void discardSession(String sessionName) throws Exception {
        final Locale locale =
            CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // Existence is checked before the lock here, while commitSession checks it after taking
        // the lock.
        if (!configService.sessionExists(sessionName)) {
            throw new IllegalArgumentException(
                ConfigLogger.notFoundLoggable(sessionName).getMessageText(
                    locale));
        }
        if (!sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS)) {
            throw new Exception(
                ConfigLogger.cannotCommitLoggable().getMessageText(locale));
        }
        // Holds state which is passed among the SessionListener methods.
        Map<Object, Object> state = new HashMap<>();
        // The diff is taken from the domain version (context named null) to the session version,
        // and must be computed before the discard call below removes the session context.
        try {
            // Get all modifications represented as a list of DiffEntries.
            Collection<DiffEntry> changes =
                configService.getConfigContext(null).getConfigVersion().diff(
                    configService.getConfigContext(sessionName).
                        getConfigVersion());
            notifyBeforeSessionDiscard(sessionName, changes, state);
            configService.discardConfigContextForSession(sessionName);
            notifyAfterSessionDiscard(sessionName, state);
        } catch (Exception e) {
            // After-discard listeners run on both success and failure; unlike after-create, they
            // get no success flag, so they cannot tell the two apart.
            notifyAfterSessionDiscard(sessionName, state);
            throw e;
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Get the Internal Session Data object for a session.
     * @param sessionName The name of the session.
     * @return The Internal Session Data object for the session.
     * @throws IllegalArgumentException If the specified session name is null
     */
    public InternalSessionData getInternalSessionData(String sessionName) {
        if (sessionName == null) {
            final Locale locale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // Each session's data hangs off its ConfigContext, looked up by the same name used to
        // create it.
        return configService.getConfigContext(sessionName).getSessionData();
    }

    /**
     * Get a list of all the current sessions.
     * @return A set of names of all the current sessions.
     */
    public Set<String> getSessions() {
        // Removal goes through the iterator, which is the way to drop elements from this set
        // during the loop without a ConcurrentModificationException.
        Set<String> sessions = configService.getSessions();
        // Filter out any session which is being committed
        for (Iterator<String> iterator = sessions.iterator();
            iterator.hasNext();) {
            String sessionName = iterator.next();
            ConfigContext configContext =
                configService.getConfigContext(sessionName);
            // A session whose context is mid-commit is left out, so listing callers never see a
            // session that the commit path is about to discard.
            if (configContext.isCommitting()) {
                iterator.remove();
            }
        }
        return sessions;
    }

    public SessionInfo getSessionInfo(String sessionName) {
        if (sessionName == null) {
            final Locale locale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // The last SessionInfo argument is the number of modification infos, not the list itself.
        InternalSessionData sessionData = getInternalSessionData(sessionName);
        return new SessionInfo(sessionName, sessionData.getUser(),
            sessionData.getDateCreated(), sessionData.getDescription(),
            sessionData.getDateLastUpdated(), sessionData.getExtraUsers(),
            sessionData.getModificationInfos().size());
    }

    public void setDescription(String sessionName, String description)
        throws Exception {
        final Locale locale =
            CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        if (!configService.sessionExists(sessionName)) {
            throw new IllegalArgumentException(
                ConfigLogger.notFoundLoggable(sessionName).getMessageText(
                    locale));
        }
        // Any failure from the task is replaced by a new Exception whose message names the session
        // and the failure; the new exception is built from message text only, with no cause
        // attached.
        try {
            SetSessionDescriptionTask.setSessionDescription(configService,
                sessionName, description);
        } catch (Exception e) {
            throw new Exception(
                ConfigLogger.failedToSetDescriptionLoggable(sessionName, e).
                    getMessageText(locale));
        }
    }

    public String getDescription(String sessionName) {
        if (sessionName == null) {
            final Locale locale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // getInternalSessionData repeats the null check, so the check above only makes the error
        // come from this method.
        InternalSessionData sessionData = getInternalSessionData(sessionName);
        return sessionData.getDescription();
    }

    public List<SessionInfo> getSessionInfos() {
        List<SessionInfo> infos = new ArrayList<>();
        Set<String> sessions = getSessions();
        for (String session : sessions) {
            // Null names are skipped because getSessionInfo throws IllegalArgumentException on
            // null.
            if (session != null) {
                infos.add(getSessionInfo(session));
            }
        }
        return infos;
    }

    public void commitSession(final String sessionName,
        SessionConflicts conflicts) throws Exception {
        // A null activation name and a timeout of -1 are passed through to the deployment
        // initiator unchanged.
        commitSession(sessionName, null, -1, conflicts);
    }

    public void commitSession(final String sessionName) throws Exception {
        // With no conflict list, only critical conflicts can block the commit; non-critical ones
        // are accepted.
        commitSession(sessionName, null);
    }

    public void commitSession(final String sessionName,
        final String activationName, long activationTimeout,
        SessionConflicts conflicts) throws Exception {
        final Locale locale =
            CallContext.getCurrentCallContext().getConsoleLocale();
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText(locale));
        }
        // The lock is taken before the existence check, so no other create, discard or commit can
        // remove the session between the check and the commit.
        if (!sessionLock.tryLock(SESSION_LOCK_TIMEOUT, TimeUnit.SECONDS)) {
            throw new Exception(
                ConfigLogger.cannotCommitLoggable().getMessageText(locale));
        }
        try {
            if (!configService.sessionExists(sessionName)) {
                throw new IllegalArgumentException(
                    ConfigLogger.notFoundLoggable(sessionName).getMessageText(
                        locale));
            }
            commitSessionUnlocked(sessionName, activationName,
                activationTimeout, conflicts);
        } catch (PrivilegedActionException pae) {
            // A PrivilegedActionException is unwrapped, so the caller sees the underlying
            // exception rather than the wrapper.
            throw pae.getException();
        } finally {
            sessionLock.unlock();
        }
    }

    /*
     ** This is the inner part of a session commit action. This should be protected to avoid concurrent commit
     ** and discard on both session and domain level.
     */
    private void commitSessionUnlocked(final String sessionName,
        final String activationName, long activationTimeout,
        SessionConflicts conflicts) throws Exception {
        // Check if the session has any conflicts
        SessionConflicts presentConflicts =
            GetConflictsTask.getConflicts(configService, sessionName);
        // Critical conflicts block the commit whatever conflict list the client sent; the false
        // flag marks this case apart from the filtered one below.
        if (presentConflicts.hasCriticalConflicts()) {
            throw new SessionConflictException(presentConflicts, false);
        }
        // The client's list names conflicts it accepts; whatever SessionConflicts.diff returns
        // still blocks, and any count above zero throws with the flag set to true.
        if (conflicts != null) {
            // client is sending a list of ignorable conflicts
            SessionConflicts filtered =
                SessionConflicts.diff(presentConflicts, conflicts);
            if (filtered.getNumConflicts() > 0) {
                throw new SessionConflictException(filtered, true);
            }
        }
        Collection<DiffEntry> changes = computeDiffs(sessionName);
        // Only a commit with no activation name and zero diffs skips deployment; a named
        // activation is deployed even when nothing changed.
        if (activationName == null && changes.size() == 0) {
            // just discard the session
            if (Debug.deploy().isDebugEnabled()) {
                Debug.deploy().debug(
                    "No changes were performed in the session. The session "
                    + "commit will be a no-op, and session will be "
                    + "discarded as usual");
            }
            // A failed discard here is only logged, so the no-op commit still returns normally.
            try {
                configService.discardConfigContextForSession(sessionName);
            } catch (Exception e) {
                ConfigLogger.discardFailedAfterCommit(sessionName, e);
            }
            return;
        }
        // The diff dump is built only when deploy debugging is on, so the string work costs
        // nothing otherwise.
        if (Debug.deploy().isDebugEnabled()) {
            StringBuilder buf = new StringBuilder();
            buf.append("Configuration Diffs:");
            for (DiffEntry e : changes) {
                buf.append("\n\t\t").append(e.toString());
            }
            buf.append("\n");
            Debug.deploy().debug(buf.toString());
        }
        Exception commitException = null;
        // Setting the committing flag hides the session from getSessions and getSessionInfos until
        // the finally below clears it.
        try {
            ((ConfigContextImpl) configService.getConfigContext(
                sessionName)).setCommitting(true);
            ConfigLogger.sessionCommitStarted(sessionName);
            Locale consoleLocale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            final ConfigDeploymentInitiator deployInitiator =
                configService.getDeploymentInitiator();
            // The activation timeout is passed through as given; the shorter overloads pass -1.
            deployInitiator.execute(sessionName, activationName,
                consoleLocale, activationTimeout);
            // When deployment reports deferred targets, the newest domain execution record is
            // rewritten with its deferred flag set.
            if (deployInitiator.getDeferredTargets().size() > 0) {
                TransactionalTask task =
                    new TransactionalTask(
                        configService.getTransactionManager(), false,
                        new TaskDescription(
                            "Set deferred status for session activation")) {
                        @Override
                        protected Object execute(Object aObj) throws Exception {
                            // Entering the null session makes the history read and update act on
                            // the domain context; the leaveSession in the finally below pairs with
                            // this call.
                            CallContext.enterSession(null);
                            ExecRecord last = getLastExecRecord(null);
                            // The record is copied, the copy is flagged, and the stored entry with
                            // the same id is replaced by the copy.
                            ExecRecord newLast = new ExecRecord(last);
                            newLast.setDeferred(true);
                            configService.getConfigContext(null).getExecHistory().
                                update(newLast.getId(), newLast);
                            return null;
                        }
                    };
                try {
                    task.doExecute(null, true, 0);
                } catch (Exception e) {
                    // A failure to mark the record deferred is logged only, so the commit still
                    // counts as successful.
                    Debug.log().error(
                        "Failed to determine deferred status for session activation",
                        e);
                } finally {
                    CallContext.leaveSession();
                }
            }
        } catch (Exception e) {
            // The exception is held rather than thrown so that the finally can clear the
            // committing flag and the failure can be logged below before it is rethrown.
            commitException = e;
        } finally {
            // Deployment may already have removed the session, so the flag is cleared only if the
            // context still exists.
            if (configService.sessionExists(sessionName)) {
                ((ConfigContextImpl) configService.getConfigContext(
                    sessionName)).setCommitting(false);
            } else {
                if (Debug.deploy().isDebugEnabled()) {
                    Debug.deploy().debug(
                        "Session '" + sessionName + "' no longer exists !!!");
                }
            }
        }
        if (commitException == null) {
            // Commit successful
            ConfigLogger.sessionCommitted(sessionName);
            try {
                // After a successful commit the session context is no longer needed; a failed
                // discard is logged and does not turn the commit into a failure.
                configService.discardConfigContextForSession(sessionName);
            } catch (Exception e) {
                ConfigLogger.discardFailedAfterCommit(sessionName, e);
            }
        } else {
            // Commit failed
            ConfigLogger.sessionCommitFailed(sessionName, commitException);
            throw commitException;
        }
    }

    /**
     * Compares the same two versions, in the same order, as discardSession does: the domain
     * version first, then the session version.
     */
    private Collection<DiffEntry> computeDiffs(String sessionName)
        throws Exception {
        ConfigContext domainConfigContext =
            configService.getConfigContext(null);
        ConfigContext sessionConfigContext =
            configService.getConfigContext(sessionName);
        return domainConfigContext.getConfigVersion().diff(
            sessionConfigContext.getConfigVersion());
    }

    private ExecRecord getLastExecRecord(String sessionName)
        throws Exception {
        // At most one record is requested, and it is taken to be the latest; an empty list means
        // no history and becomes NotFoundException.
        List<ExecRecord> records =
            GetExecHistoryTask.getExecHistory(configService, sessionName, 1);
        if (records.size() == 0) {
            Locale locale =
                CallContext.getCurrentCallContext().getConsoleLocale();
            throw new NotFoundException(
                ConfigLogger.noSessionExecRecordsLoggable(sessionName).
                    getMessageText(locale));
        }
        return records.get(0);
    }

    /**
     * Returns false only for critical conflicts; non-critical conflicts still count as ready,
     * matching the first check in commitSessionUnlocked.
     */
    public boolean isSessionReadyForCommit(String sessionName)
        throws Exception {
        if (sessionName == null) {
            // This message uses the no-argument getMessageText, not the console locale used by
            // most other methods here.
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText());
        }
        configService._assertSessionExists(sessionName);
        SessionConflicts presentConflicts =
            GetConflictsTask.getConflicts(configService, sessionName);
        return !presentConflicts.hasCriticalConflicts();
    }

    /**
     * A null name throws rather than returning false.
     */
    public static boolean isValidSessionName(String sessionName) {
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText());
        }
        return ConfigService.isValidSessionName(sessionName);
    }

    public Diagnostics getDiagnostics(String sessionName, Ref ref) {
        if (sessionName == null) {
            throw new IllegalArgumentException(
                ConfigLogger.nullSessionLoggable().getMessageText());
        }
        InternalSessionData sessionData = getInternalSessionData(sessionName);
        // A session with no internal data yields null instead of an exception.
        if (sessionData == null) {
            return null;
        }
        return sessionData.getDiagnostics(ref);
    }

    private void notifyBeforeSessionCreate(String sessionName,
        Map<Object, Object> state) {
        // Before-create listeners run without entering any session context, while the after-create
        // ones run inside the new session.
        for (SessionListener listener : configService.getSessionListeners()) {
            try {
                listener.beforeSessionCreate(sessionName, state);
            } catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                    listener.getClass().getName(), "beforeSessionCreate", e);
            }
        }
    }

    private void notifyAfterSessionCreate(String sessionName,
        boolean succeeded, Map<Object, Object> state) {
        try {
            // The session is entered even when creation failed, and the finally always leaves it,
            // so the caller's context is restored.
            CallContext.enterSession(sessionName);
            for (SessionListener listener : configService.getSessionListeners()) {
                try {
                    listener.afterSessionCreate(sessionName, succeeded, state);
                } catch (Exception e) {
                    ConfigLogger.failedToNotifySessionListener(sessionName,
                        listener.getClass().getName(), "afterSessionCreate", e);
                }
            }
        } finally {
            CallContext.leaveSession();
        }
    }

    private void notifyBeforeSessionDiscard(String sessionName,
        Collection<DiffEntry> changes, Map<Object, Object> state) {
        try {
            // The session still exists at this point, so listeners run inside it and receive the
            // diff computed by discardSession.
            CallContext.enterSession(sessionName);
            for (SessionListener listener : configService.getSessionListeners()) {
                try {
                    listener.beforeSessionDiscard(sessionName, changes, state);
                } catch (Exception e) {
                    ConfigLogger.failedToNotifySessionListener(sessionName,
                        listener.getClass().getName(), "beforeSessionDiscard", e);
                }
            }
        } finally {
            CallContext.leaveSession();
        }
    }

    private void notifyAfterSessionDiscard(String sessionName,
        Map<Object, Object> state) {
        // The session is already gone here, so after-discard listeners run without entering it.
        for (SessionListener listener : configService.getSessionListeners()) {
            try {
                listener.afterSessionDiscard(sessionName, state);
            } catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                    listener.getClass().getName(), "afterSessionDiscard", e);
            }
        }
    }
}
