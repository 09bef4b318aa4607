package com.bea.wli.sb.transports.local;

// Lazily cached Class object used to find the class loader of the schema type system.
class LocalResponseHeadersClasses {
   static Class localResponseHeadersClass;
   
   static Class classForName(String className) {
      try {
          try {
              return Class.forName(className);
          } catch (ClassNotFoundException notFound) {
              // A missing class is turned into NoClassDefFoundError, with the lookup failure kept
              // as its cause.
              throw (new NoClassDefFoundError()).initCause(notFound);
          }
      } catch (Throwable thrown) {
          // Any throwable is rethrown unchanged, so no checked exception has to be declared.
          throw rethrow(thrown);
      }
   }
   
   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
