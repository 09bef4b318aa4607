package com.bea.wli.sb.transports;

// Caches the classes whose loaders resolve the schema types of RequestMetaDataXML.
class RequestMetaDataXMLClassHelper {
  static Class requestMetaDataXMLClass;
  static Class requestMetaDataXMLUserMetadataClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Rethrown as an Error, because the type field initializer cannot throw checked exceptions.
      // The original exception is kept as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
