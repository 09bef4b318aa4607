package com.bea.alsb.presentation;

/**
 * Row contract for expandable tables. getFields returns a raw List, and ExpandableRowObject
 * narrows it to List<EditField> through a covariant return.
 */
public interface IExpandableRowObject {

	/**
	 * Text names for the two row states, kept alongside the boolean isExpanded.
	 */
	public static final String EXPANDED = "expanded";
	public static final String COLLAPSED = "collapsed";

	/**
	 * Indicate whether the row is in an expanded state. When closed, just the "summary" 
	 * row is shown. The summary row should include a label associated with the item.
	 * 
	 * @return true if the row is expanded 
	 */
	public boolean isExpanded();

	/**
	 * Set whether the row is in an expanded state. When closed, just the "summary" 
	 * row is shown. The summary row should include a label associated with the item.
	 * 
	 * @param expanded
	 */
	public void setExpanded(boolean expanded);

	/**
     * Indicate whether the row is selected.
     *
	 * @return true if the row is selected
	 */
	public boolean isSelected();

	/**
	 * Sets whether the row is selected
	 * 
     * @param selected
	 */
	public void setSelected(boolean selected);

    /**
     * Returns a label (summary) of the row that can be displayed in the 
     * "title" of the row
     * 
     * @return the label summary
     */
    public String getLabel();

    /**
     * Get the list of EditField objects associated with this row. If an error hase 
     * occurred these objects should reflect that error and the interface should be
     * rerendered in an expanded state.
     * 
     * @return a list of fields
     */
	public java.util.List getFields();

    /**
     * Gets an array of errors associated with the row
     * 
     * @return array of UI Errors
     */
    public UIError[] getErrors();

    /**
     * Sets an array of errors associated with the row
     * 
     * @param errors
     */
	public void setErrors(UIError[] errors);

}
