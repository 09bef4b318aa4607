/*
 * Loads the Class whose loader XsltDependenciesType uses to find its schema type system, and
 * caches it in a field.
 */
package com.bea.wli.sb.resources.config;

class XsltDependenciesTypeClassHelper {
    
    static Class xsltDependenciesTypeClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged and unchecked; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
