/*
 * Caches the AlertContextType Class object and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError.
 */
package com.bea.wli.reporting;

class AlertContextTypeClassHelper {
    static Class alertContextTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
