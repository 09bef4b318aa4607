package com.bea.wli.sb.resources.config;

class XqueryEntryDocumentClasses {

	/**
	 * Separate caches for the document type and its nested XqueryEntry type. Each stays null until
	 * first needed.
	 */
	static Class xqueryEntryDocumentClass;
	static Class xqueryEntryClass;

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
