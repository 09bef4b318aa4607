package com.bea.wli.sb.transports.jca;

// Lazily cached Class objects used to find the class loader of the schema type system.
class JcaTransportApplicationErrorDocumentClasses {
   static Class documentClass;
   static Class applicationErrorClass;

   static Class loadClass(String name) {
      try {
         try {
            return Class.forName(name);
         } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the error thrown here is caught by the outer catch
            // and passed on unchanged.
            throw new NoClassDefFoundError().initCause(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
