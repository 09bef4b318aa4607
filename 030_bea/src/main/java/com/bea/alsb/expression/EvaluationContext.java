package com.bea.alsb.expression;

/**
 * What an expression is evaluated against. It is handed unchanged down the tree; the expressions
 * that need values from it know its concrete type.
 */
public interface EvaluationContext {
}
