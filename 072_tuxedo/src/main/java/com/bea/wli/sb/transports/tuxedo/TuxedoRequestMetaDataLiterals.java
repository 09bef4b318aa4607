/*
 * Loads classes by name for this package, converting ClassNotFoundException into
 * NoClassDefFoundError with the original exception as its cause.
 */
package com.bea.wli.sb.transports.tuxedo;

class TuxedoRequestMetaDataLiterals {
    static Class classLiteral;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
