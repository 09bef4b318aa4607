package com.bea.wli.sb.transports;

/**
 * Loads and caches the class whose class loader is used to find the schema type system.
 */
class SupportedSoapSelectorsTypeClassLookup {
  static Class cachedClass;

  /**
   * Converts a missing class into an unchecked error, keeping the ClassNotFoundException as its
   * cause.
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
