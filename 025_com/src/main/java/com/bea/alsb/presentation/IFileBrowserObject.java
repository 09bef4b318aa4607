/*
 * Declares a file browser field holding raw bytes and a string form, with a size, text area rows
 * and columns, a hide flag and an event flag.
 */
package com.bea.alsb.presentation;

public interface IFileBrowserObject extends UIObject {
	
	public static final int DEFAULT_SIZE = 40;
	public static final int DEFAULT_ROWS_SIZE = 10;
	public static final int DEFAULT_COLUMN_SIZE = 125;
	
	public byte[] getValue();

	public void setValue(byte[] value);

	public String getStringValue();
	
	public void setStringValue(String value);
	
	public int getSize();
	
	public boolean getHideTextArea();
	
	public int getRowSize();
	
	public int getColumnSize();

	public boolean hasEvent();

}
