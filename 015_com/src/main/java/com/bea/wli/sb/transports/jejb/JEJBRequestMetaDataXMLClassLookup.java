package com.bea.wli.sb.transports.jejb;

// Lazily cached class reference used to find the schema type system's class loader.
class JEJBRequestMetaDataXMLClassLookup {

    /**
     * Set on first use by the type initializer of JEJBRequestMetaDataXML. It stays null until
     * then.
     */
    static Class jejbRequestMetaDataXMLClass;

    /**
     * Rethrown as an Error because an interface field initializer cannot throw checked exceptions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
