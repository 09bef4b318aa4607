/*
 * Holds Class objects that MessageType, Body and Payload set lazily in their type initializers,
 * resolving each by name.
 */
package com.bea.wli.sb.stages.transform.config;

class MessageTypeClasses {
    static Class messageTypeClass;
    static Class bodyClass;
    static Class payloadClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException noClassDef) {
                throw new NoClassDefFoundError().initCause(noClassDef);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable unwrapped; the RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
