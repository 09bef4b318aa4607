/*
 * Resolves classes by name for BPEL10GResponseMetaData's type lookup, turning a missing class into
 * an unchecked error.
 */
package com.bea.wli.sb.transports.bpel10G;

class BPEL10GResponseMetaDataLoader {
    /**
     * Starts null; the type initializer of BPEL10GResponseMetaData stores the looked-up Class here
     * on first use.
     */
    static Class responseMetaDataClass;

    /**
     * Works like the endpoint loader: a missing class becomes NoClassDefFoundError with the
     * original as cause, rethrown unchecked.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
            }
        } catch (Throwable throwable) {
            // The outer catch passes every throwable, including the NoClassDefFoundError above,
            // through rethrow unchanged.
            throw rethrow(throwable);
        }
    }


    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T 
    {
        throw (T) throwable;
    }
}
