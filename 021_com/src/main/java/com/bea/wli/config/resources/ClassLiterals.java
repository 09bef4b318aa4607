package com.bea.wli.config.resources;

// Caches the class objects used to locate the schema type system
// and loads them by name on first use.
class ClassLiterals
{
    static Class resourcesTypeClass;
    static Class childrenClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping the cause, so it can escape
     * a static initialiser.
     */
    static Class loadClass(String name) {
        try                 { return Class.forName(name); }
        catch (final ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }
    
}
