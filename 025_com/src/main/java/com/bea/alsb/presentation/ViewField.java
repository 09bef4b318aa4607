package com.bea.alsb.presentation;

import java.io.Serializable;

/**
 *
 * Basic definition of a ViewField
 */
public class ViewField implements Serializable {

	private String _label;
	/**
	 * _name is "" when the two-argument constructor is used.
	 */
	private Object _value, _name;
	/**
	 * Fields start basic. isAdvanced is always the inverse, because both read this one flag.
	 */
	private boolean _isBasic;

	/**
	 * Constructor with an empty name
	 * 
	 * @param label of the field
	 * @param value  of the field
	 */
	public ViewField(String label, Object value) {
		_name = "";
		_label = label;
		_value = value;
		_isBasic = true;
	}

	public ViewField(String name, String label, Object value) {
		_name = name;
		_label = label;
		_value = value;
		_isBasic = true;
	}

	/**
	 * @return the label of the field
	 */
	public String getLabel() {
		return _label;
	}

	/**
	 * @return the value of the field
	 */
	public Object getValue() {
		return _value;
	}

	public Object getName() {
		return _name;
	}
	
	public boolean isBasic() {
		return _isBasic;
	}
	
	public boolean isAdvanced() {
		return !isBasic();
	}
	
	public void setAdvanced(boolean isAdvanced) {
		_isBasic = !isAdvanced;
	}
}
