package com.bea.wli.config.component.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.transaction.NonTransactionalReference;
import com.bea.wli.config.transaction.Reference;
import com.bea.wli.config.transaction.TransactionalMap;
import com.bea.wli.config.transaction.TransactionalReference;
import com.bea.wli.config.transaction.TransactionalSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReferenceMap {

    /**
     * Node.reverse maps depth d to 100000 - d, so depths 0 and 3 become 100000 and 99997 and the
     * ascending order of depths turns descending.
     */
    static private final int REVERSAL_DEPTH_STARTING_VALUE = 100000;
    /**
     * Depth given to non-existing refs collected by collectAncestorsOrDescendents. In an ascending
     * sort it places them after real nodes whose depth is below it.
     */
    static private final int DEPTH_OF_NONEXISTING_REFS = 10000000;
    /**
     * These three values double as offsets from a search's visit id. id+0 marks a node on the
     * current path, id+1 a node found on a cycle, and id+2 a node fully explored.
     */
    static private final int CYCLIC_REENTRY = 0;
    static private final int ACYCLIC_REENTRY = 1;
    static private final int FIRST_ENTRY = 2;



    /**
      * The graph is stored as adjacency lists in Nodes
      *
      * The 'knownToExist' flag is used to keep forward links alive.
      *
      * i.e. if node1 references node 2, but does not modify node2, then
      * the map would contain node1 -> node2 but node2 -> node1 would be
      * missing. Setting the node1's 'knownToExist' flag to false would keep
      * the links around. However if a third node modifies node2 to spuriously
      * reference node1, node2's knownToExist flag would be true, and the entry
      * would be removed.
      */
    class Node {
        final Ref ref;
        final Reference<Integer> depth;
        transient volatile long visitId;
        final Reference<Boolean> knownToExist;
        /**
         * _dependents holds the refs that reference this node, and _children the refs this node
         * references. Graph code updates both ends of an edge together.
         */
        final Set<Ref> _dependents;
        final Set<Ref> _children;

        /**
         * Depth starts at 0 and knownToExist at TRUE; callers adjust them afterwards.
         */
        Node(boolean needsTransactionSupport, Ref ref, Set<Ref> dependants, Set<Ref> children) {
            this.ref = ref;
            if (needsTransactionSupport) {
                depth = new TransactionalReference<Integer>("nd_d", 0);
                _dependents = new TransactionalSet<Ref>("nd_deps",dependants);
                _children = new TransactionalSet<Ref>("nd_chldr",children);
                knownToExist = new TransactionalReference<Boolean>("nd_ke",Boolean.TRUE);
            } else {
                depth = new NonTransactionalReference<Integer>(0);
                _dependents = new HashSet<Ref>(dependants);
                _children = new HashSet<Ref>(children);
                knownToExist = new NonTransactionalReference<Boolean>(Boolean.TRUE);
            }
            this.visitId = 0;
        }

        /**
         * Traversal-only node for findCycle. depth and knownToExist stay null, so only ref,
         * _children and visitId may be used. The given sets are held as passed.
         */
        Node(Ref ref, Set<Ref> dependants, Set<Ref> children) {
            this.ref = ref;
            depth = null;
            this._dependents = dependants;
            this._children = children;
            this.knownToExist = null;
            this.visitId = 0;
        }

        /**
         * Depth and knownToExist are carried over, and visitId
         * starts at 0.
         */
        Node(boolean needsTransactionSupport,  Node toClone) {
            this(needsTransactionSupport, toClone.ref,
                 toClone._dependents,
                 toClone._children);
            depth.set(toClone.depth.get());
            knownToExist.set(toClone.knownToExist.get());
        }

        void reverse() {
            depth.set(REVERSAL_DEPTH_STARTING_VALUE - depth.get());
            // The copy is needed because _dependents is cleared before its old contents move into
            // _children.
            HashSet<Ref> t = new HashSet<Ref>(_dependents);
            _dependents.clear();
            _dependents.addAll(_children);
            _children.clear();
            _children.addAll(t);
        }

        void addDependent(Ref ref) {
            _dependents.add(ref);
        }

        void removeDependent(Ref ref) {
            _dependents.remove(ref);
        }

        void removeChild(Ref ref) {
            _children.remove(ref);
        }

        /**
         * Equality and hash go by ref alone, so a set of Nodes holds at most one node per ref.
         */
        public boolean equals(Object obj) {
            return ref.equals(((Node) obj).ref);
        }

        public int hashCode() {
            return ref.hashCode();
        }

        public int numChildren() {
            return _children.size();
        }

        public int numDependents() {
            return _dependents.size();
        }

        /**
         *
         * @param subRootId - visitId of the root of the search we are in
         * @return ACYCLIC_REENTRY if this node has been visited before,
         *         CYCLIC_REENTRY if and only if node is part of a cycle plus maybe other nodes
         *         FIRST_ENTRY if this node has not been visited before and it is not part of any cycle
         */
       public int enter(long subRootId) {
           // Example with subRootId 105: 105 means on the current path, 106 on a cycle, 107
           // finished. Meeting 105 again means the walk came back to a node still on its path. Any
           // value outside 105..107 means not yet seen in this search.
           long firstId = subRootId + FIRST_ENTRY;
           long cyclicId = subRootId + 1;
           if (visitId == subRootId) {
               // we re-entered this node during a cycle search
               // and this is the starting node
                visitId = cyclicId;
                return CYCLIC_REENTRY;
           } else if (visitId == cyclicId) {
               return CYCLIC_REENTRY;
           } else  if (visitId == firstId) {
               return ACYCLIC_REENTRY;
           } else {
               visitId = subRootId;
               return FIRST_ENTRY;
           }
        }

        public void leave(long subRootId) {
            // A node on a cycle keeps cyclicId, so later entries in the same search still report
            // CYCLIC_REENTRY. Every other node becomes finished.
            long firstId = subRootId + FIRST_ENTRY;
            long cyclicId = subRootId + 1;
            if (visitId == subRootId) {
                visitId = firstId;
            } else if (visitId == cyclicId) {
            } else if (visitId == firstId) {

            } else {
                visitId = firstId;
            }
        }
    }

    class Graph {
        final Map<Ref, Node> nodes;
        final boolean isTransactional;

        Graph(boolean isTransactional) {
            this.isTransactional = isTransactional;
            if (isTransactional) {
                nodes = new TransactionalMap<Ref, Node>("Reference Graph");
            } else {
                nodes = new HashMap<Ref, Node>();
            }
        }

        Graph(boolean needsTransactionSupport, Graph toClone) {
            this(needsTransactionSupport);
            for (Map.Entry<Ref, Node> t : toClone.nodes.entrySet()) {
                Ref ref = t.getKey();
                Node node = t.getValue();
                nodes.put(ref, new Node(needsTransactionSupport, node));
            }
        }

        void reverse() {
            // After every node is swapped, nodes not known to exist are removed. A former
            // placeholder now lists its old dependents as children, and removeNode unlinks it from
            // them.
            for (Node n : nodes.values()) {
                n.reverse();
            }
            // Iterates a copy because removeNode deletes map entries.
            for (Ref r : new HashSet<Ref>(nodes.keySet())) {
                Node n = nodes.get(r);
                if (! n.knownToExist.get()) {
                    removeNode(r);
                }
            }
        }

        boolean containsNode(Ref ref) {
            return nodes.containsKey(ref);
        }

        Node getNode(Ref ref) {
            return nodes.get(ref);
        }

        public void rename(Ref from, Ref to) {
            // The target may already exist as a node not known to exist. Its dependents are then
            // merged into the renamed node.
            if (! nodes.containsKey(from))
                throw new IllegalArgumentException("changeIdentity from "+from+ " to " + to + "failed. Source reference does not exists");
            Node existing = nodes.get(to);
            if (existing != null && existing.knownToExist.get()) {
                throw new IllegalArgumentException("changeIdentity from "+from+ " to " + to + " failed. Target reference already exists");
            }

            Set<Ref> dependents = new HashSet<Ref>();
            if (existing != null) {
                dependents.addAll(existing._dependents);
            }
            Node t = nodes.remove(from);
            dependents.addAll(t._dependents);
            Node newNode = new Node(isTransactional, to, dependents, t._children);
            newNode.depth.set(t.depth.get());
            newNode.knownToExist.set(t.knownToExist.get());
            nodes.put(to, newNode);

            // the following code is to deal with self reference
            boolean selfDep = newNode._dependents.contains(from);
            boolean selfCh = newNode._children.contains(from);
            if (selfDep) {
                newNode._dependents.remove(from);
            }
            if (selfCh) {
                newNode._children.remove(from);
            }

            // Self references were taken out first because from is no longer in nodes, so looking
            // it up here would give null. They are put back under the new ref below.
            for (Ref r : newNode._dependents) {
                Node n = nodes.get(r);
                n._children.remove(from);
                n._children.add(to);
            }
            for (Ref r : newNode._children) {
                Node n = nodes.get(r);
                n._dependents.remove(from);
                n._dependents.add(to);
            }

            if (selfDep) {
                newNode._dependents.add(to);
            }
            if (selfCh) {
                newNode._children.add(to);
            }
        }

        void pushDepth(Node nd) {
            // The node's depth becomes one more than its deepest dependent, or 0 with no
            // dependents: dependents at 2 and 5 give 6. Children are then pushed to at least their
            // parent's depth plus 1.
            int newDepth = 0;
            for (Ref r: nd._dependents) {
                Node n = nodes.get(r);
                if ( n.depth.get() >= newDepth) {
                    newDepth = n.depth.get() + 1;
                }
            }
            nd.depth.set(newDepth);
            long visitId = getNextVisitId();
            _pushDepth(nd, visitId);
        }

        private void _pushDepth(Node nd, long visitId) {
            // Recursion follows only children whose depth must grow, and stops at a node
            // re-entered on the current path. A finished node is walked again when its depth is
            // raised, so the new depth reaches its descendants.
            int r = nd.enter(visitId);
            if (r == CYCLIC_REENTRY) return;

            for (Ref ref : nd._children) {
                Node child = nodes.get(ref);
                if (child.depth.get() <= nd.depth.get()) {
                    child.depth.set(nd.depth.get() + 1);
                    _pushDepth(child, visitId);
                }
            }
            nd.leave(visitId);
        }


        public boolean _findCycle(List<Ref> path) {
            // Each start node gets a fresh visit id, so every search starts clean. With n nodes
            // this can mean n full walks.
            for (Node n: nodes.values()) {
                if (_findCycle(n.ref, path, getNextVisitId(), null)) return true;
            }
            return false;
        }

        public boolean _findCycle(Ref r, List<Ref> path, Node replace) {
            // When replace is given, it is used in place of the stored node with the same ref
            // wherever the walk reaches that ref.
            return _findCycle(r, path, getNextVisitId(), replace);
        }

        private boolean _findCycle(Ref r, List<Ref> path, long visitId, Node replace) {

            Node nd = nodes.get(r);
            if (replace != null && replace.ref.equals(r))
                nd = replace;
            if (nd == null) return false;
            int enterResponse = nd.enter(visitId);
            // A node still on the current path was reached again, so it starts the path.
            if (enterResponse == CYCLIC_REENTRY) {
                if (path != null) {
                    path.add(r);
                }
                return true;
            } else if (enterResponse == ACYCLIC_REENTRY) return false;

            for (Ref ref : nd._children) {
                if ( _findCycle(ref, path, visitId, replace)) {
                    if (path != null) {
                        // Each returning frame appends its ref until the first and last entries
                        // match. For A->B->C->B the path becomes [B, C, B], and A is not added.
                        if ((path.size() > 1) &&
                            ( path.get(0).equals(path.get(path.size() - 1)))) {
                            // end of loop
                        } else {
                            path.add(r);
                        }
                    }
                    // Returning here skips leave. The marks left behind are never read again
                    // because every search takes a new visit id.
                    return true;
                }
            }
            nd.leave(visitId);
            return false;
        }

        void updateNode(Ref id, Set<Ref> dependencies) {
            // Links are rewired first so that pushDepth sees the new dependents and children.
            updateNode2(id, dependencies);
            Node nd = nodes.get(id);
            pushDepth(nd);
        }

        private void updateNode2(Ref id, Set<Ref> dependencies) {
            Node nd = nodes.get(id);
            // A new node has no dependents yet: any earlier reference to id would already have
            // created a node here.
            if ( nd == null) {
                nd = new Node(isTransactional, id, Collections.<Ref>emptySet(), dependencies);
                nodes.put(nd.ref, nd);
            } else {
                // Setting references for id turns a node not known to exist into one known to
                // exist.
                nd.knownToExist.set(Boolean.TRUE);
                Set<Ref> toDelete = null;
                // Old links are undone before new ones are added. A ref kept in both loses id as a
                // dependent and gets it back below, and a placeholder dropped here but still
                // listed is re-created.
                for (Ref ref : nd._children) {
                    Node n = nodes.get(ref);
                    n.removeDependent(id);
                    // A child that existed only because id referenced it is deleted.
                    if (n._dependents.size() == 0 &&
                        ! n.knownToExist.get() &&
                        n._children.size() == 0) {
                        if (toDelete == null) {
                            toDelete = new HashSet<Ref>();
                        }
                        toDelete.add(ref);
                    }
                }
                if (toDelete != null) {
                    for (Ref ref : toDelete) {
                        removeNode(ref);
                    }
                }
                nd._children.clear();
                nd._children.addAll(dependencies);
            }
            // Each referenced ref missing from the graph gets a node not known to exist, with id
            // recorded as its dependent.
            for (Ref ref : dependencies) {
                Node n = nodes.get(ref);
                if (n == null) {
                    Set<Ref> s = new HashSet<Ref>(4);
                    s.add(id);
                    n = new Node(isTransactional, ref, s, new HashSet<Ref>(4));
                    n.knownToExist.set(Boolean.FALSE);
                    nodes.put(n.ref,n);
                } else {
                    n.addDependent(id);
                }
            }
        }

        boolean dependentExists(Ref id) {
            Node nd = nodes.get(id);
            if (nd == null) {
                return false;
            } else if (nd.numDependents() > 0) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * id can be deleted
         * remove id from the graph
         * remove id from the dependents of its children
         * if any of children can be deleted, call removeNode on them
         * @param id ID to be removed
         */
        void removeNode(Ref id) {
            Node nd = nodes.get(id);
            if (nd == null) {
                return;
            }

            Set<Ref> toDelete = null;
            // For a self reference, nd is among its own children, so its own entry leaves its
            // dependents here before the check below.
            for (Ref ref : nd._children) {
                Node n = nodes.get(ref);
                n.removeDependent(id);
                if (n.numDependents() == 0 &&
                    ! n.knownToExist.get() &&
                    n.numChildren() ==0 ) {
                    if (toDelete == null) {
                        toDelete = new HashSet<Ref>();
                    }
                    toDelete.add(ref);
                }
            }
            nd._children.clear();
            // A node that is still referenced is kept as a placeholder with no children, so its
            // dependents' links stay valid.
            if (nd.numDependents() == 0) {
                nodes.remove(id);
            } else {
                nd.knownToExist.set(Boolean.FALSE);
            }

            if (toDelete != null) {
                for (Ref ref : toDelete) {
                    removeNode(ref);
                }
            }
        }
    }

    private final Graph graph;

    public ReferenceMap() {
        // Transactional by default.
        this(true);
    }

    public ReferenceMap(boolean needsTransactionSupport) {
        graph = new Graph(needsTransactionSupport);
    }

    public ReferenceMap(ReferenceMap t, boolean needsTransactionSupport) {
        // Each node is rebuilt for the requested mode; see Node's copying constructor for what
        // carries over.
        graph = new Graph(needsTransactionSupport,t.graph);
    }

    public void reverse() {
        graph.reverse();
    }

    public static ReferenceMap merge(boolean needsTransactionSupport, ReferenceMap m1, ReferenceMap m2) {
        // getChildren returns nothing for placeholders, and setReferences marks every ref it
        // receives as known to exist. So every ref of either map, placeholders included, ends up
        // known to exist, with depths recomputed as refs are added.
        Set<Ref> refs = new HashSet<Ref>(m1.graph.nodes.keySet());
        refs.addAll(m2.graph.nodes.keySet());
        ReferenceMap res = new ReferenceMap(needsTransactionSupport);
        for (Ref r : refs) {
            Set<Ref> children = new HashSet<Ref>();
            children.addAll(m1.getChildren(r));
            children.addAll(m2.getChildren(r));
            res.setReferences(r, children);
        }
        return res;
    }

    /**
     * Sets/Modifies the references for the given reference id.
     *
     * @param id The reference who's references are to be set
     * @param dependencies A restricted set of references that are referenced by id
     */
    public synchronized void setReferences(Ref id, Set<Ref> dependencies) {
        assert(id != null);
        assert(dependencies != null);
        // A HashSet holds at most one null, so the removal loop below stops after at most two
        // calls.
        HashSet<Ref> tmp = new HashSet<Ref>(dependencies);
        while(tmp.remove(null));
        // note we need a copy because the dependencies may contain null, and updateNode does not allow it
        graph.updateNode(id, tmp);
    }

    /**
     * get referencing resources
     * @param id ID
     * @return Resources that reference id
     */
    public synchronized Set<Ref> getDependents(Ref id) {
        assert(id != null);
        Node nd = graph.getNode(id);
        if (nd == null) return Collections.emptySet();
        // This is a read-only view of the live set, so it follows later updates. Placeholders
        // report their dependents as well.
        return  Collections.unmodifiableSet(nd._dependents);
    }


    /**
     * get referenced resources
     * @param id ID
     * @return  Resources referenced by id. Empty if id does not exist.
     */
    public synchronized Set<Ref> getChildren(Ref id) {
        assert(id != null);
        Node nd = graph.getNode(id);
        // Placeholders report no children.
        if (nd!= null && nd.knownToExist.get()) return Collections.unmodifiableSet(nd._children);
        return Collections.emptySet();
    }

    /**
     * Prerequisite. The callee has done due diligence.
     *
     * Deletes the node and if now unused , all its children.
     *
     * @param id The reference to delete.
     */
    public synchronized void deleteNode(Ref id) {
        // A node that is still referenced stays as a placeholder; see Graph.removeNode.
        graph.removeNode(id);
    }

    // For unit testing ONLY! Do not use otherwise!!!
    public synchronized boolean __nodeExists(Ref id) {
        return graph.nodes.containsKey(id);
    }

    // For unit testing ONLY! Do not use otherwise!!!
    public synchronized boolean __isKnownToExist(Ref id) {
        return graph.nodes.get(id).knownToExist.get();
    }

    // For unit testing ONLY! Do not use otherwise!!!
    public void __shuffle() {
    }

    // note this returns true even if the reference is a dependent of a known deleted resource.
    // use for testing only.
    /**
     * Does the reference for id exist?
     *
     * @param id  ID to see if exists
     * @return true if exists
     */
    public synchronized boolean isReferenced(Ref id) {
        return graph.dependentExists(id);
    }

    /**
     *
     * @param ref ID to test
     * @return -1 if id does not exist, otherwise approximate level in the hierarchy
     */
    public synchronized int getDepth(Ref ref) {
        Node nd = graph.getNode(ref);
        if (nd == null) {
            return -1;
        }
        // Placeholders return their stored depth as well.
        return nd.depth.get();
    }

    /**
     * Find a cycle if exists in the reference tree.
     *
     * @param path the references in the cycle
     * @return true if at least a cycle is found
     */
    public synchronized boolean findCycle(List<Ref> path) {
        return graph._findCycle(path);
    }

    /**
     * For diagnostic purposes.
     *
     * @param r  ID
     * @param cycle The references in the cycle
     * @param children The ("proposed") children of id
     * @return true if setting children will cause a cycle.
     */
    public synchronized boolean findCycle(Ref r, List<Ref> cycle, Set<Ref> children) {
        Node n = null;
        // With children given, a proposed node for r is used in place of the stored one. It shares
        // the stored node's dependents set, which the walk never reads.
        if (children != null) {
            if (graph.containsNode(r)) {
                Node existing = graph.getNode(r);
                n = new Node(r, existing._dependents,children);
            } else {
                n = new Node(r, Collections.<Ref>emptySet(),children);
            }
        }
        // True for any cycle reachable from r, including one that does not pass through r.
        return graph._findCycle(r, cycle, n);
    }


    // for  debugging & diagnostic
    public synchronized boolean isInCycle(Ref id, Set<Ref> members) {
        if (members != null && !members.isEmpty()) {
            throw new IllegalArgumentException("The cycle must be empty");
        }
        // No cycle reachable from id means id is on none.
        boolean isCyclic = findCycle(id, null, null);
        if (!isCyclic) {
            return false;
        }
        // Candidates are nodes reachable from id that have children. A candidate joins members
        // once one of its children is a member, so the passes gather the nodes that lead back to
        // id.
        Set<Ref> dependencies = getDependenciesForCycle(id);
        if (members == null) {
            members = new HashSet<Ref>();
        }
        members.add(id);

        // we keep looking after we find the first member
        // in order to accumulate all the members
        // and we keep going until we add no members in a pass
        // worst case n^2 => ok for only diagnostic
        while(true) {
            int size = members.size();
            Iterator<Ref> iter = dependencies.iterator();
            while (iter.hasNext()) {
                Ref r = iter.next();
                Node t = graph.getNode(r);
                if (intersect(members, t._children)) {
                    iter.remove();
                    members.add(r);
                }
            }
            if(size ==  members.size())
                break;
        }
        // A self reference alone leaves only id in members and yields false.
        return members.size() > 1; // there is a secondary cycle.
    }

    private Set<Ref> getDependenciesForCycle(Ref id) {
        Set<Ref> result = new HashSet<Ref>();
        getDependenciesForCycle(id, result);
        // id is removed because it seeds members. Nodes that are absent or childless cannot lead
        // back to id.
        result.remove(id);
        Iterator<Ref> iter = result.iterator();
        while (iter.hasNext()) {
            Ref r = iter.next();
            Node t = graph.getNode(r);
            if (t == null || t._children.isEmpty()) {
                iter.remove();
            }
        }
        return result;
    }

    private void getDependenciesForCycle(Ref id, Set<Ref> s) {
        // The set doubles as the visited mark, so a cycle ends the recursion.
        if (!s.add(id))  return;
        Node n = graph.getNode(id);
        if (n == null || n._children.isEmpty()) return;
        for (Ref r : n._children) {
            getDependenciesForCycle(r, s);
        }
    }

    private boolean intersect(Set<Ref> s, Set<Ref> x) {
        for (Ref r : s) {
            if (x.contains(r)) return true;
        }
        return false;
    }

    /**
    * Prerequisite. The callee has done due diligence.
    *
    * changes the node id to new identity
    *
    *
    * @param id The reference (node) to rename
    * @param newId New ID of the reference
    */
    public synchronized void rename(Ref id, Ref newId) {
        graph.rename(id, newId);
    }

    /**
     * Return true if r has any dependents.
     * Does not count self dependency.
     * For Resource ref, the result is accurate.
     * For non Resource ref, this could be expensive.
     *
     * @param r An REF to test
     * @return true if r has any dependents.
     */
    public synchronized boolean hasDependents(Ref r) {
        if (r.isResourceRef()) {
            if (graph.containsNode(r)) {
                Node n = graph.getNode(r);
                return n._dependents.size() > 0;
            } else return false;
        } else {
            // A non-resource ref covers every node whose ref descends from it. Only references
            // from outside that range count.
            for (Node n : graph.nodes.values()) {
                if (n.ref.isDescendantOf(r)) {
                    Set<Ref> s = n._dependents;
                    for (Ref tmp : s) {
                        if (! tmp.isDescendantOf(r)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * For non resource reference, this could be expensive
     * @param r The ref to check (for dependents)
     * @return  # of nodes dependent on this node (non recursive)
     */
    public synchronized int getNumDependents(Ref r) {
        if (r.isResourceRef()) {
            Node n = graph.getNode(r);
            return n._dependents.size();
        } else {
            // Counts distinct refs outside r that reference any node under r.
            Set<Ref> res = new HashSet<Ref>();
            for (Node n : graph.nodes.values()) {
                if (n.ref.isDescendantOf(r)) {
                    Set<Ref> s = n._dependents;
                    for (Ref tmp : s) {
                        if (! tmp.isDescendantOf(r)) {
                            res.add(tmp);
                        }
                    }
                }
            }
            return res.size();

        }
    }

    /**
     * For non resource reference, this could be expensive
     * @param r The ref to check (for children)
     * @return # of nodes this node depends on (non recursive)
     */
    public synchronized int getNumDependencies(Ref r) {
        if (r.isResourceRef()) {
            Node n = graph.getNode(r);
            return n._children.size();
        } else {
            // Counts distinct refs outside r that are referenced by nodes under r.
            Set<Ref> res = new HashSet<Ref>();
            for (Node n : graph.nodes.values()) {
                if (n.ref.isDescendantOf(r)) {
                    Set<Ref> s = n._children;
                    for (Ref tmp : s) {
                        if (! tmp.isDescendantOf(r)) {
                            res.add(tmp);
                        }
                    }
                }
            }
            return res.size();
        }
    }

    /**
     * For diagnostic and debugging only
     *
     * @return A List of the resources ordered by their depth
     */
    public synchronized List<Ref> getResourcesOrdered() {
        List<Node> nodes = new ArrayList<Node>();
        for (Node n : graph.nodes.values()) {
            if (n.knownToExist.get()) {
                nodes.add(n);
            }
        }
        return sortNodes(nodes, true);
    }

    /**
     *
     * @param id ID of the node
     * @param stopAt A set of resource ids where we stop
     * @return a list of refs of ancestors ordered by depth.
     * Non existing ref nodes are not  included
     */
    public synchronized List<Ref> getAncestorsOrDescendents(Ref id, Set<String> type, boolean reverse, boolean ascending,  Set<String> stopAt) {
        return getAncestorsOrDescendents(id, type, reverse, ascending, stopAt, false);
    }

    public synchronized List<Ref> getAncestorsOrDescendents(Ref id, Set<String> type, boolean reverse, boolean ascending, Set<String> stopAt, boolean includingNonExistingRefs) {
        // NOT REENTRANT
        HashSet<Node> collectedNodes = new HashSet<Node>();
        // reverse walks dependents; otherwise the walk follows children. A fresh visit id keeps
        // marks from earlier walks from cutting this one short.
        collectAncestorsOrDescendents(id, type, collectedNodes, reverse, getNextVisitId(), stopAt,
                includingNonExistingRefs ? new HashSet<Ref>() : null, id);
        List<Ref> refs = sortNodes(collectedNodes, ascending);
        refs.remove(id); // Not return self
        return refs;
    }

    private synchronized void collectAncestorsOrDescendents(Ref id, Set<String> type, Set<Node> res, boolean reverse, long visitId, Set<String> stopAt, Set<Ref> nonExistingRefs, Ref origin) {
        Node node = graph.getNode(id);
        if (node == null) {
            return;
        }
        // When walking the children, a non-existing node ends the walk; it is collected once,
        // with a placeholder depth, only if nonExistingRefs is given and the type filter matches.
        if (!node.knownToExist.get() && !reverse) {
            if (nonExistingRefs != null && ! nonExistingRefs.contains(id)
                    && ((type == null) || type.contains(id.getTypeId()))) {
                // This node is built non-transactional and kept out of the graph. Its depth sorts
                // non-existing refs after real nodes in ascending order.
                Node replaceNode = new Node(false, id, Collections.<Ref>emptySet(), Collections.<Ref>emptySet());
                replaceNode.depth.set(DEPTH_OF_NONEXISTING_REFS);
                // Recording the ref makes sure it is added only once.
                nonExistingRefs.add(id);
                res.add(replaceNode);
            }
            return;
        }

        // Marks are compared by plain equality with this call's id, so each node is expanded at
        // most once per call.
        if(node.visitId == visitId) {
            // not a cycle, we have been here before
            return;
        }
        node.visitId = visitId;
        // The type filter only decides what is collected; nodes of other types are still walked
        // through.
        if (type == null || type.contains(id.getTypeId())) {
            res.add(node);
        }
        // Except for the origin node, stop searching further at nodes whose type is in stopAt.
        if (!id.equals(origin) && stopAt!= null && stopAt.contains(id.getTypeId())) {
            return;
        }
        Set<Ref> adjacent = reverse ? node._dependents : node._children;
        for (Ref ref : adjacent) {
            collectAncestorsOrDescendents(ref, type, res, reverse, visitId, stopAt, nonExistingRefs, origin);
        }
    }

    /**
     * For diagnostic and debugging only
     *
     * @param ids The Set of Refs
     * @param ascending increasing depth or decreasing depth
     * @return The same set of Refs ordered by their depth
     */
    public synchronized List<Ref> sortRefs(Collection<Ref> ids, boolean ascending) {
        // Ordered by depth, with ties broken by Ref order. In descending order the tie order
        // reverses too.
        Comparator<Ref> c = new Comparator<Ref>() {
                public int compare(Ref e1, Ref e2) {
                    int n = (graph.getNode(e1)).depth.get() - (graph.getNode(e2)).depth.get();
                    if (n != 0) {
                        return n;
                    } else {
                        return e1.compareTo(e2);
                    }
                }
            };
        if (!ascending) {
            c =  Collections.reverseOrder(c);
        }
        ArrayList<Ref> l = new ArrayList<Ref>(ids);
        Collections.sort(l, c);
        return l;
    }

    private List<Ref> sortNodes(Collection<Node> ns, boolean ascending) {
        // Same ordering as sortRefs, read from the nodes directly.
        Comparator<Node> c = new Comparator<Node>() {
                public int compare(Node e1, Node e2) {
                    int n = e1.depth.get() - e2.depth.get();
                        if (n != 0) {
                            return n;
                        } else {
                            return e1.ref.compareTo(e2.ref);
                        }
                    }
                };
        if (!ascending) {
            c =  Collections.reverseOrder(c);
        }
        List<Node> l = new ArrayList<Node>(ns);
        Collections.sort(l, c);
        List<Ref> res = new ArrayList<Ref>(l.size());
        for (Node n : l) {
            res.add(n.ref);
        }
        return res;
    }

    private long _nxtid = 100;
    /**
     * The step of 5 leaves room for the three ids a search uses (id, id+1, id+2), so one search's
     * marks never match another's. Starting at 100 keeps every id away from a new node's visitId
     * of 0.
     */
    private long getNextVisitId () {
        _nxtid+=5;
        return _nxtid;
    }

}
