package com.bea.wli.sb.test.config;

// Lazily loaded class references used to find the schema type system's class loader
class ServiceInvocationTransportTypeClasses
{
  /**
   * One cached Class per interface, each set on the first access of that interface's type field.
   */
  static Class _startClass;
  static Class _headerClass;
  static Class _metadataClass;

  /**
   * Rethrown as an Error, with the cause kept, because static initializers cannot throw checked
   * exceptions.
   */
  static Class _loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }
}
