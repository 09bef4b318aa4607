package com.bea.wli.sb.test.config;

class ConfigurationType$1
{
    /**
     * Holds a Class reference for ConfigurationType; it is null until something assigns it.
     */
    static Class class$com$bea$wli$sb$test$config$ConfigurationType;
    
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
