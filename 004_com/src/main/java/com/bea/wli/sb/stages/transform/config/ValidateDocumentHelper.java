package com.bea.wli.sb.stages.transform.config;

// Caches the Class objects used to find the class loader for the schema type system.
class ValidateDocumentHelper {
   static Class classValidateDocument;
   static Class classValidateDocumentValidate;

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, because the caller is a field
    * initialiser that cannot throw a checked exception.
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
      // The cast is unchecked and erased, so the original throwable is rethrown unchanged. The
      // return type lets callers write "throw rethrow(...)".
      throw (T)thrown;
   }
}
