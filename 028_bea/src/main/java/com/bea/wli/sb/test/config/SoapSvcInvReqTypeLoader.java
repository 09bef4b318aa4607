/*
 * Looks up a class by name for the type field of SoapSvcInvReqType, which stores the result in
 * soapSvcInvReqTypeClass.
 */
package com.bea.wli.sb.test.config;

/** Caches the class whose loader resolves the schema type of SoapSvcInvReqType. */
class SoapSvcInvReqTypeLoader
{
    static java.lang.Class soapSvcInvReqTypeClass;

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
     * An unchecked generic cast lets any throwable, checked or not, leave undeclared and
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable throwable )
        throws T
    { throw (T) throwable; }
}
