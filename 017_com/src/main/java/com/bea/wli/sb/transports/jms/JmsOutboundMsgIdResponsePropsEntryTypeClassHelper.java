package com.bea.wli.sb.transports.jms;

// Caches the interface's Class object used to find the schema type system's class loader
class JmsOutboundMsgIdResponsePropsEntryTypeClassHelper {
   /**
    * Stays null until the first read of the interface's `type` fills it. Access is unsynchronised;
    * a race only loads the same class twice.
    */
   static Class entryTypeClass;

   static Class loadClass(String classname) {
      try {
         return Class.forName(classname);
      } catch (ClassNotFoundException e) {
         // The caller is a static field initialiser, which cannot throw checked exceptions, so a
         // missing class becomes an Error with the original kept as its cause. The cast is needed
         // because initCause returns Throwable.
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
