package com.bea.wli.sb.transports.jejb;

// Lazily resolves and caches the class whose loader locates the XMLBeans type system.
class ClassLiteralHelper
{
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      // Rethrown as an Error so that field initialisers can call this without a catch block, with
      // the original exception kept as the cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    } 
  }
  
  static Class jejbResponseMetaDataXMLClass;
}
