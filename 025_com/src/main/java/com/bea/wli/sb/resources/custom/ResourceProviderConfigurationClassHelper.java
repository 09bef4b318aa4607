/*
 * Loads a class by name for ResourceProviderConfiguration and keeps the loaded Class, so that its
 * static type field resolves the class only once.
 */
package com.bea.wli.sb.resources.custom;

class ResourceProviderConfigurationClassHelper
{
    /** Lazily cached class object, set on first use. */
    static Class resourceProviderConfigurationClass;

    static Class classForName(java.lang.String className)
    {
        try {
            {
                try {
                    return Class.forName(className);
                } catch (ClassNotFoundException notFound) {
                    NoClassDefFoundError error =
                            new NoClassDefFoundError();
                    // A missing class becomes a NoClassDefFoundError, with the
                    // ClassNotFoundException kept as its cause.
                    throw error.initCause(notFound);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable escapes unchanged and unchecked through rethrow, so callers declare
            // nothing.
            throw rethrow(thrown);
        }
    }

    /** Rethrows the given throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
