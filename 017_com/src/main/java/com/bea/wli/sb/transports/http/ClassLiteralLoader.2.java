package com.bea.wli.sb.transports.http;

class ClassLiteralLoader {
    static Class sessionStickinessTypeClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Unchecked, with the cause kept, so static field initializers can call this.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
