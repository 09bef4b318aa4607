package com.bea.wli.sb.resources.config;

class XqueryRefClasses {
	/**
	 * Class used to resolve XqueryRef.type. It stays null until first needed.
	 */
	static Class xqueryRefClass;

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError and keeps the cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(new NoClassDefFoundError().initCause(e));
		}
	}
}
