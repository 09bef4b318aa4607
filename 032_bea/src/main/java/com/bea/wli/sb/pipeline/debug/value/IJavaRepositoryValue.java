package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.IValue;

import java.util.List;

/**
 * Debugger value listing the objects of a repository; TYPE is the key that selects this class when
 * a value is read from a stream.
 */
public interface IJavaRepositoryValue extends IValue {

	/** value type */
	String TYPE = "com.bea.alsb.pipeline.debug.JavaRepository"; //$NON-NLS-1$

	/** get list of java entries from repository */
	List<IEntry> getEntries();

	/**
	 * Repository java entry interface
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
		
		/**
		 * Gets value of <code>Object.toString()</code> 
		 */
		String getToStringValue();
	}
}
