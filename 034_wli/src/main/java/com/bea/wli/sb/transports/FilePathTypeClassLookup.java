/*
 * Loads and caches the Class used to find FilePathType's schema type system.
 */
package com.bea.wli.sb.transports;

class FilePathTypeClassLookup {
    static Class filePathTypeClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows the throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any Throwable propagate unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
