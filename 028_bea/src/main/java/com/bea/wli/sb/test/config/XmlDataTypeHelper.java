/*
 * Loads XmlDataType's Class by name for its type initializer, which caches it in dataTypeClass.
 */
package com.bea.wli.sb.test.config;

class XmlDataTypeHelper {
    static java.lang.Class dataTypeClass;
    
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            try {
                return java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError with its cause, passed on unchecked
                // by the outer catch.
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
