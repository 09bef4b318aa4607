package com.bea.wli.sb.transports.jejb;

// Lazily cached class reference used to find the schema type system's class loader.
class JEJBResponseHeadersXMLClassLookup {

    /**
     * Filled on first use by the type initializer of JEJBResponseHeadersXML. It stays null until
     * then.
     */
    static Class jejbResponseHeadersXMLClass;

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
