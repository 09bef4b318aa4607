package com.bea.wli.sb.test.config;

// Caches the interface class whose loader is used to find the schema type system.
class MessagingSvcInvReqTypeHelper {
    static Class typeClass;

    MessagingSvcInvReqTypeHelper() {
    }

    static Class classForName(String typeName) {
        try {
            return Class.forName(typeName);
        }
        catch (ClassNotFoundException e) {
            // Field initializers cannot throw checked exceptions, so this rethrows unchecked and
            // keeps the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
