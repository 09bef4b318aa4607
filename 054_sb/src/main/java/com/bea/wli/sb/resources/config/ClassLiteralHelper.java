/*
 * Resolves classes by name for lazy caching, rethrowing ClassNotFoundException as
 * NoClassDefFoundError with the cause attached.
 */
package com.bea.wli.sb.resources.config;

class ClassLiteralHelper {
	static Class serviceAccountUserPasswordClass;

	static Class classForName(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
