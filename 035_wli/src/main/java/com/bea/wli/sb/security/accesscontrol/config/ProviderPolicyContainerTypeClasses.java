/*
 * Caches Class references for ProviderPolicyContainerType and its nested Policy, loading each by
 * name and rethrowing a missing class as NoClassDefFoundError.
 */
package com.bea.wli.sb.security.accesscontrol.config;

class ProviderPolicyContainerTypeClasses {
    static Class providerPolicyContainerTypeClass;
    static Class policyClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
