package com.bea.wli.sb.errors;

// Caches the class looked up to find the schema type system's class loader.
class ErrorResponseDetailClassLoader {
   /**
    * Null until the first type resolution stores the class, which is reused afterwards.
    */
   static Class errorResponseDetailClass;

   /**
    * Turns ClassNotFoundException into an Error, keeping the cause, because interface field
    * initializers cannot throw checked exceptions.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cause) {
         NoClassDefFoundError e = new NoClassDefFoundError();
         e.initCause(cause);
         throw e;
      }
   }
}
