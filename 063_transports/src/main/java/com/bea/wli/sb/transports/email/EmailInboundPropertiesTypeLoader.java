package com.bea.wli.sb.transports.email;

//
// Holds the loaded class used to find the schema type system.
//
class EmailInboundPropertiesTypeLoader{

    static Class loadedEmailInboundPropertiesType;
    
    /**
     * Turns a missing class into NoClassDefFoundError, keeping the original exception as its
     * cause. This lets the static type field be initialized without a checked exception.
     */
    static Class loadClass(String fqcn) {
        try {
            return Class.forName(fqcn);
        } catch (ClassNotFoundException e) {          
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
