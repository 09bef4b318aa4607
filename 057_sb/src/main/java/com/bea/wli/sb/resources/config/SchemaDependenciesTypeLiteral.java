package com.bea.wli.sb.resources.config;

// Lazily loaded Class object of SchemaDependenciesType, used to find its class loader.
class SchemaDependenciesTypeLiteral {
   /**
    * Set on first use by the SchemaDependenciesType initializer, then reused.
    */
   static Class schemaDependenciesTypeClass;
   
   static Class loadClass(String className) {
	   try {
		   return Class.forName(className);
	   } catch (ClassNotFoundException e) {
		   // Keeps the checked exception as the cause, so it can be thrown from a field
		   // initializer.
		   throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
	   }
   }
}
