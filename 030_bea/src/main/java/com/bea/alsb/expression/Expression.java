/*
 * Evaluates a tree of nodes to a typed value. The constructor fixes each node's ordered child
 * list, and evaluate passes the same context to _evaluate, which each subclass implements by
 * reading its children by position.
 */
package com.bea.alsb.expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of an expression tree that evaluates to a value of type T. Its sub-expressions are its
 * children, kept in the order given to the constructor, so subclasses can read them by position.
 */
public abstract class Expression<T> {

    private final List<Expression<?>> children;

    protected Expression(List<? extends Expression<?>> children) {
        // A null list gives no children. Otherwise the list is copied and then wrapped, so later
        // changes to the caller's list never reach the node.
        this.children = children == null
                ? Collections.<Expression<?>>emptyList()
                : Collections.unmodifiableList(new ArrayList<Expression<?>>(children));
    }

    public List<Expression<?>> getChildren() {
        return children;
    }

    public T evaluate(EvaluationContext context) {
        return _evaluate(context);
    }

    protected abstract T _evaluate(EvaluationContext context);
}
