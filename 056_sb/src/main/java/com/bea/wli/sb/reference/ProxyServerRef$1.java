/*
 * Loads a class by name, rethrowing a ClassNotFoundException as a NoClassDefFoundError whose cause
 * is the original exception.
 */
package com.bea.wli.sb.reference;

class ProxyServerRef$1 {
    static Class proxyServerRefClass;

    static Class loadClass(java.lang.String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
