package com.bea.wli.sb.test.config;

// Lazily resolved class references, used to find the class loader of the schema type system.
class XmlSvcCfgTypeClassRefs {
  /**
   * Starts null and is filled on first use by the type initializer.
   */
  static java.lang.Class xmlSvcCfgTypeClass;
  /**
   * Separate cache for the nested Operation interface, filled by its own type initializer.
   */
  static java.lang.Class operationClass;

  /**
   * Turns the checked ClassNotFoundException into an Error, because an interface field initializer
   * cannot throw a checked exception.
   */
  static java.lang.Class classForName(
    java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException cnfe) {
      // initCause returns Throwable, hence the cast. The original exception stays as the cause.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(cnfe);
    }
  }
}
