package com.bea.wli.sb.typesystem.config;

class ServiceDocumentClasses {
    // An internal class for holding static class literal references for all of the classes in this file.
    static Class serviceDocumentClass;
    static Class serviceClass;

    /**
     * T is erased, so the cast is unchecked and any Throwable leaves without a throws clause. The
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }


    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw rethrow(new NoClassDefFoundError().initCause(e));
        }
    }
}
