package com.bea.wli.sb.transports.ftp;

/* Lazily caches the class used to find the schema type system's class loader. */
class FileDestNameSchemePrefixSuffixClassHolder {
    static Class cachedClass;

    FileDestNameSchemePrefixSuffixClassHolder() {
    }

    /**
     * Turns the checked lookup failure into an Error, which a static field initializer may throw,
     * and keeps the original cause.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
