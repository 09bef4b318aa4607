package com.bea.wli.sb.resources.config;

/**
 * Holds the cached class and the lookup used by the type field of WsdlDependenciesType.
 */
class WsdlDependenciesTypeHelper
{
    // Lazily resolved class, used to find the class loader for the schema type system
    static Class wsdlDependenciesTypeClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the cause, so
     * interface field initializers can call it.
     */
    static Class loadClass( String className ) {
        try { return Class.forName( className ); }
        catch ( ClassNotFoundException e )
        { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e ); }

    }

}
