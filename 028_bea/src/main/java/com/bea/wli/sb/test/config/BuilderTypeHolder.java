package com.bea.wli.sb.test.config;

// Caches the BuilderType class so its class loader can locate the schema type system.
class BuilderTypeHolder {
    static Class builderTypeClass;

    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError that keeps the original as its
     * cause, so the type initializer fails with an unchecked error.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The generic throws clause lets any Throwable escape undeclared. The RuntimeException return
     * type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
