/*
 * Loads a class by name for SOARequestHeadersXML's type field, rethrowing a missing class as
 * NoClassDefFoundError, and caches the result in a shared static field.
 */
package com.bea.wli.sb.transports.soa;

class SOARequestHeadersXMLClassLookup {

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
    
    /**
     * Null until SOARequestHeadersXML's type field first fills it.
     */
    static Class requestHeadersXMLClass;
}
