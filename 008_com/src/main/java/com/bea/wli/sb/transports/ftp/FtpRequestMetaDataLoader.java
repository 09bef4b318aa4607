package com.bea.wli.sb.transports.ftp;

// Caches the interface class whose class loader holds the schema type system
class FtpRequestMetaDataLoader
{
  static Class requestMetaDataClass;
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrown unchecked because an interface constant initializer cannot throw checked
      // exceptions; the cause is kept.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
