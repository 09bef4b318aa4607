/*
 * Caches the Class objects for MflEntryDocument and its nested MflEntry, filled on first use by
 * their type fields. It loads classes by name, so a missing class leaves as a NoClassDefFoundError
 * with the ClassNotFoundException as its cause.
 */
package com.bea.wli.sb.resources.config;

class MflEntryDocumentClasses {
    static Class mflEntryDocumentClass;
    static Class mflEntryClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw MflEntryDocumentClasses.<RuntimeException>rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
