package com.bea.wli.sb.transports.sftp;

class SftpResponseHeadersHelper {
   // Resolved once, used to find the class loader holding the schema type system
   static Class cachedSftpResponseHeaders;

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A field initializer cannot throw a checked exception, so the cause is kept inside an
         // error.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
