/*
 * Loads classes by name, rethrowing a missing class as an unchecked NoClassDefFoundError, and
 * holds one cached Class for reuse.
 */
package com.bea.wli.domain.config;

/*package*/ class ClassLookup {
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class operationalSettingsClass;
}
