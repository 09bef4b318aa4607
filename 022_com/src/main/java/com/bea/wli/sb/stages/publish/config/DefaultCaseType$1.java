/*
 * Resolves classes by name for DefaultCaseType code, with defaultCaseTypeClass as a static place
 * to keep one; a lookup miss becomes an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.stages.publish.config;

/**
 * Holds the cached DefaultCaseType class and loads classes by name.
 */
class DefaultCaseType$1 {
    static Class defaultCaseTypeClass;
    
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
    
    /**
     * Erasure makes the cast to T unchecked, so any Throwable passes through without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
