/*
 * Looks up and caches the InvocationRequestType Class. Class.forName failures become unchecked
 * throws through rethrowUnchecked, so the interface's static field can call classForName without
 * handling checked exceptions.
 */
package com.bea.wli.sb.test.config;

class InvocationRequestTypeLiterals
{
  static Class invocationRequestTypeClass;
  
  static Class classForName(String className)
  {
    try
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException notFound)
      {
        throw new NoClassDefFoundError().initCause(notFound);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
