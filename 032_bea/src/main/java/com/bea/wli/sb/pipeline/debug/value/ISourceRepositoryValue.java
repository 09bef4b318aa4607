package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.IValue;

import java.util.List;

/**
 * Same shape as the Java repository value, but entries carry no toString() text.
 */
public interface ISourceRepositoryValue extends IValue {

	/** value type */
	String TYPE = "com.bea.alsb.pipeline.debug.SourceRepository"; //$NON-NLS-1$

	/** get list of source entries from repository */
	List<IEntry> getEntries();

	/**
	 * Repository source entry interface
	 */
	interface IEntry {

		/**
		 * Gets reference variable name
		 */
		String getRef();

		/**
		 * Gets object classname. 
		 * It could be <code>null</code> for undefined reference.
		 */
		String getClassname();

		/**
		 * Gets object identity hashcode.
		 * It could be <code>-1</code> for undefined reference.
		 */
		int getIdentityHashCode();
	}
}
