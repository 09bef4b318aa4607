package com.bea.wli.sb.transports.ejb;

/**
 * Caches the class whose loader is used to find the schema type system.
 */
class EjbServiceTypeClassHolder
{
  /**
   * Stays null until the `type` initializer of EjbServiceType stores the loaded Class.
   */
  static Class ejbServiceTypeClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (final ClassNotFoundException ex) {
      // Rethrown as an Error that keeps the cause, since static initializers cannot throw checked
      // exceptions.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
  }
}
