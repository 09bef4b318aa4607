/*
 * Holds the Class that JavaContentDocument caches to find its class loader. classForName loads a
 * class by name and rethrows any failure without declaring it, a missing class becoming
 * NoClassDefFoundError.
 */
package com.bea.wli.sb.context;

class JavaContentDocument$1 {
    static Class javaContentDocumentClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

}
