/*
 * Declares a password field's settable value and its size, defaulting to 20.
 */
package com.bea.alsb.presentation;

public interface IPasswordObject  {
    public static final int DEFAULT_SIZE = 20;
    
	public String getValue();

	public void setValue(String value);

	public int getSize();

}
