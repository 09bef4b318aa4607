/*
 * Descriptor contract with string key/value properties and an iterator over their names.
 */
package com.bea.wlai.common;

import java.util.Iterator;

public interface IPropertiedDescriptor extends IDescriptor {

	String addProperty(String key, String value);

	String removeProperty(String key);

	String getProperty(String key);

	Iterator listPropertyNames();

}
