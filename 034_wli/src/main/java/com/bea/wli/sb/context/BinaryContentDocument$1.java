package com.bea.wli.sb.context;

class BinaryContentDocument$1 {
    // Lazily resolved class, used to find the class loader holding the schema type system.
    static Class cachedBinaryContentDocumentClass;

    /**
     * Turns a missing class into NoClassDefFoundError with the lookup failure as cause, so no
     * checked exception is thrown.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
