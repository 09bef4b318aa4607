package com.bea.wli.sb.transports.jms;

class JmsOutboundResponsePropertiesTypeHelper {
   // Lazily resolved class, used to find the class loader of the schema type system.
   static Class jmsOutboundResponsePropertiesTypeClass;

   /**
    * Turns the checked lookup failure into an error, so the interface's static initializer can
    * call it.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
