/*
 * Declares a text box that browses entities of a type id, filtered by a ResourceQuery, with a
 * default size of 40.
 */
package com.bea.alsb.presentation;

import com.bea.wli.config.resource.ResourceQuery;

public interface IBrowserTextBoxObject extends UIObject{
	public static final int DEFAULT_SIZE = 40;

	public String getValue();

	public void setValue(String value);

	public int getSize();

	public String getTypeId();

	public boolean hasEvent();

	public ResourceQuery getResourceQuery();

}
