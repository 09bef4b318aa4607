package com.bea.wli.sb.test.config;

// Lazily loaded class reference used to find the schema type system's class loader
class ServiceInvocationResultTypeClasses
{
  static Class _startClass;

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
