/*
 * Read-only view of one session's configuration held by a ConfigService. Each getter brackets its
 * read with enter and leave, which suspend and then resume the caller's transaction when the view
 * is outside-transaction, and it resolves the session's ConfigContext afresh through cc. The diff
 * methods compare this view with a target view by digest snapshots and order the entries with
 * NotificationOrderComparator using both views' maps. They turn resource entries into
 * ChangeDescriptors by reading from whichever side holds each ref, and they start their own
 * transactional task only when no transaction is current.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.impl.NotificationOrderComparator;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.task.impl.GetSnapshotDeltaTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionalTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Read-only API used to query the state of a session.
 */
public class ResourceView {
    private final ConfigService configService;
    private final String session;
    private final boolean outsideTransactionView;

    /**
     * @param configService
     * @param session
     * @param outsideTransactionView If true, then the current transaction
     * is suspended for each call. If false, the calls run within the
     * current transaction.
     */
    public ResourceView(ConfigService configService, String session, boolean outsideTransactionView) {
        this.configService = configService;
        this.session = session;
        this.outsideTransactionView = outsideTransactionView;
    }

    /**
     * Snapshot covers every ref in the session (RefValueDomain.All); _getDiffs calls it on both
     * views, so each side applies its own transaction setting.
     */
    public Snapshot<Digest> getDigestSnapshot() throws Exception {
        final Transaction tx = enter();
        try {
            return GetSnapshotTask.getDigestSnapshot(this.configService, this.session, RefValueDomain.All);
        } finally {
            leave(tx);
        }
    }

    /**
     * The three map getters wrap the context's current map in a new ReferenceMap under the same
     * enter/leave bracket as the other reads.
     */
    public ReferenceMap getReferenceMapCopy() {
        final Transaction tx = enter();
        try {
            return new ReferenceMap(cc().getReferenceMap(), false);
        } finally {
            leave(tx);
        }
    }

    public ReferenceMap getParentChildMapCopy() {
        final Transaction tx = enter();
        try {
            return new ReferenceMap(cc().getParentChildMap(), false);
        } finally {
            leave(tx);
        }
    }

    public ReferenceMap getCombinedDependencyGraphCopy() {
        final Transaction tx = enter();
        try {
            return new ReferenceMap(cc().getCombinedDependencyGraph(), false);
        } finally {
            leave(tx);
        }
    }

    public Object getValue(Ref id, boolean includeData) throws NotFoundException {
        final Transaction tx = enter();
        try {
            return cc().getResourceData(id, includeData);
        } finally {
            leave(tx);
        }
    }

    public Metadata getMetadata(Ref id) throws NotFoundException {
        final Transaction tx = enter();
        try {
            return cc().getMetadata(id);
        } finally {
            leave(tx);
        }
    }

    public SnapshotDelta<CanonicalResource, CanonicalDelta> getSnapshotDelta(Snapshot<Digest> from) throws Exception {
        final Transaction tx = enter();
        try {
            return GetSnapshotDeltaTask.getCanonicalDelta(this.configService, this.session, from);
        } finally {
            leave(tx);
        }
    }

    /**
     * In the parent-child map a child's dependents are its parents, so zero dependents gives null
     * and more than one is treated as a broken state rather than picking one.
     */
    public Ref getParentOfChild(Ref id) throws NotFoundException {
        final Transaction tx = enter();
        try {
            final Set parents = cc().getParentChildMap().getDependents(id);
            if (parents.size() > 1) {
                throw new IllegalStateException("more than one parent found for child '" + id + '"');
            }
            return parents.size() == 0 ? null : (Ref)parents.iterator().next();
        } finally {
            leave(tx);
        }
    }

    /**
     * With no current transaction, the work runs inside a new TransactionalTask so that the many
     * reads made for every descriptor share one transaction; otherwise it runs inline in the
     * caller's transaction. getChangeDescriptor and getDiffs use the same pattern.
     */
    public List<ChangeDescriptor> getChangeDescriptors(final ResourceView target) throws Exception {
        if (TransactionManager.getTransaction() == null) {
            return (List<ChangeDescriptor>) new TransactionalTask(this.configService.getTransactionManager(), true, new TaskDescription("getChangeDescriptors")) {
                protected Object execute(Object arg) throws Exception {
                    return _getChangeDescriptors(target);
                }
            }.doExecute();
        } else {
            return _getChangeDescriptors(target);
        }
    }

    public ChangeDescriptor getChangeDescriptor(final ResourceView target, final DiffEntry diff) throws Exception {
        if (TransactionManager.getTransaction() == null) {
            return (ChangeDescriptor) new TransactionalTask(this.configService.getTransactionManager(), true, new TaskDescription("getChangeDescriptor")) {
                protected Object execute(Object arg) throws Exception {
                    return _getChangeDescriptor(target, diff);
                }
            }.doExecute();
        } else {
            return _getChangeDescriptor(target, diff);
        }
    }

    public List<DiffEntry> getDiffs(final ResourceView target, final boolean resourcesOnly) throws Exception {
        if (TransactionManager.getTransaction() == null) {
            return (List<DiffEntry>) new TransactionalTask(this.configService.getTransactionManager(), true, new TaskDescription("getDiffs")) {
                protected Object execute(Object arg) throws Exception {
                    return _getDiffs(target, resourcesOnly);
                }
            }.doExecute();
        } else {
            return _getDiffs(target, resourcesOnly);
        }
    }

