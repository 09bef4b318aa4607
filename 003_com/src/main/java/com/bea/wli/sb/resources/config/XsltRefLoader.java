package com.bea.wli.sb.resources.config;

// Lazily caches the Class object used to find the schema type system's class loader.
class XsltRefLoader
{
  static Class xsltRefClass;
  
  /**
   * Turns a missing class into an unchecked NoClassDefFoundError with the original cause, usable
   * from a static initializer.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
