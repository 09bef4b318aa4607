/*
 * Supplies the cached Class that URITableDocument's type constant needs, loading it by name and
 * rethrowing any failure unchecked, with a missing class reported as NoClassDefFoundError.
 */
package com.bea.wli.sb.transports;

// Helper class for loading the type system.

class URITableDocumentClassHelper {
    static Class uriTableDocumentClass;

    static Class classForName (String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable t) throws T {
        throw (T) t;
    }
}
