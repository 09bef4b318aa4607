/*
 * Caches the Class object for ConnectionFactoryPropertiesType and loads classes by name,
 * rethrowing ClassNotFoundException as NoClassDefFoundError with its cause.
 */
package com.bea.wli.sb.transports.jca;

class ConnectionFactoryPropertiesType$1 {
   static Class class$com$bea$wli$sb$transports$jca$ConnectionFactoryPropertiesType;

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
   }
}
