package com.bea.wli.sb.transports.ejb;

// Lazily cached class object whose class loader locates the schema type system.
class EjbExceptionTypeClasses {
    static Class exceptionTypeClass;

    /**
     * Turns a missing class into an error that carries the original cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
