package com.bea.wli.sb.test.config;

// Lazily resolves the AnySoapSvcInvReqType class for its class loader
class AnySoapSvcInvReqTypeClassLoader {
   /**
    * Cached class, null until the interface's type field first resolves it.
    */
   static Class invReqTypeClass;

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked exception into an Error, keeping the cause, so it can escape the
         // interface field initializer.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
