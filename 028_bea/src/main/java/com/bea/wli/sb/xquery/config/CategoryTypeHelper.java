package com.bea.wli.sb.xquery.config;

// Caches the class used to locate the schema type system of CategoryType.
class CategoryTypeHelper {
    static Class categoryTypeClass;

    /**
     * Rethrows as an unchecked error that keeps the cause, because its caller is an interface
     * field initializer, which cannot throw checked exceptions.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch ( java.lang.ClassNotFoundException e ) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
}
