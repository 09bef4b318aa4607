package com.bea.wli.sb.transports.jca;

// Lazily cached Class object used to find the class loader of the schema type system.
class OperationPropertiesTypeClasses {
   static Class operationPropertiesTypeClass;

   static Class loadClass(String name) {
      try {
         try {
            return Class.forName(name);
         } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the outer catch is needed to rethrow this unchanged.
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
