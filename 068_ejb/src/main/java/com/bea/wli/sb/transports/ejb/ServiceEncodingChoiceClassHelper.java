package com.bea.wli.sb.transports.ejb;

// Caches the Class used to find the class loader of the schema type system.
class ServiceEncodingChoiceClassHelper {
   static Class serviceEncodingChoiceClass;

   ServiceEncodingChoiceClassHelper() {
   }

   /**
    * Turns ClassNotFoundException into an unchecked Error with the cause attached. This lets it be
    * thrown from a static field initialiser.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         NoClassDefFoundError err = new NoClassDefFoundError();
         err.initCause(e);
         throw err;
      }
   }
}
