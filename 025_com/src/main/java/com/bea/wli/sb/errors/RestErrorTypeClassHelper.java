package com.bea.wli.sb.errors;

/** Caches the class looked up by name for the schema type resolution. */
class RestErrorTypeClassHelper {
    static Class restErrorTypeClass;

    /**
     * Wraps the failure in an unchecked error, because interface field initialisers cannot throw
     * checked exceptions. The lookup failure stays attached as the cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException error) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(error);
        }
    }
}
