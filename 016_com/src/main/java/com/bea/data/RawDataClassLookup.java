/*
 * Holds Class objects that RawData.Factory caches, null until first loaded, and loads classes by
 * name.
 */
package com.bea.data;

class RawDataClassLookup
{
  static Class inputStreamClass;
  static Class byteArrayClass;

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
