package com.bea.wli.sb.stages.transform.config;

// Lazily resolved class references used to locate the schema type system.
class ReceivedFaultDetailDocumentLoader {
    static Class receivedFaultDetailDocumentClass;

    static Class loadClass(String typename) {
        try {
            return Class.forName(typename);
        } catch (ClassNotFoundException exc) {
            // Unchecked so it can escape an interface field initializer. The lookup failure stays
            // attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
        }
    }
}
