/*
 * Loads classes by name, rethrowing ClassNotFoundException as NoClassDefFoundError with the cause
 * kept; the static field caches one loaded class.
 */
package com.bea.wli.sb.transports.ws;

class ClassLiteralLookup {
    static Class wsResponseMetaDataXMLClass;

    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
