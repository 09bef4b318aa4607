package com.bea.wli.sb.resources.custom;

// Caches the interface's Class object used to find the schema type system's class loader.
class EnvValueTypeActionsTypeClassLoader {
   static Class envValueTypeActionsTypeClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Wrapped as an Error so the static type initializer needs no checked handling.
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
