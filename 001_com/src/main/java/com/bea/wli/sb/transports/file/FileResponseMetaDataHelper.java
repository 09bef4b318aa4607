/*
 * Caches the response metadata interface's Class and loads classes by name, rethrowing a missing
 * class as `NoClassDefFoundError` with its cause attached.
 */
package com.bea.wli.sb.transports.file;

class FileResponseMetaDataHelper {
	static Class fileResponseMetaDataClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
