/*
 * Lazily caches the Class objects used by the TraceType lookups and loads them by name, turning
 * ClassNotFoundException into a NoClassDefFoundError that rethrow propagates unchecked.
 */
package com.bea.wli.sb.test.config;

class TraceTypeClassRefs {
	static Class traceTypeClass;
	static Class nodesClass;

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
