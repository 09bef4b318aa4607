/*
 * Loads the document interfaces' classes by name and caches them for their type constants.
 */
package com.bea.wli.sb.xquery.config;

class XqueryFunctionsDocumentClassHelper {
  static Class cachedXqueryFunctionsDocumentClass;
  static Class cachedXqueryFunctionsClass;

  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw (new NoClassDefFoundError()).initCause(e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * T infers as RuntimeException, so any throwable, checked or not, passes through unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T)ex;
  }
}
