package com.bea.wli.sb.services;

// Caches the classes used to find the class loader of the schema type system.
class PolicyReferencesTypeLoaderHelper {

  /**
   * One cached Class per interface. Each is filled on its own first lookup, unsynchronised, so a
   * race only repeats it.
   */
  static Class classPolicyReferencesType;
  static Class classPolicyReferencesTypeOwsmPolicyRef;
  static Class classPolicyReferencesTypeOwsmPolicyRefKey;

  static Class classForName(final String s) {
    try {
      try {
        return Class.forName(s);
      } catch (ClassNotFoundException e) {
        // A missing class becomes an Error that keeps the original exception as its cause.
        throw new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The unchecked cast throws any Throwable undeclared. The method never returns.
   */
  private static<T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
    throw (T) x;
  }
}
