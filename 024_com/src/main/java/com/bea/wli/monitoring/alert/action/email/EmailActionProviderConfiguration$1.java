/*
 * Keeps a static Class slot and loads classes by name, turning ClassNotFoundException into
 * NoClassDefFoundError with the original as its cause.
 */
package com.bea.wli.monitoring.alert.action.email;

/**
 * Holds the cached EmailActionProviderConfiguration class reference and loads classes by name.
 */
class EmailActionProviderConfiguration$1 {
    static Class emailActionProviderConfigurationClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so any Throwable passes through undeclared; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
