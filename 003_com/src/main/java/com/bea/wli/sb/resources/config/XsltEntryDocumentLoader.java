package com.bea.wli.sb.resources.config;

// Lazily caches the Class objects used to find the schema type system's class loader.
class XsltEntryDocumentLoader
{
  static Class xsltEntryDocumentClass;
  static Class xsltEntryClass;
  
  /**
   * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, keeping it as
   * the cause. This lets the call sit in a static field initializer.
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
