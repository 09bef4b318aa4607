/*
 * Caches the class EmailDestinationListDocument uses to reach its schema type system's class
 * loader.
 */
package com.bea.wli.monitoring.alert.action.email;

class EmailDestinationListDocument$1
{
    static Class classForName (String s)
    {
        try
        {
            return Class .forName (s);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrown unchecked, with the lookup failure kept as its cause.
            NoClassDefFoundError ne = new NoClassDefFoundError();
            ne.initCause(e);
            throw ne;
        }
    }

    // Cached document class, resolved lazily
    static Class documentClass;

}
