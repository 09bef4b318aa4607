/*
 * Abstract base for syntax-tree nodes that keeps the first and last token of a node's span and
 * derives its offsets from them. Subclasses supply the node type and the child list. The shared
 * helpers filter children by class and walk the tree depth-first, parents before children,
 * optionally keeping only leaves.
 */
package com.bea.wli.ide.compiler.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AstNode implements IAstNode {

    protected boolean _readOnly;
    protected ILangToken _first;
    protected ILangToken _last;

    public abstract int getNodeType();

    public boolean isLeaf() {
        return false;
    }

    public final int getStartingOffset() {
        return _first == null ? 0 : _first.getStartingOffset();
    }

    public final int getEndingOffset() {
        // With no last token the end falls back to the first token's end, and to 0 when neither is
        // set.
        return (_last == null 
            ? (_first == null ? 0 : _first.getEndingOffset()) 
            : _last.getEndingOffset());
    }

    public final ILangToken getFirstToken() {
        return _first;
    }

    public final ILangToken getLastToken() {
        return _last;
    }

    public final int getTextSize() {
        // Needs both tokens set: a first token starting at 10 and a last token ending at 25 give
        // 15.
        return _last.getEndingOffset() - _first.getStartingOffset();
    }

    public abstract List getChildren();

    public final List getChildrenByClass(Class clazz) {
        List children = getChildren();
        List list = new ArrayList();
        for (int i = 0; i < children.size(); i++) {
            IAstNode node = (IAstNode)children.get(i);
            if (clazz.isInstance(node)) list.add(node);
        }
        return list;
    }

    /**
     * Returns a List of all descendent nodes, in document order.
     * 
     * @return a List of all descendent nodes, in document order.
     */
    public final List getDescendents(boolean includeSelf, boolean leavesOnly) {
        List list = new ArrayList();
        if (includeSelf) {
            list.add(this);
        }
        return getDescendents(leavesOnly, list);
    }

    private final List getDescendents(boolean leavesOnly, List currentList) {
        List children = getChildren();
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            // Every child must be an AstNode for this cast to succeed.
            AstNode child = (AstNode) iter.next();
            if (child.isLeaf()) {
                currentList.add(child);
            } else {
                if (!leavesOnly) {
                    currentList.add(child);
                }
                // A child is added before its own descendants, so for A with children B (holding
                // leaf C) and leaf D the result is B, C, D, or C, D when leavesOnly is set.
                child.getDescendents(leavesOnly, currentList);
            }
        }
        return currentList;
    }

    public final List getTokens() {
        throw new UnsupportedOperationException("AstNode.getTokens() NYI");
    }

}
