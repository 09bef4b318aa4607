/*
 * Caches a Class and loads classes by name, rethrowing a missing class as NoClassDefFoundError
 * with the original cause kept.
 */
package com.bea.wli.sb.transports.http;

class QueryParametersType$1 {

   static Class queryParametersTypeClass;


   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
