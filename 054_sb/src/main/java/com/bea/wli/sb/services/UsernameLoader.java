/*
 * Finds the Username interface's Class by name for its type constant, which stores it in
 * usernameClass, turning ClassNotFoundException into NoClassDefFoundError.
 */
package com.bea.wli.sb.services;

/**
 * Handle class loading for xml bean definition.
 */
class UsernameLoader {
	static Class usernameClass;
    
	static Class classForName(String className) { 
		try { 
			try {
				return Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException classNotFoundException) { 
				// initCause returns Throwable, hence the outer catch and unchecked rethrow.
				throw new java.lang.NoClassDefFoundError().initCause(classNotFoundException);
			}
		}
		catch (Throwable e) { throw UsernameLoader.rethrow(e); }
	}
    
	private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
