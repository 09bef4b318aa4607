package com.bea.wli.sb.test.config;

// Lazily loaded classes whose class loader locates the schema type system.
class BuilderConfigurationTypeClasses
{
    /**
     * Each field caches the Class for one type and is filled on that type's initialization.
     */
    static Class builderConfigurationTypeClass;
    static Class variableClass;

    static Class loadClass( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
