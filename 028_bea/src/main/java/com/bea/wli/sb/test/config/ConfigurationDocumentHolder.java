package com.bea.wli.sb.test.config;

// Caches the ConfigurationDocument class so its class loader can locate the schema type system.
class ConfigurationDocumentHolder {
    static Class configurationDocumentClass;

    /**
     * Converts ClassNotFoundException to NoClassDefFoundError with the cause kept, so a missing
     * class fails the document type's initializer without a checked exception.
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
     * Throws any Throwable unchecked through the generic parameter. The declared return type
     * exists only to allow "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
