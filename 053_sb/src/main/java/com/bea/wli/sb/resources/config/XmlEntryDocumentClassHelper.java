/*
 * Holds Class fields that the XmlEntryDocument type initializers fill on first use, and loads
 * classes by name, turning ClassNotFoundException into NoClassDefFoundError with the cause
 * attached.
 */
package com.bea.wli.sb.resources.config;

class XmlEntryDocumentClassHelper
{
    static Class entryDocumentClass;
    static Class entryClass;
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
