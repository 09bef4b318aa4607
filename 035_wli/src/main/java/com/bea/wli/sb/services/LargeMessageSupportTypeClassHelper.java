/*
 * Caches the Class that LargeMessageSupportType.type uses to reach its class loader, and rethrows
 * a failed name lookup as NoClassDefFoundError.
 */
package com.bea.wli.sb.services;

class LargeMessageSupportTypeClassHelper
{
    // Cached LargeMessageSupportType class, loaded on first use
    static Class largeMessageSupportTypeClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
