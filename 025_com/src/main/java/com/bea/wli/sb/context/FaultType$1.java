package com.bea.wli.sb.context;

/**
 * Holds cached class references for FaultType and its nested types.
 */
class FaultType$1
{
    static Class class$com$bea$wli$sb$context$FaultType;
    static Class class$com$bea$wli$sb$context$FaultType$JavaException;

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
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
