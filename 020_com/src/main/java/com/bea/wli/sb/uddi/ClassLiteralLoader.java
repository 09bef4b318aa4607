package com.bea.wli.sb.uddi;

/* Caches the classes whose loaders resolve the schema types. */
class ClassLiteralLoader {
	static Class cachedInstanceParmsEntryClass;

	static Class cachedPropertyClass;

	static Class loadClass(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The cause is kept, so the original lookup failure stays in the trace.
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
		}
	}
}
