/*
 * Caches the Class that AlertRules.type uses to reach its class loader, and turns a failed name
 * lookup into NoClassDefFoundError.
 */
package com.bea.wli.sb.services;

class AlertRulesClassHelper
{
    // Cached AlertRules class, loaded on first use
    static Class alertRulesClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
