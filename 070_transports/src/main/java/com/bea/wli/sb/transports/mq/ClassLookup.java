/*
 * Loads classes by name, turning ClassNotFoundException into NoClassDefFoundError, and keeps one
 * shared cache slot for callers.
 */
package com.bea.wli.sb.transports.mq;

class ClassLookup {
   static Class cachedClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
