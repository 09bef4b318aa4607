package com.bea.wli.sb.context;

// Caches the Class objects used to locate the schema type system's class loader.
class StackTraceDocument$1 {
	/**
	 * Empty until the first lookup fills it. After that the cached Class is used and Class.forName
	 * is skipped.
	 */
	static Class class$com$bea$wli$sb$context$StackTraceDocument;

	static Class class$(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Rethrows any throwable without requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
