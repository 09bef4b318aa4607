package com.bea.wli.sb.errors;

/**
 * A class for internal helper methods used by XMLBeans when
 * loading generated types.
 */
class PayloadDetailDocumentClassHelper {
    /**
     * Set on the first use of PayloadDetailDocument.type; remains null if the class cannot be
     * loaded.
     */
    static Class payloadDetailDocumentClass;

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
     * Rethrows t as it is; the return type exists only so "throw rethrow(t)" compiles.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
