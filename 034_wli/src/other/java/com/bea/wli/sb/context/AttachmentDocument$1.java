/*
 * Resolves classes by name for AttachmentDocument, turning a missing class into
 * NoClassDefFoundError and rethrowing any throwable unchecked through a generic cast.
 */
package com.bea.wli.sb.context;

class AttachmentDocument$1 {
    static Class class$com$bea$wli$sb$context$AttachmentDocument;

    static Class class$(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The erased cast lets checked throwables escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
