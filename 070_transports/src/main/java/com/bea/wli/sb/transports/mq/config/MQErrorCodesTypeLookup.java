/*
 * Resolves a class by name at run time, turning a ClassNotFoundException into a
 * NoClassDefFoundError.
 */
package com.bea.wli.sb.transports.mq.config;

class MQErrorCodesTypeLookup {
    static Class mqErrorCodesTypeClass;

    static Class lookupClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable escapes without a throws clause; callers
     * write throw on the result.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
