package com.bea.wli.config;

import com.bea.wli.config.component.impl.ReferenceMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public interface Comparators {
    /**
     * Comparator to return DiffEntries in "execution order", that is,
     * an order in which they can be executed sequentially without
     * failure due to dependencies.
     */
    public static class ExecutionOrderComparator implements Comparator<DiffEntry> {
        private ReferenceMap referenceGraph;

        public ExecutionOrderComparator(ReferenceMap referenceGraph,
                                        Collection<DiffEntry> diffEntries) {
            // Replacement edges are added to the map built here rather than through the
            // referenceGraph argument.
            this.referenceGraph = new ReferenceMap(referenceGraph, false);
            for ( DiffEntry diffEntry : diffEntries ) {
                // Diff type 3 is a replacement, as produced by ConfigVersion.diff.
                if ( diffEntry.getDiffType() == DiffEntry.RENAME ) {
                    // For all replacement DiffEntries, mutate the reference graph to
                    // reflect that the original Ref depends on the replacement Ref.
                    this.referenceGraph.setReferences(diffEntry.getOriginalRef(),
                        Collections.singleton(diffEntry.getRef()));
                }
            }
        }

        /**
         * Resulting order: location creates and updates, then other deletions by depth, then other
         * creates, updates and replacements by reverse depth, then location deletions.
         */
        public int compare(DiffEntry e1, DiffEntry e2) {
            int c1 = getCategory(e1);
            int c2 = getCategory(e2);

            // Use category order if different categories
            if ( c1 != c2 ) {
                // Categories are always 1 to 4, so this subtraction cannot overflow.
                return c1 - c2;
            } else {
                // Compare entries within a category by one of four schemes
                switch(c1) {
                    case 1: // Locations, natural Ref order
                        return e1.getRef().compareTo(e2.getRef());
                    case 2: // Order by depth in the reference graph
                        return  this.referenceGraph.getDepth(e1.getRef()) -
                                this.referenceGraph.getDepth(e2.getRef());
                    case 3: // Reverse depth order
                        return -(this.referenceGraph.getDepth(e1.getRef()) -
                                 this.referenceGraph.getDepth(e2.getRef()));
                    case 4: // Location deletion, reverse of location order
                        return -e1.getRef().compareTo(e2.getRef());
                    default:
                        // Unreachable while getCategory only returns 1 to 4.
                        throw new IllegalStateException();
                }
            }
        }

        private int getCategory(DiffEntry entry) {
            // Diff type 1 is a deletion
            if ( entry.getRef().isLocationDataRef() ) {
                if ( entry.getDiffType() == DiffEntry.DELETE ) {
                    return 4; // Delete locations last
                } else {
                    return 1; // Create and update locations first
                }
            } else {
                if ( entry.getDiffType() == DiffEntry.DELETE ) {
                    return 2; // Then delete other resources
                } else {
                    return 3; // Then create, update, and replace other resources
                }
            }
        }
    }

}
