package com.bea.wli.sb.transports;

// Lazily resolved class reference used to find the schema type system's class loader.
class ClassLookup {
   static Class xmlSelectorChoiceClass;

   /**
    * Turns the checked exception into an Error that keeps the cause, so it can propagate from an
    * interface field initialiser.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cause) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cause);
      }
   }
}
