package com.bea.wli.ide.compiler.core;

import java.util.List;

public interface IAstNode {

    /** Predicates / Introspection. */
    int getNodeType();

    /** Predicates / Introspection. */
    boolean isLeaf();

    /** Tree structure. */
    int getStartingOffset();

    /** Tree structure. */
    int getEndingOffset();

    /** Tree structure. */
    ILangToken getFirstToken();

    /** Tree structure. */
    ILangToken getLastToken();

    /** Tree structure. */
    int getTextSize();

    List getTokens();

    /** Tree structure. */
    List getChildren();

    /** Tree structure. */
    List getChildrenByClass(Class clazz);

    /**
     * In AstNode the walk is pre-order and always includes leaves. Inner nodes are omitted when
     * leavesOnly is set.
     */
    List getDescendents(boolean includeSelf, boolean leavesOnly);
    
}
