/*
 * Holds a text area's value, column count, row count and read-only flag as a UI object whose
 * getType returns TYPE_TEXTAREA. Only the value can change after construction, and
 * HintTextAreaObject extends this class to add a hint.
 */
package com.bea.alsb.presentation;

public class TextAreaObject implements UIObject, Constants, ITextAreaObject {

    private String _value;
    private int _cols; 
    private int _numRows;
    private boolean _readOnly;

    public TextAreaObject(String value, int cols, int numRows, boolean readOnly) {
        _value = value;
        _cols = cols;
        _numRows = numRows;
        _readOnly = readOnly;
    }

    public int getType() { return TYPE_TEXTAREA; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextAreaObject#getValue()
     */
    public String getValue() { return _value; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextAreaObject#setValue(java.lang.String)
     */
    public void setValue(String value) { _value = value; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextAreaObject#getNumCols()
     */
    public int getNumCols() { return _cols; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ITextAreaObject#getNumRows()
     */
    public int getNumRows() { return _numRows; }

    /**
     * The read-only getter is named getReadOnly, unlike isReadOnly on text boxes, to match
     * ITextAreaObject.
     */
    public boolean getReadOnly() { return _readOnly; }
}
