/*
 * Keeps the cached Class for MflRef and loads it by name, turning a ClassNotFoundException into a
 * NoClassDefFoundError that carries it as the cause and is rethrown unwrapped.
 */
package com.bea.wli.sb.resources.config;

class MflRefClasses {
    static Class mflRefClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw MflRefClasses.<RuntimeException>rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
