/*
 * Caches Class objects in static fields that start null; the schema-type initializers in
 * MappedServiceAccount fill each on first use and take its class loader to resolve the type.
 */
package com.bea.wli.sb.services;

class ClassLookup {

    static Class mappedServiceAccountClass;

    static Class mappedServiceAccountPropertiesClass;

    static Class mappedServiceAccountPropertiesCachingClass;

    static Class mappedServiceAccountPropertiesPrecedenceRulesClass;

    static Class mappedServiceAccountRemoteUserTableClass;

    static Class mappedServiceAccountGroupMappingsClass;

    static Class mappedServiceAccountRoleMappingsClass;

    static Class mappedServiceAccountUserMappingsClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Wraps the checked exception in an Error and keeps it as cause, since interface field
            // initializers cannot throw checked exceptions.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
