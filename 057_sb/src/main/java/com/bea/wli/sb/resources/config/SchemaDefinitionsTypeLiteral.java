package com.bea.wli.sb.resources.config;

// Lazily loaded Class object of SchemaDefinitionsType, used to find its class loader.
class SchemaDefinitionsTypeLiteral {
   /**
    * Cached without locking. A race only loads the same Class twice.
    */
   static Class schemaDefinitionsTypeClass;
   
   static Class loadClass(String className) {
	   try {
		   return Class.forName(className);
	   } catch (ClassNotFoundException e) {
		   // Unchecked, so a failure can surface from an interface field initializer.
		   throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
	   }
   }
}
