/*
 * Loads and caches ErrorResponseDetailDocument's Class, wrapping ClassNotFoundException in
 * NoClassDefFoundError so that it can escape a field initializer.
 */
package com.bea.wli.sb.stages.publish.config;

class ErrorResponseDetailDocumentClassHelper {
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

    static Class errorResponseDetailDocumentClass;
}
