/*
 * Holds the lazily filled Class cache read by URITableElementType's type constant and loads
 * classes by name, turning ClassNotFoundException into NoClassDefFoundError and rethrowing any
 * failure without a checked-exception declaration.
 */
package com.bea.wli.sb.transports;

// Helper class for loading the type system.

class URITableElementTypeClassHelper {
    static Class uriTableElementTypeClass;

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
