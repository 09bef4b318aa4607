package com.bea.wli.sb.test.config;

// Caches the ConfigurationRequestDocument class so its class loader can locate the schema type system.
class ConfigurationRequestDocumentHolder {
    static Class configurationRequestDocumentClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping the cause, so the type
     * field's initializer can fail without declaring a checked exception.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The generic throws clause lets any Throwable escape unchecked. Returning RuntimeException
     * only makes "throw rethrow(t)" compile at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