    private List<DiffEntry> _getDiffs(ResourceView target, boolean resourcesOnly) throws Exception {
        // This view is the starting side and the target the resulting side: ADD means the ref is
        // present only in the target and DELETE means it is present only here.
        final List<DiffEntry> diffs = Snapshots.diff(this.getDigestSnapshot(),
                target.getDigestSnapshot(), false);
        // The comparator receives both views' dependency and parent-child maps plus the unfiltered
        // diff list, so sorting happens before the resourcesOnly filter.
        Collections.sort(diffs, new NotificationOrderComparator(this.getReferenceMapCopy(),
                target.getReferenceMapCopy(), this.getParentChildMapCopy(),
                target.getParentChildMapCopy(), diffs));
        if (resourcesOnly) {
            // Removing through the iterator lets the list shrink while it is walked, and the
            // remaining entries keep their sorted order.
            for (final Iterator iterator = diffs.iterator(); iterator.hasNext(); ) {
                final DiffEntry diff = (DiffEntry) iterator.next();
                if (!diff.getRef().isResourceRef()) {
                    iterator.remove();
                }
            }
        }
        return diffs;
    }

    private List<ChangeDescriptor> _getChangeDescriptors(ResourceView target) throws Exception {
        // The entries are already limited to resource refs, so each one becomes one descriptor in
        // notification order.
        final List<DiffEntry> diffs = _getDiffs(target, true);
        final List<ChangeDescriptor> changes = new ArrayList<ChangeDescriptor>(diffs.size());
        for (final DiffEntry diff : diffs) {
            if (diff.getRef().isResourceRef()) {
                changes.add(_getChangeDescriptor(target, diff));
            }
        }
        return changes;
    }

    // diff types: 0 = create, 1 = delete, 2 = update, 3 = identity change
    private ChangeDescriptor _getChangeDescriptor(ResourceView target, DiffEntry diff) throws Exception {
        Object descriptor = null;
        final Ref currentCreatedRef = diff.getRef();
        final int diffType = diff.getDiffType();
        // An added ref exists only in the target, so its value, with data included, and its
        // metadata come from there.
        if (diff.getDiffType() == DiffEntry.ADD) {
                descriptor = new ChangeDescriptor.Create(target.getValue(currentCreatedRef, true),
                        target.getMetadata(currentCreatedRef));
        } else if (diff.getDiffType() == DiffEntry.UPDATE) {
                // An update reads the before state from this view and the after state from the
                // target under the same ref.
                descriptor = new ChangeDescriptor.Update(this.getValue(currentCreatedRef, true),
                        this.getMetadata(currentCreatedRef),
                        target.getValue(currentCreatedRef, true),
                        target.getMetadata(currentCreatedRef));
        } else if (diffType == DiffEntry.DELETE) {
                // A deleted ref exists only in this view, so the descriptor holds its last value
                // and metadata.
                descriptor = new ChangeDescriptor.Delete(this.getValue(currentCreatedRef, true),
                        this.getMetadata(currentCreatedRef));
        } else if (diff.getDiffType() == DiffEntry.RENAME) {
            // For a rename, the old state lives under the original ref here and the new state
            // under the current ref in the target. Differing versions mean the content changed
            // too, so an Update is wrapped in UpdateAndIdentityChange; otherwise only the identity
            // change is reported.
            if (diff.getOriginalVersion() != diff.getTargetVersion()) {
                final ChangeDescriptor.Update update =
                        new ChangeDescriptor.Update(this.getValue(diff.getOriginalRef(), true),
                            this.getMetadata(diff.getOriginalRef()),
                            target.getValue(currentCreatedRef, true),
                            target.getMetadata(currentCreatedRef));
                descriptor = new ChangeDescriptor.UpdateAndIdentityChange(update);
            } else {
                descriptor = new ChangeDescriptor.IdentityChange(diff.getOriginalRef(),
                        diff.getRef(),
                        target.getValue(currentCreatedRef, true),
                        target.getMetadata(currentCreatedRef));
            }
        } else {
            // Any other diff type has no descriptor and aborts the whole list.
            throw new IllegalStateException();
        }
        return (ChangeDescriptor)descriptor;
    }

    /**
     * The context is looked up on every call rather than cached.
     */
    private ConfigContext cc() {
        return this.configService.getConfigContext(this.session);
    }

    /**
     * Returns the suspended transaction for leave to resume, or null when the view runs inside the
     * caller's transaction. Every getter calls leave in a finally block, so a failed read still
     * resumes the transaction.
     */
    private Transaction enter() {
        if (this.outsideTransactionView) {
            return this.configService.getTransactionManager().suspendTransaction();
        } else {
            return null;
        }
    }

    /**
     * A null tx means nothing was suspended, so views running inside the transaction never call
     * resumeTransaction.
     */
    private void leave(final Transaction tx) {
        if (tx != null) {
            this.configService.getTransactionManager().resumeTransaction(tx);
        }
    }
}
