/*
 * Keeps cached class references and loads classes by name, turning a failed Class.forName lookup
 * into a NoClassDefFoundError whose cause is the original ClassNotFoundException.
 */
package com.bea.wli.sb.transports.http;

class ClassLiteralLoader {
    static Class sslClientAuthenticationTypeClass;
    static Class sessionStickinessTypeClass;
    
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
