package com.bea.wli.config.impl;

import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Compare two DiffEntry's by the order in which they should be handled by DiffListener's. <br/><br/>
 * <p/>
 * Ordering is as follows: <br/>
 * <ol>
 * <li>Location data entries whose diff type is not 1, in ref order</li>
 * <li>Other entries of diff type 1, by depth in the graph before change</li>
 * <li>Other entries, by reversed depth in the graph after change</li>
 * <li>Location data entries of diff type 1, in reversed ref order</li>
 * </ol>
 */
public final class NotificationOrderComparator implements Comparator<DiffEntry> {

    private ReferenceMap referenceGraphBeforeChange;
    private ReferenceMap referenceGraphAfterChange;

    public NotificationOrderComparator(ReferenceMap referenceGraphBeforeChange, ReferenceMap referenceGraphAfterChange,
                    ReferenceMap referenceGraphBeforeChangeUndo, ReferenceMap referenceGraphAfterChangeUndo,
                    Collection<DiffEntry> snapshotDiff) {
        // reverse() changes the undo graphs the caller passed in.
        referenceGraphBeforeChangeUndo.reverse();
        referenceGraphAfterChangeUndo.reverse();
        // Add reverse graph to normal graph
        this.referenceGraphBeforeChange = ReferenceMap.merge(false, referenceGraphBeforeChange,
                referenceGraphBeforeChangeUndo);
        this.referenceGraphAfterChange = ReferenceMap.merge(false, referenceGraphAfterChange,
                referenceGraphAfterChangeUndo);
        // For entries of diff type 3, add the ref as a child of the original ref in the after change map
        for (DiffEntry diffEntry : snapshotDiff) {
            if (diffEntry.getDiffType() == DiffEntry.RENAME) {
                // The children are copied before the add and then written back. This makes the ref
                // of a type 3 entry a child of its original ref in the after-change graph, so its
                // depth follows from it.
                Set<Ref> children = new HashSet<Ref>(this.referenceGraphAfterChange.getChildren(diffEntry.getOriginalRef()));
                children.add(diffEntry.getRef());
                this.referenceGraphAfterChange.setReferences(diffEntry.getOriginalRef(),children);
            }
        }
    }

    /**
     * Compare instances.  See class javadoc for ordering options..
     * @param e1
     * @param e2
     * @return negative, zero or positive based on comparison order.
     */
    public int compare( DiffEntry e1, DiffEntry e2 ) {
        int order1 = getCategory( e1 );
        int order2 = getCategory( e2 );

        if ( order1 != order2 ) {
            // Categories are only 1 to 4, so this subtraction cannot overflow.
            return order1 - order2;
        }

        switch ( order1 ) {
            case 1: // order is alphabetical order of the refs.
                return e1.getRef().compareTo( e2.getRef() );

            case 2: // dependency order before change
                // Entries at equal depth compare as 0, and their order is then left to the sort.
                return referenceGraphBeforeChange.getDepth( e1.getRef() ) - referenceGraphBeforeChange.getDepth( e2.getRef() );

            case 3: // reversed dependency order after change
                // Negated so that deeper entries in the after-change graph come first.
                return - ( referenceGraphAfterChange.getDepth( e1.getRef() ) - referenceGraphAfterChange.getDepth( e2.getRef() ) );

            case 4: // Reversed alphabetical order of the refs.
                return - e1.getRef().compareTo( e2.getRef() );

            default:
                // Unreachable, since getCategory only returns 1 to 4.
                throw new IllegalStateException();
        }
    }

    private int getCategory( DiffEntry entry ){
        // Determine the category order to which the entry belongs.
        if ( entry.getRef().isLocationDataRef() ){
            if ( entry.getDiffType() ==  DiffEntry.DELETE ){
                return 4 ;
            }else{
                return 1 ;
            }
        }else{
            if ( entry.getDiffType() ==  DiffEntry.DELETE ){
                return 2;
            }else{
                 return 3 ;
            }
        }
    }
}
