/*
 * Keeps child resources in step with their parents inside a write transaction, just before it is
 * prepared. It snapshots resource digests with the transaction suspended. It then repeatedly
 * snapshots the in-transaction state, diffs it against the previous snapshot and keeps only
 * entries whose type definition is a ParentType. For those entries it deletes children through
 * their component types. Because those deletions are themselves changes, it diffs again from the
 * latest snapshot until a pass finds no parent-type change. Read-only transactions are skipped,
 * and the only state held is the config service given at construction.
 */
package com.bea.wli.config.hierarchical;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.ResourceView;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Before a transaction is prepared, deletes the children of parent resources
 * that were deleted or that gained children not present in the base view.
 */
public final class ParentChildProcessor implements TransactionListener {
    private static final String LISTENER_ID = "ParentChildProcessor";
    private final ConfigService configService;

    public ParentChildProcessor(final ConfigService configService) {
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
    public void afterBegin(Transaction tx) {
        // no-op
    }

    @Override
    public void beforePrepare(Transaction tx) throws Exception {
        // Read-only transactions return here with no snapshot taken and no side effects.
        if(tx.isReadOnlyTransaction()) { return; }
        _beforePrepare(tx);
    }

    @Override
    public void beforeEnd(Transaction tx) {
        // no-op
    }

    @Override
    public void afterEnd(Transaction tx) {
        // no-op
    }

    private void _beforePrepare(Transaction tx) throws Exception {
        Transaction parent = null;
        Snapshot<Digest> preTxSnapshot;
        final TransactionManager txManager = configService.getTransactionManager();
        // The baseline snapshot is read with the transaction suspended, and resume runs in
        // finally, so the caller's transaction is restored even if the snapshot call throws.
        try {
            parent = txManager.suspendTransaction();
            preTxSnapshot = GetSnapshotTask.getDigestSnapshot
                (configService, CallContext.getCurrentThreadSession(), RefValueDomain.All);
        } finally {
            txManager.resumeTransaction(parent);
        }
        // Called only after the resume, so every snapshot taken inside process is read within the
        // transaction.
        process(preTxSnapshot);
    }

    /**
     * Each pass diffs the given baseline against a fresh in-transaction snapshot. Example: pass
     * one sees parent P deleted and non-parent R updated, so only P is handled and its children
     * are deleted. Pass two uses pass one's snapshot as baseline, so it sees only those child
     * deletions and stops unless one of the children is itself a parent type.
     */
    private void process(final Snapshot<Digest> preTxSnapshot) throws Exception {
        final ConfigContext configContext = configService.getConfigContext();
        // get snapshot of post commit state, loop until no new changes
        Snapshot<Digest> postTxSnapshot = GetSnapshotTask.getDigestSnapshot
            (configService, configContext.getSession(), RefValueDomain.All);
        final List<DiffEntry> diff = new ArrayList
            (Snapshots.diff(preTxSnapshot, postTxSnapshot,false));
        final List<DiffEntry> parentDiff = new ArrayList();
        // Entries are kept only when their type definition implements ParentType; changes to any
        // other resource trigger no side effects here.
        for(final DiffEntry diffEntry:diff) {
            if(isParentType(diffEntry.getRef())) {
                parentDiff.add(diffEntry);
            }
        }
        // An empty parent diff ends the recursion, and every earlier pass returns right after its
        // recursive call.
        if(parentDiff.size() == 0) { return; } // done
        // Side effects run before the recursive call, which passes postTxSnapshot rather than the
        // original baseline, so the next pass sees only what these deletions changed and the same
        // parent is not handled twice.
        sideEffectsDueToParentChanges(parentDiff); // may have performed changes
        // loop again to see if side effects of previous loop requires new updates
        process(postTxSnapshot);
    }

    private void sideEffectsDueToParentChanges
        (final Collection<DiffEntry> parentDiff) throws Exception
    {
        for(final DiffEntry de:parentDiff) {
            switch(de.getDiffType()) {
                // Adding a parent causes no deletions here.
                case DiffEntry.ADD: // new
                    // no-op
                    break;
                case DiffEntry.DELETE: // removed
                    sideEffectForParentDelete(de.getRef());
                    break;
                case DiffEntry.UPDATE: // changed
                    sideEffectForParentUpdate(de.getRef());
                    break;
                case DiffEntry.RENAME: // renamed
                    // A rename counts as a move only when the new ref's parent ref differs from
                    // the original's; a rename within the same parent is skipped, and the move
                    // handler itself changes nothing.
                    if(!de.getRef().getParentRef().equals(de.
                        getOriginalRef().getParentRef()))
                    {
                        sideEffectForParentMove
                            (de.getOriginalRef(),de.getRef());
                    }
                    break;
                // Any other diff type throws IllegalStateException, which propagates out of
                // beforePrepare.
                default:
                    // won't reach
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Lists the deleted parent's children from the session view built with the true flag, then
     * deletes each child still present through the component type for its type id.
     */
    private void sideEffectForParentDelete(final Ref parentRef) throws Exception {
        final String sessionName = CallContext.getCurrentThreadSession();
        final Set<Ref> children = NamedRef.toRef
            (new ResourceView(configService,sessionName,true)
                .getMetadata(parentRef).getSummary().getChildren());
        // The exists check matters because deleting one child can already have removed others in
        // this set; a child that is gone is skipped rather than deleted again.
        for(final Ref child:children) {
            final ComponentType ct = configService.getConfigContextImpl()
                .getComponentTypeHere(child.getTypeId());
            // may have been deleted recursively, only issue delete if exists
            if(ct.exists(child)) { ct.delete(child); }
        }
    }

    private void sideEffectForParentMove
        (final Ref originalRef, final Ref newRef) throws Exception
    {
        // moving a parent has no side effects on its children
    }

    /**
     * Deletes only children that appear in the view built with true and not in the base view built
     * with false. Example: true view {A, B, C} and base {A, B} give newChildren {C}, so C is
     * deleted; a child present only in the base is left alone.
     */
    private void sideEffectForParentUpdate(final Ref parentRef) throws Exception {
        final String sessionName = CallContext.getCurrentThreadSession();
        final ResourceView unsavedView =
            new ResourceView(configService,sessionName,true);
        final ResourceView baseView =
            new ResourceView(configService,sessionName,false);
        final Set<Ref> unsavedChildren = NamedRef.toRef
            (unsavedView.getMetadata(parentRef).getSummary().getChildren());
        final Set<Ref> baseChildren = NamedRef.toRef
            (baseView.getMetadata(parentRef).getSummary().getChildren());
        // if child in unsaved but not in base delete
        final Set<Ref> newChildren = new HashSet(unsavedChildren);
        // removeAll works on the HashSet copy, so the set read from the true view is not changed.
        newChildren.removeAll(baseChildren);
        for(final Ref child:newChildren) {
            final ComponentType ct = configService.getConfigContextImpl()
                .getComponentTypeHere(child.getTypeId());
            // may have been deleted recursively, only issue delete if exists
            if(ct.exists(child)) { ct.delete(child); }
        }
    }

    private boolean isParentType(final Ref ref) {
        // A type id whose definition is not a ParentType, including a null definition, counts as
        // not a parent.
        return configService.getTypeDef(ref.getTypeId()) instanceof ParentType;
    }
}
