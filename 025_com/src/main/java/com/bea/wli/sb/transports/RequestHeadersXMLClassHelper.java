package com.bea.wli.sb.transports;

// Caches the classes whose loaders resolve the schema types of RequestHeadersXML.
class RequestHeadersXMLClassHelper {
  static Class requestHeadersXMLClass;
  static Class requestHeadersXMLUserHeaderClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Rethrown as an Error, because the type field initializer cannot throw checked exceptions.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
