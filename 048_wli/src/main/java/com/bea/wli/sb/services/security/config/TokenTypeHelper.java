package com.bea.wli.sb.services.security.config;

// Caches the interface class whose class loader locates the schema type system.
class TokenTypeHelper {
    /**
     * Null until the first lookup. It is unsynchronised, so concurrent first use only repeats the
     * load.
     */
    static Class tokenTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

    }

}
