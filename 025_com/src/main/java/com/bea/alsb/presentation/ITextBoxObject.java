package com.bea.alsb.presentation;

/**
 * Interface TextBoxObject 
 */
public interface ITextBoxObject  {

	/**
	 * Default width in characters. TextBoxObject does not apply it, so callers pass it as size.
	 */
	public static final int DEFAULT_SIZE = 40;
	
	/**
	 * Return the text value of this box  
	 * 
	 * @return Value of the TextBox
	 */
	public String getValue();

	/**
	 * Set the text value of this box
	 * 
	 * @param value - Value associated with the text box
	 */
	public void setValue(String value);

	/**
	 * Returns the number of characters can fit into this box 
	 * before scrolling
	 * 
	 * @return The size of the text box
	 */
	public int getSize();

	/**
	 * readOnly property of the box
	 * 
	 * @return The read only status of the text box
	 */
	public boolean isReadOnly();

}
