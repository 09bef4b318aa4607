package com.bea.wli.sb.services.security.config;

// Caches the interface class whose class loader locates the schema type system.
class ConfigurationTypeHelper {
    static Class configurationTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so static field initialisers can call this directly.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

    }

}
