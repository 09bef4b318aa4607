/*
 * Before a write transaction is prepared, works out what it changed by diffing a digest snapshot
 * taken inside the transaction against one taken with the transaction suspended. When the current
 * session name is null the change is in core, so each existing session that is not committing is
 * told its differences from core and then revalidated. Otherwise the session's own modification
 * data is updated and its changed resources are revalidated. Session data is not edited in place
 * here: each step copies the InternalSessionData, changes the copy and installs it through the
 * session's ConfigContextImpl.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.ResourceView;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.session.impl.InternalSessionData;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreToSessionPropagator implements TransactionListener {
    private static final String LISTENER_ID = "CoreToSessionPropagator";
    private final ConfigService configService;
    public CoreToSessionPropagator(final ConfigService configService) {
        this.configService = configService;
    }

    @Override
    public String getId() {
        return LISTENER_ID;
    }

    @Override
    public boolean rollbackOnFailure() {
        return true;
    }

    @Override
    public void afterBegin(final Transaction tx) { /* no-op */ }

    
    @Override
    public void beforePrepare(final Transaction tx) throws Exception {
        // Read-only transactions return without taking any snapshot.
        if(tx.isReadOnlyTransaction()) { return; }
        handleBeforePrepare(tx);
    }

    
    @Override
    public void beforeEnd(final Transaction tx) { /* no-op */ }

    
    @Override
    public void afterEnd(final Transaction tx) { /* no-op */ }

    private void handleBeforePrepare(final Transaction tx) throws Exception {
        // A null name here means the transaction works on core rather than on a session, and that
        // decides the branch at the end.
        final String sessionName = CallContext.getCurrentSession();
        // postTxSnapshot is the view as currently in the tx
        final ConfigContext configContext = configService.getConfigContext(sessionName);
        // The in-transaction snapshot is taken first, while the transaction is active; the
        // baseline follows from the same session with the transaction suspended.
        final Snapshot<Digest> postTxSnapshot = GetSnapshotTask.getDigestSnapshot
            (configService, configContext.getSession(), RefValueDomain.All);
        // Get the view as it was before the tx, with the tx suspended
        Transaction parent = null;
        Snapshot<Digest> preTxSnapshot;
        final TransactionManager txManager = configService.getTransactionManager();
        try {
            parent = txManager.suspendTransaction();
            preTxSnapshot = GetSnapshotTask.getDigestSnapshot
                (configService, configContext.getSession(), RefValueDomain.All);
        } finally {
            // Resume runs in finally, so the transaction is restored even if the baseline snapshot
            // throws.
            txManager.resumeTransaction(parent);
        }
        final List<DiffEntry> diffList = Snapshots.diff(preTxSnapshot,postTxSnapshot,false);
        // With no differences, neither sessions nor session data are touched.
        if(diffList.size() == 0) { return; }
        // The diff listing is built only when debug is enabled.
        if(Debug.component().isDebugEnabled()) {
            final StringBuilder sb = new StringBuilder
                ("Configuration diff between transaction and pre-transaction view:");
            for(final DiffEntry diffEntry:diffList) {
                sb.append("\n\t\t").append(diffEntry.toString());
            }
            sb.append("\n");
            Debug.component().debug(sb.toString());
        }
        if(sessionName == null) {
            // A core change is pushed to the sessions, whose views are compared against core.
            notifySessions(diffList);
        } else {
            // Mod data is installed before validation, so doValidation's fresh read of the session
            // data already holds these changes; lockAcquired is true here and false for notified
            // sessions.
            updateModData(sessionName,diffList);
            doValidation(sessionName,diffList,true);
        }
    }

    private void notifySessions(final Collection<DiffEntry> diffEntries) throws Exception {
        // Sessions are handled one at a time; the first failure is logged with the session name
        // and rethrown, so later sessions in the list are not notified.
        for(final String session:configService.getSessions()) {
            try {
                // session may have been deleted concurrently
                if(configService.sessionExists(session)) {
                    final ConfigContextImpl ctx =
                        (ConfigContextImpl)configService.getConfigContext(session);
                    // A session in the middle of committing is skipped entirely, neither notified
                    // nor validated.
                    if(!ctx.isCommitting()) {
                        notifySession(session);
                        // Validation for each session uses the core diff entries, not that
                        // session's own diffs against core.
                        doValidation(session,diffEntries,false);
                    }
                }
            } catch(final Exception e) {
                ConfigLogger.failedToNotifySession(session,e);               
                throw e;
            }
        }
    }

    private void notifySession(final String session) throws Exception {
        // Compares the session view against core, both built with false, and hands each resulting
        // entry to that session's component type for the entry's type id, cast to
        // ComponentTypeImpl.
        final ResourceView sessionView = new ResourceView(configService,session,false);
        final ResourceView coreView = new ResourceView(configService,null,false);
        final Collection<DiffEntry> diffs = sessionView.getDiffs(coreView,true);
        for(final DiffEntry diffEntry:diffs) {
            if(Debug.component().isDebugEnabled()) {
                Debug.component().debug("Notifying session '"
                                        + session + "' " + diffEntry.toString());
            }
            final int diffType = diffEntry.getDiffType();
            final ComponentTypeImpl componentType =
                (ComponentTypeImpl)configService.getConfigContextImpl
                    (session).getComponentTypeHere(diffEntry.getRef().getTypeId());
            if(diffType == DiffEntry.ADD) { // new in core
                componentType.componentCreatedInCore(diffEntry.getRef());
            } else if(diffType == DiffEntry.UPDATE) { // changed in core
                componentType.componentUpdatedInCore(diffEntry.getRef());
            } else if(diffType == DiffEntry.RENAME) { // renamed in core
                // Renames pass the original ref first and the new ref second.
                componentType.componentRenamedInCore
                    (diffEntry.getOriginalRef(),diffEntry.getRef());

            } else {
                // Any diff type other than add, update or rename is handled as a deletion in core.
                componentType.componentDeletedInCore(diffEntry.getRef());
            }
        }
    }

    private void updateModData(final String sessionName, final Collection<DiffEntry> diff)
        throws Exception
    {
        // Changes go to a copy, which is installed only after every entry succeeds; if an entry
        // throws, the session keeps its previous data.
        final InternalSessionData sessionData = getInternalSessionData(sessionName);
        final InternalSessionData modifiedData =  new InternalSessionData(sessionData);
        for(final DiffEntry entry:diff) {
            final Ref ref = entry.getRef();
            final int diffType = entry.getDiffType();
            // Each entry carries two versions: its incarnation, and its original version, which is
            // passed on as the core version.
            final long diffVersion = entry.getIncarnation();
            final long coreVersion = entry.getOriginalVersion();
            switch(diffType) {
                case DiffEntry.ADD: // new
                    modifiedData.itemCreated(configService,ref,diffVersion,coreVersion);
                    break;
                case DiffEntry.DELETE: // removed
                    modifiedData.itemDeleted(configService,ref,diffVersion,coreVersion);
                    break;
                case DiffEntry.UPDATE: // changed
                    modifiedData.itemUpdated(configService,ref,diffVersion,coreVersion);
                    break;
                case DiffEntry.RENAME: // renamed
                    modifiedData.itemRenamed(configService,ref,diffVersion,
                        entry.getOriginalRef(),coreVersion);
                    break;
                // Any other diff type throws before the copy is installed.
                default:
                    // you can't get here
                    throw new IllegalStateException();
            }
        }
        ((ConfigContextImpl)configService.getConfigContext(sessionName)).
            updateSessionData(modifiedData);
    }

    private void doValidation(final String session,
                              final Collection<DiffEntry> diffEntries,
                              final boolean lockAcquired) throws Exception
    {
        // A HashSet collects the refs, so a resource named by several entries is validated once.
        final Set<Ref> resources = new HashSet();
        for(final DiffEntry diffEntry:diffEntries) {
            final Ref ref = diffEntry.getRef();
            // Only resource refs that are not location data refs are validated; all other entries
            // are dropped.
            if(ref.isResourceRef() && !ref.isLocationDataRef()) {
                resources.add(ref);
            }
        }
        final Map validationResults = configService.getValidationService().
            validate(session,resources,lockAcquired);
        // Session data is read again here rather than passed in, so it includes the update from
        // updateModData when that ran first.
        final InternalSessionData sessionData = getInternalSessionData(session);
        final InternalSessionData modifiedData =  new InternalSessionData(sessionData);
        // The validation map replaces all diagnostics on the copy, and the copy is then installed.
        modifiedData.setAllDiagnostics(validationResults);
        ((ConfigContextImpl)configService.getConfigContext(session)).
            updateSessionData(modifiedData);
    }

    /**
     * Reads the current data through the session's ConfigContextImpl; both callers copy it before
     * changing anything.
     */
    private InternalSessionData getInternalSessionData(final String sessionName) {
        final ConfigContextImpl conf =
            configService.getConfigContextImpl(sessionName);
        return conf.getSessionData();
    }
}
