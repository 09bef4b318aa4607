package com.bea.wli.bpm.runtime.versioning;

/**
 * VersionContext is a static context that holds the most recently set
 * versioning manager.
 *  
 */
public abstract class VersionContext {

	/**
	 * Null until set is called. Each set replaces the previous manager.
	 */
	private static VersionManager _context = null;
	
	public static VersionManager get() {
		return _context;
	}
	
	public static void set(VersionManager context) {
		_context = context;
	}
}
