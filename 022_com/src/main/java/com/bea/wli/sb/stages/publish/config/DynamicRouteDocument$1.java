/*
 * Class-by-name lookup for DynamicRouteDocument code, with two static fields to keep the document
 * class and the nested route class; a missing class is raised as an unchecked
 * NoClassDefFoundError.
 */
package com.bea.wli.sb.stages.publish.config;

/**
 * Holds the cached DynamicRouteDocument classes and loads classes by name.
 */
class DynamicRouteDocument$1 {
    static Class dynamicRouteDocumentClass;
    static Class dynamicRouteClass;
    
    /**
     * The nested try exists because initCause returns Throwable, which the outer catch rethrows
     * via sneakyThrow.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError().initCause(exc);
            }
        }
        catch (Throwable x) {
            throw sneakyThrow(x);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
