package com.bea.wli.sb.services.bindings.config;

// Caches the interface classes whose class loader holds the schema type system.
class SoapSelectorTypeClasses {
  static Class soapSelectorTypeClass;
  static Class mappingClass;

  static Class classForName(String className) {
    Class found;
    try {
      found = Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Static initializers can't throw checked exceptions, so a missing class becomes
      // NoClassDefFoundError with its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
    return found;
  }
}
