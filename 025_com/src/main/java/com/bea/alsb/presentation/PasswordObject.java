/*
 * Holds a password field's value and size as a UI object whose getType returns TYPE_PASSWORD; only
 * the value can change after construction.
 */
package com.bea.alsb.presentation;

public class PasswordObject implements UIObject, Constants, IPasswordObject {

    private String _value;
    private int _size;
        
    /**
     * Size is stored as given; nothing here falls back to IPasswordObject.DEFAULT_SIZE for zero or
     * negative values.
     */
    public PasswordObject(String value, int size) {
        _value = value;
        _size = size;
    }

    public int getType() { return TYPE_PASSWORD; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IPasswordObject#getValue()
     */
    public String getValue() { return _value; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IPasswordObject#setValue(java.lang.String)
     */
    public void setValue(String value) { _value = value; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IPasswordObject#getSize()
     */
    public int getSize() { return _size; }
}
