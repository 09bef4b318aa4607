/*
 * Looks up a class by name once and caches it for StatisticType, rethrowing a lookup failure as
 * NoClassDefFoundError.
 */
package com.bea.wli.statistics.resource;

class ClassLiteralHelper
{
    static Class statisticTypeClass;
    
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
