/*
 * Holds a lazily filled Class reference for PolicyContainerType and turns a failed lookup by name
 * into an unchecked error.
 */
package com.bea.wli.sb.security.accesscontrol.config;

class PolicyContainerTypeClasses {
    static Class policyContainerTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
