/*
 * Caches Class objects that JavaCalloutDocument's type initializers set on first use, loading them
 * by name through classForName.
 */
package com.bea.wli.sb.stages.transform.config;

class JavaCalloutDocumentClasses {
    static Class documentClass;
    static Class javaCalloutClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException noClassDef) {
                // A missing class surfaces as NoClassDefFoundError, keeping the
                // ClassNotFoundException as its cause.
                throw new NoClassDefFoundError().initCause(noClassDef);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
