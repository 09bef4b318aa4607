/*
 * Loads a class by name for the interface's type lookup and turns a missing class into an
 * unchecked error.
 */
package com.bea.wli.sb.transports.jms;

/** Caches the interface class whose class loader resolves the schema type system. */
class ManagedServerDestinationEntryDocumentClassHolder {
    static Class typeClass;
    
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError().initCause(notFound);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Erasure makes the cast a no-op, so any Throwable escapes unchecked; the return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
