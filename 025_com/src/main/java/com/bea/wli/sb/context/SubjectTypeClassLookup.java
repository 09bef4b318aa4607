/*
 * Caches the Class objects of SubjectType and its nested Principals and SubjectProperties
 * interfaces, one field each. It also loads classes by name, wrapping ClassNotFoundException in
 * NoClassDefFoundError.
 */
package com.bea.wli.sb.context;

class SubjectTypeClassLookup {
    static Class subjectTypeClass;
    static Class subjectTypePrincipalsClass;
    static Class subjectTypeSubjectPropertiesClass;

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
            // Any throwable caught here, including the wrapped error, leaves through rethrow
            // unchanged and without a throws clause.
            throw rethrow(localThrowable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
