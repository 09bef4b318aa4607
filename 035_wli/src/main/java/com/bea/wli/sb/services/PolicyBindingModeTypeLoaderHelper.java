package com.bea.wli.sb.services;

// Caches the class used to find the class loader of the schema type system.
class PolicyBindingModeTypeLoaderHelper {

  /**
   * Null until the first type lookup fills it. It is not synchronised, so a race only repeats the
   * lookup.
   */
  static Class classPolicyBindingModeType;

  static Class classForName(final String s) {
    try {
      try {
        return Class.forName(s);
      } catch (ClassNotFoundException e) {
        // Turns a missing class into an Error, keeping the original exception as its cause.
        throw new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The unchecked cast lets any Throwable escape undeclared. The method never returns, so the
   * return type only lets callers write throw.
   */
  private static<T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
    throw (T) x;
  }
}
