package com.bea.wli.sb.transports;

// Caches the ProviderConfigurationDocument class whose loader resolves the schema type system.
class ProviderConfigurationDocumentHelper {
    static Class providerConfigurationDocumentClass = null;

    /**
     * Converts the checked exception so it can escape an interface field initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
