package com.bea.wli.sb.xquery.config;

// Caches the classes used to locate the schema type systems of FunctionType and its nested types.
class FunctionTypeHelper {
    /**
     * Each schema type caches its own class here: FunctionType, Parameters and Param each use a
     * separate field.
     */
    static Class functionTypeClass;
    static Class parametersClass;
    static Class paramClass;

    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch ( java.lang.ClassNotFoundException e ) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
}
