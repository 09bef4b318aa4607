/*
 * Looks up a class by name for UserMapping's type constant, which caches the result in
 * userMappingClass; a missing class becomes NoClassDefFoundError.
 */
package com.bea.wli.sb.services;

/**
 * Handle class loading for xml bean definition.
 */
class UserMappingLoader {
	static Class userMappingClass;
    
	static Class classForName(String className) { 
		try { 
			try {
				return Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException classNotFoundException) { 
				throw new java.lang.NoClassDefFoundError().initCause(classNotFoundException);
			}
		}
		catch (Throwable e) { throw UserMappingLoader.rethrow(e); }
	}
    
	/**
	 * Generic erasure lets checked throwables pass through undeclared.
	 */
	private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
