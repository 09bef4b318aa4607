package com.bea.wli.sb.resources.config;

/**
 * Holds the two cached classes and the lookup used by the type fields of WsdlEntryDocument and
 * WsdlEntry.
 */
class WsdlEntryDocumentHelper
{
    // Lazily resolved classes, used to find the class loader for the schema type system
    static Class wsdlEntryDocumentClass;
    static Class wsdlEntryClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with its cause attached, so it can be
     * used from interface field initializers.
     */
    static Class loadClass( String className ) {
        try { return Class.forName( className ); }
        catch ( ClassNotFoundException e )
        { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e ); }

    }

}
