package com.bea.wli.sb.transports.sftp;

class SftpResponseMetaDataHelper {
   // Resolved once, used to find the class loader holding the schema type system
   static Class cachedSftpResponseMetaData;

   /**
    * Turns a missing class into an error so that field initializers can call it.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
