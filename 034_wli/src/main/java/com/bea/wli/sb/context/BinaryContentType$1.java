package com.bea.wli.sb.context;

class BinaryContentType$1 {
    // Lazily resolved class, used to find the class loader holding the schema type system.
    static Class cachedBinaryContentTypeClass;

    /**
     * A missing class becomes NoClassDefFoundError, keeping the lookup failure as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
