/*
 * Caches the Class used for the schema lookup and loads it by name, turning ClassNotFoundException
 * into an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.test.config;

class UsernamePasswordTypeClassRefs {
	static Class usernamePasswordTypeClass;

	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
