/*
 * Looks up a class by name with Class.forName, turns ClassNotFoundException into
 * NoClassDefFoundError keeping the cause, and holds one static Class field.
 */
package com.bea.wli.sb.transports.email;

class EmailPostReadActionEnum$1
{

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

    static Class class$com$bea$wli$sb$transports$email$EmailPostReadActionEnum;

}
