package com.bea.wli.sb.transports.ejb;

// Lazily cached class objects whose class loader locates the schema type system.
class EjbEndpointConfigurationClasses {
    /**
     * Left null until first use. Each holds the class whose loader finds the schema.
     */
    static Class endpointConfigurationClass;
    static Class securityClass;
    static Class transactionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
