package com.bea.wli.sb.test.config;

class ConfigurationRequestType$1
{
    /**
     * Holds a Class reference for this type; it stays null until something assigns it.
     */
    static Class class$com$bea$wli$sb$test$config$ConfigurationRequestType;
    
    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
