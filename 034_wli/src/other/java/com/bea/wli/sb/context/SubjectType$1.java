package com.bea.wli.sb.context;

// Caches the Class objects used to locate the schema type system's class loader.
class SubjectType$1 {
	static Class class$com$bea$wli$sb$context$SubjectType;
	/**
	 * Separate cache slot for the nested Principals interface, which has its own class name to
	 * look up.
	 */
	static Class class$com$bea$wli$sb$context$SubjectType$Principals;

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
