package com.bea.wli.sb.typesystem.config;

// Lazily cached Class objects used to find the class loader of the generated type system.
class XmlSchemaDocumentClasses {
    static Class xmlSchemaDocumentClass;
    static Class xmlSchemaClass;

    /**
     * Wraps the checked failure in an Error, because interface field initializers cannot throw
     * checked exceptions.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
