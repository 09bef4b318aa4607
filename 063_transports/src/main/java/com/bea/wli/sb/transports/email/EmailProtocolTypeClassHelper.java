package com.bea.wli.sb.transports.email;

/**
 * Loads and caches the class used to find the schema type system.
 */
class EmailProtocolTypeClassHelper
{
    static java.lang.Class emailProtocolTypeClass;
    
    static java.lang.Class loadClass(java.lang.String className) {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException cnfe)
        {
            // A missing class becomes NoClassDefFoundError, so the static type field initializer
            // needs no checked exception.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(cnfe);
        }
    }
}
