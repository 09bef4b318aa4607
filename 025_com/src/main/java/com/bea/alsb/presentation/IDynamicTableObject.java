package com.bea.alsb.presentation;

/**
 * Implementations may reject column objects. DynamicTableObject accepts only text boxes and
 * list-mode selects.
 */
public interface IDynamicTableObject {

	/**
	 * Get the row headers of the table. Must match with the length of 
	 * the string array of the row contents.
	 * 
	 * @return row headers
	 */
	public String[] getHeaders();

	/**
	 * Get the UIObjects associated with the table. Must match length of headers.
	 * If headers are null then objects can be null. If headers exist then 
	 * elements of objects can be null if that column need not contain an 
	 * uiobject. 
	 * 
	 * @return array of UIObjects
	 */
	public UIObject[] getObjects();

	/**
	 * Get the table contents. Each row is a String array. see above notes for 
	 * relationship between headers, uiobjects and table contents.
	 * 
	 * @return contents
	 */
	public java.util.List<String[]> getRows();

}
