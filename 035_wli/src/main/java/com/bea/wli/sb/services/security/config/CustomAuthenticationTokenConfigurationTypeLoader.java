/*
 * Holds the cached Class for the custom token configuration binding and loads it by name, turning
 * a missing class into NoClassDefFoundError.
 */
package com.bea.wli.sb.services.security.config;

class CustomAuthenticationTokenConfigurationTypeLoader {

    static Class customAuthenticationTokenConfigurationTypeClass;

    static Class classForName ( String className ) {
        try {
            return Class.forName ( className );
        }
        catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause ( e );
        }
    }
}
