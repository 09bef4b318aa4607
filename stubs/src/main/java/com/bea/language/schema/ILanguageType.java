/*
 * Stand-in for com.bea.language.schema.ILanguageType: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.schema;

public interface ILanguageType extends IContentType {
    IQualifiedName getName();
    boolean isLanguage();
    boolean isSimple();
    com.bea.language.ILangLanguage getLanguage();

    /** the compiler context that receives a language type's compile result */
    interface ICompilerContext {
        void setValue(Object value);
    }

    /** the context of the compilation that embeds this language type */
    final class OuterContext {
        private static final ThreadLocal current = new ThreadLocal();

        private OuterContext() {
        }

        public static Object get() {
            return current.get();
        }

        public static void set(Object context) {
            current.set(context);
        }
    }
}
