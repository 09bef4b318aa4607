/*
 * Declares only the operations of the calling thread's context stack; the logger that returns it
 * implements them.
 */
package com.bea.logging;

import java.util.Stack;

/**
 * The nested diagnostic context (NDC) of the calling thread, as a logger offers it
 * (ILogger.getNDCInterface): the context strings that log output of the thread carries.
 */
public interface INestedDiagnosticContext
{
    void clearNDC();

    Stack cloneNDCStack();

    String getNDC();

    int getNDCDepth();

    /**
     * Takes a stack of the kind cloneNDCStack returns, which is how one thread's context is
     * carried over to another.
     */
    void inheritNDC(Stack stack);

    void popNDC();

    void pushNDC(String message);

    void removeNDC();

    void setNDCMaxDepth(int depth);
}
