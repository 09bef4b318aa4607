package com.bea.wli.sb.transports;

// Caches the Class object used by EnvValueType to locate its schema type system.
class EnvValueType$1 {
	static Class class$com$bea$wli$sb$transports$EnvValueType;

	/**
	 * Loads the named class. A missing class becomes a NoClassDefFoundError that keeps the cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
