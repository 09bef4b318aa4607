/*
 * Holds a text box's value, size and read-only flag as a serializable UI object whose getType
 * returns TYPE_TEXTBOX. Only the value can change after construction; HintTextBoxObject extends
 * this class and always passes false for read-only.
 */
package com.bea.alsb.presentation;

public class TextBoxObject implements UIObject, Constants, ITextBoxObject, java.io.Serializable  {

    private String _value;
    private int _size;
    private boolean _readOnly;
        
    /**
     * Size is stored as given, with no fallback to ITextBoxObject.DEFAULT_SIZE.
     */
    public TextBoxObject(String value, int size, boolean readOnly) {
        _value = value;
        _size = size;
        _readOnly = readOnly;
    }

    public int getType() { return TYPE_TEXTBOX; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextBoxObject#getValue()
     */
    public String getValue() { return _value; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextBoxObject#setValue(java.lang.String)
     */
    public void setValue(String value) { _value = value; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextBoxObject#getSize()
     */
    public int getSize() { return _size; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextBoxObject#isReadOnly()
     */
    public boolean isReadOnly() { return _readOnly; }  
}
