package com.bea.wli.sb.pipeline.config;

/**
 * Loads and caches the class used to find the schema type system of {@link FlowDocument}.
 */
class FlowDocumentClassHelper {
  static java.lang.Class cachedClass;

  static java.lang.Class classForName(java.lang.String className) {
    try {
      Class result = null;
      try {
        result = (java.lang.Class.forName(className));
      }
      catch (ClassNotFoundException e) {
        // Wrapped as an unchecked error so that the interface's static type initializer can call
        // this without handling checked exceptions.
        throw (new NoClassDefFoundError().initCause(e));
      }
      return result;
    }
    catch (java.lang.Throwable t) {
      // rethrow never returns; this throw only satisfies the compiler.
      throw (rethrow(t));
    }
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
