/*
 * Loads classes by name, raising NoClassDefFoundError with the original cause, and holds one
 * shared cached class.
 */
package com.bea.wli.sb.resources.config;

class ClassLookup {

	static Class cachedClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
