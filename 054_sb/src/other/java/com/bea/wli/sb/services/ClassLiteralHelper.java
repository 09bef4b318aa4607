/*
 * Looks up classes by name for the GroupMapping type cache, wrapping ClassNotFoundException in
 * NoClassDefFoundError.
 */
package com.bea.wli.sb.services;

class ClassLiteralHelper {
	static Class groupMappingClass;

	static Class classForName(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
