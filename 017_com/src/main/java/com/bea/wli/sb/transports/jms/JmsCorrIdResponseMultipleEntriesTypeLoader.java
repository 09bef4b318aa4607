/*
 * Loads a class by name for the schema type's static initializer, and turns a missing class into
 * an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.transports.jms;

class JmsCorrIdResponseMultipleEntriesTypeLoader 
{
    /**
     * Filled by the interface's initializer on first use, so later reads reuse it.
     */
    static Class entryTypeClass;

    static Class loadClass( String name )
    {
        try { try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError().initCause( e );
        }
        } catch ( Throwable t ) { throw rethrowUnchecked( t ); }
    }
    
    // work-around for compiler restriction of unchecked exceptions
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable e ) throws T { throw (T) e; }
}
