package com.bea.wli.sb.transports.http;

// Lazily resolved class reference used to find the schema type system's class loader.
class HttpEndPointConfigurationLoader {
    static Class cachedClass;

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an Error so that static field initialisers need not handle a checked
            // exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
