package com.bea.wli.sb.transports.mq;

/**
 * Supports default class literal behavior.
 */
class ClassLiteralHelper {
    static Class typeClass;

    /**
     * Wraps the ClassNotFoundException into a NoClassDefFoundError exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Rethrown as an Error so static initialisers need not handle a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
