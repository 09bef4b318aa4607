/*
 * Resolves classes by name, turning a missing class into a NoClassDefFoundError that keeps the
 * lookup failure as its cause, and holds the lazily filled Class caches read by the XMLBeans type
 * declarations.
 */
package com.bea.wli.sb.transports.sb;

class ClassHelper
{
    
    static Class loadClass( java.lang.String name )
    {
        try
        {
            return java.lang.Class.forName( name );
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError( ).
                initCause( e );
        }
        
    }
    
    /** cached Class for {@link SBOutboundProperties} */
    static Class classSBOutboundProperties;
    /** cached Class for {@link SBOutboundProperties.Security} */
    static Class classSBOutboundPropertiesSecurity;
    
}
