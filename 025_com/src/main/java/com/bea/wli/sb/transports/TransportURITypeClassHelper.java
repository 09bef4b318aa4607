/*
 * Holds a static Class field and loads classes by name, rethrowing ClassNotFoundException as
 * NoClassDefFoundError with the original kept as cause.
 */
package com.bea.wli.sb.transports;

class TransportURITypeClassHelper {
  static Class transportURITypeClass;

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e));
    }
  }
}
