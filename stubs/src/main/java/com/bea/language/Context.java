/*
 * Stand-in for com.bea.language.Context: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public final class Context {
    private static final ThreadLocal current = new ThreadLocal();

    private Context() {
    }

    /** the context of the compilation running on this thread */
    public static ILangContext get() {
        return (ILangContext) current.get();
    }

    public static void set(ILangContext context) {
        current.set(context);
    }
}
