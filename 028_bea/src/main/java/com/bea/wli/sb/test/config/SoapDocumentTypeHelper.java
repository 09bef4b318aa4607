package com.bea.wli.sb.test.config;

class SoapDocumentTypeHelper {
	// Lazily resolved class used to find the schema type system's class loader
	static Class soapDocumentTypeClass;

	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException cause) {
				// A missing class becomes NoClassDefFoundError, rethrown unchecked so static
				// initializers need no throws clause.
				throw new NoClassDefFoundError().initCause(cause);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}
