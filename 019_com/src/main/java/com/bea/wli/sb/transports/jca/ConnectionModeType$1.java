package com.bea.wli.sb.transports.jca;

/**
 * Caches the Class object for ConnectionModeType and loads a class by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError.
 */
class ConnectionModeType$1 {
   static Class class$com$bea$wli$sb$transports$jca$ConnectionModeType;

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
   }
}
