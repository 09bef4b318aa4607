package com.bea.wli.sb.errors;

// Caches the classes looked up to find the schema type system's class loader.
class InvalidEnvelopeDocumentClassLoader {
   /**
    * Both fields stay null until the first resolution of their type stores the class.
    */
   static Class invalidEnvelopeDocumentClass;
   static Class invalidEnvelopeClass;

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, keeping the cause, because interface
    * field initializers cannot throw checked exceptions.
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
