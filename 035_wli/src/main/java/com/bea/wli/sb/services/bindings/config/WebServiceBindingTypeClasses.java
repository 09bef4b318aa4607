package com.bea.wli.sb.services.bindings.config;

// Caches the interface class whose class loader holds the schema type system.
class WebServiceBindingTypeClasses {
  static Class webServiceBindingTypeClass;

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
