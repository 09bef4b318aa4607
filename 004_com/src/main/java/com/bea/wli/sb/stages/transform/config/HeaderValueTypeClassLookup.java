/*
 * Holds the cached HeaderValueType Class object and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with the original as its cause.
 */
package com.bea.wli.sb.stages.transform.config;

class HeaderValueTypeClassLookup {

    static Class headerValueTypeClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
