package com.bea.wli.sb.resources.custom;

/**
 * Caches the class literal used by EnvValueType to locate its schema type system.
 */
class ClassLiteralLookup {

    /**
     * Filled on first use by the type initializer of EnvValueType and reused after that.
     */
    static Class envValueTypeClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error that keeps the ClassNotFoundException as its cause,
            // so callers need no checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
