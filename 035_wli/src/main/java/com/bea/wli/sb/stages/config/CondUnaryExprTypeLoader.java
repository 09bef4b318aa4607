package com.bea.wli.sb.stages.config;

// Caches the interface class whose class loader locates the schema type system.
class CondUnaryExprTypeLoader
{
    static Class cachedClass;

    static Class loadClass(String name) {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrows a missing class as NoClassDefFoundError, keeping the lookup exception as
            // its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
