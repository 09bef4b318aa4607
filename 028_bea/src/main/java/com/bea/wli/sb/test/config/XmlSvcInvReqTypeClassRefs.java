package com.bea.wli.sb.test.config;

// Lazily resolved class reference, used to find the class loader of the schema type system.
class XmlSvcInvReqTypeClassRefs {
  /**
   * Null until the type initializer first stores the loaded class.
   */
  static java.lang.Class xmlSvcInvReqTypeClass;

  /**
   * Rethrows as an Error because an interface field initializer cannot throw checked exceptions.
   * The cause is kept.
   */
  static java.lang.Class classForName(
    java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException cnfe) {
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(cnfe);
    }
  }
}
