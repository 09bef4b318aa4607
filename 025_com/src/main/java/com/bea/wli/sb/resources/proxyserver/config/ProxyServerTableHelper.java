package com.bea.wli.sb.resources.proxyserver.config;

class ProxyServerTableHelper {
  // Cached class whose class loader is used to find the schema type system.
  static Class tableClass;
  
  /**
   * Rethrows as an Error since interface field initializers allow no checked exceptions.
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
