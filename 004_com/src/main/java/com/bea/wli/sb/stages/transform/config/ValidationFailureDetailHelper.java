package com.bea.wli.sb.stages.transform.config;

// Caches the Class object used to find the class loader for the schema type system.
class ValidationFailureDetailHelper {
   static Class classValidationFailureDetail;

   /**
    * Wraps ClassNotFoundException as NoClassDefFoundError so the type field initialiser needs no
    * checked exception.
    */
   static Class loadClass(String className) {
      try {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError().initCause(notFound);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged; the return type only lets
      // callers write "throw".
      throw (T)thrown;
   }
}
