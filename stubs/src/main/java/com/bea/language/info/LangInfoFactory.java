/*
 * Stand-in for com.bea.language.info.LangInfoFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public final class LangInfoFactory {
    private static final ThreadLocal current = new ThreadLocal();

    private LangInfoFactory() {
    }

    /** the type-info factory of the compiler running on this thread */
    public static ILangInfoFactory get() {
        return (ILangInfoFactory) current.get();
    }

    public static void set(ILangInfoFactory value) {
        current.set(value);
    }
}
