/*
 * Loads classes by name, turning ClassNotFoundException into NoClassDefFoundError, and caches the
 * Class whose loader ResultCachingType.type uses.
 */
package com.bea.wli.sb.services;

class ResultCachingTypeHelper
{
    static Class loadClass( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e )
        {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause( e );
            throw error;
        }
    }

    static Class resultCachingTypeClass;
}
