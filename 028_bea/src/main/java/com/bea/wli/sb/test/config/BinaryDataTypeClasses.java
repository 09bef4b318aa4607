package com.bea.wli.sb.test.config;

// Lazily loaded class whose class loader locates the schema type system.
class BinaryDataTypeClasses
{
    static Class binaryDataTypeClass;

    static Class loadClass( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            // Static field initializers cannot throw checked exceptions, so the error is wrapped
            // with its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
