/*
 * Lazily caches one Class reference and turns a missing class into a NoClassDefFoundError that
 * keeps its cause.
 */
package com.bea.wli.sb.resources.custom;

class ClassRefHolder {
	static Class searchKeyTypeClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}
}
