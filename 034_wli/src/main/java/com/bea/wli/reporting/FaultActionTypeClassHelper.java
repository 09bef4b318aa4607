/*
 * Caches the FaultActionType Class object and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError.
 */
package com.bea.wli.reporting;

class FaultActionTypeClassHelper {
    static Class faultActionTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
