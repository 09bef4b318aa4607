package com.bea.wli.sb.resources.config;

/**
 * Caches the class object used to find the schema type system's class loader.
 */
class ClassLiterals {
    static Class mqTcpModeTypeClass;

    static Class classForName(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error with the cause kept, so type initialization fails outright.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
