package com.bea.alsb.presentation;

import com.bea.wli.config.resource.ResourceQuery;

import java.io.Serializable;

/**
 * Holds the state of a browse text box. It is a UIObject through IBrowserTextBoxObject, and only
 * the value can change after construction.
 */
public class BrowserTextBoxObject 
	implements Constants, IBrowserTextBoxObject, Serializable  {

	private String _value;
	private int _size;
	private String _typeId;
    private boolean _hasEvent;
    private ResourceQuery _resourceQuery;
        
    /**
     *  
     * @param value - displayed value of the field
     * @param size 
     * @param typeId - type of entity to be browsed
     * @param hasEvent - does selecting this field in the web page trigger a 
     *                   jsp submit
     */
    public BrowserTextBoxObject(String value, int size, String typeId, boolean hasEvent, ResourceQuery resourceQuery) {
        // Arguments are stored as given with no checks, so a null value, typeId or resourceQuery
        // comes back unchanged from the getters.
        _value = value;
        _size = size;
        _typeId = typeId;
        _hasEvent = hasEvent;
        _resourceQuery = resourceQuery;
    }

    public int getType() { return TYPE_BROWSER_TEXTBOX; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#getValue()
	 */
	public String getValue() { return _value; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#setValue(java.lang.String)
	 */
	public void setValue(String value) { _value = value; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#getSize()
	 */
	public int getSize() { return _size; }

	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#getTypeId()
	 */
	public String getTypeId() { return _typeId; }

	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#hasEvent()
	 */
	public boolean hasEvent() { return _hasEvent; }
        
	/* (non-Javadoc)
	 * @see com.bea.alsb.presentation.IBrowserTextBoxObject#getResourceQuery()
	 */
	public ResourceQuery getResourceQuery()
	{
		return _resourceQuery;
	}
}
