/*
 * Holds three static Class fields, null until assigned, and a class$ helper that loads a class by
 * name through Class.forName.
 */
package com.bea.wli.sb.transports;

/**
 * Holds cached class references for EndPointConfiguration and its nested types.
 */
class EndPointConfiguration$1
{
    static Class class$com$bea$wli$sb$transports$EndPointConfiguration;
    static Class class$com$bea$wli$sb$transports$EndPointConfiguration$InboundProperties;
    static Class class$com$bea$wli$sb$transports$EndPointConfiguration$OutboundProperties;

    /**
     * Turns a failed lookup into an unchecked error, keeping the original exception as its cause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // initCause returns Throwable, so the cast is needed to throw the result as a
            // NoClassDefFoundError.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
