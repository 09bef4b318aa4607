package com.bea.wli.sb.stages.config;

// Lazily loaded class references used to find the schema type system's class loader.
class ResumeDocumentClassRefs {
    static Class resumeDocumentClass;
    static Class resumeClass;

    static Class loadClass(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException cnfe) {
            // An Error, unlike ClassNotFoundException, may escape an interface field initializer.
            // initCause keeps the original exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
