package com.bea.wli.sb.transports.http;

/**
 * Helper that looks up and caches the Class for CustomTokenAuthenticationType.
 */
class CustomTokenAuthenticationType$1
{
    /**
     * Cached Class of CustomTokenAuthenticationType.
     */
    static Class typeClass;

    /**
     * @return A Class for the given name.
     */
    static Class classForName(String className)
    {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // ClassNotFoundException is checked, so it is wrapped in an Error. The original is
                // kept as the cause for the stack trace.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable error) {
            // Rethrows whatever was caught unchanged, including the Error built above.
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws undeclared checked exceptions without the compiler complaining.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) t;
    }
}
