package com.bea.wli.sb.transports.ejb;

/**
 * Caches the class whose loader is used to find the schema type system.
 */
class EjbResponseMetaDataClassHolder
{
  /**
   * Null until the `type` initializer of EjbResponseMetaData first stores the loaded Class.
   */
  static Class ejbResponseMetaDataClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (final ClassNotFoundException ex) {
      // Wrapped as an Error with its cause, because a static initializer cannot throw checked
      // exceptions.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
  }
}
