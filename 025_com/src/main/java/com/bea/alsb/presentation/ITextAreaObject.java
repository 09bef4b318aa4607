/*
 * Declares a text area's settable value, columns, rows and read-only flag, with DEFAULT_SIZE 40
 * and 3 default rows.
 */
package com.bea.alsb.presentation;

public interface ITextAreaObject {

    public static final int DEFAULT_SIZE = 40;
    public static final int DEFAULT_NUMBER_OF_ROWS = 3;

	public String getValue();

	public void setValue(String value);

	public int getNumCols();

	public int getNumRows();

	public boolean getReadOnly();

}
