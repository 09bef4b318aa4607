/*
 * Static helpers that search a tree of Node objects, matching nodes either by the int codes
 * returned from getType or by a Visitor that answers Boolean.TRUE. The searches cover ancestors,
 * the nearest earlier sibling at each level, direct children, breadth-first and depth-first
 * descendants, and subtrees that follow a node. The list-building searches share one accumulator
 * list and stop once it holds exactly limit entries; an invert flag makes them collect the nodes
 * that do not match instead. Other helpers find a message-buffer annotation on a method and read
 * its "enable" parameter, and hasInterrupt walks a subtree looking for particular node types.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IMethod;
import com.bea.language.info.ILangAnnotation;
import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.model.ChoiceNode;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.Visitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class Util extends NodeUtil {

    /**
     * Annotation IDs accepted by getSpringAnnotation; an annotation with either ID matches.
     */
    private static final String MSG_BUF_TAG = "common:message-buffer";
    private static final String JWS_MSG_BUF_TAG = "jws:message-buffer";

    /**
     * Matcher for the depth-first searches, which count a node as a match only when accept returns
     * Boolean.TRUE; afterVisit answers TRUE when the node's type is in the array and FALSE
     * otherwise.
     */
    static class TypesMatcher extends NoOpVisitor {

        /**
         * Stored as the array reference passed in; an empty array matches nothing.
         */
        private final int[] _types;

        public TypesMatcher(int type) {
            this(new int[] { type });
        }

        public TypesMatcher(int[] types) {
            _types = types;
        }

        @Override
        public Object afterVisit(Node node, Object arg) {
            for (int i = 0; i < _types.length; i++) {
                if (_types[i] == node.getType()) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
    }

    public static Node getFirstAncestor(Node node, int type) {
        return getFirstAncestor(node, new int[] {type});
    }

    /**
     * Walks up from the node's parent and returns the first ancestor whose type is listed, or null
     * at the root. The parent of an on-message, on-timeout or on-exception node is skipped.
     * Example: handler H under A under B, starting at H: A is skipped and B is the first node
     * tested.
     */
    public static Node getFirstAncestor(Node node, int[] types) {
        switch (node.getType()) {
            // With no default case, every other type goes straight to the common step up below.
            case TYPE_ON_MESSAGE_NODE: case TYPE_ON_TIMEOUT_NODE: case TYPE_ON_EXCEPTION_NODE: node = node.getParent();
            if (node == null) {
                return null;
            }
        }

        node = node.getParent();
        while (node != null) {
            for (int i = 0; i < types.length; i++) {
                if (types[i] == node.getType()) {
                    return node;
                }
            }

            // A non-matching handler ancestor also has its parent skipped, mirroring the starting
            // case.
            switch (node.getType()) {
                case TYPE_ON_MESSAGE_NODE: case TYPE_ON_TIMEOUT_NODE: case TYPE_ON_EXCEPTION_NODE: node = node.getParent(); break;
                default: break;
            }

            node = node.getParent();
        }

        return node;
    }

    public static Node getFirstPredecessor(Node node, int type, boolean invert) {
        return getFirstPredecessor(node, new int[] { type }, invert);
    }

    /**
     * At each level, scans the siblings that come before the current node and keeps the last
     * qualifying one, which is the nearest preceding. If none qualifies, the parent becomes the
     * reference node and the scan repeats one level up. Example: siblings [A, B(match),
     * C(ChoiceNode), D(match), node] returns D; with invert set, the result is A, because C is
     * ignored.
     */
    public static Node getFirstPredecessor(Node node, int[] types, boolean invert) {
        Node n = node.getParent();
        while (n != null) {
            Node[] peerNodes = (Node[])n.getChildren().toArray(new Node[0]);
            Node _candidate = null;
            for (int i = 0; i < peerNodes.length; i++) {
                Node peerNode = peerNodes[i];

                // The scan stops at the reference node, so only the siblings before it are
                // considered.
                if (peerNode.equals(node)) {
                    break;
                }

                if (peerNode instanceof ChoiceNode) {
                    continue;
                }

                boolean found = false;
                for (int j = 0; j < types.length; j++) {
                    if (types[j] == peerNode.getType()) {
                        found = true;
                    }
                }

                // Since && binds tighter than ||, this is true exactly when found differs from
                // invert.
                if (found && !invert || (!found && invert)) {
                    _candidate = peerNode;
                }
            }

            if (_candidate != null) {
                return _candidate;
            }

            node = n;
            n = n.getParent();
        }

        return null;
    }

    /**
     * Matches by class with isAssignableFrom, so subclasses count too; unlike the int-based
     * version, handler parents are not skipped.
     */
    public static Node getFirstAncestor(Node node, Class type) {
        node = node.getParent();
        while (node != null && !type.isAssignableFrom(node.getClass())) {
            node = node.getParent();
        }

        return node;
    }

    public static Node getFirstChild(Node node, int type) {
        return getFirstChild(node, new int[] { type });
    }

    /**
     * Only direct children are tested, in list order; a null node gives null.
     */
    public static Node getFirstChild(Node node, int[] types) {
        if (node == null) {
            return null;
        }

        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            Node _node = (Node)i.next();

            for (int j = 0; j < types.length; j++) {
                if (types[j] == _node.getType()) {
                    return _node;
                }
            }
        }

        return null;
    }


    /**
     * Runs the breadth-first search with limit 1 and skip 0, giving the first hit or null.
     */
    public static Node getBreadthFirstChild(Node node, int[] types, boolean invert) {
        List result = getBreadthFirstChildren(node, types, 1, invert);
        return result.size() == 0 ? null : (Node)result.get(0);
    }

    public static List getBreadthFirstChildren(Node node, int[] types, int limit, boolean invert) {
        return getBreadthFirstChildren(node, types, limit, new ArrayList(), invert, 0);
    }

    /**
     * Climbs from the node toward the root. At each level it searches the siblings after the
     * current node, and their subtrees, appending to one shared list. Example: if the parent's
     * children are [A, node, B, C], the index is 1 and the skip is 2, so only B and C are
     * searched. When the current node is a ChoiceNode, its later siblings are not searched. The
     * loop ends at the root or once the limit is reached.
     */
    public static List getBreadthFirstSuccessors(Node node, int[] types, int limit, boolean invert) {
        ArrayList result = new ArrayList();

        while (node.getParent() != null && result.size() < limit) {
            if (!(node instanceof ChoiceNode)) {
                Node parent = node.getParent();
                List children = parent.getChildren();
                int i = children.indexOf(node) + 1;

                getBreadthFirstChildren(node.getParent(), types, limit, result, invert, i);
            }

            node = node.getParent();
        }

        return result;
    }

    public static Node getBreadthFirstSuccessor(Node node, int[] types, boolean invert) {
        List result = getBreadthFirstSuccessors(node, types, 1, invert);
        return result.size() == 0 ? null : (Node)result.get(0);
    }

    /**
     * Works in two passes over the children left after the skip. First it tests each one itself,
     * then it recurses into each subtree with skip 0. All direct children are therefore checked
     * before any grandchildren, but the first child's whole subtree is finished before the second
     * child's. Because the checks use ==, a limit of zero or less never ends the search early.
     */
    public static List getBreadthFirstChildren(Node node, int[] types, int limit, List result, boolean invert, int skip) {
        if (node == null) {
            return result;
        }

        Iterator i = node.getChildren().iterator();
        for (int j = 0; j < skip && i.hasNext(); j++) {
            i.next();
        }

        while (i.hasNext()) {
            Node child = (Node)i.next();
            boolean found = false;
            for (int k = 0; k < types.length; k++) {
                if (types[k] == child.getType()) {
                    found = true;
                }
            }

            if (invert && !found || !invert && found) {
                result.add(child);

                if (result.size() == limit) {
                    return result;
                }
            }
        }

        // The skip is applied again, so only the subtrees of the children after the skipped ones
        // are searched.
        i = node.getChildren().iterator();
        for (int j = 0; j < skip && i.hasNext(); j++) {
            i.next();
        }

        while (i.hasNext()) {
            Node child = (Node)i.next();
            getBreadthFirstChildren(child, types, limit, result, invert, 0);

            if (result.size() == limit) {
                return result;
            }
        }

        return result;
    }

    public static Node getDepthFirstChild(Node node, int[] types, boolean invert) {
        return getDepthFirstChild(node, new TypesMatcher(types), invert);
    }

    /**
     * Unlike getDepthFirstChild, the node itself is tested first, so it can be its own result.
     */
    public static Node getSelfDepthFirstChild(Node node, Visitor matcher, boolean invert) {
        List result = getSelfDepthFirstChildren(node, matcher, 1, new ArrayList(1), invert);
        return result.size() == 0 ? null : (Node)result.get(0);
    }

    public static Node getDepthFirstChild(Node node, Visitor matcher, boolean invert) {
        List result = getDepthFirstChildren(node, matcher, 1, new ArrayList(1), invert);
        return result.size() == 0 ? null : (Node)result.get(0);
    }

    public static List getDepthFirstChildren(Node node, int[] types, int limit, boolean invert) {
        return getDepthFirstChildren(node, types, limit, new ArrayList(), invert);
    }

    public static List getDepthFirstChildren(Node node, int[] types, int limit, List result, boolean invert) {
        return getDepthFirstChildren(node, new TypesMatcher(types), limit, result, invert);
    }

    /**
     * Adds the node when it qualifies, then searches its descendants only if the limit has not yet
     * been reached.
     */
    public static List getSelfDepthFirstChildren(Node node, Visitor matcher, int limit, List result, boolean invert) {
        if (node == null) {
            return result;
        }

        boolean found = Boolean.TRUE.equals(node.accept(matcher));
        if (invert && !found || !invert && found) {
            result.add(node);
        }

        if (result.size() != limit) {
            getDepthFirstChildren(node, matcher, limit, result, invert);
        }

        return result;
    }

    /**
     * Pre-order search: each child is tested before its own subtree is searched, and only then
     * does the next sibling come. It returns as soon as the list size equals limit.
     */
    public static List getDepthFirstChildren(Node node, Visitor matcher, int limit, List result, boolean invert) {
        if (node == null) {
            return result;
        }

        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            Node child = (Node)i.next();

            boolean found = Boolean.TRUE.equals(child.accept(matcher));
            if (invert && !found || !invert && found) {
                result.add(child);

                if (result.size() == limit) {
                    return result;
                }
            }

            getDepthFirstChildren(child, matcher, limit, result, invert);

            if (result.size() == limit) {
                return result;
            }
        }

        return result;
    }

    public static List getChildren(Node node, int type, int limit, boolean invert) {
        return getChildren(node, new int[] { type }, limit, new ArrayList(), invert);
    }

    public static List getChildren(Node node, int[] types, int limit, boolean invert) {
        return getChildren(node, types, limit, new ArrayList(), invert);
    }

    /**
     * Only direct children are collected; break ends the scan once limit entries have been added.
     */
    public static List getChildren(Node node, int[] types, int limit, List result, boolean invert) {
        if (node == null) {
            return result;
        }

        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            Node child = (Node)i.next();

            boolean found = false;

            for (int j = 0; j < types.length; j++) {
                if (types[j] == child.getType()) {
                    found = true;
                }
            }

            if ((invert && !found) || (!invert && found)) {
                result.add(child);

                if (result.size() == limit) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the first annotation on the method whose ID equals either message-buffer tag, or
     * null if there is none.
     */
    public static ILangAnnotation getSpringAnnotation(IMethod method) {
        Iterator iter = method.getAnnotations().iterator();
        while (iter.hasNext()) {
            ILangAnnotation la = (ILangAnnotation)iter.next();
            if (MSG_BUF_TAG.equals(la.getID()) || JWS_MSG_BUF_TAG.equals(la.getID())) {
                return la;
            }
        }

        return null;
    }

    /**
     * Walks the annotation's parameters through getFirstChild and getNextSibling, and the first
     * "enable" parameter decides the result. Its value is cast to String, and Boolean.valueOf
     * returns true only for "true" in any letter case. A missing parameter gives false.
     */
    public static boolean isSpringEnabled(ILangAnnotation annotation) {
        ILangAnnotation parameter = annotation.getFirstChild();
        while (parameter != null) {
            if ("enable".equals(parameter.getID())) {
                return Boolean.valueOf((String)parameter.getValue()).booleanValue();
            }

            parameter = parameter.getNextSibling();
        }

        return false;
    }

    /**
     * Threads arg through the traversal, where null means nothing has been found yet. Once a node
     * produces Boolean.TRUE, beforeVisit returns that value immediately for later nodes, and the
     * method reports true when the final result is non-null. visitChildren is overridden so that a
     * node's on-exception node is visited before its ordinary children.
     */
    static boolean hasInterrupt(Node node) {
        Object b = node.accept(new NoOpVisitor() {
            @Override
            public Object visitChildren(Node node, Object arg) {
                if (node.getOnExceptionNode() != null) {
                    arg = node.getOnExceptionNode().accept(this, arg);
                }

                for(Iterator i = node.getChildren().iterator(); i.hasNext();) {
                    Node child = (Node)i.next();
                    arg = child.accept(this, arg);
                }
                return arg;
            }
            
            @Override
            public Object beforeVisit(Node node, Object arg) {
                if (arg != null) {
                    return arg;
                }

                switch (node.getType()) {
                    case TYPE_CLIENT_REQUEST_NODE:
                        // Only start client-request nodes are descended into. A non-start one has
                        // no break, so it falls into the next case and yields TRUE, just as a
                        // parallel, transaction or control-receive node does.
                        if (((ClientRequestNode)node).isStart()) {
                            return visitChildren(node, arg);
                        }

                    case TYPE_PARALLEL_NODE: case TYPE_TRANSACTION_NODE: case TYPE_CONTROL_RECEIVE_NODE:
                        return Boolean.TRUE;
                }

                return visitChildren(node, arg);
            }
        });

        return b != null;
    }
}
