/*
 * Loads a class by name, turning a missing class into NoClassDefFoundError, and holds the Class
 * that SOAEndPointConfiguration's type field caches.
 */
package com.bea.wli.sb.transports.soa;

class SOAEndPointConfigurationClassLookup {

    static Class lookupClass(String i_className)
    {
        try
        {
            return Class.forName(i_className);
        }
        catch(ClassNotFoundException i_e)
        {
             NoClassDefFoundError exc = new NoClassDefFoundError();
             exc.initCause(i_e);
             throw exc;
        }
    }
    
    static Class endPointConfigurationClass;
}
