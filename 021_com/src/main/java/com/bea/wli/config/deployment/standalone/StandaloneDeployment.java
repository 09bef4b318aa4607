/*
 * Runs a session activation or undo entirely inside the local process. execute first notifies
 * session listeners before activation. It then packs the description, task description, canonical
 * snapshot delta, undo id and locale into a NoServerDeployment, wraps it in a request and a
 * context, and hands it to a NoServerCoordinator that drives a StandaloneDeploymentReceiver. The
 * receiver reports prepare and commit outcomes back through the coordinator, which it finds in the
 * shared context map, and the coordinator turns a failed outcome into an exception. Listeners then
 * receive afterSessionActivate with the result, whether it succeeded or failed.
 */
package com.bea.wli.config.deployment.standalone;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.spi.SessionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandaloneDeployment extends ConfigDeploymentInitiator {

    public void shutdown() {
    }

    /**
     * Listener notification finishes before computeSnapshotDelta runs, so any session edits a
     * listener makes are part of the delta that is deployed.
     */
    public void execute(String sessionName, String undoRecordId, Locale locale, long timeoutMs) throws Exception {
        // prepare the properties for the post notification
        HashMap<Object, Object> sessionNotificationProps = new HashMap<Object, Object>();
        List<SessionListener> preNotificationRecipients = new ArrayList<SessionListener>();

        try {
            notifyBeforeSessionActivate(sessionName, sessionNotificationProps, preNotificationRecipients);
        }
        catch (Exception e) {
            // notifyBeforeSessionActivate adds each listener to this list before calling it, so
            // the listener that threw is included here and also gets a failure notification.
            // computeDiffs runs once per listener, so each one sees the session as it stands at
            // its turn.
            for (SessionListener listener : preNotificationRecipients) {
                Collection<DiffEntry> listenerDiffs = computeDiffs(sessionName);

                try {
                    CallContext.enterSession(sessionName);
                    listener.afterSessionActivate(sessionName, false, listenerDiffs, sessionNotificationProps);
                }
                catch (Exception e1) {
                    ConfigLogger.failedToNotifySessionListener(sessionName,
                        listener.getClass().getName(), "afterSessionActivate(failure)", e1);
                } finally {
                    CallContext.leaveSession();
                }
            }
            // The original exception from the pre-notification propagates; failures while telling
            // listeners about it are only logged.
            throw e;
        }

        // These diffs are computed after the listeners run, so the success and failure
        // notifications below include any listener edits, as the deployed snapshot does.
        Collection<DiffEntry> diffs = computeDiffs(sessionName);

        // undoIds is null for a plain activation and a one-element array holding undoRecordId for
        // an undo; computeTaskDescription chooses UNDO or ACTIVATE_SESSION on the same null test.
        NoServerDeployment configDeployment =
            new NoServerDeployment(sessionName, computeDescription(sessionName), computeTaskDescription(sessionName, undoRecordId),
                computeSnapshotDelta(sessionName), undoRecordId == null ? null : new String[]{undoRecordId}, locale);

        // The current time in milliseconds serves as the request id.
        NoServerDeploymentRequest request = new NoServerDeploymentRequest(System.currentTimeMillis(),  configDeployment);

        NoServerDeploymentContext context = new NoServerDeploymentContext(request);
        NoServerCoordinator coordinator = new NoServerCoordinator(context, new StandaloneDeploymentReceiver(_configService));

        // coordinator.execute throws unless both prepare and commit succeeded.
        // notifyAfterSessionActivate logs and swallows listener exceptions, so the success
        // notification cannot turn a completed deployment into a failure.
        try {
            coordinator.execute();
            notifyAfterSessionActivate(sessionName, true, diffs, sessionNotificationProps);
        }
        catch (Exception e) {
            notifyAfterSessionActivate(sessionName, false, diffs, sessionNotificationProps);
            throw e;
        }
    }

    /**
     * Holds everything the receiver needs. The receiver reads the delta to apply, the locale for
     * its call context, the description for its task, and the session name to decide whether fault
     * injection applies.
     */
    public static class NoServerDeployment {
        private final String session;
        private final String description;
        private final TaskDescription taskDescription;
        private final String[] undoIds;
        private final SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalSnapshotDelta;
        private final Locale locale;

        public NoServerDeployment(String session, String description,
                                  TaskDescription taskDescription,
                                  SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalSnapshotDelta,
                                  String[] undoIds, Locale locale) {
            this.session = session;
            this.description = description;
            this.taskDescription = taskDescription;
            this.canonicalSnapshotDelta = canonicalSnapshotDelta;
            this.undoIds = undoIds;
            this.locale = locale;
        }

        public String getSession() {
            return session;
        }

        public String getDescription() {
            return description;
        }

        public TaskDescription getTaskDescription() {
            return taskDescription;
        }

        public SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalSnapshotDelta() {
            return canonicalSnapshotDelta;
        }

        public String[] getUndoIds() {
            return undoIds;
        }

        public Locale getLocale() {
            return locale;
        }
    }

    public static class NoServerDeploymentRequest {
        private final long id;
        private final NoServerDeployment deployment;

        public NoServerDeploymentRequest(long id, NoServerDeployment deployment) {
            this.id = id;
            this.deployment = deployment;
        }

        public long getId() {
            return id;
        }

        public NoServerDeployment getDeployment() {
            return deployment;
        }
    }

    /**
     * Per-deployment map shared by coordinator and receiver. The coordinator registers itself
     * under CONTEXT_NO_SERVER_COORDINATOR and the receiver stores its transaction under its own
     * key, so each looks the other up by name.
     */
    public static class NoServerDeploymentContext {
        private final NoServerDeploymentRequest req;
        private final HashMap<String, Object> contextComponents;

        public NoServerDeploymentContext(NoServerDeploymentRequest req) {
            this.req = req;
            this.contextComponents = new HashMap<String, Object>();
        }

        public NoServerDeploymentRequest getDeploymentRequest() {
            return req;
        }

        public void addContextComponent(String name, Object val) {
            contextComponents.put(name,val);
        }

        public Object getContextComponent(String name) {
            return contextComponents.get(name);
        }

        /**
         * Returns the backing map itself, so changes made through it are seen by
         * getContextComponent.
         */
        public Map getContextComponents() {
            return contextComponents;
        }
    }

    /**
     * Collects the prepare and commit outcomes reported by the receiver. Both flags start false,
     * so a deployment whose prepare failed, and which therefore never reached commit, still counts
     * as failed.
     */
    public static class NoServerCoordinator {
        public static final String CONTEXT_NO_SERVER_COORDINATOR = "noservcoord";
        private final NoServerDeploymentContext context;
        private final StandaloneDeploymentReceiver receiver;
        private boolean prepareSucceeded;
        private boolean commitSucceeded;
        private Throwable failureReason;

        public NoServerCoordinator(NoServerDeploymentContext context, StandaloneDeploymentReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
        }

        public boolean isSuccess() {
            return prepareSucceeded && commitSucceeded;
        }

        /**
         * Registration must come before the receiver runs, because the receiver finds the
         * coordinator only through the context.
         */
        public void execute() throws Exception {
            context.addContextComponent(CONTEXT_NO_SERVER_COORDINATOR, this);

            receiver.execute(context);
            if (!isSuccess()) {
                if (Debug.deploy().isDebugEnabled())
                    Debug.deploy().debug("Standalone deployment failed: " + "  prepare: " + prepareSucceeded + "  commit: " + commitSucceeded);

                // An Exception failure reason is rethrown as is; an Error, or no recorded reason
                // at all, is wrapped in a new Exception.
                if (failureReason instanceof Exception)
                    throw (Exception) failureReason;

                throw new Exception(failureReason);
            }
        }

        public void notifyPrepareSuccess() {
            prepareSucceeded = true;
        }

        /**
         * Prepare and commit failures share failureReason, so the most recent report wins.
         */
        public void notifyPrepareFailure(Throwable cause) {
            prepareSucceeded = false;
            failureReason = cause;
        }

        public void notifyCommitSuccess() {
            commitSucceeded = true;
        }

        public void notifyCommitFailure(Throwable cause) {
            commitSucceeded = false;
            failureReason = cause;
        }
    }
}
