/*
 * Stand-in for com.bea.language.feature.ILangFeature: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.feature;

public interface ILangFeature extends com.bea.compiler.feature.IFeature {
    /** the context of the feature running on this thread */
    final class Context {
        private static final ThreadLocal current = new ThreadLocal();

        private Context() {
        }

        public static com.bea.language.ILangContext get() {
            return (com.bea.language.ILangContext) current.get();
        }

        public static void set(com.bea.language.ILangContext context) {
            current.set(context);
        }
    }
}
