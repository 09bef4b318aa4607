package com.bea.wlai.common;

import com.bea.connector.IMutableVariable;
import com.bea.connector.IVariable;

public class Variable implements IVariable, IMutableVariable
{
	private VariableSet m_set;
	
	private String m_name;
	private String m_type;
	private String m_description;
	private String m_defaultValue;
	private String m_value;
  /**
   * Set by the constructor and every setter that changes something. VariableSet.getLastUpdateTime
   * takes the maximum of these.
   */
  private long m_lastUpdateTime;
  
	public Variable(VariableSet set, String name, String type, String description, String defaultValue, String value)
	{
		m_set = set;
		m_name = name;
		m_type = type;
		m_description = description;
		m_defaultValue = defaultValue;
		m_value = value;
		touch();
	}
	
	/** Updates this time-stamp to the current time. */
	private void touch()
	{
		m_lastUpdateTime = System.currentTimeMillis();
	}

	/** 
	   * Returns the name of the variable.
	   */
	public String getName()
	{
		return m_name;
	}

	/** 
	   * Sets the name of the variable.
	   */
	public void setName(String name)
	{
		m_name = name;
		touch();
	}

	/** 
	   * Returns the name of the java type of the variable.
	   */
	public String getType()
	{
		return m_type;
	}

	/** 
	   * Sets the name of the java type of the variable.
	   */
	public void setType(String type)
	{
		m_type = type;
		touch();
	}

	/** 
	   * Returns the description of the variable.
	   */
	public String getDescription()
	{
		return m_description;
	}

	/** 
	   * Sets the description of the variable.
	   */
	public void setDescription(String description)
	{
		m_description = description;
		touch();
	}

	/** 
	   * Returns the default value of the variable.
	   */
	public String getDefaultValue()
	{
		return m_defaultValue;
	}

	/** 
	   * Sets the default value of the variable.
	   * The default value may be an arbitrarily complex expression.
	   */
	public void setDefaultValue(String defaultValue)
	{
		m_defaultValue = defaultValue;
		touch();
	}
	
	/**
	   * Returns the value of this variable, or the default value if no value is set.
	   * Note: the returned value may be null.
	   * @see #getDefaultValue()
	   */
	public String getValue()
	{
		// A null value falls back to the default, so setting the value to null reverts to the
		// default.
		return m_value != null ? m_value : m_defaultValue;
	}

	/** 
	   * Sets the actual value of the variable.
	   * The actual value may be an arbitrarily complex expression.
	   */
	public void setValue(String newValue)
	{
		// Equal or both-null values return early with no timestamp update and no notification.
		// Only value changes are reported to the set; the other setters only update the timestamp.
		String oldValue = m_value;
		m_value = newValue;
		if ((oldValue == null && newValue == null) ||
				(oldValue != null && newValue != null && oldValue.equals(newValue)))
		{
			return;
		}
		touch();
		// Passes the old value so listeners see both states. m_set must be non-null whenever the
		// value actually changes.
		m_set.variableChanged(this,oldValue);
	}
	
	/** Returns the time this variable was last modified. */
	public long getLastUpdateTime() {
	  return m_lastUpdateTime;
	}
	
	/**
	 * Uses name, description, default and value, but not type, matching equals. Changing any of
	 * these fields changes the hash code.
	 */
	public int hashCode()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(m_name)
				.append(m_description)
				.append(m_defaultValue)
				.append(m_value);
		return buf.toString().hashCode();
	}
	
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Variable))
		{
			return false;
		}
		Variable var = (Variable) obj;
		
		return stringEquals( var.m_name, m_name) &&
			stringEquals( var.m_description, m_description) &&
			stringEquals( var.m_defaultValue, m_defaultValue) &&
			stringEquals( var.m_value, m_value);
	}
	
	/**
	 * Null-safe: two nulls are equal, and a null never equals a non-null.
	 */
	private boolean stringEquals(String val1, String val2)
	{
		return (val1 == null && val2 == null) ||
			(val1 != null && val2 != null && val1.equals(val2));
	}
}
