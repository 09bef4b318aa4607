/*
 * Stand-in for com.bea.language.java.JavaFeatureContext: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.java;

public final class JavaFeatureContext {
    private static final ThreadLocal current = new ThreadLocal();

    private JavaFeatureContext() {
    }

    /** the java context of the feature running on this thread */
    public static IJavaContext get() {
        return (IJavaContext) current.get();
    }

    public static void set(IJavaContext value) {
        current.set(value);
    }
}
