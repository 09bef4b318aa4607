package com.bea.wli.sb.test.config;

class SoapRpcTypeHelper {
	// Lazily resolved classes used to find the schema type system's class loader
	static Class soapRpcTypeClass;
	static Class soapRpcTypePartClass;

	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException cause) {
				throw new NoClassDefFoundError().initCause(cause);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked generic cast lets any Throwable escape undeclared; the return type lets
	 * callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}
