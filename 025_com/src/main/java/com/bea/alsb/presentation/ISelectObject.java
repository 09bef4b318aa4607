package com.bea.alsb.presentation;

/**
 * 
 * Interface: Select Object
 */
public interface ISelectObject  {

    /**
     * These are the only display modes. DynamicTableObject rejects any select whose mode is not
     * DISPLAY_LIST, so radio selects cannot appear in dynamic tables.
     */
    public static final int DISPLAY_LIST = 0; // Option is shown as a drop down list
    public static final int DISPLAY_RADIO = 1;// Option is shown as radio buttons

    /**
     * Array of options associated with the field
     * 
     * @return An array of Options 
     */
    public Option[] getOptions();

    /**
     * Currently Selected option
     * 
     * @return Provides the currently selected value
     */
    public String getSelectedValue();

    /**
     * Updates the Selected option with the current value
     * 
     * @param value - Indicates the current value that is being updated with the selected option
     */
    public void setSelectedValue(String value);

    /**
     * If the option should be displayed as a list or radio set
     * 
     * @return The current display mode value
     */
    public int getDisplayMode();

    /**
     * There is additional logic that needs to be implemented to handle a selection
     * event.  Otherwise the default submit.
     * 
     * @return Indicates if logic is associated with option
     */
    public boolean hasEvent();

}
