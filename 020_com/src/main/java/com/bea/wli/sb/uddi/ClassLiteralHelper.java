/*
 * Loads a class by name and caches the document class for ALSBInstanceParmsDocument's type
 * initializer.
 */
package com.bea.wli.sb.uddi;

class ClassLiteralHelper
{
  static Class cachedDocumentClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
    // Turns the checked ClassNotFoundException into an unchecked error that keeps its cause, so
    // loadClass can be called inside a field initializer.
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
  }
}
