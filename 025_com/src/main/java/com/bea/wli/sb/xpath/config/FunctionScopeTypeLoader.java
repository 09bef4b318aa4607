package com.bea.wli.sb.xpath.config;

class FunctionScopeTypeLoader {
   // Cached class whose loader locates the schema type system.
   static Class functionScopeTypeClass;

   /**
    * Rethrows as an unchecked error because it runs inside a static field initializer.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         NoClassDefFoundError error = new NoClassDefFoundError();
         error.initCause(e);
         throw error;
      }
   }
}
