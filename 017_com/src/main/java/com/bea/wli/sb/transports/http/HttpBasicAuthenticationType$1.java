package com.bea.wli.sb.transports.http;

/**
 * Helper that looks up and caches the Class for HttpBasicAuthenticationType.
 */
class HttpBasicAuthenticationType$1
{
    /**
     * Cached Class of HttpBasicAuthenticationType.
     */
    static Class typeClass;

    /**
     * @return A Class for the given name.
     */
    static Class classForName(String className)
    {
        // ClassNotFoundException is checked, so it is wrapped in an Error. The cause is kept for
        // diagnosis.
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable error) {
            // Rethrows the caught Throwable unchanged, including that Error.
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws undeclared checked exceptions without the compiler complaining.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause. The return
        // type exists only so callers can write "throw".
        throw (T) t;
    }
}
