/*
 * Loads and caches the class whose class loader FaultDocument uses to find its schema type.
 */
package com.bea.wli.sb.context;

class FaultDocumentLiterals {
    static Class faultDocumentClass;

    static Class classForName(String className) {
        Class output = null;
        try {
            output = Class.forName(className);
            return output;
        } catch (ClassNotFoundException cnf) {
            // Becomes an unchecked error that keeps the missing-class exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnf);
        }
    }
}
