package com.bea.wli.sb.transports.sb;

// Caches the class used to locate the schema type system of SBRequestMetaDataXML
class SBRequestMetaDataXMLHelper 
{
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, cause kept, so static initializers
     * need no checked handling.
     */
    static java.lang.Class classForName(java.lang.String classname) {
            try {
                return java.lang.Class.forName(classname);
            }
            catch (java.lang.ClassNotFoundException e) {
                throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
            }
    }
	static Class sbRequestMetaDataXMLClass;
}
