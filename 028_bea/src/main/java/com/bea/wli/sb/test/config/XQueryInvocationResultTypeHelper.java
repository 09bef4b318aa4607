/*
 * Loads the result interface's Class by name and holds it in resultTypeClass, which that
 * interface's type initializer checks and fills.
 */
package com.bea.wli.sb.test.config;

class XQueryInvocationResultTypeHelper {
    static java.lang.Class resultTypeClass;
    
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            try {
                return java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException e) {
                // ClassNotFoundException becomes NoClassDefFoundError with its cause attached,
                // then leaves unchecked through the outer catch.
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
