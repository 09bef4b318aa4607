package com.bea.alsb.presentation;

/**
 * File field holding raw bytes and an optional text form, with a text area sized by rowSize and
 * columnSize.
 */
public class FileBrowserObject implements Constants, IFileBrowserObject, java.io.Serializable  {

	private byte[] _value;
	/**
	 * Stays null unless the seven-argument constructor or setStringValue sets it. Nothing keeps it
	 * in step with the byte value.
	 */
	private String _stringValue;
	private int _size;
	/**
	 * Both constructors overwrite this initializer, because they always pass hideTextArea.
	 */
	private boolean _hideTextArea = false;
	private int _rowSize;
	private int _columnSize;
    private boolean _hasEvent;
        
    /**
     *  
     * @param value - displayed value of the field
     * @param size 
     * @param hideTextArea 
     * @param rowSize 
     * @param columnSize
     * @param hasEvent - does selecting this field in the web page trigger a 
     *                   jsp submit
     */

	public FileBrowserObject(byte[] value, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent) {
        // The byte array is kept by reference, so later writes by the caller show through
        // getValue.
        _value = value;
        _size = size;
        _hideTextArea = hideTextArea; 
        _rowSize = rowSize;
        _columnSize = columnSize;
        _hasEvent = hasEvent;
    }
	
	public FileBrowserObject(byte[] value, String stringValue, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent) {
        this(value, size, hideTextArea, rowSize, columnSize, hasEvent);
		// Sets the shared fields first, then adds the text form.
		_stringValue = stringValue;
    }

    public int getType() { return TYPE_FILE_BROWSER; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#getValue()
	 */
	public byte[] getValue() { return _value; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#setValue(byte[])
	 */
	public void setValue(byte[] value) { _value = value; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#getStringValue()
	 */
	public String getStringValue() { return _stringValue; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#setStringValue(java.lang.String)
	 */
	public void setStringValue(String stringValue) { _stringValue = stringValue; }

	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#getSize()
	 */
	public int getSize() { return _size; }

	public boolean getHideTextArea() { return _hideTextArea; }

	public int getRowSize() { return _rowSize; }

	public int getColumnSize() { return _columnSize; }

	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IFileBrowserObject#hasEvent()
	 */
	public boolean hasEvent() { return _hasEvent; }
        	
}
