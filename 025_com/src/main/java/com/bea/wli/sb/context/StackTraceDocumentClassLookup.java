/*
 * Loads and caches the Class behind StackTraceDocument.type, turning lookup failures into
 * unchecked throws.
 */
package com.bea.wli.sb.context;

class StackTraceDocumentClassLookup {
    static Class stackTraceDocumentClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                // initCause returns Throwable, which is a checked type. The outer catch therefore
                // passes it to rethrow, whose erased cast throws it without a throws clause.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
