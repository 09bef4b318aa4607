/*
 * Looks up classes by name for XsltConfigurationType and its Param, and holds the two class fields
 * those interfaces fill on first use so that later reads skip the lookup.
 */
package com.bea.wli.sb.test.config;

class XsltConfigurationTypeClassHelper {

    static java.lang.Class configurationTypeClass;
    static java.lang.Class configurationTypeParamClass;
    
    static java.lang.Class classForName(java.lang.String className) {
        try {
            try {
                return java.lang.Class.forName(className );
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError().initCause(e );
            }
        } catch (java.lang.Throwable thrown) {
            // initCause returns a checked Throwable, so this outer catch passes it, and any other
            // throwable, through rethrow, which the compiler accepts without a throws clause.
            throw rethrow(thrown );
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(
                                                                                java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    
}
