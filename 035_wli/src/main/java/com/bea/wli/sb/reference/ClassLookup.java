/*
 * Loads a class by name, turning ClassNotFoundException into an unchecked NoClassDefFoundError
 * with the original as cause; serviceRefClass caches ServiceRef's class.
 */
package com.bea.wli.sb.reference;

class ClassLookup
{
    static Class serviceRefClass;
    static Class classForName( String className )
    {
        try {
            return Class.forName( className );
        } 
        catch( ClassNotFoundException cfne ) {
            throw (NoClassDefFoundError) ( new NoClassDefFoundError() ).initCause( cfne );
        }
    }

}
