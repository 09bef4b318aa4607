/*
 * Caches the Class object for ServiceTypeEnum and loads classes by name, turning a missing class
 * into a NoClassDefFoundError that is rethrown unchecked.
 */
package com.bea.wli.sb.transports;

class ServiceTypeEnum$1 {
    static Class serviceTypeEnumClass;

    static Class loadClass(String name) {
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError().initCause(x);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
