package com.bea.wli.sb.stages.transform.config;

// Lazily resolved class references used to locate the schema type system.
class RenameDocumentLoader {
    static Class renameDocumentClass;

    static Class renameClass;

    static Class loadClass(String typename) {
        try {
            return Class.forName(typename);
        } catch (ClassNotFoundException exc) {
            // Unchecked so it can leave an interface field initializer; the lookup failure is kept
            // as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
        }
    }
}
