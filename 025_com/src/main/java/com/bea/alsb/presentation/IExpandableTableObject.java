package com.bea.alsb.presentation;

/**
 * Table contract. getRows is a raw List, and ExpandableTableObject narrows it to
 * List<ExpandableRowObject>.
 */
public interface IExpandableTableObject {

	/**
	 * Gets the rows associated with the table.
	 * 
	 * @return list of rows
	 */
	public java.util.List getRows();

    /**
     * Get a description of the checkbox field that can be used to describe what
     * the checkbox is doing. For example in a dynamic routing situation the rows
     * might represent contexts so the checkbox might be a "Set by Default" checkbox
     * indicating that this row is set by default. If a description is absolutely not required or
     * makes no sense in the given situation then return null.
     * 
     * @return a checkbox description
     */
    public String getCheckboxDescription();

}
