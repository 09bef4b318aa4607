/*
 * Records which resource references, with their versions, are read or written, grouped by nested
 * named scopes kept on a stack. Callers push a scope with enterNewScope, report accesses through
 * addReadAccess or addWriteAccess, and pop it with leaveScope to get what was collected. Each
 * access is recorded in the innermost scope and then in each outer scope in turn, stopping after
 * the first scope that does not propagate. Collection can be paused for the innermost scope only,
 * through suspendCollection and resumeCollection.
 */
package com.bea.wli.config.access;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Collects a record of the resources that were accessed, grouped in nested scopes.
 */
public final class ResourceAccess {

    /**
     * Equality and hash use both the ref and the version, so the same ref read at two versions
     * gives two separate entries.
     */
    public static class VersionedRef {

        private final Ref ref;
        private final long version;

        public VersionedRef(Ref ref, long version) {
            if (ref == null) throw new IllegalArgumentException("null reference");
            this.ref = ref;
            this.version = version;
        }

        public Ref getRef() {
            return ref;
        }

        public long getVersion() {
            return version;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof VersionedRef)) return false;
            VersionedRef oref = (VersionedRef) obj;
            if (version != oref.version) return false;
            return this.ref.equals(oref.ref);
        }

        public int hashCode() {
            int result = ref.hashCode();
            // Folds the 64-bit version into an int by XOR-ing its high and low halves.
            result = 29 * result + (int) (version ^ (version >>> 32));
            return result;
        }

        public String toString() {
            return ref.toString() + "@" + version;
        }
    }


    public static class ScopedAccess {
        private final String name;
        private final Set<VersionedRef> refsAccessed;
        private final boolean propagateAccess;
        /**
         * Changed only through disableCollection and enableCollection; while true, addAccess and
         * addLookup record nothing in this scope.
         */
        private boolean collectionDisabled;
        private final Set<Ref> refsAllowed;

        public ScopedAccess(String name, boolean propagateAccess, Set<Ref> refsAllowed) {
            if(name == null) throw new NullPointerException();
            this.name = name;
            this.propagateAccess = propagateAccess;
            // Wrapped in a synchronized set so that single adds and reads on it are serialized;
            // iterating it, as toString does, is not covered by that wrapper.
            this.refsAccessed = Collections.synchronizedSet(new HashSet<VersionedRef>(5));
            this.collectionDisabled = false;
            this.refsAllowed = refsAllowed;
        }

        public String getName() {
            return name;
        }

        public boolean propagateAccess() {
            return propagateAccess;
        }

        public Set<VersionedRef> getRefsAccessed() {
            return refsAccessed;
        }

        public void disableCollection() {
            this.collectionDisabled = true;
        }

        public void enableCollection() {
            this.collectionDisabled = false;
        }

        public Set<Ref> getRefsAllowed() {
            return refsAllowed;
        }

        /**
         * The set removes duplicates, so reading the same ref at the same version twice leaves a
         * single entry.
         */
        private void addAccess(VersionedRef ref) {
            if (!collectionDisabled) {
                if (refsAllowed != null && !refsAllowed.contains(ref.getRef())) {
                }
                refsAccessed.add(ref);
            }
        }

        private void addLookup(String location, String lookup_type, Object lookup) {
            if (!collectionDisabled) {
                if(refsAllowed != null) {
                }
            }
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Accesses made in scope '" + name + "'");
            for (VersionedRef ref : refsAccessed) {
                builder.append("\n\t").append(ref.toString());
            }
            return builder.toString();
        }
    }


    private final Stack<ScopedAccess> scopes;

    public ResourceAccess() {
        this.scopes = new Stack<ScopedAccess>();
    }

    public ResourceAccess(ResourceAccess ref) {
        this.scopes = new Stack<ScopedAccess>();
        // Only the stack is new; it holds the same ScopedAccess objects, so accesses recorded
        // through either instance land in the same scopes until one of them pushes or pops.
        this.scopes.addAll(ref.scopes);
    }

    public static ResourceAccess getResourceAccess() {
        return CallContext.getResourceAccess();
    }

    public void reset() {
        scopes.clear();
    }

    public void enterNewScope(String scopeName, boolean propagate, Set<Ref> familySet) {
        scopes.push(new ScopedAccess(scopeName, propagate, familySet));
    }
    
    public void enterNewScope(String scopeName, boolean propagate) {
        scopes.push(new ScopedAccess(scopeName, propagate, null));
    }

    public ScopedAccess leaveScope() {
        // Popping an empty stack returns null rather than throwing.
        if (scopes.size() == 0) return null;
        return scopes.pop();
    }

    public void suspendCollection() {
        // Only the innermost scope is paused; because propagation still walks outward, an outer
        // scope can go on recording accesses that pass through a paused inner scope.
        if (scopes.size() > 0)
            scopes.lastElement().disableCollection();
    }

    public void resumeCollection() {
        if (scopes.size() > 0)
            scopes.lastElement().enableCollection();
    }

    public ScopedAccess getCurrentScope() {
        if (scopes.size() == 0) return null;
        return scopes.lastElement();
    }

    public void addReadAccess(Ref ref, long version) {
        addAccess(ref, version);
    }

    public void addWriteAccess(Ref ref, String newname, long oldVersion, long newVersion) {
        // only the old version is recorded
        addAccess(ref, oldVersion);
    }

    public void addLookup(String location, String lookup_type, Object lookup) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            scopes.get(i).addLookup(location, lookup_type, lookup);
            if (!scopes.get(i).propagateAccess())
                break;
        }
    }

    //--------------------------------- Private Implementation -------------------------------------

    private void addAccess(Ref ref, long version) {
        // Walks from the innermost scope outward; with scopes A, B (no propagation), C on top, an
        // access is recorded in C and B and never reaches A.
        for (int i = scopes.size() - 1; i >= 0; i--) {
            scopes.get(i).addAccess(new VersionedRef(ref, version));
            if (!scopes.get(i).propagateAccess())
                break;
        }
    }
}
