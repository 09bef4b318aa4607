package com.bea.wli.sb.pipeline.config;

/**
 * Loads and caches the class used to find the schema type system of {@link DefaultBranchType}.
 */
class DefaultBranchTypeClassHelper {
  static java.lang.Class cachedClass;

  static java.lang.Class classForName(java.lang.String className) {
    try {
      Class result = null;
      try {
        result = (java.lang.Class.forName(className));
      }
      catch (ClassNotFoundException e) {
        // A missing class becomes an unchecked error, because the interface field initializer that
        // calls this cannot throw checked exceptions.
        throw (new NoClassDefFoundError().initCause(e));
      }
      return result;
    }
    catch (java.lang.Throwable t) {
      // rethrow never returns normally.
      throw (rethrow(t));
    }
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
