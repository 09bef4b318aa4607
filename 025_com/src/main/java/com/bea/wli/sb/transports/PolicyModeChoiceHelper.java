package com.bea.wli.sb.transports;

// Caches the PolicyModeChoice class whose loader resolves the schema type system.
class PolicyModeChoiceHelper {
    static Class policyModeChoiceClass = null;

    /**
     * Converts the checked exception so it can escape a static field initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
