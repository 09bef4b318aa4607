package com.bea.wli.sb.transports.http;

class ClassLiteralLoader {
    static Class sslClientAuthenticationTypeClass;
    
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as a linkage error, with the lookup failure kept as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
