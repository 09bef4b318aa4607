/*
 * Loads the Class objects for the request interface and its nested Variable by name, keeping them
 * in the static fields that those interfaces' type initializers check and fill.
 */
package com.bea.wli.sb.test.config;

class XQueryInvocationRequestTypeHelper {
    static java.lang.Class requestTypeClass;
    static java.lang.Class variableClass;
    
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            try {
                return java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError with the original exception as its
                // cause, which the outer catch passes on unchanged.
                throw new java.lang.NoClassDefFoundError().initCause(e);
            }
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows any throwable without declaring it as checked
    private static<T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
