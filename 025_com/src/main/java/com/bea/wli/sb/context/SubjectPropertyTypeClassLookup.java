/*
 * Caches the Class of SubjectPropertyType and loads classes by name, converting
 * ClassNotFoundException into an unchecked error.
 */
package com.bea.wli.sb.context;

class SubjectPropertyTypeClassLookup {
    static Class subjectPropertyTypeClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(...), but it always
     * throws. The cast to T is erased, so checked throwables pass through undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
