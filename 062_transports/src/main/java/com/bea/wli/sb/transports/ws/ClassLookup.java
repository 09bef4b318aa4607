/*
 * Loads a class by name, reporting a missing class as NoClassDefFoundError with the original
 * exception as its cause, and holds one cached class slot.
 */
package com.bea.wli.sb.transports.ws;

final class ClassLookup {
    static Class wsOutboundPropertiesTypeClass;

    private ClassLookup() {
    }

    static Class classForName(String classname) {
        Class ret = null;
        try {
            ret = Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
        return ret;
    }
}
