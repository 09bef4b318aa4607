/*
 * Keeps the Class cache for URITableElementDocument's type constant and loads it by name; a
 * missing class becomes NoClassDefFoundError, and every failure is rethrown unchecked through
 * sneakyThrow's erased cast.
 */
package com.bea.wli.sb.transports;

// Helper class for loading the type system.

class URITableElementDocumentClassHelper {
    static Class uriTableElementDocumentClass;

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
