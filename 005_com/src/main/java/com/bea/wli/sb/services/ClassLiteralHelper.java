package com.bea.wli.sb.services;

class ClassLiteralHelper
{
    /**
     * Null until the first call to classForName. It is written without a lock, so a racing thread
     * may load the class a second time.
     */
    static Class serviceProviderTypeClass;
    static Class groupMappingClass;

    /**
     * Loads the named class, reporting a missing class as a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException nfe) {
                // Turns the checked exception into an Error, so static initializers can call this
                // without a try block.
                throw new NoClassDefFoundError().initCause(nfe);
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows the passed Throwable without the compiler requiring it to be declared.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T)thrown;

    }
}
