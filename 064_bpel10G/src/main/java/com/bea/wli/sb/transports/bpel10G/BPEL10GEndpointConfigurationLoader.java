/*
 * Caches the Class of the endpoint configuration interface and loads classes by name. A
 * ClassNotFoundException becomes a NoClassDefFoundError with the lookup failure as its cause, and
 * that error is rethrown unchanged.
 */
package com.bea.wli.sb.transports.bpel10G;

class BPEL10GEndpointConfigurationLoader {
    static Class endpointConfigurationClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T 
    {
        throw (T) throwable;
    }
}
