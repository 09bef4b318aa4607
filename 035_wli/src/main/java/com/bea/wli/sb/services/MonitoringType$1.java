package com.bea.wli.sb.services;

/**
 * Helper class to compute and cache the Class object.
 **/
class MonitoringType$1 {
   static Class monitoringTypeClass;

   /**
    * Returns the Class object for the given class name,
    * using this class's ClassLoader.
    * Throws a NoClassDefFoundError if the Class cannot be loaded.
    **/
   static Class classForName(String className) {
      try {
         try
         {
            return Class.forName(className);
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError().initCause(e);
         }
      }
      catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * T is inferred as an unchecked type, so any Throwable passes through unwrapped. The
    * RuntimeException return type only lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable e)
         throws T {
      throw (T) e;
   }

}
