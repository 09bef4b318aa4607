package com.bea.wli.sb.transports;

// Caches the class whose class loader locates the schema type system.
class ResponseMetaDataXMLClassHolder
{
  static Class responseMetaDataXMLClass;
  
  /**
   * Checked ClassNotFoundException becomes an unchecked error so that a static interface field
   * initializer can call this.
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
