/*
 * Holds the Class cache that PipelinePathType fills on first use and loads classes by name. A
 * missing class becomes an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.context;

class PipelinePathTypeClassHelper {
    static Class pipelinePathTypeClass;

    static Class loadClass(String classname) {
	try {
	    try {
		return Class.forName(classname);
	    } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError().initCause(e);
	    }
	} catch (Throwable thrown) {
	    throw rethrow(thrown);
	}
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	throw (T) t;
    }
}
