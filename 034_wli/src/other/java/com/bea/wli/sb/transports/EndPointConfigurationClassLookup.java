/*
 * Loads and caches the Class objects whose class loaders let EndPointConfiguration and its two
 * nested types find their schema type system.
 */
package com.bea.wli.sb.transports;

class EndPointConfigurationClassLookup {
    static Class endPointConfigurationClass;
    static Class endPointConfigurationInboundPropertiesClass;
    static Class endPointConfigurationOutboundPropertiesClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // initCause returns Throwable; the outer catch and rethrow let it escape
                // undeclared.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows the throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
