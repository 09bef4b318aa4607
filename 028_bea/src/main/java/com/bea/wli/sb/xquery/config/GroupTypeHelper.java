package com.bea.wli.sb.xquery.config;

// Caches the class used to locate the schema type system of GroupType.
class GroupTypeHelper {
    static Class groupTypeClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping the cause, so GroupType's
     * field initializer needs no checked exception.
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
