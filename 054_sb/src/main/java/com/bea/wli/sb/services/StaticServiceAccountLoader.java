/*
 * Looks up a class by name for the StaticServiceAccount type constant, which caches it in the
 * shared static field, and rethrows lookup failures unchecked.
 */
package com.bea.wli.sb.services;

/**
 * Handle class loading for xml bean definition.
 */
class StaticServiceAccountLoader {
	static Class staticServiceAccountClass;
    
	static Class classForName(String className) { 
		try { 
			try {
				return Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException classNotFoundException) { 
				throw new java.lang.NoClassDefFoundError().initCause(classNotFoundException);
			}
		}
		catch (Throwable e) { throw StaticServiceAccountLoader.rethrow(e); }
	}
    
	/**
	 * Erasure makes this cast unchecked, so any Throwable escapes without being declared.
	 */
	private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
