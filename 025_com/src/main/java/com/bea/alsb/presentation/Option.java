/*
 * Holds one selectable choice as a value, a formatted value for display and an optional type
 * string.
 */
package com.bea.alsb.presentation;

import java.io.Serializable;

public class Option implements IOption, Serializable {

    private String _value;
    private String _formattedValue;
    private String _type;
        
    /**
     * The two-argument constructor leaves the type null, so getType returns null for such options.
     */
    public Option(String value, String formattedValue) { 
        _value = value;
        _formattedValue = formattedValue;
    }
    public Option(String value, String formattedValue, String type) { 
        _value = value;
        _formattedValue = formattedValue;
        _type = type;
    }

    public String getValue() { return _value; }
    public String getFormattedValue() { return _formattedValue;  } 
    public String getType() { return _type; }
}
