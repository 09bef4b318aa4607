/*
 * Loads classes by name for CaseType code and turns a missing class into an unchecked
 * NoClassDefFoundError; caseTypeClass is a static slot for keeping one such class.
 */
package com.bea.wli.sb.stages.publish.config;

/**
 * Holds the cached CaseType class and loads classes by name.
 */
class CaseType$1 {
    static Class caseTypeClass;
    
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException exc) {
                // initCause returns a plain Throwable, so the outer catch is needed to rethrow it
                // through sneakyThrow.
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
