/*
 * Looks up a Class by name for the generated XML bean code, keeps one such result in a static
 * field, and rethrows ClassNotFoundException as NoClassDefFoundError.
 */
package com.bea.wli.sb.transports.jca;

/**
 * A helper class for generated code.
 */
class ClassLiterals {
    static Class jcaResponseMetaDataXMLClass = null;

    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (final ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
