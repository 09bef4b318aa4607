package com.bea.wli.sb.transports;

// Caches the classes whose class loader locates the schema type system.
class ResponseHeadersXMLClassHolder
{
  static Class responseHeadersXMLClass;
  static Class userHeaderClass;
  
  /**
   * Rethrows as an unchecked NoClassDefFoundError because the static type fields that call this
   * cannot throw checked exceptions. The original exception stays attached as the cause.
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
