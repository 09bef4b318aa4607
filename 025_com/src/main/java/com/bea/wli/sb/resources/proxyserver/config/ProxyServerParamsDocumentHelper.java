package com.bea.wli.sb.resources.proxyserver.config;

class ProxyServerParamsDocumentHelper {
  // Cached class whose class loader is used to find the schema type system.
  static Class documentClass;
  
  /**
   * Rethrows as an Error because interface constant initializers cannot throw checked exceptions.
   * The original exception is kept as the cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
