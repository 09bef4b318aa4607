/*
 * Loads classes by name, rethrowing ClassNotFoundException as NoClassDefFoundError, and caches the
 * Class whose loader ServiceDefinition.type uses.
 */
package com.bea.wli.sb.services;

class ServiceDefinitionHelper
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

    static Class serviceDefinitionClass;
}
