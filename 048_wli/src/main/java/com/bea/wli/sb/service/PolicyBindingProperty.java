package com.bea.wli.sb.service;

import java.io.Serializable;

/**
 * The value is an untyped Object and can be changed through setValue, even after the property has
 * been placed in a set.
 */
public interface PolicyBindingProperty extends Serializable {
	String getKey();

	Object getValue();

	void setValue(Object value);
	
	/**
	 * Returns the value of the property as a String - this will take a type specific action
	 * for display purposes.
	 * However note that the actual type of value of the property may still be something else.
	 * @return
	 */
	String getStringValue();
}
