/*
 * Looks up classes by name, turning a missing class into NoClassDefFoundError, and holds the Class
 * objects that the type fields of SoapSvcCfgType and its nested interfaces fill in on first use.
 */
package com.bea.wli.sb.test.config;

/** Caches the classes whose loaders resolve the schema types of SoapSvcCfgType. */
class SoapSvcCfgTypeLoader
{
    static java.lang.Class soapSvcCfgTypeClass;
    static java.lang.Class operationClass;
    static java.lang.Class partClass;

    static java.lang.Class loadClass( java.lang.String desiredClassName )
    {
        try
        {
            try
            {
                return java.lang.Class.forName( desiredClassName );
            }
            catch (java.lang.ClassNotFoundException e)
            {
                throw new java.lang.NoClassDefFoundError().initCause( e );
            }
        }
        catch (java.lang.Throwable t)
        {
            throw rethrow( t );
        }
    }

    /**
     * Rethrows its argument without wrapping, and never returns; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable throwable )
        throws T
    { throw (T) throwable; }
}
