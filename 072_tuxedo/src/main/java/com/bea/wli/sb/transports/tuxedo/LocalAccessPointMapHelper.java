/*
 * Loads classes by name for the cached type lookup, turning ClassNotFoundException into
 * NoClassDefFoundError with the original cause attached.
 */
package com.bea.wli.sb.transports.tuxedo;

class LocalAccessPointMapHelper
{
    static Class classLocalAccessPointMap;
    
    static Class classForName(final String typeName) {
        try {
            return Class.forName(typeName);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
