/*
 * Caches the Class object for EmailResponseMetaData and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with the original cause.
 */
package com.bea.wli.sb.transports.email;

class ClassLiteralHelper {
  static Class emailResponseMetaDataClass;

  static Class loadClass(String nm) {
    try {
      return Class.forName(nm);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
    }
  }
}
