/*
 * Evaluates And, Or and Not over child boolean expressions, and only Boolean.TRUE counts as true.
 * Or and And stop at the first child that decides the result, so the children after it are not
 * evaluated.
 */
package com.bea.alsb.expression;

import java.util.List;

/**
 * And, Or or Not of boolean expressions. A child that evaluates to null counts as false; And of no
 * children is true, Or of none is false, Not takes its first child.
 */
public class LogicalExpression extends Expression<Boolean> {

    public enum Operator {
        And,
        Or,
        Not
    }

    private final Operator operator;
    private final List<? extends Expression<Boolean>> operands;

    public LogicalExpression(Operator operator, List<? extends Expression<Boolean>> children) {
        super(children);
        this.operator = operator;
        this.operands = children;
    }

    public Operator getOperator() {
        return operator;
    }

    protected Boolean _evaluate(EvaluationContext context) {
        switch (operator) {
            case Not:
                // Not gives true for a false child and for a null child alike.
                return !Boolean.TRUE.equals(operands.get(0).evaluate(context));
            case Or:
                for (Expression<Boolean> e : operands) {
                    if (Boolean.TRUE.equals(e.evaluate(context))) {
                        return true;
                    }
                }
                return false;
            // Any operator other than Not and Or takes this And path.
            default:
                for (Expression<Boolean> e : operands) {
                    // For example, And(true, null, x) returns false at its second child and never
                    // evaluates x.
                    if (!Boolean.TRUE.equals(e.evaluate(context))) {
                        return false;
                    }
                }
                return true;
        }
    }
}
