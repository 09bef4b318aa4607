/*
 * Lazily caches the Class object for MqTcpModeType and loads classes by name, turning
 * ClassNotFoundException into NoClassDefFoundError.
 */
package com.bea.wli.sb.resources.config;

class MqTcpModeTypeClasses {
   static Class mqTcpModeTypeClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
