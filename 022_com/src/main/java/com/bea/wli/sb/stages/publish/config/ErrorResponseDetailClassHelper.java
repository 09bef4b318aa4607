/*
 * Loads and caches ErrorResponseDetail's Class for its type constant, rethrowing a missing class
 * as an unchecked NoClassDefFoundError that keeps the cause.
 */
package com.bea.wli.sb.stages.publish.config;

class ErrorResponseDetailClassHelper {
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

    static Class errorResponseDetailClass;
}
