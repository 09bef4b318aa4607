/*
 * Caches the XmlRef Class for its type initializer and loads classes by name, rethrowing
 * ClassNotFoundException as a NoClassDefFoundError carrying the cause.
 */
package com.bea.wli.sb.resources.config;

class XmlRefClassHelper
{
    static Class xmlRefClass;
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
