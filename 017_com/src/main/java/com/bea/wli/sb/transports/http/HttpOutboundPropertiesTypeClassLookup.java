/*
 * Caches the Class that HttpOutboundPropertiesType uses for its class loader, and turns a failed
 * lookup into NoClassDefFoundError.
 */
package com.bea.wli.sb.transports.http;

class HttpOutboundPropertiesTypeClassLookup {
	static Class httpOutboundPropertiesTypeClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
