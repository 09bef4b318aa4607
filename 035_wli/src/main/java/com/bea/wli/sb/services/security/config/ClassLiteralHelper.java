/*
 * Loads classes by name for the generated XML types' static initializers, rethrowing a missing
 * class as an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.services.security.config;

class ClassLiteralHelper {
   static Class serviceSecurityClass;
   static Class inboundWssClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
   }
}
