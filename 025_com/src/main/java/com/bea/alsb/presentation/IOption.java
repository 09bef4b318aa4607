package com.bea.alsb.presentation;

/**
 * Interface IOption 
 */
public interface IOption {

    /**
     * The value of an option
     * 
     * @return The value associated with the selectable option
     */
    public String getValue();

    /**
     * Returns a formatted value to end user 
     * 
     * @return The formatted value for a selectable option
     */
    public String getFormattedValue();

    /**
     * Returns type 
     * 
     * @return The option type
     */
    public String getType();

}
