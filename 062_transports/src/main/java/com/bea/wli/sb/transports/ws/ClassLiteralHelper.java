/*
 * Loads classes by name for XMLBeans type lookup, turning a missing class into
 * NoClassDefFoundError with its cause kept.
 */
package com.bea.wli.sb.transports.ws;

class ClassLiteralHelper {
    static Class cachedClass;

    static Class loadClass(String className) {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
