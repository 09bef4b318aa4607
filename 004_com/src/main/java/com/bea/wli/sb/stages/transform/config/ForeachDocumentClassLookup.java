/*
 * Holds cached Class objects for ForeachDocument and ForeachDocument.Foreach, and loads classes by
 * name, turning ClassNotFoundException into NoClassDefFoundError.
 */
package com.bea.wli.sb.stages.transform.config;

class ForeachDocumentClassLookup {

    static Class foreachDocumentClass;
    static Class foreachClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
