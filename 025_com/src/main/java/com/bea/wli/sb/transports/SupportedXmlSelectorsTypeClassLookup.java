package com.bea.wli.sb.transports;

/**
 * Loads and caches the class whose class loader is used to find the schema type system.
 */
class SupportedXmlSelectorsTypeClassLookup {
  static Class cachedClass;

  /**
   * Rethrows a missing class as an unchecked error, with the original exception as its cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      NoClassDefFoundError ncdf = new NoClassDefFoundError();
      ncdf.initCause(cnfe);
      throw ncdf;
    }
  }
}
