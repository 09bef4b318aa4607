/*
 * Loads a class by name for callers that cache it in the shared interfaceClass field, and rethrows
 * any load failure unchecked.
 */
package com.bea.wli.sb.test.config;

class ClassLiteralHolder {
    static Class interfaceClass;

    static Class loadClass(final String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError().initCause(cnfe);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The erased cast lets a checked Throwable escape without being declared.
        throw (T) t;
    }
}
