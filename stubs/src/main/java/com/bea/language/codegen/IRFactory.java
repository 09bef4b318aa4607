/*
 * Stand-in for com.bea.language.codegen.IRFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.codegen;

public final class IRFactory {
    private static final ThreadLocal current = new ThreadLocal();

    private IRFactory() {
    }

    /** the code-generation factory of the compiler running on this thread */
    public static IIRFactory get() {
        return (IIRFactory) current.get();
    }

    public static void set(IIRFactory value) {
        current.set(value);
    }
}
