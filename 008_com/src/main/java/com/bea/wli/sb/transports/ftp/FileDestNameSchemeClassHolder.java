package com.bea.wli.sb.transports.ftp;

/* Lazily caches the class used to find the schema type system's class loader. */
class FileDestNameSchemeClassHolder {
    static Class cachedClass;

    FileDestNameSchemeClassHolder() {
    }

    /**
     * Wraps the checked lookup failure in an Error so a static initializer can throw it, keeping
     * the cause.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
