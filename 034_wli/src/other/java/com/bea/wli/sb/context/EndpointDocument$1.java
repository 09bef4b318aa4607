package com.bea.wli.sb.context;

class EndpointDocument$1 {
    // Lazily resolved class, used to find the class loader holding the schema type system.
    static Class cachedEndpointDocumentClass;

    /**
     * A missing class becomes NoClassDefFoundError with the lookup failure kept as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
