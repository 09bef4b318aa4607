package com.bea.alsb.presentation;

public interface ISimpleTableObject {
	/**
	 * Width used when none is given. getWidth may also return a percentage or a pixel count as
	 * text.
	 */
	public static final String DEFAULT_WIDTH = "0";

	/**
	 * Get the row headers of the table. Must match with the SimpleCellObject
	 * configuration. 
	 * 
	 * @return row headers
	 */
	public String[] getHeaders();

	/**
	 * Get the table rows
	 * 
	 * @return list of rows
	 */
	public java.util.List getRows();

    /**
     * Get the width of the table. Can be a percentage or pixels
     * (20% or 400). Return an empty string if all columns should
     * share an equal space
     * 
     * @return the width
     */
    public String getWidth();

}
