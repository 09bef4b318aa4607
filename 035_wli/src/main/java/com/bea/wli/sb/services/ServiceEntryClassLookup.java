/*
 * Resolves and caches the class whose loader ServiceEntry.type uses to find its schema type
 * system.
 */
package com.bea.wli.sb.services;

class ServiceEntryClassLookup {
	static Class serviceEntryClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Unchecked, so the interface field initializer can call it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
