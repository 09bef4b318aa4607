/*
 * Caches the Class objects that the binding interfaces' type fields look up, and loads classes by
 * name with unchecked failures.
 */
package com.bea.wli.sb.services.security.config;

class AccessControlPolicyBindingTypeLoader {

    static Class accessControlPolicyBindingTypeClass;
    static Class messageLevelPoliciesClass;
    static Class operationPolicyClass;

    static Class classForName ( String className ) {
        try {
            return Class.forName ( className );
        }
        catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause ( e );
        }
    }
}
