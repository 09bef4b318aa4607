package com.bea.wli.config.deployment;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ResourceView;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.GetExecRecordsTask;
import com.bea.wli.config.task.impl.GetSessionDescriptionTask;
import com.bea.wli.config.task.impl.GetSnapshotDeltaTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Config Deployment Initiator is the client used to start deployment
 * transactions. This class is
 * responsible with computing the necessary information; as well as sending the
 * request to the other end, and processing the result.
 *
 *
 */
public abstract class ConfigDeploymentInitiator {
    /**
     * Set only by initialize. Every compute and notify method below reads it, so initialize must
     * run first.
     */
    protected ConfigService _configService;

    public void initialize(ConfigService configService) throws Exception {
        _configService = configService;
    }

    /**
     * Executes the specified deployment in this domain. The call is expected to return after the
     * deployment has successfully completed.
     *
     * @param sessionName the session to be deployed
     * @param undoRecordId the id of an undo record to reverse
     * @param timeoutMs The deployment timeout.
     * @throws Exception exception will be thrown if validation or deployment fails
     *
     */
    public abstract void execute(String sessionName, String undoRecordId, Locale locale, long timeoutMs) throws Exception;

    public abstract void shutdown();

    /**
     * By default there are no deferred targets, and the returned set is immutable.
     */
    public Set<String> getDeferredTargets() {
        return Collections.emptySet();
    }

    protected String computeDescription(String session) {
        return GetSessionDescriptionTask.getSessionDescription(_configService,
            session);
    }

    /**
     * The diffs run from the configuration outside any session (null session) to the given
     * session, across all reference value domains.
     */
    protected Collection<DiffEntry> computeDiffs(String session) throws Exception {
        final Snapshot fromSnapshot =
            GetSnapshotTask.getDigestSnapshot(_configService, null,
                RefValueDomain.All, null);
        final Snapshot toSnapshot =
            GetSnapshotTask.getDigestSnapshot(_configService, session,
                RefValueDomain.All, null);
        return Snapshots.diff(fromSnapshot, toSnapshot, false);
    }

    protected TaskDescription computeTaskDescription(String session, String undoRecordId) throws Exception {
        TaskDescription taskDescription;
        // An undo record takes precedence over the session. The task reverses that record and
        // reuses its stored user description, and the session name does not appear in the task.
        if (undoRecordId != null) {
            final ExecRecord execRecord = GetExecRecordsTask.getExecRecord(_configService, null, undoRecordId);
            taskDescription = new TaskDescription(TaskDescription.Type.UNDO, new Serializable[] { execRecord.getDescription() }, execRecord.getDescription().getUserDescription());
        }
        else {
            taskDescription = new TaskDescription(TaskDescription.Type.ACTIVATE_SESSION, new Serializable[]{session}, computeDescription(session));
        }
        return taskDescription;
    }

    protected SnapshotDelta<CanonicalResource, CanonicalDelta> computeSnapshotDelta(String session) throws Exception {
        // The null-session view is the baseline the session's changes are measured against.
        final ResourceView anonymousView = new ResourceView(_configService, null, false);
        return GetSnapshotDeltaTask.getCanonicalDelta(_configService,
            session, anonymousView.getDigestSnapshot());
    }

    /**
     * Notifies every session listener before the session is activated. Each notified
     * listener is added to the given list; if a listener changes the session, the
     * change descriptors are recomputed for the following listeners.
     */
    protected void notifyBeforeSessionActivate(String sessionName, Map<Object, Object> props, List<SessionListener> notified)
        throws Exception {

        final ResourceView anonymousView = new ResourceView(_configService, null, false);
        final ResourceView sessionView = new ResourceView(_configService, sessionName, false);
        List changeDescriptors = anonymousView.getChangeDescriptors(sessionView);

        // A listener that throws stops this loop and the exception propagates, so later listeners
        // are never called. The caller uses the notified list to tell which listeners already ran.
        for (SessionListener listener : _configService.getSessionListeners()) {
            // This snapshot is taken per listener, just before its call, so the diff below shows
            // only what that one listener changed.
            Snapshot changeTracker =
                GetSnapshotTask.getDigestSnapshot(_configService, sessionName,
                    RefValueDomain.All, null);

            try {
                CallContext.enterSession(sessionName);
                // The listener is added before the call, so one that throws is still in the list
                // and gets the failure callback.
                notified.add(listener);
                listener.beforeSessionActivate(sessionName, changeDescriptors, props);
            }
            catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                    listener.getClass().getName(), "beforeSessionActivate", e);
                throw e;
            }
            finally {
                // The session is left whether or not the listener threw, which keeps CallContext
                // enter and leave calls paired.
                CallContext.leaveSession();
            }

            Collection<DiffEntry> diffs =
                Snapshots.diff(changeTracker,
                    GetSnapshotTask.getDigestSnapshot(_configService, sessionName,
                        RefValueDomain.All, null), false);
            // Later listeners then receive descriptors that include this listener's edits.
            if (diffs.size() != 0) {
                // compute the change set again by the anonymous session
                changeDescriptors = anonymousView.getChangeDescriptors(sessionView);

                if (Debug.component().isDebugEnabled()) {
                    StringBuilder builder = new StringBuilder("beforeSessionActivate notification resulted in changes to session. Deployment unit will be recomputed. The changes performed by the listener are:");
                    for (DiffEntry diff : diffs) {
                        builder.append("\n\t").append(diff.toString());
                    }
                    Debug.component().debug(builder.toString());
                }
            }

        }
    }

    /**
     * Listener failures are logged and swallowed, so every listener is notified and a listener
     * exception never escapes this method.
     */
    protected void notifyAfterSessionActivate(String sessionName, boolean success, Collection<DiffEntry> diffs, Map<Object, Object> props) {
        for (SessionListener listener : _configService.getSessionListeners()) {
            try {
                CallContext.enterSession(sessionName);
                listener.afterSessionActivate(sessionName, success, diffs, props);
            }
            catch (Exception e) {
                ConfigLogger.failedToNotifySessionListener(sessionName,
                    listener.getClass().getName(), "afterSessionActivate", e);
            } finally {
                CallContext.leaveSession();
            }
        }
    }
}
