package com.bea.wli.sb.errors;

/**
 * A class for internal helper methods used by XMLBeans when
 * loading generated types.
 */
class PayloadDetailClassHelper {
    /**
     * Filled on first use of PayloadDetail.type; stays null if loading fails.
     */
    static Class payloadDetailClass;

    /**
     * Simple helper for loading a class
     */
    static Class loadClass(String name) {
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // to satisfy compiler...
            throw rethrow(t);
        }

    }

    /**
     * Throws t unchanged; the RuntimeException return type only lets callers write "throw
     * rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
